package com.novell.admin.ns.nds;

import com.novell.admin.ns.AttributeDefinition;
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
 * Namespace object for the directory. It keeps the "Object Class" attribute in step with the
 * auxiliary classes that are added or removed.
 */
public class NDSObject extends DefaultNSObject {
	protected NDSObject(ObjectEntry objectEntry, Vector attributeList, long mtime) {
		super(objectEntry, attributeList, mtime);
	}

	/**
	 * Add the auxiliary class to the NVOD
	 * 
	 * @param cd
	 *            the auxiliary class to be added
	 * @param optionalAttributes
	 *            list of optional attributes
	 * 
	 * @return
	 * 		<code>true</code>if auxiliary attributes successfully added <code>false</code>else
	 * @throws NamespaceException
	 */
	public boolean addAuxiliaryClassDefinition(ClassDefinition cd,
			ObjectAttribute[] optionalAttributes) throws NamespaceException {
		// The base class adds the class and its attributes first; the object class value is added
		// afterward and regardless of the result returned here.
		boolean classAndAttrsAdded = super.addAuxiliaryClassDefinition(cd,
				optionalAttributes);
		// get the objectClass attribute
		ObjectAttribute objectClassAttribute = getAttribute("Object Class");
		// A missing "Object Class" attribute is reported as a lack of rights, because without it
		// the new class cannot be recorded.
		if (objectClassAttribute == null)
			throw NDSNamespaceException.NO_RIGHTS_TO_ADD_AUXILIARY_CLASS;

		objectClassAttribute.addComponent(new StringValue(
				NDSSyntax.SYN_CLASS_NAME, cd.getName()));
		return classAndAttrsAdded;
	}

	/**
	 * Delete the auxiliary class from the NVOD
	 * 
	 * @param cd
	 *            the auxiliary class to be deleted
	 * 
	 * @return
	 * 		<code>true</code>if auxiliary class is successfully deleted <code>false</code>else
	 * @throws NamespaceException
	 */
	public boolean deleteAuxiliaryClassDefinition(ClassDefinition cd)
			throws NamespaceException {
		// Pending attribute changes are only cleaned up when the base class actually removed the
		// class.
		boolean classDeleted = super.deleteAuxiliaryClassDefinition(cd);
		if (classDeleted) {
			// get the objectClass attribute
			ObjectAttribute objectClassAttribute = getAttribute("Object Class");
			if (objectClassAttribute == null)
				throw NDSNamespaceException.NO_RIGHTS_TO_REMOVE_AUXILIARY_CLASS;
			AttributeDefinition[] aList;
			aList = cd.getOptionalAttributes();
			// Forget every pending add, modify or delete for this class's optional attributes, so
			// that an update does not write attributes the object no longer has. Keys are
			// lowercased names.
			for (int i = 0; i < aList.length; i++) {
				String s = aList[i].getName().toLowerCase();
				// Drop any pending modification of this attribute
				if (modifiedAttributes.contains(s)) {
					modifiedAttributes.remove(s);
				}
				// Check if it is one of the new attributes added
				if (addedAttributes.contains(s)) {
					// remove the modifications
					addedAttributes.remove(s);
				}
				if (deletedAttributes.contains(s)) {
					deletedAttributes.remove(s);
				}
			}

			aList = cd.getMandatoryAttributes();
			// Mandatory attributes get the same cleanup as the optional ones.
			for (int i = 0; i < aList.length; i++) {
				String s = aList[i].getName().toLowerCase();
				// Drop any pending modification of this attribute
				if (modifiedAttributes.contains(s)) {
					modifiedAttributes.remove(s);
				}
				// Check if it is one of the new attributes added
				if (addedAttributes.contains(s)) {
					// remove the modifications
					addedAttributes.remove(s);
				}
				if (deletedAttributes.contains(s)) {
					deletedAttributes.remove(s);
				}
			}
			// The class name is removed from "Object Class" last, after its attributes have been
			// dropped.
			objectClassAttribute.removeComponent(new StringValue(
					NDSSyntax.SYN_CLASS_NAME, cd.getName()));
		}
		return classDeleted;
	}

	public NSObject clone(ObjectEntry newObjectEntry) throws NamespaceException {
		NSObject newNSObject = null;
		NDSObject newNDSNSObject = null;

		// Cloning is allowed only into an entry of the same object type with the same set of
		// subtypes. Anything else falls through to OBJECTTYPE_NOT_VALID.
		if (newObjectEntry.getObjectType() == objectEntry.getObjectType()) {
			// check if the subtypes are also the same; if not, throw an
			// exception
			ObjectType[] currentSubTypes = objectEntry.getSubTypes();
			ObjectType[] newSubTypes = newObjectEntry.getSubTypes();
			if (currentSubTypes.length == newSubTypes.length) {
				Vector subObjTypeList = new Vector(currentSubTypes.length);

				int i;
				for (i = 0; i < currentSubTypes.length; i++) {
					subObjTypeList.addElement(currentSubTypes[i]);
				}
				boolean match = true;
				// This compares the subtypes as a set, so order does not matter, but the lengths
				// must be equal.
				for (i = 0; i < currentSubTypes.length; i++) {
					if (!(subObjTypeList.contains(newSubTypes[i]))) {
						match = false;
						break;
					}
				}
				if (match == false) {
					throw NamespaceException.OBJECTTYPE_NOT_VALID;
				}
				/*
				 * perform clone now
				 */
				newNSObject = (NSObject) clone();
				newNDSNSObject = (NDSObject) newNSObject;
				// The copy is rebound to the new entry, while the source object keeps its own.
				newNDSNSObject.objectEntry = newObjectEntry;
				/*
				 * Remove attributes whose definition has flag 8 set
				 */
				Enumeration e = newNDSNSObject.attributes.elements();
				while (e.hasMoreElements()) {
					ObjectAttribute objAttrib = (ObjectAttribute) e
							.nextElement();
					NDSAttributeDefinition ndsAttribDef = (NDSAttributeDefinition) objAttrib
							.getAttributeDefinition();
					// Attributes whose definition sets flag 8 are dropped from the copy and are
					// not carried to the new object.
					if (true == ndsAttribDef.getAttributeFlag().isFlagSet(8)) {
						newNDSNSObject.attributes.remove(ndsAttribDef.getName()
								.toLowerCase());
					}
				}

				/*
				 * Now replace the objectClass property Values
				 */
				ObjectAttribute objectClassAttrib = (ObjectAttribute) newNDSNSObject.attributes
						.get("object class");
				// "Object Class" is cut down to the single value that matches the new entry's type
				// name. If nothing matches, ssval holds the last value enumerated.
				String objectClassPropVal = newObjectEntry.getObjectType()
						.getName();
				Enumeration enumVals = objectClassAttrib
						.getValueComponents();
				StringValue ssval = null;
				while (enumVals.hasMoreElements()) {
					ssval = (StringValue) enumVals.nextElement();
					if (ssval.getValue().equals(objectClassPropVal)) {
						break;
					}
				}
				objectClassAttrib.removeAllComponents();
				objectClassAttrib.addComponent(ssval);
			}
		}
		// Reached with null when the type or subtype count differs.
		if (newNDSNSObject == null) {
			throw NamespaceException.OBJECTTYPE_NOT_VALID;
		}

		return newNDSNSObject;
	}

}
