/*
 * Starts the naming server and the inventory service manager once for all tests, as child JVMs
 * working in a temporary folder that also holds the scan folder and the logs; stop destroys them.
 * The shared port ties the manager and every later list, stop and start program to the same naming
 * server. The tests then act on the running server: they drop scan files, call the service
 * programs through run, and check the database through the one connection opened in start.
 */
package com.novell.zenworks.desktop.inventory.servercommon;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.install.zenworks.DBInitialize;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;
import com.novell.zenworks.desktop.inventory.ScanFile;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The inventory server as its program starts it: the naming server, then the inventory service
 * manager, which reads its service's role (standalone) from the directory stand-in and runs that
 * role's services in the service manager; a scan file dropped in its scan folder (in the folder
 * that stands for its server's SYS volume) goes through the Selector to the Storer and the
 * database; the list, stop and start programs reach its services over the ORB.
 */
public class InventoryServerJobsTest
{
	static final List<Process> servers = new ArrayList<>();
	static Path dir;
	/**
	 * Chosen once in start and passed by java to every child process.
	 */
	static String port;
	static Connection db;

	@BeforeAll
	static void start() throws Exception
	{
		db = InventoryDatabase.create();
		DBInitialize.main(new String[] { "127.0.0.1" });
		// Binding port 0 picks an unused port; the socket is closed before the naming server binds
		// it.
		try (ServerSocket s = new ServerSocket(0)) { port = String.valueOf(s.getLocalPort()); }
		dir = Files.createTempDirectory("inventory");
		// the server's layout of its scan folder, as README makes it
		for (String folder : new String[] { "DbDir", "EntMergeDir", "EntPushDir" })
			Files.createDirectories(dir.resolve("SYS:\\ZENWORKS\\SCANDIR").resolve(folder));
		servers.add(java("com.sun.corba.ee.impl.naming.cosnaming.TransientNameServer", "-ORBInitialPort", port).redirectOutput(dir.resolve("naming.log").toFile()).start());
		Thread.sleep(3000);
		// The manager's configuration is the Config.properties on the test class path, passed by
		// its file path.
		String config = new File(InventoryServerJobsTest.class.getResource("/Config.properties").toURI()).getPath();
		servers.add(java(ZENWorksInventoryServiceManager.class.getName(), "-DConfigFile=" + config).redirectOutput(dir.resolve("server.log").toFile()).start());
		// Waits up to 90 seconds for the ready line in the log. If that line never appears, start
		// returns anyway and the tests fail on their own checks.
		for (int i = 0; i < 900 && !Files.readString(dir.resolve("server.log")).contains("'ZENWorksInvService' is ready"); i++)
			Thread.sleep(100);
	}

	@AfterAll
	static void stop() throws Exception
	{
		for (Process p : servers)
			p.destroy();
		db.close();
	}

	static ProcessBuilder java(String main, String... args)
	{
		// Every child gets the naming server's port, jconnect.port (5432 unless the test JVM sets
		// it) and this JVM's class path.
		List<String> cmd = new ArrayList<>(List.of(System.getProperty("java.home") + "/bin/java", "-Dorg.omg.CORBA.ORBInitialPort=" + port,
			"-Djconnect.port=" + System.getProperty("jconnect.port", "5432"),
			"-Dorg.glassfish.gmbal.no.multipleUpperBoundsException=true", "-cp", System.getProperty("java.class.path")));
		List<String> rest = new ArrayList<>();
		// -D arguments are moved ahead of the main class, where the JVM reads them as system
		// properties. For example, java(M, "-DConfigFile=x", "a") gives ... -DConfigFile=x M a.
		for (String a : args)
			(a.startsWith("-D") ? cmd : rest).add(a);
		cmd.add(main);
		cmd.addAll(rest);
		return new ProcessBuilder(cmd).directory(dir.toFile()).redirectErrorStream(true);
	}

	static String run(String main, String... args) throws Exception
	{
		Process p = java(main, args).start();
		// All output is read before waitFor, so a child that prints a lot cannot stall on a full
		// pipe. The result is the merged output and error text.
		String out = new String(p.getInputStream().readAllBytes());
		assertTrue(p.waitFor(60, TimeUnit.SECONDS));
		return out;
	}

