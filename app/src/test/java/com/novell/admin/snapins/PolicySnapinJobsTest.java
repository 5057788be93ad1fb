/*
 * Opens the desktop-management policy pages in the started console, with every policy registrar
 * loaded, after logging in as admin once. The acme container is kept for all tests. Each test
 * opens a policy's property book (an MPEC window) through openPage and works the page's Swing
 * controls on the event thread. It then closes the book, with OK to save or with doCancel to drop
 * changes. Afterwards it checks the directory attributes, or reopens the page to see that the
 * values come back. Binary attributes are read as little-endian buffers through bytes. Tests that
 * create policies use the distinct names ending in 2, 3 and 4, so no two of them collide in acme.
 */
package com.novell.admin.snapins;

import static com.novell.application.console.shell.ConsoleTestSupport.*;
import static org.junit.jupiter.api.Assertions.*;

import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StreamValue;
import com.novell.admin.snapins.ClientConfig.Adv_Settings_NTSnapin;
import com.novell.admin.snapins.ClientConfig.CMD_NTSnapin;
import com.novell.admin.snapins.ClientConfig.ClientConfigNTSnapin;
import com.novell.admin.snapins.ClientConfig.ProtPrefNTSnapin;
import com.novell.admin.snapins.Dlu.DLUSnapin;
import com.novell.admin.snapins.RestrictLogin.RestrictLoginPolicySnapin;
import com.novell.admin.snapins.WTSConfig.TerminalConfigurationConnectSnapin;
import com.novell.admin.snapins.dtpref.desktoppref.DesktopPrefPolicyPageSnapin;
import com.novell.admin.snapins.dtpref.desktoppref.ui.KeyboardSheet;
import com.novell.admin.snapins.ras.RASSnapinNT;
import com.novell.application.console.shell.ShellStubs;
import com.novell.application.console.snapin.DefaultObjectEntryCollection;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PageSnapin;
import com.novell.application.console.widgets.NIntTextField;
import com.novell.application.console.widgets.NList;
import com.novell.application.zenworks.common.event.PolicyEvent;
import com.novell.utility.mpec.MPEC;

import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JList;
import javax.swing.JPopupMenu;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.MenuSelectionManager;
import javax.swing.SwingUtilities;
import javax.swing.plaf.basic.BasicArrowButton;
import javax.swing.text.JTextComponent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The desktop-management policy pages in the started console (needs a display), each registrar in
 * its own snap-in jar, logged in to the directory stand-in with its first content.
 */
class PolicySnapinJobsTest
{
	/**
	 * The acme container of the logged-in tree; every policy opened here is looked up among its
	 * children by name.
	 */
	static ObjectEntry acme;

	@BeforeAll
	static void start() throws Exception
	{
		// All registrars are loaded into one console for the whole class, so any test can open the
		// pages of any of these policy types.
		startConsole("com/novell/admin/registration/JNDINDSRegistrator", "com/novell/admin/registration/MACHRegistrator",
			"com/novell/admin/snapins/RestrictLogin/RestrictLoginRegistrar",
			"com/novell/admin/snapins/Dlu/DluRegistrator", "com/novell/admin/snapins/dtpref/dtprefRegistrator",
			"com/novell/admin/snapins/ClientConfig/ClientConfigRegistrar", "com/novell/admin/snapins/RoamProf/RoamProfRegistrator",
			"com/novell/admin/snapins/SysPol/SysPolRegistrar", "com/novell/admin/snapins/WTSConfig/WTSConfigRegistrar",
			"com/novell/admin/snapins/ras/RASRegistrar");
		acme = child(loginAsAdmin(), "acme");
	}

	/** The first value of the entry's octet-string attribute, read from the directory. */
	static ByteBuffer bytes(ObjectEntry oe, String attribute) throws Exception
	{
		// A missing attribute fails the test with the attribute's name as the message; only the
		// first value is read.
		ObjectAttribute attr = nds().getDetails(oe).getAttribute(attribute);
		assertNotNull(attr, attribute);
		byte[] b = ((HexValue) attr.getValueComponents().nextElement()).getValue();
		// Little-endian order makes getInt read four stored bytes low byte first; for example, 01
		// 00 00 00 reads as 1.
		return ByteBuffer.wrap(b).order(ByteOrder.LITTLE_ENDIAN);
	}

