package com.novell.admin.ns.jfs;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.NamespaceSnapinRev2;
import com.novell.application.console.snapin.NotAContainerException;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryEnumeration;
import com.novell.application.console.snapin.ObjectType;
import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.GetChildrenContext;

import java.io.File;
import java.util.Vector;

/**
 * Minimal implementation of a component to supply a set of (root) entries for a
 * console snapin namespace. The returned entries are not containers.
 */
public class LocalVolumesNamespace implements NamespaceSnapin, NamespaceSnapinRev2 {

	/**
	 * This value is the snapin's unique ID and must match the LVNS string used at registration.
	 */
	public static final String name = "com.novell.LocalVolumesNamespace";
	public final static String volumeClassName = "Volume";

	private Shell shell = null;
	private final ObjectType volumeOT;
	private boolean netwareOS;

	public LocalVolumesNamespace() {

		// The false flag marks volume entries as non-containers, which fits getChildren always
		// throwing.
		volumeOT = new ObjectType(volumeClassName, this, false);
	}

	public String getUniqueID() {

		return name;
	}

	public String getSnapinName() {

		return new String(JFSRes.getString("lv1"));
	}

	public String getSnapinDescription() {

		return new String(JFSRes.getString("lv2"));
	}

	public boolean initSnapin(InitSnapinInfo iSnap) {

		shell = iSnap.getShell();
		// NetWare hosts supply no local drive entries
		netwareOS = System.getProperty("os.name").startsWith("Ne");

		return true;
	}

	public void shutdownSnapin() {

	}

	public ObjectEntry[] getInitialObjectEntries(ObjectEntry view, GetChildrenContext context) {

		return getInitialObjectEntries();
	}

	public ObjectEntry[] getInitialObjectEntries() {

		/*
		 * Determine what drives are available on the client, and present them as
		 * the initial set of volumes in the JFS namespace. Drives A: and B: are
		 * skipped.
		 */
		if (!netwareOS) {
			Vector roots = new Vector(10);

			// Starting at 2 skips A: and B:, so the loop probes C: through Z:, at most 24 drives.
			for (int i = 2; i < 26; i++) {
				char drive = (char) ('A' + i);
				StringBuffer displayString = new StringBuffer(3);
				displayString.append(drive);
				displayString.append(":");

				String availablePathString = displayString.toString();
				File availablePath = new File(availablePathString);

				// Only letters whose root exists become entries.
				if (availablePath.exists())
					roots.addElement(availablePathString);
			}
			// a host without drive letters has the one root of its file system
			if (roots.isEmpty())
				roots.addElement(File.separator);

			// Entries keep ascending drive-letter order, for example C:, D:, then F:.
			ObjectEntry[] initialEntries = new ObjectEntry[roots.size()];

			for (int i = 0; i < initialEntries.length; i++) {
				initialEntries[i] = new ObjectEntry((String) roots.elementAt(i), volumeOT);
			}

			return initialEntries;
		} else
			return new ObjectEntry[0];
	}

	/**
	 * No lookup is done: any name, existing or not, becomes a Volume entry.
	 */
	public ObjectEntry getObjectEntry(String name) {

		return new ObjectEntry(name, volumeOT);
	}

	public ObjectEntry getObjectEntry(ObjectEntry parent, String name) {

		return new ObjectEntry(name, volumeOT);
	}

	/**
	 * The entry name is already the full drive path, such as "C:".
	 */
	public String getFullName(ObjectEntry oe) {

		return oe.getName();
	}

	public ObjectType[] getObjectTypes(ObjectEntry oe) {

		return new ObjectType[] { volumeOT };
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry parent, GetChildrenContext context) throws NotAContainerException {

		throw new NotAContainerException();
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry oeView) throws NotAContainerException {

		throw new NotAContainerException();
	}

	public ObjectEntryEnumeration getChildren(ObjectEntry oeView, ResultModifier rm) throws NotAContainerException {

		throw new NotAContainerException();
	}

	/**
	 * Containers are requested the same way as children, so this also always throws.
	 */
	public ObjectEntryEnumeration getChildContainers(ObjectEntry oeView, ResultModifier rm) throws NotAContainerException {

		return getChildren(oeView, rm);
	}
}
