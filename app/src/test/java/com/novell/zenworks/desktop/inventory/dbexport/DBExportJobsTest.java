package com.novell.zenworks.desktop.inventory.dbexport;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.install.zenworks.DBInitialize;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;

import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;

/**
 * DBExport as its main runs: the user's .exp file names the database and the attribute file, which
 * chooses the attributes and the workstations (IncludeEntriesWhere); the site is chosen at the
 * prompt; the stored workstations' chosen attributes are written as CSV, a row per value.
 */
public class DBExportJobsTest
{
	/** A workstation as the storer stores it: its names, site, operating system and products. */
	static void store(Connection c, String dn, String os, String... products) throws Exception
	{
		String ws = "(select id$ from cim.unitarycomputersystem where name = '" + dn + ".ACME_TREE')";
		InventoryDatabase.rows(c, "select cim.c$UnitaryComputerSystem('" + dn + ".ACME_TREE')");
		InventoryDatabase.rows(c, "select managewise.c$Designates(" + ws + ", managewise.c$NDSName('" + dn + "', 'ACME_TREE'))");
		InventoryDatabase.rows(c, "select zenworks.c$SystemSite(" + ws + ", (select id$ from zenworks.site))");
		InventoryDatabase.rows(c, "select cim.c$InstalledOS(" + ws + ", zenworks.c$ZENOperatingSystem('" + os + "'))");
		for (String p : products)
			InventoryDatabase.rows(c, "select zenworks.c$InstalledProduct(" + ws + ", cim.c$Product('" + p + "', 'Acme'))");
	}

	@Test
	void exportsTheChosenAttributesOfTheChosenWorkstations() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			store(c, "WS1.acme", "Windows NT", "Editor", "Viewer");
			store(c, "WS2.acme", "Windows 98", "Editor");
			Path dir = Files.createTempDirectory("dbexport");
			Files.writeString(dir.resolve("inventory.exp"), "DBVendor=SYBASE\nDBIPAddress=127.0.0.1\nDBPort=2638\nDBUser=MW_DBA\nDBPassword=mw_dba\nDECfgFile=inventory.cfg\n");
			Files.writeString(dir.resolve("inventory.cfg"), "ZENOperatingSystem.Name=OS\nProduct.Name=Software\nIncludeEntriesWhere=(ZENOperatingSystem.Name='Windows NT')\n");
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), DBExport.class.getName(),
				"inventory.exp", "out.csv").directory(dir.toFile()).redirectErrorStream(true).start();
			p.getOutputStream().write("0\n".getBytes());
			p.getOutputStream().close();
			String out = new String(p.getInputStream().readAllBytes());
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertTrue(out.contains("1 Workstations Exported"), out);
			assertEquals(List.of("Workstation_DN,OS,Software", "\"WS1.acme\",\"Windows NT\",\"Editor\"", "\"WS1.acme\",,\"Viewer\""),
				Files.readAllLines(dir.resolve("out.csv")), out);
		}
	}

	/** The filter's parentheses group its conditions: (Windows 98 or Windows NT) and Windows NT picks WS1 alone. */
	@Test
	void filterKeepsItsGroups() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			store(c, "WS1.acme", "Windows NT");
			store(c, "WS2.acme", "Windows 98");
			Path dir = Files.createTempDirectory("dbexport");
			Files.writeString(dir.resolve("inventory.exp"), "DBVendor=SYBASE\nDBIPAddress=127.0.0.1\nDBPort=2638\nDBUser=MW_DBA\nDBPassword=mw_dba\nDECfgFile=inventory.cfg\n");
			Files.writeString(dir.resolve("inventory.cfg"), "ZENOperatingSystem.Name=OS\n"
				+ "IncludeEntriesWhere=(ZENOperatingSystem.Name='Windows 98' OR ZENOperatingSystem.Name='Windows NT') AND (ZENOperatingSystem.Name='Windows NT')\n");
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), DBExport.class.getName(),
				"inventory.exp", "out.csv").directory(dir.toFile()).redirectErrorStream(true).start();
			p.getOutputStream().write("0\n".getBytes());
			p.getOutputStream().close();
			String out = new String(p.getInputStream().readAllBytes());
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertEquals(List.of("Workstation_DN,OS", "\"WS1.acme\",\"Windows NT\""), Files.readAllLines(dir.resolve("out.csv")), out);
		}
	}

	/** A filter on a class that the inventory does not have is refused with its message, and nothing is exported. */
	@Test
	void filterOnAnUnknownClassIsRefused() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			store(c, "WS1.acme", "Windows NT");
			Path dir = Files.createTempDirectory("dbexport");
			Files.writeString(dir.resolve("inventory.exp"), "DBVendor=SYBASE\nDBIPAddress=127.0.0.1\nDBPort=2638\nDBUser=MW_DBA\nDBPassword=mw_dba\nDECfgFile=inventory.cfg\n");
			Files.writeString(dir.resolve("inventory.cfg"), "ZENOperatingSystem.Name=OS\nIncludeEntriesWhere=(OperatingSys.Name='Windows NT')\n");
			Process p = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"), DBExport.class.getName(),
				"inventory.exp", "out.csv").directory(dir.toFile()).redirectErrorStream(true).start();
			p.getOutputStream().write("0\n".getBytes());
			p.getOutputStream().close();
			String out = new String(p.getInputStream().readAllBytes());
			assertTrue(p.waitFor(60, TimeUnit.SECONDS));
			assertTrue(out.contains("(OperatingSys.Name='Windows NT')\" could not be translated to SQL query"), out);
			assertFalse(out.contains("Workstations Exported"), out);
		}
	}

	/** A query run with a time-out of one second gives all its rows, and the statement has that time-out. */
	@Test
	void queryTimeOutLimitsTheTimeAndNotTheRows() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			ResultSet rs = SQLExecution.executeQuery(c, "select generate_series(1, 3)", 1);
			int rows = 0;
			while (rs.next())
				rows++;
			assertEquals(3, rows);
			assertEquals(1, rs.getStatement().getQueryTimeout());
			rs.getStatement().close();
		}
	}
}
