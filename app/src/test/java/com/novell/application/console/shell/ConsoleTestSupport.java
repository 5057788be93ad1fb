/*
 * Starts the console once in a new home folder and drives it from the test thread. The snap-in
 * jars it is given hold only a manifest naming each registrar class. Every read or change of Swing
 * state goes through onEdt, which runs it with invokeAndWait and rethrows its exception on the
 * caller. Actions that open or close a window (login, property book, OK, message box) are posted
 * with invokeLater, so the test thread stays free to poll for that window every 100 ms. The
 * finders walk the component tree depth-first and fail the test when nothing matches.
 */
package com.novell.application.console.shell;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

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
import java.util.Vector;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

/**
 * The desktop console as its tests start and drive it (needs a display): started once per test JVM
 * with a snap-in jar for each registrar, logged in to the directory stand-in through its login
 * dialog, its tree, menus, property books, dialogs and message boxes worked as a user does.
 */
public final class ConsoleTestSupport
{
	/**
	 * No instances are made; every helper is static.
	 */
	private ConsoleTestSupport()
	{
	}

	/** A new folder holding a snap-in jar for each registrar (a class name), whose manifest names it. */
	public static File snapinFolder(String... registrars) throws Exception
	{
		// Each call makes a new temporary folder, so jars from earlier calls are never in it.
		File dir = Files.createTempDirectory("snapins").toFile();
		for (String registrar : registrars)
		{
			// Example: registrar a.b.Reg gives path a/b/Reg, a jar named Reg.jar and a manifest
			// section "Name: a/b/Reg.class". Two registrars with the same simple name write the
			// same jar file, and the later one replaces the earlier.
			String path = registrar.replace('.', '/');
			// For a class in the default package lastIndexOf answers -1, so the +1 makes the
			// substring start at 0 and the whole name is used.
			try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir, path.substring(path.lastIndexOf('/') + 1) + ".jar"))))
			{
				// The jar gets only this manifest entry, no class files.
				jar.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
				// A blank line ends the main section. The per-entry section that follows marks the
				// named class as the registrar, and the closing blank line ends that section.
				jar.write(("Manifest-Version: 1.0\nSnapin-Collection-AutoRegister: false\n\nName: "
					+ path + ".class\nSnapin-Registrar: true\n\n").getBytes(StandardCharsets.UTF_8));
			}
		}
		return dir;
	}

	/** Starts the console in a new home folder, with the snap-in jars of the registrars in -snapinpath if any, and answers the home folder. */
	public static File startConsole(String... registrars) throws Exception
	{
		File home = Files.createTempDirectory("home").toFile();
		// user.home is set before the start, so anything the console keeps under the home folder
		// goes into the new temporary folder.
		System.setProperty("user.home", home.getPath());
		// With no registrars the console gets no arguments at all and no snap-in folder is made.
		ConsoleShell.start(registrars.length == 0 ? new String[0] : new String[] { "-snapinpath", snapinFolder(registrars).getPath() });
		// An empty job waited for with invokeAndWait returns only after every event queued before
		// it has run, so start-up work already posted to the event thread is done before the test
		// goes on.
		SwingUtilities.invokeAndWait(() -> { });
		return home;
	}

	public static NDSNamespace nds()
	{
		// Looked up from the running MainShell on every call, never cached.
		return (NDSNamespace) MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
	}

	/** My World's network entry, under which the directory's trees hang. */
	public static ObjectEntry network()
	{
		return MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
	}

	/** Opens the login dialog as the Authenticate menu item does, fills it in for admin.O=acme of ACME_TREE and presses Login. */
	public static void login(String password) throws Exception
	{
		NDSNamespace ns = nds();
		// authenticate is posted rather than waited on, so it runs on the event thread while this
		// thread finds and fills the login dialog. Its exceptions are only printed, so a failure
		// shows up as waitForWindow failing when no dialog appears.
		SwingUtilities.invokeLater(() -> { try { ns.authenticate(null); } catch (Exception e) { e.printStackTrace(); } });
		NLoginDlg dlg = waitForWindow(NLoginDlg.class);
		onEdt(() -> {
			// Each text field outside a combo box gets "admin", and each password field gets the
			// password (JPasswordField is a JTextField). The editor fields inside combo boxes are
			// skipped because their combo boxes are set below.
			for (JTextField f : find(dlg.getContentPane(), JTextField.class))
				if (!(f.getParent() instanceof JComboBox))
					f.setText(f instanceof JPasswordField ? password : "admin");
			List<JComboBox> combos = find(dlg.getContentPane(), JComboBox.class);
			// This relies on the tree combo box coming before the context combo box in find's
			// depth-first order. With fewer than two combo boxes, get throws
			// IndexOutOfBoundsException.
			combos.get(0).setSelectedItem("ACME_TREE");
			combos.get(1).setSelectedItem("O=acme");
			click(dlg.getContentPane(), "Login");
			return null;
		});
		SwingUtilities.invokeAndWait(() -> { }); // the login ends on the event thread, where the console's menu runs it
	}

	/** Logs in as admin and answers the tree, once the network lists it. */
	public static ObjectEntry loginAsAdmin() throws Exception
	{
		login("secret");
		ObjectEntry network = network();
		// Polls up to 100 times, 100 ms apart (about 10 s), for the network entry to list any
		// child, with each check on the event thread. If none appears, the loop just ends without
		// failing.
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getChildren(network, null).hasMoreElements()); i++)
			Thread.sleep(100);
		// Answers the first child the network lists.
		return onEdt(() -> ShellStubs.getChildren(network, null).next());
	}

	/** The child of this name of a directory entry, read from the directory; null when there is none. */
	public static ObjectEntry child(ObjectEntry parent, String name) throws Exception
	{
		// Reads through nds() rather than through the console's tree. Names compare
		// case-sensitively and the first match wins.
		for (ObjectEntryEnumeration e = nds().getChildren(parent); e.hasMoreElements(); )
		{
			ObjectEntry oe = e.next();
			if (oe.getName().equals(name))
				return oe;
		}
		return null;
	}

	/** The values of the entry's attribute, in text form, read from the directory. */
	public static List<String> values(ObjectEntry oe, String attribute) throws Exception
	{
		List<String> values = new ArrayList<>();
		ObjectAttribute attr = nds().getDetails(oe).getAttribute(attribute);
		// When the entry has no such attribute (getAttribute answers null), the list stays empty
		// instead of being null.
		if (attr != null)
			for (Enumeration e = attr.getValueComponents(); e.hasMoreElements(); )
				values.add(e.nextElement().toString());
		return values;
	}

	/** Runs the call on the event thread and answers its result. */
	public static <T> T onEdt(Callable<T> c) throws Exception
	{
		// These holders carry the result and any exception from the event thread back to the
		// calling thread.
		AtomicReference<T> r = new AtomicReference<>();
		AtomicReference<Exception> ex = new AtomicReference<>();
		SwingUtilities.invokeAndWait(() -> {
			// Only Exceptions are caught. An Error, such as a failed JUnit assertion inside the
			// call, escapes and reaches the caller wrapped in invokeAndWait's
			// InvocationTargetException.
			try { r.set(c.call()); } catch (Exception e) { ex.set(e); }
		});
		// Rethrowing here gives the caller the call's own exception rather than a wrapped one.
		if (ex.get() != null)
			throw ex.get();
		return r.get();
	}

	/** Waits up to 20 s for a showing window of the type. */
	public static <T extends Window> T waitForWindow(Class<T> type) throws Exception
	{
		// 200 tries 100 ms apart make the 20 s. The first showing match in getWindows order wins,
		// so a hidden or disposed window of the type is passed over.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (type.isInstance(w) && w.isShowing())
					return type.cast(w);
			Thread.sleep(100);
		}
		// fail throws, so the return below it is never reached.
		fail("no " + type.getName() + " window");
		return null;
	}

	/** The dialog now showing whose title is this. */
	public static JDialog dialog(String title) throws Exception
	{
		// The same 20 s poll as waitForWindow, but the title must equal the whole dialog title
		// exactly.
		for (int i = 0; i < 200; i++)
		{
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && title.equals(((JDialog) w).getTitle()))
					return (JDialog) w;
			Thread.sleep(100);
		}
		fail("no dialog " + title);
		return null;
	}

	/**
	 * Polls up to 20 s and then asserts, so a window still showing fails the test instead of
	 * returning quietly.
	 */
	public static void waitClosed(Window w) throws Exception
	{
		for (int i = 0; i < 200 && w.isShowing(); i++)
			Thread.sleep(100);
		assertFalse(w.isShowing());
	}

	/**
	 * Depth-first in getComponents order, each parent before its children. A match that is itself
	 * a container is searched too, so nested matches are all returned. Windows owned by a
	 * component are not its children, so a dialog must be searched through its own content pane.
	 */
	public static <T extends Component> List<T> find(Container c, Class<T> type)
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

	/**
	 * Matches Component.getName exactly; the first match in find's order is answered.
	 */
	public static <T extends Component> T named(Container c, Class<T> type, String name)
	{
		for (T t : find(c, type))
			if (name.equals(t.getName()))
				return t;
		fail("no " + name);
		return null;
	}

	/** The button showing this text, or of this name or tool tip. */
	public static AbstractButton button(Container c, String text)
	{
		// String.valueOf turns a null text into "null", so trim never meets null. Text is compared
		// trimmed, while name and tool tip are compared exactly. The first button in find's order
		// that matches any of the three wins.
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(String.valueOf(b.getText()).trim()) || text.equals(b.getName()) || text.equals(b.getToolTipText()))
				return b;
		fail("no button " + text);
		return null;
	}

	public static void click(Container c, String text)
	{
		// doClick runs the button's listeners at once on the calling thread, so callers use this
		// on the event thread.
		button(c, text).doClick();
	}

	/** The component a label with this text is for. */
	public static Component labelled(Container c, String text)
	{
		// Takes the first label whose text is exactly this. It answers that label's labelFor,
		// which is null when the label was never tied to a component.
		for (JLabel l : find(c, JLabel.class))
			if (text.equals(l.getText()))
				return l.getLabelFor();
		fail("no label " + text);
		return null;
	}

	/** Types a text into a field as the user does: the field hears the keys of its last character. */
	public static void type(JTextComponent field, String text)
	{
		// Everything but the last character goes in as one edit replacing the whole content. Only
		// the last character arrives as press, typed and release events, so key listeners run
		// once, on the nearly finished text. Example: "abc" puts "ab" in the field, then the three
		// events for 'c'. An empty text throws StringIndexOutOfBoundsException at substring.
		field.selectAll();
		field.replaceSelection(text.substring(0, text.length() - 1));
		char last = text.charAt(text.length() - 1);
		long now = System.currentTimeMillis();
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_PRESSED, now, 0, KeyEvent.VK_UNDEFINED, last));
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_TYPED, now, 0, KeyEvent.VK_UNDEFINED, last));
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, now, 0, KeyEvent.VK_UNDEFINED, last));
	}

	/** Selects the entries of a path in the console's tree, each once the tree has selected the one before. */
	public static void selectInTree(ObjectEntry... path) throws Exception
	{
		// Names are compared rather than entries, so another entry with the same name counts as
		// selected. After about 10 s without a match the loop moves on to the next entry without
		// failing.
		for (ObjectEntry oe : path)
		{
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
			for (int i = 0; i < 100 && !oe.getName().equals(onEdt(ShellStubs::getTreeSelection).getName()); i++)
				Thread.sleep(100);
		}
	}

	/** Selects the entries of a path in the tree and answers the list view, once it shows the last one's children. */
	public static VList select(ObjectEntry... path) throws Exception
	{
		selectInTree(path);
		ObjectEntry oe = path[path.length - 1];
		// Up to 100 tries, 100 ms apart. It succeeds once any VList is in the console's content
		// pane while the tree still reports the last entry selected; the list's rows are not
		// checked. The first VList in find's order is answered.
		for (int i = 0; i < 100; i++)
		{
			List<VList> lists = onEdt(() -> find(ShellStubs.getConsole().getContentPane(), VList.class));
			if (!lists.isEmpty() && oe.getName().equals(onEdt(ShellStubs::getTreeSelection).getName()))
				return lists.get(0);
			Thread.sleep(100);
		}
		fail("no list view for " + oe.getName());
		return null;
	}

	/** The names of the entries a list view lists. */
	public static List<String> listed(VList list) throws Exception
	{
		// The names are read by selecting every row and reading the selection back, then clearing
		// it. Any selection the list had before is lost.
		return onEdt(() -> {
			list.selectAll();
			List<String> names = new ArrayList<>();
			for (ObjectEntryEnumeration e = list.getSelectedObjects().elements(); e.hasMoreElements(); )
				names.add(e.next().getName());
			list.clearSelection();
			return names;
		});
	}

	/** The item of the console's menu bar at the path of texts (menus fill in their snap-ins' items when they open), once it is there. */
	public static JMenuItem menuBarItem(String... path) throws Exception
	{
		// Up to 50 tries, about 5 s. The sleep sits in the loop update, so it runs after every
		// miss.
		for (int n = 0; n < 50; n++, Thread.sleep(100))
		{
			JMenuItem item = onEdt(() -> {
				JMenuBar bar = ShellStubs.getConsole().getJMenuBar();
				JMenuItem found = null;
				// Top-level menus compare by exact text. If one menu with the wanted text yields
				// nothing, later menus with the same text are still searched.
				for (int i = 0; i < bar.getMenuCount() && found == null; i++)
					if (path[0].equals(bar.getMenu(i).getText()))
						found = item(bar.getMenu(i), path, 1);
				return found;
			});
			if (item != null)
				return item;
		}
		fail("no " + String.join(" > ", path));
		return null;
	}

	private static JMenuItem item(JMenu menu, String[] path, int i)
	{
		// Setting and clearing the selection fires the menu's selection listeners as opening it
		// does, so items added on open are there before the scan. The menu is left deselected.
		menu.setSelected(true);
		menu.setSelected(false);
		for (Component c : menu.getMenuComponents())
			if (c instanceof JMenuItem && path[i].equals(((JMenuItem) c).getText()))
				return i == path.length - 1 ? (JMenuItem) c : c instanceof JMenu ? item((JMenu) c, path, i + 1) : null;
		return null;
	}

	/** Opens the entry's property book as Properties does (closing any book left open), and shows the page of the class. */
	public static PageSnapin openPage(ObjectEntry oe, Class<?> pageClass) throws Exception
	{
		// Disposes any MPEC window still open, on the event thread, so the waitForWindow in page
		// finds only the newly shown book.
		for (Window w : Window.getWindows())
			if (w instanceof MPEC)
				onEdt(() -> { w.dispose(); return null; });
		// Posted, so this thread is free to wait for the book while showDetails runs on the event
		// thread.
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(oe), false));
		return page(pageClass);
	}

	/** Shows the page of the class in the property book that is open. */
	public static PageSnapin page(Class<?> pageClass) throws Exception
	{
		// Searches the first showing MPEC. The first page that is an instance of pageClass (a
		// subclass counts too) is brought to the front with showThisPage on the event thread.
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
		// A null from the search means the book has no such page, and the message names the class.
		assertNotNull(page, "no page " + pageClass.getName());
		return page;
	}

	/** Clicks the property book's own OK (a page may hold OK buttons of its own) and waits until the book closes. */
	public static void ok(MPEC book, PageSnapin page) throws Exception
	{
		// Posted, so this thread can wait for the close. OK buttons inside the page's own
		// component are skipped, so only the book's own OK is clicked. If no other OK exists,
		// nothing is clicked and waitClosed fails after 20 s.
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

	/** Answers the message box the console shows with one of its buttons, and answers its message. */
	public static String answer(String button) throws Exception
	{
		NMsgBox box = waitForWindow(NMsgBox.class);
		// The message is read through c1AutomationInvoke, with a one-element Vector holding
		// "getText", and element 0 of the answer is taken. This happens before any button is
		// clicked.
		String text = (String) onEdt(() -> box.c1AutomationInvoke(new Vector(List.of("getText")))).elementAt(0);
		// Posted, so this thread is free to wait for the box to close.
		SwingUtilities.invokeLater(() -> button(box.getContentPane(), button).doClick());
		waitClosed(box);
		return text;
	}
}
