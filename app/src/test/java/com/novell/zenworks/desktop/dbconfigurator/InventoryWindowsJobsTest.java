/*
 * Tests the inventory summary and query windows directly, without the console. The setup recreates
 * the database and writes two scan files. It runs the storer's Loader in a child JVM until both
 * files are gone, then sets the static DBConfigurator.config. Each test builds its window on the
 * event thread, drives its tree or fields, and polls the components until results appear. It fails
 * if the window shows a message dialog instead. The console tests call store() to get the same
 * data.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.install.zenworks.DBInitialize;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;
import com.novell.zenworks.desktop.inventory.ScanFile;
import com.novell.zenworks.desktop.inventory.query.MainPanel;
import com.novell.zenworks.desktop.inventory.query.QueryResult;
import com.novell.zenworks.desktop.inventory.storer.Loader;
import com.novell.zenworks.desktop.inventory.summary.InfoDialogUI;

import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.JTree;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The workstation inventory windows as the workstation's Inventory menu and Tools > Inventory
 * Query open them (launcher.DTOperations), over an inventory database that holds two workstations
 * as the storer stored them from their scan files, the console configured for it as Tools >
 * Configure DB does, the tree named as the console names its root. Needs a display and the
 * database server (README).
 */
class InventoryWindowsJobsTest
{
	@BeforeAll
	static void storeAndConfigure() throws Exception
	{
		store();
		// The console's static configuration is set directly, with the database object's name as
		// Configure DB would record it, rather than being chosen through the dialog.
		DBConfigurator.config = new DBConfigurator("127.0.0.1", 2638, DBConfiguratorConstants.SYBASE, null, "Inventory Database.Inventory.acme");
	}

