/*
 * Exercises snap-in jars inside one console started for the whole class. start copies the
 * directory data into a temporary file and adds a See Also value and a login time map for jdoe,
 * plus a Staff Template entry. It then points jclient.directory.data at that copy, starts the
 * console with the listed registrars and snap-ins, and logs in as admin. The tree, acme and jdoe
 * entries it finds are cached in static fields. Each test opens dialogs or property books from the
 * test thread and works their widgets inside onEdt. It then polls for windows, menu items and
 * written values. All tests share the console and the directory, so entries and values that one
 * test writes stay for the tests that follow.
 */
package com.novell.admin.registration;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ndssnapins.classes.pki.DefaultCertManager;
import com.novell.admin.ndssnapins.classes.pki.UserCertSnapin;
import com.novell.admin.ndscommon.ui.LoginTimeSelector;
import com.novell.admin.ndssnapins.classes.shared.AccountBalanceSnapin;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.IntruderDetectionSnapin;
import com.novell.admin.ndssnapins.classes.shared.LoginTimeRestrictionsSnapin;
import com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin;
import com.novell.admin.ndssnapins.classes.shared.UserLoginScriptSnapin;
import com.novell.admin.ndssnapins.classes.template.TEnvironmentSnapin;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.PathFacade;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nw.TreePickerDlg;
import com.novell.admin.snapins.DebugDlg;
import com.novell.admin.snapins.DebugOutputMenuSnapin;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.admin.snapins.creator.SnapinMenuFileNew;
import com.novell.admin.snapins.slp.DAConfigSnapin;
import com.novell.admin.snapins.slp.ServiceConfigSnapin;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextArea;
import com.novell.application.console.widgets.NTitledPanel;
import com.novell.reporting.catalog.ReportCatalogCreatorSnapinPanel;
import com.novell.reporting.common.ReportingSchemaVerifier;
import com.novell.service.security.cert.NX509Certificate;
import com.novell.service.security.cert.SecRes;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;
import com.novell.zenworks.desktop.dbconfigurator.snapins.DBConfiguratorMenu;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.List;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.TimeZone;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import sun.security.x509.AlgorithmId;
import sun.security.x509.CRLDistributionPointsExtension;
import sun.security.x509.CertificateAlgorithmId;
import sun.security.x509.CertificateExtensions;
import sun.security.x509.CertificateSerialNumber;
import sun.security.x509.CertificateValidity;
import sun.security.x509.CertificateVersion;
import sun.security.x509.CertificateX509Key;
import sun.security.x509.DistributionPoint;
import sun.security.x509.GeneralName;
import sun.security.x509.GeneralNames;
import sun.security.x509.X500Name;
import sun.security.x509.X509CertImpl;
import sun.security.x509.X509CertInfo;

/**
 * The snap-in jars of the PKI, SLP, Debug Output and database configurator registrars, with the
 * directory's own jars, in the started console logged in to the directory stand-in (whose data
 * holds the SLP agent DA1, its scope unit SCOPE1 with the service NW1_PRINT, and the volume
 * NW1_SYS). Needs a display.
 */
class JoinedSnapinJarsJobsTest
{
	/**
	 * Set once by start and shared by every test.
	 */
	static NDSNamespace ns;
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;
	static ObjectEntry jdoe;

