/*
 * Builds a fresh inventory database with two workstations, ONE.acme and TWO.acme, each with a tree
 * name, the one site and a MAC address. TWO gets a second MAC, and one allocated resource row is
 * inserted. AlterProcedure's main then runs with standard output captured. The regular expression
 * checks the whole printed order: the deleted row, both workstations listed as missing devices,
 * then only TWO listed as having several MACs.
 */
package com.novell.zenworks.desktop.inventory.upgradeService;

import static org.junit.jupiter.api.Assertions.assertTrue;

import com.novell.install.zenworks.DBInitialize;
import com.novell.zenworks.desktop.inventory.InventoryDatabase;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.sql.Connection;

import org.junit.jupiter.api.Test;

/**
 * AlterProcedure as its main runs against the inventory database: it finds the resource
 * allocations that name no IRQ (its main runs in test mode, which leaves the deletes uncommitted),
 * then lists the site's workstations that have no serial port, parallel port or pointing device,
 * and those with more than one MAC address.
 */
public class AlterProcedureJobsTest
{
	@Test
	void correctsTheDatabaseAndListsItsWorkstations() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			for (String dn : new String[] { "ONE.acme", "TWO.acme" }) {
				// A subquery for the workstation's id, used by the site and access point calls
				// that follow; the designates call just before must create the computer first.
				String ws = "(select id$ from cim.unitarycomputersystem where name = '" + dn + "')";
				InventoryDatabase.rows(c, "select managewise.c$Designates(cim.c$UnitaryComputerSystem('" + dn + "'), managewise.c$NDSName('" + dn + "', 'ACME_TREE'))");
				InventoryDatabase.rows(c, "select zenworks.c$SystemSite(" + ws + ", (select id$ from zenworks.site))");
				// The MAC is built from the name's first letter, 00A0C9O1 for ONE and 00A0C9T1 for
				// TWO, so 00A0C9T2 below gives TWO a second one.
				InventoryDatabase.rows(c, "select cim.c$HostedAccessPoint(" + ws + ", cim.c$LANEndpoint('00A0C9" + dn.charAt(0) + "1'))");
			}
			InventoryDatabase.rows(c, "select cim.c$HostedAccessPoint((select id$ from cim.unitarycomputersystem where name = 'TWO.acme'), cim.c$LANEndpoint('00A0C9T2'))");
			// Row id 7 is the entry the output must report as deleted.
			InventoryDatabase.rows(c, "insert into cim.allocatedresource values (7, 999, 998) returning id$");

			PrintStream out = System.out;
			ByteArrayOutputStream b = new ByteArrayOutputStream();
			// Standard output is swapped before main and restored in finally, so later code prints
			// normally even if main throws.
			System.setOut(new PrintStream(b, true));
			try {
				AlterProcedure.main(new String[] { "127.0.0.1" });
			} finally {
				System.setOut(out);
			}
			String text = b.toString();
			assertTrue(text.matches("(?s).*deleting incositent entries 7\n.*Listing Missed device dns...\nsql:[^\n]*\nONE.acme\nTWO.acme\nListing Multiple Mac Machines...\n[^\n]*\nTWO.acme\nClosing.*"), text);
		}
	}
}
