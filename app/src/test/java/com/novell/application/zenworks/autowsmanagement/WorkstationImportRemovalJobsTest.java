/*
 * Runs the workstation import and removal servers as separate Java processes, each logging to a
 * temporary file, and checks them through the log and through the import server's socket. java
 * starts a process with the test's class path and the system properties the servers read. waitFor
 * polls a log for a line. send makes one request and reply over a fresh connection. Each test
 * destroys its server in finally, so a failed assertion leaves no process running.
 */
package com.novell.application.zenworks.autowsmanagement;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.application.zenworks.autowsmanagement.wsimport.ImportWorkstations;
import com.novell.application.zenworks.autowsmanagement.wsremoval.RemoveWorkstations;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * The import and removal servers as their programs start them, for the server WSMGR.Workstations.acme of the
 * directory stand-in (on the NetWare server that they run on): the workstation stand-in registers a workstation,
 * which the import policy's rules create and which a search then finds; a cookie that can't be parsed is
 * answered as not created. The removal policy's run removes the container's workstation registered in 2000
 * and keeps the one with no registration time.
 */
class WorkstationImportRemovalJobsTest
{
	/**
	 * The server object passed to both programs as their second argument.
	 */
	static final String SERVER = "WSMGR.Workstations.acme";

	static Process java(Path log, String main, String... args) throws Exception
	{
		// The child gets the same JVM and class path, reports the os.name property as NetWare, and
		// gets the loglevel and removenow properties; its output and errors go to one log file.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dos.name=NetWare",
			"-Dloglevel=3", "-Dremovenow", "-cp", System.getProperty("java.class.path"), main));
		cmd.addAll(List.of(args));
		return new ProcessBuilder(cmd).redirectErrorStream(true).redirectOutput(log.toFile()).start();
	}

	static String waitFor(Path log, String text) throws Exception
	{
		// Polls up to 300 times, 100 ms apart, about 30 s. It returns the log whether or not the
		// text appeared, so callers assert on what came back.
		for (int i = 0; i < 300 && !Files.readString(log).contains(text); i++)
			Thread.sleep(100);
		return Files.readString(log);
	}

	@Test
	void aRegisteredWorkstationIsImported() throws Exception
	{
		Path log = Files.createTempFile("wsimport", ".log");
		Process server = java(log, ImportWorkstations.class.getName(), "ACME_TREE", SERVER);
		try
		{
			// Waits up to about 30 s until the import server accepts a connection on port 8039; a
			// refused connection just means it is not listening yet.
			for (int i = 0; i < 300; i++, Thread.sleep(100))
				try (Socket s = new Socket("localhost", 8039)) { break; } catch (java.net.ConnectException e) { }
			Path reply = Files.createTempFile("wsreg", ".txt");
			// The registration program runs as the workstation would, naming tree, context, user,
			// computer name and MAC address.
			Process ws = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				"novell.wsreg.WorkstationRegistration", "tree=ACME_TREE", "context=sales.acme", "user=jdoe", "computer=PC7", "mac=00A0C9112233")
				.redirectErrorStream(true).redirectOutput(reply.toFile()).start();
			assertTrue(ws.waitFor(30, TimeUnit.SECONDS));
			// The workstation object's name is the computer name followed by the MAC, PC7 +
			// 00A0C9112233 = PC700A0C9112233, created in the server's container.
			assertEquals("<TOKEN_BEGIN><TOKEN_TREE_NAME>ACME_TREE<TOKEN_END><TOKEN_BEGIN><TOKEN_REGISTERED_IN>Workstations.acme<TOKEN_END>"
				+ "<TOKEN_BEGIN><TOKEN_WS_OBJECT_RDN>PC700A0C9112233<TOKEN_END><TOKEN_BEGIN><TOKEN_WS_CREATED><TOKEN_NONE><TOKEN_END>",
				Files.readString(reply).trim(), Files.readString(log));
			assertEquals("<TOKEN_BEGIN><TOKEN_OBJECT_SEARCH_RESULTS><TOKEN_OBJECT_FOUND><TOKEN_END>",
				send("<TOKEN_OBJECT_SEARCH>,ACME_TREE,PC700A0C9112233.Workstations.acme"));
			// Text that is not a token cookie still gets a one-line reply and not a dropped
			// connection.
			assertTrue(send("not a cookie").endsWith("<TOKEN_WS_NOT_CREATED>Syntax Error.  Could not parse the cookie.<TOKEN_END>"));
			// The parse error is logged after the creation, so once the error appears the creation
			// line must already be in the log.
			assertTrue(waitFor(log, "Could not parse the cookie: ").contains("Created workstation: PC700A0C9112233.Workstations.acme"));
		}
		finally
		{
			server.destroy();
		}
	}

	static String send(String request) throws Exception
	{
		// One request per connection: the line is flushed by the auto-flushing writer, and only
		// the first reply line is read.
		try (Socket s = new Socket("localhost", 8039))
		{
			new PrintWriter(s.getOutputStream(), true).println(request);
			return new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
		}
	}

	@Test
	void theRemovalPolicyRemovesUnusedWorkstations() throws Exception
	{
		Path log = Files.createTempFile("wsremoval", ".log");
		Process server = java(log, RemoveWorkstations.class.getName(), "ACME_TREE", SERVER);
		try
		{
			// WSNEW is the last workstation the run reports on, so once it is named the log holds
			// the whole run.
			String text = waitFor(log, "WSNEW.Workstations.acme");
			assertTrue(text.contains("Removed workstation: WSOLD.Workstations.acme"), text);
			assertTrue(text.contains("Could not get last registered time of workstation: WSNEW.Workstations.acme"), text);
			// A workstation with no registration time is logged and kept, not removed.
			assertFalse(text.contains("Removed workstation: WSNEW"), text);
		}
		finally
		{
			server.destroy();
		}
	}
}
