/*
 * Starts two servers as child JVMs, each working in its own folder with a Config.properties that
 * names its service DN and each paired with its own naming server. The leaf's scan file is then
 * dropped in its scan folder, and the test polls the shared database until the root has stored the
 * workstation. Every started process is kept in one list and destroyed in finally, even when an
 * assertion fails. The third test works in-process on the Sender's event handler and starts no
 * servers.
 */
package com.novell.zenworks.desktop.inventory.senderreceiver;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.install.zenworks.DBInitialize;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;
import com.novell.zenworks.desktop.inventory.ScanFile;
import com.novell.zenworks.desktop.inventory.senderreceiver.control.SenderEventHandler;
import com.novell.zenworks.desktop.inventory.senderreceiver.global.SenderReceiverUtility;
import com.novell.zenworks.desktop.inventory.servercommon.ZENWorksInventoryServiceManager;

import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Roll-up between two inventory servers on loopback, each started by its program with its own
 * naming server: the leaf server (INVLEAF) takes a workstation's scan file, and its scheduler,
 * on the roll-up policy's schedule, has the Sender compress it and send it to the Receiver of the
 * root server (INVROOT) that the policy names; the root's Storer stores it in the database.
 */
public class RollUpJobsTest
{
	/**
	 * Binding port 0 makes the system choose an unused port; the socket is closed at once so that
	 * a child can bind that port itself.
	 */
	static int freePort() throws Exception
	{
		try (ServerSocket s = new ServerSocket(0)) { return s.getLocalPort(); }
	}

	/** The folder of a server (its SYS volume, scan folders and Config file), its naming server and the server. */
	static Path server(List<Process> processes, Path dir, String name, String... folders) throws Exception
	{
		Path sys = Files.createDirectories(dir.resolve(name));
		for (String f : folders)
			Files.createDirectories(sys.resolve("SYS:\\ZENWORKS\\SCANDIR").resolve(f));
		// Each server gets its own SingletonPort and its own service DN derived from name, so
		// INVROOT and INVLEAF read different service objects.
		Path config = Files.writeString(sys.resolve("Config.properties"),
			"NDSTree=ACME_TREE\nInventoryServiceDN=" + name + "_ZenInvService.Inventory.acme\nSingletonPort=" + freePort() + "\n");
		// This port goes to the naming server as -ORBInitialPort and to the manager as the system
		// property, so each manager finds its own naming server and not the other server's.
		String port = String.valueOf(freePort());
		List<String> java = List.of(System.getProperty("java.home") + "/bin/java", "-Dorg.omg.CORBA.ORBInitialPort=" + port,
			"-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-DConfigFile=" + config, "-cp", System.getProperty("java.class.path"));
		List<String> naming = new ArrayList<>(java);
		naming.addAll(List.of("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", port));
		processes.add(new ProcessBuilder(naming).directory(sys.toFile()).redirectErrorStream(true).redirectOutput(sys.resolve("naming.log").toFile()).start());
		// The three-second pause gives the naming server time to start listening before the
		// manager looks it up; nothing else waits for it.
		Thread.sleep(3000);
		List<String> manager = new ArrayList<>(java);
		manager.add(ZENWorksInventoryServiceManager.class.getName());
		// Each process's output goes to a log in its own folder, which the assertions read when
		// they fail.
		processes.add(new ProcessBuilder(manager).directory(sys.toFile()).redirectErrorStream(true).redirectOutput(sys.resolve("server.log").toFile()).start());
		return sys;
	}

