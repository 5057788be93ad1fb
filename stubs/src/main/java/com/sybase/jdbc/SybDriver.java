/*
 * Stands in for the database vendor's JDBC driver (com.sybase.jdbc.SybDriver) and its server: a
 * jdbc:sybase:Tds:HOST:PORT?ServiceName=DB URL reaches database DB (else the jconnect.database
 * setting, default mgmtdb) of the PostgreSQL server named by the settings (system properties
 * jconnect.host, default localhost; jconnect.port, default 5432; jconnect.user and
 * jconnect.password, default mw_dba), through the PostgreSQL driver. As on the vendor's server, a
 * failed statement does not undo the rest of its transaction, and a commit or rollback outside a
 * transaction does nothing; the vendor's forms that the code uses
 * are said in PostgreSQL's (named call arguments "p$x=?", SELECT FIRST, SELECT [DISTINCT] TOP n, a
 * string literal joined to columns with +, SELECT DISTINCT ... ORDER BY, whose order PostgreSQL
 * takes only of selected expressions, as the same select grouped by its columns), and connection failures
 * carry the vendor's SQL states (JZ006 for an unreachable server, JZ00L for a refused login).
 */
package com.sybase.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SybDriver implements Driver
{
	private static final String PREFIX = "jdbc:sybase:Tds:";
	private static final Pattern SERVICE = Pattern.compile("(?i)[?&]ServiceName=([^&]*)");
	private static final Pattern NAMED_ARGUMENT = Pattern.compile("([A-Za-z_][\\w$]*)\\s*=\\s*\\?");
	private static final Pattern SELECT_FIRST = Pattern.compile("(?is)^\\s*select\\s+first\\s+(.*?);?\\s*$");
	private static final Pattern SELECT_TOP = Pattern.compile("(?is)^\\s*select\\s+(distinct\\s+)?top\\s+(\\d+)\\s+(.*?);?\\s*$");
	private static final Pattern SELECT_DISTINCT_ORDER = Pattern.compile("(?is)^\\s*select\\s+distinct\\s+(.*?)\\s+from\\s+(.*?)\\s+order\\s+by\\s+(.*)$");
	private static final Pattern CONCATENATION = Pattern.compile("\\+\\s*('[^']*')\\s*\\+");

	static
	{
		try {
			DriverManager.registerDriver(new SybDriver());
		} catch (SQLException e) {
			throw new ExceptionInInitializerError(e);
		}
	}

	public boolean acceptsURL(String url)
	{
		return url != null && url.regionMatches(true, 0, PREFIX, 0, PREFIX.length());
	}

	public Connection connect(String url, Properties info) throws SQLException
	{
		if (!acceptsURL(url)) return null;
		Matcher m = SERVICE.matcher(url);
		String db = m.find() ? m.group(1) : System.getProperty("jconnect.database", "mgmtdb");
		String target = "jdbc:postgresql://" + System.getProperty("jconnect.host", "localhost") + ":"
				+ System.getProperty("jconnect.port", "5432") + "/" + db.toLowerCase();
		// The user and password in info are ignored, and the login always comes from the jconnect
		// settings, whereas the vendor's driver logs in with the user and password given in info.
		Properties p = new Properties();
		p.put("user", System.getProperty("jconnect.user", "mw_dba"));
		p.put("password", System.getProperty("jconnect.password", "mw_dba"));
		p.put("autosave", "always");
		try {
			return (Connection)wrap(DriverManager.getConnection(target, p), Connection.class);
		} catch (SQLException e) {
			String state = e.getSQLState() == null ? "" : e.getSQLState();
			SQLException x = new SQLException(e.getMessage(), state.startsWith("28") ? "JZ00L"
					: state.startsWith("08") || state.equals("3D000") ? "JZ006" : state, e.getErrorCode());
			x.initCause(e);
			x.setNextException(e);
			throw x;
		}
	}

	/** The vendor's SQL of a statement, as PostgreSQL says it. */
	static String translate(String sql, boolean call)
	{
		if (call) return NAMED_ARGUMENT.matcher(sql).replaceAll("$1 => ?");
		sql = CONCATENATION.matcher(sql).replaceAll("|| $1 ||");
		Matcher top = SELECT_TOP.matcher(sql);
		if (top.matches()) return "select " + (top.group(1) == null ? "" : top.group(1)) + top.group(3) + " limit " + top.group(2);
		Matcher m = SELECT_FIRST.matcher(sql);
		if (m.matches()) return "select " + m.group(1) + " limit 1";
		Matcher distinct = SELECT_DISTINCT_ORDER.matcher(sql);
		return distinct.matches() ? "select " + distinct.group(1) + " from " + distinct.group(2) + " group by " + distinct.group(1)
				+ " order by " + distinct.group(3) : sql;
	}

	/**
	 * The connection or statement, with the SQL given to it translated; a value that the code gives
	 * a call's out parameter is not sent, as the vendor's server takes none for it.
	 */
	private static Object wrap(final Object target, Class type)
	{
		final Set<Integer> out = new HashSet<Integer>();
		return Proxy.newProxyInstance(SybDriver.class.getClassLoader(), new Class[] { type }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable
			{
				String name = method.getName();
				if (name.equals("registerOutParameter") && args[0] instanceof Integer) {
					out.add((Integer)args[0]);
				} else if (name.startsWith("set") && args != null && args.length > 1 && out.contains(args[0])) {
					return null;
				}
				if (args != null && args.length > 0 && args[0] instanceof String
						&& (name.startsWith("prepare") || name.startsWith("execute") || name.equals("addBatch"))) {
					args[0] = translate((String)args[0], name.equals("prepareCall"));
				}
				if ((name.equals("commit") || name.equals("rollback")) && args == null && ((Connection)target).getAutoCommit()) {
					return null;
				}
				try {
					Object result = method.invoke(target, args);
					return name.equals("createStatement") ? wrap(result, Statement.class)
							: name.equals("prepareCall") ? wrap(result, CallableStatement.class) : result;
				} catch (InvocationTargetException e) {
					throw e.getTargetException();
				}
			}
		});
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
	{
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion()
	{
		return 5;
	}

	public int getMinorVersion()
	{
		return 0;
	}

	public boolean jdbcCompliant()
	{
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException
	{
		throw new SQLFeatureNotSupportedException();
	}
}
