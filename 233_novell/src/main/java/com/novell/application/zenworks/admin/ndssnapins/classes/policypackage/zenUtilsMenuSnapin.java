/*
 * Adds one empty submenu to the console's Tools menu for the other utility menus to hang from. The
 * constructor reads the labels from the policypackage bundle, so a missing key makes construction
 * fail with AdminError. initSnapin keeps the shell and context, and getMenuItems builds the menu.
 * getFullMenuName gives other menus the fixed path they use to find this submenu.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.policypackage;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.JMenuPlus;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.SnapinContext;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenuItem;

/**
 * Menu Snapin that puts the suite's utilities submenu on the Tools menu; the package migration,
 * policy package report and imaging menus go under it.
 */
public final class zenUtilsMenuSnapin implements ActionListener, MenuSnapin
{
	/** used for language support, localized menu snapin label */
	private final String snapinLabel;

	/** used for language support, localized snapin name */
	private final String snapinName;

	/** used for language support, localized snapin description */
	private final String snapinDescription;

	/** menu location */
	private static final String menuLocation = "Tools";

	/** action command and submenu name of this snapin, as the imaging menu names its location */
	private static final String ZENUTILS_MENU_NAME = "ZENworks Utilities";

	/** pointer to get to shell */
	private Shell shell;

	/** pointer to snapin context */
	private SnapinContext context;

	/** the menu item this snapin puts on the Tools menu */
	private JMenuPlus utilsMenu;

	/**
	 * Constructor.
	 */
	public zenUtilsMenuSnapin()
	{
		// All three keys are read at once here; the first missing one throws AdminError, and no
		// snapin is built.
		snapinLabel		   = policypackage.getString("ZENUTILS_SNAPIN_LABEL");
		snapinName		   = policypackage.getString("ZENUTILS_SNAPIN_NAME");
		snapinDescription  = policypackage.getString("ZENUTILS_SNAPIN_DESCRIPTION");
	}

	/**
	 * Does nothing; the submenu has no action of its own.
	 */
	public void actionPerformed( ActionEvent ae )
	{
	}

	public boolean initSnapin( InitSnapinInfo initInfo )
	{
		shell = initInfo.getShell();
		context = initInfo.getSnapinContext();
		// Always accepts initialization; nothing here can refuse it.
		return true;
	}

	public void shutdownSnapin()
	{
	}

	/**
	 * The submenu the other utilities add their items to.
	 */
	public JMenuItem[] getMenuItems()
	{
		// A new JMenuPlus on every call; utilsMenu keeps only the one built last.
		utilsMenu = new JMenuPlus();
		Loc.setText( utilsMenu, snapinLabel );
		// The action command is the fixed English name, not the localized label, so the path from
		// getFullMenuName is the same in every language.
		utilsMenu.setActionCommand( ZENUTILS_MENU_NAME );

		JMenuItem utilsMenuItem[] = { utilsMenu };

		return utilsMenuItem;
	}

	public String getMenuName()
	{
		// The localized label, unlike the fixed action command.
		return snapinLabel;
	}

	public String getMenuLocation()
	{
		return menuLocation;
	}

	public String getSnapinName()
	{
		return snapinName;
	}

	public String getSnapinDescription()
	{
		return snapinDescription;
	}

	/**
	 * @return The Full Menu Name, "Tools%" and the submenu's action command
	 */
	public static String getFullMenuName()
	{
		// Always yields "Tools%ZENworks Utilities", built from the two constants.
		return menuLocation + "%" + ZENUTILS_MENU_NAME;
	}
}
