/*
 * Multi-object edit state for the file system namespace, keeping per-field update details and
 * per-attribute updated flags in two tables beside what MODObject holds.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.MODObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Hashtable;

public class FSMODObject extends MODObject
{

    //Update information, keyed by field name
    Hashtable updateAttrHashtable = new Hashtable();

    //Whether an attribute has been updated, keyed by attribute name
    Hashtable updateHashtable = new Hashtable();

    public void setUpdateAttrInfo(String fieldName, Object fieldInfo)
    {
        // Hashtable rejects null, so a null field name or field info throws NullPointerException.
        updateAttrHashtable.put(fieldName,fieldInfo);
    }

    public Object getUpdateAttrInfo(String fieldName)
    {
        return updateAttrHashtable.get(fieldName);
    }

    public void setUpdateAttribute(String name,boolean value)
    {
        updateHashtable.put(name, new Boolean(value));
    }

    public boolean isAttributeUpdated(String name)
    {
        // A name that was never set reads as false, the same as one set to false.
        if(updateHashtable.containsKey(name))
        {
            return ((Boolean)updateHashtable.get(name)).booleanValue();
        }
        return false;
    }
	
	public FSMODObject(ObjectEntry fsmodentry)
	{
		super(fsmodentry);
	}
}
