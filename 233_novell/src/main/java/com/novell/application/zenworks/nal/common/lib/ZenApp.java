/*
 * Gives console snap-ins static helpers around application objects. Full names of the form
 * TREE/name are split into tree and context parts, Alias entries are resolved, and component trees
 * and popups are handled for the UI. Rights, GUID, context and inherited-application calls are
 * forwarded to the native ZenApp32 bridge. The private tree and name helpers turn an ObjectEntry
 * into the tree name and unrooted name those calls take. A JCException becomes
 * IllegalStateException in the rights grants and ZenAppExceptions, with its code, elsewhere;
 * nwappCreateContext returns 0 instead.
 */
package com.novell.application.zenworks.nal.common.lib;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;
import com.novell.application.zenworks.nal.common.lib.structs.Application;
import com.novell.application.zenworks.nal.common.lib.structs.Folder;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import javax.swing.SwingUtilities;

import novell.jclient.JCException;
import novell.nal.ZenApp32;

/**
 * The application-object library: name helpers written here, and the directory and file system
 * rights, GUID and context calls of the Windows client's zenapp32 library.
 */
public class ZenApp
{
	/**
	 * Tree name of a full name of the form TREE/CN.OU.O (the tree, a slash and the name from the
	 * tree); the tree itself is named by its entry (.TREE.).
	 */
	public static String getTreeName(String fullName)
	{
		// "T1/app.apps.org" gives "T1". A name with no slash, such as ".T1.", is taken as the
		// tree's own entry and gives "T1".
		int slash = fullName.indexOf('/');
		return (slash < 0) ? stripDots(fullName) : fullName.substring(0, slash);
	}

	/**
	 * The name of the object named by a full name TREE/CN.OU.O without its tree, typeless and
	 * dotted from the leaf up ("CN.OU.O"): the context that names it in its tree. That of the
	 * tree itself is "".
	 */
	public static String getContextName(String fullName)
	{
		int slash = fullName.indexOf('/');
		// "T1/app.apps.org" gives "app.apps.org". Only the first slash splits, so any later slash
		// stays in the context.
		return (slash < 0) ? "" : fullName.substring(slash + 1);
	}

	/** A name without its leading and trailing dots. */
	private static String stripDots(String fullName)
	{
		int begin = 0;
		int end = fullName.length();
		// Leading dots are skipped first. The second loop stops at begin, so a name made only of
		// dots cannot produce a reversed range.
		while (begin < end && fullName.charAt(begin) == '.')
			begin++;
		while (end > begin && fullName.charAt(end - 1) == '.')
			end--;
		return fullName.substring(begin, end);
	}

	/**
	 * The aliased object of an Alias entry; any other entry is returned as it is.
	 */
	public static ObjectEntry dereferenceAlias(ObjectEntry entry)
	{
		// Only entries whose type is named exactly "Alias" are followed. One level is resolved, so
		// an alias of an alias gives the second alias.
		if (!"Alias".equals(entry.getObjectType().getName()))
			return entry;
		try
		{
			NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
			NSObject details = ns.getDetails(entry);
			// Reads the target name from the alias's "Aliased Object Name" attribute and looks it
			// up under the same root.
			String aliased = CAttribReader.readSTRING((NDSObjectAttribute)details.getAttribute("Aliased Object Name"), null);
			return ns.getObjectEntry(entry.getRoot(), aliased);
		}
		catch (Exception e)
		{
			// Any failure, such as a missing attribute or a failed cast, returns the alias entry
			// itself rather than throwing.
			return entry;
		}
	}

	/**
	 * Sets the flag on comp and then, depth first, on every descendant, because setEnabled on a
	 * Swing container leaves its children unchanged.
	 */
	public static void recursiveSetEnabled(boolean enabled, Component comp)
	{
		comp.setEnabled(enabled);
		if (comp instanceof Container)
		{
			Component[] children = ((Container)comp).getComponents();
			for (int i = 0; i < children.length; i++)
				recursiveSetEnabled(enabled, children[i]);
		}
	}

