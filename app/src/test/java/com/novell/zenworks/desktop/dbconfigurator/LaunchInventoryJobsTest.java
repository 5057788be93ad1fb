/*
 * Tests the inventory items that the console's snap-ins add. The setup stores the workstations,
 * then starts and logs in to the console. It walks the tree from the network root to WS1,
 * collecting each entry in path. With Inventory.acme selected, it configures the database through
 * pickDatabase. The tests then open the summary window from WS1's popup menu, the query window
 * from the Tools menu after replaying the tree selection, and WS1's property page. The reports
 * test reuses pickDatabase to configure the database the same way.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.mpec.MPEC;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.snapins.InventoryPageSnapin;

import java.awt.Container;
import java.awt.Window;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTree;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The workstation inventory snap-ins of snapins/zen/LaunchInventory.jar in the started console,
 * logged in to the directory stand-in as admin, over the inventory database of
 * InventoryWindowsJobsTest (WS1.Inventory.acme stored from its scan), which Tools > Configure DB...
 * on Inventory.acme chooses through its Browse. Needs a display and the database server (README).
 */
class LaunchInventoryJobsTest
{
	/**
	 * The last entry of path, kept on its own for the popup menu and the property page.
	 */
	static ObjectEntry ws1;
	static List<ObjectEntry> path = new ArrayList<>();

	@BeforeAll
	static void start() throws Exception
	{
		InventoryWindowsJobsTest.store();
		startConsole();
		path.add(network());
		path.add(loginAsAdmin());
		for (String name : new String[] { "acme", "Inventory", "WS1" })
			path.add(child(path.get(path.size() - 1), name));
		ws1 = path.get(path.size() - 1);
		assertNotNull(ws1);

		// The first four entries stop at the Inventory container and leave out WS1, so Configure
		// DB is opened on the container.
		selectInTree(path.subList(0, 4).toArray(new ObjectEntry[0]));
		JMenuItem configure = menuBarItem("Tools", "Configure DB...");
		assertNotNull(configure, "no Tools > Configure DB...");
		// Queued so the modal dialog it opens does not block this thread, which then drives the
		// dialog through pickDatabase.
		SwingUtilities.invokeLater(configure::doClick);
		assertEquals("ZENworks Database Configured.", pickDatabase());
	}

	/**
	 * In the dialog of Tools > Configure DB..., chooses the database object as a user does: Browse,
	 * the object picked in the selector (which lists the container of the tree's selection) and OK,
	 * then Ok. Returns the message the dialog answers with, and closes it.
	 */
	static String pickDatabase() throws Exception
	{
		DBConfiguratorDialog dlg = waitForWindow(DBConfiguratorDialog.class);
		// Browse is queued because it opens the modal object selector.
		SwingUtilities.invokeLater(() -> button(dlg.getContentPane(), "Browse ZENworks Database Objects").doClick());
		ObjectEntrySelector selector = waitForWindow(ObjectEntrySelector.class);
		VList list = onEdt(() -> find(selector.getContentPane(), VList.class).get(0));
		// The selector's list may still be empty when it shows, so it is polled for up to ten
		// seconds before its first entry is chosen.
		for (int i = 0; i < 100 && onEdt(list::isModelEmpty); i++)
			Thread.sleep(100);
		onEdt(() -> {
			list.moveTo(0);
			// The first entry must be the database object; anything listed before it fails the
			// test here.
			assertEquals("Inventory Database", list.getSelectedObject().getName());
			button(selector.getContentPane(), "OK").doClick();
			return null;
		});
		JComboBox objects = onEdt(() -> find(dlg.getContentPane(), JComboBox.class).get(0));
		// The combo box shows the choice only after the selector closes, so it is polled for up to
		// five seconds. The expected value carries the full name, including the tree.
		for (int i = 0; i < 50 && onEdt(objects::getSelectedItem) == null; i++)
			Thread.sleep(100);
		assertEquals("Inventory Database.Inventory.acme.ACME_TREE", onEdt(objects::getSelectedItem));
		SwingUtilities.invokeLater(() -> button(dlg.getContentPane(), "Ok").doClick());
		// After Ok, up to 200 polls of 100 ms look for any showing window that contains an option
		// pane. The first one found has its OK button clicked, and its message is returned as the
		// dialog's answer.
		for (int i = 0; i < 200; i++, Thread.sleep(100))
		{
			String message = onEdt(() -> {
				for (Window w : Window.getWindows())
					for (JOptionPane pane : w.isShowing() ? find((Container) w, JOptionPane.class) : List.<JOptionPane>of())
					{
						button(pane, "OK").doClick();
						return String.valueOf(pane.getMessage());
					}
				return null;
			});
			if (message != null)
				return message;
		}
		// fail always throws, so this return is never reached.
		fail("no answer of Configure DB");
		return null;
	}

