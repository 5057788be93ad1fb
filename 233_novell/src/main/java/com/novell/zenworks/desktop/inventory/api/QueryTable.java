/*
 * Fills, at construction, a Hashtable that maps class-and-attribute pairs to ClassAssociation
 * entries naming a second class. For example, the IRQNumber attribute of SERIALPORT maps to IRQ.
 * getClassAssociationObject looks the key up exactly as given and returns null for unknown keys.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Hashtable;

public class QueryTable
{
	public QueryTable() 
	{
		createQueryTable();
	}
	
	private Hashtable assObj = new Hashtable();
	
	private ClassAssociation cs;
	

	private void setQueryObject(String fromClass, String toClass, String attribName)
	{	
		cs = new ClassAssociation();
		cs.setOldClass(fromClass);
		cs.setNewClass(toClass);
		cs.setAttrib(attribName);
		
		
		// Both parts of the key are upper-cased, so lookups must pass keys such as
		// "BATTERY.SERIALNUMBER". A repeated key replaces the earlier entry.
		assObj.put(fromClass.toUpperCase()+"."+attribName.toUpperCase(),cs);
		
	}
	
	public ClassAssociation getClassAssociationObject(String classAttrib)
	{
	
		ClassAssociation retObj = null;
		
		if(assObj.isEmpty())
		  return null;
		else
		  return (ClassAssociation)assObj.get(classAttrib);
	}


	public void createQueryTable()
	{
	  setQueryObject("SERIALPORT" , "IRQ" , "IRQNumber");
	  setQueryObject("PARALLELPORT" , "IRQ" , "IRQNumber");
	  setQueryObject("POINTINGDEVICE", "IRQ" , "IRQNumber");
	
	  setQueryObject("BATTERY" , "PHYSICALCOMPONENT" , "Manufacturer");
	  setQueryObject("BATTERY" , "PHYSICALCOMPONENT" , "InstallDate");
	  setQueryObject("BATTERY" , "PHYSICALCOMPONENT" , "SerialNumber");
	  
	  setQueryObject("CACHEMEMORY" , "PHYSICALMEMORY" , "Speed");
	  setQueryObject("CACHEMEMORY" , "PHYSICALMEMORY" , "Capacity");
	}
}
