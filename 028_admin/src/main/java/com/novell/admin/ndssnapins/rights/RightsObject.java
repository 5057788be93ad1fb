package com.novell.admin.ndssnapins.rights;

import com.novell.admin.common.events.PageEvent;
import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.MODObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSObjectRights;
import com.novell.admin.ns.nds.NDSPropertyRights;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.NamespaceSnapin;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.PropertyBook;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.SnapinVetoException;
import com.novell.utility.nmsgbox.NMsgBox;
import com.objectspace.jgl.OrderedSet;
import com.objectspace.jgl.OrderedSetIterator;
import com.objectspace.jgl.predicates.LessString;

import java.awt.Frame;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JOptionPane;

/**
 * Utility Object to wrap an NSObject for use by rights snapin pages
 */

public final class RightsObject {

    public static final int NO_ASSIGNMENT = 0xff000000;
    protected static final int ALL_OBJ_RIGHTS = 31;
    protected static final int ALL_PROP_RIGHTS = 47;
    private static final int OBJECT_EXCEPTION = 1;
    protected NDSNamespace ndsNS         = null;
    protected NSObject nsObject          = null;
    protected boolean isDirty            = false;
    protected String name                = null;
    protected boolean normalObj          = true;  
    protected ObjectEntry entry          = null;
    protected Shell shell                = null;
    protected PropertyBook propertyBook  = null;

    public Shell getShell() {
	return shell;
    }

    /**
     * Returns a String containing the object name relative to the owning namespace root.
     * e.g. ".CN=foo.O=Org."
     * @return String form of the name relative to the object's namespace root
     */
    public String  getDN() { return name; }

    /**
     * Returns a String containing the name of the owning namespace root object in dotted format
     * e.g. ".MyTree."
     * @return String form of the name of the owning namespace root object.
     */
    public String  getRootName() { 
	if (normalObj) {
	    return entry.getRoot().getName();
	} else {
	    return ("");
	}
    }


    /**
     * Updates the object with the current NSObject changes.
     *
     * @return false if the update failed, true otherwise.
     */
    public boolean updateData() 
    { 
	boolean status = true;
	// Objects built from a bare name have no namespace object, so there is nothing to write for
	// them.
	if (normalObj && isDirty()) {
	    try {
	        ndsNS.update(nsObject);
	        // The dirty flag is cleared only after a successful update. On failure it stays set,
	        // so a later call tries again.
	        clearDirty();
	    } catch (SPIException spie) {	
	        JOptionPane.showMessageDialog(null, new JLabel(spie.getLocalizedMessage()), 
	    						    "ERROR", JOptionPane.ERROR_MESSAGE);
		status = false;
		System.out.println("propertyBook1 = " + propertyBook);
	    } catch (SnapinVetoException sve) {
	        JOptionPane.showMessageDialog(null, new JLabel(sve.getLocalizedMessage()), 
	    	      "ERROR" + sve.getSnapinEvent().getEvent(), JOptionPane.ERROR_MESSAGE);
		System.out.println("propertyBook2 = " + propertyBook);
		status = false;
	    }
	}
	return status;
    }

    /**
     * Test the dirty flag on the object to determine if a commit is required.
     *
     * @return true if object is marked as dirty
     */
    public boolean isDirty() { return isDirty; }

    
    /**
     * Returns an enumeration of the unique trustees in the object's ACL property.
     * This can be accessed multiple times; results reflect the ACL at the time
     * of the call.
     * @return Enumeration of unique trustees
     */
    public Enumeration getTrustees() { return new TrusteesEnumeration(); }

    /**
     * Returns an enumeration of the attributes in the RightsObject. This can be accessed 
     * multiple times.
     * @return Enumeration of attribute names
     */
    public Enumeration getAttributeNames() { return new AttributeEnumeration(); }

    /**
     * Returns the NDSNamespace object.
     * @return NDSNamespace of the associated object.
     */
    public NDSNamespace getNameSpace() { return ndsNS; }

 
    /**
     * Test for ACL read privilege.
     * @return true if the administrator has rights to read the ACL property
     */
    public boolean  aclReadRights() { 
	boolean arr = false;
	if (normalObj) {
	    arr = getACLPropertyRights().hasReadRights();
	}
	return arr;
    }

   /**
    * Test for ACL write privilege.
    * @return  true if the administrator has rights to write the ACL property
    */
    public boolean  aclWriteRights() {
	boolean awr = false;
	if (normalObj) {
	    awr = getACLPropertyRights().hasWriteRights();
	}
	return awr;
     }

