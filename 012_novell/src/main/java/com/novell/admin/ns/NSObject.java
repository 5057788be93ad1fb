package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * A NSObject represents an object in an namespace.
 * <p>The ObjectEntry class uses NSObject to access specific information about the object.
 * Attributes can be added, retrieved, modified, and deleted though the NSObject.</p>
 * 
 * @see ObjectEntry
 * @see Value
 */
public abstract class NSObject implements Cloneable, PropertyChangeListener, Serializable
{
    /**
     * Holds a list of attribute definitions that are valid for an object.
     */
    protected Vector classDefinition = null;
    /**
     * Holds the attributes, keyed by lowercased name.
     */
    protected Hashtable attributes;
    /**
     * Holds the names of the attributes that are added locally.
     */
    protected Vector addedAttributes = new Vector(10);
    /**
     * Holds the names of the attributes that are deleted locally.
     */
    protected Vector deletedAttributes = new Vector(10);
    /**
     * Holds the names of the attributes that are changed locally.
     */
    protected Vector modifiedAttributes = new Vector(10);
    /**
     * Holds the property change listeners of this object.
     */
    protected Vector /* java.beans.PropertyChangeListener*/ propertyListeners = new Vector(10);
    /**
     * The revision number for the object.
     */
    protected long revision;

    //const to be used in Clone for the exceptions
    private static final int CLONE_NOT_SUPPORTED = 2;

	// indicates whether the NSObject contains a shadow of the actual object
	protected boolean shadowSign = false;
	/**
	 * Sets the shadow sign for the NSObject.
	 * @param newSignValue 'false' means that this NSObject contains the real object.  'true' means that this NSObject
	 *        is a shadow of the actual object.
	 */
	public void setShadowSign(boolean newSignValue) {shadowSign = newSignValue;}    
	/**
	 * Gets the shadow sign for the NSObject.
	 * <br>
	 * @return 'false' means that this NSObject contains the real object.  'true' means that this NSObject
	 *        is a shadow of the actual object.
	 */
	public boolean getShadowSign() {return shadowSign;}

    /**
     * Add an attribute to this NSObject.
     * 
     * @param attr The ObjectAttribute (with a name and a value) to be added to the NSObject.
     * @exception com.novell.admin.ns.NamespaceException Is thrown when a namespace specific error occurs.
     */
    public abstract void addAttribute(ObjectAttribute attr) throws NamespaceException;

    /**
     * Get the specified attribute and it's value from the NSObject.
     * 
     * @param attrName Name of the attribute.
     * @return ObjectAttribute - The specified attribute.
     */
    public abstract ObjectAttribute getAttribute(String attrName);

    /**
     * Get the specified attribute and it's value from the NSObject.
     *
     * @param type Name of the attribute.
     * @param func Reference that receives namespace exceptions.
     * @param objectEntry The object entry.
     * @exception com.novell.admin.common.exceptions.SPIException Is thrown if an error occurs in the SPI.
     * @exception com.novell.admin.ns.NamespaceException 
     * Is thrown when a namespace specific error occurs. 
     * @return ObjectAttribute The specified attribute.
     */
    public abstract ObjectAttribute getAttribute(String type,
                                                 AdminNamespaceExceptionReference func,
                                                 ObjectEntry objectEntry) throws SPIException, NamespaceException;
    /**
     * Get the specified attribute and it's value from the NSObject.
     *
     * @param type Name of the attribute.
     * @param instance int The instance of the attribute.
     * @param func Reference that receives namespace exceptions.
     * @param objectEntry The object entry.
     * @return ObjectAttribute The specified attribute.
     */
    public abstract ObjectAttribute getAttribute(String type,
                                                 int instance,
                                                 AdminNamespaceExceptionReference func,
                                                 ObjectEntry objectEntry) throws SPIException, NamespaceException;

    /**
	 * Delete the specified attribute.
	 * @return 'true' if the attribute was deleted otherwise 'false'.
	 * @param attrName The name of the attribute to delete.
	 * @exception com.novell.admin.ns.NamespaceException Is thrown when a namespace specific error occurs.
	 */
    public abstract boolean deleteAttribute(String attrName) throws NamespaceException;

