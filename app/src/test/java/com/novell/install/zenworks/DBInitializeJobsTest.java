package com.novell.install.zenworks;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import com.novell.zenworks.desktop.inventory.InventoryDatabase;

import java.sql.Connection;
import java.time.Duration;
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

	@Test
	void endsWhenTheLoginIsRefused() throws Exception
	{
		InventoryDatabase.create().close();
		String user = System.getProperty("jconnect.user");
		System.setProperty("jconnect.user", "no_such_role");
		try {
			assertTimeoutPreemptively(Duration.ofSeconds(30), () -> DBInitialize.main(new String[] { "127.0.0.1" }));
		} finally {
			if (user == null) System.clearProperty("jconnect.user"); else System.setProperty("jconnect.user", user);
		}
	}
}
