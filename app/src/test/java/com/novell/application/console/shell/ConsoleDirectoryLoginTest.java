/*
 * Tests the directory namespace in the started console as a fixed sequence. @Order makes later
 * tests depend on the login in test 2 and the schema changes in test 4, so they cannot run alone.
 * The network placeholder is found once in start. Tests reach the tree and acme through
 * ShellStubs, post modal dialogs with invokeLater, wait for the windows with waitForWindow, and
 * work their controls inside onEdt. Several steps poll in tries of 100 ms, because the console
 * loads children and applies changes after the triggering call returns.
 */
package com.novell.application.console.shell;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ndscommon.snapins.InstallMenuSnapin;
import com.novell.admin.ndssnapins.classes.auxclass.AuxiliaryClassCurrentDlg;
import com.novell.admin.ndssnapins.classes.auxclass.AuxiliaryClassNewDlg;
import com.novell.admin.ndssnapins.classes.auxclass.ExtendObjectSnapin;
import com.novell.admin.ndssnapins.schema.AddAttributeDlg;
import com.novell.admin.ndssnapins.schema.ClassManagerDlg;
import com.novell.admin.ndssnapins.schema.ImportSchMenuSnapin;
import com.novell.admin.ndssnapins.schema.ModifySchemaProgressDlg;
import com.novell.admin.ndssnapins.schema.SchemaDlg;
import com.novell.admin.ns.nds.NDSClassDefinition;
import com.novell.admin.rbs.RBSSchemaVerifier;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.MenuSnapinContext;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.console.widgets.NDualList;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NWizard;
import com.novell.reporting.common.ReportingSchemaVerifier;
import com.novell.reporting.install.ExtendSchemaResultsDlg;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Dialog;
import java.awt.Window;
import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The directory namespace in the started console: it hangs under My World as the registered
 * snap-ins place it, and its login dialog logs in to the directory stand-in (tree ACME_TREE,
 * admin.O=acme, password secret; see novell/jclient/directory.txt). Needs a display.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConsoleDirectoryLoginTest
{
	/**
	 * The network placeholder under My World, found once in start; the tree appears under it only
	 * after a login.
	 */
	static ObjectEntry network;

	@BeforeAll
	static void start() throws Exception
	{
		startConsole();
		network = network();
	}

	/**
	 * Drains the enumeration in the order given and returns an empty list when there are no
	 * children.
	 */
	static List<String> names(ObjectEntryEnumeration e)
	{
		List<String> names = new ArrayList<>();
		while (e.hasMoreElements())
			names.add(e.next().getName());
		return names;
	}

	@Test @Order(1)
	void wrongPasswordIsRefused() throws Exception
	{
		// The network placeholder must be among the root entries before any login is tried.
		assertTrue(Arrays.asList(ShellStubs.getRootTreeList()).contains(network));
		login("wrong");
		NMsgBox box = waitForWindow(NMsgBox.class);
		String text = onEdt(() -> {
			// The box's text is read through its automation call named "getText", as the first
			// element of the vector it returns.
			String t = (String) box.c1AutomationInvoke(new Vector(List.of("getText"))).elementAt(0);
			box.dispose();
			return t;
		});
		// The error code must appear in the message; the text is passed as the failure message so
		// a mismatch shows it.
		assertTrue(text.contains("-669"), text);
		// the dialog opens again for another try; cancel it
		NLoginDlg again = waitForWindow(NLoginDlg.class);
		onEdt(() -> { click(again.getContentPane(), "Cancel"); return null; });
		// After the cancel, nothing is logged in, so the network has no children.
		assertEquals(List.of(), names(ShellStubs.getChildren(network, null)));
	}

	@Test @Order(2)
	void adminLogsInAndBrowsesTheTree() throws Exception
	{
		login("secret");
		// Children appear only once the login finishes, so the loop polls for up to ten seconds.
		for (int i = 0; i < 100 && !ShellStubs.getChildren(network, null).hasMoreElements(); i++)
			Thread.sleep(100);
		ObjectEntry tree = ShellStubs.getChildren(network, null).next();
		assertEquals(".ACME_TREE.", tree.getName());
		ObjectEntry acme = ShellStubs.getChildContainers(tree, null).next();
		assertEquals("acme", acme.getName());
		// Each level is selected from the top down, as a user opens the tree, before the view
		// lists acme's children.
		select(network);
		select(tree);
		List<String> listed = listed(select(acme));
		assertTrue(listed.containsAll(List.of("admin", "sales")), listed.toString());
	}

	static ObjectEntry acme() throws Exception
	{
		// The first child of the network is the tree, and its first container is acme; this works
		// only after the login of Order 2.
		return ShellStubs.getChildContainers(ShellStubs.getChildren(network, null).next(), null).next();
	}

	/** Vertical centre of a component on the screen. */
	static int middle(Component c)
	{
		return c.getLocationOnScreen().y + c.getHeight() / 2;
	}

	@Test @Order(3)
	void moveBrowseListsTheContainersBesideItsLabels() throws Exception
	{
		ObjectEntry acme = acme();
		SwingUtilities.invokeLater(() -> {
			ObjectEntrySelector oes = new ObjectEntrySelector(MainShell.getInstance().getShellFrame(), acme);
			oes.setFilter("", new String[] { "Organizational Unit", "Organization" });
			oes.show();
		});
		ObjectEntrySelector oes = waitForWindow(ObjectEntrySelector.class);
		VList list = onEdt(() -> find(oes.getContentPane(), VList.class).get(0));
		// The selector fills its list after it opens, so the loop polls until the model holds
		// entries.
		for (int i = 0; i < 100 && onEdt(list::isModelEmpty); i++)
			Thread.sleep(100);
		onEdt(() -> {
			// Moving to index 0 selects the first container, which must be sales.
			list.moveTo(0);
			assertEquals("sales", list.getSelectedObject().getName());
			for (JLabel label : find(oes.getContentPane(), JLabel.class))
			{
				if ("Object Name:".equals(label.getText()))
					assertEquals(middle(label), middle(label.getLabelFor()), 4);
				if ("Object Type:".equals(label.getText()))
					assertEquals(middle(label), middle(label.getLabelFor()), 4);
			}
			oes.dispose();
			return null;
		});
	}

	@Test @Order(4)
	void installWizardExtendsTheSchemaForRolesAndReporting() throws Exception
	{
		ObjectEntry acme = acme();
		// The schema must lack the role extensions before the wizard runs, so this test needs a
		// directory that has not been extended yet.
		assertFalse(new RBSSchemaVerifier(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU), acme).isSchemaValid());
		InstallMenuSnapin install = new InstallMenuSnapin();
		install.initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU,
			new MenuSnapinContext(new DefaultObjectEntryCollection(acme))));
		SwingUtilities.invokeLater(() -> install.getMenuItems()[0].doClick());
		NWizard wizard = waitForWindow(NWizard.class);
		// Page 0 only goes on with Next; on pages 1 and 2 every item of the JList at index p - 1
		// is selected first, so page 1 uses list 0 and page 2 uses list 1.
		for (int page = 0; page < 3; page++)
		{
			int p = page;
			onEdt(() -> {
				if (p > 0)
				{
					JList list = find(wizard.getContentPane(), JList.class).get(p - 1);
					list.setSelectionInterval(0, list.getModel().getSize() - 1);
				}
				click(wizard.getContentPane(), "Next >");
				return null;
			});
		}
		// Finish is posted rather than run in onEdt, so this thread stays free to wait for the
		// results window.
		SwingUtilities.invokeLater(() -> click(wizard.getContentPane(), "Finish"));
		ExtendSchemaResultsDlg results = waitForWindow(ExtendSchemaResultsDlg.class);
		onEdt(() -> { results.dispose(); return null; });
		assertTrue(new RBSSchemaVerifier(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU), acme).isSchemaValid());
		assertTrue(new ReportingSchemaVerifier(MainShell.getInstance(), acme).schemaSupportsReporting());
	}

	@Test @Order(5)
	void extendMenuStaysOutWhenNothingIsSelected() throws Exception
	{
		// With nothing selected, initSnapin must return false, so the extend menu item is not
		// offered.
		assertFalse(new ExtendObjectSnapin().initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU,
			new MenuSnapinContext(new DefaultObjectEntryCollection(new ObjectEntry[0])))));
	}

	/**
	 * Returns null when no child has the name; callers then fail on the null entry.
	 */
	static ObjectEntry child(ObjectEntry parent, String name) throws Exception
	{
		for (ObjectEntryEnumeration e = ShellStubs.getChildren(parent, null); e.hasMoreElements(); )
		{
			ObjectEntry oe = e.next();
			if (oe.getName().equals(name))
				return oe;
		}
		return null;
	}

	/** The item of the entry's popup menu, as a right-click on the entry in the view selects it and shows it. */
	static JMenuItem popupItem(VList view, ObjectEntry oe, String text) throws Exception
	{
		// Selects the entry in the view, then waits until the shell's current selection is that
		// entry, so the popup menu is built for it and not for the previous one.
		onEdt(() -> { view.setSelectedObjects(new DefaultObjectEntryCollection(oe), true); return null; });
		for (int i = 0; i < 100 && !oe.getName().equals(onEdt(() -> ShellStubs.getCurrentSelections().getFirstElement().getName())); i++)
			Thread.sleep(100);
		return onEdt(() -> {
			for (MenuElement e : ShellStubs.getPopupMenu(view.getSelectedObjects()).getSubElements())
				if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
					return (JMenuItem) e;
			// Null when the popup has no item with this text.
			return null;
		});
	}

	static List<String> items(JList list) throws Exception
	{
		return onEdt(() -> {
			List<String> items = new ArrayList<>();
			for (int i = 0; i < list.getModel().getSize(); i++)
				items.add(list.getModel().getElementAt(i).toString());
			return items;
		});
	}

	/** Right-click on a user, Extensions of this Object..., Add Extension..., a class with no pages of its own. */
	@Test @Order(6)
	void extensionsOfAUserAddAnAuxiliaryClass() throws Exception
	{
		ObjectEntry sales = onEdt(() -> child(acme(), "sales"));
		VList view = select(sales);
		// msmith's popup menu first, then jdoe's: each acts on its own user
		assertNotNull(popupItem(view, onEdt(() -> child(sales, "msmith")), "Extensions of this Object..."));
		ObjectEntry jdoe = onEdt(() -> child(sales, "jdoe"));
		JMenuItem extensions = popupItem(view, jdoe, "Extensions of this Object...");
		SwingUtilities.invokeLater(extensions::doClick);
		AuxiliaryClassCurrentDlg current = waitForWindow(AuxiliaryClassCurrentDlg.class);
		JList currentList = onEdt(() -> find(current.getContentPane(), JList.class).get(0));
		// jdoe starts with no extensions.
		assertEquals(List.of(), items(currentList));
		SwingUtilities.invokeLater(() -> click(current.getContentPane(), "Add Extension..."));
		AuxiliaryClassNewDlg add = waitForWindow(AuxiliaryClassNewDlg.class);
		JList addList = onEdt(() -> find(add.getContentPane(), JList.class).get(0));
		// indexOf gives -1 when the class is missing, and setSelectedIndex(-1) then selects
		// nothing, so the add would have no class to use.
		int index = items(addList).indexOf("ndsLoginProperties");
		onEdt(() -> { addList.setSelectedIndex(index); return null; });
		SwingUtilities.invokeLater(() -> click(add.getContentPane(), "OK"));
		// no page snap-in for the class: the generic editors are used
		NMsgBox generic = waitForWindow(NMsgBox.class);
		SwingUtilities.invokeLater(() -> click(generic.getContentPane(), "OK"));
		Dialog creator = null;
		// The creator dialog is found by its title among the showing windows, for up to 200 tries
		// of 100 ms.
		for (int i = 0; i < 200 && creator == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof Dialog && w.isShowing() && "New ndsLoginProperties".equals(((Dialog) w).getTitle()))
					creator = (Dialog) w;
		assertNotNull(creator, "no New ndsLoginProperties dialog");
		Dialog dlg = creator;
		SwingUtilities.invokeLater(() -> {
			JTextField name = find(dlg, JTextField.class).get(0);
			type(name, "x");
			click(dlg, "OK");
		});
		for (int i = 0; i < 100 && dlg.isShowing(); i++)
			Thread.sleep(100);
		assertFalse(dlg.isShowing(), "the New ndsLoginProperties dialog stays open");
		// The current list updates after the creator closes, so the loop polls for up to five
		// seconds.
		for (int i = 0; i < 50 && items(currentList).isEmpty(); i++)
			Thread.sleep(100);
		assertEquals(List.of("ndsLoginProperties"), items(currentList));
		// the added class is selected, so it can be removed
		assertTrue(onEdt(() -> find(current.getContentPane(), AbstractButton.class).stream()
			.anyMatch(b -> "Remove Extension...".equals(b.getText()) && b.isEnabled())));
		List<String> classes = new ArrayList<>();
		// Also checks that the directory stored the class among jdoe's Object Class values, not
		// only that the dialog shows it.
		for (Enumeration e = nds().getDetails(jdoe).getAttribute("Object Class").getValueComponents(); e.hasMoreElements(); )
			classes.add(e.nextElement().toString());
		assertTrue(classes.contains("ndsLoginProperties"), classes.toString());
		onEdt(() -> { click(current.getContentPane(), "Close"); return null; });
	}

	/** The External Scope class the install wizard put into the schema (Order 4): objects can be made of it. */
	@Test @Order(7)
	void rolesExternalScopeIsAnEffectiveClass() throws Exception
	{
		NDSClassDefinition scope = (NDSClassDefinition) nds().getSchemaDefinition(acme()).getClassDefinition("RBS:External Scope");
		assertTrue(scope.getClassFlags().isFlagSet(2));
	}

	@Test @Order(8)
	void importSchFileMenuStarts() throws Exception
	{
		assertTrue(new ImportSchMenuSnapin().initSnapin(new InitSnapinInfo(MainShell.getInstance(), Shell.SNAPIN_MENU)));
	}

	/** Tools > Schema Manager..., a class's Info, Add Attribute...: the class's attribute table grows by the added row. */
	@Test @Order(9)
	void classManagerShowsTheAttributeAddedToItsClass() throws Exception
	{
		select(acme());
		JMenuItem item = menuBarItem("Tools", "Schema Manager...");
		SwingUtilities.invokeLater(item::doClick);
		SchemaDlg schema = waitForWindow(SchemaDlg.class);
		onEdt(() -> {
			// Selects Organizational Role if it is listed; the loop goes on past the match, and
			// nothing is selected when it is absent.
			NList classes = named(schema.getContentPane(), NList.class, "Classes");
			for (int i = 0; i < classes.getNumNodes(); i++)
				if (classes.getNodeAt(i).getText().equals("Organizational Role"))
					classes.setSelectedIndex(i);
			return null;
		});
		SwingUtilities.invokeLater(() -> click(schema.getContentPane(), "Info"));
		ClassManagerDlg manager = waitForWindow(ClassManagerDlg.class);
		JTable table = onEdt(() -> find(manager.getContentPane(), JTable.class).get(0));
		// The row count before the add, so the growth can be checked against it.
		int rows = onEdt(table::getRowCount);
		SwingUtilities.invokeLater(() -> click(manager.getContentPane(), "Add"));
		AddAttributeDlg add = waitForWindow(AddAttributeDlg.class);
		onEdt(() -> {
			NDualList lists = named(add.getContentPane(), NDualList.class, "List");
			NList available = find(lists, NList.class).get(0);
			for (int i = 0; i < available.getNumNodes(); i++)
				if (available.getNodeAt(i).getText().equals("Title"))
					available.setSelectedIndex(i);
			click(lists, "Add");
			click(add.getContentPane(), "Ok");
			return null;
		});
		waitClosed(add);
		// The table grows after the dialog closes, so the loop polls for a change of the row
		// count.
		for (int i = 0; i < 50 && onEdt(table::getRowCount) == rows; i++)
			Thread.sleep(100);
		assertEquals(rows + 1, onEdt(table::getRowCount));
		// After a pause, the table's height must match its rows exactly; for example, 10 rows of
		// 16 px must be 160 px high.
		Thread.sleep(500);
		assertEquals((rows + 1) * table.getRowHeight(), onEdt(table::getHeight));
		onEdt(() -> { manager.dispose(); schema.dispose(); return null; });
	}

	/** Modify schema on a .sch file that is gone since it was opened: the progress dialog closes by itself. */
	@Test @Order(10)
	void modifySchemaOfAMissingFileCloses() throws Exception
	{
		// The temp file is created and then deleted, so the path names a .sch file that no longer
		// exists.
		File sch = File.createTempFile("ext", ".sch");
		assertTrue(sch.delete());
		AtomicBoolean closed = new AtomicBoolean();
		SwingUtilities.invokeLater(() -> {
			// closed becomes true only once the constructor returns, which the test takes as the
			// dialog having closed by itself.
			new ModifySchemaProgressDlg(MainShell.getInstance().getShellFrame(), sch);
			closed.set(true);
		});
		for (int i = 0; i < 100 && !closed.get(); i++)
			Thread.sleep(100);
		// Read before the cleanup, and asserted after it, so any progress dialog left open is
		// disposed even when the test fails.
		boolean closedByItself = closed.get();
		onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w instanceof ModifySchemaProgressDlg)
					w.dispose();
			return null;
		});
		assertTrue(closedByItself);
	}
}