    /**
     * Returns a list of attributes that are added locally.
     * 
     * @return String[] Array of attributes names that are added locally.
     */
    public abstract String[] getAddedAttributes();

    /**
     * Retrieves a list of attribute names.
     * 
     * @return String[] Array of attribute names.
     */
    public abstract String[] getAttributes();

    /**
     * Retrieves a list of all the mandatory attributes for the entire class hierarchy of an object. 
     * @return String[] - Array of attribute names.
     */
    public abstract String[] getMandatoryAttributes();

    /**
     * Retrieves a list of all the optional attributes for the entire class hierarchy of an object. 
     * @return String[] - Array of attribute names.
     */
    public abstract String[] getOptionalAttributes();
	/**
	 * Returns a list of attributes that are currently unvalued.
         * @return String[] Array of attributes names that are currently unvalued.
	 */
    public abstract String[] getUnvaluedAttributes();
    
    /** 
	 * Returns all the class definitions.
	 * @return an array of ClassDefinitions
	 */
    public abstract ClassDefinition[] getClassDefinitions();
    
    /**
     * Returns a list of attributes that are marked for deletions locally.
     * @return String[] Array of attribute names that are deleted locally.
     */

    public abstract String[] getDeletedAttributes();

    /**
     * Gets a list of the changed attributes.
     * @return String[] Array of changed attribute names.
     */
    public abstract String[] getModifiedAttributes();

    /**
     * Gets the object entry.
     * @return ObjectEntry The object entry.
     */
    public abstract ObjectEntry getObjectEntry();

    /**
     * Retrieves the object's entry revision number.
     * @return The revision number for the object.
     */
    public abstract long getRevision();

	/** 
	 * Returns a deep copy of the NSObject.
	 * @return NSObject Copy of the NSObject.
	 * @exception com.novell.admin.ns.NamespaceException Is thrown when a namespace specific error occurs.
	 */
    public abstract NSObject clone(ObjectEntry new_parent) throws NamespaceException;
    
    /** 
    * Returns a deep copy of this NSObject.  This is used to create a completely
    * separate copy of the object information.
    * @return Object The copy of the NSObject.
    */
	public synchronized Object clone()
	{
        // Loaded first so that classDefinition is not null when it is cloned below.
        setClassDefinition();

		// The values of the attributes table are either an ObjectAttribute or, for an attribute
		// that has not been read yet, its name as a String.
		try
		{
            // enumerate the current attribute values.
            Enumeration myenum = attributes.elements();
            
            // Get a shallow copy of the current object; the collections are replaced below.
            NSObject newObject = (NSObject) super.clone();
            
            //hook the value to the key in the hashtable
            ObjectAttribute newAttr = null;

            // replace all the vectors with new ones
            newObject.addedAttributes = new Vector();
            // The copy starts with no pending adds, deletes or modifications, even if the original
            // has them.
            newObject.deletedAttributes = new Vector();
            newObject.modifiedAttributes = new Vector();
            
            // replace the Hashtable with a new one
            newObject.attributes = new Hashtable(attributes.size());

            // add each ObjectAttribute to the Hashtable
            // key is the lowercased attribute name, value is ObjectAttribute
            while(myenum.hasMoreElements())
            {
                Object nextElement = myenum.nextElement();
                // if the element is a String, then the object attribute hasn't been retrieved yet;
                // try to retrieve it. If that errors then just ignore it.
                if (nextElement instanceof String)
                {
                    // get the attribute, the string should be a valid attr
                    try
                    {
            // Names not yet read are fetched from the namespace now. If the fetch throws or
            // returns null, the attribute is left out of the copy rather than failing the whole
            // clone.
            AdminNamespace ns = getObjectEntry().getAdminNamespace();
                        ObjectAttribute[] objs = ns.getAttributes(getObjectEntry(), new String[] {(String)nextElement});
                        newAttr = objs[0];
                        if (newAttr == null) // could be a null value stored in the array
                            continue;
                    }
                    catch (Exception err)
                    {                        
                        // something prevented the attribute from being read;  just ignore it.
                        continue;
                    }
                }
                else
                {
                    // clone the ObjectAttribute
                    ObjectAttribute attr = (ObjectAttribute)nextElement;
                    // Loaded attributes are cloned so the copy does not share them with the
                    // original.
                    newAttr = (ObjectAttribute)attr.clone();
                }
                // store the new ObjectAttribute under its name
                newObject.attributes.put(newAttr.getAttributeDefinition().getName().toLowerCase(), newAttr);
                
                // set the object attributes to listen to the parent
                newAttr.addPropertyChangeListener(newObject);
            }
            // create a new Vector for the listeners
            // do not replicate the property change listeners list
            newObject.propertyListeners = new Vector();
            // replace the classes vector
                newObject.classDefinition = (Vector)classDefinition.clone();
            // set the revision to 0
            newObject.revision = 0;

			return newObject;		
		}
		catch (CloneNotSupportedException cnse)
		{
			// Reached only if a subclass refuses cloning; the error is reported as an AdminError
			// carrying the class.
			throw new AdminError(CLONE_NOT_SUPPORTED, getClass() );
		}
	}

