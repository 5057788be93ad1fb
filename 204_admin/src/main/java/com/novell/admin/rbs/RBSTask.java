package com.novell.admin.rbs;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * This class is the go between rbs.snapins and the namespace model.
 * It encapsulates some of the mundane mechanics required to get
 * Task values.
 */
public class RBSTask extends RBSObject
{
	/*--PRIVATE MEMBERS-----------------------------------------------------*/
	/**
	 * Namespace objects referred to by this task, cached by their
	 * unrooted name so that they are fetched only once.
	 */
	private Hashtable otherNSObjectsTable = new Hashtable(20);

	/*--PUBLIC METHODS------------------------------------------------------*/
	
	/**
	 * get the objects in the content membership of this task
	 * Maps to: RBS:Content Membership Attribute
	 */
	public RBSObject[] getContentMembership() throws SPIException
	{
		// Returns null, not an empty array, when the attribute has no values, so callers must
		// check for null.
		RBSObject[] rbsObjArray = null;

		verifyNSObject();

		Vector vector = new Vector(10);
		Enumeration myEnum;
		
		myEnum = NSModel.getAttribute(oe, nsObj,
			"RBS:Content Membership" );
		
		TypedNameFacade tFacade = null;
		ObjectEntry collectionContainerOE = null;
		
		if(myEnum != null )
		{		
			while(myEnum.hasMoreElements())
			{
				tFacade = (TypedNameFacade)
					((ValueList)myEnum.nextElement()).createFacade();					
				// Each typed-name value is resolved from the root of this task's own entry.
				collectionContainerOE = ns.getObjectEntry(oe.getRoot(), tFacade.getObject());
				
				// Each referenced object is wrapped as an RBSTask whatever its real class is.
				vector.addElement(new RBSTask(collectionContainerOE));
			}
		
			rbsObjArray = new RBSObject[vector.size()];
			vector.copyInto(rbsObjArray);
		}
		return rbsObjArray;
	}
	
	/**
	 * Delete existing content membership values
	 * and add new ones
	 * @param contentMembershipArray objects to sync
	 * @see #addContentMembership
	 * @see #deleteContentMembership
	 */
	public void setContentMembership(RBSObject[] contentMembershipArray)
		throws SPIException, SnapinVetoException, NamespaceException,
			ComponentCreationException
	{
		verifyNSObject();
		// Both branches first remove every existing value; a null array only clears and adds
		// nothing.
		if (contentMembershipArray == null)
		{
			deleteContentMembership(getContentMembership());
		}
		else
		{
			deleteContentMembership(getContentMembership());
			addContentMembership(contentMembershipArray);
		}
	}
	
	/**
	 * Add objects to content membership
	 * @param contentMembershipArray objects to add
	 * parameter.  Side Effect: adds the role as trustee of the content.
	 */
	public void addContentMembership(RBSObject[] contentMembershipArray)
		throws SPIException, SnapinVetoException, NamespaceException,
			ComponentCreationException
	{		
		if (contentMembershipArray == null)
			return;
		
		ObjectEntry collectionContainerOE = null;
		verifyNSObject();
		
		String contentMembershipName = null;
		NSObject nsObjC = null;

		for(int i = 0; i < contentMembershipArray.length; i++)
		{							
			collectionContainerOE = contentMembershipArray[i].getObjectEntry();
			contentMembershipName = ns.getUnrootedName(collectionContainerOE);
			// The detailed object is fetched once per unrooted name and reused. Later changes to
			// it are saved only when update() runs.
			nsObjC = (NSObject)otherNSObjectsTable.get(contentMembershipName);
			if(nsObjC == null)
			{
				nsObjC = ns.getDetails(collectionContainerOE);				
				otherNSObjectsTable.put(contentMembershipName, nsObjC);
			}
			
			// Writes RBS:Content Membership on this task and the matching RBS:Content on the other
			// object, so the link is kept in both directions.
			NSModel.makeTypedNameRelation(
				nsObj , // container,
				nsObjC, // containee,
				"RBS:Content Membership",  // localAttr,
				"RBS:Content",  // remoteAttr,
				0, // localObjectID,
				0, // remoteObjectID,
				0, // localAttrNumber,
				0 );// remoteAttrNumber);
				
			// Side Effect: add this task to tOf attr of role
			RBSUtil.makeRoleTrusteeOfContent(nsObj, nsObjC);
		}
	}
	
	
	/**
	 * Remove memberships
	 * @param contentMembershipArray objects to be removed
	 * parameter.  Side Effect: removes the role as trustee of the content.
	 */
	public void deleteContentMembership(RBSObject[] contentMembershipArray)
		throws SPIException, NamespaceException, SnapinVetoException,
			ComponentCreationException
	{
		if (contentMembershipArray == null)
			return;
	
		verifyNSObject();
		
		ObjectEntry collectionContainerOE = null;
		
		String contentMembershipName = null;
		NSObject nsObjC = null;
		
		for(int i = 0; i < contentMembershipArray.length; i++)
		{							
			collectionContainerOE = contentMembershipArray[i].getObjectEntry();
			contentMembershipName = ns.getUnrootedName(collectionContainerOE);
			nsObjC = (NSObject)otherNSObjectsTable.get(contentMembershipName);
			if(nsObjC == null)
			{
				nsObjC = ns.getDetails(collectionContainerOE);				
				otherNSObjectsTable.put(contentMembershipName, nsObjC);
			}
			
			// Removes both ends of the link made by addContentMembership, and uses the same shared
			// cache so the objects update() saves are the same ones.
			NSModel.removeTypedNameRelation(
				nsObj , // container,
				nsObjC, // containee,
				"RBS:Content Membership",  // localAttr,
				"RBS:Content",  // remoteAttr,
				0, // localObjectID,
				0, // remoteObjectID,
				0, // localAttrNumber,
				0 );// remoteAttrNumber);
				
			// Side Effect: remove this task from tOf attr of role
			RBSUtil.removeRoleTrusteeFromContent(nsObj, nsObjC);			
		}
	}
	
