package com.novell.application.console.snapin;

import java.io.Serializable;
import java.util.Vector;

/**
 * This class defines an entry in an enumartion.
 */
public class ObjectEntry implements Serializable {

  /**
   * Sets the sub types of this ObjectEntry.
   */
  public void setSubTypes(ObjectType[] subTypes) {
    // The array is stored as given. addSubType and removeSubType later replace this field with new
    // arrays rather than changing it in place.
    this.m_subTypes = subTypes;
  }

  /**
   * Return an array of ObjectType that are creatable under this ObjectEntry.
   * This implies that a null entry is included in this list when there is a
   * shortcut under the entry.  The entry for the shortcut is always a null type.
   * 
   */
  public ObjectType[] getSubTypes() {
  	// This returns the internal array itself.
  	return this.m_subTypes;
  }

  /**
   * Add   - a ObjectType as related to this ObjectEntry
   * Allows multiple ObjectTypes to be related to this ObjectEntry. 
   * 
   *
   * @param objectType - a ObjectType
   *
   */
  public void addSubType(ObjectType objectType) {
  	// Null is skipped by the check below, so it is never stored whatever the assertion does.
  	Debug.assert__2(objectType != null);
  	
  	if (objectType != null)
  	{		
  		//  First, increase the size of the list of subtypes by 1.
  		final int subTypesLength =  m_subTypes.length + 1; 		
  		// The array grows by one on each call. Duplicates are not checked, so adding the same type
  		// twice stores it twice.
  		ObjectType subTypes[] = new ObjectType[subTypesLength];
  		for (int i = 0; i < m_subTypes.length; i++)
		{
			subTypes[i] = m_subTypes[i];
		}

  		// Second, set last subtype to the new entry.
  		subTypes[subTypes.length -1] = objectType;
  		
  		// Third, overwrite current subtypes with new subtypes containing extra entry.
  		m_subTypes = subTypes;  		
  	}
  }

  /**
   * Remove   - a ObjectType as related to this ObjectEntry
   * Allows multiple ObjectTypes to be related to this ObjectEntry.
   * 
   *
   * @param objectType - a ObjectType
   *
   * @return boolValue - a boolean
   */
  public boolean removeSubType(ObjectType objectType) {
    // Every element equal to objectType is removed, not just the first. An empty list or a null
    // argument changes nothing.
    Debug.assert__2(objectType != null && m_subTypes.length > 0);
  	boolean typeRemoved = false;
  	
  	if (objectType != null && m_subTypes.length > 0)
  	{
  		//  First, create a Vector to hold the array minus one entry.  
  		Vector v = new Vector();

  		// Second, loop through the original array of subtypes.  If the subtype is 
  		// not equal to the input subtype then add it to the Vector.
		for (int i = 0; i < m_subTypes.length; i++)
  		{
  			// equals is called on each stored element, so every element must be non-null.
  			if (!m_subTypes[i].equals(objectType))
  			{
  				v.addElement(m_subTypes[i]);				
  			}
  			else
  				typeRemoved = true;
  		}

  		// Third, resize a new ObjectType array to have the same number of elements 
		// as the Vector.
  		m_subTypes = new ObjectType[v.size()];

		//  Fourth, loop through the number of entries in the new array and set 
  		// those entries to the entries in the Vector.
  		for (int i = 0; i < m_subTypes.length; i++)
  		{
  			m_subTypes[i] = (ObjectType)v.elementAt(i);
  		}
  	}

	// This is true if at least one matching element was dropped.
	return typeRemoved;
  }

  /**
   * Returns the simple (leaf) name of this object entry.
   *
   * @return     simple name of this object entry.
   */
  public String getName() {
    return this.m_simpleName;
  }

  /**
   * Returns the "as is" name of this object entry, which may be the simple name by default.
   * This name is typically used in a ui context as in the status bar.
   *
   * @return     "as is" name or this object entry.
   */
  public String getAsIsName() {
    // A complex name, when present, is shown in place of the simple name.
    if (this.m_asIsComplexName != null) {
      return this.m_asIsComplexName;
    } else {
    return this.m_simpleName;
    }
  }

