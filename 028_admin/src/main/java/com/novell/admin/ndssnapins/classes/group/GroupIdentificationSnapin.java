package com.novell.admin.ndssnapins.classes.group;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Property page snapin showing the identification page of a Group object
 *
 */

public final class GroupIdentificationSnapin extends AdminPageSnapin
{
	private Window parentWindow = null;

	/**
     * Method that initialises this snapin
	 *
     * @param info Snapin initialisation information from the shell
     *
     * @return true if initialised successfully, false otherwise
	 */
	public boolean initSnapin( InitSnapinInfo info )
	{
		// Fields are set only when the superclass initialization succeeds; otherwise false is
		// returned and nothing here is initialized.
		if (super.initSnapin( info ) == true)
		{
			// Kept so that showHelp can open help for the page's parent window.
			this.parentWindow = ((PageSnapinContext)( info.getSnapinContext() )).getParentWindow();

			this.tabName = group.getString("ID_PAGE_TAB");

			this.menuName = group.getString("ID_PAGE_MENU");

			this.snapin_name = group.getString("ID_PAGE_NAME");

			this.snapin_description = group.getString("ID_PAGE_DESCRIPTION");

			this.thePanel = new GroupIdentificationPanel( this.info,
						  this, this.nsObj );
			return true;
		}
		return false;
	}

		/**
     * Method which displays all the
     * online help for this snapin
	 */
	public void showHelp()
	{
		super.shell.launchHelp("novellconsoleone",
				"groupident", parentWindow);
	}
}
