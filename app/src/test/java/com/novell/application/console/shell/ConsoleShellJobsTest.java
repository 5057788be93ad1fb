/*
 * Starts one console with a test namespace and runs ordered tests through its jobs: menus and
 * toolbar, browsing, re-rooting, refresh, property book, find, filter, preferences, about boxes,
 * set context, printing, debug trace, list automation, name filters and exit. All tests share that
 * console, the namespace's fixed entries and the home directory returned at start. The exit test
 * runs last, at order 20, and checks the preferences file written under that home. Dialogs are
 * opened with invokeLater so the test thread can wait for them, and other Swing work runs through
 * onEdt.
 */
package com.novell.application.console.shell;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.aboutdlg.AboutDlg;
import com.novell.application.aboutdlg.AboutSnapinsDlg;
import com.novell.application.console.consolesnapins.OESDebugToolBarButtons;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;
import com.novell.application.console.util.vlist.VList;
import com.novell.utility.mpec.MPEC;

import java.awt.Container;
import java.awt.MediaTracker;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.AbstractButton;
import javax.swing.ImageIcon;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The desktop console's jobs, one test each, on one console started as Console.main starts it
 * (needs a display; CI runs under xvfb-run). The build lays out snapins/core/Console.jar next to the
 * shell classes; the fixture namespace comes in as a snap-in jar through -snapinpath.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class ConsoleShellJobsTest
{
	/**
	 * Home directory returned when the console starts; the exit test looks for the saved
	 * preferences under it.
	 */
	static File home;

	@BeforeAll
	static void start() throws Exception
	{
		home = startConsole(TestTreeNamespace.class.getName());
	}

	@Test @Order(1)
	void startShowsMainWindowWithMyWorld() throws Exception
	{
		ConsoleShell console = ShellStubs.getConsole();
		assertTrue(console.isShowing());
		JMenuBar bar = onEdt(console::getJMenuBar);
		List<String> menus = new ArrayList<>();
		for (int i = 0; i < bar.getMenuCount(); i++)
			menus.add(bar.getMenu(i).getText());
		assertTrue(menus.containsAll(List.of("File", "Edit", "View", "Tools", "Help")), menus.toString());
		List<JToolBar> toolBars = onEdt(() -> find(console.getContentPane(), JToolBar.class));
		// The first toolbar found must hold at least seven buttons.
		assertTrue(find(toolBars.get(0), AbstractButton.class).size() >= 7);
		assertFalse(onEdt(() -> find(console.getContentPane(), StatusBar.class)).isEmpty());
		List<String> roots = new ArrayList<>();
		for (ObjectEntry oe : ShellStubs.getRootTreeList())
			roots.add(oe.getName());
		assertTrue(roots.contains("Org"), roots.toString());
	}

	@Test @Order(2)
	void browseListsAContainersChildren() throws Exception
	{
		VList list = select(TestTreeNamespace.org);
		// The expected order puts the capitalised names before "admin".
		assertEquals(List.of("Sales", "Zeta", "admin"), listed(list));
		list = select(TestTreeNamespace.sales);
		assertEquals(List.of("bob"), listed(list));
	}

	@Test @Order(3)
	void setAsRootShowMyWorldAndUpOneLevel() throws Exception
	{
		select(TestTreeNamespace.sales);
		onEdt(() -> { ShellStubs.setCurrentSelectionAsRoot(); return null; });
		// Making Sales the root re-roots the tree; going up one level leaves it re-rooted, and
		// only making My World the root clears that.
		assertTrue(ShellStubs.isTreeReRooted());
		onEdt(() -> { ShellStubs.goUpOneLevel(); return null; });
		assertTrue(ShellStubs.isTreeReRooted());
		onEdt(() -> { ShellStubs.setMyWorldAsRoot(); return null; });
		assertFalse(ShellStubs.isTreeReRooted());
	}

	@Test @Order(4)
	void refreshKeepsTheViewAndStopHasNothingToStop() throws Exception
	{
		select(TestTreeNamespace.org);
		onEdt(() -> { ShellStubs.doRefresh(); return null; });
		VList list = select(TestTreeNamespace.org);
		assertEquals(List.of("Sales", "Zeta", "admin"), listed(list));
		onEdt(() -> { ShellStubs.stopBusyObjects(); return null; });
		// With no busy objects left, Stop must be disabled.
		assertFalse(onEdt(ShellStubs::enableStop));
	}

	@Test @Order(5)
	void propertyBookShowsTheEntrysPages() throws Exception
	{
		ObjectEntryCollection admin = new DefaultObjectEntryCollection(TestTreeNamespace.admin);
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(admin, false));
		MPEC book = waitForWindow(MPEC.class);
		// The test expects exactly one open book registered while it shows, and a count of zero
		// after cancelling.
		assertEquals(1, MPECObserver.getInstance().getMPECCntr());
		assertFalse(MPECObserver.getInstance().existsOE(TestTreeNamespace.admin));
		// The test page records the name of the entry it is shown for; this waits up to five
		// seconds for it.
		for (int i = 0; i < 50 && TestTreeNamespace.Page.shownFor == null; i++)
			Thread.sleep(100);
		assertEquals("admin", TestTreeNamespace.Page.shownFor);
		onEdt(() -> { book.doCancel(); return null; });
		assertEquals(0, MPECObserver.getInstance().getMPECCntr());
	}

	@Test @Order(6)
	void findOpensTheSearchDialog() throws Exception
	{
		select(TestTreeNamespace.org);
		SwingUtilities.invokeLater(() -> ShellStubs.launchFind(null));
		ConsoleSearchDlg dlg = waitForWindow(ConsoleSearchDlg.class);
		onEdt(() -> { dlg.dispose(); return null; });
	}

	@Test @Order(7)
	void filterSortsTheViewDescending() throws Exception
	{
		VList list = select(TestTreeNamespace.org);
		SwingUtilities.invokeLater(() -> ShellStubs.launchFilter(null));
		ConsoleFilterDlg dlg = waitForWindow(ConsoleFilterDlg.class);
		SwingUtilities.invokeLater(() -> {
			click(dlg.getContentPane(), "Descending order");
			click(dlg.getContentPane(), "OK");
		});
		for (int i = 0; i < 50 && dlg.isShowing(); i++)
			Thread.sleep(100);
		list = select(TestTreeNamespace.org);
		// After choosing descending order, the same three children come back in reverse order.
		assertEquals(List.of("Zeta", "Sales", "admin"), listed(list));
	}

	@Test @Order(8)
	void preferencesOpenTheConsolePage() throws Exception
	{
		SwingUtilities.invokeLater(ShellStubs::launchPreferences);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> { book.doCancel(); return null; });
	}

	static JMenuItem helpMenuItem(String text) throws Exception
	{
		return onEdt(() -> {
			JMenuBar bar = ShellStubs.getConsole().getJMenuBar();
			// The Help menu is taken to be the last menu on the bar; null items are skipped, and
			// matching by prefix lets longer item texts still match.
			JMenu help = bar.getMenu(bar.getMenuCount() - 1);
			for (int i = 0; i < help.getItemCount(); i++)
				if (help.getItem(i) != null && help.getItem(i).getText().startsWith(text))
					return help.getItem(i);
			return null;
		});
	}

	@Test @Order(9)
	void aboutTheConsoleAndAboutSnapinsOpenFromTheHelpMenu() throws Exception
	{
		JMenuItem about = helpMenuItem("About the Console");
		SwingUtilities.invokeLater(about::doClick);
		AboutDlg dlg = waitForWindow(AboutDlg.class);
		onEdt(() -> { dlg.dispose(); return null; });
		JMenuItem snapins = helpMenuItem("About Snap-ins");
		SwingUtilities.invokeLater(snapins::doClick);
		AboutSnapinsDlg list = waitForWindow(AboutSnapinsDlg.class);
		onEdt(() -> { list.dispose(); return null; });
	}

	@Test @Order(10)
	void setContextResolvesATypedName() throws Exception
	{
		AtomicReference<SetContextDlg> ref = new AtomicReference<>();
		SwingUtilities.invokeLater(() -> {
			SetContextDlg d = new SetContextDlg(MainShell.getInstance(), TestTreeNamespace.org);
			ref.set(d);
			d.setVisible(true);
		});
		SetContextDlg dlg = waitForWindow(SetContextDlg.class);
		onEdt(() -> {
			find(dlg.getContentPane(), JTextField.class).get(0).setText("Sales.Org");
			for (AbstractButton b : find(dlg.getContentPane(), AbstractButton.class))
				if (b.getText() != null && b.getText().replace("&", "").equals(Resources.getString("OKKey", "OK")))
					b.doClick();
			return null;
		});
		for (int i = 0; i < 50 && dlg.isShowing(); i++)
			Thread.sleep(100);
		// The typed name "Sales.Org" must resolve to the Sales entry.
		assertEquals("Sales", dlg.getContextOE().getName());
	}

	@Test @Order(11)
	void printAsksForAPrinterAndCancelPrintsNothing() throws Exception
	{
		List<Window> before = List.of(Window.getWindows());
		// Printing runs on its own thread so this loop can answer its dialog: for up to about ten
		// seconds it presses Cancel or OK in any showing dialog that was not open before printing
		// began.
		Thread printer = new Thread(ShellStubs::print);
		printer.start();
		for (int i = 0; i < 100 && printer.isAlive(); i++)
		{
			for (Window w : Window.getWindows())
				if (!before.contains(w) && w.isShowing() && w instanceof java.awt.Dialog)
					SwingUtilities.invokeLater(() -> {
						// with printers the print dialog, else a box saying there is no print service
						List<AbstractButton> buttons = find((Container)w, AbstractButton.class);
						for (AbstractButton b : buttons)
							if ("Cancel".equals(b.getText()) || "OK".equals(b.getText()))
							{
								b.doClick();
								return;
							}
					});
			Thread.sleep(100);
		}
		printer.join(1000);
		assertFalse(printer.isAlive());
	}

	@Test @Order(12)
	void debugTraceReachesTheConsolesOwnOutput() throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream trace = new ByteArrayOutputStream();
		// Autoflush makes each trace line reach the buffer at once.
		System.setOut(new PrintStream(trace, true));
		try
		{
			D.setTrace(true); // as -debug sets it
			D.out("trace of the console");
		}
		finally
		{
			// Restored in finally, so a failure leaves neither tracing on nor System.out
			// redirected for later tests.
			D.setTrace(false);
			System.setOut(out);
		}
		assertTrue(trace.toString().contains("trace of the console"), trace.toString());
	}

	@Test @Order(13)
	void setContextKeepsTheStartingContextWhenALeafIsRefused() throws Exception
	{
		SwingUtilities.invokeLater(() -> new SetContextDlg(MainShell.getInstance(), TestTreeNamespace.org).setVisible(true));
		SetContextDlg dlg = waitForWindow(SetContextDlg.class);
		SwingUtilities.invokeLater(() -> {
			// "admin" is a leaf, so it is refused; answering the message and closing the dialog
			// must leave the starting Org context.
			find(dlg.getContentPane(), JTextField.class).get(0).setText("admin.Org");
			click(dlg.getContentPane(), "Ok");
		});
		answer("OK");
		onEdt(() -> { dlg.dispatchEvent(new WindowEvent(dlg, WindowEvent.WINDOW_CLOSING)); return null; });
		waitClosed(dlg);
		assertEquals("Org", dlg.getContextOE().getName());
	}

	@Test @Order(14)
	void listAutomationGivesTheItemNames() throws Exception
	{
		VList list = select(TestTreeNamespace.org);
		String names = String.join(",", listed(list));
		// The automation command must return the same names the view lists, joined by commas.
		assertEquals(names, onEdt(() -> list.winRunnerInvoke("listGetItems")));
	}

	/**
	 * Builds a result modifier holding one name filter and lists Org's children through it on the
	 * event thread.
	 */
	static List<String> childrenOfOrgNamed(String nameFilter) throws Exception
	{
		ResultModifier rm = new ResultModifier("Name filter");
		rm.addFilter(new ResultModifierFilterEntry(nameFilter, null));
		return onEdt(() -> {
			List<String> names = new ArrayList<>();
			for (ObjectEntryEnumeration e = ShellStubs.getChildren(TestTreeNamespace.org, rm); e.hasMoreElements(); )
				names.add(e.next().getName());
			return names;
		});
	}

	@Test @Order(15)
	void aNameFilterStartingWithAWildcardListsTheNamesItMatches() throws Exception
	{
		// With a leading wildcard, only "Sales" of the three children matches.
		assertEquals(List.of("Sales"), childrenOfOrgNamed("*ales"));
	}

	@Test @Order(16)
	void aNameFilterLongerThanSomeNamesListsTheNamesItMatches() throws Exception
	{
		// The pattern is six characters long, longer than "Zeta" and "admin", which must simply
		// not match; "Sales" still matches since the wildcard may match nothing.
		assertEquals(List.of("Sales"), childrenOfOrgNamed("Sales*"));
	}

	@Test @Order(17)
	void theDebugToolbarButtonShowsItsIcon() throws Exception
	{
		AbstractButton button = onEdt(() -> (AbstractButton) new OESDebugToolBarButtons().getToolBarItem());
		// COMPLETE means the icon's image finished loading without error.
		assertEquals(MediaTracker.COMPLETE, ((ImageIcon) button.getIcon()).getImageLoadStatus());
	}

	@Test @Order(20)
	void exitSavesWindowAndPreferences() throws Exception
	{
		// The test expects onExit to return true and to leave the serialised preferences file
		// under the home directory.
		assertTrue(onEdt(() -> ShellStubs.getConsole().onExit()));
		assertTrue(new File(home, ".consoleone/ShellPrefs.ser").isFile());
		ShellPreferences.load();
		// Reloading the preferences from disk must give a saved window width instead of the "-1"
		// default.
		assertNotEquals("-1", ShellPreferences.getValue("window.width", "-1"));
	}
}
