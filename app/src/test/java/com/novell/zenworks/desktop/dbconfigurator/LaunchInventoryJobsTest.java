package com.novell.zenworks.desktop.dbconfigurator;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.mpec.MPEC;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;
import com.novell.zenworks.desktop.snapins.InventoryPageSnapin;

import java.awt.Container;
import java.awt.Window;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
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
	static NDSNamespace ns;
	static ObjectEntry ws1;
	static List<ObjectEntry> path = new ArrayList<>();

	@BeforeAll
	static void start() throws Exception
	{
		InventoryWindowsJobsTest.store();
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		ConsoleShell.start(new String[0]);
		SwingUtilities.invokeAndWait(() -> { });
		ns = (NDSNamespace) MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
		SwingUtilities.invokeLater(() -> { try { ns.authenticate(null); } catch (Exception e) { e.printStackTrace(); } });
		NLoginDlg dlg = InventoryWindowsJobsTest.waitForWindow(NLoginDlg.class);
		InventoryWindowsJobsTest.onEdt(() -> {
			for (JTextField f : InventoryWindowsJobsTest.find(dlg.getContentPane(), JTextField.class))
				if (!(f.getParent() instanceof JComboBox))
					f.setText(f instanceof JPasswordField ? "secret" : "admin");
			List<JComboBox> combos = InventoryWindowsJobsTest.find(dlg.getContentPane(), JComboBox.class);
			combos.get(0).setSelectedItem("ACME_TREE");
			combos.get(1).setSelectedItem("O=acme");
			for (AbstractButton b : InventoryWindowsJobsTest.find(dlg.getContentPane(), AbstractButton.class))
				if ("Login".equals(b.getText()))
					b.doClick();
			return null;
		});
		SwingUtilities.invokeAndWait(() -> { });
		ObjectEntry network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !InventoryWindowsJobsTest.onEdt(() -> ShellStubs.getChildren(network, null).hasMoreElements()); i++)
			Thread.sleep(100);
		ObjectEntry tree = InventoryWindowsJobsTest.onEdt(() -> ShellStubs.getChildren(network, null).next());
		path.add(network);
		path.add(tree);
		for (String name : new String[] { "acme", "Inventory", "WS1" })
			path.add(InventoryWindowsJobsTest.onEdt(() -> child(path.get(path.size() - 1), name)));
		ws1 = path.get(path.size() - 1);
		assertNotNull(ws1);

		for (ObjectEntry oe : path.subList(0, 4))
			InventoryWindowsJobsTest.onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		JMenuItem configure = toolsItem("Configure DB...");
		assertNotNull(configure, "no Tools > Configure DB...");
		SwingUtilities.invokeLater(configure::doClick);
		assertEquals("ZENworks Database Configured.", pickDatabase());
	}

	/** The item of the console's Tools menu, once the menu holds it. */
	static JMenuItem toolsItem(String text) throws Exception
	{
		JMenuItem found = null;
		for (int i = 0; i < 50 && found == null; i++, Thread.sleep(100))
			found = InventoryWindowsJobsTest.onEdt(() -> {
				JMenuBar bar = MainShell.getInstance().getShellFrame().getJMenuBar();
				for (int m = 0; m < bar.getMenuCount(); m++)
					if ("Tools".equals(bar.getMenu(m).getText()))
						return item(bar.getMenu(m), text);
				return null;
			});
		return found;
	}

	static AbstractButton button(Container c, String text)
	{
		for (AbstractButton b : InventoryWindowsJobsTest.find(c, AbstractButton.class))
			if (text.equals(b.getText()) || text.equals(b.getToolTipText()))
				return b;
		fail("no button " + text);
		return null;
	}

	/**
	 * In the dialog of Tools > Configure DB..., chooses the database object as a user does: Browse,
	 * the object picked in the selector (which lists the container of the tree's selection) and OK,
	 * then Ok. Returns the message the dialog answers with, and closes it.
	 */
	static String pickDatabase() throws Exception
	{
		DBConfiguratorDialog dlg = InventoryWindowsJobsTest.waitForWindow(DBConfiguratorDialog.class);
		SwingUtilities.invokeLater(() -> button(dlg.getContentPane(), "Browse ZENworks Database Objects").doClick());
		ObjectEntrySelector selector = InventoryWindowsJobsTest.waitForWindow(ObjectEntrySelector.class);
		VList list = InventoryWindowsJobsTest.onEdt(() -> InventoryWindowsJobsTest.find(selector.getContentPane(), VList.class).get(0));
		for (int i = 0; i < 100 && InventoryWindowsJobsTest.onEdt(list::isModelEmpty); i++)
			Thread.sleep(100);
		InventoryWindowsJobsTest.onEdt(() -> {
			list.moveTo(0);
			assertEquals("Inventory Database", list.getSelectedObject().getName());
			button(selector.getContentPane(), "OK").doClick();
			return null;
		});
		JComboBox objects = InventoryWindowsJobsTest.onEdt(() -> InventoryWindowsJobsTest.find(dlg.getContentPane(), JComboBox.class).get(0));
		for (int i = 0; i < 50 && InventoryWindowsJobsTest.onEdt(objects::getSelectedItem) == null; i++)
			Thread.sleep(100);
		assertEquals("Inventory Database.Inventory.acme.ACME_TREE", InventoryWindowsJobsTest.onEdt(objects::getSelectedItem));
		SwingUtilities.invokeLater(() -> button(dlg.getContentPane(), "Ok").doClick());
		for (int i = 0; i < 200; i++, Thread.sleep(100))
		{
			String message = InventoryWindowsJobsTest.onEdt(() -> {
				for (Window w : Window.getWindows())
					for (JOptionPane pane : w.isShowing() ? InventoryWindowsJobsTest.find((Container) w, JOptionPane.class) : List.<JOptionPane>of())
					{
						button(pane, "OK").doClick();
						return String.valueOf(pane.getMessage());
					}
				return null;
			});
			if (message != null)
				return message;
		}
		fail("no answer of Configure DB");
		return null;
	}

	static ObjectEntry child(ObjectEntry parent, String name) throws Exception
	{
		for (ObjectEntryEnumeration e = ns.getChildren(parent); e.hasMoreElements(); )
		{
			ObjectEntry oe = e.next();
			if (oe.getName().equals(name))
				return oe;
		}
		return null;
	}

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
		JMenuItem inventory = InventoryWindowsJobsTest.onEdt(() -> item(ShellStubs.getPopupMenu(new ObjectEntry[] { ws1 }), "Inventory"));
		assertNotNull(inventory, "no Inventory in the workstation's popup menu");
		SwingUtilities.invokeLater(inventory::doClick);
		InfoDialogUI window = InventoryWindowsJobsTest.waitForWindow(InfoDialogUI.class);
		String title = InventoryWindowsJobsTest.onEdt(() -> window.getTitle());
		assertTrue(title.startsWith("Workstation Inventory [WS1.Inventory.acme]"), title);
		List<String> rows = InventoryWindowsJobsTest.onEdt(() -> {
			JTree tree = InventoryWindowsJobsTest.find(window.getContentPane(), JTree.class).get(0);
			List<String> names = new ArrayList<>();
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				names.add(tree.getPathForRow(row).getLastPathComponent().toString());
			return names;
		});
		assertTrue(rows.contains("Processor"), rows.toString());
		InventoryWindowsJobsTest.onEdt(() -> { window.dispose(); return null; });
	}

	/** Tools > Inventory Query, with the workstation selected, opens the query window. */
	@Test
	void toolsInventoryQueryOpensTheQueryWindow() throws Exception
	{
		for (ObjectEntry oe : path)
			InventoryWindowsJobsTest.onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		JMenuItem query = toolsItem("Inventory Query...");
		assertNotNull(query, "no Tools > Inventory Query...");
		SwingUtilities.invokeLater(query::doClick);
		MainPanel window = InventoryWindowsJobsTest.waitForWindow(MainPanel.class);
		InventoryWindowsJobsTest.onEdt(() -> { window.dispose(); return null; });
	}

	/** The workstation's property book holds the Inventory page with its inventory attributes. */
	@Test
	void inventoryPageShowsTheWorkstationsInventoryAttributes() throws Exception
	{
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(ws1), false));
		MPEC book = InventoryWindowsJobsTest.waitForWindow(MPEC.class);
		PageSnapin page = InventoryWindowsJobsTest.onEdt(() -> {
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				if (p instanceof InventoryPageSnapin)
				{
					book.showThisPage(p);
					return p;
				}
			}
			return null;
		});
		assertNotNull(page, "no Inventory page in the workstation's property book");
		List<String> labels = InventoryWindowsJobsTest.onEdt(() -> {
			List<String> texts = new ArrayList<>();
			for (JLabel l : InventoryWindowsJobsTest.find((Container) page.getPage(), JLabel.class))
				texts.add(l.getText());
			return texts;
		});
		assertTrue(labels.contains("ACME-0001") && labels.contains("OptiPlex GX1") && labels.contains("10.0.0.7"), labels.toString());
		InventoryWindowsJobsTest.onEdt(() -> { book.dispose(); return null; });
	}
}
