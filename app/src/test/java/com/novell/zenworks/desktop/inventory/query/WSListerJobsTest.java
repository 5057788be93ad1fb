/*
 * Runs WSLister's main with System.out captured in a buffer, then calls buildTree directly. With
 * no container, buildTree gives the tree's top organization; with a container, it gives that
 * container's children. Either way the result is one flat list in which each name is followed by
 * its class, O or OU.
 */
package com.novell.zenworks.desktop.inventory.query;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import javax.naming.NameNotFoundException;

import org.junit.jupiter.api.Test;

/**
 * WSLister as its main runs, over the directory stand-in: it looks up the container given and
 * collects its containers (organizations and organizational units); a container that is not there
 * ends it with the directory's error.
 */
public class WSListerJobsTest
{
	@Test
	void listsTheContainersOfAContainer() throws Exception
	{
		PrintStream out = System.out, err = System.err;
		ByteArrayOutputStream b = new ByteArrayOutputStream();
		// Both streams are restored in finally, so a failed lookup never leaves the capture in
		// place for later tests.
		System.setOut(new PrintStream(b, true));
		try {
			WSLister.main(new String[] { "nds://ACME_TREE", "acme" });
			assertThrows(NameNotFoundException.class, () -> WSLister.main(new String[] { "nds://ACME_TREE", "nowhere.acme" }));
		} finally {
			System.setOut(out);
			System.setErr(err);
		}
		assertTrue(b.toString().startsWith("tree :nds://ACME_TREE\ndn: acme\n"), b.toString());
		assertEquals(List.of("acme", "O"), WSLister.buildTree("nds://ACME_TREE", null));
		assertEquals(List.of("sales", "OU", "Inventory", "OU", "research", "OU", "Workstations", "OU"), WSLister.buildTree("nds://ACME_TREE", "acme"));
	}
}
