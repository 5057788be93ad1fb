package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.common.exceptions.AdminNamespaceExceptionReference;
import com.novell.admin.common.exceptions.SPIException;
import com.novell.application.console.snapin.Debug;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectType;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
	<CODE>DefaultNSObject</CODE> is an abstract class that provides a base implementation 
	for NSObject objects, that represent objects in the directory.
 */
public abstract class DefaultNSObject extends NSObject implements Serializable
{

// Protected Variables
    /**
     * addedAttributeDefinitions - this is a Hashtable of all of the attribute 
	 * definitions that have been added to this object. The key is the attribute definition
	 * name and the value is the attribute definition name.
	 */
    protected Hashtable addedAttributeDefinitions  = new Hashtable(); 
	
    /**
     *	objectEntry - the <CODE>ObjectEntry</CODE> that represents this object in the directory.
	 *
	 * @see com.novell.application.console.snapin.ObjectEntry
	 */
    protected ObjectEntry objectEntry;

	/**
     *	namespace - the namespace that was used to create this object
     */
	protected com.novell.admin.ns.AdminNamespace namespace = null;
   
//Private Variables
	
    /**
     *	CANT_SET_CLASSDEF - set when the Class Definition cannot be set
     */ 
    private final static int CANT_SET_CLASSDEF = 1; 
    
	/**
	  * Constructs a <CODE>DefaultNSObject</CODE> object in the specified directory and populates it with 
	  * attributes.
	  * 
	  * @see #getObjectEntry
	  *
	  * @param objEntry the directory object to be manipulated. This specifies
	  *	the context (eg: the eDirectory server) by which other objects may be identified.
	  * @param attributes an optional Vector containing the initial attributes for the 
	  * DefaultNSObject
	  * @param rev the revision number of the <CODE>objectEntry</CODE>.
	  */
	protected DefaultNSObject(ObjectEntry objEntry, java.util.Vector attributes, long rev)
	{
		// The attribute table and the added, modified and deleted name lists are taken from
		// NSObject; every key in them is a lower-cased attribute name.
		super();
		this.objectEntry = objEntry;
	    // The namespace comes from the entry's object type, so objEntry must not be null.
	    this.namespace = (AdminNamespace)objEntry.getObjectType().getNamespace();

		this.revision = rev;
	
		// This runs after the revision is set and before any class definition has been loaded.
		putAttributes(attributes);
	}
	
	/**
	  * Adds an <CODE>ObjectAttribute</CODE> to the DefaultNSObject.
	  *
	  * @param attribute the <CODE>ObjectAttribute</CODE> to be added.
	  * @exception NamespaceException if the attribute value is not valid
	  */
	public void addAttribute(ObjectAttribute attribute) throws NamespaceException
	{
		addAttribute(attribute, false);
	}

	/**
	 * For an auxiliary class a mandatory attribute may be added; for a normal add it must be
	 * optional.
	 */
	private void addAttribute(ObjectAttribute attribute, boolean isForAuxClass)
		throws NamespaceException
	{
		String otherName = attribute.getName();
		String name = otherName.toLowerCase();

		// Validation happens before any list changes, so a rejected attribute leaves the object
		// untouched.
		checkAdd(attribute, isForAuxClass);
		
		// An attribute with no values is refused after checkAdd, so a read-only or duplicate error
		// is reported first.
		if(attribute.getComponentCount() == 0)
			throw NamespaceException.ATTRIBUTE_NOT_VALUED;

		this.attributes.put(name, attribute);
		// Re-adding a name that was deleted but not yet committed turns into a modification;
		// otherwise it is listed once as added.
		if (deletedAttributes.contains(name))
		{
			deletedAttributes.removeElement(name);
			modifiedAttributes.addElement(name);
		}
		else if (!addedAttributes.contains(name))
		{
			addedAttributes.addElement(name);
		}
		
		// The old value is null and the new value is the attribute name, which marks the event as
		// an addition.
		PropertyChangeEvent event =
		   new PropertyChangeEvent(this, otherName, null, otherName);
		notifyPropertyChangeListeners(event);
	}
	
