package com.novell.install.zenworks;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.novell.zenworks.desktop.inventory.InventoryDatabase;

import java.sql.Connection;
import java.util.List;

import org.junit.jupiter.api.Test;

/** DBInitialize as its main runs it, through the jConnect stand-in to the database server. */
public class DBInitializeJobsTest
{
	@Test
	void initialisesAnEmptyDatabaseOnce() throws Exception
	{
		try (Connection c = InventoryDatabase.create()) {
			DBInitialize.main(new String[] { "127.0.0.1" });
			assertEquals(List.of("0"), InventoryDatabase.rows(c, "select id from mw_dba.t$id"));
			assertEquals(List.of("0|India"), InventoryDatabase.rows(c, "select siteid, sitename from zenworks.site"));
			DBInitialize.main(new String[] { "127.0.0.1" });
			assertEquals(1, InventoryDatabase.rows(c, "select * from zenworks.site").size(), "a second run leaves the site as it is");
		}
	}
}