	/**
	 * Gets the rights of the task
	 * Maps to: RBS:Task Rights Attribute
	 */
	public RBSRights[] getRights() throws SPIException
	{
		RBSRights[] rights = null;
		String externalRef;
		long privileges;
		verifyNSObject();
		Enumeration myEnum;
		
		myEnum = NSModel.getAttribute(oe, nsObj, "RBS:Task Rights" );
		if(myEnum != null)
		{
			HexValue hexValue = null;
			
			byte[] bytes =null;
			
			String rightVals =null;
			
			int begin = 0;
			int end = 0 ;
			Vector vector = new Vector(5);
									
			while(myEnum.hasMoreElements() )
			{			
				hexValue = (HexValue)myEnum.nextElement();
				bytes = hexValue.getValue() ;				
				// Values are parsed as "NDS;<ref>;<privileges>", for example "NDS;Foo;3" gives ref
				// "Foo" and privileges 3. Entries with another prefix are skipped; a value with no
				// ';' throws StringIndexOutOfBoundsException.
				rightVals = (new String(bytes));
				begin = 0;
				end = rightVals.indexOf(";");
				if( (rightVals.substring(begin, end)).equals("NDS"))
				{
					begin = end ;
					end = rightVals.indexOf(";", begin+1);
					externalRef = rightVals.substring(begin+1, end);
					begin = end;
					end = rightVals.length();
					// A non-numeric privileges field throws NumberFormatException.
					privileges = (new Long(rightVals.substring(begin+1, end))).longValue();
					
					vector.addElement(new RBSRights(
						null,
						externalRef,
						privileges));
				}
			}
			rights = new RBSRights[vector.size()];
			vector.copyInto(rights);
		}
		return rights;
	}
	
	/**
	 * Removes and sets the rights passed in
	 * @param rights objects to sync
	 * @see #addRights
	 * @see #deleteRights
	 */
	public void setRights(RBSRights[] rights)
		throws NamespaceException, SPIException, SnapinVetoException,
			ComponentCreationException
	{
		verifyNSObject();
		if (rights == null)
		{
			deleteRights(getRights());
		}
		else
		{
			deleteRights(getRights());
			addRights(rights);
		}
	}
	
	/**
	 * Add objects to rights
	 * @param rights Rights to add
	 */
	public void addRights(RBSRights[] rights)
		throws SPIException, NamespaceException, SnapinVetoException
	{
		verifyNSObject();
				
		// A null array throws NullPointerException here; setRights calls this only when rights is
		// non-null.
		ValueList[] valComps = new ValueList[rights.length];
							
		for(int i =0; i <valComps.length; i++)
		{			
			String path = rights[i].getSubjectName();

			valComps[i] = ObjectACLFacade.createValueList(
				path,
				rights[i].getProtectedAttrName(),
				rights[i].getPrivileges()
				);
		}
		NSModel.addValueComponents( oe, nsObj, "RBS:Task Rights", valComps);		
	}
		