	@Test
	void aLeafServersScanIsRolledUpToTheRootAndStored() throws Exception
	{
		List<Process> processes = new ArrayList<>();
		try (Connection db = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			Path dir = Files.createTempDirectory("rollup");
			Path root = server(processes, dir, "INVROOT", "DbDir", "EntMergeDir", "EntPushDir");
			Path leaf = server(processes, dir, "INVLEAF", "DbDir", "EntMergeDir", "EntPushDir");
			// The scan names workstation WS1 with one LANEndpoint whose MAC is 00A0C9112233; the
			// query below looks for exactly that pair.
			new ScanFile("WS1.Inventory.acme", "ACME_TREE", "00A0C9112233", "FULL", System.currentTimeMillis())
				.section("LANEndpoint", "A|00A0C9112233").write(leaf.resolve("SYS:\\ZENWORKS\\SCANDIR"), "WS1_acme_0.STR");
			String query = "select u.name, e.macaddress from cim.unitarycomputersystem u, cim.hostedaccesspoint h, cim.lanendpoint e where h.antecedent = u.id$ and h.dependent = e.id$";
			// Polls up to 1200 times at 100 ms, two minutes, so the roll-up schedule has time to
			// fire and the root has time to store the row.
			for (int i = 0; i < 1200 && InventoryDatabase.rows(db, query).isEmpty(); i++)
				Thread.sleep(100);
			String log = Files.readString(leaf.resolve("server.log"));
			// The stored name gets the tree suffix: WS1.Inventory.acme becomes
			// WS1.Inventory.acme.ACME_TREE. Both servers' logs go into the failure message.
			assertEquals(List.of("WS1.Inventory.acme.ACME_TREE|00A0C9112233"), InventoryDatabase.rows(db, query), log + Files.readString(root.resolve("server.log")));
			// (?s) lets .* cross lines, so the schedule line and the sent-file line may be any
			// distance apart, as long as they come in that order.
			assertTrue(log.matches("(?s).*Schedule Fired.*_INVLEAF_NotStoredInDataBaseTillNow_Null.zip of size \\d+ bytes is sent.*"), log);
		} finally {
			for (Process p : processes)
				p.destroy();
		}
	}

	/** The root's site has a name with an underscore: the file it receives is named after that site and still passes its check and is stored. */
	@Test
	void aScanIsRolledUpToARootWhoseSiteNameHasAnUnderscore() throws Exception
	{
		List<Process> processes = new ArrayList<>();
		try (Connection db = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			// The returning clause gives the update a result, as the rows helper expects one from
			// every statement.
			InventoryDatabase.rows(db, "update zenworks.site set sitename = 'ACME_WEST' returning sitename");
			Path dir = Files.createTempDirectory("rollup");
			Path root = server(processes, dir, "INVROOT", "DbDir", "EntMergeDir", "EntPushDir");
			Path leaf = server(processes, dir, "INVLEAF", "DbDir", "EntMergeDir", "EntPushDir");
			new ScanFile("WS1.Inventory.acme", "ACME_TREE", "00A0C9112233", "FULL", System.currentTimeMillis())
				.section("LANEndpoint", "A|00A0C9112233").write(leaf.resolve("SYS:\\ZENWORKS\\SCANDIR"), "WS1_acme_0.STR");
			String query = "select u.name, e.macaddress from cim.unitarycomputersystem u, cim.hostedaccesspoint h, cim.lanendpoint e where h.antecedent = u.id$ and h.dependent = e.id$";
			for (int i = 0; i < 1200 && InventoryDatabase.rows(db, query).isEmpty(); i++)
				Thread.sleep(100);
			assertEquals(List.of("WS1.Inventory.acme.ACME_TREE|00A0C9112233"), InventoryDatabase.rows(db, query), Files.readString(leaf.resolve("server.log")) + Files.readString(root.resolve("server.log")));
		} finally {
			for (Process p : processes)
				p.destroy();
		}
	}

	/** A start and a schedule fire posted together, before the Sender's machine waits again, are both handled: the Sender runs (its start marks the sender module). */
	@Test
	void aStartAndAFirePostedTogetherRunTheSender() throws Exception
	{
		SenderEventHandler handler = SenderEventHandler.getSenderEventHandler();
		// Both events are posted while holding the handler's monitor, so they arrive together
		// before the Sender's machine can wait again.
		synchronized (handler) { handler.eStart(); handler.eFire(); }
		// Polls up to five seconds for the module to read 2.
		for (int i = 0; i < 50 && SenderReceiverUtility.getModule() != 2; i++)
			Thread.sleep(100);
		assertEquals(2, SenderReceiverUtility.getModule());
	}
}
