// Stand-in for com.novell.sql.LDAPDriver (the maker's JDBC driver over LDAP, not served by any registry), as the
// web console's reporting tasks call it: the directory stand-in read through its JNDI provider, object classes as
// tables, their attributes as columns, "SELECT a, b FROM class" as a search of the base DN's subtree.
package com.novell.sql;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.naming.Context;
import javax.naming.NameClassPair;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;
import javax.naming.directory.SearchControls;
import javax.naming.directory.SearchResult;
import javax.sql.rowset.CachedRowSet;
import javax.sql.rowset.RowSetMetaDataImpl;
import javax.sql.rowset.RowSetProvider;

public class LDAPDriver implements Driver
{
    /** The setting that points the driver at this machine's directory in place of the URL a caller names. */
    public static final String URL_PROPERTY = "com.novell.sql.LDAPDriver.url";

    static
    {
        try {
            DriverManager.registerDriver(new LDAPDriver());
        }
        catch (SQLException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    public boolean acceptsURL(String url)
    {
        return url != null && url.startsWith("jdbc:ldap");
    }

    /** jdbc:ldap://host;user=DN;password=...;baseDN=DN: the user logs in to the directory, the base DN is the root of the tables. */
    public Connection connect(String url, Properties info) throws SQLException
    {
        if (!acceptsURL(url))
            return null;
        url = System.getProperty(URL_PROPERTY, url);
        Properties p = new Properties();
        String[] parts = url.split(";");
        for (int i = 1; i < parts.length; i++) {
            int eq = parts[i].indexOf('=');
            if (eq > 0)
                p.setProperty(parts[i].substring(0, eq).trim(), parts[i].substring(eq + 1));
        }
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
        if (p.getProperty("user") != null) {
            env.put(Context.SECURITY_PRINCIPAL, ndsName(p.getProperty("user")));
            env.put(Context.SECURITY_CREDENTIALS, p.getProperty("password", ""));
        }
        try {
            DirContext root = new InitialDirContext(env);
            String base = p.getProperty("baseDN");
            DirContext ctx = base == null ? (DirContext)root.lookup("") : (DirContext)root.lookup(ndsName(base));
            return (Connection)proxy(Connection.class, (o, m, a) -> {
                switch (m.getName()) {
                    case "createStatement": return proxy(Statement.class, (o2, m2, a2) -> {
                        if (m2.getName().equals("executeQuery")) return query(ctx, (String)a2[0]);
                        return unsupported(m2.getName(), "close");
                    });
                    case "getMetaData": return proxy(DatabaseMetaData.class, (o2, m2, a2) -> {
                        if (m2.getName().equals("getTables")) return tables(ctx, (String)a2[2]);
                        if (m2.getName().equals("getColumns")) return columns(ctx, (String)a2[2]);
                        return unsupported(m2.getName(), null);
                    });
                    default: return unsupported(m.getName(), "close");
                }
            });
        }
        catch (NamingException e) {
            throw new SQLException(e.getMessage(), e);
        }
    }

    /** An LDAP DN ("cn=admin,o=acme") as the directory's name ("cn=admin.o=acme"). */
    private static String ndsName(String dn)
    {
        return dn.replace(',', '.');
    }

    /** An object of the interface whose methods the handler gives; a directory failure comes as an SQLException. */
    private static Object proxy(Class type, InvocationHandler handler)
    {
        return Proxy.newProxyInstance(LDAPDriver.class.getClassLoader(), new Class[] { type }, (o, m, a) -> {
            if (m.getDeclaringClass() == Object.class)
                return m.invoke(handler, a);
            try {
                return handler.invoke(o, m, a);
            }
            catch (NamingException e) {
                throw new SQLException(e.getMessage(), e);
            }
        });
    }

    /** Nothing for the method named quiet (close), else the driver doesn't have it. */
    private static Object unsupported(String method, String quiet) throws SQLException
    {
        if (method.equals(quiet))
            return null;
        throw new SQLFeatureNotSupportedException(method);
    }

    /** The effective object classes whose names match the pattern ("%" or "?" for all): one row each, named in NAME. */
    private static ResultSet tables(DirContext ctx, String pattern) throws Exception
    {
        List rows = new ArrayList();
        DirContext classes = (DirContext)ctx.getSchema("").lookup("SC=Classes");
        for (NamingEnumeration e = classes.list(""); e.hasMore();) {
            String name = ((NameClassPair)e.next()).getName();
            int flags = Integer.parseInt(((DirContext)classes.lookup(name)).getAttributes("").get("Flags").get().toString());
            if ((flags & 2) != 0 && (flags & 0x20) == 0 && matches(pattern, name))
                rows.add(new String[] { null, null, name });
        }
        return rowSet(new String[] { "TABLE_CAT", "TABLE_SCHEM", "NAME" }, rows);
    }

    private static boolean matches(String pattern, String name)
    {
        return pattern == null || pattern.equals("%") || pattern.equals("?") || pattern.equalsIgnoreCase(name);
    }

    /** The attributes of the class and its super classes: one row each, in the layout of DatabaseMetaData.getColumns. */
    private static ResultSet columns(DirContext ctx, String table) throws Exception
    {
        List rows = new ArrayList();
        for (Object attr : attributes(ctx, table))
            rows.add(new String[] { null, null, table, (String)attr, String.valueOf(Types.VARCHAR), "VARCHAR" });
        return rowSet(new String[] { "TABLE_CAT", "TABLE_SCHEM", "TABLE_NAME", "COLUMN_NAME", "DATA_TYPE", "TYPE_NAME" }, rows);
    }

    private static Set attributes(DirContext ctx, String className) throws NamingException
    {
        Set names = new LinkedHashSet();
        DirContext classes = (DirContext)ctx.getSchema("").lookup("SC=Classes");
        List pending = new ArrayList();
        pending.add(className);
        while (!pending.isEmpty()) {
            Attributes def = ((DirContext)classes.lookup((String)pending.remove(0))).getAttributes("");
            String[] ids = { "Object Mandatory Attributes", "Object Optional Attributes", "Object Super Classes" };
            for (int i = 0; i < ids.length; i++) {
                Attribute a = def.get(ids[i]);
                for (int j = 0; a != null && j < a.size(); j++)
                    (i < 2 ? names : pending).add(a.get(j).toString());
            }
        }
        return names;
    }

    /** SELECT a, b FROM class: a row for each object of the class below the base, a column for each attribute named. */
    private static ResultSet query(DirContext ctx, String sql) throws Exception
    {
        Matcher m = Pattern.compile("(?is)\\s*SELECT\\s+(.+?)\\s+FROM\\s+(.+?)\\s*").matcher(sql);
        if (!m.matches())
            throw new SQLException("Not a query: " + sql);
        String table = m.group(2);
        String[] columns = m.group(1).split("\\s*,\\s*");
        // a column names an attribute of the class as the directory or as LDAP spells it (Last Login Time or lastLoginTime)
        String[] attrs = new String[columns.length];
        for (Object attr : attributes(ctx, table))
            for (int i = 0; i < columns.length; i++)
                if (columns[i].replace(" ", "").equalsIgnoreCase(((String)attr).replace(" ", "")))
                    attrs[i] = (String)attr;
        List rows = new ArrayList();
        List wanted = new ArrayList();
        for (int i = 0; i < attrs.length; i++)
            if (attrs[i] != null)
                wanted.add(attrs[i]);
        SearchControls cons = new SearchControls(SearchControls.SUBTREE_SCOPE, 0, 0,
                                                 (String[])wanted.toArray(new String[wanted.size()]), false, false);
        for (NamingEnumeration e = ctx.search("", "(Object Class=" + table + ")", cons); e.hasMore();) {
            Attributes found = ((SearchResult)e.next()).getAttributes();
            String[] row = new String[columns.length];
            for (int i = 0; i < columns.length; i++) {
                Attribute a = attrs[i] == null ? null : found.get(attrs[i]);
                row[i] = a == null || a.size() == 0 ? null : a.get(0).toString();
            }
            rows.add(row);
        }
        return rowSet(columns, rows);
    }

    private static ResultSet rowSet(String[] labels, List rows) throws SQLException
    {
        RowSetMetaDataImpl md = new RowSetMetaDataImpl();
        md.setColumnCount(labels.length);
        for (int i = 0; i < labels.length; i++) {
            md.setColumnName(i + 1, labels[i]);
            md.setColumnLabel(i + 1, labels[i]);
            md.setColumnType(i + 1, Types.VARCHAR);
        }
        CachedRowSet rs = RowSetProvider.newFactory().createCachedRowSet();
        rs.setMetaData(md);
        for (Object row : rows) {
            rs.moveToInsertRow();
            for (int i = 0; i < labels.length; i++)
                rs.updateString(i + 1, ((String[])row)[i]);
            rs.insertRow();
        }
        rs.moveToCurrentRow();
        rs.beforeFirst();
        return rs;
    }

    public DriverPropertyInfo[] getPropertyInfo(String url, Properties info)
    {
        return new DriverPropertyInfo[0];
    }

    public int getMajorVersion()
    {
        return 1;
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
        throw new SQLFeatureNotSupportedException("getParentLogger");
    }
}
