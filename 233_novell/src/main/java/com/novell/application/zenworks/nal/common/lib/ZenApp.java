package com.novell.application.zenworks.nal.common.lib;

import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.zenworks.common.admin.util.CAttribReader;
import com.novell.application.zenworks.nal.common.lib.exceptions.ZenAppExceptions;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Point;
import java.util.Vector;

import javax.swing.SwingUtilities;

/**
 * The application-object library: name helpers written here, and the directory and file system
 * rights, GUID and context calls of the native zenapp32 library.
 */
public class ZenApp
{
	static
	{
		try
		{
			System.loadLibrary("zenapp32");
		}
		catch (Throwable x)
		{
			System.out.println("Unable to load zenapp32");
		}
	}

	/**
	 * Tree name of a full name of the form TREE\O\OU\CN.
	 */
	public static String getTreeName(String fullName)
	{
		String name = stripLeading(fullName);
		int i = name.indexOf('\\');
		return (i < 0) ? name : name.substring(0, i);
	}

	/**
	 * Context of the object named by a full name TREE\O\OU\CN, typeless and dotted from the leaf
	 * up ("OU.O"); the context of an object right below the tree is "".
	 */
	public static String getContextName(String fullName)
	{
		String name = stripLeading(fullName);
		int first = name.indexOf('\\');
		int last = name.lastIndexOf('\\');
		if (first < 0 || first == last)
			return "";
		String[] parts = name.substring(first + 1, last).split("\\\\");
		StringBuffer buff = new StringBuffer();
		for (int i = parts.length - 1; i >= 0; i--)
		{
			buff.append(parts[i]);
			if (i > 0)
				buff.append('.');
		}
		return buff.toString();
	}

	private static String stripLeading(String fullName)
	{
		int i = 0;
		while (i < fullName.length() && fullName.charAt(i) == '\\')
			i++;
		return fullName.substring(i);
	}

	/**
	 * The aliased object of an Alias entry; any other entry is returned as it is.
	 */
	public static ObjectEntry dereferenceAlias(ObjectEntry entry)
	{
		if (!"Alias".equals(entry.getObjectType().getName()))
			return entry;
		try
		{
			NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
			NSObject details = ns.getDetails(entry);
			String aliased = CAttribReader.readSTRING((NDSObjectAttribute)details.getAttribute("Aliased Object Name"), null);
			return ns.getObjectEntry(entry.getRoot(), aliased);
		}
		catch (Exception e)
		{
			return entry;
		}
	}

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
	public static int ComputePopupDirection(Component parent, Component invoker, Point offset, Dimension size)
	{
		Point p = SwingUtilities.convertPoint(invoker, offset, parent);
		return (p.y + size.height <= parent.getHeight()) ? 2 : 1;
	}

	public static native int getZenVersion();

	public static native String getConsoleOneLibDir();

	public static native String nwappCreateGUID();

	public static native String NWAPPCreateGUID();

	public static native int nwappCreateContext(String treeName, String contextName);

	public static native int nwappCreateContext(ObjectEntry obj);

	public static native void nwappFreeContext(int context);

	public static native void nwappGrantRightsToDSObject(ObjectEntry obj, String contextName, String attrName, String trustee, int rights);

	public static native void nwappGrantAllRights(ObjectEntry obj, String trustee, String contextName);

	public static native void nwappRevokeAllRights(ObjectEntry obj, String contextName, String trustee, String trusteeContext);

	public static native void nwappGrantSiteRights(ObjectEntry obj, String appName, String siteName);

	public static native void nwappGrantFSRightsToDSObject(String treeName, String contextName, String path);

	public static native Vector nwappGetInheritedApps(ObjectEntry obj) throws ZenAppExceptions;

	public static native void NWAPPSyncGUIDs(ObjectEntry[] objs, boolean sync) throws ZenAppExceptions;

	public static native void GrantAndRevokeFTandLBRights(NSObject nsObj, Shell shell, Vector addedNodes, Vector deletedNodes, String[] objectNames) throws ZenAppExceptions;
}
