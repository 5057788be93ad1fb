/*
 * Sets up the profile identification property page: initSnapin stores the console's parent window
 * and, only when base initialization succeeds, fills in the localized tab, menu, name and
 * description strings and builds the editing panel. showHelp opens the help topic with that window
 * as owner.
 */
package com.novell.admin.ndssnapins.classes.profile;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * A class for the profile identification page.
 */
public final class ProfileIdentificationSnapin extends AdminPageSnapin
{
    private Window parentWindow;

    public boolean initSnapin( InitSnapinInfo info )
	{
        // This is read before base initialization, so the help owner is set even when initSnapin
        // returns false.
        parentWindow = ((PageSnapinContext)info.getSnapinContext()).getParentWindow();

		if ( super.initSnapin ( info ) == true )
		{
			// initialize other vars
			super.tabName = Profile.getString( "ID_PAGE_TAB" );
			super.menuName = Profile.getString( "ID_PAGE_MENU" );
			super.snapin_name = Profile.getString( "ID_PAGE_NAME" );
			super.snapin_description = Profile.getString( "ID_PAGE_DESCRIPTION" );
			super.thePanel = new ProfileIdentificationPanel( super.info,
													      this,
													      super.nsObj );

			return true;
		}
		else
		{
			return false;
		}

	}

   /**
	* Show the help for this dialog
	*/
	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone", "profileident", parentWindow);
	}//showHelp
}
