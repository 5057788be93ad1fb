/*
 * Tests of the reporting snap-in inside the started console. start builds the whole fixture before
 * the console starts: a catalog folder with a .cat file naming one query and a .cls report form,
 * an in-memory H2 table, and directory data extended with the report catalog schema and objects
 * that point the catalog at that folder. It then starts the console with both registrators, logs
 * in and looks up the catalog object, which both tests share. Swing state is read and changed only
 * through onEdt or invokeLater, and each test closes the windows it opens.
 */
package com.novell.reporting;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.reporting.catalog.ModifyQueryDlg;
import com.novell.reporting.catalog.QueriesSnapin;
import com.novell.reporting.viewer.ReportViewerDlg;
import com.novell.utility.mpec.MPEC;

import java.awt.Container;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The reporting snap-in jar (RptRegistrator) in the started console, logged in to the directory
 * stand-in, which holds a report catalog object CN=SalesRpt.O=acme (not "Sales": OU=sales is
 * there, and names in a container are unique whatever their naming attribute). The catalog's
 * volume is hosted by server "tmp", so its files lie in a folder under /tmp; the catalog's data
 * is an in-memory database. Needs a display.
 */
class ReportingSnapinJobsTest
{
	/**
	 * DB_CLOSE_DELAY=-1 keeps the in-memory database alive without open connections; the report
	 * viewer connects by this same URL and so sees the same table.
	 */
	static final String DB = "jdbc:h2:mem:reporting;DB_CLOSE_DELAY=-1";
	static ObjectEntry sales;
	static File catalogDir;
	static Connection db;