	/**
	 * Where a popup of the given size shown at offset from invoker fits inside parent: 2 below
	 * the offset, 1 above it.
	 */
	public static int ComputePopupDirection(PropertyBook book, Component invoker, Point offset, Dimension size)
	{
		Component parent = book.getComponent();
		// Converts the offset from invoker coordinates into the property book's coordinates so it
		// can be compared with the book's height.
		Point p = SwingUtilities.convertPoint(invoker, offset, parent);
		// With a book height of 400 and a converted y of 300, a popup 80 high gives 380 <= 400 and
		// returns 2. A popup 120 high gives 420 and returns 1. Ending exactly on the bottom edge
		// still counts as fitting below.
		return (p.y + size.height <= parent.getHeight()) ? 2 : 1;
	}

	public static int getZenVersion()
	{
		return ZenApp32.getZenVersion();
	}

	public static String getConsoleOneLibDir()
	{
		return ZenApp32.getConsoleOneLibDir();
	}

	public static String nwappCreateGUID()
	{
		return ZenApp32.createGUID();
	}

	/**
	 * The same native call as nwappCreateGUID, under a second spelling.
	 */
	public static String NWAPPCreateGUID()
	{
		return ZenApp32.createGUID();
	}

	/** A context handle on a named object of a tree; 0 when the object cannot be reached. */
	public static int nwappCreateContext(String treeName, String contextName)
	{
		try
		{
			return ZenApp32.createContext(treeName, contextName);
		}
		catch (JCException e)
		{
			// The JCException and its error code are dropped; 0 is the only sign of failure.
			return 0;
		}
	}

	public static int nwappCreateContext(ObjectEntry obj)
	{
		// Splits the entry into the tree and unrooted name that the native call takes.
		return nwappCreateContext(tree(obj), name(obj));
	}

	public static void nwappFreeContext(int context)
	{
		ZenApp32.freeContext(context);
	}

