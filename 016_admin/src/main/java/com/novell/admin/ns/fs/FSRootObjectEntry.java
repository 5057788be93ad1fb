/*
 * Object entry for a file system root that also records the federation point object and the full
 * root context identifier.
 */
package com.novell.admin.ns.fs;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

/**
 * The file system root object entry with fullContextIdentifer
 */

public class FSRootObjectEntry extends ObjectEntry 
{
	// members
	private ObjectEntry fs_federationPointObject = null;
	private String fs_fullRootContextIdentifer = null;
	
	// operations
	public ObjectEntry getFederationPointObject()
	{
		return fs_federationPointObject;
	}
	
	public String getFullRootContextIdentifer()
	{
		return fs_fullRootContextIdentifer;
	}

	/**
	 * The id and type go to ObjectEntry; the two extra values are stored as given, including null.
	 */
	public FSRootObjectEntry(ObjectEntry objectEntry, String fullRootContextIdentifer, ObjectType type, String id)
	{
		super (id, type);
		fs_federationPointObject = objectEntry;
		fs_fullRootContextIdentifer = fullRootContextIdentifer;
	}
	
	/**
	 * Same as the constructor above, but it also passes a cookie to ObjectEntry; the private
	 * fields have no setters, so they stay fixed after construction.
	 */
	public FSRootObjectEntry (ObjectEntry objectEntry, String fullRootContextIdentifer, ObjectType type, String id, long cookie)
	{
	    super (id, type, cookie);
		fs_federationPointObject = objectEntry;
		fs_fullRootContextIdentifer = fullRootContextIdentifer;
	}

}
