/*
 * Drives the Workstation Inventory policy page and the inventory policy migration tool through the
 * running console. All tests share the one session and directory set up in start. Each test opens
 * a property book (MPEC) on a policy or service, changes controls on the Swing event thread, then
 * commits with ok or cancels. It then checks the stored attribute values and reopens the page to
 * prove they load back. Dialogs opened by a click are queued with invokeLater, and the test thread
 * waits for them by title.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.StreamValue;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.utility.mpec.MPEC;

import java.awt.Container;
import java.nio.charset.StandardCharsets;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The Workstation Inventory policy page, its custom scan editor and the inventory service's policy
 * migration in the started console (needs a display), each registrar in its own snap-in jar, logged
 * in to the directory stand-in with its first content.
 */
class WorkstationInventoryPolicyJobsTest
{
	/**
	 * Looked up once in start and shared by every test; network is used only to select the service
	 * through the tree in the migration test.
	 */
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;
	static ObjectEntry inventory;

	@BeforeAll
	static void start() throws Exception
	{
		// The console is started with its registrars before any lookup, so the admin login and the
		// child lookups below all run in that session.
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/zenworks/desktop/inventory/snapins/WorkstationInventoryPolicyRegistration",
			"com/novell/zenworks/desktop/inventory/migration/policy/PolicyMigrationRegistration");
		network = network();
		// tree is the entry the admin login returns; acme and its Inventory child are then found
		// under it by name.
		tree = loginAsAdmin();
		acme = child(tree, "acme");
		inventory = child(acme, "Inventory");
	}

	/** The service, the Windows NT scanner and the software scan are saved; the service links back. */
	@Test
	void policyPageSavesTheInventoryServiceAndSoftwareScan() throws Exception
	{
		ObjectEntry policy = child(acme, "Workstation Package:Workstation Inventory");
		ObjectEntry service = child(inventory, "INV1_ZenInvService");
		// openPage shows the policy's page, but the book window holding it appears on its own, so
		// waitForWindow is awaited before any control is touched.
		PageSnapin page = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// The checkbox is clicked only when clear, so scanning ends up on whatever an earlier save
		// left it at.
		onEdt(() -> {
			Container p = (Container) page.getPage();
			// The page's first text field takes the service's name in dotted form.
			find(p, JTextField.class).get(0).setText("INV1_ZenInvService.Inventory.acme");
			AbstractButton scan = button(p, "Enable software scan");
			if (!scan.isSelected())
				scan.doClick();
			return null;
		});
		// ok commits the book, which writes the page's values to the policy before the attribute
		// checks below read them.
		ok(book, page);
		// Saving stores more than the typed service name: a scan path and scanner path on the INV1
		// server, the software scan flag, and the policy's name in the service's backlinks.
		assertEquals(1, values(policy, "zeninvServiceDN").size());
		// Only the prefix of the stored name is compared, so any longer form the directory keeps
		// after INV1_ZenInvService does not matter.
		assertTrue(values(policy, "zeninvServiceDN").get(0).startsWith("INV1_ZenInvService"), values(policy, "zeninvServiceDN").toString());
		assertEquals(List.of("\\\\INV1\\SYS\\ZENWORKS\\SCANDIR"), values(policy, "zeninvScanFilePathCopy"));
		assertEquals(List.of("\\\\INV1\\SYS\\PUBLIC\\ZENWORKS\\ntscan32.exe"), values(policy, "ZEN:INV Scanner Path"));
		assertEquals(List.of("true"), values(policy, "ZEN:INV SW Scan Flag"));
		assertTrue(values(service, "zeninvPolicyBacklinks").contains("Workstation Package:Workstation Inventory.acme"), values(service, "zeninvPolicyBacklinks").toString());

		// Reopening proves the saved values load back. The book is then cancelled so nothing is
		// written again, and waitClosed keeps the window from lingering into another test.
		PageSnapin again = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) again.getPage();
			assertEquals("INV1_ZenInvService.Inventory.acme", find(p, JTextField.class).get(0).getText());
			assertTrue(button(p, "Enable software scan").isSelected());
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	/** The editor adds an application to the list, which the policy keeps and the editor shows again. */
	@Test
	void customScanEditorEditsItsList() throws Exception
	{
		ObjectEntry policy = child(acme, "Workstation Package:Workstation Inventory");
		PageSnapin page = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// Queued with invokeLater so the test thread stays free to wait for the editor dialog the
		// click opens.
		SwingUtilities.invokeLater(() -> {
			Container p = (Container) page.getPage();
			AbstractButton scan = button(p, "Enable software scan");
			if (!scan.isSelected())
				scan.doClick();
			button(p, "Custom Scan Editor...").doClick();
		});
		JDialog editor = dialog("Custom Scan Editor");
		SwingUtilities.invokeLater(() -> button(editor.getContentPane(), "Add...").doClick());
		JDialog add = dialog("Add Application");
		onEdt(() -> {
			List<JTextField> fields = find(add.getContentPane(), JTextField.class);
			// One value per field in screen order; the loop runs over the fields found, so the
			// dialog must have at most five of them.
			String[] text = { "Acme", "Tool", "1.0", "tool.exe", "1234" };
			for (int i = 0; i < fields.size(); i++)
				type(fields.get(i), text[i]);
			button(add.getContentPane(), "OK").doClick();
			return null;
		});
		// The Add dialog must be closed before the editor's table is read, or the new row may not
		// be in it yet.
		waitClosed(add);
		onEdt(() -> {
			JTable table = find(editor.getContentPane(), JTable.class).get(0);
			assertEquals(1, table.getRowCount());
			button(editor.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(editor);
		ok(book, page);
		// The list is read straight from the directory attribute's stream and decoded as UTF-16
		// big-endian.
		String stored = onEdt(() -> {
			StreamValue v = (StreamValue) nds().getDetails(policy).getAttribute("zeninvCustomSWList").getValueComponents().nextElement();
			return new String(v.getValue().readAllBytes(), StandardCharsets.UTF_16BE);
		});
		// The stored text is a header line, then one line per application with its fields joined
		// by semicolons; 1;5 matches the one row and its five fields.
		assertEquals("1;5\nAcme;Tool;1.0;tool.exe;1234\n", stored);

		// Reopening the editor checks that the saved list loads back: column 3 holds the fourth
		// value typed, the executable name.
		PageSnapin again = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) again.getPage(), "Custom Scan Editor...").doClick());
		JDialog editor2 = dialog("Custom Scan Editor");
		onEdt(() -> {
			JTable table = find(editor2.getContentPane(), JTable.class).get(0);
			assertEquals("tool.exe", table.getValueAt(0, 3));
			// Cancel on both the editor and the book leaves the saved policy as it is.
			button(editor2.getContentPane(), "Cancel").doClick();
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	/** Tools > Inventory Policy Migration on the service finds the older policy naming its server and migrates it. */
	@Test
	void policyMigrationMigratesTheOlderPolicy() throws Exception
	{
		ObjectEntry service = child(inventory, "INV1_ZenInvService");
		ObjectEntry old = child(inventory, "Old Inventory");
		// the service selected in its container's list, as the console's menus take it
		selectInTree(network, tree, acme, inventory);
		// The service is set as the view selection until the view reports one. The loop gives up
		// after about five seconds, 100 tries 50 ms apart, and the menu lookup then runs anyway.
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getViewSelections().elements()).hasMoreElements(); i++, Thread.sleep(50))
			onEdt(() -> { ShellStubs.setViewSelections(new ObjectEntry[] { service }); return null; });
		// The assert gives a readable message when the menu item is not found.
		JMenuItem item = menuBarItem("Tools", "Inventory Policy Migration");
		assertNotNull(item, "Tools > Inventory Policy Migration");
		// The click opens the migration dialog, so it is queued and the test waits for the dialog
		// by title.
		SwingUtilities.invokeLater(item::doClick);
		JDialog migration = dialog("Policy Migration");
		onEdt(() -> {
			List<JTextField> fields = find(migration.getContentPane(), JTextField.class);
			// Only the server name is typed; the second field must already hold the selected
			// service's context.
			fields.get(0).setText("inv1.acme");
			assertEquals("Inventory.acme", fields.get(1).getText());
			// Find comes before Migrate so the older policy naming the server is listed for
			// migration.
			button(migration.getContentPane(), "Find").doClick();
			button(migration.getContentPane(), "Migrate").doClick();
			return null;
		});
		// The report is read in a separate event-thread task, after the work of the clicks has
		// finished.
		String report = onEdt(() -> find(migration.getContentPane(), JTextArea.class).get(0).getText());
		assertTrue(report.contains("- Old Inventory.Inventory.acme migrated"), report);
		// Migration points the old policy at the service and adds it to the service's backlinks,
		// as saving the page does in the first test.
		assertTrue(values(old, "zeninvServiceDN").get(0).startsWith("INV1_ZenInvService"), values(old, "zeninvServiceDN").toString());
		assertTrue(values(service, "zeninvPolicyBacklinks").contains("Old Inventory.Inventory.acme"), values(service, "zeninvPolicyBacklinks").toString());
		onEdt(() -> { button(migration.getContentPane(), "Close").doClick(); return null; });
	}
}
