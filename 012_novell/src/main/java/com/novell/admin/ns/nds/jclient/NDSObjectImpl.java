/*
 * Extends NDSObject so the client-library code can build an entry's details from a vector of
 * attributes and an object-class map id, and set its Object Class attribute afterwards.
 */
package com.novell.admin.ns.nds.jclient;

import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 * The details (attributes) of an NDS entry as read through the client library.
 */
class NDSObjectImpl extends NDSObject
{
	/**
	 * Sets the Object Class attribute; like every attribute of the table it is kept under its
	 * lower-cased name.
	 */
	void initObjectClassAttribute(NDSObjectAttribute objectClasses)
	{
		attributes.put("object class", objectClasses);
	}

	NDSObjectImpl(ObjectEntry objectEntry, Vector attributes, long objectClassMapID)
	{
		super(objectEntry, attributes, objectClassMapID);
	}
}