	/** Two workstations' scan files waiting together are both taken. */
	@Test
	void scanFilesAreSelectedAndStored() throws Exception
	{
		// Both files are written before any waiting, so they sit in the scan folder together,
		// which is the case this test covers.
		Path scan = new ScanFile("WS1.Inventory.acme", "ACME_TREE", "00A0C9112233", "FULL", System.currentTimeMillis())
			.section("LANEndpoint", "A|00A0C9112233").section("Software", "A|Editor|Acme|2.1")
			.write(dir.resolve("SYS:\\ZENWORKS\\SCANDIR"), "WS1_acme_0.STR");
		Path scan2 = new ScanFile("WSNEW.Workstations.acme", "ACME_TREE", "00A0C9445566", "FULL", System.currentTimeMillis())
			.section("LANEndpoint", "A|00A0C9445566").write(dir.resolve("SYS:\\ZENWORKS\\SCANDIR"), "WSNEW_acme_0.STR");
		// Polls up to a minute until both names are in cim.unitarycomputersystem.
		for (int i = 0; i < 600 && InventoryDatabase.rows(db, "select name from cim.unitarycomputersystem where name like 'WS1.%' or name like 'WSNEW.%'").size() < 2; i++)
			Thread.sleep(100);
		assertTrue(Files.readString(dir.resolve("server.log")).contains("Successfully obtained site information from database"));
		// Rows are sorted by name, so WS1 comes before WSNEW; each name carries the tree suffix.
		assertEquals(List.of("WS1.Inventory.acme.ACME_TREE|00A0C9112233", "WSNEW.Workstations.acme.ACME_TREE|00A0C9445566"), InventoryDatabase.rows(db,
			"select u.name, e.macaddress from cim.unitarycomputersystem u, cim.hostedaccesspoint h, cim.lanendpoint e where h.antecedent = u.id$ and h.dependent = e.id$ order by u.name"),
			Files.readString(dir.resolve("server.log")));
		// Once stored, both scan files are gone from the scan folder.
		assertFalse(Files.exists(scan) || Files.exists(scan2));
	}

	@Test
	void listStopAndStartTheRolesServices() throws Exception
	{
		// * lists every service. The pattern needs these three names in this order and a total of
		// six.
		String list = run(ZENWorksInventoryListService.class.getName(), "*");
		assertTrue(list.matches("(?s).*'Selector Service'.*'Server Configuration Service'.*'Storer Service'.*Number of services = 6.*"), list);
		// The stop and start programs take the short name Storer, while the list program is given
		// the full name Storer Service.
		assertTrue(run(ZENWorksInventoryStopService.class.getName(), "Storer").contains("Service Storer Service successfully stopped"));
		assertTrue(run(ZENWorksInventoryListService.class.getName(), "Storer Service").contains("state = 'Stopped'"));
		// Restarting the Storer last leaves it running for the other tests, which share this one
		// server.
		assertTrue(run(ZENWorksInventoryStartService.class.getName(), "Storer").contains("Service Storer Service successfully started"));
	}

	@Test
	void theDatabaseUtilitiesDeleteWorkstationsThatLeftTheDirectory() throws Exception
	{
		// Both names are stored with their NDSName. Afterwards only INV1's label may remain, and
		// GONE's must be gone.
		for (String dn : new String[] { "GONE.Inventory.acme", "INV1.Inventory.acme" })
			InventoryDatabase.rows(db, "select managewise.c$Designates(cim.c$UnitaryComputerSystem('" + dn + ".ACME_TREE'), managewise.c$NDSName('" + dn + "', 'ACME_TREE'))");
		for (String service : new String[] { "NDS Lookup", "Database Delete", "Database Backup" })
			assertTrue(run(ZENWorksInventoryStartService.class.getName(), service).contains("successfully started"), service);
		List<String> labels = InventoryDatabase.rows(db, "select label from managewise.ndsname");
		assertTrue(labels.contains("INV1.Inventory.acme") && !labels.contains("GONE.Inventory.acme"), labels.toString());
		// The delete log is read at this path relative to the server's working folder.
		assertTrue(Files.readString(dir.resolve("..\\logs\\WSDelete.log")).contains("Workstation \"GONE.Inventory.acme\" Deleted"));
		// the vendor's backup statement answers with the stand-in server's error
		String log = Files.readString(dir.resolve("server.log"));
		assertTrue(log.contains("syntax error at or near \"BACKUP\""), log);
	}
}
