package com.novell.admin.ns.fs;

import com.novell.admin.ns.DefaultNSObject;
import com.novell.application.console.snapin.ObjectEntry;

import java.util.Vector;

/**
 * FSNSObject is an object defined in FSNamespace.
 */
public class FSNSObject extends DefaultNSObject
{
	
	/**
	 * @param newObjectEntry - Object Entry for the directory/file
	 * @param attrList - List of attributes that the object contains
	 * @param type - passed on to DefaultNSObject
	 */
	public FSNSObject(ObjectEntry newObjectEntry,Vector attrList,long type)
	{
		//this class does not do anything.. the calling of the super class
		//fills the necessary information
		super(newObjectEntry,attrList,type);
	}
}
