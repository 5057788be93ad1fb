package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ClassDefinition;
import com.novell.admin.ns.DefaultNSObject;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.util.Enumeration;
import java.util.Vector;

/**
 * The implementaiton for the Namespace Objects within the LDAP Namespace
 */ 
public class LDAPNSObject extends DefaultNSObject {
	
	
	
	/**
	 * Stored under the key "Object Class", the same key the other methods here read.
	 */
	public void initObjectClassAttribute(LDAPObjectAttribute objectClass) {

		attributes.put("Object Class", objectClass);
	}

	/**
	 * Adds an Auxiliary Class
	 * @param auxClass The Auxiliary Class definiton to add
	 * @param auxAttributes The associated Auxiliary Class ObjectAttributes to add
	 * @exception NamespaceException
	 * @return boolean
	 */ 
	public boolean addAuxiliaryClassDefinition(ClassDefinition auxClass,
		ObjectAttribute[] auxAttributes) throws NamespaceException {

		// The superclass change happens first, so the rights exception below is thrown after the
		// class has already been added.
		boolean added = super.addAuxiliaryClassDefinition(auxClass, auxAttributes);
		
		ObjectAttribute objectClass = (ObjectAttribute) 
			this.getAttribute("Object Class");
		// A missing Object Class attribute is taken to mean no rights to change auxiliary classes.
		if(objectClass == null) 
			throw LDAPNamespaceException.NO_RIGHTS_TO_ADD_AUXILIARY_CLASS; 
		
		return added;
	}	

	/**
	 * Deletes an Auxiliary Class
	 * @param auxClass The Auxiliary Class definiton to delete
	 * @exception NamespaceException
	 * @return boolean
	 */ 
	public boolean deleteAuxiliaryClassDefinition(ClassDefinition auxClass)
	throws NamespaceException {
		
		boolean deleted = super.deleteAuxiliaryClassDefinition(auxClass);

		// The rights check runs only when the superclass actually deleted something.
		if(deleted) {
			ObjectAttribute objectClass = (ObjectAttribute) 
				this.getAttribute("Object Class");
			if(objectClass == null) 
				throw LDAPNamespaceException.NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS; 
		}

		return deleted;
	}


	/**
		Returns a clone of this NSObject as if it were of another ObjectEntry.  
		Both ObjectEntries must have the same ObjectType and the same sub types.
	    @param targetType to use
		@exception is thrown if the given ObjectEntry is incompatible with this 
		NSObject.
		@return NSObject set to the new ObjectEntry
	*/
	public NSObject clone(ObjectEntry targetType) throws NamespaceException {

		LDAPNSObject clone = null;
	   //verify the ObjectTypes are comparible
		if(targetType.getObjectType() == this.objectEntry.getObjectType()) {
			// Subtypes must match as a set in any order; equal lengths plus containment of each
			// target subtype is the test.
			ObjectType[] subTypes = this.objectEntry.getSubTypes();
			ObjectType[] targetSubTypes = targetType.getSubTypes();
			if(subTypes.length == targetSubTypes.length) {
				//create a vector from the subtypes of this object type
				Vector objTypes = new Vector(subTypes.length);
				for(int i = 0; i < subTypes.length; i++)
					objTypes.addElement(subTypes[i]);

				//ensure that all the targetSubTypes are contained in the types
				for(int i = 0; i < subTypes.length; i++)
					if(!objTypes.contains(targetSubTypes[i]))
						throw NamespaceException.OBJECTTYPE_NOT_VALID;
				//if we made it this far, all reqs. have been met
				clone = (LDAPNSObject) this.clone();
				// The clone is retargeted at the new entry; this object's entry is left unchanged.
				clone.objectEntry = targetType;

			//remove attributes whose definition has flag 8 set
                Enumeration e = clone.attributes.elements();
                // Removing from the table while enumerating its elements relies on the table's
                // enumeration tolerating removal.
                LDAPAttributeDefinition attrDef; 
                while( e.hasMoreElements() )  {
                    attrDef =
                        (LDAPAttributeDefinition) ((ObjectAttribute)e.nextElement()).
                            getAttributeDefinition();
                    // Attributes whose definition carries flag 8 are dropped from the clone.
                    if( true == attrDef.getAttributeFlag().
                        isFlagSet(8))
                        clone.attributes.remove( attrDef.getName() );                                            
                }

                //handle the Object Class attribute
                ObjectAttribute objectClass = 
					(ObjectAttribute) clone.attributes.get("Object Class");
			
				// The Object Class value equal to the target type's name is kept as the sole leaf
				// class.
				String targetLeafClassName = targetType.getObjectType().getName();
				StringValue leafClass = null;
				// This assumes the clone still has an Object Class attribute; if it is absent,
				// objectClass is null here.
				Enumeration valComps = objectClass.getValueComponents();
				while(valComps.hasMoreElements()) {
					// If no value matches, the loop ends holding the last value, and that one is
					// kept; an empty attribute leaves leafClass null.
					leafClass = (StringValue) valComps.nextElement();
					if(leafClass.getValue().equals(targetLeafClassName)) 
						break;
				}

				// All values are cleared so only the chosen leaf class remains.
				objectClass.removeAllComponents();
				objectClass.addComponent(leafClass);				
			}
		}

		// Reached when the object type or subtype count differs.
		if(clone == null)
		   throw NamespaceException.OBJECTTYPE_NOT_VALID;

		return clone;
	}

	public LDAPNSObject(ObjectEntry objectType, Vector allTheAttributes,
		long context) {
		
		super(objectType, allTheAttributes, context);
	}
}
