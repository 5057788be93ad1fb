package com.novell.application.zenworks.admin.ndssnapins;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.common.security.NLoginDlg;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.shell.ConsoleShell;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NList;
import com.novell.application.console.widgets.NWizard;
import com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy.HelpDeskPolicyTTConfigSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.AddUrlDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.locpolicysnmptrap.SnmpTrapPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.AssociationSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PackageMigrationDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.PolicyPackageReportDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ServerPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.ServiceLocationPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.WinNTUserPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.WinNTWorkstationPolicySnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy.PolicyScheduleSnapin;
import com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSClearDlg;
import com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy.WSRemovalScheduleSnapin;
import com.novell.application.zenworks.common.ui.IntegerSpinner;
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
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPasswordField;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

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
	static NDSNamespace ns;
	static ObjectEntry network;
	static ObjectEntry tree;
	static ObjectEntry acme;

	@BeforeAll
	static void start() throws Exception
	{
		System.setProperty("user.home", Files.createTempDirectory("home").toFile().getPath());
		File dir = Files.createTempDirectory("snapins").toFile();
		for (String registrar : new String[] { "com/novell/admin/registration/JNDINDSRegistrator",
			"com/novell/admin/registration/MACHRegistrator",
			"com/novell/application/zenworks/admin/ndssnapins/registration/NDSSnapinsRegistrator" })
			try (JarOutputStream jar = new JarOutputStream(new FileOutputStream(new File(dir,
				registrar.substring(registrar.lastIndexOf('/') + 1) + ".jar"))))
			{
				jar.putNextEntry(new JarEntry("META-INF/MANIFEST.MF"));
				jar.write(("Manifest-Version: 1.0\nSnapin-Collection-AutoRegister: false\n\nName: "
					+ registrar + ".class\nSnapin-Registrar: true\n\n").getBytes(StandardCharsets.UTF_8));
			}
		ConsoleShell.start(new String[] { "-snapinpath", dir.getPath() });
		SwingUtilities.invokeAndWait(() -> { });
		ns = (NDSNamespace) MainShell.getInstance().getNamespaceSnapin(NDSNamespace.name);
		SwingUtilities.invokeLater(() -> { try { ns.authenticate(null); } catch (Exception e) { } });
		NLoginDlg dlg = waitForWindow(NLoginDlg.class);
		onEdt(() -> {
			for (JTextField f : find(dlg.getContentPane(), JTextField.class))
				if (!(f.getParent() instanceof JComboBox))
					f.setText(f instanceof JPasswordField ? "secret" : "admin");
			List<JComboBox> combos = find(dlg.getContentPane(), JComboBox.class);
			combos.get(0).setSelectedItem("ACME_TREE");
			combos.get(1).setSelectedItem("O=acme");
			button(dlg.getContentPane(), "Login").doClick();
			return null;
		});
		SwingUtilities.invokeAndWait(() -> { }); // the login ends on the event thread, where the console's menu runs it
		network = MainShell.getInstance().getPlaceholderObjectEntry("NovellTheNetwork");
		for (int i = 0; i < 100 && !onEdt(() -> ShellStubs.getChildren(network, null).hasMoreElements()); i++)
			Thread.sleep(100);
		tree = onEdt(() -> ShellStubs.getChildren(network, null).next());
		acme = child(tree, "acme");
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
				found.addAll(find((Container) child, type));
		}
		return found;
	}

	static AbstractButton button(Container c, String text)
	{
		for (AbstractButton b : find(c, AbstractButton.class))
			if (text.equals(b.getText()) || text.equals(b.getName()))
				return b;
		fail("no button " + text);
		return null;
	}

	/** Opens the entry's property book as Properties does, and shows the page of the class. */
	static PageSnapin openPage(ObjectEntry oe, Class<?> pageClass) throws Exception
	{
		for (Window w : Window.getWindows())
			if (w instanceof MPEC)
				onEdt(() -> { w.dispose(); return null; });
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(oe), false));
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
		assertNotNull(page, "no page " + pageClass.getName());
		return page;
	}

	/** Types into a field as a user does: the key events the dialogs listen to, then the text. */
	static void type(JTextComponent field, String text)
	{
		field.setText(text);
		field.dispatchEvent(new KeyEvent(field, KeyEvent.KEY_RELEASED, System.currentTimeMillis(), 0, KeyEvent.VK_A, 'a'));
	}

	/** The values of the entry's attribute, in text form, read from the directory. */
	static List<String> values(ObjectEntry oe, String attribute) throws Exception
	{
		List<String> values = new ArrayList<>();
		ObjectAttribute attr = ns.getDetails(oe).getAttribute(attribute);
		if (attr != null)
			for (Enumeration e = attr.getValueComponents(); e.hasMoreElements(); )
				values.add(e.nextElement().toString());
		return values;
	}

	/** Opens the package's Policies page of the class, enables the policy of the row and saves. */
	static ObjectEntry enablePolicy(String packageName, Class<?> pageClass, String policy) throws Exception
	{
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
			fail("no " + policy + " row");
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		return child(acme, packageName + ":" + policy);
	}

	/** Answers the message box the console shows. */
	static void answer(String button) throws Exception
	{
		NMsgBox box = waitForWindow(NMsgBox.class);
		SwingUtilities.invokeLater(() -> button(box.getContentPane(), button).doClick());
		waitClosed(box);
	}

	/** Selects the object in the console's tree and clicks the menu bar's item of this path. */
	static void menu(ObjectEntry selected, String... path) throws Exception
	{
		for (ObjectEntry oe : new ObjectEntry[] { network, tree, selected })
			onEdt(() -> { ShellStubs.setTreeSelection(oe); return null; });
		for (int i = 0; i < 50 && !selected.getName().equals(ShellStubs.getTreeSelection().getName()); i++)
			Thread.sleep(100);
		JMenuItem item = null;
		for (int n = 0; n < 50 && item == null; n++)
		{
			item = onEdt(() -> {
				JMenuBar bar = ShellStubs.getConsole().getJMenuBar();
				for (int i = 0; i < bar.getMenuCount(); i++)
					if (path[0].equals(bar.getMenu(i).getText()))
						return item(bar.getMenu(i), path, 1);
				return null;
			});
			Thread.sleep(100);
		}
		assertNotNull(item, String.join(" > ", path));
		SwingUtilities.invokeLater(item::doClick);
	}

	static JMenuItem item(JMenu menu, String[] path, int i)
	{
		// some menus fill in their snap-ins' items when they are opened
		menu.setSelected(true);
		menu.setSelected(false);
		for (Component c : menu.getMenuComponents())
			if (c instanceof JMenuItem && path[i].equals(((JMenuItem) c).getText()))
				return i == path.length - 1 ? (JMenuItem) c : c instanceof JMenu ? item((JMenu) c, path, i + 1) : null;
		return null;
	}

	@Test
	@Order(1)
	void policiesPageEnablesAPolicyAndSaves() throws Exception
	{
		ObjectEntry policy = enablePolicy("Service Location Package", ServiceLocationPolicySnapin.class, "SNMP Trap Targets");
		waitClosed(waitForWindow(MPEC.class));
		assertEquals("zenlocSNMPTrapTargetPolicy", policy.getObjectType().getName());
		// enabled (1), platform independent (0x40000000)
		assertEquals(List.of("Service Location Package:SNMP Trap Targets.acme#1073741825#zenlocSNMPTrapTargetPolicy"),
			values(child(acme, "Service Location Package"), "zenpolPolicy"));
		assertEquals(List.of("Service Location Package.acme#0#zenServiceLocationPackage"), values(policy, "zenpolAssociation"));
	}

	@Test
	@Order(2)
	void snmpTrapPageSavesATarget() throws Exception
	{
		ObjectEntry policy = child(acme, "Service Location Package:SNMP Trap Targets");
		PageSnapin page = openPage(policy, SnmpTrapPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Add...").doClick());
		AddUrlDlg dlg = waitForWindow(AddUrlDlg.class);
		onEdt(() -> {
			type(find(dlg.getContentPane(), JTextField.class).get(0), "127.0.0.1");
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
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
			JComboBox types = find((Container) page.getPage(), JComboBox.class).get(0);
			assertEquals("Package Schedule", types.getSelectedItem().toString());
			types.setSelectedIndex(1);
			return null;
		});
		SwingUtilities.invokeLater(() -> button(book.getContentPane(), "OK").doClick());
		waitClosed(book);
		assertEquals(1, values(policy, "zenpolScheduledPolicy").size());
		// the package's entry of the policy now says it runs on its own schedule (2)
		assertEquals(List.of("Service Location Package:SNMP Trap Targets.acme#1073741827#zenlocSNMPTrapTargetPolicy"),
			values(child(acme, "Service Location Package"), "zenpolPolicy"));
		// and the package's Policies page shows that schedule in the policy's row
		PageSnapin policies = openPage(child(acme, "Service Location Package"), ServiceLocationPolicySnapin.class);
		MPEC packageBook = waitForWindow(MPEC.class);
		String schedule = onEdt(() -> {
			JTable table = find((Container) policies.getPage(), JTable.class).get(0);
			for (int r = 0; r < table.getRowCount(); r++)
				if ("SNMP Trap Targets".equals(table.getValueAt(r, 1).toString()))
					return table.getValueAt(r, 2).toString();
			return null;
		});
		assertTrue(schedule.startsWith("Run Daily: Monday, Tuesday, Wednesday, Thursday, Friday"), schedule);
		onEdt(() -> { packageBook.doCancel(); return null; });
	}

	@Test
	@Order(4)
	void savingAPackageWithNoAssociationTakesTheUserToItsAssociations() throws Exception
	{
		enablePolicy("User Package", WinNTUserPolicySnapin.class, "Help Desk Policy");
		answer("Yes");
		MPEC book = waitForWindow(MPEC.class);
		Thread.sleep(500);
		assertTrue(book.isShowing());
		onEdt(() -> {
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				assertEquals(p instanceof AssociationSnapin, ((Component) p.getPage()).isShowing(), p.getClass().getName());
			}
			return null;
		});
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
		ObjectEntry policy = enablePolicy("Workstation Package", WinNTWorkstationPolicySnapin.class, "Help Desk Policy");
		answer("No");
		for (Window w : Window.getWindows())
			waitClosed(w instanceof MPEC ? w : new Window(null));
		PageSnapin page = openPage(policy, HelpDeskPolicyTTConfigSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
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
		menu(acme, "File", "New", "Policy Package");
		NWizard wizard = waitForWindow(NWizard.class);
		onEdt(() -> {
			NList packages = find(wizard.getContentPane(), NList.class).get(0);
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
			JTextField name = find(wizard.getContentPane(), JTextField.class).stream().filter(JTextField::isEditable).findFirst().get();
			name.setText("Lab Users");
			button(wizard.getContentPane(), "Next >").doClick();
			return null;
		});
		SwingUtilities.invokeLater(() -> button(wizard.getContentPane(), "Finish").doClick());
		waitClosed(wizard);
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
		SwingUtilities.invokeLater(() -> button(dlg.getContentPane(), "OK").doClick());
		NMsgBox done = waitForWindow(NMsgBox.class);
		answer("OK");
		assertEquals(List.of("Container Package:Search Policy.acme#1073741825#zendmSearchPolicy"), values(child(acme, "Container Package"), "zenpolPolicy"));
	}

	@Test
	@Order(9)
	void policyPackageReportListsTheContainersPackages() throws Exception
	{
		menu(acme, "Tools", "Desktop Management Utilities", "Policy Package Report...");
		PolicyPackageReportDlg dlg = waitForWindow(PolicyPackageReportDlg.class);
		onEdt(() -> {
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
			assertEquals("acme", find(dlg.getContentPane(), JTextField.class).get(0).getText());
			button(dlg.getContentPane(), "Include subcontainers").doClick();
			button(dlg.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(dlg);
	}

	@Test
	@Order(10)
	void listenersKeepAMovedRenamedOrDeletedPackagesPoliciesAndAssociations() throws Exception
	{
		ObjectEntry renamed = ns.rename(child(acme, "Container Package"), "Branch Package");
		ObjectEntry policy = child(acme, "Branch Package:Search Policy");
		assertNotNull(policy, "the package's policy is renamed with it");
		assertEquals(List.of("Branch Package:Search Policy.acme#1073741825#zendmSearchPolicy"), values(renamed, "zenpolPolicy"));
		assertEquals(List.of("Branch Package.acme#0#zenContainerPackage"), values(policy, "zenpolAssociation"));
		assertTrue(values(acme, "zenpolPolicy").contains("Branch Package.acme#0#zenContainerPackage"));

		ObjectEntry sales = child(acme, "sales");
		ObjectEntry moved = ns.move(renamed, sales);
		assertNotNull(child(sales, "Branch Package:Search Policy"), "the package's policy moves with it");
		assertEquals(List.of("Branch Package:Search Policy.sales.acme#1073741825#zendmSearchPolicy"), values(moved, "zenpolPolicy"));
		assertEquals(List.of("acme#0#Organization"), values(moved, "zenpolAssociation"));
		assertTrue(values(acme, "zenpolPolicy").contains("Branch Package.sales.acme#0#zenContainerPackage"));

		ns.delete(moved);
		assertNull(child(sales, "Branch Package:Search Policy"), "the package's policy is deleted with it");
		assertFalse(values(acme, "zenpolPolicy").stream().anyMatch(v -> v.startsWith("Branch Package")));
	}
}