    /**
     *  Asks the directory for the effective rights of the entry we are positioned
     *  on in our container.
     *
     * @param  selectedEntry The object entry from a container enumeration, whose
     *                        rights will be returned.
     * @return Rights data structure containing the effective rights of the selected
     *			object.
     * @see ObjectRightsData
     */
    public ObjectRightsData getEffectiveObjectRights(ObjectEntry selectedEntry)  {
        NDSObjectRights objectPrivilege = null;
	if (normalObj) {
          try 
          {
	     // Errors are posted to the shell as page events instead of being thrown. The caller then
	     // gets zero rights, which cannot be told apart from a real empty set.
	     objectPrivilege = (NDSObjectRights) ndsNS.getObjectEffectiveRights(
                                                               entry, selectedEntry);
	     return new ObjectRightsData(objectPrivilege.getPrivileges());
	  } catch (SPIException spie) {
	    PageEvent pe = new PageEvent(propertyBook, 5, spie);
	    shell.postSnapinEvent(pe);
 	  }
        }
        return (new ObjectRightsData(0));
    }

  /**
   * Returns the effective rights for the ALL properties pseudo 
   * property of the objectEntry we are positioned on for our selected object.
   * This is the effective rights privilege our currently selected object has over
   * all propertie of our selected object.
   *
   * @param  selectedEntry  The selected object, in our container enumeration,
   *                        whose effective property rights will be returned.
   * @return  The privileges.
   * @see  PropertyRightsData
   * @see  NDSPropertyRights
   */
   public PropertyRightsData getEffectiveAllPropertyRights(ObjectEntry selectedEntry) 
   {
	if (normalObj) {
	    return getEffectivePropertyRights(selectedEntry,"[All Attributes Rights]");
	}
	return new PropertyRightsData(0, true);

    }


    /**
     * This does not check normalObj and posts errors instead of throwing them, so it returns null
     * on failure.
     */
    public NDSPropertyRights [] getArrayOfEffectivePropertyRights(
			    ObjectEntry selectedEntry, String [] propertyNames) {
	NDSPropertyRights [] nds_pr = null;
       try {
	  nds_pr = (NDSPropertyRights []) ndsNS.getPropertyEffectiveRights(
	                                       entry, selectedEntry, propertyNames);
       } catch (SPIException spie) {
	    PageEvent pe = new PageEvent(propertyBook, 5, spie);
	    shell.postSnapinEvent(pe);
       }
	return nds_pr;		
    }
  /**
   * Gets the Effective Property rights for the given objectEntry, for the selected
   * property name from our selected object's property rights array.
   *
   * @param  selectedEntry  The objectEntry in our Container model, whose effective
   *                        rights will be returned.
   * @param  propertyName   The property whose effective rights will be returned.
   * @return  The privileges over this property.
   * @see PropertyRightsData
   * @see NDSPropertyRights
   */
   public PropertyRightsData getEffectivePropertyRights(ObjectEntry selectedEntry, 
 						String propertyName) 
   {
      NDSPropertyRights effectivePropertyRights = null;
      if (normalObj) {
       try {
           String [] propertyNames = new String[1];
                     propertyNames[0] = propertyName;
	   effectivePropertyRights = (NDSPropertyRights) ndsNS.getPropertyEffectiveRights( 
			                                entry, selectedEntry, propertyNames)[0];
           // The "[All Attributes Rights]" pseudo property is flagged in PropertyRightsData so
           // pages can tell it apart from a named property.
           if (propertyName.equals("[All Attributes Rights]")) 
	       return new PropertyRightsData(effectivePropertyRights.getPrivileges(), true);
	   return new PropertyRightsData(effectivePropertyRights.getPrivileges(), false);
       } catch (SPIException spie) {
    	    PageEvent pe = new PageEvent(propertyBook, 5, spie);
    	    shell.postSnapinEvent(pe);
       }   
      }
      if (propertyName.equals("[All Attributes Rights]")) 
          return new PropertyRightsData(0, true);
      return new PropertyRightsData(0, false);
    }
 
   /**
    * Getter method for privileges that may have been specified as
    * being Inherited.  In having been to our container object
    * to get our objectRights, we need to check the ACL property for
    * rights that have been set on that object.  This object is bound
    * only by its ACL property list, so if we have been specifically given
    * rights to a given object, (public), then those rights are specifically
    * associated with our container object, not our selected object, and
    * therefore not considered Inherited.
    *
    * @return The privileges that have been assigned to this Object over the
    *         set of propertyRights. these priviliges are considered
    *         to be Inherited priviliges.
    * @see  PropertyRightsData
    * @see  NDSPropertyRights
    * @see  ACLPage
    */
    public ObjectRightsData getObjectInheritedFilters()
    {
        Vector ipr = getACLRights( "[Entry Rights]", "[Inheritance Mask]");
      
        if (ipr.size() > 1) {
	    // An inheritance mask is expected at most once per property, so more than one matching ACL
	    // value raises an AdminError.
	    throw new AdminError(OBJECT_EXCEPTION, this.getClass());
        }

	return new ObjectRightsData((Integer)ipr.elementAt(0));
    }
      
