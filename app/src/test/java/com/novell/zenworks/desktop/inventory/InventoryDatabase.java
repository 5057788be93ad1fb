/*
 * Creates the inventory database the tests run against and reads query results from it as text.
 * Connection settings come from system properties with local defaults. The tests and the loader,
 * which is started with the same jconnect.port, therefore reach the same server.
 */
package com.novell.zenworks.desktop.inventory;

import java.io.InputStream;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * The inventory database of the tests: mgmtdb made anew on the PostgreSQL server that the jConnect
 * stand-in reaches (README), from the schema shipped with the inventory code.
 */
public class InventoryDatabase
{
	static String url(String db)
	{
		// Host and port come from jconnect.host and jconnect.port, and default to localhost and
		// 5432.
		return "jdbc:postgresql://" + System.getProperty("jconnect.host", "localhost") + ":" + System.getProperty("jconnect.port", "5432") + "/" + db;
	}

	static Connection connect(String db) throws SQLException
	{
		return DriverManager.getConnection(url(db), System.getProperty("jconnect.user", "mw_dba"), System.getProperty("jconnect.password", "mw_dba"));
	}

	/** An empty mgmtdb with the schema loaded; the connection is to it. */
	public static Connection create() throws Exception
	{
		try (Connection c = connect("postgres"); Statement s = c.createStatement()) {
			// FORCE ends any other sessions on mgmtdb before dropping it, so a connection left
			// open from an earlier run does not block the recreate.
			s.execute("DROP DATABASE IF EXISTS mgmtdb WITH (FORCE)");
			s.execute("CREATE DATABASE mgmtdb");
		}
		Connection c = connect("mgmtdb");
		try (InputStream in = InventoryDatabase.class.getResourceAsStream("mgmtdb.sql"); Statement s = c.createStatement()) {
			// The whole schema script runs as a single statement string. A missing resource gives
			// a null stream, so readAllBytes throws NullPointerException.
			s.execute(new String(in.readAllBytes(), "UTF-8"));
		}
		return c;
	}

	/** The rows of a query, each as its columns joined by "|". */
	public static List<String> rows(Connection c, String query) throws SQLException
	{
		List<String> rows = new ArrayList<>();
		try (Statement s = c.createStatement(); ResultSet rs = s.executeQuery(query)) {
			while (rs.next()) {
				StringBuilder b = new StringBuilder();
				for (int i = 1; i <= rs.getMetaData().getColumnCount(); i++)
					b.append(i > 1 ? "|" : "").append(rs.getString(i));
				rows.add(b.toString());
			}
		}
		return rows;
	}
}
