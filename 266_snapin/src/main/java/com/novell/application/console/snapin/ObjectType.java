package com.novell.application.console.snapin;

import java.io.Serializable;

/**
 * An ObjectType represents an object type with an associated namespace.  It defines information such as name and
 * parent type.
 *
 *
 */

public class ObjectType implements Serializable {

	/**
	* Hidden status of this ObjectType.
	*/
	protected boolean m_isHidden = false;

	/**
	* Tells if an object can be created under the ObjectEntry represented by this ObjectType.
	*/
	protected boolean m_isNull = false;

	/**
	* Is this ObjectType for a shortcut?
	*/
	protected boolean m_shortcut = false;

	/**
	* Does this ObjectType represent a container?
	*/
	protected boolean m_container;

	/**
	* Name of the object implementation that the server references
	*/
	private String m_className;

	/**
	* Unique key string that represents this ObjectType and which is used for hashing.
	*/
	private String key = null;

	/**
	* Namespace that provides implementation for this object type
	*/
	private NamespaceSnapin m_nameSpace;

	/**
	* Parent ObjectType of this object type
	*/
	protected ObjectType[] m_parentType;

	/**
	* Returns the set of possible parent types of an ObjectEntry represented by this ObjectType.
	*
	* @return     Parent type(s) of an ObjectEntry represented by this ObjectType.
	*/
	public ObjectType[] getParentTypes() {
		// Null and an empty array are both reported as null, so callers need only a null check.
		if (( this.m_parentType == null) || (this.m_parentType.length == 0)) {
			return null;
		} else {
			return this.m_parentType;
		}
	}

	/**
	* Returns whether this ObjectType represents a "shortcut" and
	* thus does not implement or provide an ObjectEntry.
	*
	* @return True if this ObjectType represents a shortcut
	*/
	public boolean isShortcut() {
		return (this.m_shortcut);
	}

	/**
	* Returns the server reference name for the implementation of this object.
	*
	* @return     Server reference name for the implementation of this object.
	*/
	public final String getName() {
		return m_className;
	}

	/**
	* Returns whether class can generally be container.
	*
	* @return     true if class can generally be container.
	*/
	public boolean isContainer() {
		return this.m_container;
	}

	/**
	* Returns the namespace for the implementation of this object.
	*
	* @return     Namespace that is responsible for implementing this object.
	*/
	public final NamespaceSnapin getNamespace() {
		return m_nameSpace;
	}

	/**
	* Returns true if the given object points to the same ObjectType values as this object.
	*/
	public boolean equals(Object aType) {
		// Equality rests only on the key, meaning namespace unique ID plus class name. Container,
		// parents, shortcut and hidden flags are ignored.
		if ((aType == null) || (!(aType instanceof ObjectType))) {
			return false;
		}

		ObjectType otype = (ObjectType) aType;

		if (getKey().equals(otype.getKey())) {
			return true;
		}

		return false;
	}

	/**
	 * Returns the hash code value for this ObjectType.  The hash
	 * value is derived from the unique key of the ObjectType.
	 *
	 * @return  the hash value for this ObjectType
	 */
	public int hashCode() {
		// This uses the same key as equals, so equal types hash alike.
		return key.hashCode();
	}

	/**
	* Returns the key for this ObjectType object.
	*
	* @return     key for this ObjectType.
	*/
	public final String getKey() {
		return key;
	}

	/**
	* Tells if an object can be created under the ObjectEntry represented by this ObjectType.
	*
	* @return     true if an object can be created in this container.
	*/
	public boolean isNull() {
		// This is true only for the nameless constructor.
		return m_isNull;
	}

	/**
	 * Sets this ObjectType hidden status.
	 * Objects of this ObjectType will not be visible in OV Tree View.
	 */
	public void setHidden(boolean hideIt) {
		m_isHidden = hideIt;
	}

	/**
	 * Returns the hidden status of this ObjectType.
	 * Objects of this ObjectType will not be visible in OV Tree View.
	 */
	public boolean isHidden() {
		return m_isHidden;
	}

	/**
	* Creates a key for this ObjectType
	* A key is unique to this ObjectType and is created by combining the unique ID of the namespace
	* this object type belongs to, and the name of the object type.  The combination is separated with a (%) sign.
	*/
	private final void createKey() {
		 // The namespace must be non-null, since its unique ID is read here. The key is built once
		 // and never rebuilt. For example, ID "ns" and class "user" give "ns%user".
		 key = this.m_nameSpace.getUniqueID() + "%" + m_className;
	 }

	/**
	* Returns a string representation of an object type.
	*
	* @return     string representation of an object type.
	*/
	public String toString() {
		String tmp = "OTName = \'" + m_className + "', " + " Namespace = \'" + m_nameSpace.getUniqueID() + "', " + " Container = "  + m_container;

		if (m_parentType != null) {
			for (int idx = 0; idx < m_parentType.length; idx++) {
				// Numbered labels are used only when there is more than one parent.
				if (m_parentType.length > 1) {
					tmp += "\n  " + "Parent " + idx + " = \'" + m_parentType[idx].getName() + "\'";
				} else {
					tmp += "\n  Parent = \'" + m_parentType[idx].getName() + "\'";
				}
			}
		}

		return tmp;
	}

