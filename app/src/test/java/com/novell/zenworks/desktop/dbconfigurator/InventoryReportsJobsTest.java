package com.novell.zenworks.desktop.dbconfigurator;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.zenworks.common.snapins.reporting.ReportingDialog;
import com.novell.install.zenworks.DBInitialize;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;
import com.novell.zenworks.desktop.inventory.ScanFile;
import com.novell.zenworks.desktop.inventory.storer.Loader;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.Properties;
import java.util.stream.Stream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextArea;
import javax.swing.JTextField;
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
	static final File CATALOG = new File("..\\reporting\\canned\\Novell Reporting\\Zen5Inventory\\en");

	@BeforeAll
	static void start() throws Exception
	{
		InventoryDatabase.create().close();
		DBInitialize.main(new String[] { "127.0.0.1" });
		Path scans = Files.createTempDirectory("scans");
		new ScanFile("WS1.Inventory.acme", "ACME_TREE", "00A0C9112233", "FULL", 1000)
			.section("Processor", "A|CPU0|11|800|800|6")
			.section("OperatingSystem", "A|Windows NT|18|4.0|1252|Workstation").write(scans, "ws1.str");
		new ScanFile("WS2.Inventory.acme", "ACME_TREE", "00A0C9445566", "FULL", 1000)
			.section("Processor", "A|CPU0|11|400|400|6").write(scans, "ws2.str");
		Process loader = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djconnect.port=" + System.getProperty("jconnect.port", "5432"), "-cp", System.getProperty("java.class.path"),
			Loader.class.getName(), "-temp", scans.toString(), "-dbloc", "127.0.0.1").directory(scans.toFile())
			.redirectErrorStream(true).redirectOutput(scans.resolve("loader.log").toFile()).start();
		for (int i = 0; i < 600 && (Files.exists(scans.resolve("ws1.str")) || Files.exists(scans.resolve("ws2.str"))); i++)
			Thread.sleep(100);
		loader.destroy();

		new File(CATALOG, "TEMP").mkdirs();
		for (String name : new String[] { "Zen5Inventory.cat", "GeneralWorkstationInventory.cls" })
			try (InputStream in = InventoryReportsJobsTest.class.getResourceAsStream("/reporting/Zen5Inventory/" + name))
			{
				Files.write(new File(CATALOG, name).toPath(), in.readAllBytes());
			}

		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		ConsoleShell.start(new String[0]);
		SwingUtilities.invokeAndWait(() -> { });
		NDSNamespace ns = (NDSNamespace) MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
		SwingUtilities.invokeLater(() -> { try { ns.authenticate(null); } catch (Exception e) { } });
		NLoginDlg dlg = InventoryWindowsJobsTest.waitForWindow(NLoginDlg.class);
		onEdt(() -> {
			for (JTextField f : InventoryWindowsJobsTest.find(dlg.getContentPane(), JTextField.class))
				if (!(f.getParent() instanceof JComboBox))
					f.setText(f instanceof JPasswordField ? "secret" : "admin");
			List<JComboBox> combos = InventoryWindowsJobsTest.find(dlg.getContentPane(), JComboBox.class);
			combos.get(0).setSelectedItem("ACME_TREE");
			combos.get(1).setSelectedItem("O=acme");
			click(dlg.getContentPane(), "Login");
			return null;
		});
		SwingUtilities.invokeAndWait(() -> { }); // the login ends on the event thread
		ObjectEntry network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getChildren(network, null).hasMoreElements()); i++)
			Thread.sleep(100);
		ObjectEntry tree = onEdt(() -> ShellStubs.getChildren(network, null).next());
		ObjectEntry acme = child(ns, tree, "acme");
		path = new ObjectEntry[] { network, tree, acme, child(ns, acme, "Inventory") };
		menu(4, "Tools", "Configure DB...");
		assertEquals("ZENworks Database Configured.", LaunchInventoryJobsTest.pickDatabase());
	}

	static ObjectEntry[] path;

	static ObjectEntry child(NDSNamespace ns, ObjectEntry parent, String name) throws Exception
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

	@AfterAll
	static void removeCatalog() throws Exception
	{
		try (Stream<Path> files = Files.walk(CATALOG.toPath()))
		{
			files.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
		}
	}

	static <T> T onEdt(java.util.concurrent.Callable<T> c) throws Exception
	{
		return InventoryWindowsJobsTest.onEdt(c);
	}

	static void click(java.awt.Container c, String text)
	{
		for (AbstractButton b : InventoryWindowsJobsTest.find(c, AbstractButton.class))
			if (text.equals(b.getText()))
			{
				b.doClick();
				return;
			}
		fail("no button " + text);
	}

	/** Selects the first count entries of the path in the tree and clicks the menu bar's item. */
	static void menu(int count, String menuName, String itemText) throws Exception
	{
		for (int i = 0; i < count; i++)
		{
			ObjectEntry oe = path[i];
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		}
		for (int i = 0; i < 50 && !path[count - 1].getName().equals(ShellStubs.getTreeSelection().getName()); i++)
			Thread.sleep(100);
		JMenuItem item = null;
		for (int n = 0; n < 50 && item == null; n++, Thread.sleep(100))
			item = onEdt(() -> {
				JMenuBar bar = MainShell.getInstance().getShellFrame().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++)
				{
					JMenu menu = bar.getMenu(i);
					if (!menuName.equals(menu.getText()))
						continue;
					menu.setSelected(true);
					menu.setSelected(false);
					for (int j = 0; j < menu.getItemCount(); j++)
						if (menu.getItem(j) != null && itemText.equals(menu.getItem(j).getText()))
							return menu.getItem(j);
				}
				return null;
			});
		assertNotNull(item, menuName + " > " + itemText);
		SwingUtilities.invokeLater(item::doClick);
	}

	/** Runs the General Workstation Inventory report in the reporting dialog: the stored workstations with their processor and OS. */
	static ReportingDialog runGeneralReport() throws Exception
	{
		ReportingDialog reports = InventoryWindowsJobsTest.waitForWindow(ReportingDialog.class);
		onEdt(() -> {
			JTree tree = InventoryWindowsJobsTest.find(reports.getContentPane(), JTree.class).get(0);
			for (int row = 0; row < tree.getRowCount(); row++)
				tree.expandRow(row);
			for (int row = 0; row < tree.getRowCount(); row++)
				if (tree.getPathForRow(row).getLastPathComponent().toString().equals("General Workstation Inventory Report"))
					tree.setSelectionRow(row);
			return null;
		});
		SwingUtilities.invokeLater(() -> click(reports.getContentPane(), "Run Report"));
		ReportViewerDlg viewer = InventoryWindowsJobsTest.waitForWindow(ReportViewerDlg.class);
		String page = onEdt(() -> InventoryWindowsJobsTest.find(viewer.getContentPane(), JTextArea.class).get(0).getText());
		String[] lines = page.split("\n");
		assertEquals("General Workstation Inventory", lines[0]);
		assertTrue(lines[3].startsWith("WS1.Inventory.acme") && lines[3].contains("Windows NT") && lines[3].contains("CPU0")
			&& lines[3].contains("800"), page);
		assertTrue(lines[4].startsWith("WS2.Inventory.acme") && lines[4].contains("400"), page);
		onEdt(() -> { viewer.dispose(); reports.dispose(); return null; });
		return reports;
	}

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
		assertTrue(reports.getTitle().endsWith("[127.0.0.1]"), reports.getTitle());
		assertEquals("jdbc:sybase:Tds:127.0.0.1:2638?SERVICENAME=mgmtdb&JCONNECT_VERSION=4", catalogURL());
	}

	/** File > Reporting... on the Inventory container runs it over the database of the container's database location policy. */
	@Test
	void fileMenuRunsAnInventoryReportOverThePolicysDatabase() throws Exception
	{
		menu(4, "File", "Reporting...");
		runGeneralReport();
		assertTrue(catalogURL().endsWith("?SERVICENAME=MGMTDB"), catalogURL());
	}
}
