package com.novell.utility.table;

import com.novell.application.console.snapin.AbstractToolBarMenuSnapin;

/**
	This is a class for the Appearance Menu Item.

	@see		AbstractToolBarMenuSnapin
 */

public class AppearanceMenuToolbarSnapin extends TabularViewMenuToolbarSnapin
{

/**
	Creates this snapin.
*/
	public AppearanceMenuToolbarSnapin()
	{
		// The superclass is set up first, so the values below replace whatever it assigned.
		super();
		// Display strings are looked up by key in the tabular view bundle; the item is placed
		// under the View menu.
		super.m_menuName = m_TabularViewBundle.getString("Appearance...");
		super.m_menuLocation = "View";
		super.m_snapinName = m_TabularViewBundle.getString("AppearanceMenuToolbarSnapin Name");
		super.m_snapinDescription = m_TabularViewBundle.getString("AppearanceMenuToolbarSnapin Description");
		super.m_toolTip = m_TabularViewBundle.getString("AppearanceMenuToolbarSnapin Tooltip");

        // Toolbar icon, given as an absolute path under another package's images folder.
        super.m_gif = "/com/novell/managewise/nodemanagement/images/Appearance.gif";
	}

/**
	Execute the launch of the Appearance property sheet.
*/
	public void execute()
	{
		// retrieve the current view
		AbstractMWTabularView view = (AbstractMWTabularView) shell.getCurrentViewSnapin();

		// show its appearance dialog
		view.showAppearanceDialog();

	} //execute

} // AppearanceMenuToolbarSnapin
