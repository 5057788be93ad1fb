/*
 * Passes its ObjectEntry straight to FSMODObject and adds no behavior of its own.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.fs.FSMODObject;
import com.novell.application.console.snapin.ObjectEntry;

public class NWFSMODObject extends FSMODObject
{
	public NWFSMODObject(ObjectEntry a_objectEntry)
	{
		super(a_objectEntry);
	}
}
