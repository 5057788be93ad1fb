/*
 * Builds a volume folder tree in a temporary directory, points the console at it through a system
 * property, starts the console and looks up the network, organization, volume and user entries
 * once for all tests. Each test then drives a file system page, dialog, view or action, mostly
 * inside onEdt, and checks the outcome through the FSNamespace or directly on disk. Pages, dialogs
 * and selections appear asynchronously, so the helpers poll for them with bounded sleeps and fail
 * when time runs out. After each test any showing property book is cancelled and other dialogs are
 * disposed, so a failed step leaves no window for the next test to find.
 */
package com.novell.admin.fssnapins;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSNamespace;
import com.novell.admin.ns.fs.FSRights;
import com.novell.admin.ns.fs.nw.DirectoryEntryInfoFacade;
import com.novell.admin.ns.fs.nw.NWFSEntryAttribute;
import com.novell.admin.ns.fs.nw.TrusteeFacade;
import com.novell.admin.ns.fs.nw.VolumeRestrictionFacade;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NCheckBox;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The server file system snap-ins (FileSystem.jar, FSNamespace.jar) in the started console,
 * logged in to the directory stand-in, on its volume CN=NW1_SYS.O=acme (SYS), a folder of this
 * machine. Needs a display.
 */
class FileSystemSnapinJobsTest
{
	/**
	 * Folder behind the SYS volume; tests create files here directly and check on disk what the
	 * console did.
	 */
	static File sys;
	/**
	 * Namespace taken from the running shell, used to read attributes and rights back after a page
	 * saves, and to set up trustees and deletions without the UI.
	 */
	static FSNamespace fs;
	/**
	 * Looked up once in start and shared by the tests, so a later test sees entries created or
	 * changed by an earlier one.
	 */
	static ObjectEntry network, acme, volume, jdoe;

	/**
	 * Runs once before any test; the folders, the two files and the root property are all in place
	 * before startConsole is called.
	 */
	@BeforeAll
	static void start() throws Exception
	{
		File root = Files.createTempDirectory("volumes").toFile();
		// The volume SYS is the subfolder of the same name below this root, created next.
		System.setProperty("jclient.fs.root", root.getPath());
		sys = new File(root, "SYS");
		new File(sys, "docs").mkdirs();
		new File(sys, "public").mkdirs();
		// "read me" is 7 characters, which is why the facts page later shows a size of 7.
		Files.writeString(new File(sys, "docs/readme.txt").toPath(), "read me");
		Files.writeString(new File(sys, "docs/notes.txt").toPath(), "notes");
		startConsole();
		fs = (FSNamespace) MainShell.getInstance().getNamespaceSnapin(FSNamespace.name);
		network = network();
		acme = child(loginAsAdmin(), "acme");
		volume = child(acme, "NW1_SYS");
		jdoe = child(child(acme, "sales"), "jdoe");
	}

	/** A child as the tree lists it, through the entries the shell maps it to. */
	static ObjectEntry child(ObjectEntry parent, String name) throws Exception
	{
		// Returns the first child, in the shell's listing order, whose name matches exactly, or
		// null when none does; a null is caught later by an assertion or by the next call that
		// uses it.
		return onEdt(() -> {
			for (ObjectEntryEnumeration e = ShellStubs.getChildren(parent, null); e.hasMoreElements(); )
			{
				ObjectEntry oe = e.next();
				if (oe.getName().equals(name))
					return oe;
			}
			return null;
		});
	}

	/** A control of a page, once the page has laid it out. */
	static <T extends Component> T control(PageSnapin page, Class<T> type, String name) throws Exception
	{
		// Polls up to 100 times at 50 ms, about five seconds, because page controls exist only
		// once the page has laid them out; fail ends the test if no control of that type carries
		// the name.
		for (int i = 0; i < 100; i++)
		{
			T t = onEdt(() -> find((Container) page.getPage(), type).stream().filter(c -> name.equals(c.getName())).findFirst().orElse(null));
			if (t != null)
				return t;
			Thread.sleep(50);
		}
		fail("no " + name);
		return null;
	}

