package com.novell.application.console.shell;

import com.novell.application.console.snapin.DefaultObjectEntryEnumeration;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MainShell;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.ShellLifecycleEvent;
import com.novell.application.console.snapin.Snapin;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.PlaceholderScope;
import com.novell.application.console.snapin.scope.Scope;
import com.objectspace.jgl.Array;

import java.util.Enumeration;
import java.util.Hashtable;

import javax.swing.Icon;
import javax.swing.ImageIcon;

/**
 * ShellNamespace is a namespace snapin that is not registered as a snapin.
 * <p>
 * Its only purpose is to allow other namespace snapins to get the root object
 * entries from the shell. For this reason, the ShellNamespace does not need to
 * maintain an ObjectType list, or do any other duties of a namespace snapin.
 */
public class ShellNamespace implements NamespaceSnapin {
	static final String TOP_OE_NAME = "@My World!";

	private static final String DUMMY_OE_NAME = "null";
	private static final String DUMMY_OT_NAME = "null";

	/**
	 * Must stay declared before dummyShellObjectType and top: static initializers run in textual
	 * order, and those objects need a non-null namespace.
	 */
	private final static NamespaceSnapin shellNamespace = new ShellNamespace();

	private final static ObjectType dummyShellObjectType = new ObjectType(
			DUMMY_OT_NAME, shellNamespace, true);

	private final static ObjectEntry dummyShellObjectEntry = new ObjectEntry(
			DUMMY_OE_NAME, dummyShellObjectType);

	private static final String SNAPIN_NAME = Resources
			.getString("ShellNamespaceNameKey");

	private static final String SNAPIN_DESCRIPTION = Resources
			.getString("ShellNamespaceDescriptionKey");

	private static final String NAMESPACE_UNIQUE_ID = "ShellRoot";

	private static final String EMPTY_LIST_TOKEN = "<empty>";

	private static final String TOP_OBJECTENTRY_NAME = 
	                                Resources.getString("TopObjectEntryNameKey");

	/**
	 * Stays null until init() runs, so getTopIcon() returns null before then.
	 */
	private static Icon TOP_OBJECTENTRY_ICON = null;

	/**
	 * clearNamespaces() replaces this table, so a reference taken earlier from getNamespaceCache()
	 * keeps the old table.
	 */
	private static Hashtable namespaceCache = new Hashtable();

	final static ObjectEntry top = new ObjectEntry(TOP_OE_NAME, new ObjectType(
			"RootPlaceholder", shellNamespace, true));

	private static Array rootChildren;

	/**
	 * getChildren(top) rebuilds the root list only while this is true; reinit() and
	 * clearNamespaces() set it again.
	 */
	private static boolean initialTime = true;

	private static boolean allSnapinsRegistered = false;

	/**
	 * Index just after the registered placeholders where added entries go; -1 until the first
	 * build.
	 */
	private int treeInsertionPoint = -1;

	/**
	 * Also sets allSnapinsRegistered, so the next rebuild posts lifecycle events around snapin
	 * loading.
	 */
	public void reinit() {
		initialTime = true;
		allSnapinsRegistered = true;
	}

