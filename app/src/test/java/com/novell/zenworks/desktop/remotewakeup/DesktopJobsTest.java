/*
 * Exercises several desktop pieces directly in this JVM. The wake-up test plays the status agent
 * on a loopback UDP socket and checks the magic packet's layout. It skips resends until a
 * ping-sized packet comes, answers with the index copied from the ping, and waits for the shared
 * status array to turn SUCCESS. The chat test plays the workstation's chat agent on TCP port 517,
 * helped by two depth-first searches for the chat board and the tab pane. The other tests check
 * the event log tabs, Desktop.ini values written with spaced equals signs, and that TablePrint
 * renders every row over several pages.
 */
package com.novell.zenworks.desktop.remotewakeup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.zenworks.desktop.chat.GUI_Talk;
import com.novell.zenworks.desktop.chat.Talk;
import com.novell.zenworks.desktop.diagnostics.ui.DiagnosticsEventLogPanel;
import com.novell.zenworks.desktop.snapins.TablePrint;
import com.novell.zenworks.desktop.utils.InvLocation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.image.BufferedImage;
import java.awt.Window;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.List;

import javax.swing.JFrame;
import javax.swing.JTable;
import javax.swing.JTabbedPane;
import javax.swing.JTextPane;
import javax.swing.table.DefaultTableCellRenderer;

import org.junit.jupiter.api.Test;

class DesktopJobsTest
{
	/**
	 * Wake-up of one workstation whose address and mask make this machine its broadcast address:
	 * the magic packet reaches the status agent port, and the agent's ping answer marks the
	 * workstation awake.
	 */
	@Test
	void wakesWorkstationAndTakesPingAnswer() throws Exception
	{
		// One status cell per workstation, written by RemoteWakeup as it works and polled below;
		// it starts as UNKNOWN.
		byte[] status = { WUOLConstants.UNKNOWN };
		try (DatagramSocket agent = new DatagramSocket(WUOLConstants.STATUS_AGENT_PORT, InetAddress.getLoopbackAddress()))
		{
			// A 10 second receive timeout makes a missing packet fail the test instead of hanging
			// it.
			agent.setSoTimeout(10000);
			RemoteWakeup wakeUp = new RemoteWakeup(1, new String[] { "WS1.Workstations.Org" },
				new String[] { "127.0.0.1" }, new String[] { "00A0C9123456" },
				new String[] { "255.255.255.255" }, status);
			wakeUp.startWakingUp();

			DatagramPacket magic = new DatagramPacket(new byte[WUOLConstants.MP_SIZE], WUOLConstants.MP_SIZE);
			agent.receive(magic);
			byte[] data = magic.getData();
			// A magic packet is 6 bytes of 0xFF, then the MAC 16 times: 6 + 16 × 6 = 102 bytes,
			// with repeat r starting at 6 + 6r.
			for (int i = 0; i < 6; i++)
				assertEquals((byte) 0xFF, data[i]);
			byte[] mac = { 0x00, (byte) 0xA0, (byte) 0xC9, 0x12, 0x34, 0x56 };
			for (int r = 0; r < 16; r++)
				for (int i = 0; i < 6; i++)
					assertEquals(mac[i], data[6 + r * 6 + i]);

			// the two resends of the magic packet, then the first ping
			DatagramPacket ping = new DatagramPacket(new byte[WUOLConstants.MP_SIZE], WUOLConstants.MP_SIZE);
			// Packets of any other length, the resent magic packets, are skipped until one of ping
			// size arrives.
			do
			{
				agent.receive(ping);
			}
			while (ping.getLength() != WUOLConstants.PING_SIZE);
			byte[] p = ping.getData();
			// In the ping, byte 1 must be 1, bytes 2 to 7 hold the MAC, and bytes 8 to 11 hold the
			// index copied into the answer.
			assertEquals(1, p[1]);
			for (int i = 0; i < 6; i++)
				assertEquals(mac[i], p[2 + i]);

			// the answer carries the workstation's index (0) from the ping
			byte[] answer = new byte[WUOLConstants.PING_RESPONSE_LENGTH];
			System.arraycopy(p, 8, answer, 0, 4);
			// The answer goes back to the ping's source address, the socket RemoteWakeup pings
			// from.
			agent.send(new DatagramPacket(answer, answer.length, ping.getSocketAddress()));

			long end = System.currentTimeMillis() + 10000;
			// The status changes only after the answer is received, so it is polled for up to 10
			// seconds.
			while (status[0] != WUOLConstants.SUCCESS && System.currentTimeMillis() < end)
				Thread.sleep(50);
			assertEquals(WUOLConstants.SUCCESS, status[0]);
		}
	}

