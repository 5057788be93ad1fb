/*
 * Drives the policy package property pages, menus and dialogs of a console started once for the
 * whole class, and checks what each action writes to the directory. The tests run in a fixed order
 * and share the directory's data: the SNMP trap policy enabled first is edited by later tests, the
 * Workstation Package's help desk policy is reused near the end, and the Container Package is
 * renamed, moved and deleted only after the migration and report tests have read it. Clicks that
 * may open a further window are posted with invokeLater, so the test thread stays free to wait for
 * or answer that window. Stored values are compared as the strings the helpers return, such as
 * "name#number#class".
 */
package com.novell.application.zenworks.admin.ndssnapins;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy.HelpDeskPolicyInfoSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy.HelpDeskPolicyTTConfigSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.AddUrlDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.SnmpTrapPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociationSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.EffectivePolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PackageMigrationDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicyPackageReportDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ServerPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ServiceLocationPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.WinNTUserPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.WinNTWorkstationPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicyScheduleSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSClearDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSRemovalScheduleSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WinNTWSImportSnapin;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
import com.novell.utility.mpec.MPEC;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.util.Enumeration;
import java.util.HexFormat;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.MethodOrderer;
import org.junit.jupiter.api.Order;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.TestMethodOrder;

/**
 * The policy package snap-ins in the started console (needs a display), their registrar in its own
 * snap-in jar beside the directory's, logged in to the directory stand-in, whose data holds one
 * package of each kind in acme.
 */
@TestMethodOrder(MethodOrderer.OrderAnnotation.class)
class PolicyPackageJobsTest
{
	/**
	 * Set once in start and shared by every test; acme is the container that holds one package of
	 * each kind.
	 */
	static NDSNamespace ns;
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;

	@BeforeAll
	static void start() throws Exception
	{
		// The three registrators are given as class resource paths, and the console must be
		// started before the namespace, network and login calls below use it.
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/application/zenworks/admin/ndssnapins/registration/NDSSnapinsRegistrator");
		ns = nds();
		network = network();
		tree = loginAsAdmin();
		acme = child(tree, "acme");
	}

