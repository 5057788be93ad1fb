package com.novell.admin.registration;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ndssnapins.classes.pki.UserCertSnapin;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.classes.shared.SeeAlsoSnapin;
import com.novell.admin.ndssnapins.classes.shared.UserLoginScriptSnapin;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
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
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NTextArea;
import com.novell.reporting.catalog.ReportCatalogCreatorSnapinPanel;
import com.novell.reporting.common.ReportingSchemaVerifier;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;
import com.novell.zenworks.desktop.dbconfigurator.DBConfiguratorDialog;
import com.novell.zenworks.desktop.dbconfigurator.snapins.DBConfiguratorMenu;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.ResourceBundle;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The snap-in jars of the PKI, SLP, Debug Output and database configurator registrars, with the
 * directory's own jars, in the started console logged in to the directory stand-in (whose data
 * holds the SLP agent DA1, its scope unit SCOPE1 with the service NW1_PRINT, and the volume
 * NW1_SYS). Needs a display.
 */
class JoinedSnapinJarsJobsTest
{
	static NDSNamespace ns;
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;
	static ObjectEntry jdoe;

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		File data = File.createTempFile("directory", ".txt");
		try (InputStream in = JoinedSnapinJarsJobsTest.class.getResourceAsStream("/novell/jclient/directory.txt"))
		{
			Files.writeString(data.toPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)
				+ "\nvalue CN=jdoe.OU=sales.O=acme | See Also | CN=Everyone.O=acme\n");
		}
		System.setProperty("jclient.directory.data", data.getPath());
		File dir = Files.createTempDirectory("snapins").toFile();
		for (String registrar : new String[] { "admin/registration/JNDINDSRegistrator", "admin/registration/MACHRegistrator",
			"admin/registration/RptRegistrator", "admin/ndssnapins/classes/pki/PKIRegistrator", "admin/registration/SLPRegistrator",
			"admin/snapins/DebugOutputMenuSnapin", "zenworks/desktop/dbconfigurator/snapins/DBConfiguratorMenu" })
			try (JarOutputStream out = new JarOutputStream(new FileOutputStream(new File(dir, registrar.replace('/', '_') + ".jar"))))
			{
				out.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
				out.write(("Manifest-Version: 1.0\nSnapin-Collection-AutoRegister: false\n\nName: com/novell/"
					+ registrar + ".class\nSnapin-Registrar: true\n\n").getBytes(StandardCharsets.UTF_8));
			}
		ConsoleShell.start(new String[] { "-snapinpath", dir.getPath() });
		SwingUtilities.invokeAndWait(() -> { });
		ns = (NDSNamespace) MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
		SwingUtilities.invokeLater(() -> { try { ns.authenticate(null); } catch (Exception e) { e.printStackTrace(); } });
		NLoginDlg dlg = waitForWindow(NLoginDlg.class);
		onEdt(() -> {
			for (JTextField f : find(dlg.getContentPane(), JTextField.class))
				if (!(f.getParent() instanceof JComboBox))
					f.setText(f instanceof JPasswordField ? "secret" : "admin");
			List<JComboBox> combos = find(dlg.getContentPane(), JComboBox.class);
			combos.get(0).setSelectedItem("ACME_TREE");
			combos.get(1).setSelectedItem("O=acme");
			click(dlg.getContentPane(), "Login");
			return null;
		});
		SwingUtilities.invokeAndWait(() -> { }); // the login ends on the event thread, where the console's menu runs it
		network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !ShellStubs.getChildren(network, null).hasMoreElements(); i++)
			Thread.sleep(100);
		tree = ShellStubs.getChildren(network, null).next();
		acme = child(tree, "acme");
		jdoe = child(child(acme, "sales"), "jdoe");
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

	static Window waitForWindow(String name) throws Exception
	{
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

	static <T extends Component> T named(Container c, Class<T> type, String name)
	{
		for (T t : find(c, type))
			if (name.equals(t.getName()))
				return t;
		fail("no " + name);
		return null;
	}

	static void click(Container c, String text)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()) || text.equals(b.getName()))
			{
				b.doClick();
				return;
			}
		fail("no button " + text);
	}

	/** Types into a field as a user does: the key events the panels listen to, then the text. */
	static void type(JTextComponent field, String text)
	{
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
		field.setText(text);
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
	}

	/** Selects the container in the console's tree, going down to it from the network's node. */
	static void selectInTree(ObjectEntry container) throws Exception
	{
		for (ObjectEntry oe : new ObjectEntry[] { network, tree, container })
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		for (int i = 0; i < 50 && !container.getName().equals(ShellStubs.getTreeSelection().getName()); i++)
			Thread.sleep(100);
	}

	/** The menu bar's item whose action is the given snap-in's, once the console has put it there. */
	static JMenuItem menuItemOf(Class<?> snapin) throws Exception
	{
		for (int n = 0; n < 50; n++)
		{
			JMenuItem item = onEdt(() -> {
				JMenuBar bar = ShellStubs.getConsole().getJMenuBar();
				JMenuItem found = null;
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

	/** Opens the object's property book as Properties does, and shows the page of the class. */
	static PageSnapin openPage(ObjectEntry oe, Class<?> pageClass) throws Exception
	{
		for (Window w : Window.getWindows())
			if (w instanceof MPEC)
				onEdt(() -> { w.dispose(); return null; });
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(oe), false));
		MPEC book = waitForWindow(MPEC.class);
		return onEdt(() -> {
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				if (pageClass.isInstance(p))
				{
					book.showThisPage(p);
					return p;
				}
			}
			fail("no " + pageClass.getSimpleName() + " in the property book");
			return null;
		});
	}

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
		SwingUtilities.invokeLater(() -> new CreatorEngine(MainShell.getInstance()).create(acme, className));
		return waitForWindow("CreatorDialog");
	}


	@Test
	void loginDialogsTreePickerListsTheTreesOfTheNetwork() throws Exception
	{
		AtomicReference<String> picked = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> picked.set(new TreePickerDlg(MainShell.getInstance(), null).launch()));
		TreePickerDlg dlg = waitForWindow(TreePickerDlg.class);
		onEdt(() -> {
			JList list = find(dlg.getContentPane(), JList.class).get(0);
			assertEquals(1, list.getModel().getSize());
			assertEquals("ACME_TREE", list.getModel().getElementAt(0));
			click(dlg.getContentPane(), "OK");
			return null;
		});
		waitClosed(dlg);
		for (int i = 0; i < 50 && picked.get() == null; i++)
			Thread.sleep(100);
		assertEquals("ACME_TREE", picked.get());
	}

	@Test
	void debugOutputOpensFromTheViewMenu() throws Exception
	{
		JMenuItem item = menuItemOf(DebugOutputMenuSnapin.class);
		assertEquals("Debug Output", item.getText());
		SwingUtilities.invokeLater(item::doClick);
		DebugDlg dlg = waitForWindow(DebugDlg.class);
		onEdt(() -> { dlg.dispose(); return null; });
	}

	@Test
	void databaseConfiguratorOpensOnAContainer() throws Exception
	{
		selectInTree(acme);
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
			assertEquals(1, list.getNumNodes());
			list.setSelectedIndex(0);
			click((Container) seeAlso.getPage(), "Delete");
			return null;
		});
		PageSnapin script = onEdt(() -> {
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				if (p instanceof UserLoginScriptSnapin)
				{
					book.showThisPage(p);
					return p;
				}
			}
			return null;
		});
		assertNotNull(script, "the user's Login Script page is in its property book");
		onEdt(() -> {
			NTextArea area = find((Container) script.getPage(), NTextArea.class).get(0);
			assertTrue(area.getText().startsWith("MAP F:=NW1_SYS:"), area.getText());
			type(area, "WRITE \"Good evening\"");
			area.setModified(true);
			return null;
		});
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		waitClosed(book);
		assertEquals(List.of(), values(jdoe, "See Also"));
		NTextArea saved = new NTextArea();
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
		assertEquals(List.of("3"), values(da, "SLP Start Purge Hour"));

		PageSnapin service = openPage(child(child(acme, "SCOPE1"), "NW1_PRINT"), ServiceConfigSnapin.class);
		MPEC serviceBook = waitForWindow(MPEC.class);
		onEdt(() -> {
			assertTrue(find((Container) service.getPage(), JTextField.class).stream()
				.anyMatch(f -> "service:printer:lpr://nw1/queue1".equals(f.getText())));
			serviceBook.doCancel();
			return null;
		});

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

	@Test
	void newReportCatalogGoesThroughTheReportingJarsCreatorPanel() throws Exception
	{
		// acme selected in its tree's list, as File > New takes it
		selectInTree(tree);
		onEdt(() -> { ShellStubs.setViewSelections(new ObjectEntry[] { acme }); return null; });
		Snapin[] panels = onEdt(() -> MainShell.getInstance().loadSnapins(
			new NamespaceTypeScope(CreatorSnapinPanel.TYPE, NDSNamespace.name, "Report Catalog")));
		assertEquals(1, panels.length);
		assertTrue(panels[0] instanceof ReportCatalogCreatorSnapinPanel);

		// File > New > Object... offers Report Catalog once Tools > Install has extended the schema;
		// the engine asks the panel before it opens it, and without the designer the panel says so
		assertTrue(new ReportingSchemaVerifier(MainShell.getInstance(), acme).extendSchema());
		selectInTree(acme);
		JMenuItem item = menuItemOf(SnapinMenuFileNew.class);
		SwingUtilities.invokeLater(item::doClick);
		Window choice = null;
		for (int i = 0; i < 200 && choice == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && onEdt(() -> find(w, AbstractButton.class).stream()
					.anyMatch(b -> "Ok".equals(b.getName()) && b.isEnabled()) && !find(w, NList.class).isEmpty()))
					choice = w;
		assertNotNull(choice, "File > New > Object... lists the classes");
		Window dlg = choice;
		onEdt(() -> {
			NList list = named(dlg, NList.class, "List");
			for (int i = 0; i < list.getNumNodes(); i++)
				if ("Report Catalog".equals(list.getNodeAt(i).getText()))
					list.setSelectedIndex(i);
			assertEquals("Report Catalog", list.getSelectedString());
			click(dlg, "Ok");
			return null;
		});
		NMsgBox box = waitForWindow(NMsgBox.class);
		assertEquals(ResourceBundle.getBundle("com.novell.reporting.catalog.CatalogResourceBundle")
			.getString("getDesignerBeanCaptionKey"), box.getTitle());
		onEdt(() -> { click(box, "OK"); return null; });
		waitClosed(box);
		for (Window w : Window.getWindows())
			assertFalse("CreatorDialog".equals(w.getName()) && w.isShowing());
	}
}