    /**
    * Getter method for allProperties pseudo property that may have been specified
    * as being inherited. In having been to our container object
    * to get our objectRights, we need to check the ACL property for
    * rights that have been set on that object.  This object is bound
    * only by its ACL property list, so if we have been specifically give
    * rights to a given object, (public), then those rights are specifically
    * associated with our container object, not our selected object, and
    * therefore not considered Inherited.
    *
    * @return The privileges that have been assigned to our Object over the
    *         set of our specified propertyList. These privileges are
    *         considered to be inherited privileges.
    * @see  PropertyRightsData
    * @see  NDSPropertyRights
    * @see  PropertiesPage
    */
     public PropertyRightsData getAllPropertyInheritedFilters() {
	return  getPropertyInheritedFilters("[All Attributes Rights]");
        }
    
     public PropertyRightsData getPropertyInheritedFilters(String propertyName) {
        Vector ipr = getACLRights(propertyName,"[Inheritance Mask]");
        if (ipr.size() > 1) 
	    throw new AdminError(OBJECT_EXCEPTION, this.getClass());
         
        if (propertyName.equals("[All Attributes Rights]")) {
	   return new PropertyRightsData((Integer)ipr.elementAt(0),true);
        }

        return new PropertyRightsData((Integer)ipr.elementAt(0),false);
     }



    /**
     * Returns the rights that have been Assigned to the selected Trustee
     * object for the whole object and all the attributes in this object.
     *
     * @param  trustee  the trustee whose assigned object rights are to be
     *		      returned
     * @return The privileges that have been Assigned to the trusteeObject.
     */
    public Vector getAssignedObjectRights(String trustee)
    {
	Vector result = new Vector();
	Vector ar = getACLRights( "[Entry Rights]",trustee);
	// At most two values are accepted for one property and trustee pair. The second, if present,
	// is returned as the second element of the result.
	if (ar.size() > 2) 
	    throw new AdminError(OBJECT_EXCEPTION, this.getClass());

	// The NO_ASSIGNMENT sentinel means the trustee has no value for this property, so null is
	// returned rather than an empty Vector.
	if (((Integer)ar.elementAt(0)).intValue() == RightsObject.NO_ASSIGNMENT) {
	    return  null;
        }
      
        result.addElement(new ObjectRightsData((Integer)ar.elementAt(0)));
        if (ar.size() > 1) 
	    result.addElement(new ObjectRightsData((Integer)ar.elementAt(1)));

	return result;
    }  
  
    /**
     * Returns the rights that have been Assigned to the selected Trustee
     * object for the allProperties pseudo property.
     *
     * @param  trustee  The trustee whose assigned rights are to be
     *		returned.
     * @return The privileges that have been Assigned to the trustee object
     *		over this property.  A null return indicates
     *          the trustee has no rights over this property.
     * @see PropertyRightsData
     * @see NDSPropertyRights
     * @see PropertiesPage
     */
    public Vector getAssignedAllPropertyRights(String trustee)
    {
	return getAssignedPropertyRights(trustee, "[All Attributes Rights]");
    }

    /**
     * Returns the rights that have been Assigned to the selected Trustee
     * object for the given property name.
     *
     * @param  trustee  The trustee whose assigned rights are to be
     *		returned.
     * @param  propertyName  The property whose assigned rights are to be returned.
     * @return The privileges that have been Assigned to the trustee object
     *		over this property and the inherited rights for the property.  A null return indicates
     *          the trustee has no rights over this property.
     * @see PropertyRightsData
     * @see NDSPropertyRights
     * @see PropertiesPage
     */
    public Vector getAssignedPropertyRights(String trustee, String propertyName)
    {
	Vector result = new Vector();
	Vector ar = getACLRights(propertyName,trustee);
	if (ar.size() > 2) 
	    throw new AdminError(OBJECT_EXCEPTION, this.getClass());

	if (((Integer)ar.elementAt(0)).intValue() == RightsObject.NO_ASSIGNMENT) {
	    return  null;
        }
      
    	if (propertyName.equals("[All Attributes Rights]")) {
            result.addElement(new PropertyRightsData((Integer)ar.elementAt(0),true));
            if (ar.size() > 1) 
	      result.addElement(new PropertyRightsData((Integer)ar.elementAt(1),true));
        }
        else {
            result.addElement(new PropertyRightsData((Integer)ar.elementAt(0),false));
            if (ar.size() > 1) 
	       result.addElement(new PropertyRightsData((Integer)ar.elementAt(1),false));
        }
	return result;
    }

