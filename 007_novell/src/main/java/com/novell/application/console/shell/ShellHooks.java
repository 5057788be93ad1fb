/*
 * Lets outside code drive the console shell by path strings and read back its state. Every public
 * method first calls initialize, which binds the console and its tree once and reuses them
 * afterwards. Tree requests are passed to static Tree helpers. Menu paths are walked through the
 * console's menu bar, and the last item matched is clicked. menuSelect returns null on success and
 * descriptive text on failure.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.NConeFactory;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Cursor;
import java.util.StringTokenizer;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;

/**
 * Entry points that allow automated tools to interface with the console
 * background desktop.
 */
public class ShellHooks {
	/**
	 * Either '%' or '|' splits a menu path into levels, so "File|Exit" and "File%Exit" both give
	 * the tokens "File" and "Exit".
	 */
	final static String tokenSeparators = "%|";

	private static ConsoleShell console = null;

	private static Tree tree = null;

	/**
	 * Set by initialize after its first run; console and tree are fetched only then and are not
	 * refreshed later.
	 */
	private static boolean initialized = false;

	// ////////////////////////////////////////////////////////////////////////////
	// //////////////////////// Public Methods
	// ////////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	public static String treeSelect(String path) {
		initialize();

		// tree stays null if the console had no tree when initialize ran, and the error text is
		// returned instead.
		if (tree != null)
			return Tree.hooksTreeSelect(tree, path);

		return "Error:C1Hooks.treeSelect, tree == null";
	}

	public static String treeSelectExpand(String path) {
		initialize();
		if (tree != null)
			return Tree.hooksTreeSelectExpand(tree, path);

		return "Error:C1Hooks.treeSelectExpand, tree == null";
	}

	public static String treeReset() {
		initialize();

		if (tree != null)
			return Tree.hooksTreeReset(tree);

		return "Error:C1Hooks.treeReset, tree == null";
	}

	public static String menuSelect(String menuItem) {
		initialize();
		
		String rs = new String();

		if (menuItem == null)
			return "Error:C1Hooks.menuSelect, Menu Item == null";

		StringTokenizer st = new StringTokenizer(menuItem, tokenSeparators);

		// A path made only of separators, such as "|%", yields no tokens and ends here.
		if (!st.hasMoreTokens())
			return "Error:C1Hooks.menuSelect, MenuItem == \"\"";

		String savedName = st.nextToken();

		JMenuBar item = NConeFactory.novellJMenuBar(console
				.getJMenuBar(), "", "");

		// try to find root menu
		Object selectItem = null;
		boolean found = false;
		// The loop does not stop at a match, so when two top-level menus share a name, ignoring
		// case, the later one is chosen.
		for (int i = 0; i < item.getMenuCount(); i++) {
			javax.swing.JMenu widget = item.getMenu(i);
			NConeFactory.novellJMenu(widget, widget.getName(), "");

			String name;
			// The component name is compared first; the visible label is used only when no name is
			// set.
			if ((name = widget.getName()) == null)
				name = widget.getText();

			if (name.equalsIgnoreCase(savedName)) {
				selectItem = widget;
				found = true;
			}
		}

		if (found == false)
			return "Error:C1Hooks.menuSelect, Menu Item not found, name = " + savedName
					+ ", entire menu name = " + menuItem;

		// descend into the submenus
		while (st.hasMoreTokens()) {
			found = false;
			savedName = st.nextToken();

			// Only a JMenu can be descended into, so a plain item reached before the last token
			// ends the walk here.
			if (!(selectItem instanceof javax.swing.JMenu))
				return "Error:C1Hooks.menuSelect, Menu Item not found, name = " + savedName
						+ ", entire menu name = " + menuItem;
				

			JMenu menu = (JMenu) selectItem;
			NConeFactory.novellJMenu(menu, menu.getName(), "");

			for (int i = 0; i < menu.getMenuComponentCount(); i++) {
				Component comp = menu.getMenuComponent(i);
				if (comp instanceof JMenuItem) {
					JMenuItem widget = (JMenuItem) comp;
					NConeFactory.novellJMenuItem(widget, widget.getName(), "");

					String name;
					if ((name = widget.getName()) == null)
						name = widget.getText();

					if (name.equalsIgnoreCase(savedName)) {
						found = true;
						selectItem = widget;
					}
				}
			}

			if (found == false)
				return "Error:C1Hooks.menuSelect, Menu Item not found, name = " + savedName
						+ ", entire menu name = " + menuItem;
		}

		// fire the last token
		try {
		    // Every token has matched by now; with a one-token path, selectItem is the top-level
		    // JMenu itself.
		    if ( ((JMenuItem)selectItem).isEnabled() == false )
		            return "MenuItem is disabled: " + menuItem; 
            ((JMenuItem)selectItem).doClick();
        }
		catch ( Exception rte )
        {
		            return "MenuSelect harness exception: " + rte.toString();  
        }
        
		// Null signals that the click was fired.
		return null;
	}

	public static boolean listSelect(String path, String value) {
		initialize();

		return false;
	}

	public static boolean listMultiSelect(String path, String items) {
		initialize();

		return false;
	}

	public static boolean tabSelect(String tab) {
		initialize();

		return false;
	}

	public static String getSnapinID() {
		initialize();

		return null;
	}

	public static boolean appReady() {
		initialize();

		// A wait cursor on the console window counts as busy.
		if (console.getCursor().getType() == Cursor.WAIT_CURSOR)
			return false;

		return true;
	}

	public static void showMessage(String message) {
		initialize();

		NMsgBox mb = new NMsgBox(console, "The Automation Guy", message,
				1);
		mb.setVisible(true);
	}

	// ////////////////////////////////////////////////////////////////////////////
	// //////////////////////// Private Methods
	// ///////////////////////
	// ////////////////////////////////////////////////////////////////////////////

	private static void initialize() {
		if (initialized == false) {
			console = ConsoleShell.hooksGetConsole();
			tree = console.getTree();
			initialized = true;
		}
	}
}
