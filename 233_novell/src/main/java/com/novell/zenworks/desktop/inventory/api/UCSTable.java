/*
 * Builds, at construction, a Hashtable of UCSAssociation entries that describe how each class name
 * links to another class: the association class, the attribute names at both ends and a schema
 * name. setUCSAssociationObject chooses each entry's key from its flag, and
 * getUCSAssociationObject looks entries up by that exact key. Most entries link a class to
 * "CIM.UnitaryComputerSystem"; the others link to another class in the table.
 */
package com.novell.zenworks.desktop.inventory.api;

import java.util.Hashtable;

public class UCSTable
{
	/**
	 * Field initializers run before this body, so assObj already exists when the table is filled.
	 */
	public UCSTable() 
	{
		createAssociationTable();
	}
	
	/**
	 * Keys are case-sensitive. Unlike in QueryTable, nothing is upper-cased.
	 */
	private Hashtable assObj = new Hashtable();
	
	/**
	 * Holds only the entry built by the latest call; the table keeps its own reference to each
	 * entry.
	 */
	private UCSAssociation ucs;
	

	/**
	 * Public, so callers can add entries after construction, and a put under an existing key
	 * replaces the earlier entry. For example, ("IRQ", "SERIALPORT", ..., true) is stored under
	 * "IRQ.SERIALPORT", while the false IRQ entry stays under "IRQ", so both are kept.
	 */
	public void setUCSAssociationObject(String fromClass, String toClass, 
		String association, String fromAttribute, String toAttribute, String schemaName, boolean attribBasedDependenClass)
	{	
		ucs = new UCSAssociation();
		ucs.setFromClass(fromClass);
		ucs.setToClass(toClass);
		ucs.setAssociation(association);
		ucs.setFromAttribute(fromAttribute);
		ucs.setToAttribute(toAttribute);		
		ucs.setSchemaName(schemaName);
		ucs.setAttributeDependentClass(attribBasedDependenClass);

		if(attribBasedDependenClass)
		{
			assObj.put(fromClass + "." + toClass ,ucs);
		}
		else
		{
			assObj.put(fromClass,ucs);
		}
	}
	