	/**
	 * Depth-first search for the first JTextPane under c, or null when there is none; a branch
	 * that holds one is searched a second time to return it.
	 */
	static JTextPane board(Container c)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof JTextPane)
				return (JTextPane) child;
			if (child instanceof Container && board((Container) child) != null)
				return board((Container) child);
		}
		return null;
	}

	/**
	 * The same depth-first search, for the first JTabbedPane.
	 */
	static JTabbedPane tabs(Container c)
	{
		for (Component child : c.getComponents())
		{
			if (child instanceof JTabbedPane)
				return (JTabbedPane) child;
			if (child instanceof Container && tabs((Container) child) != null)
				return tabs((Container) child);
		}
		return null;
	}

	/** The diagnostics event log window (needs a display) opens with a tab for each log. */
	@Test
	void eventLogWindowOpens() throws Exception
	{
		DiagnosticsEventLogPanel.main(new String[0]);
		JFrame frame = null;
		// The frame is looked up among all windows right after main returns, by its title and
		// showing state.
		for (Window w : Window.getWindows())
			if (w instanceof JFrame && "Event Log".equals(((JFrame) w).getTitle()) && w.isShowing())
				frame = (JFrame) w;
		JTabbedPane logs = tabs(frame.getContentPane());
		// The first three tab titles must be the three logs, in this order.
		assertEquals(List.of("System", "Security", "Application"), List.of(logs.getTitleAt(0), logs.getTitleAt(1), logs.getTitleAt(2)));
		frame.dispose();
	}

	/**
	 * Chat with the user of a workstation (needs a display): the workstation's chat agent accepts and
	 * sends its first line back to back; the chat window opens with that line.
	 */
	@Test
	void chatOpensWhenTheWorkstationAcceptsAndAnswersAtOnce() throws Exception
	{
		// Listens on loopback port 517, where Talk connects for the workstation; accept times out
		// after 20 seconds.
		try (ServerSocket agent = new ServerSocket(517, 5, InetAddress.getLoopbackAddress()))
		{
			agent.setSoTimeout(20000);
			// Talk's main runs on a separate thread so this thread can accept its connection.
			new Thread(() -> Talk.main(new String[] { "admin", "127.0.0.1", "ws1", "jdoe" })).start();
			try (Socket s = agent.accept())
			{
				DataInputStream in = new DataInputStream(s.getInputStream());
				// Each message starts with a type byte; the initiate message's length and that
				// many bytes are read and discarded.
				assertEquals(1, in.readByte()); // chat initiate
				in.readFully(new byte[in.readInt()]);
				DataOutputStream out = new DataOutputStream(s.getOutputStream());
				// Accept and the first data message go out together before anything more is read.
				// The data length is in bytes: 2 × 5 = 10 for hello, followed by the UTF-16 chars
				// writeChars writes.
				out.writeByte(4); // accepted
				out.writeByte(3); // data
				out.writeInt(2 * "hello".length());
				out.writeChars("hello");
				out.flush();
				String text = "";
				// Polls for up to 20 seconds for a showing chat window whose board shows the line
				// prefixed with the user's name.
				for (int i = 0; i < 200 && !text.contains("jdoe: hello"); i++, Thread.sleep(100))
					for (Window w : Window.getWindows())
						if (w instanceof GUI_Talk && w.isShowing())
							text = board((Container) w).getText();
				assertTrue(text.contains("jdoe: hello"), text);
				// the board, not the input area, takes the window's height
				for (Window w : Window.getWindows())
					if (w instanceof GUI_Talk && w.isShowing())
						assertTrue(board((Container) w).getParent().getHeight() > w.getHeight() / 2);
			}
		}
	}

	/** Desktop.ini written with spaces around "=", as its header comment shows: the values are found. */
	@Test
	void readsDesktopIniWithSpacesAroundTheEqualsSign() throws Exception
	{
		Path dir = Files.createTempDirectory("desktopini");
		Files.writeString(dir.resolve("Desktop.ini"), "[Common]\nInventoryServerLocation = INV-SERVER\n"
			+ "[InventoryInfo]\nMachineID = 42\n");
		// The constructor reads Desktop.ini from the given folder into static fields, which are
		// checked right after.
		new InvLocation(dir.toString());
		assertEquals("INV-SERVER", InvLocation.InvServerLocation);
		assertEquals("42", InvLocation.machineID);
	}

	/** Printing a status history longer than a page, as ViewPrint drives it: every row is printed. */
	@Test
	void printsEveryRowOfATableLongerThanAPage()
	{
		Set<Integer> printed = new TreeSet<>();
		// 60 rows, about 960 pixels at JTable's default row height, so the table does not fit on
		// one page.
		JTable table = new JTable(60, 2);
		// The renderer records each row it is asked to draw; the set ignores rows drawn twice, so
		// its size counts distinct rows.
		table.setDefaultRenderer(Object.class, new DefaultTableCellRenderer()
		{
			public java.awt.Component getTableCellRendererComponent(JTable t, Object v, boolean s, boolean f, int row, int col)
			{
				printed.add(row);
				return super.getTableCellRendererComponent(t, v, s, f, row, col);
			}
		});
		// The table is never shown, so it is given its preferred size by hand before printing.
		table.setSize(table.getPreferredSize());
		TablePrint print = new TablePrint(table, "Scan History");
		print.beginJob(36, 60, 500, 400, new Font("SansSerif", Font.ITALIC, 12), null);
		// Each call draws one page on a new image's graphics and returns true while pages remain,
		// so the loop stops after the last.
		while (print.printNextPage(new BufferedImage(600, 800, BufferedImage.TYPE_INT_RGB).createGraphics()))
			;
		assertEquals(60, printed.size(), printed.toString());
	}
}