	/** 
	  * Gets the <CODE>ObjectAttribute</CODE> with the specified <CODE>attributeName</CODE> attribute name
	  * from this <CODE>NSObject</CODE>.
	  *
	  * @param attributeName the specified attribute name of the the 
	  * <CODE>ObjectAttribute</CODE> to be requested.
	  * @return the requested <CODE>ObjectAttribute</CODE> or null if
	  * the <CODE>ObjectAttribute</CODE> is not available or does not exist.
	  *
	  * @see #addAttribute
	  * @see com.novell.admin.ns.Syntax
	  * @see com.novell.admin.ns.ValueComponent
	  */
	public ObjectAttribute getAttribute(String attributeName) 
	{
		ObjectAttribute attr = null;
		try
		{
			// Both kinds of failure are logged and turned into a null result, which callers cannot
			// tell apart from an absent attribute.
			attr = getAttribute(attributeName,null,null);
		}
			catch (NamespaceException nse)
		{
			Debug.out("DefaultNSObject exception reading \"" + attributeName +"\": " + nse.toString());
		} 
		catch (SPIException spie)
		{
			Debug.out("DefaultNSObject exception reading \"" + attributeName +"\": " + spie.toString());
		}
		return attr;
	}
	
   public ObjectAttribute getAttribute(String attributeName,
								AdminNamespaceExceptionReference aneRef,
							 	ObjectEntry serverOE )
	throws SPIException, NamespaceException
   {
	   return (getAttribute( attributeName, 0, aneRef, serverOE ));
   }
   
   public ObjectAttribute getAttribute(String attributeName,
							int attributeFlag,
							AdminNamespaceExceptionReference aneRef,
						 	ObjectEntry serverOE )
	throws SPIException, NamespaceException
     {
        ObjectAttribute returnVal = null;
        // The reference is cleared first so that a value left by an earlier call is not mistaken
        // for a result of this one.
        if ( aneRef != null )
            aneRef.setAdminNamespaceException(null);
            
	    Object attr = attributes.get(attributeName.toLowerCase());	
		// A table entry is either a loaded ObjectAttribute or just the name as a String, which is
		// read lazily below.
		if(attr instanceof ObjectAttribute)
		{
			returnVal = (ObjectAttribute)attr;
		}
		else if(attr instanceof String)
		{
			// Only the name is cached; read the attribute from the namespace.
			try
			{
				ObjectAttribute[] attrs = null;
				String[] names = { (String) attr };
				if ( aneRef == null )
					attrs = namespace.getAttributes(
										objectEntry,names,attributeFlag, serverOE );
				else
					attrs = namespace.getAttributes(
										objectEntry,names,(4|attributeFlag), aneRef, serverOE );
										
				if(attrs != null && attrs.length > 0 && attrs[0] != null)
				{
					returnVal = attrs[0];
					// The String placeholder is replaced by the loaded attribute, so the namespace
					// is read only once per name.
					attributes.put(attributeName.toLowerCase(), returnVal);
					// The object listens to the loaded attribute so that later value changes mark
					// it as modified.
					returnVal.addPropertyChangeListener(this);
				}
				else
				{
					// If the namespace has no value, or the read fails, the placeholder is dropped
					// so the name no longer appears in getAttributes.
					attributes.remove(attributeName.toLowerCase());
				}
			} 
			catch (NamespaceException nse)
			{
				attributes.remove(attributeName.toLowerCase());
				throw nse;
			} 
			catch (SPIException spie)
			{
				attributes.remove(attributeName.toLowerCase());
				throw spie;
			}
		}
		return returnVal;
    }
	
	public boolean deleteAttribute(String attributeName)
		throws NamespaceException
	{
		return deleteAttribute(attributeName, false);
	}

	/**
	  * Deletes a specific <CODE>ObjectAttribute</CODE> from this <CODE>NSObject.</CODE>
	  *
	  * @param attributeName the attribute name for the specified <CODE>ObjectAttribute</CODE>
	  * to be deleted.
	  * @return true if the <CODE>ObjectAttribute</CODE> was deleted successfully
	  *
	  * @see #addAttribute
	  */
	private boolean deleteAttribute(String attributeName, boolean isForAuxClass)
		throws NamespaceException
	{
		// The definition is looked up with the caller's spelling; an SPIException during the
		// lookup skips the read-only check.
		String name = attributeName.toLowerCase();
		// Read-only attributes cannot be deleted.
		try{
			AttributeDefinition def = namespace.getAttributeDefinition(objectEntry, attributeName);
			if (def.isReadOnly()){
				throw NamespaceException.READONLY_ATTRIBUTE;
			}
		}
		catch (SPIException e){}

		// Mandatory attributes can be deleted only when the call comes from the auxiliary class
		// path.
		if (isForAuxClass || !isAttributeMandatory(attributeName))
		{
		    ObjectAttribute oldAttr = getAttribute(attributeName);
			if(oldAttr == null)
				return false;
			// An attribute that was added and never committed is simply forgotten, so it never
			// appears as deleted.
			if (addedAttributes.removeElement(name))
			{
				; // added but never committed, so nothing to delete
			}
			else if (modifiedAttributes.removeElement(name))
			{
				// This branch does not remove the listener, unlike the branch below.
				deletedAttributes.addElement(name);
			}
			else if (!deletedAttributes.contains(name))
			{
				// Removing the listener stops a later value change from adding the name back to
				// the modified list.
				deletedAttributes.addElement(name);
				oldAttr.removePropertyChangeListener(this);
			}

			attributes.remove(name);
			PropertyChangeEvent event =
			   new PropertyChangeEvent(this, attributeName, attributeName, null);
			notifyPropertyChangeListeners(event);
			return true;
		}
		else
		{
			throw NamespaceException.MANDATORY_ATTRIBUTE;
		}
	}
	
