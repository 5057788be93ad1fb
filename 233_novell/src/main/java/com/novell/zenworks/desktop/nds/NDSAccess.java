/*
 * Reads and changes attributes of directory objects and answers who-am-I and rights questions, all
 * through one shared instance. Every public call opens its own context with open, does one
 * directory operation and frees the context in a finally block. open reuses a matching login
 * identity of this process, or else makes a fresh context and calls login on it, and then resolves
 * the context to the object. Failures from the directory library are rethrown as
 * NDSAccessException, with an ID naming the operation.
 */
package com.novell.zenworks.desktop.nds;

import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.LoginException;
import com.novell.service.nds.NdsNetAddress;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.session.xplat.Address;

import java.util.Vector;

import novell.jclient.JCCIstringValue;
import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JCNetaddressValue;
import novell.jclient.JCNetworkAddress;
import novell.jclient.JCReadFilter;
import novell.jclient.JCValue;
import novell.jclient.JClient;

/**
 * The desktop tools' access to the directory, through the directory client library: each call
 * works in the named tree as the identity this process is logged in as for that tree (the
 * console's login), or as [Public] when there is none. Names are given and returned without
 * types ("WS1.Inventory.acme").
 */
public class NDSAccess
{
	/**
	 * The same value goes into both setBaseDN calls in open.
	 */
	private static final String TYPELESS = new String(new char[] { '0', '0', '.', '.', '+', '=', '*', '\\', 0 });
	/**
	 * Bit tested in the privileges mask from getEffectivePrivileges. For example, privileges 6
	 * give 6 & 4 = 4, so the attribute is writable, while privileges 3 give 0.
	 */
	private static final long ATTR_WRITE = 4;
	private static NDSAccess ndsAccess;

	private NDSAccess()
	{
	}

	/**
	 * Lazily creates the one instance. It is synchronized so two threads asking at once cannot
	 * each create one, and the private constructor leaves this as the only way in.
	 */
	public static synchronized NDSAccess getNDSAccess()
	{
		if (ndsAccess == null)
			ndsAccess = new NDSAccess();
		return ndsAccess;
	}

	/** A context in the tree, logged in as this process's identity for it and resolved to dn. */
	private JCContext open(String treeName, String dn) throws NDSAccessException
	{
		// Strips one leading and one trailing dot, so ".acme.", ".acme" and "acme" all become
		// "acme" before the tree name is compared and the base DN is rebuilt.
		String tree = treeName;
		if (tree.startsWith("."))
			tree = tree.substring(1);
		if (tree.endsWith("."))
			tree = tree.substring(0, tree.length() - 1);
		JCContext ctx = null;
		try
		{
			JClient.initialize();
			Identity[] ids = Authenticator.getIdentities();
			// Scans the identities from last to first and stops at the first password identity
			// whose tree name matches, ignoring case. With two logins to the same tree, the later
			// one in the array is used.
			for (int i = ids.length - 1; ctx == null && i >= 0; i--)
				if (ids[i] instanceof NdsPasswordIdentity && tree.equalsIgnoreCase(((NdsPasswordIdentity)ids[i]).getTreeName()))
					ctx = ((NdsPasswordIdentity)ids[i]).open();
			// No identity matched, so a fresh context is pointed at the tree root and logged in
			// without credentials.
			if (ctx == null)
			{
				ctx = new JCContext();
				ctx.setBaseDN("." + tree + ".", TYPELESS);
				ctx.resolve(2, "");
				ctx.login();
			}
			// Set on both paths so that dn, when given, is resolved from the tree root however ctx
			// was obtained. With dn null the context stays at the root, which is what NDSWhoAmI
			// relies on.
			ctx.setBaseDN("." + tree + ".", TYPELESS);
			if (dn != null)
				ctx.resolve(2, dn);
			// The caller owns the returned context and must free it; every public method here does
			// so in a finally block.
			return ctx;
		}
		catch (LoginException e)
		{
			throw new NDSAccessException("NDS_INITIAL_CONTEXT_FAILED", e.getMessage());
		}
		catch (JCException e)
		{
			// A context created before the failure is freed here, because the caller never
			// receives it.
			if (ctx != null)
				ctx.free();
			throw new NDSAccessException("NDS_INITIAL_CONTEXT_FAILED", e.getMessage());
		}
	}

