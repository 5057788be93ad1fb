package com.novell.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

public final class IdentificationSnapin extends AdminPageSnapin
{
	private Window parentWindow;

	public boolean initSnapin(InitSnapinInfo snapinInfo)
	{
        PageSnapinContext psc = (PageSnapinContext)snapinInfo.getSnapinContext();
        // The parent window is saved before the superclass init, so showHelp has it even if the
        // superclass init fails.
        parentWindow = psc.getParentWindow();
		if(super.initSnapin(snapinInfo))
		{
			super.tabName       = user.getString("ID_PAGE_TAB"); //$NON-NLS-1$
			super.menuName      = user.getString("ID_PAGE_MENU"); //$NON-NLS-1$
			super.snapin_name   = user.getString("ID_PAGE_NAME"); //$NON-NLS-1$
			super.snapin_description = user.getString("ID_PAGE_DESCRIPTION"); //$NON-NLS-1$

			// create identity panel
			super.thePanel = new IdentificationPanel(info, this, super.nsObj);
		}
		else // error initing super
		{
			return false;
		}

		return true;
	} // end initSnapin()

	/**
	 * Return open help from current displayed property panel
	 *                            
	 */
	public void showHelp()
	{
		super.shell.launchHelp( "novellconsoleone", "userident" , parentWindow ); //$NON-NLS-1$ //$NON-NLS-2$
	}

	
} // end class IdentificationSnapin
