package com.novell.zenworks.desktop.inventory.snapins;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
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
	static NDSNamespace ns;
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;
	static ObjectEntry inventory;

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		File dir = Files.createTempDirectory("snapins").toFile();
		for (String registrar : new String[] { "com/novell/admin/registration/JNDINDSRegistrator",
			"com/novell/admin/registration/MACHRegistrator",
			"com/novell/zenworks/desktop/inventory/snapins/WorkstationInventoryPolicyRegistration",
			"com/novell/zenworks/desktop/inventory/migration/policy/PolicyMigrationRegistration" })
			try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir,
				registrar.substring(registrar.lastIndexOf('/') + 1) + ".jar"))))
			{
				jar.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
				jar.write(("Manifest-Version: 1.0\nSnapin-Collection-AutoRegister: false\n\nName: "
					+ registrar + ".class\nSnapin-Registrar: true\n\n").getBytes(StandardCharsets.UTF_8));
			}
		ConsoleShell.start(new String[] { "-snapinpath", dir.getPath() });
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
		acme = onEdt(() -> child(tree, "acme"));
		inventory = onEdt(() -> child(acme, "Inventory"));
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

	static JDialog waitForDialog(String title) throws Exception
	{
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
					return (JDialog) w;
			Thread.sleep(100);
		}
		fail("no window " + title);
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
			if (text.equals(b.getText()))
				return b;
		fail("no button " + text);
		return null;
	}

	/** Opens the entry's property book as Properties does, and shows the page of the class. */
	static PageSnapin openPage(ObjectEntry oe, Class<?> pageClass) throws Exception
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
		return page;
	}

	/** Clicks the property book's own OK. */
	static void ok(MPEC book, PageSnapin page) throws Exception
	{
		SwingUtilities.invokeLater(() -> {
			for (AbstractButton b : find(book.getContentPane(), AbstractButton.class))
				if ("OK".equals(b.getText()) && !SwingUtilities.isDescendingFrom(b, (Component) page.getPage()))
				{
					b.doClick();
					return;
				}
		});
		waitClosed(book);
	}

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

	/** The service, the Windows NT scanner and the software scan are saved; the service links back. */
	@Test
	void policyPageSavesTheInventoryServiceAndSoftwareScan() throws Exception
	{
		ObjectEntry policy = onEdt(() -> child(acme, "Workstation Package:Workstation Inventory"));
		ObjectEntry service = onEdt(() -> child(inventory, "INV1_ZenInvService"));
		PageSnapin page = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) page.getPage();
			find(p, JTextField.class).get(0).setText("INV1_ZenInvService.Inventory.acme");
			AbstractButton scan = button(p, "Enable software scan");
			if (!scan.isSelected())
				scan.doClick();
			return null;
		});
		ok(book, page);
		assertEquals(1, values(policy, "zeninvServiceDN").size());
		assertTrue(values(policy, "zeninvServiceDN").get(0).startsWith("INV1_ZenInvService"), values(policy, "zeninvServiceDN").toString());
		assertEquals(List.of("\\\\INV1\\SYS\\ZENWORKS\\SCANDIR"), values(policy, "zeninvScanFilePathCopy"));
		assertEquals(List.of("\\\\INV1\\SYS\\PUBLIC\\ZENWORKS\\ntscan32.exe"), values(policy, "ZEN:INV Scanner Path"));
		assertEquals(List.of("true"), values(policy, "ZEN:INV SW Scan Flag"));
		assertTrue(values(service, "zeninvPolicyBacklinks").contains("Workstation Package:Workstation Inventory.acme"), values(service, "zeninvPolicyBacklinks").toString());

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
		ObjectEntry policy = onEdt(() -> child(acme, "Workstation Package:Workstation Inventory"));
		PageSnapin page = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> {
			Container p = (Container) page.getPage();
			AbstractButton scan = button(p, "Enable software scan");
			if (!scan.isSelected())
				scan.doClick();
			button(p, "Custom Scan Editor...").doClick();
		});
		JDialog editor = waitForDialog("Custom Scan Editor");
		SwingUtilities.invokeLater(() -> button(editor.getContentPane(), "Add...").doClick());
		JDialog add = waitForDialog("Add Application");
		onEdt(() -> {
			List<JTextField> fields = find(add.getContentPane(), JTextField.class);
			String[] text = { "Acme", "Tool", "1.0", "tool.exe", "1234" };
			for (int i = 0; i < fields.size(); i++)
			{
				fields.get(i).setText(text[i]);
				fields.get(i).dispatchEvent(new KeyEvent(fields.get(i), KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
			}
			button(add.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(add);
		onEdt(() -> {
			JTable table = find(editor.getContentPane(), JTable.class).get(0);
			assertEquals(1, table.getRowCount());
			button(editor.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(editor);
		ok(book, page);
		String stored = onEdt(() -> {
			StreamValue v = (StreamValue) ns.getDetails(policy).getAttribute("zeninvCustomSWList").getValueComponents().nextElement();
			return new String(v.getValue().readAllBytes(), StandardCharsets.UTF_16BE);
		});
		assertEquals("1;5\nAcme;Tool;1.0;tool.exe;1234\n", stored);

		PageSnapin again = openPage(policy, WorkstationInventoryPolicySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) again.getPage(), "Custom Scan Editor...").doClick());
		JDialog editor2 = waitForDialog("Custom Scan Editor");
		onEdt(() -> {
			JTable table = find(editor2.getContentPane(), JTable.class).get(0);
			assertEquals("tool.exe", table.getValueAt(0, 3));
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
		ObjectEntry service = onEdt(() -> child(inventory, "INV1_ZenInvService"));
		ObjectEntry old = onEdt(() -> child(inventory, "Old Inventory"));
		// the service selected in its container's list, as the console's menus take it
		for (ObjectEntry oe : new ObjectEntry[] { network, tree, acme, inventory })
		{
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
			for (int i = 0; i < 100 && !oe.getName().equals(onEdt(ShellStubs::getTreeSelection).getName()); i++)
				Thread.sleep(100);
		}
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getViewSelections().elements()).hasMoreElements(); i++, Thread.sleep(50))
			onEdt(() -> { ShellStubs.setViewSelections(new ObjectEntry[] { service }); return null; });
		JMenuItem item = null;
		for (int n = 0; n < 50 && item == null; n++)
		{
			item = onEdt(() -> {
				JMenuBar bar = ShellStubs.getConsole().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++)
					if ("Tools".equals(bar.getMenu(i).getText()))
					{
						JMenu tools = bar.getMenu(i);
						tools.setSelected(true);
						tools.setSelected(false);
						for (Component c : tools.getMenuComponents())
							if (c instanceof JMenuItem && "Inventory Policy Migration".equals(((JMenuItem) c).getText()))
								return (JMenuItem) c;
					}
				return null;
			});
			Thread.sleep(100);
		}
		assertNotNull(item, "Tools > Inventory Policy Migration");
		SwingUtilities.invokeLater(item::doClick);
		JDialog migration = waitForDialog("Policy Migration");
		onEdt(() -> {
			List<JTextField> fields = find(migration.getContentPane(), JTextField.class);
			fields.get(0).setText("inv1.acme");
			assertEquals("Inventory.acme", fields.get(1).getText());
			button(migration.getContentPane(), "Find").doClick();
			button(migration.getContentPane(), "Migrate").doClick();
			return null;
		});
		String report = onEdt(() -> find(migration.getContentPane(), JTextArea.class).get(0).getText());
		assertTrue(report.contains("- Old Inventory.Inventory.acme migrated"), report);
		assertTrue(values(old, "zeninvServiceDN").get(0).startsWith("INV1_ZenInvService"), values(old, "zeninvServiceDN").toString());
		assertTrue(values(service, "zeninvPolicyBacklinks").contains("Old Inventory.Inventory.acme"), values(service, "zeninvPolicyBacklinks").toString());
		onEdt(() -> { button(migration.getContentPane(), "Close").doClick(); return null; });
	}
}