	/** Stores two workstations' scan files into a new inventory database, as the storer does. */
	static void store() throws Exception
	{
		// create() drops and recreates mgmtdb with its schema. Its connection is closed at once
		// because only the empty database is needed here.
		InventoryDatabase.create().close();
		DBInitialize.main(new String[] { "127.0.0.1" });
		// A fresh temporary folder holds only these scans. It is both the loader's working folder
		// and its -temp input.
		Path scans = Files.createTempDirectory("scans");
		// WS1 gets a processor at 800, an operating system, and three software entries from two
		// vendors. WS2 gets only a processor at 400, so a query on speed tells them apart.
		new ScanFile("WS1.Inventory.acme", "ACME_TREE", "00A0C9112233", "FULL", 1000)
			.section("Processor", "A|CPU0|11|800|800|6")
			.section("OperatingSystem", "A|Windows NT|18|4.0|1252|Workstation")
			.section("Software", "A|Editor|Acme|2.1", "A|Viewer|Acme|1.0", "A|Spreadsheet|Beta Soft|3.0").write(scans, "ws1.str");
		new ScanFile("WS2.Inventory.acme", "ACME_TREE", "00A0C9445566", "FULL", 1000)
			.section("Processor", "A|CPU0|11|400|400|6").write(scans, "ws2.str");
		// The loader runs in its own JVM with the test's class path and the same jconnect.port
		// property, so it reaches the same database server. Its combined output goes to loader.log
		// in the scan folder.
		Process loader = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djconnect.port=" + System.getProperty("jconnect.port", "5432"), "-cp", System.getProperty("java.class.path"),
			Loader.class.getName(), "-temp", scans.toString(), "-dbloc", "127.0.0.1").directory(scans.toFile())
			.redirectErrorStream(true).redirectOutput(scans.resolve("loader.log").toFile()).start();
		// A scan file's disappearance is taken to mean it was consumed. The wait ends when both
		// files are gone, or after 600 polls of 100 ms, about a minute. The loader is then
		// destroyed either way, and a timeout is not reported here.
		for (int i = 0; i < 600 && (Files.exists(scans.resolve("ws1.str")) || Files.exists(scans.resolve("ws2.str"))); i++)
			Thread.sleep(100);
		loader.destroy();
	}

	/** WS1's summary window, as the workstation's Inventory item opens it. */
	static InfoDialogUI openSummary() throws Exception
	{
		// Built on the event thread. setInvParams gives the tree, workstation, server host and
		// database type, and is called before createUIComponents builds the window.
		return onEdt(() -> {
			InfoDialogUI d = new InfoDialogUI();
			d.setTitle("Inventory[WS1.Inventory.acme]");
			d.setInventory(true);
			d.setInvParams(".ACME_TREE.", "WS1.Inventory.acme", "127.0.0.1", DBConfiguratorConstants.SYBASE);
			d.createUIComponents();
			d.setVisible(true);
			return d;
		});
	}

	/** Hardware > Processor in the summary window shows the processor the storer stored. */
	@Test
	void summaryWindowShowsTheStoredProcessor() throws Exception
	{
		InfoDialogUI window = openSummary();
		// Nodes under collapsed parents have no row, so every row is expanded before searching.
		// getRowCount grows as rows open. Selecting Processor makes the window fill its table.
		onEdt(() -> {
			JTree tree = find(window.getContentPane(), JTree.class).get(0);
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				if (tree.getPathForRow(row).getLastPathComponent().toString().equals("Processor"))
					tree.setSelectionRow(row);
			return null;
		});
		String rows = onEdt(() -> {
			JTable table = find(window.getContentPane(), JTable.class).get(0);
			StringBuilder b = new StringBuilder();
			for (int row = 0; row < table.getRowCount(); row++)
				b.append(table.getValueAt(row, 0)).append('=').append(table.getValueAt(row, 1)).append(';');
			return b.toString();
		});
		// The expected text keeps the window's padding: two spaces after the device ID, and two
		// between the speed and its unit.
		assertTrue(rows.contains("Device ID=CPU0  ;") && rows.contains("Maximum Clock Speed=800  MHz;"), rows);
		// The title was set to a plain name above, so finding Scan Time shows the window rewrote
		// it after loading WS1's record.
		assertTrue(window.getTitle().contains("Scan Time"), window.getTitle());
		onEdt(() -> { window.dispose(); return null; });
	}

	/** A click on the node of the window's tree, after which the window may answer with a message box. */
	static void click(JTree tree, String node)
	{
		SwingUtilities.invokeLater(() -> {
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				if (tree.getPathForRow(row).getLastPathComponent().toString().equals(node))
					tree.setSelectionRow(row);
		});
	}

	/** Waits for the window to show a non-empty result; a message box it shows instead fails. */
	static String waitFor(Callable<String> shown) throws Exception
	{
		// Polls up to 100 times. The sleep sits in the loop's update, so it runs only after a pass
		// that found nothing. Any showing JDialog counts as the window's message box: its first
		// label becomes the failure message, and the dialog is disposed first so no modal window
		// is left for the next test.
		for (int i = 0; i < 100; i++, Thread.sleep(100))
		{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing())
				{
					String message = onEdt(() -> find(((JDialog) w).getContentPane(), JLabel.class).get(0).getText());
					onEdt(() -> { w.dispose(); return null; });
					fail(message);
				}
			// shown runs on the event thread, and an empty result means not ready yet.
			String s = onEdt(shown);
			if (!s.isEmpty())
				return s;
		}
		// fail always throws, so this return is never reached.
		fail("nothing shown");
		return null;
	}

	/**
	 * Software > Software Vendors lists the vendors of the software the storer stored (its query
	 * orders the distinct vendors by their upper case), and a vendor its products.
	 */
	@Test
	void softwareVendorsListTheStoredSoftware() throws Exception
	{
		InfoDialogUI window = openSummary();
		JTree tree = onEdt(() -> find(window.getContentPane(), JTree.class).get(0));
		click(tree, "Software Vendors");
		// The vendor nodes arrive after the click, so each poll expands rows again and collects
		// the children of Software Vendors. Acme appears once even though it has two products.
		assertEquals("Acme;Beta Soft;", waitFor(() -> {
			StringBuilder b = new StringBuilder();
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				if (tree.getPathForRow(row).getPathCount() > 1
					&& tree.getPathForRow(row).getParentPath().getLastPathComponent().toString().equals("Software Vendors"))
					b.append(tree.getPathForRow(row).getLastPathComponent()).append(';');
			return b.toString();
		}));
		click(tree, "Acme");
		// Every table in the window is read, so the check does not depend on which one shows the
		// products. Only Acme's two products with their versions may appear, not Beta Soft's.
		assertEquals("Editor=2.1;Viewer=1.0;", waitFor(() -> {
			StringBuilder b = new StringBuilder();
			for (JTable table : find(window.getContentPane(), JTable.class))
				for (int row = 0; row < table.getRowCount(); row++)
					b.append(table.getValueAt(row, 0)).append('=').append(table.getValueAt(row, 1)).append(';');
			return b.toString();
		}));
		onEdt(() -> { window.dispose(); return null; });
	}

	/** A query on the processor's speed finds one workstation; Save Results exports it. */
	@Test
	void queryFindsWorkstationsByAnAttributeAndExportsThem() throws Exception
	{
		// Nothing keeps a reference to the new MainPanel; the test finds it afterwards by waiting
		// for a window of that class.
		SwingUtilities.invokeLater(() -> new MainPanel("WS1.Inventory.acme", ".ACME_TREE.", "127.0.0.1", DBConfiguratorConstants.SYBASE));
		MainPanel query = waitForWindow(MainPanel.class);
		onEdt(() -> {
			// The first combo box picks the attribute, and the second, editable one takes the
			// value typed into its editor. 800 matches only WS1's stored speed.
			List<JComboBox> combos = find(query.getContentPane(), JComboBox.class);
			for (int i = 0; i < combos.get(0).getItemCount(); i++)
				if (combos.get(0).getItemAt(i).equals("Processor.Maximum Clock Speed"))
					combos.get(0).setSelectedIndex(i);
			((javax.swing.JTextField)combos.get(1).getEditor().getEditorComponent()).setText("800");
			for (AbstractButton b : find(query.getContentPane(), AbstractButton.class))
				if ("Find".equals(b.getText()))
					b.doClick();
			return null;
		});
		QueryResult result = waitForWindow(QueryResult.class);
		JTable table = find(result.getContentPane(), JTable.class).get(0);
		// The result window can appear before its table is filled, so the row count is polled for
		// up to ten seconds.
		for (int i = 0; i < 100 && onEdt(() -> table.getRowCount()) == 0; i++)
			Thread.sleep(100);
		assertEquals(List.of("WS1.Inventory.acme"), onEdt(() -> {
			List<Object> rows = new ArrayList<>();
			for (int row = 0; row < table.getRowCount(); row++)
				rows.add(table.getValueAt(row, 0));
			return rows;
		}));
		// saveResults writes a header line and then one line per workstation found.
		File saved = File.createTempFile("result", ".csv");
		onEdt(() -> { result.saveResults(saved); return null; });
		assertEquals(List.of("Workstation", "WS1.Inventory.acme"), Files.readAllLines(saved.toPath()));
		onEdt(() -> { result.dispose(); query.dispose(); return null; });
	}
}