	/**
	 * Remove all rights
	 */
	public void deleteRights(RBSRights[] contentMembershipArray)
		throws SPIException, NamespaceException, SnapinVetoException
	{
		verifyNSObject();
		
		// The argument is ignored; every RBS:Task Rights value is cleared.
		NSModel.setValueComponents( oe, nsObj,
			"RBS:Task Rights", null);
	}
	
	/**
	 * Gets the current entrypoint
	 * Maps to: RBS:Entry Point Attribute
	 */
	public String getEntryPoint() 
		throws NamespaceException, SPIException, ComponentCreationException
	{
		String rtn = null;
		verifyNSObject();
		
		String[] values = 
			NSModel.getStrings(oe, nsObj, 
				"RBS:Entry Point");

		// Only the first value is returned, since the entry point holds either 0 or 1 value.
		if( values != null)
			rtn = values[0];
		
		return rtn;
	}
	
	/**
	 * Sets the entry point, or clears it if empty
	 * @param entryPoint String to set
	 */
	public void setEntryPoint(String entryPoint)
			throws NamespaceException, SPIException, SnapinVetoException,
				ComponentCreationException
	{
		verifyNSObject();
		//-- BE CAREFULL ENTRYPOINT HAS EITHER 0 OR 1 VALUE.
		if( (entryPoint == null) || (entryPoint.length() == 0) )
		{
			NSModel.setStrings(
				oe, nsObj, "RBS:Entry Point", null);
		}
		else
		{
			String[] values = new String[1];
			values[0] = entryPoint;
			NSModel.setStrings(
				oe, nsObj, "RBS:Entry Point", values);
		}
	}
	
	/**
	 * Gets task parameters
	 * Maps to: RBS:Task Parameters Attribute
	 */
	public String getTaskParameters() throws SPIException
	{
		verifyNSObject();
		Enumeration myEnum;
		
		myEnum = NSModel.getAttribute(
			oe,
			nsObj,
			"RBS:Task Parameters" );
		
		if(myEnum == null)
			return null;
			
		HexValue hexValue = null;		
		byte[] bytes = null;		
		String rightVals = null;		
									
		while(myEnum.hasMoreElements() )
		{			
			hexValue = (HexValue)myEnum.nextElement();
			bytes = hexValue.getValue() ;				
			rightVals = (new String(bytes));
			// Only the first value is read; if the attribute has no values, the method returns
			// null.
			break;
		}
		return rightVals;
	}
	
	/**
	 * Sets the task parameters, or clears them if empty
	 * @param taskParams String to set
	 */
	public void setTaskParameters(String taskParams)
		throws NamespaceException, SPIException, SnapinVetoException,
			ComponentCreationException
	{							
		verifyNSObject();
			
		// An empty string is treated the same as null and clears the attribute, so an empty value
		// is never stored.
		if( (taskParams == null) || (taskParams.length() == 0 ) )
		{
			NSModel.setValueComponents( oe, nsObj,
				"RBS:Task Parameters", null );
			return;
		}		
			
		ValueComponent[] valueComponents = new ValueComponent[1];
		valueComponents[0] =
			NDSSyntax.SYN_OCTET_STRING.
				createValueComponent(taskParams.getBytes() );

		NSModel.setValueComponents( oe, nsObj,
			"RBS:Task Parameters", valueComponents);
	}
				
	
	/**
	 * get the module that contains this task
	 * @see com.novell.admin.rbs.RBSModule
	 */
	public RBSModule getModule()
	{		
		return new RBSModule(oe.getParent());
	}
			
	/**
	 * Calls the base class's update() and then updates all the cached
	 * NSObjects that correspond to the other namespace objects referred to by
	 * the task.
	 */
	public void update() throws SPIException, SnapinVetoException
	{
		// The task is saved first, then every cached related object, so relations and trustee
		// changes made on both ends are written out.
		super.update();
		Enumeration e = otherNSObjectsTable.elements();
		NSObject nsO = null;
		while( e.hasMoreElements() )
		{
			nsO = (NSObject)e.nextElement() ;
			ns.update(nsO);
		}		
	}	
				
	
	/*--CONSTRUCTORS-------------------------------------------------------*/	

	/** object entry based constructor
	 * @param myOe ObjectEntry that refers to a RBSTask
	 */
	public RBSTask(ObjectEntry myOe)
	{
		super(myOe);
	}
	
	/** NSObject based constructor
	 *  @param nSObj NSObject that refers to a RBSTask
	 */
	public RBSTask(NSObject nSObj)
	{		
		super(nSObj);
	}
}
// ** EOF: RBSTask.java