	private JCValue[] read(String dn, String attribute, String treeName) throws NDSAccessException
	{
		// open runs outside the try, so if it throws there is no context and the finally block is
		// never reached.
		JCContext ctx = open(treeName, dn);
		try
		{
			return JClient.readEntry(ctx, 1, new JCReadFilter(false, null, new String[] { attribute }));
		}
		catch (JCException e)
		{
			throw new NDSAccessException("NDS_READ_ATTRIBUTE_FAILED", e.getMessage());
		}
		finally
		{
			ctx.free();
		}
	}

	/** The values of a string attribute of an object. */
	public String[] readMultiValuedStringAttribute(String dn, String attribute, String treeName) throws NDSAccessException
	{
		JCValue[] values = read(dn, attribute, treeName);
		String[] strings = new String[values.length];
		for (int i = 0; i < values.length; i++)
			strings[i] = values[i].toString();
		return strings;
	}

	/** The network addresses of a server object. */
	public NdsNetAddress[] readMultiValuedServerAttribute(String dn, String attribute, String treeName) throws NDSAccessException
	{
		JCValue[] values = read(dn, attribute, treeName);
		Vector addresses = new Vector();
		// Values of any other type are skipped, so the result can be shorter than the values read,
		// or empty.
		for (int i = 0; i < values.length; i++)
			if (values[i] instanceof JCNetaddressValue)
			{
				JCNetworkAddress a = ((JCNetaddressValue)values[i]).getAddress();
				addresses.addElement(new NdsNetAddress(a.getType(), a.getAddress()));
			}
		NdsNetAddress[] result = new NdsNetAddress[addresses.size()];
		addresses.copyInto(result);
		return result;
	}

	/** The name of the identity this process works as in the tree. */
	public String NDSWhoAmI(String treeName) throws NDSAccessException
	{
		JCContext ctx = open(treeName, null);
		try
		{
			return ctx.getIdentityName();
		}
		catch (JCException e)
		{
			throw new NDSAccessException("NDS_WHOAMI_FAILED", e.getMessage());
		}
		finally
		{
			ctx.free();
		}
	}

	/** Whether the user may write the attribute of the object. */
	public boolean hasWritePermissions(String dn, String attribute, String treeName, String userName) throws NDSAccessException
	{
		JCContext ctx = open(treeName, dn);
		try
		{
			// The rights checked are those of userName on this attribute, which need not be the
			// identity the context is logged in as.
			return (ctx.getEffectivePrivileges(userName, attribute) & ATTR_WRITE) != 0;
		}
		catch (JCException e)
		{
			throw new NDSAccessException("NDS_GET_RIGHTS_FAILED", e.getMessage());
		}
		finally
		{
			ctx.free();
		}
	}

	/**
	 * Replaces the values of a case ignore string attribute with one value; addresses, when
	 * given, receive the addresses of the directory server the value was written through. The
	 * returned connection is the one clearAttribute takes.
	 */
	public int modifyCaseIgnoreStringAttributeGetConnAddr(String dn, String attribute, String treeName, String value,
		Address[] addresses) throws NDSAccessException
	{
		JCContext ctx = open(treeName, dn);
		try
		{
			// Both changes go in one modifyEntry call. The first value carries no data and is the
			// same one clearAttribute sends to remove the values; the second carries the new
			// value, so the object ends with just that value.
			JClient.modifyEntry(ctx, new JCValue[] { new JCCIstringValue(attribute, 6, 0, null, null),
				new JCCIstringValue(attribute, 2, 0, null, value) });
			// The server address is fetched only when the caller passed a non-empty array, and
			// only its first slot is written; the other slots are left as they were.
			JCNetworkAddress server = addresses != null && addresses.length > 0 ? ctx.getConnectedAddress() : null;
			if (server != null)
				addresses[0] = new Address(server.getType(), server.getAddress());
			return 0;
		}
		catch (JCException e)
		{
			throw new NDSAccessException("NDS_MODIFY_ATTRIBUTE_FAILED", e.getMessage());
		}
		finally
		{
			ctx.free();
		}
	}

	/** Removes the values of an attribute of the object. */
	public void clearAttribute(String dn, String attribute, String treeName, int conn) throws NDSAccessException
	{
		JCContext ctx = open(treeName, dn);
		try
		{
			JClient.modifyEntry(ctx, new JCValue[] { new JCCIstringValue(attribute, 6, 0, null, null) });
		}
		catch (JCException e)
		{
			throw new NDSAccessException("NDS_DELETE_ATTRIBUTE_FAILED", e.getMessage());
		}
		finally
		{
			ctx.free();
		}
	}
}