	/** Enters a name in the dialog that an action opens, and presses its OK button. */
	static void nameIt(Runnable action, String name) throws Exception
	{
		// Queued rather than run and awaited, so this thread stays free to find and fill the
		// dialog the action opens.
		SwingUtilities.invokeLater(action);
		JDialog dlg = null;
		// Looks up to 100 times, sleeping 100 ms after each pass, for a showing window whose class
		// is CreatorDlg or NameDlg; the last match in a pass is kept.
		for (int i = 0; i < 100 && dlg == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w.isShowing() && List.of("CreatorDlg", "NameDlg").contains(w.getClass().getSimpleName()))
					dlg = (JDialog) w;
		// Copied into an effectively final local so the lambda below may use it.
		JDialog named = dlg;
		onEdt(() -> {
			// Typing the name and pressing Ok happen in one onEdt step, so nothing else runs
			// between them.
			type(named(named.getContentPane(), JTextField.class, "Name"), name);
			named(named.getContentPane(), AbstractButton.class, "Ok").doClick();
			return null;
		});
	}

	/** Selects a folder in the tree and entries in the view, as the user does before an action. */
	static void selectIn(ObjectEntry folder, ObjectEntry... entries) throws Exception
	{
		MainShell shell = MainShell.getInstance();
		// the tree finds a folder below the one it has selected: go down from the volume
		List<ObjectEntry> path = new ArrayList<>();
		// Walks up from the folder, inserting each entry at the front to give top-down order; the
		// topmost entry, the one without a parent, is left out and the fixed prefix added next
		// supplies the levels above.
		for (ObjectEntry oe = folder; oe.getParent() != null; oe = oe.getParent())
			path.add(0, oe);
		path.addAll(0, List.of(network, acme.getParent(), acme, volume));
		selectInTree(path.toArray(new ObjectEntry[0]));
		// Fails early if the tree did not end on the wanted folder.
		assertEquals(folder.getName(), onEdt(shell::getTreeSelection).getName());
		// Sets the view selection up to 100 times at 50 ms, since the view may not yet list the
		// entries; it stops once the view has a selection exactly when entries were given, so a
		// call with no entries waits for an empty selection.
		for (int i = 0; i < 100; i++, Thread.sleep(50))
		{
			onEdt(() -> { shell.setViewSelections(entries); return null; });
			if (onEdt(() -> shell.getViewSelections().elements()).hasMoreElements() == (entries.length > 0))
				return;
		}
		fail("not selected in " + folder.getName());
	}

	/**
	 * Polls the condition up to 100 times at 100 ms, about ten seconds, then asserts it once more,
	 * so a timeout fails the test rather than passing quietly.
	 */
	static void waitFor(Callable<Boolean> condition) throws Exception
	{
		for (int i = 0; i < 100 && !condition.call(); i++)
			Thread.sleep(100);
		assertTrue(condition.call());
	}

	/** Clicks one of the console's own check boxes, which change on the mouse press. */
	static void press(Component c) throws Exception
	{
		// If the component holds an NCheckBox, the first one found inside receives the press;
		// otherwise the component itself does.
		Component box = c instanceof Container && !find((Container) c, NCheckBox.class).isEmpty()
			? find((Container) c, NCheckBox.class).get(0) : c;
		onEdt(() -> {
			// Only MOUSE_PRESSED is sent, at (1,1) with a click count of 1, because these boxes
			// change state on the press.
			box.dispatchEvent(new MouseEvent(box, MouseEvent.MOUSE_PRESSED, System.currentTimeMillis(), 0, 1, 1, 1, false));
			return null;
		});
	}

	/**
	 * Runs after every test so a book or dialog left open by a failed step is not picked up by the
	 * next test; books are cancelled through doCancel and other showing dialogs disposed.
	 */
	@AfterEach
	void closeWindows() throws Exception
	{
		onEdt(() -> {
			for (Window w : Window.getWindows())
				if (w.isShowing() && w instanceof MPEC)
					((MPEC) w).doCancel();
				else if (w.isShowing() && w instanceof JDialog)
					w.dispose();
			return null;
		});
	}

