/*
 * Writes a directory data file made of the bundled resource plus extra attributes, a Template
 * class, a template entry and a role whose ACL holds an inheritance mask value, points the console
 * at it through a system property and starts it with two registrators. Each test opens a rights
 * page or menu action for a known entry, drives its list and dialogs inside onEdt, and checks the
 * result by reading ACL values back through the NDS namespace. Every test closes the property book
 * it opened, with OK or cancel, since this class has no after-each cleanup.
 */
package com.novell.admin.ndssnapins.rights;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ndssnapins.classes.template.TRightsAssignedDlg;
import com.novell.admin.ndssnapins.classes.template.TTrusteesSnapin;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.utility.mpec.MPEC;

import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The rights pages of the object classes' snap-in jar (MACHRegistrator) in the started console,
 * logged in to the directory stand-in. Its first content, plus a template class, a template
 * CN=tmpl.O=acme and a role CN=filtered.O=acme with an inherited rights filter, is the directory.
 * Needs a display.
 */
class RightsSnapinJobsTest
{
	/**
	 * NDS namespace used to read values back after a page saves.
	 */
	static NDSNamespace ns;
	/**
	 * Looked up once in start and shared by the tests.
	 */
	static ObjectEntry network, acme, jdoe, tmpl;

	@BeforeAll
	static void start() throws Exception
	{
		// The resource is copied and extended, not changed in place; jclient.directory.data is set
		// to the copy before startConsole is called.
		File data = File.createTempFile("directory", ".txt");
		try (InputStream in = RightsSnapinJobsTest.class.getResourceAsStream("/novell/jclient/directory.txt"))
		{
			// Appends three attributes, the Template class, the template tmpl with one Trustees Of
			// New Object value of 0x10 for admin, and the role filtered with one ACL value.
			Files.writeString(data.toPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)
				+ "\nattribute Trustees Of New Object | 17 | 0x0\nattribute New Object's DS Rights | 17 | 0x0\n"
				+ "attribute New Object's Self Rights | 17 | 0x0\n"
				+ "class Template | 0x6 | Top | Organization, Organizational Unit | CN | CN | Trustees Of New Object, "
				+ "New Object's DS Rights, New Object's Self Rights, Description\n"
				+ "entry CN=tmpl.O=acme | Template\n"
				+ "value CN=tmpl.O=acme | Trustees Of New Object | [Entry Rights]#CN=admin.O=acme#0x10\n"
				+ "entry CN=filtered.O=acme | Organizational Role\nvalue CN=filtered.O=acme | ACL | Description#[Inheritance Mask]#3\n");
		}
		System.setProperty("jclient.directory.data", data.getPath());
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator");
		ns = nds();
		network = network();
		acme = child(loginAsAdmin(), "acme");
		jdoe = child(child(acme, "sales"), "jdoe");
		tmpl = child(acme, "tmpl");
	}

	/** "property#trustee#privileges" of each value of the entry's attribute, read from the directory. */
	static List<String> acl(ObjectEntry oe, String attribute) throws Exception
	{
		// Each value is turned into its ACL facade; the joined string form lets a test compare a
		// whole attribute with one list equality.
		List<String> values = new ArrayList<>();
		ObjectAttribute attr = ns.getDetails(oe).getAttribute(attribute);
		for (Enumeration e = attr.getValueComponents(); e.hasMoreElements(); )
		{
			ObjectACLFacade f = (ObjectACLFacade) ((ValueList) e.nextElement()).createFacade();
			values.add(f.getProtectedAttrName() + "#" + f.getSubjectName() + "#" + f.getPrivileges());
		}
		return values;
	}

	/**
	 * With Write already on for Login Script, ticking Compare saves jdoe's ACL as privileges 7,
	 * and the attribute then holds that single value.
	 */
	@Test
	void trusteesPageShowsTheAclAndSavesAssignedRights() throws Exception
	{
		PageSnapin page = openPage(jdoe, TrusteesPageSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		NList trustees = onEdt(() -> named((Container) page.getPage(), NList.class, "Trustees"));
		onEdt(() -> {
			assertEquals("jdoe.sales.acme", trustees.getNodeAt(0).getText());
			trustees.setSelectedIndex(0);
			return null;
		});
		// Queued because the button opens a dialog this thread then waits for.
		SwingUtilities.invokeLater(() -> click((Container) page.getPage(), "AssignedRights"));
		RightsAssignedDlg dlg = waitForWindow(RightsAssignedDlg.class);
		onEdt(() -> {
			NList properties = named(dlg.getContentPane(), NList.class, "List");
			assertEquals("Login Script", properties.getNodeAt(0).getText());
			properties.setSelectedIndex(0);
			AbstractButton compare = named(dlg.getContentPane(), AbstractButton.class, "Compare");
			assertFalse(compare.isSelected());
			assertTrue(named(dlg.getContentPane(), AbstractButton.class, "Write").isSelected());
			compare.doClick();
			click(dlg.getContentPane(), "Ok");
			return null;
		});
		// The rights dialog is closed before the book's OK is pressed.
		waitClosed(dlg);
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		waitClosed(book);
		assertEquals(List.of("Login Script#jdoe.sales.acme#7"), acl(jdoe, "ACL"));
	}

	@Test
	void rightsToOtherObjectsSearchListsTheObjectsOfTheTrustee() throws Exception
	{
		// The search runs in the namespace of the tree's selection, as when the menu is used.
		selectInTree(network, acme.getParent(), acme);
		SwingUtilities.invokeLater(() -> RightsToOtherObjectsMenuSnapin.checkObjects(MainShell.getInstance(),
			MainShell.getInstance().getShellFrame(), new DefaultObjectEntryCollection(jdoe)));
		// The dialog opens filled in with the chosen object and its context, sales.acme, which is
		// jdoe.sales.acme without its first part.
		RightsToOtherObjectsSearchDlg search = waitForWindow(RightsToOtherObjectsSearchDlg.class);
		onEdt(() -> {
			assertEquals("jdoe.sales.acme", named(search.getContentPane(), JTextField.class, "SelectedObject").getText());
			assertEquals("sales.acme", named(search.getContentPane(), JTextField.class, "Context").getText());
			click(search.getContentPane(), "Ok");
			return null;
		});
		MPEC book = waitForWindow(MPEC.class);
		// The result book's first page lists the objects jdoe has rights to; the book is cancelled
		// in the same step, since nothing is saved.
		List<String> found = onEdt(() -> {
			PageSnapin page = (PageSnapin) book.getPages().nextElement();
			assertTrue(page instanceof RightsToOtherObjectsSnapin);
			NList list = named((Container) page.getPage(), NList.class, "Trustees");
			List<String> names = new ArrayList<>();
			for (int i = 0; i < list.getNumNodes(); i++)
				names.add(list.getNodeAt(i).getText());
			book.doCancel();
			return names;
		});
		assertEquals(List.of("jdoe.sales.acme"), found);
	}

	/**
	 * Cancelling the Assigned Rights dialog must not bring up a second one: after it closes the
	 * test waits one second, then looks for any showing RightsAssignedDlg, disposing each one
	 * found so it cannot affect other tests.
	 */
	@Test
	void assignedRightsOnRightsToOtherObjectsOpensItsDialogOnce() throws Exception
	{
		selectInTree(network, acme.getParent(), acme);
		SwingUtilities.invokeLater(() -> RightsToOtherObjectsMenuSnapin.checkObjects(MainShell.getInstance(),
			MainShell.getInstance().getShellFrame(), new DefaultObjectEntryCollection(jdoe)));
		RightsToOtherObjectsSearchDlg search = waitForWindow(RightsToOtherObjectsSearchDlg.class);
		onEdt(() -> { click(search.getContentPane(), "Ok"); return null; });
		MPEC book = waitForWindow(MPEC.class);
		Container page = onEdt(() -> (Container) ((PageSnapin) book.getPages().nextElement()).getPage());
		onEdt(() -> { named(page, NList.class, "Trustees").setSelectedIndex(0); return null; });
		SwingUtilities.invokeLater(() -> click(page, "AssignedRights"));
		RightsAssignedDlg first = waitForWindow(RightsAssignedDlg.class);
		onEdt(() -> { click(first.getContentPane(), "Cancel"); return null; });
		waitClosed(first);
		Thread.sleep(1000);
		boolean again = onEdt(() -> {
			boolean shown = false;
			for (Window w : Window.getWindows())
				if (w instanceof RightsAssignedDlg && w.isShowing())
				{
					shown = true;
					w.dispose();
				}
			book.doCancel();
			return shown;
		});
		assertFalse(again);
	}

	/**
	 * The template's stored 0x10, that is 16, shows Supervisor ticked; ticking Browse adds 1, so
	 * Trustees Of New Object is saved as 17 for admin.acme.
	 */
	@Test
	void templateTrusteesPageSavesIntoTrusteesOfNewObject() throws Exception
	{
		PageSnapin page = openPage(tmpl, TTrusteesSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			NList trustees = find((Container) page.getPage(), NList.class).get(0);
			assertEquals("admin.acme", trustees.getNodeAt(0).getText());
			trustees.setSelectedIndex(0);
			return null;
		});
		SwingUtilities.invokeLater(() -> click((Container) page.getPage(), "AssignedRights"));
		TRightsAssignedDlg dlg = waitForWindow(TRightsAssignedDlg.class);
		onEdt(() -> {
			NList properties = named(dlg.getContentPane(), NList.class, "List");
			assertEquals("[Entry Rights]", properties.getNodeAt(0).getText());
			assertTrue(button(dlg.getContentPane(), "Supervisor").isSelected());
			button(dlg.getContentPane(), "Browse").doClick();
			click(dlg.getContentPane(), "Ok");
			return null;
		});
		waitClosed(dlg);
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		waitClosed(book);
		assertEquals(List.of("[Entry Rights]#admin.acme#17"), acl(tmpl, "Trustees Of New Object"));
	}

	/**
	 * The role's one ACL value, a filter on Description, is deleted on the page; after ok the ACL
	 * has no values left.
	 */
	@Test
	void inheritedRightsFilterDeletedOnItsPageIsGone() throws Exception
	{
		ObjectEntry filtered = child(acme, "filtered");
		PageSnapin page = openPage(filtered, InheritedRightsPageSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			NList filters = named((Container) page.getPage(), NList.class, "List");
			assertEquals("Description", filters.getNodeAt(0).getText());
			filters.setSelectedIndex(0);
			click((Container) page.getPage(), "DeleteFilter");
			return null;
		});
		ok(book, page);
		assertEquals(List.of(), values(filtered, "ACL"));
	}

	/**
	 * The finally block cancels the book even when the assertion fails, so no open book is left
	 * for later tests.
	 */
	@Test
	void effectiveRightsPageOpensOnItsFirstProperty() throws Exception
	{
		try
		{
			PageSnapin page = openPage(jdoe, EffectiveRightsPageSnapin.class);
			assertEquals("[All Attributes Rights]",
				onEdt(() -> named((Container) page.getPage(), NList.class, "PropertyList").getSelectedString()));
		}
		finally
		{
			MPEC book = waitForWindow(MPEC.class);
			onEdt(() -> { book.doCancel(); return null; });
			waitClosed(book);
		}
	}
}