    /**
     * Adds a PropertyChangeListener which will be notified of changes
     * to properties by this object.
     * 
     * @param listener java.beans.PropertyChangeListener - The PropertyChangeListener to be added.
     */
    public abstract void addPropertyChangeListener(PropertyChangeListener listener);

    /**
     * Remove the specified PropertyChangeListener from the list of property 
     * change listeners.
     * 
     * @param listener PropertyChangeListener - The PropertyChangeListener to be removed.
     */
    public abstract void removePropertyChangeListener(PropertyChangeListener listener);

    /**
     * removes the attribute specified by attributeName from the list of attributes which were added to this NSObject.
     * @param attributeName name of the attribute which was added to this NSObject
     */
    public abstract void clearAddedAttribute(String attributeName);
    
    /**
	 * removes the attribute specified by attributeName from the list of attributes which were deleted from this NSObject.
	 * @param attributeName name of the attribute which was deleted from this NSObject
	 */
    public abstract void clearDeletedAttribute(String attributeName);

    /**
	 * clears the attribute specified by attributeName from the list of attributes which have had their value or name modified within this NSObject.
	 * @param attributeName name of the attribute which had its name or value changed.
	 */
    public abstract void clearModifiedAttribute(String attributeName);

    /**
	 * Returns true if the attribute specified by attributeName is a mandatory attribute for this NSObject.
	 * @param attributeName name of the attribute which will be tested.
	 */
    public abstract boolean isAttributeMandatory(String attributeName);
    
    /**
     * Returns true if the attribute specified by attributeName is an optional attribute for this NSObject.
     * @param attributeName name of the attribute which will be tested.
     */
    public abstract boolean isAttributeOptional(String attributeName);
    
    /**
     * Given an attribute id, returns true if that attribute should be displayed
     * in the list of attributes for naming.
     * @param id name of the attribute which will be tested.
     * @return true if that attribute should be displayed in the list of attributes for naming
     */
    public abstract boolean isNamedBy(String id);
    
    /**
     * Add all attributes to an object for an auxiliary class.
     * @param auxcd the auxiliary class
     * @param attrs attributes to add
     * @return boolean true if the auxiliary class was added
     * @exception NamespaceException 
     */
    public abstract boolean addAuxiliaryClassDefinition(ClassDefinition auxcd, ObjectAttribute[] attrs) throws NamespaceException;
    
    /**
     * Delete all attributes from an auxiliary class.
     * @param auxcd the auxiliary class
     * @return boolean true if the auxiliary class was deleted
     * @exception NamespaceException 
     */
    public abstract boolean deleteAuxiliaryClassDefinition(ClassDefinition auxcd) throws NamespaceException;
    
    /**
     * Loads this NSObjects ClassDefinitions, mandatories, and optionals.
     *
     */
    protected abstract void setClassDefinition();
    
    /**
     * Given an ObjectAttribute, checks to see if the attribute
     * can be added to this NSObject.
     * @param attribute  The attribute to try to add.
     * @param isAux If true, the attribute is for an auxiliary class.
     * @return true if the ObjectAttibute can be added to this NSObject
     * @exception NamespaceException 
     */
    public abstract boolean isAddPossible(ObjectAttribute attribute, boolean isAux) throws NamespaceException;
    
}