	/**
	 * Presses OK on the open property book and waits up to 200 × 100 ms, about 20 seconds, for it
	 * to close; if it still shows, the failure message lists each showing window's class and label
	 * texts, revealing whatever prompt or error kept it open.
	 */
	static void ok() throws Exception
	{
		MPEC book = waitForWindow(MPEC.class);
		// Queued rather than awaited, so this thread can keep polling while the click is handled.
		SwingUtilities.invokeLater(() -> click(book.getContentPane(), "OK"));
		for (int i = 0; i < 200 && book.isShowing(); i++)
			Thread.sleep(100);
		StringBuilder open = new StringBuilder();
		for (Window w : Window.getWindows())
			if (w.isShowing())
				open.append(w.getClass().getName()).append(' ').append(find(w, javax.swing.JLabel.class).stream().map(javax.swing.JLabel::getText).toList()).append('\n');
		assertFalse(book.isShowing(), open.toString());
	}

	/** Presses a button that opens the object selector, and picks the entry in it. */
	static void select(AbstractButton button, ObjectEntry pick) throws Exception
	{
		// Queued because the click opens the selector window, which this thread then waits for.
		SwingUtilities.invokeLater(button::doClick);
		ObjectEntrySelector selector = waitForWindow(ObjectEntrySelector.class);
		// Setting the selection and disposing the selector in one step takes the place of the user
		// picking the entry and closing the window.
		onEdt(() -> { selector.setSelectedObjectEntries(new ObjectEntry[] { pick }); selector.dispose(); return null; });
	}

	/**
	 * First value of the entry's File System Attributes as a number; its bits are read with
	 * NWFSEntryAttribute, as in the hidden check.
	 */
	static long attributes(ObjectEntry oe) throws Exception
	{
		return ((LongValue) fs.getAttribute(oe, "File System Attributes").getValueComponents().nextElement()).getValue();
	}

	/**
	 * Rights of the trustee whose name matches ignoring case, taken from the entry's Trustee
	 * attribute; -1 when there is no such trustee, which the tests use to confirm a removal.
	 */
	static long trusteeRights(ObjectEntry oe, String name) throws Exception
	{
		for (Enumeration e = fs.getAttribute(oe, "Trustee").getValueComponents(); e.hasMoreElements(); )
		{
			TrusteeFacade t = (TrusteeFacade) ((ValueList) e.nextElement()).createFacade();
			if (t.getName().equalsIgnoreCase(name))
				return t.getRights();
		}
		return -1;
	}

	/**
	 * Folders on disk appear as children of the volume entry, belong to the file system namespace,
	 * and list the files inside them as their own children.
	 */
	@Test
	void volumeFoldersAreBrowsedUnderTheVolume() throws Exception
	{
		assertNotNull(fs);
		ObjectEntry docs = child(volume, "docs");
		assertNotNull(docs);
		assertSame(fs, docs.getObjectType().getNamespace());
		assertEquals("readme.txt", child(docs, "readme.txt").getName());
	}

	@Test
	void fileAndFolderPagesShowAndSave() throws Exception
	{
		ObjectEntry docs = child(volume, "docs");
		ObjectEntry readme = child(docs, "readme.txt");
		PageSnapin facts = openPage(readme, FileFactsSnapin.class);
		assertEquals("7", onEdt(control(facts, JTextField.class, "FileSize")::getText));
		// The attribute page is reached through page, and the single ok() below saves the Hidden
		// change made on it.
		PageSnapin attrs = page(FileAttributeSnapin.class);
		press(control(attrs, Component.class, "Hidden"));
		ok();
		assertTrue(new NWFSEntryAttribute(attributes(readme)).hasHidden());

		PageSnapin folder = openPage(docs, DirectoryFactsSnapin.class);
		JCheckBox restrict = control(folder, JCheckBox.class, "RestrictSize");
		JTextField limit = control(folder, JTextField.class, "Limit");
		// The limit is typed after the restrict box is clicked, in one onEdt step; the saved Dir
		// Space Limit reads back as the typed 2048.
		onEdt(() -> {
			restrict.doClick();
			type(limit, "2048");
			return null;
		});
		ok();
		assertEquals(2048, ((LongValue) fs.getAttribute(docs, "Dir Space Limit").getValueComponents().nextElement()).getValue());
	}