	/**
	  * Returns the names of attributes that have been added to this NSObject
	  * and have not yet been transferred into the eDirectory.  If no attributes have been added,
	  * this method will return an empty array.
	  *
	  * @return an array of attribute names
	  *
	  * @see #getDeletedAttributes
	  * @see #getModifiedAttributes
	  */
    public String[] getAddedAttributes()
	{
		String[] addedAttrs = new String[addedAttributes.size()];
		
		for (int i = 0; i < addedAttributes.size(); i++)
		{
		    // This assumes every added name maps to a loaded ObjectAttribute; a missing entry or a
		    // String placeholder would throw here.
		    addedAttrs[i] = ((ObjectAttribute)
				attributes.get((String)addedAttributes.elementAt(i))).getName();
		}
		
		return addedAttrs;
	}

	/**
	  * Returns a <CODE>Hashtable</CODE> of the attribute definitions that have been 
	  * been added to this NSObject that are not defined in the existing
	  * class definition.
	  *
	  * @return a Hashtable of attribute definitions
	  */	
	public java.util.Hashtable getAddedAttributeDefinitions()
	{
		// The live table is returned, so changes made by the caller affect this object.
		return addedAttributeDefinitions;
	}
    
	/**
	  * Returns the names of this <CODE>NSObject</CODE>'s attributes.  If there are no
	  * attributes for this <CODE>NSObject</CODE>, an empty array will be 
	  * returned.
	  *
	  * @return an array of names
	  *
	  * @see #addAttribute
	  * @see #deleteAttribute
	  */
	public String[] getAttributes()
	{
		Vector vec = new Vector(attributes.size());
		for(Enumeration e = attributes.elements(); e.hasMoreElements();)
		{
			Object attr = e.nextElement();
		 	// Names read lazily are shown in the spelling they were cached under, while loaded
		 	// attributes use their own getName.
		 	if(attr instanceof ObjectAttribute)
			{
				vec.addElement(((ObjectAttribute)attr).getName());
			}
			else if(attr instanceof String)
			{
				vec.addElement(attr);
			}
		}
		String[] attrs = new String[vec.size()];
		vec.copyInto(attrs);
		return attrs;
	}
	
	/**
	  * Returns the names of this <CODE>NSObject</CODE>'s mandatory attributes.
	  * If there are no mandatory attributes for this <CODE>NSObject</CODE>, an empty array will be
	  * returned.
	  *
	  * @return an array of attribute names.
	  *
	  * @see #addAttribute
	  * @see #deleteAttribute
	  * @see #getOptionalAttributes
	  */
	public String[] getMandatoryAttributes()
	{
		Vector vec = new Vector();
		String[] names = getAttributes();
		for(int i = 0; i < names.length; i++)
		{
			if(isAttributeMandatory(names[i]))
			{
		      	vec.addElement(names[i]);
			}
		}
		String[] attrs = new String[vec.size()];
		vec.copyInto(attrs);
		return attrs;
	}
	
	/**
	  * Returns the names of this <CODE>NSObject</CODE>'s optional attributes that have values.
	  * If there are no optional attributes for this <CODE>NSObject</CODE>, an empty array will be
	  * returned.
	  *
	  * @return an array of attribute names
	  *
	  * @see #addAttribute
	  * @see #deleteAttribute
	  * @see #getMandatoryAttributes	  
	  * @see #getUnvaluedAttributes
	  */	
	public String[] getOptionalAttributes()
	{
		Vector vec = new Vector();
		String[] names = getAttributes();
		for(int i = 0; i < names.length; i++)
		{
			if(isAttributeOptional(names[i]))
			{
		       	vec.addElement(names[i]);
			}
		}
		String[] attrs = new String[vec.size()];
		vec.copyInto(attrs);
		return attrs;
	}