    /**
     * Gets the ACL attribute of this object.
     *
     * @return The value of the objects NSAttribute with name = "ACL".
     */
    public ObjectAttribute getACLAttribute()
    {
	if (nsObject == null) {
	    return null;
	}
	return nsObject.getAttribute("ACL");
    }

    /**
     * Deletes a trustee element from an objects ACL.
     *
     * @param  trustee  The trustee whose data is to be deleted.
     * @return True if trustee was deleted, false if trustee was not found.
     */
    public boolean deleteTrustee(String trustee)
    {
	ObjectAttribute pa = getACLAttribute();
	boolean found = false;
	ValueComponent vc = null;
	if (pa != null) {
	    // Calling the search again after each removal removes every value for this trustee, across
	    // all properties, not just the first one. If removeComponent ever returned false for a
	    // found value, the same value would be found again and the loop would not end.
	    while ((vc = getACLValueComponent(pa,null,trustee,null)) != null) {
		if (pa.removeComponent(vc)) {
		  found = true;
		  setDirty();
		}
	    }
	}
	return found;
    }

    /**
     * Deletes specific ACL component from an objects ACL property.
     * The change must be written to the directory with updateData().
     * @param   trustee  The trustee object whose data is to be deleted.
     * @param   propertyName  The property whose data is to be delete, if "[All Attributes Rights]" , 
     *		the All ValueComponent is deleted.  
     * @param   privileges  The privilege whose data is to be deleted.
     * @return  True if operation was successful.
     */
    public boolean deleteACL(String trustee, String propertyName, int privileges)
    {
	boolean found = false;
	ObjectAttribute pa = getACLAttribute();
	ValueComponent vc = null;
	if (pa != null) {
	    // Removes every value that matches all three of property, trustee and privileges. The same
	    // caution applies as in deleteTrustee: the loop ends only once the search finds nothing.
	    while ((vc = getACLValueComponent(pa,propertyName,trustee,
	    			new Integer(privileges))) != null) {
		if (pa.removeComponent(vc)) {
		  found = true;
		  setDirty();
		}
	    }
	}
	return found;
    }

    /**
     * Searches for entries (Trustees) that have Supervisory Rights to 
     * this object.  If this is the only remaining ACL trustee, it 
     * indicates that it could be orphaned.
     * @param orphanCandidate the trustee about to be removed
     * @return true if removing the candidate would orphan the object
     *		(the user has been warned), false otherwise
     */
    public boolean needToPreventOrphaning(String orphanCandidate) {

	// Decides whether removing orphanCandidate leaves the object with no trustee holding
	// supervisor object rights. If so, it shows a warning box and returns true.
	Enumeration trustees = getTrustees();
	Vector supers = new Vector();
	boolean notInheritedRights = true;

	// Only when the orphanCandidate is not empty run a search for all 
	// inherited rights to determine if we need to prevent orphaning...
	// if we have any inherited rights...we don't need to.
	
	if (false == orphanCandidate.equals("")) {
	    while (trustees.hasMoreElements()) {
		String trustee = (String) trustees.nextElement();
		// Only the "[Inheritance Mask]" entry is examined in this first pass. Finding it means the
		// object can still inherit rights, and the method returns false early unless the mask
		// lacks supervisor rights.
		if ((null != trustee) && (trustee.equals("[Inheritance Mask]"))) {
		    notInheritedRights = false;
		    Vector dor =  getAssignedObjectRights(trustee); 
		    if (dor != null) {
			if (((ObjectRightsData)dor.elementAt(0)).hasSupervisorRights() ) 
			    return false;
			
			// currently when we get here, assigned rights should have
			// an entry element of size > 1, but cover your butt and
			// test everything!  
			Vector dor1 =  getAssignedObjectRights(trustee); 
			if (dor1 != null) {
			    if (dor1.size() == 1) {
				if (((ObjectRightsData)dor1.elementAt(0)).hasSupervisorRights())
				{    
				    return false;
				}
			    } else {
				if ((((ObjectRightsData)dor1.elementAt(0)).hasSupervisorRights()) ||
				    (((ObjectRightsData)dor1.elementAt(1)).hasSupervisorRights()))			
				{    
				    return false;
				}
			    }
			}
		    } else {
			return false;
		    }
		}
	    }
	    // if we have reached here no inherited rights were found
	    if (notInheritedRights == true)
		return false;
	}

	// now search the remaining trustees for supervisor rights.
	trustees = getTrustees();
	while (trustees.hasMoreElements()) {
	    String trustee = (String) trustees.nextElement();
	    // The candidate and the mask are excluded, so only the other trustees' entry rights count.
	    // A single one with supervisor rights in either of its values is enough.
	    if ((null != trustee) && (false == trustee.equals("[Inheritance Mask]")) &&
		(false == trustee.equals(orphanCandidate))) {
	        Vector dor =  getAssignedObjectRights(trustee); 
	        if (dor != null) {
		    if (dor.size() == 1) {
	    	        if (((ObjectRightsData)dor.elementAt(0)).hasSupervisorRights() ) { 
			    return false;
		        }
		    }
		    else if ( (((ObjectRightsData)dor.elementAt(0)).hasSupervisorRights() ) ||
		         (((ObjectRightsData)dor.elementAt(1)).hasSupervisorRights()) ) {
			return false;
		    }
		}
	    }
	}

	// if we have reached here, we should warn that deleting the acl is going
	// to orphan the object.
	NMsgBox msgBox = new NMsgBox(shell.getShellFrame(),
	  		          rights.getString("preventOrphaningKey"), 	  
			          rights.getString("preventOrphaningFromMsgKey"), 
			          1 );

	msgBox.setVisible(true);
	return true;		  
    }

