package com.novell.admin.ns.nds.jndi;

import com.novell.admin.ns.nds.NDSObject;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
* Extends NDSObject, the namespace representation of an NDS entry.
*
* The Object Class attribute is kept in the attributes
* java.util.Hashtable component defined in the base class.
*/
public class NDSObjectImpl extends NDSObject
{
	/*==========================================================================
	* Caller code interface
	*==========================================================================*/

	/**
	* Sets the Object Class attribute.
	* @param objectClasses the Object Class attribute
	*/
	void initObjectClassAttribute(NDSObjectAttribute objectClasses)
	{
		// Stored under the literal key "Object Class" in the base-class table, replacing any
		// earlier value; readers must use the same key.
		attributes.put("Object Class", objectClasses);
	}

	/*==========================================================================
	* Constructors
	*==========================================================================*/

	/**
	* The package-private constructor is used by the namespace implementation
	* while instantiating the NDSObjectImpl class.
	*/
	NDSObjectImpl(ObjectEntry searchEntry, Vector searchScheme, long objectClassMapID)
	{
		// All state is kept by the base class; the object class attribute is set afterwards
		// through initObjectClassAttribute.
		super(searchEntry, searchScheme, objectClassMapID);
	}

}
