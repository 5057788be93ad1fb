package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.inventory.snapins.InventoryClusterConfiguration;
import com.novell.zenworks.desktop.inventory.snapins.InventoryServiceObjectPolicySnapin;
import com.novell.zenworks.desktop.inventory.snapins.RollUpPolicySnapin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.Window;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The inventory snap-ins of the console's app folder (snapins/zen: InventoryServerTree,
 * InventoryServerSearch, InventoryTreeLegend, InventoryServiceObject, RollUpPolicy, InventoryCluster)
 * in the started console (needs a display), logged in to the directory stand-in, whose data holds
 * the inventory servers of OU=Inventory.O=acme: INV1 (standalone), INVLEAF (a leaf server that rolls
 * up to INVROOT by the roll-up policy Roll-Up) and INVROOT (a root server with the database).
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class InventoryConsoleJobsTest
{
	static NDSNamespace ns;
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry inventory;

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		ConsoleShell.start(new String[0]);
		SwingUtilities.invokeAndWait(() -> { });
		ns = (NDSNamespace) MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
		SwingUtilities.invokeLater(() -> { try { ns.authenticate(null); } catch (Exception e) { } });
		NLoginDlg dlg = waitForWindow(NLoginDlg.class);
		onEdt(() -> {
			for (JTextField f : find(dlg.getContentPane(), JTextField.class))
				if (!(f.getParent() instanceof JComboBox))
					f.setText(f instanceof JPasswordField ? "secret" : "admin");
			List<JComboBox> combos = find(dlg.getContentPane(), JComboBox.class);
			combos.get(0).setSelectedItem("ACME_TREE");
			combos.get(1).setSelectedItem("O=acme");
			button(dlg.getContentPane(), "Login").doClick();
			return null;
		});
		SwingUtilities.invokeAndWait(() -> { }); // the login ends on the event thread, where the console's menu runs it
		network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getChildren(network, null).hasMoreElements()); i++)
			Thread.sleep(100);
		tree = onEdt(() -> ShellStubs.getChildren(network, null).next());
		inventory = child(child(tree, "acme"), "Inventory");
	}

	static ObjectEntry child(ObjectEntry parent, String name) throws Exception
	{
		return onEdt(() -> {
			for (ObjectEntryEnumeration e = ns.getChildren(parent); e.hasMoreElements(); )
			{
				ObjectEntry oe = e.next();
				if (oe.getName().equals(name))
					return oe;
			}
			return null;
		});
	}

	static <T> T onEdt(Callable<T> c) throws Exception
	{
		AtomicReference<T> r = new AtomicReference<>();
		AtomicReference<Exception> ex = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			try { r.set(c.call()); } catch (Exception e) { ex.set(e); }
		});
		if (ex.get() != null)
			throw ex.get();
		return r.get();
	}

	static <T extends Window> T waitForWindow(Class<T> type) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(100);
		}
		fail("no " + type.getName() + " window");
		return null;
	}

	static void waitClosed(Window w) throws Exception
	{
		for (int i = 0; i < 200 && w.isShowing(); i++)
			Thread.sleep(100);
		assertFalse(w.isShowing());
	}

	static <T extends Component> List<T> find(Container c, Class<T> type)
	{
		List<T> found = new ArrayList<>();
		for (Component child : c.getComponents())
		{
			if (type.isInstance(child))
				found.add(type.cast(child));
			if (child instanceof Container)
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()) || text.equals(b.getToolTipText()))
				return b;
		fail("no button " + text);
		return null;
	}

	/** Opens the entry's property book as Properties does, and shows the page of the class. */
	static Container openPage(ObjectEntry oe, Class<?> pageClass) throws Exception
	{
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(oe), false));
		MPEC book = waitForWindow(MPEC.class);
		PageSnapin page = onEdt(() -> {
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				if (pageClass.isInstance(p))
				{
					book.showThisPage(p);
					return p;
				}
			}
			return null;
		});
		assertNotNull(page, "no page " + pageClass.getName());
		return (Container) page.getPage();
	}

	/** The values of the entry's attribute, in text form, read from the directory. */
	static List<String> values(ObjectEntry oe, String attribute) throws Exception
	{
		return onEdt(() -> {
			List<String> values = new ArrayList<>();
			ObjectAttribute attr = ns.getDetails(oe).getAttribute(attribute);
			if (attr != null)
				for (Enumeration e = attr.getValueComponents(); e.hasMoreElements(); )
					values.add(e.nextElement().toString());
			return values;
		});
	}

	/** Answers the message box the console shows, and returns its text. */
	static String answer(String button) throws Exception
	{
		NMsgBox box = waitForWindow(NMsgBox.class);
		Field msg = NMsgBox.class.getDeclaredField("msg");
		msg.setAccessible(true);
		String text = (String) msg.get(box);
		SwingUtilities.invokeLater(() -> button(box.getContentPane(), button).doClick());
		waitClosed(box);
		return text;
	}

	/** The servers the current view's tree display shows, as their host servers' names, once it shows count of them. */
	static List<String> shownServers(int count) throws Exception
	{
		for (int i = 0; i < 100; i++, Thread.sleep(100))
		{
			List<String> names = onEdt(() -> {
				List<String> shown = new ArrayList<>();
				Component view = MainShell.getInstance().getCurrentView();
				for (TreeDisplay display : view instanceof Container ? find((Container) view, TreeDisplay.class) : List.<TreeDisplay>of())
				{
					Field servers = TreeDisplay.class.getDeclaredField("refServers");
					servers.setAccessible(true);
					for (Object server : (Vector) servers.get(display))
						shown.add(((ServerInfo) server).getIdentity());
				}
				return shown;
			});
			if (names.size() >= count)
				return names;
		}
		return List.of();
	}

	/** Selects the entry in the console's tree; a leaf is promoted into it from its container. */
	static void select(ObjectEntry selected) throws Exception
	{
		for (ObjectEntry oe : new ObjectEntry[] { network, tree, child(tree, "acme"), inventory })
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		if (!selected.equals(inventory))
			onEdt(() -> { ShellStubs.promote(selected); return null; });
	}

	/** Types into a field as a user does. */
	static void type(JTextField field, String text)
	{
		field.selectAll();
		field.replaceSelection(text);
	}

	/** The item of a menu of the console's menu bar, once the menu holds it. */
	static JMenuItem menuItem(String menuName, String text) throws Exception
	{
		JMenuItem found = null;
		for (int n = 0; n < 50 && found == null; n++, Thread.sleep(100))
			found = onEdt(() -> {
				JMenuBar bar = MainShell.getInstance().getShellFrame().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++)
				{
					JMenu menu = bar.getMenu(i);
					menu.setSelected(true);
					menu.setSelected(false);
					for (int j = 0; menuName.equals(menu.getText()) && j < menu.getItemCount(); j++)
						if (menu.getItem(j) != null && text.equals(menu.getItem(j).getText()))
							return menu.getItem(j);
				}
				return null;
			});
		assertNotNull(found, "no " + menuName + " > " + text);
		return found;
	}

	/**
	 * Right-clicks the entry in the console's list view as a user does (the list takes the focus
	 * while the button is down) and returns the popup menu it shows.
	 */
	static JPopupMenu rightClick(ObjectEntry oe) throws Exception
	{
		VList list = onEdt(() -> find(MainShell.getInstance().getShellFrame().getContentPane(), VList.class).get(0));
		for (int i = 0; i < 100 && onEdt(list::isModelEmpty); i++)
			Thread.sleep(100);
		Component content = onEdt(list::getContentComponent);
		int y = onEdt(() -> {
			for (int row = 0; row < content.getHeight(); row++)
				if (oe.equals(list.locationToObject(new Point(40, row))))
					return row;
			return -1;
		});
		assertTrue(y >= 0, "no " + oe.getName() + " in the list view");
		onEdt(() -> { content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON3_DOWN_MASK, 40, y, 1, true, MouseEvent.BUTTON3)); return null; });
		for (int i = 0; i < 50 && ShellStubs.getFocusState() != 2; i++)
			Thread.sleep(100);
		onEdt(() -> { content.dispatchEvent(new MouseEvent(content, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), InputEvent.BUTTON3_MASK, 40, y, 1, false, MouseEvent.BUTTON3)); return null; });
		for (int i = 0; i < 50; i++, Thread.sleep(100))
		{
			JPopupMenu popup = onEdt(() -> {
				for (MenuElement e : MenuSelectionManager.defaultManager().getSelectedPath())
					if (e instanceof JPopupMenu)
						return (JPopupMenu) e;
				return null;
			});
			if (popup != null)
				return popup;
		}
		fail("no popup menu on " + oe.getName());
		return null;
	}

	/** The Legend button of the console's toolbar opens the legend. */
	static void openLegend() throws Exception
	{
		AbstractButton legend = onEdt(() -> button(MainShell.getInstance().getShellFrame().getContentPane(), "Legend"));
		SwingUtilities.invokeLater(legend::doClick);
		Legend window = waitForWindow(Legend.class);
		onEdt(() -> { window.dispose(); return null; });
	}

	/**
	 * The container's View > Complete Tree View shows its servers; a leaf server's popup item Open
	 * (the console's promote) brings it into the tree, where its Uptree View shows it under the
	 * server it rolls up to; the views' Legend button opens the legend.
	 */
	@Test
	@Order(1)
	void treeViewsShowTheInventoryServersWithTheLegend() throws Exception
	{
		select(inventory);
		SwingUtilities.invokeLater(menuItem("View", "Complete Tree View")::doClick);
		assertTrue(shownServers(3).containsAll(List.of("INV1.Inventory.acme", "INVLEAF.Inventory.acme", "INVROOT.Inventory.acme")));
		openLegend();

		SwingUtilities.invokeLater(menuItem("View", "Console View")::doClick);
		ObjectEntry leaf = child(inventory, "INVLEAF_ZenInvService");
		JPopupMenu popup = rightClick(leaf);
		JMenuItem open = onEdt(() -> {
			for (MenuElement e : popup.getSubElements())
				if (e instanceof JMenuItem && "Open".equals(((JMenuItem) e).getText()))
					return (JMenuItem) e;
			return null;
		});
		assertNotNull(open, "no Open in the popup menu of " + leaf.getName());
		SwingUtilities.invokeLater(open::doClick);
		for (int i = 0; i < 50 && !leaf.getName().equals(onEdt(() -> ShellStubs.getTreeSelection().getName())); i++)
			Thread.sleep(100);
		SwingUtilities.invokeLater(menuItem("View", "Uptree View")::doClick);
		assertEquals(List.of("INVLEAF.Inventory.acme", "INVROOT.Inventory.acme"), shownServers(2));
		openLegend();
	}

	/**
	 * The inventory service object's page shows INV1's role (standalone: database and workstations)
	 * and saves a new role, the scan directory and a full scan; a role change that the role table
	 * refuses is refused with its message.
	 */
	@Test
	@Order(2)
	void serviceObjectPageShowsAndSaves() throws Exception
	{
		ObjectEntry inv1 = child(inventory, "INV1_ZenInvService");
		Container page = openPage(inv1, InventoryServiceObjectPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JComboBox role = find(page, JComboBox.class).get(0);
			assertEquals("Standalone Server", role.getSelectedItem());
			assertTrue(((JCheckBox) button(page, "Connected to Database")).isSelected());
			assertTrue(((JCheckBox) button(page, "Workstations Attached")).isSelected());
			role.setSelectedItem("Root Server");
			JTextField dir = find(page, com.novell.application.console.widgets.NTextField.class).stream()
				.filter(f -> f.getText().startsWith("\\\\INV1")).findFirst().get();
			type(dir, "\\\\INV1\\DATA\\SCANDIR");
			button(page, "Start full scan").doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		assertTrue(answer("OK").contains("does not require any policy modifications"));
		waitClosed(book);
		assertEquals(List.of("20"), values(inv1, "zeninvRole"));
		assertEquals(List.of("\\\\INV1\\DATA\\SCANDIR"), values(inv1, "zeninvScanFilePath"));
		assertEquals(List.of("true"), values(inv1, "zeninvFullScan"));

		Container again = openPage(inv1, InventoryServiceObjectPolicySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> { find(again, JComboBox.class).get(0).setSelectedItem("Leaf Server"); return null; });
		SwingUtilities.invokeLater(() -> button(book2.getContentPane(), "OK").doClick());
		assertTrue(answer("Close").contains("This change of role is not allowed"));
		assertEquals(List.of("20"), values(inv1, "zeninvRole"));
		assertTrue(book2.isShowing());
		SwingUtilities.invokeLater(book2::doCancel);
		answer("Yes");
		waitClosed(book2);
	}

	/**
	 * The roll-up policy's page shows its destination and saves another one that receives roll-up
	 * data (INV1, now a root server), after refusing a leaf server's.
	 */
	@Test
	@Order(3)
	void rollUpPolicyPageShowsAndSavesTheDestination() throws Exception
	{
		ObjectEntry policy = child(inventory, "Roll-Up");
		Container page = openPage(policy, RollUpPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		JTextField destination = onEdt(() -> find(page, com.novell.application.console.widgets.NTextField.class).get(0));
		assertEquals("INVROOT_ZenInvService.Inventory.acme", onEdt(destination::getText));
		onEdt(() -> { type(destination, "INVLEAF_ZenInvService.Inventory.acme"); return null; });
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		assertTrue(answer("Close").contains("does not provide roll-up of data"));
		onEdt(() -> { type(destination, "INV1_ZenInvService.Inventory.acme"); return null; });
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		assertEquals(List.of("INV1_ZenInvService.Inventory.acme"), values(policy, "zeninvServiceDN"));
	}

	/** Tools > Configure Inventory for Cluster on a service object opens its configuration. */
	@Test
	@Order(4)
	void clusterConfigurationOpensOnTheServiceObject() throws Exception
	{
		ObjectEntry inv1 = child(inventory, "INV1_ZenInvService");
		select(inv1);
		JMenuItem item = onEdt(() -> {
			JMenuBar bar = MainShell.getInstance().getShellFrame().getJMenuBar();
			for (int i = 0; i < bar.getMenuCount(); i++)
			{
				JMenu menu = bar.getMenu(i);
				menu.setSelected(true);
				menu.setSelected(false);
				for (int j = 0; "Tools".equals(menu.getText()) && j < menu.getItemCount(); j++)
					if (menu.getItem(j) != null && "Configure Inventory for Cluster...".equals(menu.getItem(j).getText()))
						return menu.getItem(j);
			}
			return null;
		});
		assertNotNull(item, "no Tools > Configure Inventory for Cluster...");
		SwingUtilities.invokeLater(item::doClick);
		// no workstation inventory policy names INV1 yet
		assertTrue(answer("Close").contains("Inventory policy is not configured"));
		InventoryClusterConfiguration frame = waitForWindow(InventoryClusterConfiguration.class);
		assertEquals("INV1.Inventory.acme", onEdt(() -> find(frame.getContentPane(), JTextField.class).get(0).getText()));
		onEdt(() -> { frame.dispose(); return null; });
	}
}
