package com.novell.admin.ndssnapins.ncs;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.page.ClusterQuorumPage;
import com.novell.admin.ndssnapins.ncs.page.ClusterResourcePriorityPage;
import com.novell.admin.ndssnapins.ncs.toolbar.resources.NewClusterResourceDialog;
import com.novell.admin.ndssnapins.ncs.ui.NImagePriorityList;
import com.novell.admin.ndssnapins.ncs.ui.ResourcePriorityList;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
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
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The clusters snap-in in the started console, logged in to the directory stand-in, whose data
 * holds the cluster CN=CLUSTER1.O=acme (see novell/jclient/directory.txt). The snap-in comes in
 * as a jar naming NCSRegistrator, as the build lays it out. Needs a display.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ClusterSnapinJobsTest
{
	static NDSNamespace ns;
	static ObjectEntry cluster;

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		File dir = Files.createTempDirectory("snapins").toFile();
		try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir, "NCS.jar"))))
		{
			jar.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
			jar.write(("Manifest-Version: 1.0\nSnapin-Collection-AutoRegister: false\n\nName: "
				+ "com/novell/admin/ndssnapins/ncs/registration/NCSRegistrator.class\nSnapin-Registrar: true\n\n")
				.getBytes(StandardCharsets.UTF_8));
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
		ObjectEntry network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !ShellStubs.getChildren(network, null).hasMoreElements(); i++)
			Thread.sleep(100);
		ObjectEntry tree = ShellStubs.getChildren(network, null).next();
		ObjectEntry acme = child(tree, "acme");
		cluster = child(acme, "CLUSTER1");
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
				found.addAll(find((Container)child, type));
		}
		return found;
	}

	static void click(Container c, String text)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()))
			{
				b.doClick();
				return;
			}
		fail("no button " + text);
	}

	/** Opens the cluster's property book as Properties does, and shows the page of the class. */
	static PageSnapin openPage(Class<?> pageClass) throws Exception
	{
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(cluster), false));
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
			return null;
		});
	}

	static String text(NDSObjectAttribute attr) throws Exception
	{
		NTextArea area = new NTextArea();
		AttributeReader.readStreamAttr(attr, area, new StubPropertyChangeListener());
		return area.getText();
	}

	@Test @Order(1)
	void clusterPropertyBookHasTheClusterPages() throws Exception
	{
		assertNotNull(cluster);
		openPage(ClusterQuorumPage.class);
		MPEC book = waitForWindow(MPEC.class);
		List<String> tabs = onEdt(() -> {
			List<String> names = new ArrayList<>();
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
				names.add(((PageSnapin) e.nextElement()).getTabName());
			book.doCancel();
			return names;
		});
		assertTrue(tabs.containsAll(List.of("Quorum", "Protocol", "Management", "Resource Priority", "Notification")),
			tabs.toString());
	}

	@Test @Order(2)
	void quorumPageReadsAndSavesTheQuorum() throws Exception
	{
		PageSnapin page = openPage(ClusterQuorumPage.class);
		MPEC book = waitForWindow(MPEC.class);
		// the page lays out the timeout row above the node count row
		NIntTextField quorum = onEdt(() -> find((Container) page.getPage(), NIntTextField.class).get(1));
		assertEquals("1", onEdt(quorum::getText));
		onEdt(() -> {
			quorum.dispatchEvent(new KeyEvent(quorum, KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_3, '3'));
			quorum.selectAll();
			quorum.replaceSelection("3");
			return null;
		});
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		NMsgBox restart = waitForWindow(NMsgBox.class);
		onEdt(() -> { restart.dispose(); return null; });
		waitClosed(book);
		NSObject obj = ns.getDetails(cluster);
		LongValue value = (LongValue) ((NDSObjectAttribute) obj.getAttribute("NCS:CRM Quorum")).getValueComponents().nextElement();
		assertEquals(3, value.getLongValue().intValue());
	}

	@Test @Order(3)
	void resourcePriorityPageSavesTheNewOrder() throws Exception
	{
		PageSnapin page = openPage(ClusterResourcePriorityPage.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			ResourcePriorityList rl = find((Container) page.getPage(), ResourcePriorityList.class).get(0);
			NImagePriorityList list = find(rl, NImagePriorityList.class).get(0);
			assertEquals("WEB", list.getNodeAt(0).getText());
			list.setSelectedIndex(1);
			// the list's scroll pane holds arrow buttons too: take the Up button by its name
			for (JButton b : find(rl, JButton.class))
				if (NCSStrings.getString(NCSStrings.UP).equals(b.getAccessibleContext().getAccessibleName()))
					b.doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		waitClosed(book);
		String stream = text((NDSObjectAttribute) ns.getDetails(cluster).getAttribute("NCS:CRM Resource Priority"));
		assertTrue(stream.indexOf("RESOURCE=DB=2") >= 0 && stream.indexOf("RESOURCE=DB=2") < stream.indexOf("RESOURCE=WEB=1"), stream);
		assertTrue(stream.startsWith("REVISION=2"), stream);
	}

	@Test @Order(4)
	void newClusterResourceIsCreatedInTheCluster() throws Exception
	{
		AtomicReference<NewClusterResourceDialog> dialog = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> {
			dialog.set(new NewClusterResourceDialog(MainShell.getInstance(), cluster));
			dialog.get().show();
		});
		NewClusterResourceDialog dlg = waitForWindow(NewClusterResourceDialog.class);
		onEdt(() -> {
			NSizedTextField name = find(dlg.getContentPane(), NSizedTextField.class).get(0);
			name.setText("MAIL");
			name.dispatchEvent(new KeyEvent(name, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_L, 'L'));
			click(dlg.getContentPane(), "Create");
			return null;
		});
		waitClosed(dlg);
		assertTrue(dlg.isCreateSuccessful());
		dlg.complete();
		ObjectEntry mail = child(cluster, "MAIL");
		assertNotNull(mail);
		assertEquals("NCS:Cluster Resource", mail.getObjectType().getName());
		String stream = text((NDSObjectAttribute) ns.getDetails(cluster).getAttribute("NCS:CRM Resource Priority"));
		assertTrue(stream.contains("RESOURCE=MAIL=0"), stream);
	}
}
