/*
 * Drives the console's local file system namespace and the Engine cut, copy, paste, new-folder and
 * delete actions end to end. The console is started once with the file-system registrar, and a
 * temp folder is made holding a "reports" subfolder and a "notes.txt" file. Tests read entries
 * back through the namespace, which is looked up by name from MainShell. Engine actions get a
 * proxied Shell from selecting, so the entry they act on looks like the tree selection. Actions
 * posted to the event thread finish later, so tests poll the disk for up to about ten seconds (100
 * tries of 100 ms) before asserting.
 */
package com.novell.admin.snapins;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.jfssnapins.Engine;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.jfs.JFSNamespace;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.Shell;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The admin snap-ins in the started console (needs a display): the local file system namespace
 * comes in through its registrar's snap-in jar, as the build lays it out.
 */
class AdminSnapinJobsTest
{
	/**
	 * Shared by the tests and made once in start; fileFactsComeFromTheFile rewrites its notes.txt,
	 * so no test may rely on that file's content.
	 */
	static File folder;

	@BeforeAll
	static void start() throws Exception
	{
		// as the README starts the console: The Computer > Volumes under My World
		System.setProperty("mach.show_volumes", "");
		startConsole("com/novell/admin/registration/JFSRegistrator");

		// The listing test expects exactly these two children, in the order reports, notes.txt.
		folder = Files.createTempDirectory("volume").toFile();
		new File(folder, "reports").mkdir();
		Files.writeString(new File(folder, "notes.txt").toPath(), "hello");
	}

	static JFSNamespace jfs()
	{
		// Looked up on each call rather than kept in a field; the cast holds only if the
		// registered namespace under that name is a JFSNamespace.
		return (JFSNamespace) MainShell.getInstance().getNamespaceSnapin(JFSNamespace.name);
	}

	@Test
	void fileSystemNamespaceListsAFoldersFiles() throws Exception
	{
		// getFullName must give back the very path the entry was looked up by.
		ObjectEntry dir = jfs().getObjectEntry(folder.getPath());
		List<String> names = new ArrayList<>();
		for (ObjectEntryEnumeration e = ShellStubs.getChildren(dir, null); e.hasMoreElements(); )
			names.add(e.next().getName());
		assertEquals(List.of("reports", "notes.txt"), names);
		assertEquals(folder.getPath(), jfs().getFullName(dir));
	}

	@Test
	void fileFactsComeFromTheFile() throws Exception
	{
		JFSNamespace ns = jfs();
		ObjectEntry file = ns.getObjectEntry(new File(folder, "notes.txt").getPath());
		// Length is read once here; it matches while the file still holds 5 bytes ("hello") and
		// must stop matching once the file holds 11 bytes ("hello again"), so the namespace
		// compares against the live file.
		ObjectAttribute length = ns.getAttribute(file, "Length");
		assertTrue(ns.compareAttribute(file, length));
		Files.writeString(new File(folder, "notes.txt").toPath(), "hello again");
		assertFalse(ns.compareAttribute(file, length));
		assertEquals(new File(folder, "notes.txt").lastModified(), ns.getLastModificationTime(file).getTime());
		// The name components end with the file's name, then its folder's name.
		String[] path = ns.getNameComponents(file);
		assertEquals("notes.txt", path[path.length - 1]);
		assertEquals(folder.getName(), path[path.length - 2]);
	}

	@Test
	void aFolderMovesWithItsFilesToAnotherVolume() throws Exception
	{
		JFSNamespace ns = jfs();
		File volumes = Files.createTempDirectory("volumes").toFile(), from = new File(volumes, "a/box"), to = new File(volumes, "b");
		from.mkdirs();
		to.mkdir();
		Files.writeString(new File(from, "a.txt").toPath(), "moved");
		// The cut entry is built by hand: a directory "box" whose parent is a volume entry named
		// by the path of "a" with a trailing separator, rather than one looked up through the
		// namespace.
		Engine.cut(selecting(new ObjectEntry("box", ns.directoryOT, new ObjectEntry(from.getParent() + File.separator, ns.volumeOT, null))));
		// Paste runs on the event thread and the move then finishes on its own, hence the polling
		// until the source folder is gone.
		onEdt(() -> Engine.paste(selecting(new ObjectEntry(to.getPath() + File.separator, ns.volumeOT, null))));
		for (int i = 0; i < 100 && from.exists(); i++)
			Thread.sleep(100);
		assertEquals("moved", Files.readString(new File(to, "box/a.txt").toPath()));
		assertFalse(from.exists());
	}