	/** Grants a trustee rights to an attribute of the target object, in the tree of obj. */
	public static void nwappGrantRightsToDSObject(ObjectEntry obj, String target, String attrName, String trustee, int rights)
	{
		try
		{
			// Only obj's tree is taken from obj; target and trustee are passed on as given.
			ZenApp32.grantRights(tree(obj), target, attrName, trustee, rights);
		}
		catch (JCException e)
		{
			// Only the message survives; the JCException error code is lost, and
			// IllegalStateException is unchecked, so callers need not declare it.
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** Grants a trustee the rights to use the target object, in the tree of obj. */
	public static void nwappGrantAllRights(ObjectEntry obj, String trustee, String target)
	{
		try
		{
			ZenApp32.grantAllRights(tree(obj), target, trustee);
		}
		catch (JCException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** Revokes every right of a trustee to the target object, in the tree of obj. */
	public static void nwappRevokeAllRights(ObjectEntry obj, String trustee, String target, String targetContext)
	{
		try
		{
			ZenApp32.revokeAllRights(tree(obj), target, trustee);
		}
		catch (JCException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/** Grants an object the rights to use an application of the site list. */
	public static void nwappGrantSiteRights(ObjectEntry obj, String trustee, String siteApp)
	{
		// A site grant is the same call as nwappGrantAllRights, with the site application as
		// target.
		nwappGrantAllRights(obj, trustee, siteApp);
	}

	/** Grants the named object file rights to a path of a server's volume. */
	public static void nwappGrantFSRightsToDSObject(String treeName, String trustee, String path)
	{
		try
		{
			// Unlike the other grants, this one takes the tree name directly instead of deriving
			// it from an ObjectEntry.
			ZenApp32.grantFSRights(treeName, trustee, path);
		}
		catch (JCException e)
		{
			throw new IllegalStateException(e.getMessage());
		}
	}

	/**
	 * The applications an object gets, by the object, group or container they are associated
	 * with: a Folder per holder, holding an Application per association with its flags.
	 */
	public static Vector nwappGetInheritedApps(ObjectEntry obj) throws ZenAppExceptions
	{
		try
		{
			// Each row holds holder, application and flags as strings.
			String[][] rows = ZenApp32.getInheritedApps(tree(obj), name(obj));
			Vector folders = new Vector();
			Folder folder = null;
			for (int i = 0; i < rows.length; i++)
			{
				// A new Folder starts whenever the holder differs from the previous row. The rows
				// {"grp.org","a1.org","3"}, {"grp.org","a2.org","0"}, {"ou.org","a1.org","1"} give
				// ".grp.org" with two applications and ".ou.org" with one. Non-adjacent rows for
				// one holder would produce two Folders with the same name.
				if (folder == null || !folder.m_Name.equals("." + rows[i][0]))
				{
					folder = new Folder("." + rows[i][0], new Vector());
					folders.addElement(folder);
				}
				// Long.parseLong throws NumberFormatException, which is not caught here, when the
				// flags field is not a decimal number.
				folder.m_Vector.addElement(new Application("." + rows[i][1], Long.parseLong(rows[i][2])));
			}
			return folders;
		}
		catch (JCException e)
		{
			throw new ZenAppExceptions(e.getMessage(), e.getErrorCode());
		}
	}

	/** Gives the applications one distribution GUID (sync), or each a new one. */
	public static void NWAPPSyncGUIDs(ObjectEntry[] objs, boolean sync)
		throws ZenAppExceptions, SPIException, SnapinVetoException, NamespaceException, ComponentCreationException
	{
		// All names are sent with the tree of the first object, so an empty array has to return
		// before objs[0] is read.
		if (objs.length == 0)
			return;
		String[] names = new String[objs.length];
		for (int i = 0; i < objs.length; i++)
			names[i] = name(objs[i]);
		try
		{
			ZenApp32.syncGUIDs(tree(objs[0]), names, sync);
		}
		catch (JCException e)
		{
			throw new ZenAppExceptions(e.getMessage(), e.getErrorCode());
		}
	}

	/**
	 * After the fault tolerance or load balancing list of an application changed: the objects
	 * associated with it get the rights to use each application added to the list, and lose them
	 * for each one removed.
	 */
	public static void GrantAndRevokeFTandLBRights(NSObject nsObj, Shell shell, Vector addedNodes, Vector deletedNodes, String[] objectNames) throws ZenAppExceptions
	{
		ObjectEntry obj = nsObj.getObjectEntry();
		ObjectAttribute links = nsObj.getAttribute("App:Back Link");
		// Holders are the names in the application's "App:Back Link" attribute. With no such
		// attribute, the loops do nothing.
		String[] holders = links != null ? CAttribReader.readMultiSTRING((NDSObjectAttribute)links, null) : new String[0];
		try
		{
			// For each holder, every added application is granted before any removed one is
			// revoked. The first JCException ends the loop and leaves the earlier grants in place.
			for (int i = 0; i < holders.length; i++)
			{
				for (int j = 0; j < addedNodes.size(); j++)
					ZenApp32.grantAllRights(tree(obj), (String)addedNodes.elementAt(j), holders[i]);
				for (int j = 0; j < deletedNodes.size(); j++)
					ZenApp32.revokeAllRights(tree(obj), (String)deletedNodes.elementAt(j), holders[i]);
			}
		}
		catch (JCException e)
		{
			throw new ZenAppExceptions(e.getMessage(), e.getErrorCode());
		}
	}

	/** The tree an object is in. */
	private static String tree(ObjectEntry obj)
	{
		return getTreeName(obj.getFullName());
	}

	/** The name of an object from the root of its tree. */
	private static String name(ObjectEntry obj)
	{
		// The cast requires the entry's namespace to be NDS; any other namespace throws
		// ClassCastException.
		return ((NDSNamespace)obj.getObjectType().getNamespace()).getUnrootedName(obj);
	}
}
