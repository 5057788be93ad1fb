package com.novell.admin.ns.nw;

import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinException;

/**
 * The NetWare namespace: the trees of the network, below its root entry "Trees".
 */
public interface NetWareNamespace extends NamespaceSnapin
{
	/**
	 * The unique ID under which the namespace is registered.
	 */
	static String name = new String("NetWare");

	/**
	 * Returns the entry with the full name; "Trees" is the root entry, whose children are the
	 * trees of the network.
	 */
	ObjectEntry getObjectEntry(String fullName) throws SnapinException;
}