	/**
	  * Returns the names of this <CODE>NSObject</CODE>'s optional attributes that have 
	  * no values and are not hidden.  Unlike optional attributes with values, mandatory
	  * attributes must have associated values. Optional attributes might
	  * have values and might not.
	  *
	  * @return an array of unvalued attributes.
	  *
	  * @see #addAttribute
	  * @see #deleteAttribute
	  * @see #getMandatoryAttributes	  
	  * @see #getOptionalAttributes	  
	  */	
	public String[] getUnvaluedAttributes()
	{
		Vector vec = new Vector();
		AttributeDefinition[] attrDefs = getOptionalAttributeDefinitions();
		for(int i = 0; i < attrDefs.length; i++)
		{
			// getAttribute may read from the namespace for each definition, so this loop can make
			// one remote call per optional attribute.
			Object attr = getAttribute(attrDefs[i].getName());
			if(attr == null && !attrDefs[i].isHidden())
			{
		       	vec.addElement(attrDefs[i].getName());
			}
		}
		String[] attrs = new String[vec.size()];
		vec.copyInto(attrs);
		return attrs;
	}
    
	/**
	  * Returns the class definitions of this object, including any
	  * auxiliary classes.
	  * 
	  * @return an array of class definitions
	  * 
	  * @see com.novell.admin.ns.ClassDefinition
	  */
	public ClassDefinition[] getClassDefinitions()
	{
		// The class definitions are loaded on first use; the array is a snapshot of that list.
		setClassDefinition();
		ClassDefinition[] classDefs = new ClassDefinition[classDefinition.size()];
		classDefinition.copyInto(classDefs);
		return classDefs;
	}

	/**
	  * Returns an array that contains the names of the eDirectory <CODE>ObjectAttributes</CODE>
	  * that are to be deleted during a commit(). If there are no deleted attributes, an empty
	  * array will be returned.
	  *
	  * @return an array that contains the names of the deleted attributes
	  *
	  * @see #addAttribute
	  * @see #deleteAttribute	
	  * @see #getAddedAttributes
	  * @see #getModifiedAttributes
	  */    
	public String[] getDeletedAttributes()
	{
		String[] attrs = new String[deletedAttributes.size()];
		deletedAttributes.copyInto(attrs);
		return attrs;
	}

	/**
	  * Returns an array that contains the names of the eDirectory <CODE>ObjectAttributes</CODE>
	  * that have been modified in the cache. If there have been no cached changes made to
	  * an ObjectAttribute, an empty array is returned.
	  *
	  * @return an array of the modified ObjectAttributes
	  *
	  * @see #addAttribute
	  * @see #deleteAttribute	
	  * @see #getAddedAttributes
	  * @see #getDeletedAttributes
	  */    
	public String[] getModifiedAttributes()
	{
		String[] attrs = new String[modifiedAttributes.size()];
		for (int i = 0; i < modifiedAttributes.size(); i++)
		{
			// The lookup uses the lower-cased stored name and assumes the attribute is loaded; a
			// missing entry throws NullPointerException.
			attrs[i] = ((ObjectAttribute)
				attributes.get(modifiedAttributes.elementAt(i))).getName();
		}
		return attrs;
	}

	/**
	  * Returns the directory object being used as the subject of this NSObject.
	  * 
	  * @return the directory object being used as the subject of this <CODE>DefaultNSObject.</CODE>
	  */    
	public ObjectEntry getObjectEntry()
	{
		return this.objectEntry;
	}

	/**
	  * Returns the revision number of this <CODE>DefaultNSObject</CODE>.
	  * 
	  * @return the revision number given when the object was constructed.
	  */
	public long getRevision()
	{
		return this.revision;
	}

	 /**
	  * Returns a copy of the specified <CODE>DefaultNSObject</CODE> 
	  * in the context of the <CODE>ObjectEntry</CODE>.
	  * 
	  * @param newIdentity the <CODE>ObjectEntry</CODE> that will be used in the copy operation. This
	  * directory entry should reference a valid directory entry that, in turn, is an instance of a subclass
	  * of the subclass being copied.
	  * 
	  * @return copy of the specified <CODE>DefaultNSObject</CODE> found 
	  * in the context of the <CODE>ObjectEntry.</CODE>
	  *
	  * @see com.novell.application.console.snapin.ObjectEntry
	  */	
	public NSObject clone(ObjectEntry newIdentity) throws NamespaceException
	{
		DefaultNSObject newNSObject = null;

		// The new entry must have the same object type, and a list of subtypes of the same
		// length as this object's.
		if (newIdentity.getObjectType() != objectEntry.getObjectType())
			throw NamespaceException.OBJECTTYPE_NOT_VALID;

		// Confirm that newIdentity points to an object which is a subclass
		// of this NSObject.
		ObjectType[] oldObjectTypes = objectEntry.getSubTypes();
		ObjectType[] newObjectTypes = newIdentity.getSubTypes();

		if (oldObjectTypes.length != newObjectTypes.length)
			throw NamespaceException.OBJECTTYPE_NOT_VALID;

		Vector objectTypeVec = new Vector(oldObjectTypes.length);
		int i;
		for (i = 0; i < oldObjectTypes.length; i++)
		{
			objectTypeVec.addElement(oldObjectTypes[i]);
		}
		for (i = 0; i < oldObjectTypes.length; i++)
		{
			if (objectTypeVec.contains(newObjectTypes[i]) == false)
				throw NamespaceException.OBJECTTYPE_NOT_VALID;
		}

		// The clone shares state as clone() provides; only the entry identity is replaced.
		newNSObject = (DefaultNSObject)clone();

		// Note that a simple copy is done and no duplicate attribute storage is created in the eDirectory.
		newNSObject.objectEntry = newIdentity;
			
		return newNSObject;
	}
	
