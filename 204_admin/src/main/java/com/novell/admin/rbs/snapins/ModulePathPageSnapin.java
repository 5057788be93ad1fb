/*
 * Registers the module path page. After base initialization succeeds, it loads its tab, menu, name
 * and description strings and builds the ModulePathPage, and showHelp opens the modulepath help
 * topic.
 */
package com.novell.admin.rbs.snapins;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ModulePathPageSnapin extends AdminPageSnapin
{
	public boolean initSnapin( final InitSnapinInfo info )
	{
		// A failed base init returns before any page is created.
		if ( !super.initSnapin( info ) )
			return false;
		
		tabName = rbs.getString( "tabName" );
		menuName = rbs.getString( "menuNameModulePathInfo" );
		snapin_name = rbs.getString( "snapinNameModulePathInfo" );
		snapin_description = rbs.getString( "snapinDescModulePathInfo" );
	
		thePanel = new ModulePathPage( super.info, this, nsObj );
		
		return true;
	}

	public void showHelp()
	{
		shell.launchHelp( "novellconsoleone", "modulepath", null );
	}
}
