/*
 * Groups an object-entry collection with an array of page snapins, and builds a configuration key
 * from the collection's first entry.
 */
package com.novell.utility.mpec;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;
import com.objectspace.jgl.Array;

public class MPECSnapinCollection
{
	private ObjectEntryCollection theOECollection = null;
	private ObjectEntry theOE = null;
	private Array pageSnapins = null;

	public ObjectEntry getOE()
	{
		return this.theOE;
    }
    public ObjectEntryCollection getOECollection()
    {
		return this.theOECollection;
	}
	public Array getPageSnapins()
	{
		return this.pageSnapins;
	}
	public String getConfigurationKey()
	{
		// The key joins the namespace's unique ID and the type name with a dollar sign, so ID "ns"
		// and type "User" give "ns$User".
		String key = theOE.getObjectType().getNamespace().getUniqueID();
		key += "$";
		key += theOE.getTypeName();
		return new String(key);
	}
	public MPECSnapinCollection(ObjectEntryCollection col, Array pageSnapins)
	{
		this.theOECollection = col;
		// Only the first entry is kept, so the key is built from that entry alone.
		this.theOE = col.getFirstElement();
		this.pageSnapins = pageSnapins;
	}
}