	@Test
	void aFileSystemErrorGivesItsMessage() throws Exception
	{
		// The entry names a file that was never created, so delete must fail with an SPIException
		// carrying the namespace's not-found message.
		ObjectEntry gone = new ObjectEntry("gone.txt", jfs().fileOT, jfs().getObjectEntry(folder.getPath()));
		SPIException e = assertThrows(SPIException.class, () -> jfs().delete(gone));
		assertEquals("Unable to locate specified object.", e.getMessage());
	}

	/** The console's shell, with this folder selected in the tree and nothing in the view. */
	static Shell selecting(ObjectEntry folder)
	{
		// Only the three selection queries are answered with the given folder; every other Shell
		// call is forwarded to the real MainShell with its arguments unchanged.
		Shell shell = MainShell.getInstance();
		return (Shell) Proxy.newProxyInstance(Shell.class.getClassLoader(), new Class<?>[] { Shell.class }, (p, m, a) ->
			m.getName().equals("getTreeSelection") ? folder
			: m.getName().equals("getCurrentSelections") ? new DefaultObjectEntryCollection(folder)
			: m.getName().equals("getViewSelections") ? new DefaultObjectEntryCollection(new ObjectEntry[0])
			: m.invoke(shell, a));
	}

	@Test
	void aNewFolderLeavesTheCopiedFolderToPaste() throws Exception
	{
		File dir = Files.createTempDirectory("clipboard").toFile();
		for (String name : List.of("docs", "public", "archive"))
			new File(dir, name).mkdir();
		ObjectEntry docs = jfs().getObjectEntry(dir + "/docs"), pub = jfs().getObjectEntry(dir + "/public"), archive = jfs().getObjectEntry(dir + "/archive");
		Engine.copy(selecting(docs));
		SwingUtilities.invokeLater(() -> Engine.newFolder(selecting(pub)));
		JDialog dlg = waitForWindow(JDialog.class);
		onEdt(() -> {
			type(named(dlg.getContentPane(), JTextField.class, "Name"), "drafts");
			named(dlg.getContentPane(), AbstractButton.class, "Ok").doClick();
			return null;
		});
		waitClosed(dlg);
		onEdt(() -> Engine.paste(selecting(archive)));
		for (int i = 0; i < 100 && !new File(dir, "archive/docs").exists(); i++)
			Thread.sleep(100);
		assertTrue(new File(dir, "archive/docs").isDirectory());
		assertTrue(new File(dir, "public/drafts").isDirectory());
	}

	@Test
	void copyThenPasteOfAFolderLeavesItAndCopiesItsFiles() throws Exception
	{
		File dir = Files.createTempDirectory("copy").toFile(), a = new File(dir, "a");
		a.mkdir();
		new File(dir, "b").mkdir();
		Files.writeString(new File(a, "one.txt").toPath(), "one");
		Files.writeString(new File(a, "two.txt").toPath(), "two");
		Engine.copy(selecting(jfs().getObjectEntry(a.getPath())));
		onEdt(() -> Engine.paste(selecting(jfs().getObjectEntry(dir + "/b"))));
		for (int i = 0; i < 100 && !new File(dir, "b/a/two.txt").exists(); i++)
			Thread.sleep(100);
		assertEquals("one", Files.readString(new File(dir, "b/a/one.txt").toPath()));
		assertTrue(new File(a, "one.txt").isFile());
		assertTrue(new File(a, "two.txt").isFile());
	}

	@Test
	void deletingTwoSelectedFilesDeletesBoth() throws Exception
	{
		File dir = Files.createTempDirectory("delete").toFile(), a = new File(dir, "a.txt"), b = new File(dir, "b.txt");
		Files.writeString(a.toPath(), "a");
		Files.writeString(b.toPath(), "b");
		ObjectEntry[] both = { jfs().getObjectEntry(a.getPath()), jfs().getObjectEntry(b.getPath()) };
		SwingUtilities.invokeLater(() -> DeleteObjectSnapin.checkObjects(MainShell.getInstance(),
			MainShell.getInstance().getShellFrame(), new DefaultObjectEntryCollection(both)));
		answer("Yes");
		for (int i = 0; i < 100 && (a.exists() || b.exists()); i++)
			Thread.sleep(100);
		assertFalse(a.exists());
		assertFalse(b.exists());
	}

	@Test
	void volumesUnderTheComputerShowThisMachinesFileSystem() throws Exception
	{
		ObjectEntry computer = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheComputer");
		ObjectEntry volumes = ShellStubs.getChildren(computer, null).next();
		ObjectEntry root = ShellStubs.getChildren(volumes, null).next();
		assertEquals("/", root.getName());
		List<String> names = new ArrayList<>();
		for (ObjectEntryEnumeration e = ShellStubs.getChildren(ShellStubs.mapObjectEntry(root)[0], null); e.hasMoreElements(); )
			names.add(e.next().getName());
		assertTrue(names.contains(folder.getParentFile().getName()), names.toString());
	}
}
