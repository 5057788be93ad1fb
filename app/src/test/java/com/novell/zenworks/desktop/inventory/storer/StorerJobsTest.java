/*
 * Builds a fresh inventory database and writes two scan files into a temporary folder, one
 * complete and one with its last four bytes cut off. Loader's main then runs in its own JVM over
 * that folder. The test waits until the loader has removed both files, stops it, and checks its
 * log and the stored rows. The complete scan yields the computer, its tree name, MAC address,
 * software, processor and OS. The cut file is reported in the log and stores nothing.
 */
package com.novell.zenworks.desktop.inventory.storer;

import static org.junit.jupiter.api.Assertions.*;

import com.novell.install.zenworks.DBInitialize;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;
import com.novell.zenworks.desktop.inventory.ScanFile;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;

/** The stand-alone storer (Loader) as its main runs, over a folder of scan files, into the database. */
public class StorerJobsTest
{
	@Test
	void loaderStoresAScanAndDropsATruncatedOne() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			// The schema is filled right after the database is created and before anything is
			// stored; it gets the same host the loader later receives as -dbloc.
			DBInitialize.main(new String[] { "127.0.0.1" });
			Path dir = Files.createTempDirectory("storer");
			// The builder takes the computer, tree, MAC address, scan type and time, then one
			// section per class with its rows. The time of 1000 turns up later as the lock table's
			// modification time.
			new ScanFile("WS1.acme", "ACME_TREE", "00A0C9112233", "FULL", 1000)
				.section("LANEndpoint", "A|00A0C9112233")
				.section("IPProtocolEndpoint", "A|10.0.0.7|255.0.0.0")
				.section("Processor", "A|CPU0|11|800|800|6")
				.section("OperatingSystem", "A|Windows NT|18|4.0|1252|Workstation")
				.section("Software", "A|Editor|Acme|2.1", "A|Viewer|Acme|1.0")
				.write(dir, "ws1.str");
			Path cut = new ScanFile("WS2.acme", "ACME_TREE", "00A0C9445566", "FULL", 1000).section("LANEndpoint", "A|00A0C9445566").write(dir, "ws2.str");
			// Cutting the last 4 bytes removes the file's ending, so the loader reports that no
			// EOF was found for ws2.str.
			Files.write(cut, Arrays.copyOf(Files.readAllBytes(cut), (int) Files.size(cut) - 4));

			File log = dir.resolve("loader.log").toFile();
			// Output and errors go to loader.log in the scan folder, which is read only after the
			// loader is stopped.
			Process loader = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-cp", System.getProperty("java.class.path"),
				Loader.class.getName(), "-temp", dir.toString(), "-dbloc", "127.0.0.1").directory(dir.toFile()).redirectErrorStream(true).redirectOutput(log).start();
			try {
				// The loader does not exit on its own, so the test polls every 100 ms for up to 60
				// seconds until both files are gone, and destroys the process in finally.
				for (int i = 0; i < 600 && (Files.exists(dir.resolve("ws1.str")) || Files.exists(cut)); i++)
					Thread.sleep(100);
			} finally {
				loader.destroy();
			}
			String out = Files.readString(log.toPath());
			assertTrue(out.contains("Unable to parse (EOF not found)ws2.str"), out);
			// Only WS1 is stored, named by its workstation and tree joined with a dot.
			assertEquals(List.of("WS1.acme.ACME_TREE"), InventoryDatabase.rows(c, "select name from cim.unitarycomputersystem"), out);
			assertEquals(List.of("WS1.acme|ACME_TREE"), InventoryDatabase.rows(c, "select n.label, n.tree from managewise.ndsname n, managewise.designates d, cim.unitarycomputersystem u where d.host = u.id$ and d.designation = n.id$"));
			assertEquals(List.of("00A0C9112233|WS1.acme.ACME_TREE"), InventoryDatabase.rows(c, "select e.macaddress, u.name from cim.lanendpoint e, cim.hostedaccesspoint h, cim.unitarycomputersystem u where h.dependent = e.id$ and h.antecedent = u.id$"));
			assertEquals(List.of("Editor|2.1", "Viewer|1.0"), InventoryDatabase.rows(c, "select p.name, p.version from cim.product p, zenworks.installedproduct i where i.product = p.id$ order by p.name"));
			// maxclockspeed is cast to text so both selects of the union give text columns.
			assertEquals(List.of("CPU0|800", "Windows NT|4.0"), InventoryDatabase.rows(c, "select deviceid, maxclockspeed::text from cim.processor union all select name, version from zenworks.zenoperatingsystem"));
			assertEquals(List.of("1|1000"), InventoryDatabase.rows(c, "select busyflag, modificationtime from mw_dba.locktable"));
			// The site name is not in the scan file; it comes from the initialized database.
			assertEquals(List.of("India"), InventoryDatabase.rows(c, "select s.sitename from zenworks.site s, zenworks.systemsite ss where ss.systemsite = s.id$"));
		}
	}
}