	/** Opens the package's Policies page of the class, enables the policy of the row and saves. */
	static ObjectEntry enablePolicy(String packageName, Class<?> pageClass, String policy) throws Exception
	{
		// Waits for the property book so its OK button exists, then on the event thread scans
		// column 1 of the page's first table for the policy's name and writes TRUE into that row's
		// column 0.
		PageSnapin page = openPage(child(acme, packageName), pageClass);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTable table = find((Container) page.getPage(), JTable.class).get(0);
			for (int r = 0; r < table.getRowCount(); r++)
				if (policy.equals(table.getValueAt(r, 1).toString()))
				{
					// the check box of the row, as a click on it sets it
					table.setRowSelectionInterval(r, r);
					table.setValueAt(Boolean.TRUE, r, 0);
					return null;
				}
			// Reached only when no row's name matches, so a policy missing from the table fails
			// here rather than at a later lookup.
			fail("no " + policy + " row");
			return null;
		});
		// Posted rather than run through onEdt so the test thread comes back at once and can
		// answer a message box the save raises, as the help desk tests do.
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		// A package's policy is a child of acme named by the package and policy joined with a
		// colon.
		return child(acme, packageName + ":" + policy);
	}

	/** Selects the object in the console's tree and clicks the menu bar's item of this path. */
	static void menu(ObjectEntry selected, String... path) throws Exception
	{
		selectInTree(network, tree, selected);
		// The item's click is posted so the window it opens can be awaited with waitForWindow.
		SwingUtilities.invokeLater(menuBarItem(path)::doClick);
	}

	@Test
	@Order(1)
	void policiesPageEnablesAPolicyAndSaves() throws Exception
	{
		ObjectEntry policy = enablePolicy("Service Location Package", ServiceLocationPolicySnapin.class, "SNMP Trap Targets");
		waitClosed(waitForWindow(MPEC.class));
		// The enabled row became an object of the SNMP trap target policy class.
		assertEquals("zenlocSNMPTrapTargetPolicy", policy.getObjectType().getName());
		// enabled (1), platform independent (0x40000000)
		assertEquals(List.of("Service Location Package:SNMP Trap Targets.acme#1073741825#zenlocSNMPTrapTargetPolicy"),
			values(child(acme, "Service Location Package"), "zenpolPolicy"));
		// The policy's association points back at its package, with 0 in the number field.
		assertEquals(List.of("Service Location Package.acme#0#zenServiceLocationPackage"), values(policy, "zenpolAssociation"));
	}

	@Test
	@Order(2)
	void snmpTrapPageSavesATarget() throws Exception
	{
		ObjectEntry policy = child(acme, "Service Location Package:SNMP Trap Targets");
		PageSnapin page = openPage(policy, SnmpTrapPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// Posted because the Add dialog is awaited from the test thread next.
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add...").doClick());
		AddUrlDlg dlg = waitForWindow(AddUrlDlg.class);
		onEdt(() -> {
			// Only the address is typed; the saved value below carries the SNMP URL prefix.
			type(find(dlg.getContentPane(), JTextField.class).get(0), "127.0.0.1");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		// Waiting for the book to close makes sure the save has finished before the attribute is
		// read.
		waitClosed(book);
		// a network address of type 13 holding the trap target's URL
		assertEquals(List.of("13#" + HexFormat.of().withUpperCase().formatHex("SNMP://127.0.0.1".getBytes())),
			values(policy, "zenlocSNMPTargets"));
	}

	@Test
	@Order(3)
	void schedulePageSavesThePolicysOwnSchedule() throws Exception
	{
		ObjectEntry policy = child(acme, "Service Location Package:SNMP Trap Targets");
		PageSnapin page = openPage(policy, PolicyScheduleSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			// The first combo box picks where the schedule comes from; index 1 moves the policy
			// off the package schedule.
			JComboBox types = find((Container) page.getPage(), JComboBox.class).get(0);
			assertEquals("Package Schedule", types.getSelectedItem().toString());
			types.setSelectedIndex(1);
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		// Saving writes one schedule value onto the policy itself; its flag number grows by 2,
		// 0x40000000 + 2 + 1 = 1073741827.
		assertEquals(1, values(policy, "zenpolScheduledPolicy").size());
		// the package's entry of the policy now says it runs on its own schedule (2)
		assertEquals(List.of("Service Location Package:SNMP Trap Targets.acme#1073741827#zenlocSNMPTrapTargetPolicy"),
			values(child(acme, "Service Location Package"), "zenpolPolicy"));
		// and the package's Policies page shows that schedule in the policy's row
		PageSnapin policies = openPage(child(acme, "Service Location Package"), ServiceLocationPolicySnapin.class);
		MPEC packageBook = waitForWindow(MPEC.class);
		// Column 2 of the policy's row holds the schedule text; a missing row gives null, which
		// makes the startsWith check below throw a NullPointerException.
		String schedule = onEdt(() -> {
			JTable table = find((Container) policies.getPage(), JTable.class).get(0);
			for (int r = 0; r < table.getRowCount(); r++)
				if ("SNMP Trap Targets".equals(table.getValueAt(r, 1).toString()))
					return table.getValueAt(r, 2).toString();
			return null;
		});
		assertTrue(schedule.startsWith("Run Daily: Monday, Tuesday, Wednesday, Thursday, Friday"), schedule);
		// Cancel closes the package's book without saving anything.
		onEdt(() -> { packageBook.doCancel(); return null; });
	}

	@Test
	@Order(4)
	void savingAPackageWithNoAssociationTakesTheUserToItsAssociations() throws Exception
	{
		// The User Package has no association, so the save raises a question; Yes takes the user
		// to the associations.
		enablePolicy("User Package", WinNTUserPolicySnapin.class, "Help Desk Policy");
		answer("Yes");
		MPEC book = waitForWindow(MPEC.class);
		Thread.sleep(500);
		assertTrue(book.isShowing());
		onEdt(() -> {
			// Every page of the book is checked: only the association page may be showing, all
			// others hidden.
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				assertEquals(p instanceof AssociationSnapin, ((Component) p.getPage()).isShowing(), p.getClass().getName());
			}
			return null;
		});
		// Cancel asks whether to discard the changes; the second Yes confirms, which removes the
		// policy made at enable time.
		SwingUtilities.invokeLater(book::doCancel);
		answer("Yes");
		waitClosed(book);
		// the policy made when it was enabled goes again, with the package's entry of it
		assertNull(child(acme, "User Package:Help Desk Policy"));
		assertEquals(List.of(), values(child(acme, "User Package"), "zenpolPolicy"));
	}

	@Test
	@Order(5)
	void helpDeskTroubleTicketPageSaves() throws Exception
	{
		// The Workstation Package meets the same question, and No answers it without going to the
		// associations.
		ObjectEntry policy = enablePolicy("Workstation Package", WinNTWorkstationPolicySnapin.class, "Help Desk Policy");
		answer("No");
		// Waits for each property book to close; other windows are swapped for a new Window that
		// was never shown.
		for (Window w : Window.getWindows())
			waitClosed(w instanceof MPEC ? w : new Window(null));
		PageSnapin page = openPage(policy, HelpDeskPolicyTTConfigSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// The User Context button is clicked once and saved; reopening the page below proves the
		// choice was stored, not just shown.
		onEdt(() -> { button((Container) page.getPage(), "User Context").doClick(); return null; });
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		PageSnapin again = openPage(policy, HelpDeskPolicyTTConfigSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			assertTrue(button((Container) again.getPage(), "User Context").isSelected());
			book2.doCancel();
			return null;
		});
	}

	@Test
	@Order(6)
	void removalSchedulePageSavesTheRepeatInterval() throws Exception
	{
		ObjectEntry policy = enablePolicy("Server Package", ServerPolicySnapin.class, "Workstation Removal");
		waitClosed(waitForWindow(MPEC.class));
		// the removal policy's first schedule, at 11 PM
		assertEquals(List.of("23"), values(policy, "zenwmBeginHour"));
		PageSnapin page = openPage(policy, WSRemovalScheduleSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			// The page's second spinner is the repeat interval, which starts at 7; clicking its
			// first button moves it to the 8 asserted after saving.
			IntegerSpinner repeat = find((Container) page.getPage(), IntegerSpinner.class).get(1);
			assertEquals(7, repeat.getIntValue());
			find(repeat, AbstractButton.class).get(0).doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		assertEquals(List.of("8"), values(policy, "zenwmRepeatInterval"));
	}

	@Test
	@Order(7)
	void creatorWizardCreatesAPackage() throws Exception
	{
		// File, New, Policy Package on the selected acme opens the creation wizard.
		menu(acme, "File", "New", "Policy Package");
		NWizard wizard = waitForWindow(NWizard.class);
		onEdt(() -> {
			NList packages = find(wizard.getContentPane(), NList.class).get(0);
			// Selects each entry in turn and stops on User Package; if it were absent, the last
			// entry would stay selected.
			for (int i = 0; i < packages.getNumNodes(); i++)
			{
				packages.setSelectedIndex(i);
				if ("User Package".equals(packages.getSelectedString()))
					break;
			}
			button(wizard.getContentPane(), "Next >").doClick();
			return null;
		});
		onEdt(() -> {
			// The first editable text field takes the new package's name.
			JTextField name = find(wizard.getContentPane(), JTextField.class).stream().filter(JTextField::isEditable).findFirst().get();
			name.setText("Lab Users");
			button(wizard.getContentPane(), "Next >").doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> button(wizard.getContentPane(), "Finish").doClick());
		waitClosed(wizard);
		// The finished wizard must leave an object of that name directly under acme, of the user
		// package class.
		ObjectEntry created = child(acme, "Lab Users");
		assertNotNull(created);
		assertEquals("zenUserPackage", created.getObjectType().getName());
	}

	@Test
	@Order(8)
	void packageMigrationGivesOlderEntriesTheirPlatform() throws Exception
	{
		menu(acme, "Tools", "Desktop Management Utilities", "Policy Package Migration...");
		PackageMigrationDlg dlg = waitForWindow(PackageMigrationDlg.class);
		// OK runs the migration, which ends with a message box answered below.
		SwingUtilities.invokeLater(() -> button(dlg.getContentPane(), "OK").doClick());
		NMsgBox done = waitForWindow(NMsgBox.class);
		answer("OK");
		// The migration adds the platform-independent bit to the Container Package's older entry,
		// giving the same 1073741825 as a newly enabled policy.
		assertEquals(List.of("Container Package:Search Policy.acme#1073741825#zendmSearchPolicy"), values(child(acme, "Container Package"), "zenpolPolicy"));
	}

	@Test
	@Order(9)
	void policyPackageReportListsTheContainersPackages() throws Exception
	{
		menu(acme, "Tools", "Desktop Management Utilities", "Policy Package Report...");
		PolicyPackageReportDlg dlg = waitForWindow(PolicyPackageReportDlg.class);
		onEdt(() -> {
			// The report lists each package with its full name and class, then indented
			// Association and Policy lines giving state and platform.
			String report = find(dlg.getContentPane(), JTextArea.class).get(0).getText();
			assertTrue(report.contains("Package: Container Package.acme (Container Package)\n    Association: acme\n"
				+ "    Policy: Search Policy (Search Policy), Enabled, Platform Independent\n"), report);
			button(dlg.getContentPane(), "Close").doClick();
			return null;
		});
		waitClosed(dlg);
	}

	@Test
	@Order(9)
	void clearRegistrationRunsOnTheContainer() throws Exception
	{
		menu(acme, "Tools", "Workstation Utilities", "Clear Workstation Registration...");
		WSClearDlg dlg = waitForWindow(WSClearDlg.class);
		onEdt(() -> {
			// The dialog opens on the container selected in the tree, so its first field shows
			// acme.
			assertEquals("acme", find(dlg.getContentPane(), JTextField.class).get(0).getText());
			// Include subcontainers is ticked before OK, and the dialog must then close, which
			// waitClosed checks.
			button(dlg.getContentPane(), "Include subcontainers").doClick();
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
	}

	@Test
	@Order(9)
	void effectivePoliciesTableDropsItsRowsForAnEmptyList() throws Exception
	{
		PageSnapin page = openPage(acme, EffectivePolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		String shown = onEdt(() -> {
			Container p = (Container) page.getPage();
			// Clicking fills the page's table with acme's effective policies; the Container
			// Package row is then selected.
			button(p, "Effective Policies...").doClick();
			JTable table = find(p, JTable.class).get(0);
			for (int r = 0; r < table.getRowCount(); r++)
				if ("Container Package.acme".equals(table.getValueAt(r, 1)))
					table.setRowSelectionInterval(r, r);
			AbstractButton details = button(p, "Package details");
			// Package details is enabled while a row is selected; its state is kept as text so the
			// assertion can run off the event thread.
			String before = String.valueOf(details.isEnabled());
			// the page's model given an empty list of effective policies
			java.lang.reflect.Method setData = table.getModel().getClass().getMethod("setData", Vector.class);
			setData.setAccessible(true);
			setData.invoke(table.getModel(), new Vector());
			return before + " > " + table.getSelectedRow() + " " + details.isEnabled();
		});
		onEdt(() -> { book.doCancel(); return null; });
		waitClosed(book);
		// "true > -1 false" means the button was enabled, then the empty list cleared the
		// selection and disabled the button.
		assertEquals("true > -1 false", shown);
	}

	@Test
	@Order(10)
	void listenersKeepAMovedRenamedOrDeletedPackagesPoliciesAndAssociations() throws Exception
	{
		// Renamed through the namespace, not the console, so only the snap-ins' listeners can
		// update the linked values.
		ObjectEntry renamed = ns.rename(child(acme, "Container Package"), "Branch Package");
		ObjectEntry policy = child(acme, "Branch Package:Search Policy");
		assertNotNull(policy, "the package's policy is renamed with it");
		assertEquals(List.of("Branch Package:Search Policy.acme#1073741825#zendmSearchPolicy"), values(renamed, "zenpolPolicy"));
		assertEquals(List.of("Branch Package.acme#0#zenContainerPackage"), values(policy, "zenpolAssociation"));
		// acme's own zenpolPolicy list holds an entry for the package, which must follow the
		// rename.
		assertTrue(values(acme, "zenpolPolicy").contains("Branch Package.acme#0#zenContainerPackage"));

		ObjectEntry sales = child(acme, "sales");
		// Moving into sales makes the dotted names end in .sales.acme, and the package's
		// association now names acme as an Organization.
		ObjectEntry moved = ns.move(renamed, sales);
		assertNotNull(child(sales, "Branch Package:Search Policy"), "the package's policy moves with it");
		assertEquals(List.of("Branch Package:Search Policy.sales.acme#1073741825#zendmSearchPolicy"), values(moved, "zenpolPolicy"));
		assertEquals(List.of("acme#0#Organization"), values(moved, "zenpolAssociation"));
		assertTrue(values(acme, "zenpolPolicy").contains("Branch Package.sales.acme#0#zenContainerPackage"));

		// Deleting the package must also take its policy and acme's entry for it.
		ns.delete(moved);
		assertNull(child(sales, "Branch Package:Search Policy"), "the package's policy is deleted with it");
		assertFalse(values(acme, "zenpolPolicy").stream().anyMatch(v -> v.startsWith("Branch Package")));
	}

	@Test
	@Order(11)
	void snmpTrapPageRemovesASelectedTarget() throws Exception
	{
		ObjectEntry policy = child(acme, "Service Location Package:SNMP Trap Targets");
		PageSnapin page = openPage(policy, SnmpTrapPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			// Selects the target added by the SNMP save test and removes it, so after saving the
			// attribute holds no value.
			find((Container) page.getPage(), NList.class).get(0).setSelectedIndex(0);
			button((Container) page.getPage(), "Remove").doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		assertEquals(List.of(), values(policy, "zenlocSNMPTargets"));
	}

	@Test
	@Order(12)
	void importPageSavesTheFirstClickOnAPlatformBox() throws Exception
	{
		// Enabling Workstation Import raises no question here; the book simply closes.
		ObjectEntry policy = enablePolicy("Server Package", ServerPolicySnapin.class, "Workstation Import");
		waitClosed(waitForWindow(MPEC.class));
		PageSnapin page = openPage(policy, WinNTWSImportSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// One click on the first platform check box must be enough for the save to store it.
		onEdt(() -> { find((Container) page.getPage(), JCheckBox.class).get(0).doClick(); return null; });
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		// enabled for Windows NT (0x10000000)
		assertEquals(List.of("acme#268435456#true"), values(policy, "zenwmEnablePlatform"));
	}

	@Test
	@Order(13)
	void helpDeskInfoPageSavesANameTypedBeforeAKeyInTheNextField() throws Exception
	{
		ObjectEntry policy = child(acme, "Workstation Package:Help Desk Policy");
		PageSnapin page = openPage(policy, HelpDeskPolicyInfoSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			List<JTextField> fields = find((Container) page.getPage(), JTextField.class);
			// The name is typed into the first field, then a key release of End is dispatched
			// straight to the second field rather than through focus.
			type(fields.get(0), "Ann");
			fields.get(1).dispatchEvent(new KeyEvent(fields.get(1), KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_END, KeyEvent.CHAR_UNDEFINED));
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		// The name must still be saved as the contact name despite that key event in the next
		// field.
		assertEquals(List.of("Ann"), values(policy, "DM:Contact Name"));
	}
}
