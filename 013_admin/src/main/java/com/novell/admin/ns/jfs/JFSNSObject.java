package com.novell.admin.ns.jfs;

import com.novell.admin.ns.DefaultNSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 * JFS specific Namespace Object based on DefaultNSObject.
 * 
 */
public class JFSNSObject extends DefaultNSObject
{
	/**
	 * Constructor to build Namespace Object for the given ObjectEntry and
	 * Vector of Attributes
	 * @param oe		- ObjectEntry
	 * @param attrs		- Vector of Attributes
	 * @param pid		- passed on to DefaultNSObject
	 */
	public JFSNSObject(ObjectEntry oe, Vector attrs, long pid)
	{
		// All state, including pid, is handled by DefaultNSObject; this subclass only marks the
		// object as belonging to the JFS namespace.
		super(oe, attrs, pid);
	}
}