	/**
	 * Scans the registry containers for a namespace snapin with the given
	 * unique ID and returns a newly loaded instance of it, or null.
	 */
	static NamespaceSnapin getUnloadedNamespaceSnapin(String namespaceID) {
		// Returns a snapin for the first matching registration, in container order and then item
		// priority. If that registration yields no snapins, null is returned without trying later
		// matches.
		Enumeration e = Registry.getRegistryContainers(Shell.SNAPIN_NAMESPACE);
		while (e.hasMoreElements()) {
			RegistryContainer rc = (RegistryContainer) e.nextElement();
			Enumeration e2 = rc.getPrioritizedItems();
			while (e2.hasMoreElements()) {
				RegistrationItem ri = (RegistrationItem) e2.nextElement();
				String uniqueID = ri.getNamespaceUniqueID();
				if (uniqueID != null) {
					if (namespaceID.equals(uniqueID)) {
						InitSnapinInfo si = null;
						si = new InitSnapinInfo(MainShell.getInstance(),
								Shell.SNAPIN_NAMESPACE);
						si.setTracking(false);

						Snapin[] sa = ri.getSnapins(si);
						if (sa != null && sa.length >= 1) {
							// Created with tracking off: the shell initializes it and keeps it as loaded.
							if (sa[0] != null && sa[0].initSnapin(si))
								namespaceCache.put(namespaceID, sa[0]);
							return (NamespaceSnapin) sa[0];
						} else {
							return null;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * Returns all namespace snapins registered in the namespaceCache
	 */
	static Array getNamespaceSnapins() {
		// Order follows the Hashtable's enumeration, not registration order.
		Array a = new Array();

		Enumeration en = namespaceCache.elements();

		while (en.hasMoreElements()) {
			a.add(en.nextElement());
		}
		return a;
	}

	public static Hashtable getNamespaceCache() {
		return namespaceCache;
	}

	static void init() {
		TOP_OBJECTENTRY_ICON = new ImageIcon(
				Resources.getImage("MyWorldIcon.gif"));
	}

	/**
	 * Returns <code>top</code>, the root node in the shell namespace.
	 */
	public static ObjectEntry getRootObjectEntry() {
		return top;
	}

	/**
	 * Returns a ShellObjectEntry that can be used as a parent OE for other
	 * namespaces.
	 */
	public static ObjectEntry getShellObjectEntry() {
		return dummyShellObjectEntry;
	}

	public static ShellNamespace getShellNamespace() {
		return (ShellNamespace) shellNamespace;
	}

	// Snapin interface methods...
	public String getSnapinName() {
		return SNAPIN_NAME;
	}

	public String getSnapinDescription() {
		return SNAPIN_DESCRIPTION;
	}

	public RegistrationItem[] getRegistration() {
		return null;
	}

	public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
		return true;
	}

	public void shutdownSnapin() {
	}

	// NamespaceSnapin interface methods...
	public ObjectType[] getObjectTypes(ObjectEntry objectEntry) {
		return null;
	}
	
	public ObjectEntryEnumeration getChildren(ObjectEntry parentOE, ResultModifier resultModifier) {
	    // The result modifier is ignored; children and child containers are the same list.
	    return getChildren(parentOE);
	}
	
    public ObjectEntryEnumeration getChildContainers(ObjectEntry parentOE, ResultModifier resultModifier) 
	{
	    return getChildren(parentOE);	
	}

	/**
	 * Only top has children; any other entry gives null.
	 */
	public ObjectEntryEnumeration getChildren(ObjectEntry objectEntry) {
		D.assert__2(objectEntry == top);

		ObjectEntry[] results = new ObjectEntry[0];

		if (objectEntry == top) {
			if (rootChildren == null) {
				rootChildren = new Array();
			}

			if (initialTime) {
				initialTime = false;

				InitSnapinInfo is = new InitSnapinInfo(MainShell.getInstance(),
						Shell.SNAPIN_NAMESPACE);
				is.setTracking(false);

				// Loads snapins registered globally and for the "RootPlaceholder" type, the type
				// of top.
				Scope[] scopes = { new GlobalScope(Shell.SNAPIN_NAMESPACE),
						new PlaceholderScope(Shell.SNAPIN_NAMESPACE,
								"RootPlaceholder") };

				// Events are posted only after reinit(); the first build posts none.
				if (allSnapinsRegistered) {
					ShellStubs.postShellLifecycleEvent(new ShellLifecycleEvent(
							5));
				}

				Array snapins = Registry.getSnapins(scopes, is);

				if (allSnapinsRegistered) {
					ShellStubs.postShellLifecycleEvent(new ShellLifecycleEvent(
							6));
				}

				final int snapinCount = snapins.size();

				Array oldRootChildren = rootChildren;
				// The new list is ordered as registered placeholders, then the previous root
				// children, then the snapins' initial entries.
				rootChildren = new Array();

				// Registered placeholders come first, then the previous root
				// children, then the entries supplied by the snapins.
				ObjectEntry[] oea = PlaceholderNamespace.ns
						.getRegisteredPlaceholders(top);

				// The one-argument constructor tags placeholders persist = true, so they can be
				// removed from the root.
				for (int i = 0; i < oea.length; rootChildren.add(new OEAndTag(
						oea[i++])))
					;

				// Entries added later are inserted here, between the placeholders and the older
				// children.
				treeInsertionPoint = rootChildren.size();

				for (int i = 0; i < oldRootChildren.size(); i++) {
					rootChildren.add(oldRootChildren.at(i));
				}

				for (int i = 0; i < snapinCount; i++) {
					NamespaceSnapin snapin = (NamespaceSnapin) snapins.at(i);
					oea = null;
					try {
						snapin.initSnapin(is);
						namespaceCache.put(snapin.getUniqueID(), snapin);
						if (snapin instanceof NamespaceSnapinRev2) {
							oea = ((NamespaceSnapinRev2) snapin)
									.getInitialObjectEntries(null, // parentOE
											null);
						}
						else
							oea = snapin.getInitialObjectEntries();

						if (oea != null) {
							for (int j = 0; j < oea.length; j++) {
								// Tagged false so removeObjectEntryFromTreeRoot() never removes
								// snapin entries.
								rootChildren.add(new OEAndTag(oea[j], false));
							}
						}
					}
					catch (Exception e) {
						// A failing snapin is reported and skipped; the remaining snapins still
						// contribute entries.
						D.reportSnapinError(e);
					}
				}
			}

			results = new ObjectEntry[rootChildren.size()];

			for (int i = 0; i < rootChildren.size(); i++) {
				// Elements that are not OEAndTag leave a null slot in the result.
				if (rootChildren.at(i) instanceof OEAndTag) {
					results[i] = ((OEAndTag) (rootChildren.at(i))).oe;
				}
			}
			return new DefaultObjectEntryEnumeration(results);
		}
		return null;
	}

	public String getUniqueID() {
		return NAMESPACE_UNIQUE_ID;
	}

	public String getFullName(ObjectEntry objectEntry) {
		// The full name is just the entry's own name, with no path.
		return objectEntry.getName();
	}

	public ObjectEntry getObjectEntry(String name) {
		D.assert__3(false, "getObjectEntry called on ShellNamespace.");
		return null;
	}

	public ObjectEntry[] getInitialObjectEntries() {
		ObjectEntry[] oea = new ObjectEntry[1];
		oea[0] = top;
		return oea;
	}

	ObjectType getObjectType(String name) {
		// Every name maps to the same dummy type.
		return dummyShellObjectType;
	}

	void addObjectEntryToTreeRoot(ObjectEntry oe, boolean persist) {
		// Before the first build the entry is appended. Afterwards it goes at the insertion point,
		// which then advances so successive additions keep their order: with two placeholders the
		// first add lands at 2, the next at 3.
		if (treeInsertionPoint == -1) {
			rootChildren.add(new OEAndTag(oe, persist));
		}
		else {
			rootChildren.insert(treeInsertionPoint++, new OEAndTag(oe, persist));
		}
	}

	boolean removeObjectEntryFromTreeRoot(ObjectEntry oe) {
		boolean objectWasFound = false;

		for (int i = 0; i < rootChildren.size(); i++) {
			if (Utilities.objectEntriesEqual(((OEAndTag) rootChildren.at(i)).oe,
					oe)) {
				// Only entries tagged persist = true are removed.
				if (((OEAndTag) rootChildren.at(i)).persist) {
					rootChildren.remove(i);
					// keeps tree index up to date
					objectWasFound = true;
					// Keeps later insertions in place: with the point at 3, removing index 1 moves
					// it to 2.
					if (i <= treeInsertionPoint) {
						treeInsertionPoint--;
					}
				}
			}
		}
		return objectWasFound;
	}

	ObjectEntry[] getRootTreeList() {
		ObjectEntry[] oea = new ObjectEntry[rootChildren.size()];
		for (int i = 0; i < rootChildren.size(); i++) {
			if (rootChildren.at(i) instanceof OEAndTag) {
				oea[i] = ((OEAndTag) (rootChildren.at(i))).oe;
			}
		}
		return oea;
	}

	// Items stored in rootChildren are OEAndTags: an object entry plus a flag
	// telling whether it may be removed from the tree root.
	class OEAndTag {
		/**
		 * Entries made with this constructor can be removed from the root.
		 */
		OEAndTag(ObjectEntry objectEntry) {
			oe = objectEntry;
			persist = true;
		}

		OEAndTag(ObjectEntry objectEntry, boolean persistFlag) {
			oe = objectEntry;
			persist = persistFlag;
		}

		ObjectEntry oe;

		boolean persist = true;
	}

	public static Icon getTopIcon() {
		return TOP_OBJECTENTRY_ICON;
	}

	static String getTopName() {
		return TOP_OBJECTENTRY_NAME;
	}

	public static void clearNamespaces() {
		// Forces the next getChildren(top) to rebuild; rootChildren itself is kept.
		initialTime = true;
		// Reset the namespace cache to an empty state.
		namespaceCache = new Hashtable();

	}

	// This is used during shutdown to be allow namespaces to gracefully shut
	// things down before the shell exits.
	public static void shutdownNamespaces() {
		// Each snapin shuts down in its own try, so one failure does not skip the rest; the cache
		// is left as it is.
		Enumeration namespaces = namespaceCache.elements();
		while (namespaces.hasMoreElements()) {
			NamespaceSnapin ns = (NamespaceSnapin) namespaces.nextElement();
			try {
				ns.shutdownSnapin();
			}
			catch (Exception e) {
				D.reportSnapinError(e);
			}
		}
	}

}
