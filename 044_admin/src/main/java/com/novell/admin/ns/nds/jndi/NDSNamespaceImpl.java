package com.novell.admin.ns.nds.jndi;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.common.exceptions.UniqueSPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.PartitionService;
import com.novell.admin.ns.nds.NDSNCPExtension;
import com.novell.admin.ns.nds.NDSSchema;
import com.novell.application.console.snapin.DefaultIndexedObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.java.security.Authenticator;
import com.novell.java.security.Identity;
import com.novell.java.security.LoginException;
import com.novell.java.security.LogoutException;
import com.novell.service.jncp.NSIException;
import com.novell.service.nds.NdsObject;
import com.novell.service.nds.naming.NdsNameParser;
import com.novell.service.security.NdsIdentityScope;
import com.novell.service.security.NdsPasswordIdentity;
import com.novell.service.security.Password;
import com.novell.service.security.XplatIdentityScope;

import java.util.Hashtable;

import javax.naming.Context;
import javax.naming.Name;
import javax.naming.NamingException;
import javax.naming.directory.Attributes;
import javax.naming.directory.DirContext;
import javax.naming.directory.InitialDirContext;

import novell.jclient.JCStreamValue;

/**
 * The NDS namespace over the directory's JNDI provider (com.novell.service.nds.naming). It is the
 * client library namespace for every job this package has no class of its own for; browsing, the
 * schema, partitions, stream attributes and NCP extensions go through the classes of this package,
 * on the provider's contexts. The provider works as the identity logged in for the tree.
 */
public class NDSNamespaceImpl extends com.novell.admin.ns.nds.jclient.NDSNamespaceImpl
{
	/**
	 * Tree name to "tree/user" of the identity logged in for the tree; AuthenticatorServiceSnapin
	 * fills it.
	 */
	static Hashtable authenticatedUserCache = new Hashtable();

	private Hashtable initialContexts = new Hashtable();
	private Hashtable schemas = new Hashtable();
	private DirContext currentContext;
	private NdsNameParser parser = new NdsNameParser();
	private UniqueSPIException uniqueSPIException = new UniqueSPIException("com.novell.admin.common.exceptions.NSIClientResourceBundle");

	public NDSNamespaceImpl()
	{
		super();
	}

	public String getSnapinName()
	{
		return JNDIRes.getString(JNDIRes.SNAPIN_NAME);
	}

	public String getSnapinDescription()
	{
		return JNDIRes.getString(JNDIRes.SNAPIN_DESCRIPTION);
	}

	/**
	 * Logs in through the client library and lets the provider work as the same identity.
	 */
	public synchronized void authenticate(String dn, String tree, String password) throws SPIException
	{
		super.authenticate(dn, tree, password);
		NdsPasswordIdentity identity = new NdsPasswordIdentity(dn, new NdsIdentityScope(tree));
		identity.setPassword(new Password(password != null ? password : ""));
		try
		{
			Authenticator.login(identity);
		}
		catch (LoginException e)
		{
			throw resolveSPIException(e, "authenticate");
		}
		forgetTree(tree);
		AuthenticatorServiceSnapin.refreshTreeCache();
	}

	public synchronized void unAuthenticate(ObjectEntry obj) throws SPIException
	{
		super.unAuthenticate(obj);
		String tree = treeName(obj.getRoot().getName());
		Identity[] identities = Authenticator.getIdentities(new XplatIdentityScope(NdsIdentityScope.ADMINISTRATIVE_DOMAIN_NAME));
		for (int i = 0; i < identities.length; i++)
		{
			if (identities[i].getScope().getName().equalsIgnoreCase(tree))
			{
				try
				{
					Authenticator.logout(identities[i]);
				}
				catch (LogoutException e)
				{
					throw resolveSPIException(e, "unAuthenticate");
				}
			}
		}
		forgetTree(tree);
		AuthenticatorServiceSnapin.refreshTreeCache();
	}

	/**
	 * Containers are listed through the provider's iterator where the server has one, else by
	 * list and search; file system entries and blocked containers go to the client library.
	 */
	public ObjectEntryEnumeration getChildren(ObjectEntry obj, ResultModifier modifiers) throws SPIException
	{
		ObjectType objType = obj.getObjectType();
		if (!objType.isContainer() || objType.isFileSystem()
			|| ((modifiers == null) || (modifiers.getBlockKey() != 1)) && blockedCache.containsKey(objType))
			return super.getChildren(obj, modifiers);
		try
		{
			NdsObject parent = (NdsObject) setInitialContext(obj).lookup(getUnrootedName(obj));
			boolean subtree = (modifiers != null) && modifiers.isSubContainerSearch();
			if (isSkadsServer(obj) && !subtree)
			{
				BrowserObjectEntryEnumerationImpl browser = new BrowserObjectEntryEnumerationImpl(obj, parent, modifiers, false);
				// few enough entries are read in one batch into an indexed enumeration
				if (browser.getCount() < MAX_ITEMS_FOR_ENUMERATION)
				{
					ObjectEntryEnumeration indexed = new DefaultIndexedObjectEntryEnumeration(browser, shell);
					browser.close();
					return indexed;
				}
				return new VirtualObjectEntryEnumerationImpl(browser);
			}
			return new ChildObjectEntryEnumerationImpl(obj, parent, modifiers, subtree);
		}
		catch (Exception x)
		{
			throw resolveSPIException(x, "");
		}
	}