	/**
	* Constructs an ObjectType with the specified object type name, namespace and allows the parent entry of this object to be accessible.
	*
	* @param  objectType     Object type name for this objecttype.
	* @param  namespace      Namespace for this object type
	* @param  container      true if container and so allows creates,
	*                      false if simple object - non-container
	* @param  parentType     ObjectType set representing the parent object type of this ObjectType
	*                      The parent objectype is usually taken into account
	*                      to determine if a container can be created under a given NamespaceEntry.
	*                      Set value to null if the parent type for a container is not required.
	*/
	public ObjectType(String objectType, NamespaceSnapin namespace, boolean container, ObjectType parentType) {
		m_className = objectType;
		this.m_nameSpace = namespace;
		this.m_container = container;

		if (parentType == null) {
			m_parentType = null;
		} else {
			// A single parent is wrapped in a one-element array, so parents are always held as an
			// array.
			m_parentType = new ObjectType[1];
			m_parentType[0] = parentType;
		}

		// createKey runs last because it reads m_nameSpace and m_className.
		createKey();
	}

	/**
	* Constructs an ObjectType with the given object type name, namespace and allows
	* ObjectEntries to be de-serialized.
	*
	* @param  objectType     Object type name for this objecttype
	* @param  namespace      Namespace for this object type
	* @param  container      true if container and so allows creates,
	*                      false if simple object - non-container
	* @param  parentTypes    Array of ObjectType's representing the parent object types of this ObjectType.
	*                      ObjectType is place indepedent so can be container in one list and
	*                      non-container in another.  Set value to null if the parent type for
	*                      a container is not required.
	*/
	public ObjectType(String objectType, NamespaceSnapin namespace, boolean container, ObjectType[] parentTypes) {
		this.m_className = objectType;
		this.m_nameSpace = namespace;
		this.m_container = container;
		// The array is stored as given. An empty array reads back as null from getParentTypes.
		this.m_parentType = parentTypes;
		createKey();
	}

	/**
	* Constructs an ObjectType with the given object type name, namespace and
	* does not allow the parent entry of the object to be accessible.  Also,
	* the ObjectEntries cannot be de-serialized .
	*
	* @param  objectType     Object type name for this objecttype
	* @param  namespace      Namespace for this object type
	* @param  container      true if container and so allows creates,
	*                      false if simple object - non-container
	*/
	public ObjectType(String objectType, NamespaceSnapin namespace, boolean container) {
		this.m_className = objectType;
		this.m_nameSpace = namespace;
		this.m_container = container;
		this.m_parentType = null;               // parent entry is not allowed
		createKey();
	}

	/**
	 * Constructs an ObjectType that represents an "Empty" ObjectType
	 * This ctor allows users to set an ObjectType representative of top
	 * of tree.
	 *
	 * @param  namespace      Namespace for this ObjectType
	 * @param  container      true if container and so allows creates,
	 *                      false if simple object - non-container
	 * @param  parentTypes    Parent ObjectTypes of this ObjectType
	 *
	 */

	public ObjectType(NamespaceSnapin namespace, boolean container, ObjectType[] parentTypes) {
		// The empty name makes the key the namespace ID followed by "%". Every nameless type in
		// one namespace is therefore equal to the others.
		this.m_className = "";
		this.m_nameSpace = namespace;
		this.m_container = container;
		this.m_parentType = parentTypes;
		this.m_isNull = true;

		createKey();
	}

	/**
	* Constructs an ObjectType with the given simple object type name, namespace, allows
	* ObjectEntries to be de-serialized complex ones.
	*
	* @param  objectType     Object type name for this object type
	* @param  namespace      Namespace for this object type
	* @param  container      true if container and so allows creates,
	*                      false if simple object - non-container
	* @param  parentType	 ObjectType of parent or null
	* @param  shortcut       Does this OjectType represent a "shortcut"?
	*/
	public ObjectType(String objectType, NamespaceSnapin namespace, boolean container, ObjectType parentType, boolean shortcut) {
		this.m_className = objectType;
		this.m_shortcut = shortcut;
		this.m_nameSpace = namespace;
		this.m_container = container;

		if (parentType == null) {
			m_parentType = null;
		} else {
			m_parentType = new ObjectType[1];
			m_parentType[0] = parentType;
		}

		createKey();
	}

	/**
	* Constructs an ObjectType with the given object type name, namespace, and allows
	* ObjectEntries to be de-serialized.
	*
	* @param  objectType     Object type name for this objecttype
	* @param  namespace      Namespace for this object type
	* @param  container      true if container and so allows creates,
	*                      false if simple object - non-container
	* @param  parentTypes    Array of ObjectType's representing the parent object types of this ObjectType.
	*                      ObjectType is place independent so can be container in one list and
	*                      non-container in another.  Set value to null if the parent type for
	*                      a container is not required.
	* @param shortcut        Does this OjectType represent a "shortcut"?
	*/
	public ObjectType(String objectType, NamespaceSnapin namespace, boolean container, ObjectType[] parentTypes, boolean shortcut) {
		this.m_className = objectType;
		this.m_shortcut = shortcut;
		this.m_nameSpace = namespace;
		this.m_container = container;
		this.m_parentType = parentTypes;
		createKey();
	}
}
