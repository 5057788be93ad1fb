/*
 * Maps a console object entry to the entry of the same name in the namespace snapin registered as
 * com.novell.javaFileSystem; initSnapin must run first, since mapObjectEntry reads the shell it
 * stores.
 */
package com.novell.admin.jfssnapins;

import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.MapObjectEntrySnapin;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinException;

import java.io.File;

public class FederationSnapin implements MapObjectEntrySnapin {
	private Shell shell;

	public String getSnapinDescription() {
		return Res.getString("EXTEND_DESC");
	}


	public String getSnapinName() {
		return Res.getString("EXTEND_NAME");
	}


	public boolean initSnapin(InitSnapinInfo initSnapinInfo) {
		this.shell = initSnapinInfo.getShell();

		return true;
	}


	public void shutdownSnapin() {
	}


	public ObjectEntry mapObjectEntry(ObjectEntry objectEntry) {
		NamespaceSnapin namespaceSnapin = shell.getNamespaceSnapin("com.novell.javaFileSystem");
		// Without that namespace, or when its lookup throws, null is returned instead of an error.
		if (namespaceSnapin == null) {
			return null;
		}
		ObjectEntry objectEntry1 = null;
		try {
			// The platform separator is appended, so a name VOL1 is looked up as VOL1/ on a system
			// using "/".
			objectEntry1 = namespaceSnapin.getObjectEntry(objectEntry.getName() + File.separator);

		} catch (SnapinException e) {
			return null;
		}
		return objectEntry1;
	}
}