    /**
     * Setter method for privileges that may be specified as truly assigned
     * to an ObjectEntry per objectPrivileges.  For each selected trustee
     * entry, the priviliges assigned will be changed to the privileges selected,
     * rather than created.
     *
     * @param   privileges    The privileges to be assigned to this trustee
     * @param   trustee	      The trustee entry whose rights will be assigned 
     * @see  AssignObjectPage
     */
    public void setAllObjectRights(String trustee, int privileges) {
        setACLValue("[Entry Rights]",trustee,privileges,null);
    }

    /**
     * Setter method for privileges which the selected object rights page has selected
     * for the objectPrivilege filters.  This call will not 'remember' the old value of these filters.
     * These privileges will then be written to the objectEntry's ACL property values
     * with the protectedAttributeName = "[Entry Rights]", and the SubjectName = "[Inheritance
     * Mask]"
     *
     * @param privileges The privileges that will now be associated with the objectEntrys
     * object rights.  This is a bitmap of selected privileges.
     * @see  AssignObjectPage
     */
    public void setAllObjectInheritedFilters(int privileges) {
        setPropertyInheritedFilters("[Entry Rights]",privileges);
    }

  
    /**
     * Setter method for privileges which the selected properties page has selected
     * for the allProperties inheritance filters. These privileges are written to the
     * ACL as the inheritance mask of "[All Attributes Rights]".
     *
     * @param  privileges The privileges to now be associated with our selected Object's
     * allProperties inheritance filters.  This is a bitmask value representing the set
     * of proeprty rights present for this property.
     * @see  AssignPropertiesPage
     */
    public void setAllPropertyInheritedFilters(int privileges) {
        setPropertyInheritedFilters("[All Attributes Rights]", privileges);
    }

    /**
     * Setter method for the inheritance filter of the given property.  This is
     * written to the objects multivalued ACL property with the subject
     * "[Inheritance Mask]".
     *
     * @param  propertyName   The property whose inheritance filter is being set.
     * @param  privileges  The privileges of the inheritance filter.
     */
    public void setPropertyInheritedFilters(String propertyName, int privileges) {
        setACLValue(propertyName,"[Inheritance Mask]",privileges,null);
    }

    /**
     * Setter method for the allProperties pseudo property privileges
     * assigned to the selected Trustee.
     *
     * @param  trustee  The trustee whose privileges are specified
     * @param  privileges  The trustee privileges themselves.
     * @see PropertiesPage
     */
    public void setAllPropertyRights(String trustee, int privileges) {
        setACLValue("[All Attributes Rights]", trustee, privileges, null);
    }

  
    public void setPropertyRights(String propertyName, String trustee, 
	  				int privileges, int oldPrivileges) {

        setACLValue(propertyName,trustee,privileges,new Integer(oldPrivileges));
    }

    /**
     * Returns the nsObject associated with the RightsObject.
     * @return the nsObject associated with the RightsObject
     */
    public NSObject getNSObject() { return nsObject; }

