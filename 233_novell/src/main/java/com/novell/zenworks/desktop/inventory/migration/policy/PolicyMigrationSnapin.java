/*
 * Adds a localized Tools menu entry to the console that starts inventory policy migration for the
 * selected object. The console first calls initSnapin to hand over the Shell, then getMenuItems;
 * the menu action reads the current selection from that Shell. All display text comes from the
 * PolicyMigration_Resources bundle loaded in the constructor, and the migration page itself runs
 * on a separate thread.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MenuSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.localization.Loc;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Locale;
import java.util.ResourceBundle;

import javax.swing.JMenuItem;

public final class PolicyMigrationSnapin implements MenuSnapin {
	//constants

	private static final String RESOURCE_BUNDLE_NAME =
			"com.novell.zenworks.desktop.inventory.migration" +
					".policy.PolicyMigration_Resources";
	/**
	 * Loaded once per instance for the default locale; each lookup below throws
	 * MissingResourceException if its key is absent from the bundle.
	 */
	private ResourceBundle resources;
	private static final String ACTION = "ZEN2.0 Inventory Policy Migration";
	/**
	 * Not read anywhere in this class.
	 */
	private static final int MISSING_RESOURCE = 1;

	// Variables
	private Shell shell;
	/**
	 * A one-slot array that is reused, so every call to getMenuItems returns the same array
	 * instance.
	 */
	private JMenuItem[] menuItems = new JMenuItem[1];

	public PolicyMigrationSnapin() {
		resources =
				ResourceBundle.getBundle(RESOURCE_BUNDLE_NAME, Locale.getDefault());
	}

	//--------------------------------------------------------------------------
	// This is the name of this extension
	// See PolicyMigration_Resources for the actual display name.
	public String getSnapinName() {
		return resources.getString("Key_String_PolicyMigration_SnapinName");
	}

	//--------------------------------------------------------------------------
	// This is the description of the snapin.
	// See PolicyMigration_Resources for the actual description.
	public String getSnapinDescription() {
		return resources.getString("Key_String_PolicyMigration_SnapinDescription");
	}

	//--------------------------------------------------------------------------
	// Call back for extensions to do any initialization
	public boolean initSnapin(InitSnapinInfo initInfo) {
		shell = initInfo.getShell();
		// The snap-in's availability depends on this result, and checkRights currently returns
		// true unconditionally.
		return checkRights();
	}

	//--------------------------------------------------------------------------
	public void shutdownSnapin() {
		System.out.println("shutdown snapin called ");
	}

	//--------------------------------------------------------------------------
	// Get the menu items for this extension.
	public JMenuItem[] getMenuItems() {
		// Each call builds a new item and a new listener, replacing the previous item in the
		// shared array.
		menuItems[0] = new JMenuItem();
		Loc.setText(menuItems[0], resources.getString("Key_String_MenuItem_Migration"));
		menuItems[0].setActionCommand(ACTION);
		menuItems[0].addActionListener(
				new ActionListener() {
					public void actionPerformed(ActionEvent e) {
						System.out.println("actionPerformed:Policy Migration is called");

                        try {
                            // The shell is only set by initSnapin, so the console must have
                            // initialized this snap-in before the menu action fires.
                            ObjectEntryCollection selections = shell.getCurrentSelections();
                            Object object = null;
                            Object context = null;

                            // Only the first selected entry is used. Any exception thrown while
                            // reading the selection is printed and swallowed, so the menu action
                            // simply does nothing.
                            ObjectEntry entry = selections.elements().next();
                            
                            // Run the migration page on its own thread
                            PolicyMigrationPage page = new PolicyMigrationPage(entry,shell);
                            // The page is a Runnable. Starting it on its own thread lets the menu
                            // handler return at once instead of blocking the console while the
                            // migration runs.
                            new Thread(page).start();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
					}
				});
		return menuItems;
	}

	//--------------------------------------------------------------------------
	// This indicates the location of the menu item in the Console One menu.
	public String getMenuLocation() {
		return "Tools";
	}

	//--------------------------------------------------------------------------
	private boolean checkRights() {
		return true;
	}
}
