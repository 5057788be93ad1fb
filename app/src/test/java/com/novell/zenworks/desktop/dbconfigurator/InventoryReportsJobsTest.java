/*
 * Drives the console's reporting menus end to end. The one-time setup stores two workstations and
 * copies the report catalog files from test resources into the folder the reporting dialog reads.
 * It then starts the console, logs in, and chooses the inventory database through Configure DB.
 * Each test selects a leading part of the tree path, clicks a menu item, and runs the general
 * report through runGeneralReport. It then reads the connection URL found in the catalog file,
 * which differs with the menu used. The catalog folder and everything in it are removed after all
 * tests.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.reporting.viewer.ReportViewerDlg;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Properties;
import java.util.stream.Stream;

import javax.swing.JTextArea;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Tools > ZENworks Reporting... of the started console (the app folder's snap-in jars, among them
 * zen/WorkstationInventory.jar) runs a workstation inventory report through the report-engine
 * stand-in, over an inventory database that holds two workstations as the storer stored them,
 * chosen by Tools > Configure DB... through its Browse. The reports' catalog (the stand-in's
 * forms, stubs' reporting/Zen5Inventory) lies where the reporting dialog looks for it, in the folder
 * named literally "..\reporting\canned\Novell Reporting\Zen5Inventory\en" of the working folder.
 * Needs a display and the database server (README).
 */
class InventoryReportsJobsTest
{
	/**
	 * Backslashes are separators only where the platform uses them. Elsewhere this relative path
	 * is a single name that contains backslashes, resolved against the working folder.
	 */
	static final File CATALOG = new File("..\\reporting\\canned\\Novell Reporting\\Zen5Inventory\\en");

	@BeforeAll
	static void start() throws Exception
	{
		// store() recreates the database from scratch, so it has to run before Configure DB points
		// the console at it.
		InventoryWindowsJobsTest.store();
		// One mkdirs call makes the catalog folder and its TEMP subfolder. Its result is ignored,
		// so an existing folder does not stop the setup.
		new File(CATALOG, "TEMP").mkdirs();
		// Each resource is read whole and written under the same name. A missing resource gives a
		// null stream, so readAllBytes throws NullPointerException.
		for (String name : new String[] { "Zen5Inventory.cat", "GeneralWorkstationInventory.cls" })
			try (InputStream in = InventoryReportsJobsTest.class.getResourceAsStream("/reporting/Zen5Inventory/" + name))
			{
				Files.write(new File(CATALOG, name).toPath(), in.readAllBytes());
			}

		startConsole();
		ObjectEntry tree = loginAsAdmin();
		ObjectEntry acme = child(tree, "acme");
		// path runs from the network root down to the Inventory container, and menu selects its
		// first count entries.
		path = new ObjectEntry[] { network(), tree, acme, child(acme, "Inventory") };
		menu(4, "Tools", "Configure DB...");
		// pickDatabase drives the Configure DB dialog that the click just before opened, and
		// returns the message the dialog answered with.
		assertEquals("ZENworks Database Configured.", LaunchInventoryJobsTest.pickDatabase());
	}

	static ObjectEntry[] path;

	@AfterAll
	static void removeCatalog() throws Exception
	{
		// Files.walk lists a folder before its contents. Sorting in reverse deletes children
		// before their parents, since File.delete fails on a folder that is not empty. Failed
		// deletes are ignored.
		try (Stream<Path> files = Files.walk(CATALOG.toPath()))
		{
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	/** Selects the first count entries of the path in the tree and clicks the menu bar's item. */
	static void menu(int count, String menuName, String itemText) throws Exception
	{
		selectInTree(Arrays.copyOf(path, count));
		// The click is queued on the event thread, not run through onEdt, so a modal dialog it
		// opens cannot block the test thread; that thread then waits for the dialog.
		SwingUtilities.invokeLater(menuBarItem(menuName, itemText)::doClick);
	}

	/** Runs the General Workstation Inventory report in the reporting dialog: the stored workstations with their processor and OS. */
	static ReportingDialog runGeneralReport() throws Exception
	{
		ReportingDialog reports = waitForWindow(ReportingDialog.class);
		// Rows are expanded first because nodes under collapsed parents have no row. getRowCount
		// grows as rows expand, so the loop also opens nodes revealed on the way. The report is
		// then selected by its exact label.
		onEdt(() -> {
			JTree tree = find(reports.getContentPane(), JTree.class).get(0);
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				if (tree.getPathForRow(row).getLastPathComponent().toString().equals("General Workstation Inventory Report"))
					tree.setSelectionRow(row);
			return null;
		});
		// Run Report is queued for the same reason as the menu click, since the viewer dialog it
		// opens may be modal.
		SwingUtilities.invokeLater(() -> click(reports.getContentPane(), "Run Report"));
		ReportViewerDlg viewer = waitForWindow(ReportViewerDlg.class);
		String page = onEdt(() -> find(viewer.getContentPane(), JTextArea.class).get(0).getText());
		// The viewer's text is checked line by line: the title first, then WS1 at index 3 with its
		// stored OS, processor and 800 speed, then WS2 at index 4 with 400.
		String[] lines = page.split("\n");
		assertEquals("General Workstation Inventory", lines[0]);
		assertTrue(lines[3].startsWith("WS1.Inventory.acme") && lines[3].contains("Windows NT") && lines[3].contains("CPU0")
			&& lines[3].contains("800"), page);
		assertTrue(lines[4].startsWith("WS2.Inventory.acme") && lines[4].contains("400"), page);
		onEdt(() -> { viewer.dispose(); reports.dispose(); return null; });
		// Both dialogs are already disposed; the reporting dialog is returned so a caller can
		// still read its title.
		return reports;
	}

	/**
	 * Reads the catalog file as properties text and returns connection.url, or null when the key
	 * is absent.
	 */
	static String catalogURL() throws Exception
	{
		Properties p = new Properties();
		try (InputStream in = Files.newInputStream(new File(CATALOG, "Zen5Inventory.cat").toPath()))
		{
			p.load(in);
		}
		return p.getProperty("connection.url");
	}

	/** Tools > ZENworks Reporting... (the inventory reports' menu) runs a report over the database that Configure DB chose. */
	@Test
	void reportsMenuRunsAnInventoryReportOverTheStoredWorkstations() throws Exception
	{
		menu(3, "Tools", "ZENworks Reporting...");
		ReportingDialog reports = runGeneralReport();
		// The dialog title ends with the database server's address in brackets, the server that
		// Configure DB chose in the setup.
		assertTrue(reports.getTitle().endsWith("[127.0.0.1]"), reports.getTitle());
		assertEquals("jdbc:sybase:Tds:127.0.0.1:2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", catalogURL());
	}

	/** File > Reporting... on the Inventory container runs it over the database of the container's database location policy. */
	@Test
	void fileMenuRunsAnInventoryReportOverThePolicysDatabase() throws Exception
	{
		menu(4, "File", "Reporting...");
		runGeneralReport();
		// Through File > Reporting... the URL ends with the upper-case service name of the
		// container's policy. The other menu's URL carries further parameters after the service
		// name, so each test tells which configuration the menu used.
		assertTrue(catalogURL().endsWith("?SERVICENAME=MGMTDB"), catalogURL());
	}
}
