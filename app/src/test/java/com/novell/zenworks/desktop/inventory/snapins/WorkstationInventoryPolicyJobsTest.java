/*
 * Drives the Workstation Inventory policy's property page, its custom scan editor and the Tools
 * menu's policy migration through the Swing UI, then checks the directory values they leave
 * behind. start runs once for the class and keeps the network, tree, acme and Inventory entries in
 * static fields. The tests therefore share one console and one directory, and a test can see what
 * an earlier one saved. Each test opens a page or dialog and clicks through it on the event
 * thread, using onEdt when it needs a result back and invokeLater when the click opens a modal
 * dialog. It then closes the property book with ok, doCancel or Cancel so that the next test finds
 * no leftover window.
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
import java.awt.Window;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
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
	 * Looked up once in start and then read by every test; tree is the entry that loginAsAdmin
	 * returns.
	 */
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;
	static ObjectEntry inventory;

	@BeforeAll
	static void start() throws Exception
	{
		// Each registrar is named by its slash-separated class path without the .class suffix.
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/zenworks/desktop/inventory/snapins/WorkstationInventoryPolicyRegistration",
			"com/novell/zenworks/desktop/inventory/migration/policy/PolicyMigrationRegistration");
		network = network();
		tree = loginAsAdmin();
		// The policy entry the tests edit sits directly in acme, while the service and the older
		// policy sit in acme's Inventory container.
		acme = child(tree, "acme");
		inventory = child(acme, "Inventory");
	}

	/** The service, the Windows NT scanner and the software scan are saved; the service links back. */
	@Test
	void policyPageSavesTheInventoryServiceAndSoftwareScan() throws Exception
	{
		ObjectEntry policy = child(acme, "Workstation Package:Workstation Inventory");
		ObjectEntry service = child(inventory, "INV1_ZenInvService");
		PageSnapin page = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) page.getPage();
			// The first text field on the page takes the service's dotted name, and the reopened
			// page below must show this same text.
			find(p, JTextField.class).get(0).setText("INV1_ZenInvService.Inventory.acme");
			AbstractButton scan = button(p, "Enable software scan");
			// A click happens only when the box is off, because a second click would turn the
			// software scan off again after an earlier test had turned it on.
			if (!scan.isSelected())
				scan.doClick();
			return null;
		});
		ok(book, page);
		assertEquals(1, values(policy, "zeninvServiceDN").size());
		assertTrue(values(policy, "zeninvServiceDN").get(0).startsWith("INV1_ZenInvService"), values(policy, "zeninvServiceDN").toString());
		// The test types neither path; the save derives both for the INV1 service. In the Java
		// source each backslash is doubled, so the stored text starts with two backslashes.
		assertEquals(List.of("\\\\INV1\\SYS\\ZENWORKS\\SCANDIR"), values(policy, "zeninvScanFilePathCopy"));
		assertEquals(List.of("\\\\INV1\\SYS\\PUBLIC\\ZENWORKS\\ntscan32.exe"), values(policy, "ZEN:INV Scanner Path"));
		assertEquals(List.of("true"), values(policy, "ZEN:INV SW Scan Flag"));
		// Saving the policy also writes to the service entry, whose backlink list must now hold
		// the policy's dotted name.
		assertTrue(values(service, "zeninvPolicyBacklinks").contains("Workstation Package:Workstation Inventory.acme"), values(service, "zeninvPolicyBacklinks").toString());

		// A second page on the same entry shows what was stored. It is cancelled so nothing is
		// written again, and waitClosed keeps later tests from finding this book.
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
		// invokeLater is used rather than onEdt because the click opens a modal dialog, and a call
		// that waits for the event thread would not return until that dialog closed; dialog then
		// waits for the editor to appear.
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
			// The texts are filled into the dialog's fields in order, so the fourth one, tool.exe,
			// lands in column 3 of the editor's table. The loop assumes the dialog has at most
			// five fields.
			String[] text = { "Acme", "Tool", "1.0", "tool.exe", "1234" };
			for (int i = 0; i < fields.size(); i++)
				type(fields.get(i), text[i]);
			button(add.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(add);
		onEdt(() -> {
			JTable table = find(editor.getContentPane(), JTable.class).get(0);
			// The single row expected here requires the editor to start with no rows for this
			// policy.
			assertEquals(1, table.getRowCount());
			button(editor.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(editor);
		ok(book, page);
		String stored = onEdt(() -> {
			// The list is read straight from the directory: the first value of zeninvCustomSWList
			// is a stream, decoded as UTF-16BE.
			StreamValue v = (StreamValue) nds().getDetails(policy).getAttribute("zeninvCustomSWList").getValueComponents().nextElement();
			return new String(v.getValue().readAllBytes(), StandardCharsets.UTF_16BE);
		});
		// The stored form is a header line of row count and field count, here 1;5 for one row of
		// five fields, then one line per application with its fields joined by semicolons.
		assertEquals("1;5\nAcme;Tool;1.0;tool.exe;1234\n", stored);

		PageSnapin again = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) again.getPage(), "Custom Scan Editor...").doClick());
		JDialog editor2 = dialog("Custom Scan Editor");
		onEdt(() -> {
			JTable table = find(editor2.getContentPane(), JTable.class).get(0);
			// Column 3 holds the file name, read back from the stored list when the editor is
			// opened again.
			assertEquals("tool.exe", table.getValueAt(0, 3));
			button(editor2.getContentPane(), "Cancel").doClick();
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	/** Import reads a list into the editor; a row that repeats an earlier one is taken once, and the rows after it still come in. */
	@Test
	void customScanEditorImportsAListWithARepeatedRow() throws Exception
	{
		Path list = Files.createTempFile("customscan", ".txt");
		// The header 4;5 announces four rows of five fields; the third row repeats the first.
		Files.writeString(list, "4;5\nAcme;Tool;1.0;tool.exe;1234\nAcme;Viewer;2.0;view.exe;2048\nAcme;Tool;1.0;tool.exe;1234\nAcme;Editor;3.0;edit.exe;4096\n");
		ObjectEntry policy = child(acme, "Workstation Package:Workstation Inventory");
		PageSnapin page = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> {
			Container p = (Container) page.getPage();
			AbstractButton scan = button(p, "Enable software scan");
			if (!scan.isSelected())
				scan.doClick();
			button(p, "Custom Scan Editor...").doClick();
		});
		JDialog editor = dialog("Custom Scan Editor");
		JTable table = onEdt(() -> find(editor.getContentPane(), JTable.class).get(0));
		// the list starts empty
		onEdt(() -> {
			// Selecting every row and removing them clears any list an earlier test saved, so that
			// only the imported rows are counted.
			table.selectAll();
			button(editor.getContentPane(), "Remove").doClick();
			return null;
		});
		assertEquals(0, (int) onEdt(table::getRowCount));
		SwingUtilities.invokeLater(() -> button(editor.getContentPane(), "Import...").doClick());
		JFileChooser chooser = null;
		// The chooser has no title to wait on, so every showing JDialog is searched for a
		// JFileChooser, up to 200 times 100 ms apart, which is about 20 seconds.
		for (int i = 0; i < 200 && chooser == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && !find(((JDialog) w).getContentPane(), JFileChooser.class).isEmpty())
					chooser = find(((JDialog) w).getContentPane(), JFileChooser.class).get(0);
		assertNotNull(chooser, "no open dialog");
		JFileChooser open = chooser;
		// Setting the file and approving it on the event thread acts as the user's choice. The
		// loop after it waits up to 5 seconds for the chooser to close before the table is read.
		SwingUtilities.invokeLater(() -> { open.setSelectedFile(list.toFile()); open.approveSelection(); });
		for (int i = 0; i < 50 && onEdt(open::isShowing); i++)
			Thread.sleep(100);
		List<Object> files = onEdt(() -> {
			List<Object> shown = new ArrayList<>();
			for (int row = 0; row < table.getRowCount(); row++)
				shown.add(table.getValueAt(row, 3));
			return shown;
		});
		// Four rows become three names in file order: the repeated tool.exe row is taken once, and
		// edit.exe, which follows it, still arrives.
		assertEquals(List.of("tool.exe", "view.exe", "edit.exe"), files);
		onEdt(() -> { button(editor.getContentPane(), "Cancel").doClick(); return null; });
		waitClosed(editor);
		// the page is saved when this test turned the software scan on
		if (onEdt(() -> button(book.getContentPane(), "OK").isEnabled()))
			ok(book, page);
		else
		{
			// Whichever branch runs, the book is closed, so the next test does not meet a leftover
			// MPEC window.
			onEdt(() -> { book.doCancel(); return null; });
			waitClosed(book);
		}
		Files.delete(list);
	}

	/** Tools > Inventory Policy Migration on the service finds the older policy naming its server and migrates it. */
	@Test
	void policyMigrationMigratesTheOlderPolicy() throws Exception
	{
		ObjectEntry service = child(inventory, "INV1_ZenInvService");
		ObjectEntry old = child(inventory, "Old Inventory");
		// the service selected in its container's list, as the console's menus take it
		selectInTree(network, tree, acme, inventory);
		// Polls up to 100 times 50 ms apart. While the view reports no selection, the service is
		// set as the selection again, because the menu item below acts on that selection.
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getViewSelections().elements()).hasMoreElements(); i++, Thread.sleep(50))
			onEdt(() -> { ShellStubs.setViewSelections(new ObjectEntry[] { service }); return null; });
		JMenuItem item = menuBarItem("Tools", "Inventory Policy Migration");
		assertNotNull(item, "Tools > Inventory Policy Migration");
		SwingUtilities.invokeLater(item::doClick);
		JDialog migration = dialog("Policy Migration");
		onEdt(() -> {
			List<JTextField> fields = find(migration.getContentPane(), JTextField.class);
			// Only the server name is typed. The second field must already hold Inventory.acme,
			// the container of the selected service.
			fields.get(0).setText("inv1.acme");
			assertEquals("Inventory.acme", fields.get(1).getText());
			// Find and Migrate run in one event-thread call; the report is read after that call
			// returns.
			button(migration.getContentPane(), "Find").doClick();
			button(migration.getContentPane(), "Migrate").doClick();
			return null;
		});
		String report = onEdt(() -> find(migration.getContentPane(), JTextArea.class).get(0).getText());
		assertTrue(report.contains("- Old Inventory.Inventory.acme migrated"), report);
		// The older policy now names the service, and the service links back to it, as the page
		// save did for the policy in the first test.
		assertTrue(values(old, "zeninvServiceDN").get(0).startsWith("INV1_ZenInvService"), values(old, "zeninvServiceDN").toString());
		assertTrue(values(service, "zeninvPolicyBacklinks").contains("Old Inventory.Inventory.acme"), values(service, "zeninvPolicyBacklinks").toString());
		onEdt(() -> { button(migration.getContentPane(), "Close").doClick(); return null; });
	}
}