	@Test
	void dynamicLocalUserPageSavesTheUserAndReadsItBack() throws Exception
	{
		ObjectEntry policy = child(acme, "Dynamic Local User");
		PageSnapin page = openPage(policy, DLUSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) page.getPage();
			button(p, "Enable Dynamic Local User").doClick();
			((JTextField) labelled(p, "NT user name:")).setText("deskuser");
			// The not-member list is told apart from the page's other lists only by holding six
			// entries.
			JList notMember = (JList) find(p, JList.class).stream()
				.filter(l -> l.getModel().getSize() == 6).findFirst().get();
			notMember.setSelectedValue("Administrators", false);
			button(p, "<< Add").doClick();
			return null;
		});
		ok(book, page);
		ByteBuffer b = bytes(policy, "WM:Windows Dynamic User");
		assertEquals(1, b.getInt(0));
		assertEquals(0x1, b.getInt(16));
		// The name starts at byte 20 and spans 16 bytes, which in UTF-16LE is 8 characters, the
		// length of "deskuser".
		assertEquals("deskuser", new String(b.array(), 20, 16, StandardCharsets.UTF_16LE));

		// Reopening the page checks that the saved values are read back from the directory into
		// the controls.
		PageSnapin again = openPage(policy, DLUSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) again.getPage();
			assertTrue(button(p, "Enable Dynamic Local User").isSelected());
			assertEquals("deskuser", ((JTextField) labelled(p, "NT user name:")).getText());
			return null;
		});
		ok(book2, again);
	}

	@Test
	void desktopPreferencesKeyboardSheetSavesCharacterRepeat() throws Exception
	{
		ObjectEntry policy = child(acme, "NT Desktop Preferences");
		PageSnapin page = openPage(policy, DesktopPrefPolicyPageSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		// The Keyboard button opens a sheet of its own, so the click is posted with invokeLater
		// and the test waits for the window from its own thread rather than blocking inside onEdt.
		SwingUtilities.invokeLater(() -> button((Container) page.getPage(), "Keyboard").doClick());
		KeyboardSheet sheet = waitForWindow(KeyboardSheet.class);
		onEdt(() -> {
			AbstractButton repeat = button(sheet.getContentPane(), "Character Repeat");
			assertFalse(repeat.isSelected());
			repeat.doClick();
			button(sheet.getContentPane(), "OK").doClick();
			return null;
		});
		waitClosed(sheet);
		ok(book, page);
		// With Character Repeat turned on, the first byte of the saved keyboard options must be 1.
		assertEquals(1, bytes(policy, "WM:PM Keyboard Options").get(0));

		PageSnapin again = openPage(policy, DesktopPrefPolicyPageSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		SwingUtilities.invokeLater(() -> button((Container) again.getPage(), "Keyboard").doClick());
		KeyboardSheet sheet2 = waitForWindow(KeyboardSheet.class);
		onEdt(() -> {
			assertTrue(button(sheet2.getContentPane(), "Character Repeat").isSelected());
			// Both the sheet and the book are cancelled, so the reopened page is left without
			// saving anything.
			button(sheet2.getContentPane(), "Cancel").doClick();
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void restrictLoginPageListsExclusionsAndSavesADeletion() throws Exception
	{
		ObjectEntry policy = child(acme, "Restrict Login");
		PageSnapin page = openPage(policy, RestrictLoginPolicySnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			// The first NList on the page holds the exclusions in a fixed order, so index 0 is
			// "Everyone.acme".
			NList exclusions = find((Container) page.getPage(), NList.class).get(0);
			assertEquals(List.of("Everyone.acme", "jdoe.sales.acme"),
				List.of(exclusions.getNodeAt(0).getText(), exclusions.getNodeAt(1).getText()));
			exclusions.setSelectedIndex(0);
			button((Container) page.getPage(), "Delete").doClick();
			return null;
		});
		ok(book, page);
		// After deleting index 0, the attribute must keep only the second exclusion.
		assertEquals(List.of("jdoe.sales.acme"), values(policy, "WM:WS RL Exclusions"));
	}

	@Test
	void terminalServerPageKeepsAConnectionTimeoutOf40000Minutes() throws Exception
	{
		ObjectEntry user = child(acme, "Terminal Server");
		PageSnapin page = openPage(user, TerminalConfigurationConnectSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) page.getPage();
			// The Connection option is turned on before typing, and the reopened page must show
			// both the option and the number.
			button(p, "Connection").doClick();
			type(find(p, NIntTextField.class).get(0), "40000");
			return null;
		});
		ok(book, page);

		PageSnapin again = openPage(user, TerminalConfigurationConnectSnapin.class);
		MPEC book2 = waitForWindow(MPEC.class);
		// The text is built on the event thread and compared only after the book closes, so a
		// mismatch cannot leave the book open.
		String shown = onEdt(() -> {
			Container p = (Container) again.getPage();
			String s = button(p, "Connection").isSelected() + " " + find(p, NIntTextField.class).get(0).getText();
			book2.doCancel();
			return s;
		});
		waitClosed(book2);
		assertEquals("true 40000", shown);
	}

	static AbstractButton shown(Container c, String text)
	{
		// Several buttons can share a text while only one is on screen, so only a showing button
		// is picked; get() throws if none shows.
		return find(c, AbstractButton.class).stream().filter(b -> text.equals(b.getText()) && b.isShowing()).findFirst().get();
	}

	/** Adds a phonebook entry through the page's own New... and OK, as the user types it. */
	static void newRasEntry(Container p, String name, String number)
	{
		// Goes through the page's own entry form: New... opens it, and the OK that is showing
		// confirms it.
		button(p, "New...").doClick();
		type((JTextField) labelled(p, "Entry name:"), name);
		type((JTextField) labelled(p, "Phone number:"), number);
		shown(p, "OK").doClick();
	}

	@Test
	void rasPageKeepsAnAccentedEntryAndItsNumberWhenAnotherIsDeleted() throws Exception
	{
		ObjectEntry policy = child(acme, "NT RAS Config");
		PageSnapin page = openPage(policy, RASSnapinNT.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) page.getPage();
			// The accented name is written as a Unicode escape so the source file's encoding
			// cannot change it; the test checks that a non-ASCII name survives saving.
			newRasEntry(p, "Caf\u00e9", "5551234");
			newRasEntry(p, "Temp", "999");
			button(p, "More...").doClick();
			// The popup that More... just opened is the first element of the menu selection path;
			// its Delete removes Temp, so the reopened page holds only Café.
			JPopupMenu more = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (MenuElement e : more.getSubElements())
				if ("Delete".equals(((AbstractButton) e).getText()))
					((AbstractButton) e).doClick();
			// The popup is hidden by hand, since clicking through doClick is not relied on to
			// close it.
			more.setVisible(false);
			return null;
		});
		// The book holds a second RAS page with OK buttons of its own, so its OK is the one showing.
		SwingUtilities.invokeLater(() -> shown(book.getContentPane(), "OK").doClick());
		waitClosed(book);

		PageSnapin again = openPage(policy, RASSnapinNT.class);
		MPEC book2 = waitForWindow(MPEC.class);
		onEdt(() -> {
			Container p = (Container) again.getPage();
			JComboBox entries = (JComboBox) labelled(p, "Phonebook entry to dial:");
			// Exactly one entry is left, and it is shown with the number typed for it.
			assertEquals(1, entries.getItemCount());
			assertEquals("Caf\u00e9", entries.getItemAt(0));
			assertEquals("5551234", ((JTextField) labelled(p, "Phone number preview:")).getText());
			book2.doCancel();
			return null;
		});
		waitClosed(book2);
	}

	@Test
	void clientConfigurationBookOpensOnItsStreamOfSettings() throws Exception
	{
		// Only checks that the book opens on this policy and closes again without error.
		openPage(child(acme, "NT Client Config"), ClientConfigNTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> { book.doCancel(); return null; });
		waitClosed(book);
	}

	/** The preferred server shown on the client configuration page of the book open for the policy. */
	static String preferredServer(MPEC book) throws Exception
	{
		// Walks the book's pages, brings the client configuration page to the front, and returns
		// its field's text; returns null when the book has no such page.
		return onEdt(() -> {
			for (Enumeration e = book.getPages(); e.hasMoreElements(); )
			{
				PageSnapin p = (PageSnapin) e.nextElement();
				if (p instanceof ClientConfigNTSnapin)
				{
					book.showThisPage(p);
					return ((JTextComponent) labelled((Container) p.getPage(), "Preferred Server:")).getText();
				}
			}
			return null;
		});
	}

	@Test
	void clientConfigurationOfASecondPolicyIsItsOwn() throws Exception
	{
		// The second policy is created with only its CN value, so none of its settings are stored
		// yet.
		ObjectEntry second = nds().createObjectEntry(acme, "NT Client Config 2", "NT Client Config Policy");
		AttributeDefinition cn = nds().getAttributeDefinition(acme, "CN");
		nds().create(nds().createNSObject(second, new Vector(List.of(new ObjectAttribute(cn, cn.getSyntax().createValueComponent("NT Client Config 2"))))));
		PageSnapin page = openPage(child(acme, "NT Client Config"), ClientConfigNTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> { type((JTextComponent) labelled((Container) page.getPage(), "Preferred Server:"), "srv-a"); return null; });
		page(ProtPrefNTSnapin.class);
		// Opening the details is posted, and the test then looks for a showing MPEC other than the
		// first book for up to 200 tries of 100 ms.
		SwingUtilities.invokeLater(() -> ShellStubs.showDetails(new DefaultObjectEntryCollection(second), false));
		MPEC book2 = null;
		// The sleep sits in the update clause, so each pass scans every window before waiting.
		for (int i = 0; i < 200 && book2 == null; i++, Thread.sleep(100))
			for (Window w : Window.getWindows())
				if (w instanceof MPEC && w != book && w.isShowing())
					book2 = (MPEC) w;
		// srv-a was typed in the first book but never saved, so the second book must show an empty
		// field; this shows the two books do not share settings.
		String secondShows = preferredServer(book2), firstShows = preferredServer(book);
		MPEC other = book2;
		onEdt(() -> { other.doCancel(); return null; });
		// Cancelling the first book with unsaved typing asks for confirmation; it is posted with
		// invokeLater so that answer can reply Yes from this thread.
		SwingUtilities.invokeLater(book::doCancel);
		answer("Yes");
		waitClosed(book);
		// Asserted only after both books are closed, so a failure leaves no window open.
		assertEquals(List.of("", "srv-a"), List.of(secondShows, firstShows));
	}

	@Test
	void clientConfigurationPageStoresATypedPreferredServer() throws Exception
	{
		ObjectEntry policy = nds().createObjectEntry(acme, "NT Client Config 3", "NT Client Config Policy");
		AttributeDefinition cn = nds().getAttributeDefinition(acme, "CN");
		nds().create(nds().createNSObject(policy, new Vector(List.of(new ObjectAttribute(cn, cn.getSyntax().createValueComponent("NT Client Config 3"))))));
		PageSnapin page = openPage(child(acme, "NT Client Config 3"), ClientConfigNTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JTextComponent server = (JTextComponent) labelled((Container) page.getPage(), "Preferred Server:");
			// A right-button release with the popup-trigger flag set, at (5, 5) inside the field,
			// opens the field's popup menu, from which Distribute Always is clicked.
			server.dispatchEvent(new MouseEvent(server, MouseEvent.MOUSE_RELEASED, System.currentTimeMillis(), 0, 5, 5, 1, true, MouseEvent.BUTTON3));
			JPopupMenu distribute = (JPopupMenu) MenuSelectionManager.defaultManager().getSelectedPath()[0];
			for (MenuElement e : distribute.getSubElements())
				if ("Distribute Always".equals(((AbstractButton) e).getText()))
					((AbstractButton) e).doClick();
			distribute.setVisible(false);
			type(server, "srv-b");
			return null;
		});
		ok(book, page);
		ObjectAttribute attr = nds().getDetails(child(acme, "NT Client Config 3")).getAttribute("WM:CC Settings");
		InputStream in = ((StreamValue) attr.getValueComponents().nextElement()).getValue();
		// The settings are a stream; ISO-8859-1 maps each byte to one character, so the ASCII
		// server name can be found wherever it lies in the bytes.
		assertTrue(new String(in.readAllBytes(), StandardCharsets.ISO_8859_1).contains("srv-b"));
	}

	@Test
	void clientProtocolPreferencesPageTakesADeselectedProtocol() throws Exception
	{
		PageSnapin page = openPage(child(acme, "NT Client Config"), ProtPrefNTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		onEdt(() -> {
			JList protocols = (JList) find((Container) page.getPage(), JList.class).stream()
				.filter(l -> "IPX".equals(l.getModel().getElementAt(1))).findFirst().get();
			// Clearing the selection must not throw; the book is then cancelled, so nothing is
			// saved.
			protocols.clearSelection();
			book.doCancel();
			return null;
		});
		waitClosed(book);
	}

	@Test
	void clientAdvancedSettingsWanGroupListsTheWanSettings() throws Exception
	{
		PageSnapin page = openPage(child(acme, "NT Client Config"), Adv_Settings_NTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		List<String> shown = onEdt(() -> {
			Container p = (Container) page.getPage();
			// The combo box with 11 items chooses the settings group; picking WAN refills the
			// first AWT list with that group's settings.
			find(p, JComboBox.class).stream().filter(c -> c.getItemCount() == 11).findFirst().get().setSelectedItem("WAN");
			// The AWT List is fully qualified because java.util.List is imported.
			return List.of(find(p, java.awt.List.class).get(0).getItems());
		});
		SwingUtilities.invokeLater(book::doCancel);
		answer("Yes");
		waitClosed(book);
		assertEquals(List.of("Large Internet Packet Start Size", "Large Internet Packets", "Minimum Time to Net"), shown);
	}

	@Test
	void clientCompatibilityModeStepsTheResponseTimeUnderDhcp() throws Exception
	{
		PageSnapin page = openPage(child(acme, "NT Client Config"), CMD_NTSnapin.class);
		MPEC book = waitForWindow(MPEC.class);
		String time = onEdt(() -> {
			Container p = (Container) page.getPage();
			AbstractButton dhcp = button(p, "Use DHCP");
			// Clicked only when off, so DHCP ends up on whatever the stored state was.
			if (!dhcp.isSelected())
				dhcp.doClick();
			JTextComponent res = (JTextComponent) labelled(p, "Server Resolution Time");
			String before = res.getText();
			// The first arrow button beside the field steps the value once, from 250 to 251.
			find(res.getParent(), BasicArrowButton.class).get(0).doClick();
			return before + ">" + res.getText();
		});
		SwingUtilities.invokeLater(book::doCancel);
		answer("Yes");
		waitClosed(book);
		assertEquals("250>251", time);
	}

	@Test
	void newClientConfigPolicyRunsItsHelperAsSystem() throws Exception
	{
		ObjectEntry policy = nds().createObjectEntry(acme, "NT Client Config 4", "NT Client Config Policy");
		AttributeDefinition cn = nds().getAttributeDefinition(acme, "CN");
		nds().create(nds().createNSObject(policy, new Vector(List.of(new ObjectAttribute(cn, cn.getSyntax().createValueComponent("NT Client Config 4"))))));
		// The entry is looked up again after creation, so its details are read from the directory.
		policy = child(acme, "NT Client Config 4");
		// The create-policy event is posted as the console would post it; the handler must then
		// store "2" in the policy's impersonation attribute.
		MainShell.getInstance().postSnapinEvent(new PolicyEvent(this, PolicyEvent.NOTIFY_CREATE_POLICY, "NT Client Config Policy",
			nds().getDetails(policy), "NT Client Config 4.acme", "acme"));
		assertEquals(List.of("2"), values(policy, "WM:SCHED Impersonation"));
	}
}