	/**
		<P>Adds an auxiliary class definition to the current DefaultNSObject, together
		with the attributes given for it.
		Mandatory attributes of the class that the object does not already have
		must be among the given attributes, unless the object is a shadow.
	  * 
	  * @param classDef a classDefinition to be added to the default namespace object
	  * @param attrs an array of <CODE>ObjectAttributes</CODE> to populate the object 
	  * that this class structure definition describes
	  * @return false if any of the given attributes could not be added
	  *
	  * @see com.novell.admin.ns.ClassDefinition 
	  * @see com.novell.admin.ns.ObjectAttribute
	  */
    public boolean addAuxiliaryClassDefinition(ClassDefinition classDef, ObjectAttribute[] attrs)
		throws NamespaceException
	{
		boolean rval = true;

		if (classDef.isAuxiliary()==false)
		{
			throw NamespaceException.NOT_AUXILIARY_CLASS;
		}

		//
		// Mandatory attributes that are not defined will cause a error.
		//
		AttributeDefinition[] mandatoryAttrDefs = classDef.getMandatoryAttributes();
		
		//now, refill the mandatoryAttributesVec if the attrs do not exist
		//in the current DefaultNSObject attributes
		Vector mandatoryAttributesVec = new Vector();
	    for(int j = 0; j < mandatoryAttrDefs.length; j++){
	    	Object attr = null;
	    	// Only the mandatory attributes this object does not already hold must be supplied by
	    	// the caller.
	    	attr = attributes.get(mandatoryAttrDefs [j].getName().toLowerCase());
	    	if(attr == null){
	    		mandatoryAttributesVec.addElement(mandatoryAttrDefs[j]);
	    	}	
	    } 
	    
	    mandatoryAttrDefs = new AttributeDefinition[mandatoryAttributesVec.size()];
        mandatoryAttributesVec.copyInto(mandatoryAttrDefs);
		//
		// If the subclass is not a shadow and extends a mandatory attribute,
		// there has to be a corresponding ObjectAttribute passed in.
		//
		if(!shadowSign && mandatoryAttrDefs.length != 0)
		{
			
			// A shadow object, or a class whose mandatory attributes are all present already,
			// skips this requirement.
			if ((attrs == null) || (attrs.length == 0))
			{
			throw NamespaceException.MISSING_MANDATORY_ATTRIBUTE;
			}

			Vector attrDefVec = new Vector(attrs.length);
			int i;
			for (i = 0; i < attrs.length; i++)
			{
				attrDefVec.addElement(attrs[i].getAttributeDefinition());
			}
			for (i = 0; i < mandatoryAttrDefs.length; i++)
			{
				// The match is made on the attribute definitions themselves, not on names.
				if (attrDefVec.contains(mandatoryAttrDefs[i]) == false)
				{
					throw NamespaceException.MISSING_MANDATORY_ATTRIBUTE;
				}			
			}
	    }
	
	    // Record the attribute definitions brought in by the auxiliary class.
		AttributeDefinition[] auxMandAttr = classDef.getMandatoryAttributes();
		int i;
		for (i = 0; i < auxMandAttr.length; i++){
			addedAttributeDefinitions.put(auxMandAttr[i].getName(), auxMandAttr[i].getName());
		}

		AttributeDefinition[] auxOptAttr = classDef.getOptionalAttributes();
		for (i = 0; i < auxOptAttr.length; i++){
			// Optional attributes already covered by a current class are not recorded as new
			// definitions.
			if (isClassUsingAttribute(auxOptAttr[i].getName()) == false)
			{
				addedAttributeDefinitions.put(auxOptAttr[i].getName(), auxOptAttr[i].getName());
			}
		}
		
		// The class list must be loaded before the auxiliary class is appended, or a later lazy
		// load would drop it.
		setClassDefinition();
		classDefinition.addElement(classDef);

	    if (attrs!=null)
	    {
	       for(i = 0; i < attrs.length; i++){
			try{
			    ObjectAttribute oa = getAttribute(attrs[i].getName());
			    if(oa == null)
			    {
				//This might add mandatory attributes !!!
				//But that is OK, since we have to add those anyway.
				addAttribute(attrs[i], true);
			    }
			    else
			    {
				// A single valued attribute that already exists has
				// its values replaced; otherwise the new values are
				// appended to the existing ones.
				if(oa.getAttributeDefinition().isSingleValued())
				{
					// For a single-valued attribute the old values are cleared before the new ones
					// are added, so only the new ones remain.
					oa.removeAllComponents();
				}
				ValueComponent val;
				for(Enumeration myenum = attrs[i].getValueComponents();
				    myenum.hasMoreElements();)
				{
				    val = (ValueComponent)myenum.nextElement();
				    oa.addComponent(val);
				}
			    }
			}catch(NamespaceException nse){
				// A failing attribute is skipped and reported through the return value; the ones
				// before and after it are still applied.
				rval = false; 
			}
		   }
		}

		return rval;
	}
	