	/**
	 * A value created fresh from the Entry Information syntax, with no data behind it, reads as
	 * volume 0, an empty name and a modify mask of 0.
	 */
	@Test
	void aNewEntryInformationValueOfAFileReadsAsAnEmptyEntry() throws Exception
	{
		ObjectEntry readme = child(child(volume, "docs"), "readme.txt");
		ValueList info = (ValueList) fs.getAttributeDefinition(readme, "Entry Information").getSyntax().createValueComponent();
		DirectoryEntryInfoFacade entry = (DirectoryEntryInfoFacade) info.createFacade();
		assertEquals(0, entry.getVolumeNumber());
		assertEquals("", entry.getEntryName());
		assertEquals(0, entry.getModifyMask());
	}

	/**
	 * Adds jdoe as trustee of docs, filters Read on readme.txt, then removes jdoe again, leaving
	 * no assignment for jdoe on docs when the test ends.
	 */
	@Test
	void trusteesAreAddedAndRemovedAndTheInheritedRightsFilterSet() throws Exception
	{
		ObjectEntry docs = child(volume, "docs");
		ObjectEntry readme = child(docs, "readme.txt");
		PageSnapin trustees = openPage(docs, TrusteesSnapin.class);
		select(control(trustees, AbstractButton.class, "AddTrustee"), jdoe);
		ok();
		// 0x41 is the rights value a trustee added through this page is expected to get.
		assertEquals(0x41, trusteeRights(docs, "jdoe.sales.acme"));

		PageSnapin filter = openPage(readme, InheritedRightsSnapin.class);
		// The filter is set on the file, not the folder: the file loses Read but keeps Search,
		// while the folder still grants jdoe Read.
		press(control(filter, Component.class, "Read"));
		ok();
		FSRights rights = (FSRights) fs.getObjectEffectiveRights(readme, "jdoe.sales.acme");
		assertFalse(rights.hasReadRights());
		assertTrue(rights.hasSearchRights());
		assertTrue(((FSRights) fs.getObjectEffectiveRights(docs, "jdoe.sales.acme")).hasReadRights());

		PageSnapin again = openPage(docs, TrusteesSnapin.class);
		TrusteeRightsList list = control(again, TrusteeRightsList.class, "Trustees");
		AbstractButton delete = control(again, AbstractButton.class, "DeleteTrustee");
		// Selects the first row, then queues the delete click so answer can reply Yes to the
		// confirmation it shows.
		onEdt(() -> { list.setSelectedIndex(0); return null; });
		SwingUtilities.invokeLater(delete::doClick);
		answer("Yes");
		ok();
		assertEquals(-1, trusteeRights(docs, "jdoe.sales.acme"));
	}

	/**
	 * The page stores the typed limit divided by four, so 1000 typed reads back as 250; the
	 * restriction is read from the volume's file system root entry, not from the volume entry.
	 */
	@Test
	void userSpaceRestrictionIsSetOnTheVolume() throws Exception
	{
		PageSnapin page = openPage(volume, UserRestrictionSnapin.class);
		select(control(page, AbstractButton.class, "Add"), jdoe);
		UserRestrictionDlg dlg = waitForWindow(UserRestrictionDlg.class);
		onEdt(() -> {
			// Takes the first editable text field as the limit, skipping read-only ones.
			JTextField limit = find(dlg.getContentPane(), JTextField.class).stream().filter(JTextField::isEditable).findFirst().get();
			type(limit, "1000");
			named(dlg.getContentPane(), AbstractButton.class, "Ok").doClick();
			return null;
		});
		ok();
		ObjectAttribute restrictions = fs.getAttribute(fs.getFSRootOE(volume), "Volume Restriction");
		VolumeRestrictionFacade r = (VolumeRestrictionFacade) ((ValueList) restrictions.getValueComponents().nextElement()).createFacade();
		assertEquals("jdoe.sales.acme", r.getName());
		assertEquals(250, r.getRestriction());
	}

	/**
	 * The Namespace field is expected to list LONG; the book is then cancelled, since nothing is
	 * saved.
	 */
	@Test
	void volumeStatisticsAreShown() throws Exception
	{
		PageSnapin page = openPage(volume, VolumeStatisticsSnapin.class);
		String names = onEdt(control(page, javax.swing.text.JTextComponent.class, "Namespace")::getText);
		assertTrue(names.contains("LONG"), names);
		onEdt(() -> { waitForWindow(MPEC.class).doCancel(); return null; });
	}

