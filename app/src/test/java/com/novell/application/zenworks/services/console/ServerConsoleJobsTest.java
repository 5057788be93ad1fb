/*
 * Drives the console end to end: it sets the log file and SNMP levels, writes one error and one
 * informational message, catches trap datagrams on a loopback listener, and then reads the log
 * file back.
 */
package com.novell.application.zenworks.services.console;

import static org.junit.jupiter.api.Assertions.*;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * The server console as a server program starts it: a message at or below the levels goes to the
 * log file and out as an SNMPv1 trap to a listener on loopback port 162; one above the SNMP level
 * only to the file.
 */
class ServerConsoleJobsTest
{
	@Test
	void messageIsLoggedAndSentAsTrap() throws Exception
	{
		// Nothing here creates the logs directory, so the final read depends on the console
		// creating it along with the file.
		Path log = Files.createTempDirectory("console").resolve("logs/console.log");
		// The listener is bound before any output, so the trap cannot arrive before the socket
		// exists and be dropped.
		try (DatagramSocket listener = new DatagramSocket(162, InetAddress.getLoopbackAddress()))
		{
			// A missing trap fails after five seconds rather than hanging the test.
			listener.setSoTimeout(5000);
			Console.init(null, "TEST", null, null);
			Console.SetLogFile(log.toString(), Console.LEVEL_INFORMATION);
			Console.SetSnmpLevel("ACME_TREE", "CN=NW1.O=acme", Console.LEVEL_WARNING);
			Console.SetSnmpTrapTargets(new String[] { "udp://127.0.0.1" });

			// An error is at or below both the file and SNMP levels, so it should reach both.
			Console.Output("inventory store failed", Console.LEVEL_ERROR);
			byte[] buf = new byte[2048];
			DatagramPacket trap = new DatagramPacket(buf, buf.length);
			listener.receive(trap);
			String pdu = new String(buf, 0, trap.getLength(), StandardCharsets.ISO_8859_1);
			assertTrue(pdu.contains("public") && pdu.contains("inventory store failed"), pdu);
			// The byte just after the six-byte community string "public" is the PDU tag, and 0xa4
			// tags an SNMPv1 Trap-PDU.
			assertEquals((byte) 0xa4, buf[pdu.indexOf("public") + 6], "an SNMPv1 trap");

			// Information is above the warning SNMP level, so this message goes only to the file.
			Console.Output("scan file stored", Console.LEVEL_INFORMATION);
			listener.setSoTimeout(1000);
			// The timeout shows that no second datagram was sent.
			assertThrows(SocketTimeoutException.class, () -> listener.receive(new DatagramPacket(buf, buf.length)));
			Console.Release();
		}
		String text = new String(Files.readAllBytes(log));
		assertTrue(text.contains("inventory store failed") && text.contains("scan file stored"), text);
	}
}
