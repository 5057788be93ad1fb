/*
 * Runs NDSUpdates' main in this JVM against directory data copied from the bundled base, with the
 * tree renamed to japan. The copy adds an organization, a unit, and the sample workstation with
 * rights on itself. The test then reads back the workstation's scan number and modification time.
 */
package com.novell.zenworks.desktop.inventory.utility;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;

/**
 * NDSUpdates as its main runs: it sets the scan number of its sample workstation in the tree japan
 * (the directory stand-in, here holding that tree and workstation).
 */
public class NDSUpdatesJobsTest
{
	@Test
	void setsTheSampleWorkstationsScanNumber() throws Exception
	{
		Path data = Files.createTempFile("japan", ".txt");
		String base = new String(getClass().getResourceAsStream("/novell/jclient/directory.txt").readAllBytes(), "UTF-8");
		Files.writeString(data, base.replace("\ntree ACME_TREE\n", "\ntree japan\n")
			+ "entry O=japan | Organization\nentry OU=WS.O=japan | Organizational Unit\n"
			+ "entry CN=TESTWS203_0_113_10.OU=WS.O=japan | Workstation\n"
			+ "value CN=TESTWS203_0_113_10.OU=WS.O=japan | ACL | [All Attributes Rights]#CN=TESTWS203_0_113_10.OU=WS.O=japan#7\n");
		// The property is set before main runs, as main reads its data from the path it names; it
		// stays set for the rest of this JVM.
		System.setProperty("jclient.directory.data", data.toString());
		NDSUpdates.main(new String[0]);
		NDSUpdates.ScanNumberInfo info = NDSUpdates.getScanNumberInfo("TESTWS203_0_113_10.WS.japan", "japan");
		assertEquals(1, info.seqNum);
		// The time must be within one minute of now, which shows main stamped it during this test.
		assertTrue(Math.abs(System.currentTimeMillis() - info.modificationTime) < 60000, "stamped now: " + info.modificationTime);
	}
}