	/**
	 * Gives jdoe 0x41 on public through the namespace, then lists jdoe's rights on the volume; the
	 * table must hold exactly that one row, which holds because the other tests remove the
	 * assignments they make for jdoe. Ticking Write on the row turns 0x41 into 0x43, adding 0x02.
	 */
	@Test
	void aUsersRightsToFilesAndFoldersAreListedAndSet() throws Exception
	{
		ObjectEntry pub = child(volume, "public");
		fs.setTrusteeRights(pub, jdoe, 0x41);
		PageSnapin page = openPage(jdoe, TrusteeFileSystemSnapin.class);
		// Show opens the object selector; picking the volume fills the table with jdoe's
		// assignments on it.
		select(control(page, AbstractButton.class, "Show"), volume);
		TrusteeFileSystemTable files = control(page, TrusteeFileSystemTable.class, "Files");
		assertEquals(1, onEdt(files::getRowCount));
		assertEquals("/public", onEdt(() -> files.getPath(0)));
		JCheckBox write = control(page, JCheckBox.class, "Write");
		onEdt(() -> { files.setRowSelectionInterval(0, 0); write.doClick(); return null; });
		ok();
		assertEquals(0x43, trusteeRights(pub, "jdoe.sales.acme"));
	}

	@Test
	void aUsersRightsToAFolderAreDeleted() throws Exception
	{
		// Created on disk so it shows up as a new child of the volume.
		new File(sys, "shared").mkdirs();
		ObjectEntry shared = child(volume, "shared");
		fs.setTrusteeRights(shared, jdoe, 0x41);
		PageSnapin page = openPage(jdoe, TrusteeFileSystemSnapin.class);
		select(control(page, AbstractButton.class, "Show"), volume);
		TrusteeFileSystemTable files = control(page, TrusteeFileSystemTable.class, "Files");
		// The row is looked up by volume and path, so no row order in the table is assumed.
		int row = onEdt(() -> files.getRow(files.getVolume(0), "/shared"));
		onEdt(() -> { files.setRowSelectionInterval(row, row); return null; });
		SwingUtilities.invokeLater(control(page, AbstractButton.class, "Delete")::doClick);
		answer("Yes");
		JCheckBox write = control(page, JCheckBox.class, "Write");
		// Read before ok(), which closes the book; with its row deleted the Write box is expected
		// to be disabled.
		boolean rightsEditable = onEdt(write::isEnabled);
		ok();
		assertFalse(rightsEditable);
		assertEquals(-1, trusteeRights(shared, "jdoe.sales.acme"));
	}

	/**
	 * Runs the life of a file in order, each step checked on disk: create folder reports, create
	 * q1.txt in it, rename it to q2.txt, copy it to docs, move notes.txt from docs to reports,
	 * then delete the copy in docs.
	 */
	@Test
	void foldersAndFilesAreCreatedRenamedCopiedMovedAndDeleted() throws Exception
	{
		MainShell shell = MainShell.getInstance();
		ObjectEntry root = fs.getFSRootOE(volume);
		// Create is given the volume's file system root entry, so reports is made at the top of
		// SYS.
		nameIt(() -> FileSystemCreateSnapin.process(shell, root), "reports");
		ObjectEntry reports = child(volume, "reports");
		nameIt(() -> new CreatorEngine(shell).create(reports, "File"), "q1.txt");
		ObjectEntry q1 = child(reports, "q1.txt");
		assertTrue(new File(sys, "reports/q1.txt").isFile());

		selectIn(reports, q1);
		// Rename acts on the view selection, which is why selectIn comes first.
		nameIt(() -> Engine.rename(shell, new FSExtraProcess(shell, fs)), "q2.txt");
		waitFor(() -> new File(sys, "reports/q2.txt").isFile() && !new File(sys, "reports/q1.txt").exists());

		ObjectEntry docs = child(volume, "docs");
		selectIn(reports, child(reports, "q2.txt"));
		// Copy takes the view selection; paste then targets the folder selected in the tree, here
		// docs with nothing selected in the view.
		onEdt(() -> { FileSystemCopySnapin.process(shell); return null; });
		selectIn(docs);
		// Queued because the paste shows a question, answered No; the file must still end up in
		// docs, with the original left in reports.
		SwingUtilities.invokeLater(() -> FileSystemPasteSnapin.process(shell));
		answer("No");
		waitFor(() -> new File(sys, "docs/q2.txt").isFile() && new File(sys, "reports/q2.txt").isFile());

		selectIn(docs, child(docs, "notes.txt"));
		// Cut followed by paste moves notes.txt: afterwards it exists only in reports, with its
		// text unchanged.
		onEdt(() -> { FileSystemCutSnapin.process(shell); return null; });
		selectIn(reports);
		onEdt(() -> { FileSystemPasteSnapin.process(shell); return null; });
		waitFor(() -> new File(sys, "reports/notes.txt").isFile() && !new File(sys, "docs/notes.txt").exists());
		assertEquals("notes", Files.readString(new File(sys, "reports/notes.txt").toPath()));

		selectIn(docs, child(docs, "q2.txt"));
		// Queued because delete asks for confirmation, answered Yes.
		SwingUtilities.invokeLater(() -> FileSystemDeleteSnapin.process(shell));
		answer("Yes");
		waitFor(() -> !new File(sys, "docs/q2.txt").exists());
	}

