/*
 * Stores the given vector itself, not a copy. The no-argument constructor leaves it null, so
 * getmwdtObjects then returns null.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Vector;

/**
Wraps a vector of MWDTTypeValue objects.
*/
public class TypeValues
{
	Vector tvObjects;
	TypeValues tvObjectsN;

	public TypeValues()
	{
	}

	public TypeValues(Vector tvinput)
	{
		tvObjects = new Vector();
		tvObjects = tvinput;
	}
	
	public Vector getmwdtObjects()
	{
		return tvObjects;
	}

}
