/*
 * A single shared namespace whose entries stand for groups of entries owned by other namespaces.
 * addEntry maps an ObjectEntry to an NsNode and an icon. getChildren looks up that node, asks each
 * entry the node holds for its own namespace, and gathers those namespaces' children or child
 * containers into one NodeNamespaceObjectEntryEnumeration. The lifecycle and lookup-by-name
 * methods are not meant to be reached and only assert.
 */
package com.novell.application.console.shell;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;

import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.Icon;

/**
 * @exclude 
*/
public class NodeNamespace implements NamespaceSnapin
{
	public final static String NAMESPACE_UNIQUE_ID = "nn";

	public final static String SNAPIN_NAME = "name";
	public final static String SNAPIN_DESCRIPTION = "descr";

	/**
	 * The only instance, since the constructor is private.
	 */
	public static final NodeNamespace ns = new NodeNamespace();

	/**
	 * Both maps are keyed by the ObjectEntry itself, so lookups depend on ObjectEntry's equals and
	 * hashCode.
	 */
	private HashMap mappings = new HashMap();
	private HashMap icons = new HashMap();
	
	
	/*
		Add an entry to the namespace whose ui display, children, etc. are hosted by another namespace;
		the data behind the node namespace ObjectEntry(s) is such that the namespace controlling the display,
		children, etc, may be inferred
	*/
	public void addEntry(ObjectEntry oe, NsNode node, Icon icon)
	{
		// Adding the same entry again replaces its node and icon.
		mappings.put(oe, node);
		icons.put(oe, icon);
	}
	
	public String getSnapinName()
	{
		return SNAPIN_NAME;
	}
	
	public String getSnapinDescription()
	{
		return SNAPIN_DESCRIPTION;	
	}
	
	public RegistrationItem[] getRegistration()
	{
		return null;	
	}
	
	public boolean initSnapin(InitSnapinInfo isi)
	{
		D.assert__3(false, "initSnapin() should never be called for NodeNamespace");
		return true;
	}
	
	public void shutdownSnapin()
	{
		D.assert__3(false, "shutdownSnapin() should never be called for NodeNamespace");
	}
	
	public ObjectType[] getObjectTypes(ObjectEntry oe)
	{
		return null;	
	}
	
	public ObjectEntryEnumeration getChildren(ObjectEntry oe, ResultModifier rm)
	{
		// A result modifier is not supported: it must be null and is not passed on.
		D.assert__2(rm == null);
		return getChildren(oe, false);
	}
	
	public ObjectEntryEnumeration getChildContainers(ObjectEntry oe, ResultModifier rm)
	{
		D.assert__2(rm == null);
		return getChildren(oe, true);
	}
	
	public ObjectEntryEnumeration getChildren(ObjectEntry oe, boolean containersOnly)
	{
		try
		{
			NodeNamespaceObjectEntryEnumeration enumeration = new NodeNamespaceObjectEntryEnumeration();
	
			NamespaceSnapin ns1;
	
			// Is oe a node in this namespace
			NsNode node = (NsNode)mappings.get(oe);
	
			// An entry never given to addEntry yields an empty enumeration below.
			D.assert__2(node != null);
			
			if (node != null)
			{
				ArrayList oes = node.getObjectEntries();
	
				for (int i = 0 ; i < oes.size() ; i++)
				{
					ObjectEntry oetmp = (ObjectEntry)oes.get(i);
	
					// Each grouped entry is expanded by the namespace that owns it, not by this
					// one.
					ns1 = oetmp.getNamespace();
	
					D.assert__2(ns1 != null);
					
					if (ns1 != null)
					{
						try
						{
							// No modifier is forwarded to the owning namespace.
							ResultModifier mod = null;
							ObjectEntryEnumeration en;
	
							if (containersOnly)
								en = ns1.getChildContainers(oetmp, mod);
							else
								en = ns1.getChildren(oetmp, mod);
	
							if (en != null)
								enumeration.add(en);
						}
						catch(Exception e)
						{
							// An exception from one namespace is caught here so the remaining
							// entries still contribute children.
							D.reportSnapinError(e);
						}
					}
				}
			}
			else
				return new EmptyObjectEntryEnumeration();
	
			return enumeration;
		}	
		finally
		{
		}
	}
	
	public String getUniqueID()
	{
		return NAMESPACE_UNIQUE_ID;
	}
	
	public String getFullName(ObjectEntry oe)
	{
		// The full name is just the entry's own name.
		return oe.getName();
	}
	
	// It should not be possible to get here.
	public ObjectEntry getObjectEntry(String s)
	{
		D.assert__3(false, "getObjectEntry() should not be called on NodeNamespace.");
		return null;
	}
	
	public ObjectEntry[] getInitialObjectEntries()
	{
		D.assert__3(false, "getInitialObjectEntries() should not be called on NodeNamespace.");
		return null;
	}
	
	public Icon getDisplayIcon(ObjectEntry oe)
	{
		// Null for an entry that was never added.
		Icon icon = (Icon)icons.get(oe);

		D.assert__2(icon != null);
		
		return icon;
	}
	
	private NodeNamespace()
	{
	}
}
