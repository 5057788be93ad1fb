package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.mpec.MPEC;
import com.novell.zenworks.desktop.inventory.snapins.InventoryClusterConfiguration;
import com.novell.zenworks.desktop.inventory.snapins.InventoryServiceObjectPolicySnapin;
import com.novell.zenworks.desktop.inventory.snapins.RollUpPolicySnapin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Point;
import java.awt.event.InputEvent;
import java.awt.event.MouseEvent;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JMenuItem;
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
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry inventory;

	@BeforeAll
	static void start() throws Exception
	{
		startConsole();
		network = network();
		tree = loginAsAdmin();
		inventory = child(child(tree, "acme"), "Inventory");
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
		selectInTree(network, tree, child(tree, "acme"), inventory);
		if (!selected.equals(inventory))
			onEdt(() -> { ShellStubs.promote(selected); return null; });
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
		SwingUtilities.invokeLater(menuBarItem("View", "Complete Tree View")::doClick);
		assertTrue(shownServers(3).containsAll(List.of("INV1.Inventory.acme", "INVLEAF.Inventory.acme", "INVROOT.Inventory.acme")));
		openLegend();

		SwingUtilities.invokeLater(menuBarItem("View", "Console View")::doClick);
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
		SwingUtilities.invokeLater(menuBarItem("View", "Uptree View")::doClick);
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
		Container page = (Container) openPage(inv1, InventoryServiceObjectPolicySnapin.class).getPage();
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

		Container again = (Container) openPage(inv1, InventoryServiceObjectPolicySnapin.class).getPage();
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
		Container page = (Container) openPage(policy, RollUpPolicySnapin.class).getPage();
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
		JMenuItem item = menuBarItem("Tools", "Configure Inventory for Cluster...");
		assertNotNull(item, "no Tools > Configure Inventory for Cluster...");
		SwingUtilities.invokeLater(item::doClick);
		// no workstation inventory policy names INV1 yet
		assertTrue(answer("Close").contains("Inventory policy is not configured"));
		InventoryClusterConfiguration frame = waitForWindow(InventoryClusterConfiguration.class);
		assertEquals("INV1.Inventory.acme", onEdt(() -> find(frame.getContentPane(), JTextField.class).get(0).getText()));
		onEdt(() -> { frame.dispose(); return null; });
	}

	/** A server's icon dragged in the Complete Tree View moves by the drag, wherever the icon was grabbed. */
	@Test
	@Order(5)
	void draggedIconMovesByTheDrag() throws Exception
	{
		select(inventory);
		SwingUtilities.invokeLater(menuBarItem("View", "Complete Tree View")::doClick);
		assertEquals(3, shownServers(3).size());
		TheDisplay display = onEdt(() -> {
			Component view = MainShell.getInstance().getCurrentView();
			return view instanceof TheDisplay ? (TheDisplay) view : find((Container) view, TheDisplay.class).get(0);
		});
		TreeDisplay tree = onEdt(() -> find(display, TreeDisplay.class).get(0));
		Field servers = TreeDisplay.class.getDeclaredField("refServers");
		servers.setAccessible(true);
		ServerInfo server = (ServerInfo) ((Vector) servers.get(tree)).get(0);
		Point from = new Point(server.getCentre());
		Point corner = onEdt(() -> display.getViewport().getViewPosition());
		// grabbed 10 pixels right of and below the centre, dropped 20 pixels further right and down
		int x = from.x - corner.x + 10, y = from.y - corner.y + 10;
		onEdt(() -> {
			display.dispatchEvent(new MouseEvent(display, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x, y, 1, false, MouseEvent.BUTTON1));
			display.dispatchEvent(new MouseEvent(display, MouseEvent.MOUSE_DRAGGED, System.currentTimeMillis(), InputEvent.BUTTON1_DOWN_MASK, x + 20, y + 20, 0, false, MouseEvent.BUTTON1));
			display.dispatchEvent(new MouseEvent(display, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, x + 20, y + 20, 1, false, MouseEvent.BUTTON1));
			return null;
		});
		assertEquals(new Point(from.x + 20, from.y + 20), server.getCentre());
	}

	/**
	 * The Uptree View of a service that was deleted from the directory after the console listed it
	 * shows the naming error in the view and stops building.
	 */
	@Test
	@Order(6)
	void uptreeViewOfADeletedServiceShowsTheError() throws Exception
	{
		ObjectEntry leaf = child(inventory, "INVLEAF_ZenInvService");
		select(leaf);
		for (int i = 0; i < 50 && !leaf.getName().equals(onEdt(() -> ShellStubs.getTreeSelection().getName())); i++)
			Thread.sleep(100);
		onEdt(() -> { nds().delete(leaf); return null; });
		SwingUtilities.invokeLater(menuBarItem("View", "Uptree View")::doClick);
		List<ErrPanel> errors = List.of();
		for (int i = 0; i < 100 && errors.isEmpty(); i++, Thread.sleep(100))
			errors = onEdt(() -> {
				Component view = MainShell.getInstance().getCurrentView();
				return view instanceof Container ? find((Container) view, ErrPanel.class) : List.<ErrPanel>of();
			});
		assertEquals(1, errors.size(), "no error shown in the Uptree View");
	}
}