	@BeforeAll
	static void start() throws Exception
	{
		// A temporary copy, so the extra data never changes the resource file that other tests
		// read.
		File data = File.createTempFile("directory", ".txt");
		try (InputStream in = JoinedSnapinJarsJobsTest.class.getResourceAsStream("/novell/jclient/directory.txt"))
		{
			String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
			// The User class line is written again at the end with Login Allowed Time Map appended
			// to it. get throws if the data has no User class line.
			String user = text.lines().filter(l -> l.startsWith("class User |")).findFirst().get();
			// jdoe may log in in the first half hour of Sunday (UTC) only
			Files.writeString(data.toPath(), text
				+ "\nvalue CN=jdoe.OU=sales.O=acme | See Also | CN=Everyone.O=acme\n"
				+ "attribute Login Allowed Time Map | 9 | 0x41\n" + user + ", Login Allowed Time Map\n"
				+ "value CN=jdoe.OU=sales.O=acme | Login Allowed Time Map | fe" + "ff".repeat(41) + "\n"
				+ "entry CN=Staff Template.O=acme | Template\n");
		}
		// Must be set before startConsole so the directory loads this copy rather than the
		// resource.
		System.setProperty("jclient.directory.data", data.getPath());
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/admin/registration/RptRegistrator", "com/novell/admin/ndssnapins/classes/pki/PKIRegistrator",
			"com/novell/admin/registration/SLPRegistrator", "com/novell/admin/snapins/DebugOutputMenuSnapin",
			"com/novell/zenworks/desktop/dbconfigurator/snapins/DBConfiguratorMenu");
		// The namespace, network, tree and entries are looked up once here. The tests then reuse
		// them instead of searching the console again.
		ns = nds();
		network = network();
		tree = loginAsAdmin();
		acme = child(tree, "acme");
		jdoe = child(child(acme, "sales"), "jdoe");
	}

	static Window namedWindow(String name) throws Exception
	{
		// Up to 200 tries, 100 ms apart, about 20 seconds in all. A match needs both the component
		// name and a showing window. fail throws, so the return after it is never reached.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (name.equals(w.getName()) && w.isShowing())
					return w;
			Thread.sleep(100);
		}
		fail("no " + name + " window");
		return null;
	}

	/** The menu bar's item whose action is the given snap-in's, once the console has put it there. */
	static JMenuItem menuItemOf(Class<?> snapin) throws Exception
	{
		for (int n = 0; n < 50; n++)
		{
			// Read on the event thread, since snap-ins may add their items to the menu bar after
			// the console has started.
			JMenuItem item = onEdt(() -> {
				JMenuBar bar = ShellStubs.getConsole().getJMenuBar();
				JMenuItem found = null;
				// Stops at the first top-level menu that yields a match.
				for (int i = 0; i < bar.getMenuCount() && found == null; i++)
					found = itemOf(bar.getMenu(i), snapin);
				return found;
			});
			if (item != null)
				return item;
			Thread.sleep(100);
		}
		fail("no menu item of " + snapin.getName());
		return null;
	}

	/** The item of the menu, or of its submenus, whose action is the snap-in's. */
	static JMenuItem itemOf(JMenu menu, Class<?> snapin)
	{
		// some menus fill in their snap-ins' items when they are opened
		menu.setSelected(true);
		menu.setSelected(false);
		// Submenus are searched before an item's own listeners are checked. getItem gives null for
		// separators, which the null check skips.
		for (int j = 0; j < menu.getItemCount(); j++)
		{
			JMenuItem item = menu.getItem(j);
			JMenuItem found = item instanceof JMenu ? itemOf((JMenu) item, snapin) : null;
			if (found != null)
				return found;
			if (item != null)
				for (ActionListener l : item.getActionListeners())
					if (snapin.isInstance(l))
						return item;
		}
		return null;
	}

	/**
	 * Turns each value into a string: a StringValue's text or a LongValue's number. Any other
	 * value type fails the cast. A missing attribute gives an empty list, so tests can compare
	 * with List.of().
	 */
	static List<String> values(ObjectEntry oe, String attr) throws Exception
	{
		List<String> v = new ArrayList<>();
		NDSObjectAttribute a = (NDSObjectAttribute) ns.getDetails(oe).getAttribute(attr);
		for (Enumeration e = a == null ? new java.util.Vector().elements() : a.getValueComponents(); e.hasMoreElements(); )
		{
			Object c = e.nextElement();
			v.add(c instanceof StringValue ? ((StringValue) c).getValue() : String.valueOf(((LongValue) c).getLongValue()));
		}
		return v;
	}

	/** Creates an object of the class in acme through the creator, as File > New does. */
	static Window openCreator(String className) throws Exception
	{
		// create runs later on the event thread, which leaves the test thread free to find the
		// dialog it shows.
		SwingUtilities.invokeLater(() -> new CreatorEngine(MainShell.getInstance()).create(acme, className));
		return namedWindow("CreatorDialog");
	}


	@Test
	void loginDialogsTreePickerListsTheTreesOfTheNetwork() throws Exception
	{
		AtomicReference<String> picked = new AtomicReference<>();
		// launch returns the picked tree only once the dialog closes, so it runs on the event
		// thread and stores its result for the test thread.
		SwingUtilities.invokeLater(() -> picked.set(new TreePickerDlg(MainShell.getInstance(), null).launch()));
		TreePickerDlg dlg = waitForWindow(TreePickerDlg.class);
		onEdt(() -> {
			JList list = find(dlg.getContentPane(), JList.class).get(0);
			// The network holds exactly one tree.
			assertEquals(1, list.getModel().getSize());
			assertEquals("ACME_TREE", list.getModel().getElementAt(0));
			click(dlg.getContentPane(), "OK");
			return null;
		});
		waitClosed(dlg);
		// Allows up to 5 seconds after the window closes for launch to return and store its
		// answer.
		for (int i = 0; i < 50 && picked.get() == null; i++)
			Thread.sleep(100);
		assertEquals("ACME_TREE", picked.get());
	}

	@Test
	void debugOutputOpensFromTheViewMenu() throws Exception
	{
		JMenuItem item = menuItemOf(DebugOutputMenuSnapin.class);
		assertEquals("Debug Output", item.getText());
		// The click runs on the event thread because its action opens the dialog.
		SwingUtilities.invokeLater(item::doClick);
		DebugDlg dlg = waitForWindow(DebugDlg.class);
		onEdt(() -> { dlg.dispose(); return null; });
	}

	@Test
	void databaseConfiguratorOpensOnAContainer() throws Exception
	{
		// acme, a container, is selected before the configurator's menu item is looked up and
		// clicked.
		selectInTree(network, tree, acme);
		JMenuItem item = menuItemOf(DBConfiguratorMenu.class);
		SwingUtilities.invokeLater(item::doClick);
		DBConfiguratorDialog dlg = waitForWindow(DBConfiguratorDialog.class);
		onEdt(() -> { dlg.dispose(); return null; });
	}

	@Test
	void seeAlsoAndLoginScriptPagesSaveOnAUser() throws Exception
	{
		PageSnapin seeAlso = openPage(jdoe, SeeAlsoSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			NList list = named((Container) seeAlso.getPage(), NList.class, "SeeAlsoList");
			// The one entry is the Everyone value that start added to jdoe's See Also.
			assertEquals(1, list.getNumNodes());
			list.setSelectedIndex(0);
			click((Container) seeAlso.getPage(), "Delete");
			return null;
		});
		// The Login Script page belongs to the same property book as See Also, so one OK saves
		// both pages.
		PageSnapin script = page(UserLoginScriptSnapin.class);
		assertNotNull(script, "the user's Login Script page is in its property book");
		onEdt(() -> {
			NTextArea area = find((Container) script.getPage(), NTextArea.class).get(0);
			// The saved text checked below is only the typed line, so typing replaces the existing
			// script.
			assertTrue(area.getText().startsWith("MAP F:=NW1_SYS:"), area.getText());
			type(area, "WRITE \"Good evening\"");
			area.setModified(true);
			return null;
		});
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		waitClosed(book);
		assertEquals(List.of(), values(jdoe, "See Also"));
		NTextArea saved = new NTextArea();
		// Reads the stored stream attribute back into a fresh text area. Read errors are ignored,
		// so a failed read shows up as a text mismatch.
		AttributeReader.readStreamAttr((NDSObjectAttribute) ns.getDetails(jdoe).getAttribute("Login Script"), saved, e -> { });
		assertEquals("WRITE \"Good evening\"", saved.getText().trim());
	}

	@Test
	void queueCreatorCreatesAQueueOnAVolume() throws Exception
	{
		Window dlg = openCreator("Queue");
		onEdt(() -> {
			Container pane = ((javax.swing.JDialog) dlg).getContentPane();
			type(named(pane, JTextComponent.class, "Name"), "PRINTQ");
			// The expected values below show what the creator derives from this volume: Host
			// Server NW1.acme and a queue directory on SYS named after the queue.
			type(named(pane, JTextComponent.class, "Volume"), "NW1_SYS.acme");
			click(pane, "Ok");
			return null;
		});
		waitClosed(dlg);
		ObjectEntry q = child(acme, "PRINTQ");
		assertNotNull(q);
		assertEquals("Queue", q.getObjectType().getName());
		assertEquals(List.of("SYS:QUEUES\\PRINTQ.QDR"), values(q, "Queue Directory"));
		assertEquals(List.of("NW1_SYS.acme"), values(q, "Volume"));
		assertEquals(List.of("NW1.acme"), values(q, "Host Server"));
	}

	@Test
	void slpPagesOpenAndSaveAndTheAgentCreatorCreatesAnAgent() throws Exception
	{
		// DA1 comes from the directory data and starts with its purge hour at 2:00 AM.
		ObjectEntry da = child(acme, "DA1");
		PageSnapin config = openPage(da, DAConfigSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			assertTrue(find((Container) config.getPage(), JLabel.class).stream().anyMatch(l -> "Status:  UP".equals(l.getText())));
			JTextField hour = find((Container) config.getPage(), JTextField.class).stream()
				.filter(f -> "2:00 AM".equals(f.getText())).findFirst().get();
			// the hour selector's up button is the one after the hour field
			List<AbstractButton> buttons = find(hour.getParent(), AbstractButton.class);
			buttons.get(buttons.size() - 1).doClick();
			click(book.getContentPane(), "OK");
			return null;
		});
		waitClosed(book);
		// One press of the up button moves the hour from 2:00 AM to 3, written as "3".
		assertEquals(List.of("3"), values(da, "SLP Start Purge Hour"));

		PageSnapin service = openPage(child(child(acme, "SCOPE1"), "NW1_PRINT"), ServiceConfigSnapin.class);
		MPEC serviceBook = waitForWindow(MPEC.class);
		onEdt(() -> {
			assertTrue(find((Container) service.getPage(), JTextField.class).stream()
				.anyMatch(f -> "service:printer:lpr://nw1/queue1".equals(f.getText())));
			// The service page is only checked for its URL and then cancelled without saving.
			serviceBook.doCancel();
			return null;
		});

		// Only a name is typed. The assertion below expects the new agent's parameter list to be
		// DA:NT.
		Window dlg = openCreator("SLP Directory Agent");
		onEdt(() -> {
			Container pane = ((javax.swing.JDialog) dlg).getContentPane();
			type(named(pane, JTextComponent.class, "Name"), "DA2");
			click(pane, "Ok");
			return null;
		});
		waitClosed(dlg);
		ObjectEntry da2 = child(acme, "DA2");
		assertNotNull(da2);
		assertEquals(List.of("DA:NT"), values(da2, "slpDAParameterList"));
	}

	@Test
	void userCertificatesPageOpens() throws Exception
	{
		PageSnapin page = openPage(jdoe, UserCertSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// this machine is none of the systems the certificate tool kit runs on: the page says so
		assertEquals("UnsupportedPanel", onEdt(() -> page.getPage().getClass().getSimpleName()));
		onEdt(() -> { book.doCancel(); return null; });
	}

	/** A self-signed certificate of jdoe, with the extensions given or none. */
	static byte[] certificate(KeyPair keys, CertificateExtensions extensions) throws Exception
	{
		// Subject and issuer are both jdoe, and the certificate is signed with the pair's own
		// private key. Serial 5 is fixed. Validity runs from now for 86400000 ms, which is 24
		// hours.
		X509CertInfo info = new X509CertInfo();
		info.set(X509CertInfo.VERSION, new CertificateVersion(CertificateVersion.V3));
		info.set(X509CertInfo.SERIAL_NUMBER, new CertificateSerialNumber(5));
		info.set(X509CertInfo.ALGORITHM_ID, new CertificateAlgorithmId(AlgorithmId.get("SHA256withRSA")));
		info.set(X509CertInfo.SUBJECT, new X500Name("CN=jdoe, OU=sales, O=acme"));
		info.set(X509CertInfo.ISSUER, new X500Name("CN=jdoe, OU=sales, O=acme"));
		info.set(X509CertInfo.KEY, new CertificateX509Key(keys.getPublic()));
		info.set(X509CertInfo.VALIDITY, new CertificateValidity(new Date(), new Date(System.currentTimeMillis() + 86400000L)));
		// An extension list is set only when one is given, so certificate(keys, null) produces a
		// version 3 certificate without extensions.
		if (extensions != null)
			info.set(X509CertInfo.EXTENSIONS, extensions);
		X509CertImpl cert = new X509CertImpl(info);
		cert.sign(keys.getPrivate(), "SHA256withRSA");
		return cert.getEncoded();
	}

	@Test
	void aCertificatesStatusIsUnknownWhileItsRevocationListCannotBeRead() throws Exception
	{
		// as the user certificates list asks the default manager for each certificate's status
		KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
		g.initialize(2048);
		KeyPair keys = g.generateKeyPair();
		DefaultCertManager manager = new DefaultCertManager();
		// a certificate without extensions names no revocation list
		assertEquals(SecRes.getString("active"), manager.getCertificateStatus(new NX509Certificate(certificate(keys, null))));
		CertificateExtensions extensions = new CertificateExtensions();
		// One distribution point naming a directory name as its revocation list. That list cannot
		// be read, so the status comes back unknown rather than active.
		extensions.set(CRLDistributionPointsExtension.NAME, new CRLDistributionPointsExtension(List.of(new DistributionPoint(
			new GeneralNames().add(new GeneralName(new X500Name("CN=Test CRL, OU=sales, O=acme"))), null, null))));
		assertEquals(SecRes.getString("unknown"), manager.getCertificateStatus(new NX509Certificate(certificate(keys, extensions))));
	}

	@Test
	void newReportCatalogGoesThroughTheReportingJarsCreatorPanel() throws Exception
	{
		// acme selected in its tree's list, as File > New takes it
		selectInTree(network, tree);
		// acme becomes the view's selection, so scope-based snap-in loading sees it as the target.
		onEdt(() -> { ShellStubs.setViewSelections(new ObjectEntry[] { acme }); return null; });
		// Loading the creator panels for the Report Catalog class finds exactly one, the reporting
		// jar's panel.
		Snapin[] panels = onEdt(() -> MainShell.getInstance().loadSnapins(
			new NamespaceTypeScope(CreatorSnapinPanel.TYPE, NDSNamespace.name, "Report Catalog")));
		assertEquals(1, panels.length);
		assertTrue(panels[0] instanceof ReportCatalogCreatorSnapinPanel);

		// File > New > Object... offers Report Catalog once Tools > Install has extended the schema;
		// the engine asks the panel before it opens it, and without the designer the panel says so
		assertTrue(new ReportingSchemaVerifier(MainShell.getInstance(), acme).extendSchema());
		selectInTree(network, tree, acme);
		JMenuItem item = menuItemOf(SnapinMenuFileNew.class);
		SwingUtilities.invokeLater(item::doClick);
		Window choice = null;
		// The class chooser has no known window name. It is found by its contents instead: an
		// enabled button named Ok and a list. Polling runs up to 200 times, sleeping 100 ms after
		// each pass.
		for (int i = 0; i < 200 && choice == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && onEdt(() -> find(w, AbstractButton.class).stream()
					.anyMatch(b -> "Ok".equals(b.getName()) && b.isEnabled()) && !find(w, NList.class).isEmpty()))
					choice = w;
		assertNotNull(choice, "File > New > Object... lists the classes");
		Window dlg = choice;
		onEdt(() -> {
			NList list = named(dlg, NList.class, "List");
			// Selects the row whose text is Report Catalog. If several matched, the last would
			// stay selected.
			for (int i = 0; i < list.getNumNodes(); i++)
				if ("Report Catalog".equals(list.getNodeAt(i).getText()))
					list.setSelectedIndex(i);
			assertEquals("Report Catalog", list.getSelectedString());
			click(dlg, "Ok");
			return null;
		});
		// The box's title is the designer-bean caption from the catalog bundle. After OK, no
		// creator dialog may still be showing.
		NMsgBox box = waitForWindow(NMsgBox.class);
		assertEquals(ResourceBundle.getBundle("com.novell.reporting.catalog.CatalogResourceBundle")
			.getString("getDesignerBeanCaptionKey"), box.getTitle());
		onEdt(() -> { click(box, "OK"); return null; });
		waitClosed(box);
		for (Window w : Window.getWindows())
			assertFalse("CreatorDialog".equals(w.getName()) && w.isShowing());
	}

	@Test
	void loginTimesShowInAHalfHourTimeZone() throws Exception
	{
		TimeZone zone = TimeZone.getDefault();
		// The default zone applies to the whole JVM, so it is restored in finally.
		TimeZone.setDefault(TimeZone.getTimeZone("Asia/Kolkata"));
		try
		{
			PageSnapin page = openPage(jdoe, LoginTimeRestrictionsSnapin.class);
			// cells[day][half] counts half hours from local midnight. The test expects exactly one
			// allowed cell: day 0, half 11. 11 × 30 min is 5 h 30 min, which is 05:30.
			boolean[][] cells = onEdt(() -> named((Container) page.getPage(), LoginTimeSelector.class, "LoginTimeSelector").getSelection());
			List<String> allowed = new ArrayList<>();
			for (int day = 0; day < cells.length; day++)
				for (int half = 0; half < cells[day].length; half++)
					if (cells[day][half])
						allowed.add(day + " " + half);
			// 00:00 UTC is 05:30 in India
			assertEquals(List.of("0 11"), allowed);
		}
		finally
		{
			TimeZone.setDefault(zone);
			// The property book is closed whether or not the assertion passed, so later tests
			// start with no book open.
			MPEC book = waitForWindow(MPEC.class);
			onEdt(() -> { book.doCancel(); return null; });
			waitClosed(book);
		}
	}

	/** The creator's French and Italian messages name the attribute or snap-in they are about. */
	@Test
	void creatorMessagesNameTheAttributeInFrenchAndItalian() throws Exception
	{
		for (Locale l : new Locale[] { Locale.FRENCH, Locale.ITALIAN })
			for (String key : new String[] { "NO_EDITOR", "POST_CREATION_ERROR_MSG", "INIT_ERROR_MSG" })
			{
				// MessageFormat treats a single apostrophe as the start of quoted text and turns
				// two apostrophes into one. Comparing split counts checks that no text was
				// swallowed by quoting. For example, l''attribut "{0}" becomes l'attribut
				// "Surname", and both split into 2 parts.
				String raw = ResourceBundle.getBundle("com.novell.admin.snapins.creator.CreatorResourceBundle", l).getString(key);
				String text = MessageFormat.format(raw, "Surname");
				// every apostrophe of the text stays
				assertTrue(text.contains("\"Surname\"") && text.split("'").length == raw.replace("''", "'").split("'").length, text);
			}
	}

	@Test
	void intruderDetectionPageTitlesBothOfItsPanels() throws Exception
	{
		PageSnapin page = openPage(acme, IntruderDetectionSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		List<String> titles = onEdt(() -> {
			List<String> t = new ArrayList<>();
			// Collects each titled panel's border title in the order the panels are found.
			for (NTitledPanel p : find((Container) page.getPage(), NTitledPanel.class))
				t.add(((TitledBorder) p.getBorder()).getTitle());
			// Cancelled inside the same event-thread call, after the titles are read.
			book.doCancel();
			return t;
		});
		waitClosed(book);
		assertEquals(List.of("Intruder detection limits", "Intruder lockout reset interval"), titles);
	}

	/** The Account Balance page of the entry, its Allow Unlimited Credit unticked. */
	static MPEC untickUnlimitedCredit(ObjectEntry oe) throws Exception
	{
		PageSnapin page = openPage(oe, AccountBalanceSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			NCheckBox unlimited = named((Container) page.getPage(), NCheckBox.class, "AllowUnlimitedCredit");
			// A space-key press toggles the box as a user would. The assertion confirms the box
			// ends up cleared.
			unlimited.dispatchEvent(new KeyEvent(unlimited, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_SPACE, ' '));
			assertFalse(unlimited.isSelected());
			return null;
		});
		return book;
	}

	/** An organization's classes have no Allow Unlimited Credit, so writing a change of it on acme fails; a user's is written. */
	@Test
	void anUnlimitedCreditChangeWhoseWriteFailedIsWrittenAgainOnTheNextOk() throws Exception
	{
		MPEC book = untickUnlimitedCredit(acme);
		// Two OK presses, 2 seconds apart. After each one the book must still be open, since the
		// write on acme fails.
		for (int i = 0; i < 2; i++)
		{
			SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
			Thread.sleep(2000);
			assertTrue(book.isShowing(), "the book closed without writing the change");
		}
		SwingUtilities.invokeLater(book::doCancel);
		// Cancelling now raises a question; answering Yes lets the book close.
		answer("Yes");
		waitClosed(book);
		MPEC userBook = untickUnlimitedCredit(jdoe);
		SwingUtilities.invokeLater(() -> click(userBook.getContentPane(), "OK"));
		waitClosed(userBook);
		// On a user the change is written, so the stored Allow Unlimited Credit value is false.
		assertFalse(((BooleanValue) ns.getDetails(jdoe).getAttribute("Allow Unlimited Credit").getValueComponents().nextElement()).getValue());
	}

	/** A template's volume typed and cleared again before its Environment page is left, then a home directory entered there: OK writes it. */
	@Test
	void aHomeDirectoryEnteredAfterAnEmptyVolumeWasLeftIsWrittenOnATemplate() throws Exception
	{
		// The Staff Template entry that start added to the data.
		ObjectEntry tmpl = child(acme, "Staff Template");
		PageSnapin env = openPage(tmpl, TEnvironmentSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		Container page = (Container) env.getPage();
		PageSnapin other = onEdt(() -> {
			JTextComponent volume = named(page, JTextComponent.class, "Volume");
			// Types into the volume field and then clears it, so the page is left holding an
			// edited but empty volume.
			type(volume, "x");
			volume.selectAll();
			volume.replaceSelection("");
			Enumeration e = book.getPages();
			PageSnapin p = (PageSnapin) e.nextElement();
			// Takes the book's first page unless that page is the Environment page, in which case
			// it takes the second.
			return p != env ? p : (PageSnapin) e.nextElement();
		});
		// Leaving the page and returning to it runs whatever the page does on leave with the
		// volume empty.
		onEdt(() -> { book.showThisPage(other); return null; });
		onEdt(() -> { book.showThisPage(env); return null; });
		onEdt(() -> {
			type(named(page, JTextComponent.class, "Volume"), "NW1_SYS.acme");
			type(named(page, JTextComponent.class, "Path"), "users");
			return null;
		});
		ok(book, env);
		NDSObjectAttribute home = (NDSObjectAttribute) ns.getDetails(tmpl).getAttribute("Home Directory");
		assertNotNull(home, "no Home Directory written");
		// Home Directory holds a ValueList whose facade gives the volume and the path. Type
		// prefixes are stripped from the volume before it is compared.
		PathFacade path = (PathFacade) ((ValueList) home.getValueComponents().nextElement()).createFacade();
		assertEquals("NW1_SYS.acme users", path.getVolume().replaceAll("(?i)(cn|o)=", "") + " " + path.getPath());
	}
}