	/**
	  * Deletes an auxiliary class definition from a directory object.
	  * 
	  * @param classDef the class definition to be deleted.
	  * @return true if the class definition was successfully deleted.
	  *
	  * @see com.novell.admin.ns.ClassDefinition
	  */
	public boolean deleteAuxiliaryClassDefinition(ClassDefinition classDef)
		throws NamespaceException {
		if (classDef.isAuxiliary()==false) {
			throw NamespaceException.NOT_AUXILIARY_CLASS;
		}

		setClassDefinition();

		// A definition this object does not have returns false and changes nothing.
		if (classDefinition.removeElement(classDef) == false) {
			return false;
		}

		AttributeDefinition[] mandatoryAttr = classDef.getMandatoryAttributes();
		AttributeDefinition[] optionalAttr = classDef.getOptionalAttributes();
		int i;
		for (i = 0; i < mandatoryAttr.length; i++) {
			String attrName = mandatoryAttr[i].getName();
			// The class was removed above, so this test only sees the classes that remain;
			// attributes they still use are kept.
			if (isClassUsingAttribute(attrName)==false) {
				// The attribute is removed from the cache only; it is not added to the deleted
				// list.
				Object oldAttr = attributes.remove(attrName.toLowerCase());
				if (oldAttr instanceof ObjectAttribute) {
					((ObjectAttribute)oldAttr).removePropertyChangeListener(this);
				}
				addedAttributeDefinitions.remove(attrName);
			}
		}

		for (i = 0; i < optionalAttr.length; i++) {
			String attrName = optionalAttr[i].getName();
			if (isClassUsingAttribute(attrName)==false) {
				Object oldAttr = attributes.remove(attrName.toLowerCase());
				if (oldAttr instanceof ObjectAttribute) {
					((ObjectAttribute)oldAttr).removePropertyChangeListener(this);
				}
				addedAttributeDefinitions.remove(attrName);
			}
		}
		return true;
	}

	/**
	  * For internal use - tracks changes to ObjectAttributes
	  */
	public void propertyChange(PropertyChangeEvent event)
	{
		ObjectAttribute attr = (ObjectAttribute)event.getSource();
		// Each attribute listens once until a commit clears it, so repeated changes record the
		// name only once.
		attr.removePropertyChangeListener(this);
		modifiedAttributes.addElement(attr.getName().toLowerCase());
	}
	
	/**
	  * Adds a property change listener to the <CODE>NSObject</CODE>
	  *
	  * @param listener the propertyChangeListener
	  *
	  * @see #removePropertyChangeListener
	  */
	public void addPropertyChangeListener(PropertyChangeListener listener)
	{
		// A listener that is already registered is not added a second time.
		if(!propertyListeners.contains(listener))
		{
			propertyListeners.addElement(listener);
		}
	}

	/**
	  * Removes a property change listener to the <CODE>NSObject</CODE>
	  *
	  * @param listener is a property change listener
	  *
	  * @see #addPropertyChangeListener
	  */
	public void removePropertyChangeListener(PropertyChangeListener listener)
	{
		propertyListeners.removeElement(listener);
	}
	
	/**
	  * Removes an attribute name from the added attributes list.
	  * This is only used within the SPI during a commit operation.
	  *
	  * @param attributeName the name of the added attribute to be cleared.
	  * 
	  * @see #clearDeletedAttribute
	  * @see #clearModifiedAttribute
	  */
	public void clearAddedAttribute(String attributeName)
	{
		addedAttributes.removeElement(attributeName.toLowerCase());
		ObjectAttribute attr = (ObjectAttribute)attributes.get(attributeName.toLowerCase());
		if(attr != null)
			attr.addPropertyChangeListener(this);
	}

