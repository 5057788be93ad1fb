package com.novell.application.zenworks.nal;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.zenworks.nal.registration.AppSnpRegistrator;
import com.novell.application.zenworks.nal.snapins.application.IconSnapin;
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
import javax.swing.JLabel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The application launcher's snap-ins in the started console (needs a display): the application
 * object's pages, the creator, the launcher configuration and association pages of containers and
 * users, and the tools menu's wizards, against the directory stand-in with its first content.
 * AppSnpRegistrator registers them on Windows only, so the registrar the console loads here asks
 * it with the platform name set for its own call.
 */
class NALSnapinJobsTest
{
	static NDSNamespace ns;
	static ObjectEntry acme;

	/** AppSnpRegistrator, asked as on Windows. */
	public static class WindowsRegistrar implements Registration
	{
		public RegistrationItem[] getRegistration()
		{
			String os = System.getProperty("os.name");
			System.setProperty("os.name", "Windows 2000");
			try
			{
				return new AppSnpRegistrator().getRegistration();
			}
			finally
			{
				System.setProperty("os.name", os);
			}
		}
	}

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		File dir = Files.createTempDirectory("snapins").toFile();
		for (String registrar : new String[] { "com/novell/admin/registration/JNDINDSRegistrator",
			"com/novell/admin/registration/MACHRegistrator", "com/novell/application/zenworks/nal/NALSnapinJobsTest$WindowsRegistrar" })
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
		new Thread(() -> { try { ns.authenticate(null); } catch (Exception e) { } }).start();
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

	/** Types a text into a field as the user does: the field changes and hears a key. */
	static void type(JTextField field, String text)
	{
		field.selectAll();
		field.replaceSelection(text);
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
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

	@Test
	void identificationPageShowsAndSavesTheIconTitle() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, IconSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTextField title = (JTextField) labelled((Container) page.getPage(), "Application icon title:");
			assertEquals("Word Processor", title.getText());
			type(title, "Word");
			return null;
		});
		ok(book, page);
		assertEquals(List.of("Word"), values(word, "App:Caption"));
	}
}
