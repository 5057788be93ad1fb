/*
 * Runs the clusters snap-in inside a started console, drives its Swing property books and dialogs,
 * and reads the results back through the directory namespace. The console starts once for the
 * class, and the tree, organisation and cluster entries found at login are shared by every test.
 * The Order annotations fix the sequence, so the rename test still finds node NW1 before the last
 * test deletes it; the frame test has no Order, so JUnit runs it after the ordered ones, and it
 * touches no directory data. Widget work runs on the event thread through onEdt, while clicks that
 * open or close windows are queued with invokeLater so the test thread can wait for those windows.
 */
package com.novell.admin.ndssnapins.ncs;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ndssnapins.classes.shared.AttributeReader;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.admin.ndssnapins.ncs.page.ClusterQuorumPage;
import com.novell.admin.ndssnapins.ncs.page.ClusterResourcePriorityPage;
import com.novell.admin.ndssnapins.ncs.page.ResourceNodesPage;
import com.novell.admin.ndssnapins.ncs.toolbar.resources.NewClusterResourceDialog;
import com.novell.admin.ndssnapins.ncs.ui.NImagePriorityList;
import com.novell.admin.ndssnapins.ncs.ui.ResourcePriorityList;
import com.novell.admin.ndssnapins.ncs.view.CmaMesg101;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.admin.snapins.RenameObjectDlg;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NSizedTextField;
import com.novell.application.console.widgets.NTextArea;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.util.Arrays;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JButton;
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
	/**
	 * Used to write and read entries directly, bypassing the UI, both to set up data and to check
	 * what the pages saved.
	 */
	static NDSNamespace ns;
	static ObjectEntry tree, acme, cluster;

	@BeforeAll
	static void start() throws Exception
	{
		startConsole("com/novell/admin/ndssnapins/ncs/registration/NCSRegistrator");
		ns = nds();
		// Login comes first because the tree root it returns is where every child lookup starts.
		tree = loginAsAdmin();
		acme = child(tree, "acme");
		cluster = child(acme, "CLUSTER1");
	}

	static String text(NDSObjectAttribute attr) throws Exception
	{
		// A throwaway text area for AttributeReader to fill with the stream attribute's content,
		// which is then returned as text.
		NTextArea area = new NTextArea();
		AttributeReader.readStreamAttr(attr, area, new StubPropertyChangeListener());
		return area.getText();
	}

	@Test @Order(0)
	void masterOnlyResourceKeepsItsPreferredNodeWhenItsNodesPageOpens() throws Exception
	{
		ObjectEntry db = child(cluster, "DB");
		NSObject obj = ns.getDetails(db);
		// A 32-byte octet string with every byte set to 0xff except byte 0, which is set to 0;
		// byte 0 is what the assertion reads back.
		byte[] nodes = new byte[32];
		Arrays.fill(nodes, (byte) 0xff);
		nodes[0] = 0; // NW1
		// Each row pairs an attribute name with its single value, so the nodes page opens on a
		// master-only resource at revision 1 with these preferred nodes.
		for (Object[] av : new Object[][] { { "NCS:Revision", NDSSyntax.SYN_INTEGER.createValueComponent(Integer.valueOf(1)) },
				{ "NCS:CRM Failover Mode", NDSSyntax.SYN_INTEGER.createValueComponent(Integer.valueOf(NCSNDS.NCS_RESOURCE_MASTER_ONLY)) },
				{ "NCS:CRM Preferred Nodes", NDSSyntax.SYN_OCTET_STRING.createValueComponent(nodes) } })
			obj.addAttribute(new NDSObjectAttribute((NDSAttributeDefinition) ns.getAttributeDefinition(db, (String) av[0]),
				new ValueComponent[] { (ValueComponent) av[1] }));
		// Written straight to the namespace before the page opens, so the page loads these values.
		ns.update(obj);
		openPage(db, ResourceNodesPage.class);
		MPEC book = waitForWindow(MPEC.class);
		// Cancel rather than OK, so the stored value can only change if opening the page writes to
		// the entry, which the assertion rules out.
		onEdt(() -> { book.doCancel(); return null; });
		byte[] saved = ((HexValue) ns.getDetails(db).getAttribute("NCS:CRM Preferred Nodes").getValueComponents().nextElement()).getValue();
		// Byte 0 must still be 0 after the page was opened and cancelled.
		assertEquals(0, saved[0]);
	}

	@Test
	void aCmaFrameLongerThan254BytesReadsBackWhole() throws Exception
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Forty repeats of eight characters make 320 characters, more than the 254 bytes named in
		// the test, so any truncation in writing or reading the frame would show.
		String dn = "CN=VOL1.".repeat(40);
		CmaMesg101.sendMesg(new DataOutputStream(out), CmaMesg101.TYPE_RESOURCE_INIT, dn);
		CmaMesg101 mesg = new CmaMesg101(new DataInputStream(new ByteArrayInputStream(out.toByteArray())));
		// The buffer read back holds the whole string followed by a NUL.
		assertEquals(dn + "\0", mesg.getBuffer());
	}

	@Test @Order(1)
	void clusterPropertyBookHasTheClusterPages() throws Exception
	{
		assertNotNull(cluster);
		openPage(cluster, ClusterQuorumPage.class);
		MPEC book = waitForWindow(MPEC.class);
		// Pages are listed and the book is cancelled on the event thread; the tab names are copied
		// out first.
		List<String> tabs = onEdt(() -> {
			List<String> names = new ArrayList<>();
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
				names.add(((PageSnapin) e.nextElement()).getTabName());
			book.doCancel();
			return names;
		});
		// containsAll is used, so extra pages or a different order do not fail the test.
		assertTrue(tabs.containsAll(List.of("Quorum", "Protocol", "Management", "Resource Priority", "Notification")),
			tabs.toString());
	}

	@Test @Order(2)
	void quorumPageReadsAndSavesTheQuorum() throws Exception
	{
		PageSnapin page = openPage(cluster, ClusterQuorumPage.class);
		MPEC book = waitForWindow(MPEC.class);
		// the page lays out the timeout row above the node count row
		NIntTextField quorum = onEdt(() -> find((Container) page.getPage(), NIntTextField.class).get(1));
		// The cluster's data starts with a quorum of 1.
		assertEquals("1", onEdt(quorum::getText));
		onEdt(() -> { type(quorum, "3"); return null; });
		// Queued so the test thread is free to wait for the message box that OK brings up.
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		// This message box must be closed before the book can close.
		NMsgBox restart = waitForWindow(NMsgBox.class);
		onEdt(() -> { restart.dispose(); return null; });
		waitClosed(book);
		NSObject obj = ns.getDetails(cluster);
		// The quorum is read from the namespace, not the page, to show it was written.
		LongValue value = (LongValue) ((NDSObjectAttribute) obj.getAttribute("NCS:CRM Quorum")).getValueComponents().nextElement();
		assertEquals(3, value.getLongValue().intValue());
	}

	@Test @Order(3)
	void resourcePriorityPageSavesTheNewOrder() throws Exception
	{
		PageSnapin page = openPage(cluster, ClusterResourcePriorityPage.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			ResourcePriorityList rl = find((Container) page.getPage(), ResourcePriorityList.class).get(0);
			NImagePriorityList list = find(rl, NImagePriorityList.class).get(0);
			// WEB starts first; selecting index 1 and pressing Up moves DB above it.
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
		// The priority attribute is a stream, read as text through text().
		String stream = text((NDSObjectAttribute) ns.getDetails(cluster).getAttribute("NCS:CRM Resource Priority"));
		// DB's line must come before WEB's, and the numbers after the names must match: DB=2 and
		// WEB=1.
		assertTrue(stream.indexOf("RESOURCE=DB=2") >= 0 && stream.indexOf("RESOURCE=DB=2") < stream.indexOf("RESOURCE=WEB=1"), stream);
		// The stream starts with its revision line, which must read 2 after this save.
		assertTrue(stream.startsWith("REVISION=2"), stream);
	}

	@Test @Order(4)
	void newClusterResourceIsCreatedInTheCluster() throws Exception
	{
		// The dialog is built and shown on the event thread; the test then gets it through
		// waitForWindow.
		AtomicReference<NewClusterResourceDialog> dialog = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> {
			dialog.set(new NewClusterResourceDialog(MainShell.getInstance(), cluster));
			dialog.get().show();
		});
		NewClusterResourceDialog dlg = waitForWindow(NewClusterResourceDialog.class);
		onEdt(() -> {
			NSizedTextField name = find(dlg.getContentPane(), NSizedTextField.class).get(0);
			type(name, "MAIL");
			// Typing and Create happen in one event-thread call, so the name is in the field
			// before Create is pressed.
			click(dlg.getContentPane(), "Create");
			return null;
		});
		waitClosed(dlg);
		assertTrue(dlg.isCreateSuccessful());
		// complete() is called only after the window has closed and the create has reported
		// success.
		dlg.complete();
		ObjectEntry mail = child(cluster, "MAIL");
		assertNotNull(mail);
		// The new child must be a cluster resource object, not just any entry named MAIL.
		assertEquals("NCS:Cluster Resource", mail.getObjectType().getName());
		String stream = text((NDSObjectAttribute) ns.getDetails(cluster).getAttribute("NCS:CRM Resource Priority"));
		// The new resource is also added to the cluster's priority stream with the value 0.
		assertTrue(stream.contains("RESOURCE=MAIL=0"), stream);
	}

	@Test @Order(5)
	void renameAndMoveOfTheClusterShowTheSnapinsVeto() throws Exception
	{
		// The cluster must be selected in the tree for the File menu items to act on it.
		selectInTree(network(), tree, acme, cluster);
		SwingUtilities.invokeLater(menuBarItem("File", "Rename...")::doClick);
		RenameObjectDlg dlg = waitForWindow(RenameObjectDlg.class);
		onEdt(() -> { type(find(dlg.getContentPane(), JTextField.class).get(0), "CLUSTER2"); return null; });
		SwingUtilities.invokeLater(() -> click(dlg.getContentPane(), "OK"));
		// answer("OK") closes the message and returns its text, which must be the snap-in's
		// not-permitted string.
		assertEquals(NCSStrings.getString("OPERATION_NOT_PERMITTED"), answer("OK"));
		onEdt(() -> { click(dlg.getContentPane(), "Cancel"); return null; });
		// The cluster is still found under its old name.
		assertNotNull(child(acme, "CLUSTER1"));
		// A move through the namespace is refused as well, with a SnapinVetoException instead of a
		// dialog.
		assertThrows(SnapinVetoException.class, () -> ns.move(child(cluster, "NW1"), cluster));
	}

	@Test @Order(6)
	void deletingANodeDeletesItAndItsServersClusterName() throws Exception
	{
		selectInTree(network(), tree, acme, cluster);
		ObjectEntry node = child(cluster, "NW1");
		// The view selection is set to the node, so Delete acts on NW1 rather than on the cluster
		// selected in the tree.
		onEdt(() -> { ShellStubs.setViewSelections(new ObjectEntry[] { node }); return null; });
		SwingUtilities.invokeLater(menuBarItem("File", "Delete NDS Object")::doClick);
		// Confirms the delete question.
		answer("Yes");
		// Polls up to 50 times at 100 ms, about five seconds, for NW1 to disappear.
		for (int i = 0; i < 50 && child(cluster, "NW1") != null; i++)
			Thread.sleep(100);
		assertNull(child(cluster, "NW1"));
		// The server NW1 under the organisation must be left with an empty value list for the
		// cluster attribute.
		assertEquals(List.of(), values(child(acme, "NW1"), "NCS:NetWare Cluster"));
	}
}