    /**
     *  This is the method that will write our new privileges into the ACL
     *  property of our selected object to represent the new assignment.
     *
     *  @param   propertyName  The protectedPropertyName to which this set of 
     * 		privileges is to be assigned.
     *  @param   trustee The trustee to the protected property name, to which we are now
     *                    assigning the privileges in the privilege bitfield.
     *  @param   privileges An integer bitfield value holding privileges selected
     *                      for this trustee/protectedProperty assignment.
     *  @param   oldPrivileges The privileges of the value to replace, may be null.
     *  @see  ACLPage
     */
    private void setACLValue(String propertyName, String trustee, 
	  		     int privileges, Integer oldPrivileges) {

	NDSAttributeDefinition ad = null;
	ObjectAttribute oa = null;
	ValueComponent oldV = null;
	ValueComponent newValue = null;
	Vector valuesVector = new Vector();
	ObjectAttribute pa = getACLAttribute();
	// The ACL syntax takes its components in this order: protected property name, trustee, then
	// privileges as a Long.
	valuesVector.addElement(propertyName);
	valuesVector.addElement(trustee);
	valuesVector.addElement(new Long(privileges));

	if (normalObj && (nsObject != null)) {
            // With no ACL attribute yet, a new one is built from the directory's ACL definition
            // and this value is its first entry.
            if (pa == null) {
               try {
                    ad = (NDSAttributeDefinition) ndsNS.getAttributeDefinition(entry,"ACL");
		    oa =  new NDSObjectAttribute(ad);
	            newValue = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(
								valuesVector);
	            oa.addComponent(newValue);
	            this.getNSObject().addAttribute(oa);
		    setDirty();
	        } catch (SPIException spie) {
	            PageEvent pe = new PageEvent(propertyBook, 2, spie);
	            shell.postSnapinEvent(pe);
	        } catch (NamespaceException e) {
		    NMsgBox msgBox = new NMsgBox(new Frame(),
				  rights.getString("setACLKey"),
				  rights.getString("setACLFailedKey") ,
				  2 );
		    msgBox.setVisible(true);
		    newValue = null;
		} catch (ComponentCreationException e) {
		    NMsgBox msgBox = new NMsgBox(new Frame(),
				      rights.getString("setACLKey"),
				      rights.getString("setACLFailedKey") ,
				      2 );
		    msgBox.setVisible(true);
		    newValue = null;
		}
	     } else {
		try {
		    newValue = NDSSyntax.SYN_OBJECT_ACL.createValueComponent(
								valuesVector);
		    // For a MODObject the old value is never looked up, so the new value is always added
		    // rather than replacing an existing one.
		    if (nsObject instanceof MODObject) {
			oldV = null;
		    }
		    else {
			// With oldPrivileges given, only the value holding exactly those privileges is
			// replaced. With null, the first value for this property and trustee is replaced.
			oldV = getACLValueComponent(pa,propertyName,trustee,oldPrivileges);
		    }
		    if (oldV != null) {
			pa.replaceComponent(oldV,newValue);
			setDirty();
		    }
		    else {
			pa.addComponent(newValue);
			setDirty();
		    }
		 } catch (ComponentCreationException e) {
		  NMsgBox msgBox = new NMsgBox(new Frame(),
				    rights.getString("setACLKey"),
				    rights.getString("setACLFailedKey") ,
				    2 );
		  msgBox.setVisible(true);
		 }
		    catch (NamespaceException ignore) { }
	    }
         }
    }

    /**
     * Scans every ACL value whose first component equals propertyName and whose second matches
     * trustee, ignoring case, and collects the third as an int. The counter i walks the
     * components: 0 checks the property, 1 checks the trustee and 2 takes the privileges. Any
     * mismatch sets i to 3, which skips the rest of that value. One property can match several
     * values, so the result can hold more than one entry.
     */
    private Vector getACLRights(String propertyName, String trustee) 
    {
	Vector privileges = new Vector();
	boolean found = false;
	ObjectAttribute pa = getACLAttribute();
	if (pa != null) {
	    Enumeration aclValues = pa.getValueComponents();
	    if (aclValues != null) {
		while (aclValues.hasMoreElements()) {
		    ValueComponent vc = (ValueComponent)aclValues.nextElement();
		    // Only ValueList values hold the property, trustee and privileges triple, so other
		    // value kinds are skipped.
		    if ((vc != null) && (vc instanceof ValueList)) {
			 Enumeration en = ((ValueList)vc).getComponents();
			 int i = 0;
			 ValueComponent vcv = null;
			 while (en.hasMoreElements()) {
			     vcv = (ValueComponent)en.nextElement();
			     if (vcv instanceof ValueComponent) {
			         switch(i) {
				     case 0:
					 if (vcv.toString().equals(propertyName)) {
					     i++;
	    				 } 
					 else {
					     i=3; 
					 }
					 break;
				     case 1:
					 if (vcv.toString().equalsIgnoreCase(trustee)) 
					     i++; 
					 else 
					     i=3; 
					 break;
				     case 2:
					 found = true;
					 // The stored value is a long, but it is narrowed to an int because callers
					 // compare it against int bit masks.
					 privileges.addElement(new Integer((int) ((LongValue)vcv).getValue()));
					 i=3;
					 break;
    				     default :
					 i=3;
				}   
			    }
		        }
		    }
	        }
	    }
	}
        
	if (trustee == "[Inheritance Mask]") { // not redefinable!
	    // When nothing is stored, an inheritance mask defaults to the full rights set for its
	    // kind. Entry rights use ALL_OBJ_RIGHTS and any property uses ALL_PROP_RIGHTS, so a
	    // missing mask reads as one that lets everything through.
	    if (found == false) {
	        if (propertyName == "[Entry Rights]") {
		    privileges.addElement(new Integer(RightsObject.ALL_OBJ_RIGHTS));
		    return privileges;
	        }
	        else {
		    privileges.addElement(new Integer(RightsObject.ALL_PROP_RIGHTS));
		    return privileges;
	        }
	    }
	}
	// The result is never empty. A miss yields a single NO_ASSIGNMENT, so callers can always read
	// element 0 and test it against that sentinel.
	if (found == false) {
	     privileges.addElement(new Integer(RightsObject.NO_ASSIGNMENT));
        }
	return privileges;
    }