  public boolean isComplexName() {
    if (this.m_asIsComplexName != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Returns the full name of this object entry.
   *
   * @return     full name of this object entry.
   */
  public String getFullName() {
    // The namespace may return null here. equals falls back to the as-is name in that case.
    return this.m_objectType.getNamespace().getFullName(this);
  }
  
  /**
   * Returns the object type of this object entry.
   *
   * @return     object type of this object entry.
   */
  public ObjectType getObjectType() {
    return this.m_objectType;
  }

  /**
   * Returns flags associated with the object entry.
   *
   * @return     flags associated with this object entry.
   */
  public long getObjectFlags() {
    return this.m_objectFlags;
  }

  /**
   * Sets flags associated with the object entry.
   * @param objectFlags   Flags associated with this object entry.
   */
  synchronized public void setObjectFlags(long objectFlags) {
    this.m_objectFlags = objectFlags;
  }

  /**
   * Returns the parent object entry of this object entry.
   *
   * @return     parent object entry of this object entry.
   */
  public ObjectEntry getParent() {
    // A complex name triggers a single resolution through DeferParentNamespace. It replaces the
    // simple name and parent, then clears the complex name so the lookup does not repeat. On
    // failure the fields are kept and the stored parent is returned.
    if (this.m_asIsComplexName != null) {
      if (this.getNamespace() instanceof DeferParentNamespace) {
        try {
          ObjectEntryParentAndSimpleName pas =
             ((DeferParentNamespace) this.getNamespace()).getParentAndSimpleName(this);
          if (pas != null) {
            this.m_simpleName = pas.getSimpleName();
            this.m_asIsParent = pas.getParentOE();
            // The complex name is resolved now
            this.m_asIsComplexName = null;
          } else {
            Debug.assert_(false, this, "Unable to getParentAndSimpleName()");
          }
        } catch (Exception e) {
          Debug.reportSnapinError(e);
        }
      } else {
        Debug.assert__3(false, "Have complex name but no DeferParentNamespace");
      }
    }
    return this.m_asIsParent;
  }

  /**
   * Returns the parent object entry of this object entry or null if there is
   * no parent.
   *
   * @return     parent object entry of this object entry, null if no parent.
   */
  public ObjectEntry getAsIsParent() {
    // Unlike getParent, this never resolves a complex name.
    return this.m_asIsParent;
  }

  /**
   * Returns the topmost ancestor of this object entry that belongs to the
   * same namespace.
   *
   * @return     root object entry of this object in its namespace
   */
  public ObjectEntry getRoot() {
    NamespaceSnapin oeNamespace = this.m_objectType.getNamespace();    
    String requiredNamespaceColumnId = oeNamespace.getUniqueID();
    ObjectEntry node = this;
    ObjectEntry parent = this.getAsIsParent();

    // The walk continues while each parent shares this entry's namespace unique ID. It stops at a
    // null parent or one from another namespace, and it uses as-is parents, so no names get
    // resolved.
    while (parent != null && parent.getObjectType().getNamespace().getUniqueID().equals(requiredNamespaceColumnId)) {
      node = parent;
      parent = node.getAsIsParent();
    }
    return node;
  }
	
  /**
   * Test if the ObjectEntry objects are equal.  Two ObjectEntry objects are equal if they
   * have the same name, ObjectType and full name.
   * 
   * @param obj ObjectEntry with which to determine equality
   * @return boolean value indicating equality
   */
  public boolean equals(Object obj) {
	// Do quick checks first.
	if (obj == this)
	{
		return true;
	}

	// Do further checks
    if (obj == null || !(obj instanceof ObjectEntry))
	{
      return false;
	}

	// Now check other properties.
	ObjectEntry oe = (ObjectEntry) obj;
	// Cheap name and type checks run before the namespace is asked for full names.
	if (!this.m_simpleName.equals(oe.getName()))
	{
	  return false;
	}
		
    ObjectType ot = oe.getObjectType();
	if (!this.m_objectType.equals(ot))
	{
	  return false;
	}

	// When the namespace gives no full name, this falls back to the complex name and then the
	// simple name. That is the same choice getAsIsName makes for the other entry.
	String fullName1 = this.m_objectType.getNamespace().getFullName(this);
	if (fullName1 == null) 
	{
	  if (this.m_asIsComplexName != null) 
	  {
	    fullName1 = this.m_asIsComplexName;
	  } else
	  {
        fullName1 = this.m_simpleName;
	  }
	}
	String fullName2 = ot.getNamespace().getFullName(oe);
	if (fullName2 == null) {
	  fullName2 = oe.getAsIsName();
	}
	if (!fullName1.equals(fullName2))
	{
	  return false;
	}
	
	return true;
  }
	
  /**
   * Test if the ObjectEntry objects are equal ignoring case.
   * Two ObjectEntry objects are equalIgnoringCase if they
   * have the same name (ignoring case), ObjectType and full name 
   * (ignoring case).
   * 
   * @param obj ObjectEntry with which to determine equality
   * @return boolean value indicating equality
   */
  public boolean equalsIgnoreCase(Object obj) {
	// Do quick checks first.
	if (obj == this)
	{
	  return true;
	}

	// Do further checks
    if (obj == null || !(obj instanceof ObjectEntry))
	{
      return false;
	}

	// Now check other properties.
	ObjectEntry oe = (ObjectEntry) obj;
	if (!this.m_simpleName.equalsIgnoreCase(oe.getName()))
	{
	  return false;
	}
		
    ObjectType ot = oe.getObjectType();
	// The object type is still compared exactly. Only the names ignore case.
	if (!this.m_objectType.equals(ot))
	{
	  return false;
	}

	String fullName1 = this.m_objectType.getNamespace().getFullName(this);
	if (fullName1 == null) 
	{
	  if (this.m_asIsComplexName != null) 
	  {
	    fullName1 = this.m_asIsComplexName;
	  } else
	  {
        fullName1 = this.m_simpleName;
	  }
	}
	String fullName2 = ot.getNamespace().getFullName(oe);
	if (fullName2 == null) {
	  fullName2 = oe.getAsIsName();
	}
	if (!fullName1.equalsIgnoreCase(fullName2))
	{
	  return false;
	}
	
	return true;
  }  

  public int hashCode() {
	  
    // The top 8 bits come from the type name hash and the low 24 bits from the simple name hash.
    // Entries that are equal share both, so their hashes match. Entries equal only ignoring case
    // may not.
    return (((m_objectType.getName().hashCode()) & 0xFF) << 24) + ((m_simpleName.hashCode()) & 0xFFFFFF);
  }
  
  public String toString() {
    return m_simpleName;
  }

  /**
   * Returns the name of the object type of this object entry.
   *
   * @return     name of the object type of this object entry.
   */
  public String getTypeName() {
    return this.m_objectType.getName();
  }
  
  /**
   * Return the namespace unique ID of this ObjectEntry.
   */
  public String getNamespaceUniqueID() {
    return (m_objectType.getNamespace().getUniqueID());
  }

  /**
   * Returns the namespace of the object entry.
   *
   * @return     namespace of this object entry.
   */
  public NamespaceSnapin getNamespace() {
    return this.m_objectType.getNamespace();
  }

  /**
   * Returns   - an array of object types that support this object entry.
   *
   * @return     an array of object types that support this object entry.
   */
  public ObjectType[] getObjectTypes() {
	// This holds only the primary type; subtypes are not included.
	ObjectType allTypes[]  = {this.m_objectType};
	
    return allTypes;
  }

  /**
   * Creates an object entry of the given simple name and object type.
   * @param simpleName simple (leaf) name of the object
   * @param objectType object type of the object
   */
  public ObjectEntry(String simpleName , ObjectType objectType){
    Debug.assert__2((simpleName != null) && (objectType != null));
    this.m_simpleName = simpleName;
    this.m_asIsComplexName = null;
    this.m_objectType = objectType;
    this.m_subTypes = new ObjectType[0];        
    this.m_asIsParent = null;
    this.m_objectFlags = 0;
  }

  /**
     * Creates an object entry of the given simple name,  object type, and object  flags.
   * @param simpleName simple (leaf) name of the object
   * @param objectType object type of the object
   * @param objectFlags Flags associated with this object entry
   */
  public ObjectEntry(String simpleName , ObjectType objectType, long objectFlags){
    Debug.assert__2((simpleName != null) && (objectType != null));

    this.m_simpleName = simpleName;
    this.m_asIsComplexName = null;
    this.m_objectType = objectType;
    this.m_subTypes = new ObjectType[0];        
    this.m_asIsParent = null;    
    this.m_objectFlags = objectFlags;
  }

  /**
   * Creates an object entry of the given simple name, object type, and parent
   * objectentry object.
   * @param simpleName simple (leaf) name of the object
   * @param objectType type for the object
   * @param parentASIS parent object entry, null if no parent
   *
   */
  public ObjectEntry(String simpleName , ObjectType objectType, ObjectEntry parentASIS){
    Debug.assert__2((simpleName != null) && (objectType != null));

    this.m_simpleName = simpleName;
    this.m_asIsComplexName = null;
    this.m_objectType = objectType;
    this.m_subTypes = new ObjectType[0];        
    this.m_asIsParent = parentASIS;
    this.m_objectFlags = 0;
  }

  /**
   * Creates an object entry of the given simple name, object type, parent
   * objectentry object and objectFlags.
   * @param simpleName simple (leaf) name of the object
   * @param objectType type for the object
   * @param parentASIS parent object entry, null if no parent
   * @param objectFlags  flags associated with this objectentry
   *
   */
  public ObjectEntry(String simpleName , ObjectType objectType, ObjectEntry parentASIS, long objectFlags){
    Debug.assert__2((simpleName != null) && (objectType != null));

    this.m_simpleName = simpleName;
    this.m_asIsComplexName = null;
    this.m_objectType = objectType;
    this.m_subTypes = new ObjectType[0];        
    this.m_asIsParent = parentASIS;
    this.m_objectFlags = objectFlags;
  }

  /**
   * Creates an object entry of the given simple name, object type, parent
   * objectentry object and objectFlags, optionally parsing the name as complex.
   * @param simpleName simple (leaf) name of the object
   * @param objectType type for the object
   * @param parentASIS parent object entry, null if no parent
   * @param objectFlags  flags associated with this objectentry
   * @param parseName true if parse 'simplename' as complex
   */
  public ObjectEntry(String simpleName , ObjectType objectType, ObjectEntry parentASIS, long objectFlags, boolean parseName) {
    Debug.assert__2((simpleName != null) && (objectType != null));

    this.m_simpleName = simpleName;
    this.m_asIsComplexName = null;

    // If parsing name first search for parent separator
    if (parseName) {
      // Searching from index 1 means a leading period is never taken as a separator.
      int backoutIndex = 1;
      int parseIndex;
      try {
        while ((parseIndex = simpleName.indexOf('.', backoutIndex)) > 0) {
          // Don't use if last character is escape char since that means
          // that this is referring to a literal period
          if (simpleName.charAt(parseIndex-1) != '\\') {
            this.m_simpleName = simpleName.substring(0, parseIndex);
            this.m_asIsComplexName = simpleName;
            break;
          } else {
            // Literal period case.
            // Could have more than one escaped period
            backoutIndex = parseIndex+1;
          }
        }
      } catch (IndexOutOfBoundsException e) {
        // An index error ends the parsing
      }
    }

    this.m_objectType = objectType;
    this.m_subTypes = new ObjectType[0];        
    this.m_asIsParent = parentASIS;
    this.m_objectFlags = objectFlags;
  }

  /**
   * Name for the object.
   */
  private String m_simpleName;

  /**
   * This is non-null only when the parsing constructor split the name. getParent resets it to null
   * once resolved.
   */
  private String m_asIsComplexName;

  /**
   * Type of the object.
   */
  private ObjectType m_objectType;

  /**
   * Possible sub type of the object.
   */
  private ObjectType m_subTypes[];

  /**
   * Parent of the object entry
   */
  private ObjectEntry m_asIsParent;
  
  /**
   * Flags associated with the object entry
   */
  private long m_objectFlags;
}
