/*
 * Supplies the macros page. initSnapin runs the base initialization, and only when that succeeds
 * and isMOD() is false does it load the tab, menu and snapin labels and create a MacrosPanel.
 * Otherwise it returns false without creating the panel. showHelp opens a help topic through the
 * shell.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * MacrosSnapin is an implementation of AdminPageSnapin that supplies
 * a MacrosPanel page.
 */
public final class MacrosSnapin
	extends AdminPageSnapin
{
	private static final boolean	debug		= true;

	/**
	 * Public constructor
	 */
	public MacrosSnapin()
	{
		super();
	}
	
	
	/**
	 * Initialize the Page Snapin 
	 */
	public boolean initSnapin(InitSnapinInfo sInfo)
	{
	    boolean ok = false;
		if (super.initSnapin(sInfo) == true && isMOD() == false)
		{
			super.tabName = 		application.getString("ID_PAGE_COMMON");
			super.menuName = 		application.getString("ID_MACROS_MENU ");
			super.snapin_name = 	application.getString("SNAPIN_NAME");
			super.snapin_description =application.getString("SNAPIN_DESC");
			// The panel receives the base class's info and nsObj together with this snapin.
			super.thePanel = 		new MacrosPanel(super.info, this, super.nsObj);
			ok = true;
		}

		return ok;
	}

	// Implementation
	public void showHelp()
	{
        shell.launchHelp("novellzfdappman","comacro");
	}
}