     /** 
     *  This getACLValueComponent(ObjectAttribute...) should be used by setPropertyRights...
     *  to update the ACL with changes made to a given set of privileges on a
     *  protected attribute.  This could be necessary, as the updated value may 
     *  not always be a new Value that needs to be added.  The original Value 
     *  may be being replaced.  For this reason ALL privileges assigned 
     *  to a given section of ACL property data must be flushed out, if they 
     *  are to be resubmitted.
     *
     * @param  pa The ObjectAttribute, wrapping the ACL rights we want to search.
     * @param  propertyName The name of the property.
     * @param  trustee The trustee name we are looking for
     * @param  oldPrivileges May be null.  The old privs we are looking up.
     * @return ValueComponent for acl entry, may be null.
     */ 
    private ValueComponent getACLValueComponent(ObjectAttribute pa, 
					        String propertyName, 
					        String trustee,
					        Integer oldPrivileges) {
	// The property is matched exactly and the trustee without regard to case, the same rules
	// getACLRights uses. A null propertyName matches any property, and a null trustee returns the
	// first ValueList once the property test passes. A null oldPrivileges takes the first trustee
	// match whatever its privileges are.
	if (normalObj) {
	    Enumeration aclValues = pa.getValueComponents();
	    if (aclValues != null) {
		 while (aclValues.hasMoreElements()) {
		     ValueComponent vc = (ValueComponent)aclValues.nextElement();
		     if ((vc != null) && (vc instanceof ValueList)) {
			ObjectACLFacade pom = (ObjectACLFacade)((ValueList)vc).createFacade();
		   	if ((propertyName != null) && 
			    (!propertyName.equals(pom.getProtectedAttrName()))) {
			    continue;
			}
			if (trustee == null) 
			    return vc;    
			if (trustee.equalsIgnoreCase(pom.getSubjectName())) {
			    if (oldPrivileges == null) 
				return vc;
		   	    if (oldPrivileges.intValue() == pom.getPrivileges()) 
			        return vc;
	    		} 
	    	    } 
	        }
            }
	}
      return null;
    }

    private PropertyRightsData getACLPropertyRights() { 
	if (normalObj) {
	   try {
		// ACL read and write rights are the effective rights of the logged-in identity over this
		// object's "ACL" property.
		return getEffectivePropertyRights(
			ndsNS.getAuthenticatedIdentity(entry),"ACL");
	   } catch (SPIException spie) {
		PageEvent pe = new PageEvent(propertyBook, 4,spie);
		shell.postSnapinEvent(pe);
	   }
	}
	// Any failure, or an object without a namespace entry, reads as no rights, so both ACL checks
	// return false.
	return new PropertyRightsData(0,false);
    }

    private void setDirty() { isDirty = true; }
    public  void clearDirty() { isDirty = false; }

    /**
     * Constructor for modifications to an existing nsObject
     * @param   noe    the objectEntry for which we are getting the nsObject.
     * @param   pb     the PropertyBook which owns the set of pages
     *                 we are currently using to view properties of this nsObject, may be null.
     * @param   shell  the console shell
     */
     public RightsObject(ObjectEntry noe, PropertyBook pb, Shell shell) throws SPIException
     {
	 this.shell = shell;
	 this.propertyBook = pb;
	 this.entry = noe;
         NamespaceSnapin ns = entry.getObjectType().getNamespace();

	 if (ns instanceof NDSNamespace) {
	     ndsNS = (NDSNamespace) ns;
	     // "[Public]" is not read from the directory, so nsObject stays null and every ACL
	     // accessor sees no attribute.
	     if (entry.getName().equals("[Public]")) {
	       name = entry.getName();
	     } else {
	       // When a property book is given, the details are fetched through it, so the object is
	       // tied to that book's pages.
	       if (propertyBook != null) 
		  nsObject =  ndsNS.
					        getDetails(entry,propertyBook);
	       else
		  nsObject =  ndsNS.getDetails(entry);
	       name = ndsNS.getUnrootedName(entry);
	       // The tree root has an empty unrooted name, so it is shown as "[Root]".
	       if (name.equals(""))
		 name = "[Root]";
	     }
	 }
    }

