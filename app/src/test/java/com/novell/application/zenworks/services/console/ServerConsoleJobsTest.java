package com.novell.application.zenworks.services.console;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.zenworks.services.console.remotemonitor.MonitorComponent;

import java.awt.Point;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;
import java.util.concurrent.CountDownLatch;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

import org.junit.jupiter.api.Test;
import org.omg.CORBA.ORB;

/**
 * The server console as a server program starts it: a message at or below the levels goes to the
 * log file and out as an SNMPv1 trap to a listener on loopback port 162; one above the SNMP level
 * only to the file. A remote monitor in a window (needs a display) shows the output that the server
 * sends it over the ORB.
 */
class ServerConsoleJobsTest
{
	@Test
	void messageIsLoggedAndSentAsTrap() throws Exception
	{
		Path log = Files.createTempDirectory("console").resolve("logs/console.log");
		try (DatagramSocket listener = new DatagramSocket(162, InetAddress.getLoopbackAddress()))
		{
			listener.setSoTimeout(5000);
			Console.init(null, "TEST", null, null);
			Console.SetLogFile(log.toString(), Console.LEVEL_INFORMATION);
			Console.SetSnmpLevel("ACME_TREE", "CN=NW1.O=acme", Console.LEVEL_WARNING);
			Console.SetSnmpTrapTargets(new String[] { "udp://127.0.0.1" });

			Console.Output("inventory store failed", Console.LEVEL_ERROR);
			byte[] buf = new byte[2048];
			DatagramPacket trap = new DatagramPacket(buf, buf.length);
			listener.receive(trap);
			String pdu = new String(buf, 0, trap.getLength(), StandardCharsets.ISO_8859_1);
			assertTrue(pdu.contains("public") && pdu.contains("inventory store failed"), pdu);
			assertEquals((byte) 0xa4, buf[pdu.indexOf("public") + 6], "an SNMPv1 trap");

			Console.Output("scan file stored", Console.LEVEL_INFORMATION);
			listener.setSoTimeout(1000);
			assertThrows(SocketTimeoutException.class, () -> listener.receive(new DatagramPacket(buf, buf.length)));
			Console.Release();
		}
		String text = new String(Files.readAllBytes(log));
		assertTrue(text.contains("inventory store failed") && text.contains("scan file stored"), text);
	}

	@Test
	void remoteMonitorTakesTheOutputOnTheSwingThread() throws Exception
	{
		String port;
		try (ServerSocket s = new ServerSocket(0)) { port = String.valueOf(s.getLocalPort()); }
		System.setProperty("org.omg.CORBA.ORBInitialPort", port);
		Process naming = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
			"-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-cp", System.getProperty("java.class.path"),
			"com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", port).redirectErrorStream(true).start();
		JFrame[] frame = new JFrame[1];
		boolean started = false;
		try
		{
			System.setProperty("org.glassfish.gmbal.no.multipleUpperBoundsException", "true");
			Properties props = new Properties();
			props.put("org.omg.CORBA.ORBInitialPort", port);
			ORB orb = ORB.init(new String[0], props);
			Thread.sleep(3000);
			Console.init(null, "MONITORED", orb, null);
			started = true;
			Console.SetRemoteLevel(Console.LEVEL_INFORMATION);
			MonitorComponent[] monitor = new MonitorComponent[1];
			SwingUtilities.invokeAndWait(() -> {
				monitor[0] = new MonitorComponent(100, 5, 40, orb);
				frame[0] = new JFrame("Remote console");
				frame[0].getContentPane().add(monitor[0]);
				frame[0].pack();
				frame[0].setVisible(true);
			});
			monitor[0].setRemoteChannel(InetAddress.getLoopbackAddress(), "MONITORIO.LOGGINGENTRY/MONITORED");

			// while the Swing thread paints (held here), the server's output changes neither the lines nor the view
			CountDownLatch held = new CountDownLatch(1);
			CountDownLatch release = new CountDownLatch(1);
			SwingUtilities.invokeLater(() -> {
				held.countDown();
				try { release.await(); } catch (InterruptedException e) { }
			});
			held.await();
			Point before = monitor[0].getViewport().getViewPosition();
			for (int i = 0; i < 30; i++)
				Console.Output("scan file " + i + " stored", Console.LEVEL_INFORMATION);
			Thread.sleep(3000);
			Point during = monitor[0].getViewport().getViewPosition();
			release.countDown();
			assertEquals(before, during, "the view was scrolled off the Swing thread");

			// then the Swing thread adds them and scrolls to the last
			for (int i = 0; i < 100 && monitor[0].getViewport().getViewPosition().y == before.y; i++)
				Thread.sleep(100);
			assertTrue(monitor[0].getViewport().getViewPosition().y > before.y);
			monitor[0].Disconnect();
		}
		finally
		{
			naming.destroy();
			if (frame[0] != null)
				SwingUtilities.invokeAndWait(frame[0]::dispose);
			if (started)
				Console.Release();
		}
	}
}