	/**
	 * The argument must match a stored key exactly, such as "BIOS" or "IRQ.PARALLELPORT"; a
	 * missing key gives null. Once the table has entries, a null argument makes Hashtable.get
	 * throw NullPointerException.
	 */
	public UCSAssociation getUCSAssociationObject(String schemaName)
	{
		UCSAssociation retObj = null;
		
		if(assObj.isEmpty())
		  return null;
		else
		{
		retObj = (UCSAssociation)assObj.get(schemaName);
		
		return retObj;
		}
	
	}


	
	/**
	 * A second call puts the same keys again, replacing each entry with a fresh object rather than
	 * adding duplicates.
	 */
	public void createAssociationTable()
	{
		//true = attribute dependent class, keyed by "fromClass.toClass".
		//false = keyed by fromClass alone.
	  setUCSAssociationObject("SYSTEMINFO" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemPackage" , "Antecedent" ,"Dependent","ZENworks", false);
	  // Arguments run fromClass, toClass, association class, fromAttribute, toAttribute, schema
	  // name, flag. So BIOS is stored under "BIOS" with PartComponent as its fromAttribute.
	  setUCSAssociationObject("BIOS" , "CIM.UnitaryComputerSystem" ,"CIM.SystemBIOS" , "PartComponent" ,"GroupComponent","ZENworks", false);
  	  setUCSAssociationObject("PROCESSOR" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemProcessor" , "PartComponent" ,"GroupComponent" ,"CIM", false);
 	  setUCSAssociationObject("POINTINGDEVICE" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" ,"CIM", false);
 	  // The toClass here is POINTINGDEVICE, but because the flag is false the entry is keyed by
 	  // POINTINGDEVICEDEVICEDRIVER alone.
 	  setUCSAssociationObject("POINTINGDEVICEDEVICEDRIVER" , "POINTINGDEVICE" , "CIM.DeviceSoftware" , "Antecedent" ,"Dependent" ,"ZENworks", false);
	  // The key is USER wrapped in double-quote characters, so a lookup with plain USER returns
	  // null.
	  setUCSAssociationObject("\"USER\"" , "CIM.UnitaryComputerSystem" , "ManageWise.ObjectContact" , "Owner" ,"Client","ManageWise", false);
   	  setUCSAssociationObject("BUS" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "ZENworks", false);
	  setUCSAssociationObject("SERIALPORT" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "ZENworks", false);
	  setUCSAssociationObject("PARALLELPORT" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "ZENworks", false);
   	  setUCSAssociationObject("ZENKEYBOARD" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent", "ZENworks", false);
	  setUCSAssociationObject("VIDEOBIOSELEMENT" , "CIM.UnitaryComputerSystem" , "CIM.InstalledSoftwareElement" , "Software" ,"System" , "CIM", false);
	  setUCSAssociationObject("VIDEOADAPTER" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent", "GroupComponent" ,"ZENworks", false);
 	  setUCSAssociationObject("ZENOPERATINGSYSTEM" , "CIM.UnitaryComputerSystem" , "CIM.InstalledOS" , "PartComponent" ,"GroupComponent", "ZENworks", false);
 	  setUCSAssociationObject("VIRTUALMEMORY" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemMemory" , "PartComponent" ,"GroupComponent" , "ZENworks", false);
 	  setUCSAssociationObject("MEMORY" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemMemory" , "PartComponent" ,"GroupComponent", "CIM", false);
   	  setUCSAssociationObject("INVENTORYSCANNER" , "CIM.UnitaryComputerSystem" , "CIM.InstalledSoftwareElement" , "Software" ,"System", "ZENworks", false);
   	  setUCSAssociationObject("NETWARECLIENT" , "CIM.UnitaryComputerSystem" , "CIM.InstalledSoftwareElement" , "Software" ,"System", "ZENworks", false);
  	  setUCSAssociationObject("PRODUCT" , "CIM.UnitaryComputerSystem" , "ZENworks.InstalledProduct" , "Product" ,"ComputerSystem", "CIM",false);
	  setUCSAssociationObject("ETHERNETADAPTER" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "CIM", false);
      setUCSAssociationObject("NETWORKADAPTERDRIVER" , "CIM.UnitaryComputerSystem" , "CIM.InstalledSoftwareElement" , "Software" ,"System" , "ZENworks", false);
      setUCSAssociationObject("MSDOMAINNAME" , "CIM.UnitaryComputerSystem" , "ManageWise.Designates" , "Designation" ,"Host" , "ManageWise", false);
      setUCSAssociationObject("DNSNAME" , "CIM.UnitaryComputerSystem" , "ManageWise.Designates" , "Designation" ,"Host" , "ManageWise",false);
      setUCSAssociationObject("NDSNAME" , "CIM.UnitaryComputerSystem" , "ManageWise.Designates" , "Designation" ,"Host" , "ManageWise", false);
	  setUCSAssociationObject("POTSMODEM" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent", "CIM", false);
	  setUCSAssociationObject("SOUNDCARD" , "CIM.UnitaryComputerSystem", "CIM.ComputerSystemPackage" , "Antecedent" , "Dependent", "ZENworks", false);
	  // The access-point entries give Dependent as fromAttribute and Antecedent as toAttribute,
	  // the reverse of the ComputerSystemPackage entries such as SOUNDCARD.
	  setUCSAssociationObject("LANENDPOINT" , "CIM.UnitaryComputerSystem", "CIM.HostedAccessPoint" , "Dependent" , "Antecedent", "CIM", false);
      setUCSAssociationObject("IPXPROTOCOLENDPOINT" , "CIM.UnitaryComputerSystem" , "CIM.HostedAccessPoint" , "Dependent" ,"Antecedent", "CIM", false );
	  setUCSAssociationObject("IPPROTOCOLENDPOINT" , "CIM.UnitaryComputerSystem" , "CIM.HostedAccessPoint" , "Dependent" ,"Antecedent", "CIM", false);
	  setUCSAssociationObject("DMA" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemDMA" , "PartComponent" ,"GroupComponent"  , "CIM", false);
	  // Plain IRQ entry stored under "IRQ". The three flagged IRQ entries below use compound keys
	  // and do not replace it.
	  setUCSAssociationObject("IRQ" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemIRQ" , "PartComponent" ,"GroupComponent"  , "CIM", false);	  
	  // Stored under "IRQ.SERIALPORT". The three IRQ pairs are QueryTable's SERIALPORT,
	  // PARALLELPORT and POINTINGDEVICE entries with from and to swapped.
	  setUCSAssociationObject("IRQ" , "SERIALPORT" , "CIM.AllocatedResource" , "Antecedent" ,"Dependent"  , "CIM", true);	  
	  setUCSAssociationObject("IRQ" , "PARALLELPORT" , "CIM.AllocatedResource" , "Antecedent" ,"Dependent" , "CIM", true);	  
	  setUCSAssociationObject("IRQ" , "POINTINGDEVICE" , "CIM.AllocatedResource" , "Antecedent" ,"Dependent" , "CIM", true);	  
	  setUCSAssociationObject("MOTHERBOARD" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemPackage" , "Antecedent" ,"Dependent", "ZENworks", false);
  	  setUCSAssociationObject("POWERSUPPLY" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "CIM", false);
	  setUCSAssociationObject("CACHEMEMORY" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "CIM", false);	  
	  // Stored under "PHYSICALMEMORY.CACHEMEMORY", the reverse of the
	  // CACHEMEMORY-to-PHYSICALMEMORY pairs in QueryTable.
	  setUCSAssociationObject("PHYSICALMEMORY" , "CACHEMEMORY" , "CIM.RealizesExtent" , "Antecedent" ,"Dependent", "CIM", true);	  	  
	  setUCSAssociationObject("BATTERY" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent" , "CIM",false); 	  
	  // Stored under "PHYSICALCOMPONENT.BATTERY", matching QueryTable's BATTERY entries in
	  // reverse.
	  setUCSAssociationObject("PHYSICALCOMPONENT" , "BATTERY" , "CIM.Realizes" , "Antecedent" ,"Dependent", "CIM", true);	  	  	  
	  setUCSAssociationObject("CARD" , "CIM.UnitaryComputerSystem" , "CIM.ComputerSystemPackage" , "Antecedent" ,"Dependent", "CIM", false);
	  // Links SLOT to CARD, but because the flag is false it is keyed by SLOT alone. The same
	  // holds for the entries below whose toClass is a drive class, such as PHYSICALDISKDRIVE.
	  setUCSAssociationObject("SLOT" , "CARD", "CIM.CardInSlot" , "Antecedent" ,"Dependent", "CIM",false);
	  setUCSAssociationObject("DISKDRIVE" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent", "CIM", false);
	  setUCSAssociationObject("PHYSICALDISKDRIVE" , "DISKDRIVE" , "CIM.Realizes" , "Antecedent" ,"Dependent", "ZENworks", false);
	  setUCSAssociationObject("LOGICALDISKDRIVE" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent", "ZENworks", false);
	  setUCSAssociationObject("LOCALFILESYSTEM" , "CIM.UnitaryComputerSystem" , "CIM.HostedFileSystem" , "PartComponent" ,"GroupComponent", "CIM", false);
	  setUCSAssociationObject("DISKETTEDRIVE" , "CIM.UnitaryComputerSystem", "CIM.SystemDevice" , "PartComponent" , "GroupComponent", "CIM", false);
	  setUCSAssociationObject("PHYSICALDISKETTE" , "DISKETTEDRIVE" , "CIM.Realizes" , "Antecedent" ,"Dependent", "ZENworks", false);
	  // MediaPresent entries give Dependent as fromAttribute and Antecedent as toAttribute, the
	  // reverse order of the Realizes entries.
	  setUCSAssociationObject("LOGICALDISKETTE" , "DISKETTEDRIVE" , "CIM.MediaPresent" , "Dependent" ,"Antecedent" , "ZENworks", false);
	  setUCSAssociationObject("CDROMDRIVE" , "CIM.UnitaryComputerSystem", "CIM.SystemDevice" , "PartComponent" ,"GroupComponent", "CIM", false);	  
	  setUCSAssociationObject("PHYSICALCDROM" , "CDROMDRIVE" , "CIM.Realizes" , "Antecedent" ,"Dependent", "ZENworks", false);	  
	  setUCSAssociationObject("LOGICALCDROM" , "CDROMDRIVE" , "CIM.MediaPresent" , "Dependent" ,"Antecedent", "ZENworks", false);
	  
	  setUCSAssociationObject("SCSIDRIVE" , "CIM.UnitaryComputerSystem" , "CIM.SystemDevice" , "PartComponent" ,"GroupComponent", "ZENworks", false);	  
	  setUCSAssociationObject("LOGICALSCSIDRIVE" , "SCSIDRIVE" , "CIM.MediaPresent" , "Dependent" ,"Antecedent", "ZENworks", false);
	}

}
