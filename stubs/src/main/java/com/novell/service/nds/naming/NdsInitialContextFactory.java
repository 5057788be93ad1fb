/*
 * Stands in for the maker's JNDI provider class
 * com.novell.service.nds.naming.NdsInitialContextFactory: opens a directory context over the
 * directory client library (novell.jclient). java.naming.provider.url names the tree and,
 * optionally, the entry to start at: "nds://TREE", "nds://TREE/CN=x.O=y" (or without "nds://") or a full name ending
 * with the tree ("CN=x.O=y.T=TREE."). The context works as java.naming.security.principal with
 * java.naming.security.credentials when given, else as the identity logged in for the tree
 * through com.novell.java.security.Authenticator at each moment, else as [Public]. Names are given either typed
 * or typeless and come back typeless ("admin.acme").
 */
package com.novell.service.nds.naming;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.LoginException;
import com.novell.service.security.NdsPasswordIdentity;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;
import javax.naming.AuthenticationException;
import javax.naming.ConfigurationException;
import javax.naming.Context;
import javax.naming.NamingException;
import javax.naming.spi.InitialContextFactory;
import novell.jclient.JCContext;
import novell.jclient.JCEntryInfoEmptyFieldException;
import novell.jclient.JCException;
import novell.jclient.JClient;

public class NdsInitialContextFactory implements InitialContextFactory
{
	static final String TYPED = new String(new char[] { '1', '0', '.', '.', '+', '=', '*', '\\', 0 });
	static final String TYPELESS = new String(new char[] { '0', '0', '.', '.', '+', '=', '*', '\\', 0 });

	public Context getInitialContext(Hashtable env) throws NamingException
	{
		String url = env != null ? (String)env.get(Context.PROVIDER_URL) : null;
		String tree = null;
		String start = "";
		try {
			JClient.initialize();
			if (url == null || url.length() == 0) {
				JCContext probe = new JCContext();
				tree = probe.getCompatInfo(null);
				probe.free();
			}
			else if (url.regionMatches(true, 0, "nds://", 0, 6) || url.indexOf('/') > 0) {
				String rest = url.regionMatches(true, 0, "nds://", 0, 6) ? url.substring(6) : url;
				int slash = rest.indexOf('/');
				tree = slash < 0 ? rest : rest.substring(0, slash);
				start = slash < 0 ? "" : rest.substring(slash + 1);
				// a tree named as the console names its root: ".TREE."
				if (tree.startsWith(".") && tree.endsWith(".") && tree.length() > 1) tree = tree.substring(1, tree.length() - 1);
			}
			else {
				String n = url.startsWith(".") ? url.substring(1) : url;
				if (n.endsWith(".")) n = n.substring(0, n.length() - 1);
				int dot = n.lastIndexOf('.');
				tree = n.substring(dot + 1);
				if (tree.regionMatches(true, 0, "T=", 0, 2)) tree = tree.substring(2);
				start = dot < 0 ? "" : n.substring(0, dot);
			}
			JCContext session = login(tree, env);
			session.setBaseDN("." + tree + ".", TYPELESS);
			NdsEntryContext root = new NdsEntryContext(session, "", env);
			String dn = start.length() == 0 ? "" : root.info(start).getEntryDN().toString();
			return new NdsEntryContext(session, dn, env);
		} catch (JCException e) {
			throw NdsEntryContext.naming(e, url);
		} catch (JCEntryInfoEmptyFieldException e) {
			throw new ConfigurationException(e.getMessage());
		}
	}

	/** The contexts opened without credentials of their own, with their trees. */
	private static final Map following = new WeakHashMap();

	/** Logs the contexts opened without credentials in again, as the identities logged in now. */
	public static synchronized void loginChanged()
	{
		for (Iterator it = following.entrySet().iterator(); it.hasNext();) {
			Map.Entry e = (Map.Entry)it.next();
			try {
				((JCContext)e.getKey()).loginAs(processLogin((String)e.getValue()));
			} catch (Exception x) {
				// the context keeps its identity
			}
		}
	}

	private static JCContext login(String tree, Hashtable env) throws NamingException, JCException
	{
		Object principal = env != null ? env.get(Context.SECURITY_PRINCIPAL) : null;
		Object credentials = env != null ? env.get(Context.SECURITY_CREDENTIALS) : null;
		if (principal != null) {
			JCContext c = new JCContext();
			c.setBaseDN("." + tree + ".", TYPED);
			c.resolve(68, principal.toString());
			c.login(credentials != null ? credentials.toString() : "");
			return c;
		}
		JCContext c = processLogin(tree);
		synchronized (NdsInitialContextFactory.class) {
			following.put(c, tree);
		}
		return c;
	}

	private static JCContext processLogin(String tree) throws NamingException, JCException
	{
		Identity[] ids = Authenticator.getIdentities();
		for (int i = ids.length - 1; i >= 0; i--) {
			if (ids[i] instanceof NdsPasswordIdentity && tree.equalsIgnoreCase(((NdsPasswordIdentity)ids[i]).getTreeName())) {
				try {
					return ((NdsPasswordIdentity)ids[i]).open();
				} catch (LoginException e) {
					AuthenticationException x = new AuthenticationException(e.getMessage());
					x.setRootCause(e);
					throw x;
				}
			}
		}
		JCContext c = new JCContext();
		c.setBaseDN("." + tree + ".", TYPED);
		c.resolve(2, "");
		c.login();
		return c;
	}
}
