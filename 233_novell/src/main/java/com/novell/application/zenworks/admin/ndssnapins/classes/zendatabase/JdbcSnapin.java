/*
 * Registers the JDBC property page by setting its tab, menu, name and description from localized
 * resources and creating the JdbcPanel that does the actual work.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class JdbcSnapin extends AdminPageSnapin
{
	//create snapin property page

   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
		// Page setup runs only when base initialization succeeds; otherwise false is returned and
		// no panel is created.
		if (super.initSnapin(snapinInfo))
		{

		super.tabName          = Res.getString( "JDBC_PAGE_TAB" );
        super.menuName         = Res.getString( "JDBC_PAGE_MENU" );
        super.snapin_name      = Res.getString( "JDBC_PAGE_NAME" );
        super.snapin_description = Res.getString( "JDBC_PAGE_DESCRIPTION" );

		// The panel receives this snapin and the object chosen by base initialization, which is
		// why it is built only after that call succeeds.
		super.thePanel = new JdbcPanel(super.info, this, super.nsObj);

			return true;
		}
		else
		  return false;
   }

   public void showHelp()
   {
       // Opens the help topic identified by these two keys.
       super.shell.launchHelp("zenforservers", "jdbcpolicy");
   }

}
