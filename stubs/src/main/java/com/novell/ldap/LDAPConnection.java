// Stand-in for the maker's LDAP client library (JLDAP), com.novell.ldap.LDAPConnection, which no
// registry may supply here: connect, simple bind, compare, schema read and disconnect, done over
// the JDK's JNDI LDAP provider (with the TLS socket factory given, if any).
package com.novell.ldap;

import java.net.InetAddress;
import java.net.Socket;
import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.NamingEnumeration;
import javax.naming.NamingException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.directory.SearchControls;
import javax.naming.ldap.InitialLdapContext;
import javax.naming.ldap.LdapContext;
import javax.net.SocketFactory;
import javax.net.ssl.SSLSocketFactory;

public class LDAPConnection
{
    public static final int LDAP_V3 = 3;

    private final LDAPJSSESecureSocketFactory ssf;
    private LdapContext ctx;

    public LDAPConnection()
    {
        this(null);
    }

    public LDAPConnection(LDAPJSSESecureSocketFactory ssf)
    {
        this.ssf = ssf;
    }

    /** Opens the connection, unauthenticated. */
    public void connect(String host, int port) throws LDAPException
    {
        Hashtable env = new Hashtable();
        env.put(Context.INITIAL_CONTEXT_FACTORY, "com.sun.jndi.ldap.LdapCtxFactory");
        env.put(Context.PROVIDER_URL, (ssf != null ? "ldaps://" : "ldap://") + host + ":" + port);
        env.put(Context.SECURITY_AUTHENTICATION, "none");
        env.put("java.naming.ldap.version", "3");
        if (ssf != null)
        {
            env.put("java.naming.ldap.factory.socket", GivenSocketFactory.class.getName());
        }
        try
        {
            synchronized (GivenSocketFactory.class)
            {
                GivenSocketFactory.current = (ssf != null) ? ssf.getSocketFactory() : null;
                ctx = new InitialLdapContext(env, null);
            }
        }
        catch (NamingException e)
        {
            throw LDAPException.from(e, true);
        }
    }

    /** Simple bind as dn with the password (anonymous when dn is empty). */
    public void bind(int version, String dn, String password) throws LDAPException
    {
        try
        {
            // The version argument is ignored here: the connection always speaks LDAPv3, as set in
            // connect, whereas JLDAP's bind sends the version it is given in its bind request.
            boolean anonymous = (dn == null || dn.length() == 0);
            ctx.addToEnvironment(Context.SECURITY_AUTHENTICATION, anonymous ? "none" : "simple");
            ctx.addToEnvironment(Context.SECURITY_PRINCIPAL, anonymous ? "" : dn);
            ctx.addToEnvironment(Context.SECURITY_CREDENTIALS, (password == null) ? "" : password);
            synchronized (GivenSocketFactory.class)
            {
                GivenSocketFactory.current = (ssf != null) ? ssf.getSocketFactory() : null;
                ctx.reconnect(null);
            }
        }
        catch (NamingException e)
        {
            throw LDAPException.from(e, false);
        }
    }

    /** LDAP compare of the attribute's value on the entry dn. */
    public boolean compare(String dn, LDAPAttribute attr) throws LDAPException
    {
        SearchControls sc = new SearchControls();
        sc.setSearchScope(SearchControls.OBJECT_SCOPE);
        // no attributes returned: JNDI sends this search as a compare operation
        sc.setReturningAttributes(new String[0]);
        try
        {
            NamingEnumeration result = ctx.search(dn, "(" + attr.getName() + "={0})",
                                                  new Object[] { attr.getStringValue() }, sc);
            boolean matched = result.hasMore();
            result.close();
            return matched;
        }
        catch (NamingException e)
        {
            throw LDAPException.from(e, false);
        }
    }

    /** The DN of the server's subschema entry, from the root DSE. */
    public String getSchemaDN() throws LDAPException
    {
        try
        {
            Attribute a = ctx.getAttributes("", new String[] { "subschemaSubentry" }).get("subschemaSubentry");
            return (a == null) ? "cn=schema" : (String)a.get();
        }
        catch (NamingException e)
        {
            throw LDAPException.from(e, false);
        }
    }

    /**
     * Only the attributeTypes values are read, so the returned schema holds attribute type names
     * alone; JLDAP's fetchSchema reads the whole subschema entry, including object classes and
     * syntaxes.
     */
    public LDAPSchema fetchSchema(String schemaDN) throws LDAPException
    {
        try
        {
            Attributes attrs = ctx.getAttributes(schemaDN, new String[] { "attributeTypes" });
            Attribute types = attrs.get("attributeTypes");
            return new LDAPSchema((types == null) ? new java.util.Vector().elements() : types.getAll());
        }
        catch (NamingException e)
        {
            throw LDAPException.from(e, false);
        }
    }

    public void disconnect() throws LDAPException
    {
        try
        {
            if (ctx != null)
                ctx.close();
            ctx = null;
        }
        catch (NamingException e)
        {
            throw LDAPException.from(e, false);
        }
    }

    /**
     * JNDI names its socket factory by class and calls getDefault while connecting; this hands
     * it the factory of the connection being opened.
     */
    public static class GivenSocketFactory extends SocketFactory
    {
        static SSLSocketFactory current;

        private final SSLSocketFactory factory;

        private GivenSocketFactory(SSLSocketFactory factory)
        {
            this.factory = factory;
        }

        public static SocketFactory getDefault()
        {
            return new GivenSocketFactory(current);
        }

        public Socket createSocket() throws java.io.IOException
        {
            return factory.createSocket();
        }

        public Socket createSocket(String host, int port) throws java.io.IOException
        {
            return factory.createSocket(host, port);
        }

        public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws java.io.IOException
        {
            return factory.createSocket(host, port, localHost, localPort);
        }

        public Socket createSocket(InetAddress host, int port) throws java.io.IOException
        {
            return factory.createSocket(host, port);
        }

        public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws java.io.IOException
        {
            return factory.createSocket(address, port, localAddress, localPort);
        }
    }
}