	/**
	  * Clears the added attribute definitions.
	  * This is only used within the SPI during a commit operation.
	  *
	  * @see #clearAddedAttribute
	  * @see #clearDeletedAttribute
	  */
	public void clearAddedAttributeDefinitions()
	{
		addedAttributeDefinitions.clear();
	}

	/**
	  * Removes an attribute name from the deleted attributes list.
	  * This is only used within the SPI during a commit operation.
	  *
	  * @param attributeName the name of the deleted attribute to be cleared.
	  * 
	  * @see #clearAddedAttribute
	  * @see #clearModifiedAttribute
	  */
	public void clearDeletedAttribute(String attributeName)
	{
		deletedAttributes.removeElement(attributeName.toLowerCase());
	}
	
	/**
	  * Clears an attribute name from the modified attributes list.
	  * This is only used within the SPI during a commit operation.
	  *
	  * @param attributeName the name of the modified attribute to be cleared.
	  * 
	  * @see #clearAddedAttribute
	  * @see #clearDeletedAttribute
	  */
	public void clearModifiedAttribute(String attributeName)
	{
		modifiedAttributes.removeElement(attributeName.toLowerCase());
		ObjectAttribute attr = (ObjectAttribute)attributes.get(attributeName.toLowerCase());
		if(attr != null)
			attr.addPropertyChangeListener(this);
	}
	
	/**
	  * Populates the hashtable of class and aux class attributes.
	  * This method is used by the constructor
	  */
	private void putAttributes(java.util.Vector attributes)
	{
		if(attributes != null)
        {
			// The table is rebuilt from scratch, replacing any table held before.
			this.attributes = new Hashtable(attributes.size() + 1);
			Object attr;
			for(Enumeration e = attributes.elements(); e.hasMoreElements();)
			{
				attr = e.nextElement();
				if(attr instanceof ObjectAttribute)
				{
					ObjectAttribute objAttr = (ObjectAttribute)attr;
					String attrName = objAttr.getName();
					// While no class list is loaded yet, which is the case during construction,
					// every attribute is accepted.
					if (classDefinition == null || isClassUsingAttribute(attrName))
					{
					    this.attributes.put(attrName.toLowerCase(), objAttr);
						objAttr.addPropertyChangeListener(this);
					}
				}
				else if(attr instanceof String)
				{
					// A bare name is cached as a placeholder and loaded later by getAttribute.
					this.attributes.put(((String)attr).toLowerCase(), attr);
				}
			}
        }
        else
        {
            this.attributes = new Hashtable(10);
        }
    }

	protected void checkAdd(ObjectAttribute attr, boolean isForAuxClass)
		throws NamespaceException
	{
		String name = attr.getName();
		AttributeDefinition def = attr.getAttributeDefinition();

		if (def.isReadOnly()){
			throw NamespaceException.READONLY_ATTRIBUTE;
		}

		// Shadows and operational attributes skip the class membership checks.
		if (!shadowSign && !def.isOperational())
		{
			if ((isForAuxClass == false) && isAttributeMandatory(name))
			{
				throw NamespaceException.MANDATORY_ATTRIBUTE;
			}
			// On the auxiliary path the attribute only has to belong to some class of the object,
			// either mandatory or optional.
			if ((isForAuxClass) && (isAttributeMandatory(name) == false) &&
				(isAttributeOptional(name) == false))
			{
				throw NamespaceException.INVALID_ATTRIBUTE;
			}
			if (isForAuxClass == false)
			{
				if (isAttributeOptional(name) == false)
					throw NamespaceException.INVALID_ATTRIBUTE;
			}
		}
		// This presence check can load the attribute from the namespace.
		Object obj = getAttribute(name);
		if (obj!=null)
			throw NamespaceException.DUPLICATE_ATTRIBUTE;

		return;
	}
	
	public boolean isAddPossible(ObjectAttribute attr, boolean isForAuxClass)
		throws NamespaceException
	{
		boolean bret = true;
		String name = attr.getName();
		AttributeDefinition def = attr.getAttributeDefinition();

		if (def.isReadOnly()){
			return false;
		}

		// Shadows and operational attributes skip the class membership checks.
		if (!shadowSign && !def.isOperational())
		{
			if ((isForAuxClass == false) && isAttributeMandatory(name))
			{
				return false;
			}
			if ((isForAuxClass) && (isAttributeMandatory(name) == false) &&
				(isAttributeOptional(name) == false))
			{
				return false;
			}
			if (isForAuxClass == false)
			{
				if (isAttributeOptional(name) == false)
					return false;
			}
		}
		// A duplicate throws here instead of returning false, unlike the other failed checks.
		Object obj = getAttribute(name);
		if (obj!=null)
		{
			bret = false;
			throw NamespaceException.DUPLICATE_ATTRIBUTE;
		}
		return bret;
	}
	
