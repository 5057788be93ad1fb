/*
 * Presents NetWare as a one-level tree: one fixed root entry "Trees" whose children are tree
 * entries. The tree entries are built afresh from the directory client on each request. Nothing is
 * cached between calls except the root entry and the two object types, and init and shutdown have
 * nothing to do.
 */
package com.novell.admin.ns.nw.jndi;

import com.novell.admin.common.exceptions.SimpleSPIException;
import com.novell.admin.ns.nw.NWRes;
import com.novell.admin.ns.nw.NetWareNamespace;
import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.SnapinException;

import java.util.ResourceBundle;

import novell.jclient.JCContext;
import novell.jclient.JCException;
import novell.jclient.JClient;

/**
 * The NetWare namespace: its root entry "Trees", whose children ("Tree" entries) are the trees
 * the directory client sees on the network, by the name each tree gives for itself.
 */
public class NetWareNamespaceImpl implements NetWareNamespace
{
	private static final String TREES = "Trees";
	private final ResourceBundle res = new NWRes();
	private final SimpleSPIException nsSpiException = new SimpleSPIException("com.novell.admin.ns.NSResourceBundle");
	/**
	 * The tree type below names this type as its parent, so trees appear under the root type.
	 */
	private final ObjectType treesType = new ObjectType(TREES, this, true);
	private final ObjectType treeType = new ObjectType("Tree", this, false, treesType);
	/**
	 * One root entry is shared by every caller and is the parent of every tree entry.
	 */
	private final ObjectEntry trees = new ObjectEntry(TREES, treesType);

	public String getSnapinName()
	{
		return res.getString("SNAPIN_NAME");
	}

	public String getSnapinDescription()
	{
		return res.getString("SNAPIN_DESCRIPTION");
	}

	public boolean initSnapin(InitSnapinInfo info)
	{
		return true;
	}

	public void shutdownSnapin()
	{
	}

	public String getUniqueID()
	{
		// name is not declared in this class, so it comes from the NetWareNamespace interface.
		return name;
	}

	public String getFullName(ObjectEntry objectEntry)
	{
		return objectEntry.getName();
	}

	/**
	 * "Trees" is the root entry; any other name is a tree's, and answers only if the tree is seen.
	 */
	public ObjectEntry getObjectEntry(String fullName) throws SnapinException
	{
		// Names are compared without regard to case, so "trees" also finds the root.
		if (TREES.equalsIgnoreCase(fullName))
			return trees;
		// Each lookup by a tree name asks the directory client again; null means no tree of that
		// name was found.
		ObjectEntry[] all = getTrees();
		for (int i = 0; i < all.length; i++)
			if (all[i].getName().equalsIgnoreCase(fullName))
				return all[i];
		return null;
	}

	public ObjectEntry[] getInitialObjectEntries()
	{
		return new ObjectEntry[] { trees };
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException
	{
		// Only a parentless entry named "Trees" has children. For example, getChildren(trees)
		// gives one tree entry, and a tree entry gives none.
		return new DefaultObjectEntryEnumeration(parent.getParent() == null && TREES.equals(parent.getName()) ? getTrees() : new ObjectEntry[0]);
	}

	public ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier)
	{
		return new DefaultObjectEntryEnumeration(new ObjectEntry[0]);
	}

	public ObjectType[] getObjectTypes(ObjectEntry objectEntry)
	{
		// Every entry reports both types, whichever entry is asked about.
		return new ObjectType[] { treesType, treeType };
	}

	/**
	 * Asks the directory client, with a context not yet connected to any server, which tree it
	 * is on.
	 */
	private ObjectEntry[] getTrees() throws SnapinException
	{
		JCContext ctx = null;
		try
		{
			// The client is initialized on every call before a context is made.
			JClient.initialize();
			ctx = new JCContext();
			// The result always holds exactly one tree, the name given by getCompatInfo(null),
			// with the root entry as its parent.
			return new ObjectEntry[] { new ObjectEntry(ctx.getCompatInfo(null), treeType, trees) };
		}
		catch (JCException e)
		{
			// Client failures reach callers as the SnapinException built by the namespace's SPI
			// exception helper.
			throw nsSpiException.newException(e);
		}
		finally
		{
			// The context is freed on success and on failure alike; ctx stays null if the
			// constructor threw.
			if (ctx != null)
				ctx.free();
		}
	}
}
