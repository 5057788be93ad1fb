/*
 * Runs ZENStatusLog's main in a separate JVM whose working folder is a fresh temporary folder. Its
 * directory data is the bundled base with the tree renamed, plus an organization, an inventory
 * service entry and an ACL giving the service all attribute rights on itself. The test checks the
 * process output for the added record and reads the XML log the program writes.
 */
package com.novell.zenworks.desktop.inventory.statuslog;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * ZENStatusLog as its main runs, in a folder of its own: its sample server-log record goes to the
 * XML log and to the server log of its sample inventory service in the tree SAMPLE_TREE (the
 * directory stand-in, here holding that tree and service).
 */
public class ZENStatusLogJobsTest
{
	@Test
	void logsTheSampleRecordToTheXmlLogAndTheService() throws Exception
	{
		Path dir = Files.createTempDirectory("statuslog");
		String base = new String(getClass().getResourceAsStream("/novell/jclient/directory.txt").readAllBytes(), "UTF-8");
		Files.writeString(dir.resolve("sample.txt"), base.replace("\ntree ACME_TREE\n", "\ntree SAMPLE_TREE\n")
			+ "entry O=sample | Organization\nentry CN=INV-SERVER_ZenInvService.O=sample | zeninvService\n"
			+ "value CN=INV-SERVER_ZenInvService.O=sample | ACL | [All Attributes Rights]#CN=INV-SERVER_ZenInvService.O=sample#7\n");
		// The child JVM uses this test's class path and reads sample.txt relative to its working
		// folder.
		Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Djclient.directory.data=sample.txt", "-cp",
			System.getProperty("java.class.path"), ZENStatusLog.class.getName()).directory(dir.toFile()).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		// The output is read to its end before waitFor, so the child cannot block on a full pipe;
		// waitFor then only confirms it exited within 60 seconds.
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		// the modified records are reached only once the added one is in the service's zeninvServerLog
		assertTrue(out.contains("adding record") && out.contains("modified records are : 0"), out);
		// Read through the same path, relative to the working folder, that the program writes its
		// log to.
		String xml = Files.readString(dir.resolve("..\\LOGS\\INVENTORYLOG.XML"));
		assertTrue(xml.contains("<MODULE_NAME>Storer</MODULE_NAME>") && xml.contains("<MESSAGE_TAG>2</MESSAGE_TAG>"), xml);
	}
}