	/**
	  * For internal use - returns true if the attribute is mandatory
	  */
	public boolean isAttributeMandatory(String attrName)
	{
		setClassDefinition();
		for(Enumeration myenum = classDefinition.elements(); myenum.hasMoreElements();)
		{
			if (((ClassDefinition)myenum.nextElement()).isAttributeMandatory(attrName))
			{
				return true;
			}
		}
		return false;
	}
	
	/**
	  * For internal use - returns true if the attribute is optional
	  */
	public boolean isAttributeOptional(String attrName)
	{
		setClassDefinition();
		for(Enumeration myenum = classDefinition.elements(); myenum.hasMoreElements();)
		{
			if (((ClassDefinition)myenum.nextElement()).isAttributeOptional(attrName))
			{
				return true;
			}
		}
		return false;
	}

	/**
	  * For internal use - returns true if the attribute can "name" the object
	  */
	public boolean isNamedBy(String attrNameName)
	{
		setClassDefinition();
		for(Enumeration myenum = classDefinition.elements(); myenum.hasMoreElements();)
		{
			if (((ClassDefinition)myenum.nextElement()).isNamedBy(attrNameName))
				return true;
		}
		return false;
	}
	
	
	
	/**
	  * For internal use - returns true if the specified attribute is defined in 
	  * the subclass as optional or mandatory
	  */
	private boolean isClassUsingAttribute(String attrName)
	{
		setClassDefinition();
		for(Enumeration myenum = classDefinition.elements(); myenum.hasMoreElements();)
		{
			if (((ClassDefinition)myenum.nextElement()).isClassUsingAttribute(attrName))
			{
				return true;
			}
		}
		return false;
	}

	/**
	  * For internal use - returns an array of optional attribute definitions
	  */
	private AttributeDefinition[] getOptionalAttributeDefinitions()
	{
		Vector tempVec = new Vector();
		setClassDefinition();
		for(Enumeration myenum = classDefinition.elements(); myenum.hasMoreElements();)
		{
			ClassDefinition classDef = (ClassDefinition)myenum.nextElement();
			AttributeDefinition[] attrDefs = classDef.getOptionalAttributes();
			for(int j = 0; j < attrDefs.length; j++)
			{
				tempVec.addElement(attrDefs[j]);
			}
		}
		AttributeDefinition[] optionalAttributes = new AttributeDefinition[tempVec.size()];
		tempVec.copyInto(optionalAttributes);
		return optionalAttributes;
	}
	
	/**
	  * For internal use - called by internal processes
	  */
	private void notifyPropertyChangeListeners (PropertyChangeEvent event)
	{
		// The listener list is copied so listeners can register or unregister while being
		// notified.
		Vector listeners = (Vector)propertyListeners.clone ();
		for (Enumeration e = listeners.elements (); e.hasMoreElements ();)
		{
			PropertyChangeListener pl = (PropertyChangeListener)e.nextElement ();
			pl.propertyChange (event);
		}
	}

	/**
	  * For internal use - sets the ClassDefinition
	  */
	protected void setClassDefinition()
	{
		// The list is built only once; later auxiliary changes edit it directly.
		if (classDefinition != null) return;
		
		try {
			// The list is assigned before getAttribute is called, so the lookups below that use it
			// do not load it again recursively.
			classDefinition = new Vector(5);
			classDefinition.addElement(namespace.getClassDefinition(objectEntry, objectEntry.getObjectType().getName()));
			// If there is an Object Class attribute, it will list the classes of this object.  Some of these
			// classes will be auxiliary.  Check for them and add their definitions.
			String OBJECT_CLASS = SchemaUtil.translateNDAPAttr(objectEntry, "Object Class");
            
			ObjectAttribute objClassAttr = getAttribute(OBJECT_CLASS);
			if ( objClassAttr != null ) {
				for (Enumeration values = objClassAttr.getValueComponents();values.hasMoreElements();) {
					ClassDefinition classDef = namespace.getClassDefinition(objectEntry, values.nextElement().toString());
					// Only auxiliary classes are appended; the structural class comes first and is
					// already in the list.
					if ((classDef!=null) && classDef.isAuxiliary()) {
						classDefinition.addElement(classDef);
					}
				}			
			}
			
		} catch (SPIException ex) {
		//Error, This should not happen.
			throw new AdminError(DefaultNSObject.CANT_SET_CLASSDEF, this.getClass());
		}
		catch (NamespaceException ex)
		{
		//Error, This should not happen.
			throw new AdminError(DefaultNSObject.CANT_SET_CLASSDEF, this.getClass());
		}
	}
}