    /**
     * Constructor for abstract objects and new objects
     * @param   n    name to be associated with this object
     */
     public RightsObject(String n){
	// A name-only object is treated as abstract. Rights queries return empty or zero results, and
	// setters do nothing.
	normalObj = false;
	name = n;
    }

   /**
    * Constructor wrapping an existing namespace object.
    * @param   no	The namespace object to wrap
    */
     public RightsObject(NSObject no) {
	nsObject = no;
	// This constructor leaves propertyBook and shell null, so any path that posts a page event
	// needs them set first.
	entry = no.getObjectEntry();
        NamespaceSnapin ns = entry.getObjectType().getNamespace();
	if (ns instanceof NDSNamespace) {
	    ndsNS = (NDSNamespace) ns;
	    if (entry.getName().equals("[Public]")) {
	      name = entry.getName();
	    } else {
	       name = ndsNS.getUnrootedName(entry);
	       if (name.equals(""))
		 name = "[Root]";
	     }
	}
     }
 
     /**
      * An internal class to implement an enumeration of attributes names for the object.
      */
    class AttributeEnumeration implements Enumeration
    {
	private OrderedSet set = null;
	private OrderedSetIterator osi = null;

	public boolean hasMoreElements() 
	{ 
	    if (osi != null) {
		return !osi.atEnd(); 
	    }
	    return false;
	}
	
	public Object nextElement() 
	{ 
	    Object o = null;
	    if (osi != null) {
		o = osi.get();
		osi.advance();
	    }
	    return o;
	}
	
	public AttributeEnumeration() {
	    ClassDefinition cds = null;
	    set = new OrderedSet(new LessString());
	    NSObject no = RightsObject.this.getNSObject();
	    if ((normalObj) && (no != null)) {
		// Only the first class definition is used. Hidden attributes are left out, and the
		// OrderedSet sorts the names and drops duplicates.
		cds =  no.getClassDefinitions()[0];
		AttributeDefinition mandatory[] = cds.getMandatoryAttributes();
		for (int i=0;i<mandatory.length;i++) {
		    if (mandatory[i].isHidden()) 
			continue;
		    set.add(mandatory[i].getName());
		}
		AttributeDefinition optional[] = cds.getOptionalAttributes();
		for (int i=0;i<optional.length;i++) {
		    if (optional[i].isHidden()) 
			continue;
		    set.add(optional[i].getName());
		}
		osi = set.begin();
	    }
	}
    }

     /**
     * An internal class to implement an enumeration of unique trustee ids in the ACL for the object.
     */
    class TrusteesEnumeration implements Enumeration
    {
	private OrderedSet set = null;
	private OrderedSetIterator osi = null;

	public boolean hasMoreElements() 
	{ 
	    if (osi != null) {
		return !osi.atEnd(); 
	    }
	    return false;
	}
	
	public Object nextElement() 
	{ 
	    Object o = null;
	    if (osi != null) {
		o = osi.get();
		osi.advance();
	    }
	    return o;
	}

	
	private void enumerateACLs() {
	    ObjectAttribute pa = RightsObject.this.getACLAttribute();
	    if (pa != null) {
		Enumeration aclValues = pa.getValueComponents();
		if (aclValues != null) {
		    while (aclValues.hasMoreElements()) {
			ValueComponent vc = (ValueComponent)aclValues.nextElement();
			if ((vc != null) && (vc instanceof ValueList)) {
			    Enumeration en = ((ValueList)vc).getComponents();
			    int i = 0;
			    while (en.hasMoreElements()) {
				ValueComponent vcv = (ValueComponent)en.nextElement();
				// the second component of an ACL value is the trustee
				if (i == 1) {
				    if (vcv instanceof ValueComponent) {
					String entryName = vcv.toString();
                	         	set.add(entryName);
				    }
				    break;
				}
				i++;
			    }
			}
		    }
		}
	    }
	}


        public TrusteesEnumeration() {
	    set = new OrderedSet(new LessString());
	    // The set is built once, when the enumeration is created, so later ACL changes are not
	    // seen by an enumeration already made.
	    if ((normalObj) && (RightsObject.this.getNSObject() != null)) {
		enumerateACLs() ;
		osi = set.begin();
	    }
	}
    }
}