	/**
	 * Also takes the entry's name from the tree after the tree and a slash ("TREE/sales.acme",
	 * or ".TREE./sales.acme" with the tree entry's name), as the provider's names are written.
	 */
	public ObjectEntry getObjectEntry(String objEntryStr) throws SPIException
	{
		int slash = objEntryStr.indexOf('/');
		if (slash > 0 && objEntryStr.charAt(slash - 1) != '\\')
			return getObjectEntry(super.getObjectEntry("." + treeName(objEntryStr.substring(0, slash)) + "."), objEntryStr.substring(slash + 1));
		return super.getObjectEntry(objEntryStr);
	}

	/**
	 * An entry's name as the provider writes it: the tree, a slash and the entry's name from the
	 * tree ("ACME_TREE/sales.acme"); the tree entry's own name for the tree entry.
	 */
	public String getFullName(ObjectEntry obj)
	{
		String unrootedName = getUnrootedName(obj);
		if (unrootedName.length() == 0)
			return obj.getRoot().getName();
		return treeName(obj.getRoot().getName()) + "/" + unrootedName;
	}

	public PartitionService getPartitionService(ObjectEntry oe) throws SPIException
	{
		try
		{
			return new NDSPartitionServiceImpl(setInitialContext(oe), this);
		}
		catch (NamingException ne)
		{
			throw resolveSPIException(ne, "");
		}
	}

	public NDSNCPExtension getNCPExtension(String name, ObjectEntry serverOE) throws SPIException
	{
		return new NCPExtensionImpl(this, name, serverOE);
	}

	protected Object newInputStreamFactory(ObjectEntry obj, JCStreamValue value, AttributeDefinition attrDef, ObjectEntry serverOE)
	{
		return new NDSInputStreamFactoryImpl(obj, attrDef);
	}

	/**
	 * The tree's schema, read through the provider.
	 */
	protected NDSSchema getSchema(String tree) throws SPIException
	{
		NDSSchema schema = (NDSSchema) schemas.get(tree);
		if (schema == null)
		{
			try
			{
				schema = new NDSSchemaImpl(treeContext(tree), this, null);
			}
			catch (NamingException ne)
			{
				throw resolveSPIException(ne, "getSchema");
			}
			schemas.put(tree, schema);
		}
		return schema;
	}

	/**
	 * Errors of the provider carry the directory's error code as their root cause.
	 */
	public SPIException resolveSPIException(Exception e, String functionName)
	{
		Throwable cause = (e instanceof NamingException) ? ((NamingException) e).getRootCause() : e;
		if (cause instanceof NSIException)
			return uniqueSPIException.newException(((NSIException) cause).getCCode(), functionName, e);
		return super.resolveSPIException(e, functionName);
	}

	UniqueSPIException getUniqueSPIException()
	{
		return uniqueSPIException;
	}

	/**
	 * Makes the root context of the entry's tree the current context and returns it; names of
	 * entries are given to it unrooted.
	 */
	DirContext setInitialContext(ObjectEntry oe) throws NamingException
	{
		currentContext = treeContext(oe.getRoot().getName());
		return currentContext;
	}

	Attributes getAttributeSet(String name, String[] attrIds) throws NamingException
	{
		return currentContext.getAttributes(name, attrIds);
	}

	String nsGetFullName(ObjectEntry oe)
	{
		return getUnrootedName(oe);
	}

	/**
	 * The leaf-most component of a name.
	 */
	String getLeaf(String name) throws NamingException
	{
		Name n = parser.parse(name);
		return n.size() > 0 ? n.get(n.size() - 1) : name;
	}

	/**
	 * A name relative to the base it lies under.
	 */
	String getRDN(String base, String name) throws NamingException
	{
		Name n = parser.parse(name);
		Name b = parser.parse(base);
		if (n.size() > b.size() && n.startsWith(b))
			return n.getSuffix(b.size()).toString();
		return name;
	}

	private synchronized DirContext treeContext(String root) throws NamingException
	{
		String tree = treeName(root);
		DirContext ctx = (DirContext) initialContexts.get(tree.toUpperCase());
		if (ctx == null)
		{
			Hashtable env = new Hashtable();
			env.put(Context.INITIAL_CONTEXT_FACTORY, "com.novell.service.nds.naming.NdsInitialContextFactory");
			env.put(Context.PROVIDER_URL, "nds://" + tree);
			ctx = (DirContext) new InitialDirContext(env).lookup("/");
			initialContexts.put(tree.toUpperCase(), ctx);
		}
		return ctx;
	}

	private synchronized void forgetTree(String tree)
	{
		initialContexts.remove(treeName(tree).toUpperCase());
	}

	/**
	 * The tree's name without the dots of the tree entry (".TREE.").
	 */
	private static String treeName(String root)
	{
		String tree = root.startsWith(".") ? root.substring(1) : root;
		return tree.endsWith(".") ? tree.substring(0, tree.length() - 1) : tree;
	}
}