	@BeforeAll
	static void start() throws Exception
	{
		// The volume folder must sit directly under /tmp because the volume's host server is tmp;
		// its generated name becomes the Host Resource Name below.
		File volume = Files.createTempDirectory(new File("/tmp").toPath(), "rptvol").toFile();
		// The folder is named after the catalog object and holds TEMP, where a report run writes
		// its result file.
		catalogDir = new File(volume, "SalesRpt");
		new File(catalogDir, "TEMP").mkdirs();
		// In properties syntax, \\: and \\= escape the colon and the equals sign, so query.Doe
		// loads as SURNAME = 'Doe'; queryReport.Doe ties that query to the form in Users.cls.
		Files.writeString(new File(catalogDir, "SalesRpt.cat").toPath(), "connection.url=jdbc\\:odbc\\:NDS Reporting\n"
			+ "query.Doe=SURNAME \\= 'Doe'\nqueryReport.Doe=Users.cls\n");
		Files.writeString(new File(catalogDir, "Users.cls").toPath(),
			"title=Users\nselect=SELECT NAME, SURNAME FROM USERS\norder=NAME\n");
		db = DriverManager.getConnection(DB);
		try (Statement st = db.createStatement())
		{
			st.execute("CREATE TABLE USERS(NAME VARCHAR(64), SURNAME VARCHAR(64))");
			// Two of the three rows have surname Doe, so the Doe report shows exactly jdoe and
			// mdoe.
			st.execute("INSERT INTO USERS VALUES ('admin', 'Administrator'), ('jdoe', 'Doe'), ('mdoe', 'Doe')");
		}

		File data = File.createTempFile("directory", ".txt");
		try (InputStream in = ReportingSnapinJobsTest.class.getResourceAsStream("/novell/jclient/directory.txt"))
		{
			// The stock directory data from the class path is kept and the report attributes, the
			// report class, a server, a volume and the catalog object are appended; the catalog's
			// directory value names that volume and the folder SalesRpt.
			Files.writeString(data.toPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)
				+ "\nattribute Report Catalog Directory | 15 | 0x1\nattribute Report Data Source | 3 | 0x1\n"
				+ "attribute Report Context | 3 | 0x1\n"
				+ "class Report Catalog | 0x6 | Top | Organization, Organizational Unit | CN | CN | "
				+ "Report Catalog Directory, Report Data Source, Report Context, Description\n"
				+ "entry CN=tmp.O=acme | NCP Server\nentry CN=RPT_VOL.O=acme | Volume\n"
				+ "value CN=RPT_VOL.O=acme | Host Server | CN=tmp.O=acme\n"
				+ "value CN=RPT_VOL.O=acme | Host Resource Name | " + volume.getName() + "\n"
				+ "entry CN=SalesRpt.O=acme | Report Catalog\n"
				+ "value CN=SalesRpt.O=acme | Report Catalog Directory | 0#CN=RPT_VOL.O=acme#SalesRpt\n"
				+ "value CN=SalesRpt.O=acme | Report Data Source | NDS Reporting\n");
		}
		// Set before startConsole, so the console's directory reads the extended data.
		System.setProperty("jclient.directory.data", data.getPath());
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/RptRegistrator");
		// acme is the organization under the logged-in tree, and SalesRpt is the catalog object
		// inside it.
		sales = child(child(loginAsAdmin(), "acme"), "SalesRpt");
	}

	/**
	 * Collects node texts in list order; the tests call it on the event thread.
	 */
	static List<String> texts(NList list)
	{
		List<String> names = new ArrayList<>();
		for (int i = 0; i < list.getNumNodes(); i++)
			names.add(list.getNodeAt(i).getText());
		return names;
	}

	/**
	 * Loads the catalog file from disk again each time, so a test sees what the snap-in actually
	 * saved.
	 */
	static Properties catalog() throws Exception
	{
		Properties p = new Properties();
		try (InputStream in = Files.newInputStream(new File(catalogDir, "SalesRpt.cat").toPath()))
		{
			p.load(in);
		}
		return p;
	}

	@Test
	void queriesPageListsAQueryAndSavesItThroughModifyQueryDlg() throws Exception
	{
		// Opening the page brings up the catalog's property book, which waitForWindow then finds
		// as the MPEC window.
		PageSnapin page = openPage(sales, QueriesSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		assertNotNull(page, "the reporting snap-in jar's queries page is in the catalog's property book");
		Container panel = (Container) page.getPage();
		NList queries = onEdt(() -> find(panel, NList.class).get(0));
		onEdt(() -> {
			assertEquals("Users", ((JComboBox) find(panel, JComboBox.class).get(0)).getSelectedItem());
			// Index 0 is the form-default entry, so the Doe query sits at index 1 and is selected
			// before opening.
			assertEquals(List.of("<Form-specified default>", "Doe"), texts(queries));
			queries.setSelectedIndex(1);
			return null;
		});
		// The click is queued with invokeLater so the test thread stays free to wait for the
		// dialog it opens.
		SwingUtilities.invokeLater(() -> click(panel, "openButton"));
		ModifyQueryDlg dlg = waitForWindow(ModifyQueryDlg.class);
		onEdt(() -> {
			JTextArea sql = find(dlg.getContentPane(), JTextArea.class).get(0);
			// The dialog shows the query unescaped, as it was loaded from the properties.
			assertEquals("SURNAME = 'Doe'", sql.getText());
			sql.setText("SURNAME = 'Doe' AND NAME <> 'mdoe'");
			click(dlg.getContentPane(), "saveButton");
			click(dlg.getContentPane(), "closeButton");
			return null;
		});
		waitClosed(dlg);
		// Read from disk after the dialog has closed, so this proves the save button wrote the
		// file.
		assertEquals("SURNAME = 'Doe' AND NAME <> 'mdoe'", catalog().getProperty("query.Doe"));
		// the query went to the catalog at once and no page is dirty: OK stays off, Cancel closes
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "Cancel"));
		waitClosed(book);
	}

	@Test
	void reportRunsOverTheCatalogOfTheDirectoryObjectAndExportsAsText() throws Exception
	{
		AtomicReference<ReportViewerDlg> viewer = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> {
			ReportViewerDlg rvd = new ReportViewerDlg(MainShell.getInstance().getShellFrame(), MainShell.getInstance(), sales);
			viewer.set(rvd);
			// Points the viewer at the in-memory database through the H2 driver; it must return
			// true before genReport runs.
			assertTrue(rvd.modifyConnection(DB, DB, "", "", "org.h2.Driver"));
			rvd.genReport("Users", null, "SURNAME = 'Doe'");
		});
		ReportViewerDlg dlg = waitForWindow(ReportViewerDlg.class);
		String page = onEdt(() -> find(dlg.getContentPane(), JTextArea.class).get(0).getText());
		// Title line, a blank line, the header and the two Doe rows; order=NAME from Users.cls
		// puts jdoe before mdoe.
		assertEquals("Users\n\nNAME  SURNAME\njdoe  Doe\nmdoe  Doe", page);
		// The page label is taken as the first label whose text holds a 1; with no such label the
		// empty string fails the check.
		assertEquals("Page 1 of 1", onEdt(() -> find(dlg.getContentPane(), JLabel.class).stream()
			.map(JLabel::getText).filter(t -> t.contains("1")).findFirst().orElse("")));
		// The run leaves a result file in the catalog's TEMP folder, named after the form and the
		// logged-in user.
		File rst = new File(catalogDir, "TEMP" + File.separator + "TEMP_Users_admin.rst");
		assertTrue(rst.exists());
		SwingUtilities.invokeLater(() -> click(dlg.getContentPane(), "exitButton"));
		waitClosed(dlg);
	}
}