	/** Shows a view of the tree's selection, as the View menu does. */
	static Component showView(String view) throws Exception
	{
		// setCurrentView must report success; the component then shown is returned for the test to
		// search.
		MainShell shell = MainShell.getInstance();
		assertTrue(onEdt(() -> shell.setCurrentView(view)));
		return onEdt(shell::getCurrentView);
	}

	/**
	 * Deletes old.txt through the namespace so it is listed as deleted, salvages it, then deletes
	 * it again and purges it.
	 */
	@Test
	void deletedFilesAreSalvagedAndPurgedInTheDeletedFilesView() throws Exception
	{
		MainShell shell = MainShell.getInstance();
		ObjectEntry pub = child(volume, "public");
		Files.writeString(new File(sys, "public/old.txt").toPath(), "old");
		fs.delete(child(pub, "old.txt"));
		selectIn(pub);
		// The view lists public's deleted files, and row 0 is expected to be old.txt.
		DeletedFilesTable deleted = find((Container) showView("Deleted File View"), DeletedFilesTable.class).get(0);
		assertEquals("old.txt", onEdt(() -> deleted.getNodeAt(0).getName()));
		// Salvage works on the selected row; the restored file has its original text.
		onEdt(() -> { deleted.setRowSelectionInterval(0, 0); FileSystemSalvageSnapin.process(shell); return null; });
		assertEquals("old", Files.readString(new File(sys, "public/old.txt").toPath()));

		fs.delete(child(pub, "old.txt"));
		// The tree selection moves to docs and back, so the view shown next is built for public
		// after the second delete.
		selectIn(child(volume, "docs"));
		selectIn(pub);
		DeletedFilesTable again = find((Container) showView("Deleted File View"), DeletedFilesTable.class).get(0);
		onEdt(() -> { again.setRowSelectionInterval(0, 0); FileSystemPurgeSnapin.process(shell); return null; });
		// After the purge public has no deleted entries left and the file is not on disk.
		assertFalse(fs.getDeletedObjectInformationList(pub).hasMoreElements());
		assertFalse(new File(sys, "public/old.txt").exists());
	}

	@Test
	void theDetailsViewListsAFolder() throws Exception
	{
		// Five bytes are written so the Details View can be checked for size, type and time.
		Files.writeString(new File(sys, "public/list.txt").toPath(), "12345");
		selectIn(child(volume, "public"));
		DetailsViewTable table = find((Container) showView("Details View"), DetailsViewTable.class).get(0);
		DetailsViewNode node = onEdt(() -> {
			for (int i = 0; i < table.getRowCount(); i++)
				if (table.getNodeAt(i).getName().equals("list.txt"))
					return table.getNodeAt(i);
			return null;
		});
		assertEquals(5, node.getSize());
		assertEquals(DetailsViewNode.FILE, node.getType());
		// Both times are divided by 1000 and compared in whole seconds, so a node time without
		// milliseconds still matches.
		assertEquals(new File(sys, "public/list.txt").lastModified() / 1000, node.getModified().getTime() / 1000);
	}
}
