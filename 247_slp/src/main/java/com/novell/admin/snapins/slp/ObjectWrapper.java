/*
 * Handle on one directory object, built either from an NSObject that is already loaded or from a
 * namespace, tree name and unrooted name. In the second case the object is looked up and loaded on
 * first use. The editing methods change attribute values and ACL entries through AttributeWrapper
 * on the loaded object, and nothing reaches the directory until update() sends the object to the
 * namespace. An SPIException while loading makes each editing method return without making
 * changes.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;

public class ObjectWrapper
 {
	/**
	 * Rights masks passed to assignRights; DAScopeUnitsPanel grants SUPERVISOR_RIGHTS on
	 * NDS_ENTRY_RIGHTS_STRING.
	 */
	static final int WRITE_RIGHTS = 0x04;
	static final int SUPERVISOR_RIGHTS = 0x10;
	static final String NDS_ENTRY_RIGHTS_STRING = "[Entry Rights]";
	
	private static final String ACL_ATTR = "ACL";
	
	private NSObject nsObj;
	private NDSNamespace ns;
	private String treeName;
	private String dn;

	ObjectWrapper(NSObject nso)
	{
	  ObjectEntry oe = nso.getObjectEntry();
	  nsObj = nso;
	  ns = (NDSNamespace)oe.getObjectType().getNamespace();
	  treeName = oe.getRoot().getName();
	  dn = ns.getUnrootedName(oe);
	}

	ObjectWrapper(NDSNamespace nameSpace, String treename, String objectDN)
	{
	  nsObj = null;
	  ns = nameSpace;
	  treeName = treename;
	  dn = objectDN;
	}

	public void addValue(String value, String attribName)
	{
	  try
	  {
		NSObject object = getObject();
		AttributeWrapper aw = new AttributeWrapper(object, attribName);
       	aw.addValue(value);
      }
      catch (SPIException spie) { }
	}

	public void assignRights(String attribute, String trustee, int rights)
	{
	  try
	  {
	    getObject();
	  }
      catch (SPIException spie) { return; }

      AttributeWrapper aw = new AttributeWrapper(nsObj, ACL_ATTR);
      // An existing ACL for this trustee and attribute is replaced only when its privileges
      // differ, so calling again with the same rights changes nothing. When no such ACL exists, a
      // new entry is added.
      ObjectACLFacade acl = aw.findACL(trustee, attribute);	 
	  if (acl == null) {
     	 aw.addComponent( ObjectACLFacade.createValueList(attribute, trustee, rights) );
      } else if (acl.getPrivileges() != rights) {
     	 aw.replaceComponent(acl.getValueList(),
     			 ObjectACLFacade.createValueList(attribute, trustee, rights));
      }
	}

	/**
	  * Fetches the object's details on first use.
	  */
	public NSObject getObject() throws SPIException
	{
	  if (nsObj == null)
      {
     	// nsObj was not supplied upon construction.
     	ObjectEntry oe = ns.getObjectEntry(treeName + "/" + dn);
     	// If no entry is found, nsObj stays null and the next call repeats the lookup.
     	if (oe != null)
		{
          nsObj = ns.getDetails(oe);
		}
      }
      return nsObj;
	}
	
	public ObjectWrapper getParent() throws SPIException
	{
	  NSObject object = getObject();
	  ObjectEntry parent = object.getObjectEntry().getParent();
	  // The parent is loaded right away and wrapped through the NSObject constructor.
	  NSObject parentObject = ns.getDetails(parent);
	  return new ObjectWrapper(parentObject);
	}

	public void removeRights(String trustee)
	{
	  // Defaults to the entry-rights ACL, which is the one DAScopeUnitsPanel grants through
	  // assignRights.
	  removeRights(trustee, ObjectWrapper.NDS_ENTRY_RIGHTS_STRING);
	}

    public void removeRights(String trustee, String attribute)
    {
      try
      {
        getObject();	 
	  }
	  catch (SPIException spie) { return; }

	  AttributeWrapper aw = new AttributeWrapper(nsObj, ObjectWrapper.ACL_ATTR);
	  ObjectACLFacade acl = aw.findACL(trustee, attribute);
	  if (acl != null)
	  {
	    aw.removeComponent(acl.getValueList());
	  }
	}

	public boolean removeValue(String value, String attribName)
	{
	  try
	  {
	    getObject();
	  }
      catch (SPIException spie) { return false; }

      AttributeWrapper aw = new AttributeWrapper(nsObj, attribName);
	  Enumeration components = aw.getValueComponents();
	  
	  while (components.hasMoreElements())
	  {
		String compared = ((StringValue)components.nextElement()).getValue();
		// Matching ignores case, only the first match is removed, and that removal's result is
		// returned. If nothing matches, the method returns true.
		if (value.equalsIgnoreCase(compared))
		{
	   	  return aw.removeComponent(compared);
	   	}
	  }
	  return true; // No matching value to remove
	}

    /**
     * Returns true when no object was loaded, since there is nothing to send. Returns false if the
     * namespace vetoes or fails the update.
     */
    public boolean update()
	{
	  boolean success = false;
	  try
	  {
        if (nsObj != null)
        {
       	  ns.update(nsObj);
      	}
      	success = true;
      }
      catch (SnapinVetoException e) {/*TODO: need a dialog here*/}
      catch (SPIException spie) {/*TODO: need a dialog here*/}
      return success;
	}
}
