package com.novell.admin.snapins;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.ClientConfig.ClientConfigNTSnapin;
import com.novell.admin.snapins.Dlu.DLUSnapin;
import com.novell.admin.snapins.RestrictLogin.RestrictLoginPolicySnapin;
import com.novell.admin.snapins.dtpref.desktoppref.DesktopPrefPolicyPageSnapin;
import com.novell.admin.snapins.dtpref.desktoppref.ui.KeyboardSheet;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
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
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The desktop-management policy pages in the started console (needs a display), each registrar in
 * its own snap-in jar, logged in to the directory stand-in with its first content.
 */
class PolicySnapinJobsTest
{
	static NDSNamespace ns;
	static ObjectEntry acme;

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		File dir = Files.createTempDirectory("snapins").toFile();
		for (String registrar : new String[] { "com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/admin/snapins/RestrictLogin/RestrictLoginRegistrar",
			"com/novell/admin/snapins/Dlu/DluRegistrator", "com/novell/admin/snapins/dtpref/dtprefRegistrator",
			"com/novell/admin/snapins/ClientConfig/ClientConfigRegistrar", "com/novell/admin/snapins/RoamProf/RoamProfRegistrator",
			"com/novell/admin/snapins/SysPol/SysPolRegistrar", "com/novell/admin/snapins/WTSConfig/WTSConfigRegistrar",
			"com/novell/admin/snapins/ras/RASRegistrar" })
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
		ObjectEntry network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !ShellStubs.getChildren(network, null).hasMoreElements(); i++)
			Thread.sleep(100);
		acme = child(ShellStubs.getChildren(network, null).next(), "acme");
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
			if (text.equals(b.getText()) || text.equals(b.getName()))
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

	/** Clicks the property book's own OK (a page may hold OK buttons of its own). */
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

	/** The values of the entry's attribute, in text form, read from the directory. */
	static List<String> values(ObjectEntry oe, String attribute) throws Exception
	{
		List<String> values = new ArrayList<>();
		ObjectAttribute attr = ns.getDetails(oe).getAttribute(attribute);
		if (attr != null)
			for (Enumeration e = attr.getValueComponents(); e.hasMoreElements(); )
				values.add(e.nextElement().toString());
		return values;
	}

	/** The first value of the entry's octet-string attribute, read from the directory. */
	static ByteBuffer bytes(ObjectEntry oe, String attribute) throws Exception
	{
		ObjectAttribute attr = ns.getDetails(oe).getAttribute(attribute);
		assertNotNull(attr, attribute);
		byte[] b = ((HexValue) attr.getValueComponents().nextElement()).getValue();
		return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
	}

	/** The component a label with this text is for. */
	static Component labelled(Container c, String text)
	{
		for (JLabel l : find(c, JLabel.class))
			if (text.equals(l.getText()))
				return l.getLabelFor();
		fail("no label " + text);
		return null;
	}

	@Test
	void dynamicLocalUserPageSavesTheUserAndReadsItBack() throws Exception
	{
		ObjectEntry policy = child(acme, "Dynamic Local User");
		PageSnapin page = openPage(policy, DLUSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) page.getPage();
			button(p, "Enable Dynamic Local User").doClick();
			((JTextField) labelled(p, "NT user name:")).setText("deskuser");
			JList notMember = (JList) find(p, JList.class).stream()
				.filter(l -> l.getModel().getSize() == 6).findFirst().get();
			notMember.setSelectedValue("Administrators", false);
			button(p, "<< Add").doClick();
			return null;
		});
		ok(book, page);
		ByteBuffer b = bytes(policy, "WM:Windows Dynamic User");
		assertEquals(1, b.getInt(0));
		assertEquals(0x1, b.getInt(16));
		assertEquals("deskuser", new String(b.array(), 20, 16, StandardCharsets.UTF_16LE));

		PageSnapin again = openPage(policy, DLUSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) again.getPage();
			assertTrue(button(p, "Enable Dynamic Local User").isSelected());
			assertEquals("deskuser", ((JTextField) labelled(p, "NT user name:")).getText());
			return null;
		});
		ok(book2, again);
	}

	@Test
	void desktopPreferencesKeyboardSheetSavesCharacterRepeat() throws Exception
	{
		ObjectEntry policy = child(acme, "NT Desktop Preferences");
		PageSnapin page = openPage(policy, DesktopPrefPolicyPageSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Keyboard").doClick());
		KeyboardSheet sheet = waitForWindow(KeyboardSheet.class);
		onEdt(() -> {
			AbstractButton repeat = button(sheet.getContentPane(), "Character Repeat");
			assertFalse(repeat.isSelected());
			repeat.doClick();
			button(sheet.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(sheet);
		ok(book, page);
		assertEquals(1, bytes(policy, "WM:PM Keyboard Options").get(0));

		PageSnapin again = openPage(policy, DesktopPrefPolicyPageSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) again.getPage(), "Keyboard").doClick());
		KeyboardSheet sheet2 = waitForWindow(KeyboardSheet.class);
		onEdt(() -> {
			assertTrue(button(sheet2.getContentPane(), "Character Repeat").isSelected());
			button(sheet2.getContentPane(), "Cancel").doClick();
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void restrictLoginPageListsExclusionsAndSavesADeletion() throws Exception
	{
		ObjectEntry policy = child(acme, "Restrict Login");
		PageSnapin page = openPage(policy, RestrictLoginPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			NList exclusions = find((Container) page.getPage(), NList.class).get(0);
			assertEquals(List.of("Everyone.acme", "jdoe.sales.acme"),
				List.of(exclusions.getNodeAt(0).getText(), exclusions.getNodeAt(1).getText()));
			exclusions.setSelectedIndex(0);
			button((Container) page.getPage(), "Delete").doClick();
			return null;
		});
		ok(book, page);
		assertEquals(List.of("jdoe.sales.acme"), values(policy, "WM:WS RL Exclusions"));
	}

	@Test
	void clientConfigurationBookOpensOnItsStreamOfSettings() throws Exception
	{
		openPage(child(acme, "NT Client Config"), ClientConfigNTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> { book.doCancel(); return null; });
		waitClosed(book);
	}
}