	/**
	 * Depth-first search of a menu's sub-elements for a JMenuItem with exactly the given text. A
	 * JMenu is itself a JMenuItem, so a submenu with that text is returned before its children are
	 * searched. Returns null when nothing matches.
	 */
	static JMenuItem item(MenuElement menu, String text)
	{
		for (MenuElement e : menu.getSubElements())
		{
			if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
				return (JMenuItem) e;
			JMenuItem found = item(e, text);
			if (found != null)
				return found;
		}
		return null;
	}

	/** The workstation's popup menu item Inventory opens its summary window. */
	@Test
	void inventoryItemOpensTheWorkstationsSummaryWindow() throws Exception
	{
		// The popup menu is built for a selection of WS1 alone and is searched on the event
		// thread.
		JMenuItem inventory = onEdt(() -> item(ShellStubs.getPopupMenu(new ObjectEntry[] { ws1 }), "Inventory"));
		assertNotNull(inventory, "no Inventory in the workstation's popup menu");
		SwingUtilities.invokeLater(inventory::doClick);
		InfoDialogUI window = waitForWindow(InfoDialogUI.class);
		String title = onEdt(() -> window.getTitle());
		assertTrue(title.startsWith("Workstation Inventory [WS1.Inventory.acme]"), title);
		List<String> rows = onEdt(() -> {
			JTree tree = find(window.getContentPane(), JTree.class).get(0);
			List<String> names = new ArrayList<>();
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				names.add(tree.getPathForRow(row).getLastPathComponent().toString());
			return names;
		});
		assertTrue(rows.contains("Processor"), rows.toString());
		onEdt(() -> { window.dispose(); return null; });
	}

	/** Tools > Inventory Query, with the workstation selected, opens the query window. */
	@Test
	void toolsInventoryQueryOpensTheQueryWindow() throws Exception
	{
		// Each entry of path becomes the tree selection in turn, ending with WS1. Only after that
		// is the Tools item looked up.
		for (ObjectEntry oe : path)
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		JMenuItem query = menuBarItem("Tools", "Inventory Query...");
		assertNotNull(query, "no Tools > Inventory Query...");
		SwingUtilities.invokeLater(query::doClick);
		MainPanel window = waitForWindow(MainPanel.class);
		onEdt(() -> { window.dispose(); return null; });
	}

	/** The workstation's property book holds the Inventory page with its inventory attributes. */
	@Test
	void inventoryPageShowsTheWorkstationsInventoryAttributes() throws Exception
	{
		// openPage opens WS1's property book and returns the page of the given class. The book
		// window is awaited before the page is checked.
		PageSnapin page = openPage(ws1, InventoryPageSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		assertNotNull(page, "no Inventory page in the workstation's property book");
		List<String> labels = onEdt(() -> {
			List<String> texts = new ArrayList<>();
			for (JLabel l : find((Container) page.getPage(), JLabel.class))
				texts.add(l.getText());
			return texts;
		});
		// All three values must be among the page's labels, and the failure message lists the
		// labels found.
		assertTrue(labels.contains("ACME-0001") && labels.contains("OptiPlex GX1") && labels.contains("10.0.0.7"), labels.toString());
		onEdt(() -> { book.dispose(); return null; });
	}
}
