/*
 * Drives the launcher's property pages, its creator wizard, the launcher configuration and
 * association pages, and the Tools menu wizards through their Swing windows as a user would, then
 * checks the attributes read back from the directory. One console is started once for the class
 * with three registrars. The network, tree and acme entries found then are shared by the tests
 * through static fields. Most tests follow one order: open a page with openPage, wait for its MPEC
 * book, act on the page on the event thread through onEdt, press OK with ok, then read attributes
 * with values or reopen the page and cancel. Changes a test saves stay in the directory for the
 * tests run after it, since no test here restores them.
 */
package com.novell.application.zenworks.nal;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.console.shell.ShellStubs;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.snapins.creator.CreatorEngine;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.zenworks.nal.registration.AppSnpRegistrator;
import com.novell.application.zenworks.nal.common.ui.EditDWORDDlg;
import com.novell.application.zenworks.nal.common.ui.EditFileDlg;
import com.novell.application.zenworks.nal.common.ui.EditStringDlg;
import com.novell.application.zenworks.nal.snapins.application.ApplicationFilesSnapin;
import com.novell.application.zenworks.nal.snapins.application.AssociationsWSSnapin;
import com.novell.application.zenworks.nal.snapins.application.DrivesPortsSnapin;
import com.novell.application.zenworks.nal.snapins.application.FileRightsSnapin;
import com.novell.application.zenworks.nal.snapins.application.FoldersSnapin;
import com.novell.application.zenworks.nal.snapins.application.ImagingSnapin;
import com.novell.application.zenworks.nal.snapins.application.INISettingsSnapin;
import com.novell.application.zenworks.nal.snapins.application.RegistrySnapin;
import com.novell.application.zenworks.nal.snapins.application.ReportingSnapin;
import com.novell.application.zenworks.nal.snapins.application.ScheduleAvailabilitySnapin;
import com.novell.application.zenworks.nal.snapins.application.SourcesSnapin;
import com.novell.application.zenworks.nal.snapins.application.TerminationAvailabilitySnapin;
import com.novell.application.zenworks.nal.snapins.application.UninstallSnapin;
import com.novell.application.zenworks.nal.snapins.shared.AssociationsContainersSnapin;
import com.novell.application.zenworks.nal.snapins.shared.AssociationsUserWSSnapin;
import com.novell.application.zenworks.nal.snapins.shared.LauncherConfigSnapin;
import com.novell.application.zenworks.nal.snapins.application.EnvironmentVariablesSnapin;
import com.novell.application.zenworks.nal.snapins.application.IconsShortcutsSnapin;
import com.novell.application.zenworks.nal.snapins.application.MacrosSnapin;
import com.novell.application.zenworks.nal.snapins.application.IconSnapin;
import com.novell.application.zenworks.nal.snapins.application.OptionsSnapin;
import com.novell.application.zenworks.nal.snapins.application.SiteListSnapin;
import com.novell.application.console.util.objectentryselector.ObjectEntrySelector;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.console.util.vlist.VList;
import com.novell.application.zenworks.nal.common.lib.aot.AOTFile;
import com.novell.utility.mpec.MPEC;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.util.zip.ZipFile;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.JTree;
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
	/**
	 * Root entry of the console's browse tree, kept so launcherTool and openCreatorWith can select
	 * paths that start from it.
	 */
	static ObjectEntry network;
	/**
	 * The directory tree entry returned by the admin login; the registry test declares a local
	 * JTree of the same name that hides this field there.
	 */
	static ObjectEntry tree;
	/**
	 * The acme container under the tree; the tests look up Word, Notepad, Everyone and sales under
	 * it by name through child.
	 */
	static ObjectEntry acme;

	/** AppSnpRegistrator, asked as on Windows. */
	public static class WindowsRegistrar implements Registration
	{
		/**
		 * Swaps os.name for a Windows value only while AppSnpRegistrator answers, so the launcher
		 * snap-ins get registered on any host, and later readers of os.name still see the host's
		 * own name.
		 */
		public RegistrationItem[] getRegistration()
		{
			// The earlier value is read before the change so that finally can put it back, also
			// when the registration throws.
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
		// Registrars are named by class path with slashes, and the nested one by its binary name
		// with $; the third is WindowsRegistrar, loaded in place of AppSnpRegistrator so its
		// Windows-only registration applies.
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/application/zenworks/nal/NALSnapinJobsTest$WindowsRegistrar");
		network = network();
		// The tree entry comes back from the admin login, and acme is looked up under it once for
		// all tests.
		tree = loginAsAdmin();
		acme = child(tree, "acme");
	}

	/** The text a table shows in a cell. */
	static String cell(JTable table, int row, int column)
	{
		// prepareRenderer returns the renderer already filled for that cell, so the label text is
		// what the table draws rather than the raw model value; the cast holds only for columns
		// drawn with a JLabel.
		return ((JLabel) table.prepareRenderer(table.getCellRenderer(row, column), row, column)).getText();
	}

	/** Clicks the item of a shown menu (menus are windows of their own). */
	static void menuItem(String text) throws Exception
	{
		// The item's click is posted to the event thread, so a modal dialog it opens does not hold
		// up the caller, which waits for that dialog next.
		JMenuItem item = shownMenuItem(text);
		SwingUtilities.invokeLater(item::doClick);
	}

	/** The item of a shown menu. */
	static JMenuItem shownMenuItem(String text) throws Exception
	{
		// Polls the showing windows up to 100 times at 100 ms, about ten seconds, because a popup
		// menu shows up as a window of its own only after the posted click that opens it has run.
		for (int i = 0; i < 100; i++)
		{
			// JMenu is skipped because a submenu is itself a JMenuItem and could carry the same
			// text as a leaf item; requiring isShowing skips items of menus that exist but are
			// closed.
			for (Window w : Window.getWindows())
				if (w.isShowing())
					for (JMenuItem item : find(w, JMenuItem.class))
						if (text.equals(item.getText()) && item.isShowing() && !(item instanceof JMenu))
							return item;
			Thread.sleep(100);
		}
		// fail throws, so the return below is only there for the compiler.
		fail("no menu item " + text);
		return null;
	}

	@Test
	void identificationPageShowsAndSavesTheIconTitle() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, IconSnapin.class);
		// openPage shows the page inside an MPEC property book; the book is awaited because ok
		// needs both it and the page to save.
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTextField title = (JTextField) labelled((Container) page.getPage(), "Application icon title:");
			assertEquals("Word Processor", title.getText());
			type(title, "Word");
			return null;
		});
		// After ok, App:Caption holds only the typed text, replacing the earlier title.
		ok(book, page);
		assertEquals(List.of("Word"), values(word, "App:Caption"));
	}

	@Test
	void distributionOptionsPageKeepsTheProgressFlagOfTheIdentificationPage() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, IconSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			AbstractButton progress = button((Container) page.getPage(), "Show progress");
			// The box starts checked, so the click unchecks it, which sets bit 0x8000 of App:Flags
			// on save.
			assertTrue(progress.isSelected());
			progress.doClick();
			return null;
		});
		ok(book, page);
		// Masking keeps just that bit: a flags value of 0x8001 gives 0x8000 and passes, while
		// 0x0001 gives 0 and fails.
		assertEquals(0x8000, Integer.parseInt(values(word, "App:Flags").get(0)) & 0x8000);

		// The options page also writes App:Flags, so saving a choice there must leave the bit set
		// through the identification page untouched.
		PageSnapin options = openPage(word, OptionsSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> { button((Container) options.getPage(), "Distribute Always").doClick(); return null; });
		ok(book2, options);
		// the progress stays hidden (0x8000), which the options page does not own
		assertEquals(0x8000, Integer.parseInt(values(word, "App:Flags").get(0)) & 0x8000);
	}

	@Test
	void siteListPageUnlinksTheSiteItLinked() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		ObjectEntry notepad = child(acme, "Notepad");
		PageSnapin page = openPage(word, SiteListSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// Link opens the modal object selector, so the click is posted and the selector is then
		// awaited as its own window.
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Link").doClick());
		ObjectEntrySelector selector = waitForWindow(ObjectEntrySelector.class);
		// Choosing Notepad and disposing the selector hands the choice back to the page, which
		// links the two applications before OK is pressed.
		onEdt(() -> { selector.setSelectedObjectEntries(new ObjectEntry[] { notepad }); selector.dispose(); return null; });
		// The link reaches Notepad after the selector closes, so its App:Site List is polled up to
		// 100 times at 100 ms until a value arrives.
		for (int i = 0; i < 100 && values(notepad, "App:Site List").isEmpty(); i++)
			Thread.sleep(100);
		assertEquals(1, values(notepad, "App:Site List").size());
		onEdt(() -> { button((Container) page.getPage(), "Unlink").doClick(); return null; });
		ok(book, page);
		// Unlink followed by OK must clear both sides: Notepad's value, written when linking, and
		// Word's own list.
		assertEquals(List.of(), values(notepad, "App:Site List"));
		assertEquals(List.of(), values(word, "App:Site List"));
	}

	@Test
	void filesPageAddsAFileAndShowsItAgain() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, ApplicationFilesSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		// Add pops up a menu of entry kinds, and its File item opens EditFileDlg.
		menuItem("File");
		EditFileDlg dlg = waitForWindow(EditFileDlg.class);
		onEdt(() -> {
			type((JTextField) labelled(dlg.getContentPane(), "Source file:"), "%SOURCE_PATH%\\WORD.EXE");
			type((JTextField) labelled(dlg.getContentPane(), "Target file:"), "C:\\WORD\\WORD.EXE");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		// Waiting for the dialog to close makes sure its row is on the page before OK saves the
		// page.
		waitClosed(dlg);
		ok(book, page);

		// Reopening reads the files back from the directory, so the checks cover what was saved
		// rather than the table the dialog filled.
		PageSnapin again = openPage(word, ApplicationFilesSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) again.getPage(), JTable.class).get(0);
			assertEquals(1, table.getRowCount());
			Component name = table.prepareRenderer(table.getCellRenderer(0, 0), 0, 0);
			Component source = table.prepareRenderer(table.getCellRenderer(0, 2), 0, 2);
			// Column 0 shows the target path and column 2 the source path of the single row.
			assertEquals("C:\\WORD\\WORD.EXE", cell(table, 0, 0));
			assertEquals("%SOURCE_PATH%\\WORD.EXE", cell(table, 0, 2));
			// doCancel closes the book without writing, and waitClosed keeps the next test from
			// finding this book still open.
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void iconsAndShortcutsPageAddsAProgramGroup() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, IconsShortcutsSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		menuItem("Program Group...");
		// The group dialog is found by its title, and its first text field takes the group name.
		JDialog dlg = dialog("Program Manager Group");
		onEdt(() -> {
			type((JTextField) find(dlg.getContentPane(), JTextField.class).get(0), "Office");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		ok(book, page);

		PageSnapin again = openPage(word, IconsShortcutsSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) again.getPage(), JTable.class).get(0);
			assertEquals(1, table.getRowCount());
			// The new group is the only row after reopening, shown by its name in the first
			// column.
			assertEquals("Office", cell(table, 0, 0));
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void environmentPageAddsAVariable() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, EnvironmentVariablesSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		// Add opens EditVariablesEditDlg directly, with no menu of kinds as on the files and
		// macros pages.
		JDialog dlg = waitForWindow(com.novell.application.zenworks.nal.snapins.application.EnvironmentVariablesEditDlg.class);
		onEdt(() -> {
			type((JTextField) labelled(dlg.getContentPane(), "Value Name:"), "WORDDIR");
			type((JTextField) labelled(dlg.getContentPane(), "Value Data:"), "C:\\WORD");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		ok(book, page);

		PageSnapin again = openPage(word, EnvironmentVariablesSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) again.getPage(), JTable.class).get(0);
			// Variable name and value sit in columns 0 and 1 of the first row.
			assertEquals(List.of("WORDDIR", "C:\\WORD"), List.of(cell(table, 0, 0), cell(table, 0, 1)));
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void drivesAndPortsPageShowsTheMappingAndSavesAnother() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, DrivesPortsSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// The list is fetched once on the event thread, and its model is read through onEdt as
		// well, since Swing models belong to that thread.
		JList drives = onEdt(() -> find((Container) page.getPage(), JList.class).get(0));
		// The first entry comes from Word's existing App:Drive Mappings and carries the ROOT
		// prefix before the drive letter.
		assertEquals("ROOT W:=\\\\NW1\\SYS\\APPS\\WORD", onEdt(() -> drives.getModel().getElementAt(0)));
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		JDialog dlg = dialog("Drive to be mapped");
		onEdt(() -> {
			// The first combo picks the mapping kind and the second the drive letter; the saved
			// value for DRIVE has no prefix, unlike the ROOT entry.
			List<JComboBox> combos = find(dlg.getContentPane(), JComboBox.class);
			combos.get(0).setSelectedItem("DRIVE");
			combos.get(1).setSelectedItem("G:");
			type(find(dlg.getContentPane(), JTextField.class).get(0), "\\\\NW1\\SYS\\DATA");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		ok(book, page);
		// Saving keeps the old mapping first and appends the new one, so the attribute holds two
		// values in that order.
		assertEquals(List.of("ROOT W:=\\\\NW1\\SYS\\APPS\\WORD", "G:=\\\\NW1\\SYS\\DATA"), values(word, "App:Drive Mappings"));
	}

	@Test
	void macrosPageAddsAStringMacro() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, MacrosSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		// Add offers value kinds, and String Value... opens EditStringDlg.
		menuItem("String Value...");
		EditStringDlg dlg = waitForWindow(EditStringDlg.class);
		onEdt(() -> {
			type((JTextField) labelled(dlg.getContentPane(), "Value name:"), "TARGET_PATH");
			type((JTextField) labelled(dlg.getContentPane(), "Value data:"), "C:\\WORD");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		ok(book, page);

		PageSnapin again = openPage(word, MacrosSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) again.getPage(), JTable.class).get(0);
			// Macro name and value sit in columns 0 and 1 of the first row.
			assertEquals(List.of("TARGET_PATH", "C:\\WORD"), List.of(cell(table, 0, 0), cell(table, 0, 1)));
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	/** Clicks a cell of a table as the user does: the cell is selected and the table hears the mouse. */
	static void click(JTable table, int row, int column)
	{
		// changeSelection selects the cell as a mouse press would, then pressed, released and
		// clicked go to the table itself, so listeners that toggle a place on click react as they
		// would for a user.
		table.changeSelection(row, column, false, false);
		java.awt.Rectangle r = table.getCellRect(row, column, true);
		// Each event lands 2 pixels inside the cell's top-left corner, so it hits that cell rather
		// than its border; clickCount 1 and no modifiers make it a plain single click.
		for (int id : new int[] { MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED, MouseEvent.MOUSE_CLICKED })
			table.dispatchEvent(new MouseEvent(table, id, System.currentTimeMillis(), 0, r.x + 2, r.y + 2, 1, false));
	}

	@Test
	void associationsPageShowsTheAssociatedAndSavesTheirPlaces() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, AssociationsWSSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) page.getPage(), JTable.class).get(0);
			// Column 7 names the associated object; the three rows are the group, the container
			// and the user associated with Word.
			assertEquals(List.of("Everyone.acme", "acme", "jdoe.sales.acme"), List.of(cell(table, 0, 7), cell(table, 1, 7), cell(table, 2, 7)));
			// the group has the application in the launcher, and now on the desktop
			click(table, 0, 3);
			return null;
		});
		ok(book, page);
		// The saved value is the application name, the place flags and a second number joined by
		// #: the group's launcher flag 1 plus the desktop flag 8 from column 3 gives 9.
		assertEquals(List.of("Word.acme#9#0"), values(child(acme, "Everyone"), "App:Associations"));
	}

	@Test
	void schedulePageSavesARangeOfDays() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, ScheduleAvailabilitySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JComboBox types = find((Container) page.getPage(), JComboBox.class).get(0);
			// A Word object without a schedule shows None; the loop matches Range of days by
			// toString because the items are objects whose text is the label.
			assertEquals("None", types.getSelectedItem().toString());
			for (int i = 0; i < types.getItemCount(); i++)
				if (types.getItemAt(i).toString().equals("Range of days"))
					types.setSelectedIndex(i);
			return null;
		});
		ok(book, page);

		PageSnapin again = openPage(word, ScheduleAvailabilitySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			// Reopening shows the saved type, which proves it was written.
			assertEquals("Range of days", find((Container) again.getPage(), JComboBox.class).get(0).getSelectedItem().toString());
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void terminationPageSavesAMessageToClose() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, TerminationAvailabilitySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			// setSelectedItem with a string selects only an equal item, so a mismatch leaves the
			// choice unchanged and the reopen check fails.
			find((Container) page.getPage(), JComboBox.class).get(0).setSelectedItem("Send message to close application");
			return null;
		});
		ok(book, page);
		// The chosen way to close is written as a single App:Termination value.
		assertEquals(1, values(word, "App:Termination").size());

		PageSnapin again = openPage(word, TerminationAvailabilitySnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			assertEquals("Send message to close application", find((Container) again.getPage(), JComboBox.class).get(0).getSelectedItem().toString());
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void registryPageConvertsADWORDAbove7FFFFFFFToDecimal() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, RegistrySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// The local name tree hides the static tree entry inside this method.
		JTree tree = onEdt(() -> find((Container) page.getPage(), JTree.class).get(0));
		// Row 1 is asserted to be HKEY_CURRENT_USER, so the new value goes under that key.
		onEdt(() -> { tree.setSelectionRow(1); assertEquals("HKEY_CURRENT_USER", tree.getSelectionPath().getLastPathComponent().toString()); return null; });
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		menuItem("DWORD...");
		EditDWORDDlg dlg = waitForWindow(EditDWORDDlg.class);
		onEdt(() -> {
			type((JTextField) labelled(dlg.getContentPane(), "Value name:"), "Limit");
			JTextField data = (JTextField) labelled(dlg.getContentPane(), "Value data:");
			// FFFFFFFF in hex is 2^32 - 1 = 4294967295, beyond Integer.MAX_VALUE 0x7FFFFFFF =
			// 2147483647, so the switch to Decimal must treat the value as unsigned rather than
			// overflow to a negative number.
			type(data, "FFFFFFFF");
			button(dlg.getContentPane(), "Decimal").doClick();
			assertEquals("4294967295", data.getText());
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		onEdt(() -> {
			Object node = tree.getSelectionPath().getLastPathComponent();
			// The renderer draws the node that is selected after OK, the new value, whose label
			// shows both the hex and the decimal form.
			JLabel label = (JLabel) tree.getCellRenderer().getTreeCellRendererComponent(tree, node, true, false, true, tree.getSelectionRows()[0], false);
			assertEquals("Limit = 0xFFFFFFFF (4294967295)", label.getText());
			return null;
		});
		ok(book, page);
	}

	@Test
	void iniSettingsExportAsksBeforeItReplacesAFile() throws Exception
	{
		// A temp file with known content serves as the file the export must not overwrite.
		File ini = Files.createTempFile("settings", ".ini").toFile();
		Files.write(ini.toPath(), "[Old]\nkeep=1\n".getBytes());
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, INISettingsSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		menuItem("File");
		// Add then File creates a file node in the tree; stopEditing commits any edit still open
		// on it before the File menu is used.
		onEdt(() -> find((Container) page.getPage(), JTree.class).get(0).stopEditing());
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "File").doClick());
		menuItem("Export...");
		// The save dialog is found by searching the showing dialogs for a JFileChooser, polled up
		// to 200 times at 100 ms.
		JFileChooser chooser = null;
		for (int i = 0; i < 200 && chooser == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && !find(((JDialog) w).getContentPane(), JFileChooser.class).isEmpty())
					chooser = find(((JDialog) w).getContentPane(), JFileChooser.class).get(0);
		assertNotNull(chooser, "no save dialog");
		JFileChooser save = chooser;
		// Choosing and approving the file are posted to the event thread, so the test thread stays
		// free to look for the question that follows.
		SwingUtilities.invokeLater(() -> { save.setSelectedFile(ini); save.approveSelection(); });
		// the save dialog asks before it replaces the file; No keeps it
		JDialog confirm = null;
		// The question is any showing dialog that holds a JOptionPane, polled for up to ten
		// seconds; none means the file was written without asking.
		for (int i = 0; i < 100 && confirm == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof JDialog && w.isShowing() && !find(((JDialog) w).getContentPane(), JOptionPane.class).isEmpty())
					confirm = (JDialog) w;
		assertNotNull(confirm, "the file was replaced without a question");
		JDialog question = confirm;
		assertTrue(String.valueOf(onEdt(() -> find(question.getContentPane(), JOptionPane.class).get(0).getMessage())).contains("already exists"));
		onEdt(() -> { button(question.getContentPane(), "No").doClick(); return null; });
		waitClosed(question);
		// After No the chooser must still be showing, so the user can pick another name.
		assertTrue(onEdt(save::isShowing));
		onEdt(() -> { save.cancelSelection(); return null; });
		// The file still holds the two lines written at the start, which proves that No kept it.
		assertEquals("[Old]\nkeep=1\n", Files.readString(ini.toPath()));
		ok(book, page);
	}

	@Test
	void imagingPageCreatesTheImageAndSavesItsLocation() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		// The image file lies in a fresh temp folder and does not exist yet, so Create Image has
		// to make it.
		File image = new File(Files.createTempDirectory("images").toFile(), "word.zmg");
		PageSnapin page = openPage(word, ImagingSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			type((JTextField) labelled((Container) page.getPage(), "Location:"), image.getPath());
			button((Container) page.getPage(), "Create Image").doClick();
			return null;
		});
		ok(book, page);
		// OK saves the typed location in zenappImageLocation.
		assertEquals(List.of(image.getPath()), values(word, "zenappImageLocation"));
		// The image is a zip archive whose entry Word.aot is named after the object.
		try (ZipFile zip = new ZipFile(image))
		{
			assertNotNull(zip.getEntry("Word.aot"));
		}
	}

	@Test
	void reportingPageSavesALaunchReportToAFile() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, ReportingSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) page.getPage(), JTable.class).get(0);
			// The first row's column 3 reads Launch success; clicking column 2 of that row and
			// filling the log path changes what the page saves for reporting.
			assertEquals("Launch success", ((JLabel) table.prepareRenderer(table.getCellRenderer(0, 3), 0, 3)).getText());
			click(table, 0, 2);
			type((JTextField) labelled((Container) page.getPage(), "Log file location:"), "/var/log/word.csv");
			return null;
		});
		ok(book, page);
		// After the save, zenappReportFileEvents holds 4, App:Reporting Output holds 1 and
		// App:Error Log Path holds the typed path, each as a single value.
		assertEquals(List.of("4"), values(word, "zenappReportFileEvents"));
		assertEquals(List.of("1"), values(word, "App:Reporting Output"));
		assertEquals(List.of("/var/log/word.csv"), values(word, "App:Error Log Path"));
	}

	@Test
	void uninstallPageSavesAnEnabledManualUninstall() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, UninstallSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			AbstractButton enable = button((Container) page.getPage(), "Enable Uninstall");
			AbstractButton manual = button((Container) page.getPage(), "Enable user to perform a manual uninstall");
			// Uninstall starts off with its manual option greyed out, so Enable must be clicked
			// first for the second click to take effect.
			assertFalse(enable.isSelected());
			assertFalse(manual.isEnabled());
			enable.doClick();
			manual.doClick();
			return null;
		});
		// Java applies & before |, so the expected value is (0x021BE50D & ~0x4000) | 0x400000:
		// clearing 0x4000 gives 0x021BA50D and setting 0x400000 gives 0x025BA50D, compared as its
		// decimal string.
		ok(book, page);
		// the defaults, no longer disabled (0x4000), with the manual uninstall (0x400000)
		assertEquals(List.of(String.valueOf(0x021BE50D & ~0x4000 | 0x400000)), values(word, "zenappUninstallFlags"));
	}

	@Test
	void fileRightsPageShowsTheRightsAndSavesWrite() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, FileRightsSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) page.getPage(), JTable.class).get(0);
			// Column 1 shows the volume object and column 2 the path on it, from Word's existing
			// file rights; Read starts checked.
			assertEquals(List.of("NW1_SYS.acme", "\\APPS\\WORD"), List.of(cell(table, 0, 1), cell(table, 0, 2)));
			assertTrue(button((Container) page.getPage(), "Read").isSelected());
			button((Container) page.getPage(), "Write").doClick();
			return null;
		});
		ok(book, page);

		PageSnapin again = openPage(word, FileRightsSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			// Reopening shows that Write was stored with the entry.
			assertTrue(button((Container) again.getPage(), "Write").isSelected());
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void foldersPageAddsACustomFolderReadyToName() throws Exception
	{
		ObjectEntry word = child(acme, "Word");
		PageSnapin page = openPage(word, FoldersSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		// The Custom Folder item is found first and then clicked inside onEdt, so the checks below
		// run in the same event-thread task right after the folder is added.
		JMenuItem custom = shownMenuItem("Custom Folder");
		onEdt(() -> {
			custom.doClick();
			NList folders = find((Container) page.getPage(), NList.class).get(0);
			// One folder is selected, and the text field holds its name, the state in which the
			// user types a new name.
			assertEquals(1, folders.getList().getSelectedIndices().length);
			assertEquals(folders.getNodeAt(0).getText(), find((Container) page.getPage(), JTextField.class).get(0).getText());
			return null;
		});
		ok(book, page);
	}

	/** Opens the application creator for acme, as File > New > Object does with acme selected. */
	static NWizard openCreator() throws Exception
	{
		// The manual way is the one whose next page asks for an object name and an executable
		// path.
		return openCreatorWith("Manually (no .aot/.axt or .msi file)");
	}

	/** Opens the application creator for acme, and goes on from its first page with a way to create. */
	static NWizard openCreatorWith(String way) throws Exception
	{
		selectInTree(network, tree, acme);
		// acme is selected in the tree first, as the File menu would need; create is posted so the
		// test thread is free to wait for the wizard window it shows.
		SwingUtilities.invokeLater(() -> new CreatorEngine(MainShell.getInstance()).create(acme, "App:Application"));
		NWizard wizard = waitForWindow(NWizard.class);
		onEdt(() -> {
			// The way is a button found by its label, and Next moves from the first page to the
			// page for that way.
			button(wizard.getContentPane(), way).doClick();
			button(wizard.getContentPane(), "Next >").doClick();
			return null;
		});
		return wizard;
	}

	@Test
	void creatorCreatesAnApplicationObject() throws Exception
	{
		NWizard wizard = openCreator();
		onEdt(() -> {
			type((JTextField) labelled(wizard.getContentPane(), "Object name:"), "Calc");
			type((JTextField) labelled(wizard.getContentPane(), "Path to executable:"), "\\\\NW1\\SYS\\APPS\\CALC.EXE");
			button(wizard.getContentPane(), "Finish").doClick();
			return null;
		});
		waitClosed(wizard);
		// child finds Calc under acme only if Finish created it; its App:Caption takes the object
		// name and one App:GUID is set.
		ObjectEntry calc = child(acme, "Calc");
		assertNotNull(calc);
		assertEquals(List.of("Calc"), values(calc, "App:Caption"));
		assertEquals(1, values(calc, "App:GUID").size());
	}

	@Test
	void creatorDoesNotFinishWithoutAName() throws Exception
	{
		NWizard wizard = openCreator();
		onEdt(() -> {
			AbstractButton finish = button(wizard.getContentPane(), "Finish");
			// Finish is off with both fields empty and stays off with only the path filled, so the
			// name alone keeps it disabled.
			assertFalse(finish.isEnabled());
			type((JTextField) labelled(wizard.getContentPane(), "Path to executable:"), "\\\\NW1\\SYS\\APPS\\PAINT.EXE");
			assertFalse(finish.isEnabled());
			button(wizard.getContentPane(), "Cancel").doClick();
			return null;
		});
		waitClosed(wizard);
	}

	@Test
	void creatorTakesTheIconOfTheExecutable() throws Exception
	{
		// a 32 x 32 24-bit icon: directory, entry, bitmap header (height doubled for the mask), colour rows, mask
		java.nio.ByteBuffer ico = java.nio.ByteBuffer.allocate(22 + 40 + 32 * 32 * 3 + 32 * 4).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		// The 6-byte directory holds reserved 0, type 1 for an icon and a count of one image.
		ico.putShort((short) 0).putShort((short) 1).putShort((short) 1);
		// The 16-byte entry gives 32 by 32 pixels, no palette, 1 plane, 24 bits, an image size of
		// 40 + 3072 + 128 = 3240 bytes and an offset of 22, right after the directory and the
		// entry.
		ico.put((byte) 32).put((byte) 32).put((byte) 0).put((byte) 0).putShort((short) 1).putShort((short) 24).putInt(40 + 32 * 32 * 3 + 32 * 4).putInt(22);
		// The 40-byte header gives width 32 and height 64, since colour rows and mask are counted
		// together, no compression and a data size of 3072 + 128 = 3200.
		ico.putInt(40).putInt(32).putInt(64).putShort((short) 1).putShort((short) 24).putInt(0).putInt(32 * 32 * 3 + 32 * 4).putInt(0).putInt(0).putInt(0).putInt(0);
		// The 3072 colour bytes (32 rows of 96, already a multiple of 4) are 0x40 and the 128 mask
		// bytes (32 rows of 4) are zero, so every pixel is opaque.
		while (ico.hasRemaining())
			ico.put((byte) (ico.position() < 22 + 40 + 32 * 32 * 3 ? 0x40 : 0));
		File viewer = new File(Files.createTempDirectory("apps").toFile(), "viewer.ico");
		Files.write(viewer.toPath(), ico.array());

		NWizard wizard = openCreator();
		onEdt(() -> {
			type((JTextField) labelled(wizard.getContentPane(), "Object name:"), "Viewer");
			type((JTextField) labelled(wizard.getContentPane(), "Path to executable:"), viewer.getPath());
			button(wizard.getContentPane(), "Finish").doClick();
			return null;
		});
		waitClosed(wizard);
		// the icon is stored as the file holds it, with its mask
		StreamValue icon = (StreamValue) nds().getDetails(child(acme, "Viewer")).getAttribute("App:Icon").getValueComponents().nextElement();
		assertArrayEquals(ico.array(), icon.getValue().readAllBytes());
	}

	@Test
	void creatorStaysOnTheTemplatePageForAnotherKindOfFile() throws Exception
	{
		// A .txt file is no template, so Next must not leave the page; the path field still
		// showing proves that the wizard stayed there.
		File notes = Files.createTempFile("notes", ".txt").toFile();
		NWizard wizard = openCreatorWith("Using an .aot/.axt file");
		onEdt(() -> {
			JTextField path = (JTextField) labelled(wizard.getContentPane(), "Path to .aot/.axt file:");
			type(path, notes.getPath());
			button(wizard.getContentPane(), "Next >").doClick();
			assertTrue(path.isShowing());
			button(wizard.getContentPane(), "Cancel").doClick();
			return null;
		});
		waitClosed(wizard);
	}

	/** Sets the first launcher setting to Yes through Edit, and saves the page. */
	static void setFirstLauncherSetting(ObjectEntry oe) throws Exception
	{
		// Edit opens the Launcher Configuration dialog, whose first combo holds the first setting;
		// OK returns to the page, and ok saves it.
		PageSnapin page = openPage(oe, LauncherConfigSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Edit").doClick());
		JDialog dlg = dialog("Launcher Configuration");
		onEdt(() -> {
			find(dlg.getContentPane(), JComboBox.class).get(0).setSelectedItem("Yes");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		ok(book, page);
	}

	@Test
	void launcherConfigurationPagesOfAContainerAndAUserSave() throws Exception
	{
		ObjectEntry jdoe = child(child(acme, "sales"), "jdoe");
		// The same steps run for a container and for a user, since both carry the launcher
		// configuration page.
		for (ObjectEntry oe : new ObjectEntry[] { acme, jdoe })
		{
			setFirstLauncherSetting(oe);
			PageSnapin again = openPage(oe, LauncherConfigSnapin.class);
			MPEC book = waitForWindow(MPEC.class);
			onEdt(() -> {
				// The page may hold several tables, so the last one that is showing is taken as
				// the list of edited settings.
				JTable edited = null;
				for (JTable t : find((Container) again.getPage(), JTable.class))
					if (t.isShowing())
						edited = t;
				// Only the one edited setting is listed, with Yes in column 1.
				assertEquals(1, edited.getRowCount());
				assertEquals("Yes", cell(edited, 0, 1));
				book.doCancel();
				return null;
			});
			waitClosed(book);
		}
	}

	@Test
	void containerAssociationsPageSavesAnApplicationOnTheDesktop() throws Exception
	{
		PageSnapin page = openPage(acme, AssociationsContainersSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable users = find((Container) page.getPage(), JTable.class).get(0);
			// acme has one associated application, Word, named in column 7; the click sets the
			// place in column 3.
			assertEquals(1, users.getRowCount());
			assertEquals("Word.acme", cell(users, 0, 7));
			click(users, 0, 3);
			return null;
		});
		// A single OK writes both the container's association and the rights on Word, so both are
		// checked after it.
		ok(book, page);
		// the launcher (1), now with the desktop (8)
		assertEquals(List.of("Word.acme#9#0"), values(acme, "App:Associations"));
		// and the container may use the application: browse it and read its attributes
		assertTrue(values(child(acme, "Word"), "ACL").containsAll(List.of("1#subtree#acme#[Entry Rights]", "3#subtree#acme#[All Attributes Rights]")));
	}

	@Test
	void userAssociationsPageSavesAnApplicationInTheTray() throws Exception
	{
		ObjectEntry jdoe = child(child(acme, "sales"), "jdoe");
		PageSnapin page = openPage(jdoe, AssociationsUserWSSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable apps = find((Container) page.getPage(), JTable.class).get(0);
			// jdoe has only Word associated, and the click sets the place in column 4.
			assertEquals(1, apps.getRowCount());
			assertEquals("Word.acme", cell(apps, 0, 7));
			click(apps, 0, 4);
			return null;
		});
		// Starting from 5, adding 0x20 = 32 gives the 37 in the saved value.
		ok(book, page);
		// the launcher and the start menu (5), now with the system tray (0x20)
		assertEquals(List.of("Word.acme#37#0"), values(jdoe, "App:Associations"));
	}

	/**
	 * Selects objects of acme in the console's view and clicks an item of the Tools menu's
	 * Application Launcher Tools for them.
	 */
	static void launcherTool(String item, ObjectEntry... selected) throws Exception
	{
		// select shows acme's contents in the view; the loop then waits, up to 100 times at 100
		// ms, until the shell's current selection reports the first chosen object, before the
		// Tools item is looked up.
		VList list = select(network, tree, acme);
		onEdt(() -> { list.setSelectedObjects(new DefaultObjectEntryCollection(selected), true); return null; });
		for (int i = 0; i < 100 && !selected[0].getName().equals(onEdt(() -> ShellStubs.getCurrentSelections().getFirstElement().getName())); i++)
			Thread.sleep(100);
		// menuBarItem walks Tools, the submenu, then the item; the click is posted because the
		// item opens a wizard that the caller waits for next.
		JMenuItem found = menuBarItem("Tools", "Application Launcher Tools", item);
		assertTrue(found.isEnabled());
		SwingUtilities.invokeLater(found::doClick);
	}

	@Test
	void exportWizardWritesATemplateThatTheCreatorReadsBack() throws Exception
	{
		// The template goes into a fresh folder, and AOTFile reads its name back to check the
		// export.
		File aot = new File(Files.createTempDirectory("export").toFile(), "word.aot");
		launcherTool("Export Application Object...", child(acme, "Word"));
		NWizard export = waitForWindow(NWizard.class);
		onEdt(() -> {
			button(export.getContentPane(), "Next >").doClick();
			type((JTextField) labelled(export.getContentPane(), "Application object template (.aot/.axt) file name:"), aot.getPath());
			button(export.getContentPane(), "Finish").doClick();
			return null;
		});
		waitClosed(export);
		assertEquals("Word", new AOTFile(aot.getPath()).getName());

		// The creator reads the exported file back, so this round trip checks both the writer and
		// the reader.
		NWizard creator = openCreatorWith("Using an .aot/.axt file");
		onEdt(() -> {
			JTextField path = (JTextField) labelled(creator.getContentPane(), "Path to .aot/.axt file:");
			type(path, aot.getPath());
			button(creator.getContentPane(), "Next >").doClick();
			return null;
		});
		onEdt(() -> {
			// The name field is picked by its component name Name and by showing, since the wizard
			// may hold other text fields on pages not in view.
			JTextField name = (JTextField) find(creator.getContentPane(), JTextField.class).stream()
				.filter(f -> "Name".equals(f.getName()) && f.isShowing()).findFirst().get();
			assertEquals("Word", name.getText());
			// The copy is named Word2 so that it does not clash with Word under acme.
			type(name, "Word2");
			button(creator.getContentPane(), "Next >").doClick();
			button(creator.getContentPane(), "Finish").doClick();
			return null;
		});
		waitClosed(creator);
		ObjectEntry copy = child(acme, "Word2");
		assertNotNull(copy);
		// The copy's drive mappings and description must equal Word's at the time of the check,
		// including values saved by earlier tests.
		assertEquals(values(child(acme, "Word"), "App:Drive Mappings"), values(copy, "App:Drive Mappings"));
		assertEquals(values(child(acme, "Word"), "App:Description"), values(copy, "App:Description"));
	}

	@Test
	void virtualCDWizardCachesTheApplicationsInAFolder() throws Exception
	{
		File cd = new File(Files.createTempDirectory("cd").toFile(), "disc");
		launcherTool("Create Virtual CD", child(acme, "Notepad"));
		NWizard wizard = waitForWindow(NWizard.class);
		onEdt(() -> {
			// The wizard lists the one selected application; the Location field is then found by
			// its component name.
			assertEquals(1, find(wizard.getContentPane(), JList.class).get(0).getModel().getSize());
			button(wizard.getContentPane(), "Next >").doClick();
			type((JTextField) find(wizard.getContentPane(), JTextField.class).stream()
				.filter(f -> "Location".equals(f.getName())).findFirst().get(), cd.getPath());
			button(wizard.getContentPane(), "Finish").doClick();
			return null;
		});
		waitClosed(wizard);
		// Each application is cached in a folder named after it, holding a template of the same
		// name.
		assertEquals("Notepad", new AOTFile(new File(cd, "Notepad/Notepad.aot").getPath()).getName());
	}

	@Test
	void sourcesPageAddsASourceThroughTheNewSourceDialog() throws Exception
	{
		ObjectEntry notepad = child(acme, "Notepad");
		PageSnapin page = openPage(notepad, SourcesSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add").doClick());
		// Add opens the Select Package Source dialog, found by its title.
		JDialog dlg = dialog("Select Package Source");
		onEdt(() -> {
			type((JTextField) labelled(dlg.getContentPane(), "Package Source Path:"), "\\\\NW1\\SYS\\APPS\\NOTEPAD");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		ok(book, page);

		PageSnapin again = openPage(notepad, SourcesSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			NList sources = find((Container) again.getPage(), NList.class).get(0);
			// The saved path shows as the first node of the sources list after reopening.
			assertEquals("\\\\NW1\\SYS\\APPS\\NOTEPAD", sources.getNodeAt(0).getText());
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}
}
