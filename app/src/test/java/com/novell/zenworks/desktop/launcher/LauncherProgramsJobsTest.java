package com.novell.zenworks.desktop.launcher;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import novell.wsreg.WorkstationAgent;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The desktop tools' programs, each in its own process over a copy of the directory stand-in's
 * data, reach the workstation agent stand-in (run here, at WS1's address 127.0.0.2). A program
 * started alone works as [Public] (no client login), so the copies let [Public] write the
 * attribute of the operation. Needs a display.
 */
class LauncherProgramsJobsTest
{
	/**
	 * agentOutput is never cleared, so it holds text from every test and checks search for a line
	 * rather than match exact output.
	 */
	static WorkstationAgent agent;
	static ByteArrayOutputStream agentOutput = new ByteArrayOutputStream();
	static PrintStream out = System.out;

	@BeforeAll
	static void startAgent() throws Exception
	{
		System.setOut(new PrintStream(agentOutput, true));
		agent = new WorkstationAgent("127.0.0.2", 1761);
		// The agent runs on its own thread until close is called in stopAgent.
		new Thread(agent).start();
	}

	@AfterAll
	static void stopAgent()
	{
		agent.close();
		System.setOut(out);
	}

	/**
	 * Copies the bundled directory data to a new temp file, renames tree ACME_TREE to the given
	 * tree, and appends extra. The replace needs that line exactly, between newlines, or the tree
	 * name stays unchanged.
	 */
	static File data(String tree, String extra) throws Exception
	{
		File data = File.createTempFile("directory", ".txt");
		try (InputStream in = LauncherProgramsJobsTest.class.getResourceAsStream("/novell/jclient/directory.txt"))
		{
			Files.writeString(data.toPath(), new String(in.readAllBytes(), StandardCharsets.UTF_8)
				.replace("\ntree ACME_TREE\n", "\ntree " + tree + "\n") + extra);
		}
		return data;
	}

	static Process start(File data, String main, String... args) throws Exception
	{
		// Five fixed entries precede the program's arguments: the java launcher, the data
		// property, -cp, the class path and the main class.
		String[] command = new String[5 + args.length];
		command[0] = System.getProperty("java.home") + "/bin/java";
		command[1] = "-Djclient.directory.data=" + data;
		command[2] = "-cp";
		command[3] = System.getProperty("java.class.path");
		command[4] = main;
		System.arraycopy(args, 0, command, 5, args.length);
		// Output goes to the data file's path plus .log, which the tests read back once the
		// process ends.
		return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(new File(data.getPath() + ".log")).start();
	}

	/**
	 * Polls up to 300 times, 100 ms apart, about 30 seconds. It returns the agent's text whether
	 * or not the text was found, leaving the check to the caller.
	 */
	static String waitForAgent(String text) throws Exception
	{
		for (int i = 0; i < 300 && !agentOutput.toString().contains(text); i++)
			Thread.sleep(100);
		return agentOutput.toString();
	}

	/** DTSecurity authenticates to WS1's agent: verify, then a session for remote control. */
	@Test
	void dtSecurityAuthenticatesToTheWorkstationsAgent() throws Exception
	{
		File data = data("ACME_TREE", "value CN=WS1.OU=Inventory.O=acme | ACL | DM:Remote Control#[Public]#6\n");
		Process p = start(data, "com.novell.zenworks.desktop.dtsecurity.DTSecurity", "WS1.Inventory.acme", "ACME_TREE");
		// waitFor has no limit here: the program must end by itself after authenticating.
		int exit = p.waitFor();
		String output = Files.readString(new File(data.getPath() + ".log").toPath());
		assertEquals(0, exit, output);
		assertTrue(output.contains("Authentication successfull"), output);
		// The agent's side is checked too: the session is opened for [Public], as no login was
		// made.
		assertTrue(agentOutput.toString().contains("session for [Public], rights 1"), agentOutput.toString());
	}

	/** DTSecurity for a workstation whose only address is a name: it reports that the agent cannot be reached. */
	@Test
	void dtSecurityReportsAWorkstationWithNoAgentAddress() throws Exception
	{
		// WS9's only network address is the name ws9, readable by [Public] through the ACL line.
		File data = data("ACME_TREE", "entry CN=WS9.OU=Inventory.O=acme | Workstation\n"
			+ "value CN=WS9.OU=Inventory.O=acme | WM:Network Address | ws9\n"
			+ "value CN=WS9.OU=Inventory.O=acme | ACL | WM:Network Address#[Public]#2\n");
		Process p = start(data, "com.novell.zenworks.desktop.dtsecurity.DTSecurity", "WS9.Inventory.acme", "ACME_TREE");
		// Bounded to 60 seconds, and destroy ends a hung process, so a hang fails on the assert
		// with its output instead of blocking the run.
		boolean ended = p.waitFor(60, TimeUnit.SECONDS);
		p.destroy();
		String output = Files.readString(new File(data.getPath() + ".log").toPath());
		assertTrue(ended, output);
		assertEquals(1, p.exitValue(), output);
		assertTrue(output.contains("Unable to contact remote management agent"), output);
	}

	/** DTAuthenticateServer takes a Remote Execute request for WS1 and opens its window after the handshake. */
	@Test
	void dtAuthenticateServerRunsARemoteExecuteRequest() throws Exception
	{
		Process p = start(data("ACME_TREE", "value CN=WS1.OU=Inventory.O=acme | ACL | DM:ZEN Remote Execute#[Public]#6\n"),
			"com.novell.zenworks.desktop.launcher.DTAuthenticateServer");
		try
		{
			ByteArrayOutputStream request = new ByteArrayOutputStream();
			// Each field is written as a two-byte big-endian length, then its ASCII bytes. Remote
			// Execute, 14 characters, goes as 0, 14 and the text; the two empty fields send only
			// 0, 0.
			for (String field : new String[] { "Remote Execute", "WS1.Inventory.acme", "ACME_TREE", "", "" })
			{
				request.write(field.length() >> 8);
				request.write(field.length());
				request.write(field.getBytes(StandardCharsets.US_ASCII));
			}
			try (DatagramSocket s = new DatagramSocket())
			{
				// The request goes by UDP to loopback port 1500 and is resent every 25 rounds,
				// five seconds at 200 ms, in case the server was not listening yet. This goes on
				// for up to 20 seconds or until the agent shows rights 8.
				for (int i = 0; i < 100 && !agentOutput.toString().contains("rights 8"); i++, Thread.sleep(200))
					if (i % 25 == 0)
						s.send(new DatagramPacket(request.toByteArray(), request.size(), InetAddress.getLoopbackAddress(), 1500));
			}
			// waitForAgent allows a further wait before the full session line is checked.
			assertTrue(waitForAgent("rights 8").contains("session for [Public], rights 8"), agentOutput.toString());
		}
		finally
		{
			// The server does not exit on its own, so it is destroyed whether or not the check
			// passed.
			p.destroy();
		}
	}

	/** DTOperationsStandAlone's file transfer to its sample workstation asks the agent to start the transfer server. */
	@Test
	void dtOperationsStandAloneAsksTheAgentToStartTheTransferServer() throws Exception
	{
		File data = data("sampletree", "entry O=samplecontext | Organization\n"
			+ "entry OU=ws.O=samplecontext | Organizational Unit\n"
			+ "entry CN=sample-workstation.OU=ws.O=samplecontext | Workstation\n"
			+ "value CN=sample-workstation.OU=ws.O=samplecontext | WM:Network Address | 127.0.0.2\n"
			+ "value CN=sample-workstation.OU=ws.O=samplecontext | ACL | WM:Network Address#[Public]#2\n"
			+ "value CN=sample-workstation.OU=ws.O=samplecontext | ACL | DM:ZEN File Transfer#[Public]#6\n");
		Process p = start(data, "com.novell.zenworks.desktop.launcher.DTOperationsStandAlone");
		try
		{
			// The program gets no arguments, and its only visible effect here is the agent's
			// request line.
			assertTrue(waitForAgent("SRVFTP32").contains("asked to run SRVFTP32.EXE"), agentOutput.toString());
		}
		finally
		{
			p.destroy();
		}
	}
}
