package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.TypedNameFacade;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.SnapinVetoException;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Static helpers that read and write attribute values either on a local NSObject (when ns_obj is
 * non-null) or directly on the directory entry through its NDS namespace. Every method assumes the
 * entry's namespace is an NDSNamespace; any other namespace fails the cast.
 */
class NSUtilHelper
{
	/**
	 * Returns the attribute's value components, or null when the attribute does not exist. Callers
	 * must tell null (no attribute) apart from an empty enumeration (attribute with no values).
	 */
	public static Enumeration getAttribute( ObjectEntry entry, NSObject ns_obj, String attrName ) throws SPIException
	{
		ObjectAttribute attr = null;

		// get the object namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		//get attribute from abstract namespace object if provided or
        //from managed object namespace
		if( ns_obj != null )
			attr = ns_obj.getAttribute( attrName );
		else
			attr = ns.getAttribute(entry, attrName);

		if( attr != null )
		{
			return( attr.getValueComponents() );
		}
		else
		{
			return( null );
		}
	}

	// Set value components
	public static void setValueComponents(ObjectEntry entry, NSObject ns_obj, String name, ValueComponent[] value)
				 throws NamespaceException, SPIException, SnapinVetoException
	{
		int i, size;
		ObjectAttribute attr = null;

		// Get namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

        //get attribute from abstract namespace object if provided,
        //otherwise from the managed object namespace
        if(ns_obj != null) {
            attr = ns_obj.getAttribute(name);
        }
        else {
            attr = ns.getAttribute(entry, name);
        }

        // A null value array means "clear": an existing attribute is emptied. As below, without
        // ns_obj the emptied attribute is written back to the entry through ns.setAttribute.
        if((value == null) && (attr != null)) {
            attr.removeAllComponents();
            if (ns_obj == null) {
                ns.setAttribute(entry, attr);
            }
            //return since all components removed
            return;
        }
        else if( value == null ) {
            //return if no attribute and no value
            return;
        }
        else {
            // Replacement is remove-all then add, so the final value order follows the value
            // array. An empty array leaves the attribute present but with no values.
            if (attr != null) {
                //if there is attribute, remove all components and set new ones
                attr.removeAllComponents();
                // Set all attributes into ObjectAttribute
                for (i=0,size=value.length; i<size; i++) {
                    attr.addComponent(value[i]);
                }
                // With ns_obj the change stays on the in-memory object, and persisting it is the
                // caller's job. Without ns_obj it is written to the entry right away.
                if (ns_obj == null) {
                    // Set the attribute in the entry
                    ns.setAttribute(entry, attr);
                }
            }
            else { //create the attribute and attach it to its source
                // A missing attribute is built from the schema definition for this entry. The
                // definition is looked up on the entry even when the new attribute goes onto
                // ns_obj.
                AttributeDefinition attrDef = ns.getAttributeDefinition(entry, name);
                ObjectAttribute locAttr = new ObjectAttribute(attrDef);
                //local values if any
                for (i=0,size=value.length; i<size; i++) {
                    locAttr.addComponent(value[i]);
                }
                if (ns_obj != null) {
                    ns_obj.addAttribute(locAttr);
                }
                else {
                    // Set the attribute in the entry
                    ns.setAttribute(entry, locAttr);
                }

            }
        }
			}

	// Add value components
	public static void addValueComponents(ObjectEntry entry, NSObject ns_obj, String name, ValueComponent[] value)
				 throws SPIException, NamespaceException, SnapinVetoException
	{
		int i, size;
		ObjectAttribute attr = null;

        // A null array is a no-op here. Unlike setValueComponents, it never clears anything.
        if( value == null )
            return;

		// Get namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

        //get existing attribute from the appropriate source
        if(ns_obj != null) {
            attr = ns_obj.getAttribute(name);
        }
        else {
            attr = ns.getAttribute(entry, name);
        }

		// Values are appended as given. No check is made for values already present, so duplicate
		// handling is left to ObjectAttribute.
		if( attr != null )
		{
			// Add all values into ObjectAttribute
			for( i=0,size=value.length;i<size;i++ )
			{
				attr.addComponent( value[i] );
			}

            if (ns_obj == null) {
			// Set the attribute in the entry
			ns.setAttribute( entry, attr );
        }
    }
		else
		{
            //create the attribute and attach it to its source
            AttributeDefinition attrDef = ns.getAttributeDefinition(entry, name);
            ObjectAttribute locAttr = new ObjectAttribute(attrDef);
            //local values if any
            for (i=0,size=value.length; i<size; i++) {
                locAttr.addComponent(value[i]);
            }
            if (ns_obj != null) {
                ns_obj.addAttribute(locAttr);
            }
            else {
                // Set the attribute in the entry
                ns.setAttribute(entry, locAttr);
            }
		}
	}

	// Remove an attribute
	public static void deleteValueComponents(ObjectEntry entry, NSObject ns_obj, String name, ValueComponent[] value)
				throws SPIException
	{
		int i, size;
		ObjectAttribute attr = null;

		// Exit if no value is specified
		if( value == null )
			return;

		// Get Namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

        //get attribute from appropriate source
        if(ns_obj != null) {
            attr = ns_obj.getAttribute(name);
        }
        else {
            attr = ns.getAttribute(entry, name);
        }

      // When the attribute does not exist there is nothing to remove, and the entry is not
      // touched.
      if( attr != null )
      {
        // Remove all attribute/values specified
        for( i=0,size=value.length;i<size;i++ )
        {
          // Each requested value is removed on its own. How a value that is not present is handled
          // is up to removeComponent.
          attr.removeComponent( value[i] );
        }

        // Set the attribute in the entry
        if (ns_obj == null) {
            ns.setAttribute( entry, attr );
        }
      }
    }

    // Modify Value Components
    public static void modifyValueComponents(ObjectEntry entry, NSObject ns_obj, String name, ValueComponent[] oldValue, ValueComponent[] newValue)
                throws SPIException, NamespaceException
    {
      int i, size;
      ObjectAttribute attr = null;

      // Exit if no value is specified
      if( (oldValue == null) || (newValue == null) )
        return;

      // Get Namespace
      NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

      //get the attribute from appropriate source
      if(ns_obj != null) {
          attr = ns_obj.getAttribute(name);
      }
      else {
          attr = ns.getAttribute(entry, name);
      }

      // oldValue and newValue are paired by index, and the loop runs over oldValue.length.
      // newValue must be at least as long, or the array access throws.
      if( attr != null )
      {
        // Modify all attribute/values specified
        for( i=0, size=oldValue.length;i<size;i++ )
        {
          // The argument order is new value first, then the value being replaced.
          attr.replaceComponent(newValue[i], oldValue[i]);
        }

        // Set the attribute in the entry
        if (ns_obj == null) {
            ns.setAttribute( entry, attr );
        }
      }
    }

	// Get values from the attribute passed as String[] for ease of use
	public static String[] getStrings(ObjectEntry entry, NSObject ns_obj, String attrName) throws SPIException
	{

		Vector valVector = new Vector(10);

		// Get attribute enum of ValueComponents
		Enumeration attributeValues = getAttribute(entry, ns_obj, attrName);

		//cast string type attribute to string array attribute
		if(attributeValues != null)
		{
			String attrArray[] = null;

			while( attributeValues.hasMoreElements() )
				valVector.addElement(
					((StringValue)attributeValues.nextElement()).getValue());

			attrArray = new String[valVector.size()];
			valVector.copyInto(attrArray);
			return(attrArray);
		}

		return(null);
	}


	// set String[] values to attribute
	public static void setStrings(ObjectEntry entry, NSObject ns_obj, String attrName, String[] strValues)
				 throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		// Strings are turned into components using the attribute's schema syntax, so any string
		// the syntax rejects raises ComponentCreationException before anything is changed.
		int i, size;

		// if strings is empty remove the attributes
		if( strValues == null )
		{
			// A null array clears the attribute through setValueComponents. An empty array instead
			// leaves an existing attribute present with no values.
			setValueComponents(entry, ns_obj, attrName, null);
			return;
		}

		// Get the namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Get the attribute definition
		AttributeDefinition attrDef = ns.getAttributeDefinition(entry, attrName);

		// Get the attribute syntax
		Syntax syntax = attrDef.getSyntax();

		// Create attribute value components
		ValueComponent[] valueComponents = new ValueComponent[strValues.length];

		// Load the attribute values
		for( i=0,size=strValues.length; i<size; i++ )
		{
			// Create value components
			valueComponents[i] = syntax.createValueComponent(strValues[i]);
		}

		setValueComponents(entry, ns_obj, attrName, valueComponents);
	}

	// add String[] values to attribute
	public static void addStrings(ObjectEntry entry, NSObject ns_obj, String attrName, String[] strValues)
				throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		int i, size;

		// nothing to add
		if( strValues == null )
			return;

		// Get the namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Get the attribute definition
		AttributeDefinition attrDef = ns.getAttributeDefinition(entry, attrName);

		// Get the attribute syntax
		Syntax syntax = attrDef.getSyntax();

		// Create attribute value components
		ValueComponent[] valueComponents = new ValueComponent[strValues.length];

		// Load the attribute values
		for( i=0,size=strValues.length; i<size; i++ )
		{
			// Create value components
			valueComponents[i] = syntax.createValueComponent(strValues[i]);
		}

		addValueComponents(entry, ns_obj, attrName, valueComponents);
	}

	// deleting String[] values to attribute
	public static void deleteStrings(ObjectEntry entry, NSObject ns_obj, String attrName, String[] strValues)
				throws SPIException, NamespaceException, ComponentCreationException, SnapinVetoException
	{
		int i, size;

		// nothing to delete
		if( strValues == null )
			return;

		// Get the namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Get the attribute definition
		AttributeDefinition attrDef = ns.getAttributeDefinition(entry, attrName);

		// Get the attribute syntax
		Syntax syntax = attrDef.getSyntax();

		// Create attribute value components
		ValueComponent[] valueComponents = new ValueComponent[strValues.length];

		// Load the attribute values
		for( i=0,size=strValues.length; i<size; i++ )
		{
			// Create value components
			valueComponents[i] = syntax.createValueComponent(strValues[i]);
		}

		deleteValueComponents(entry, ns_obj, attrName, valueComponents);
	}

	// Get DN values from the attribute as ObjectEntry[]
	public static ObjectEntry[] getDN(ObjectEntry entry, NSObject ns_obj, String attrName) throws SPIException
	{
		Vector dnVec = new Vector(10);
		NDSNamespace ns = null;
		String dn = null;

		ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Get attribute enum of ValueComponents
		Enumeration attributeValues = getAttribute(entry, ns_obj, attrName);

		//cast string type attribute to string array attribute
		if(attributeValues != null)
		{
			ObjectEntry[] attrArray = null;

			while( attributeValues.hasMoreElements() )
			{
				dn = attributeValues.nextElement().toString();
				dnVec.addElement(ns.getObjectEntry(entry.getRoot(), dn));
			}

			attrArray = new ObjectEntry[dnVec.size()];
			dnVec.copyInto(attrArray);
			return(attrArray);
		}

		return(null);
	}

	// Get typed name DN values from the attribute as ObjectEntry[]
	public static ObjectEntry[] getTypedNames(ObjectEntry entry, NSObject ns_obj, String attrName) throws SPIException
	{
		Vector dnVec = new Vector(10);
		NDSNamespace ns = null;

		ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Get attribute enum of ValueComponents
		Enumeration attributeValues = getAttribute(entry, ns_obj, attrName);

		//cast typed name attribute to object entry array
		if(attributeValues != null)
		{
			ObjectEntry[] attrArray = null;

			while( attributeValues.hasMoreElements() ) {
				ValueList val = (ValueList)attributeValues.nextElement();
				TypedNameFacade namefac = (TypedNameFacade)val.createFacade();
				String dn = namefac.getObject();

				dnVec.addElement(ns.getObjectEntry(entry.getRoot(), dn));
			}

			attrArray = new ObjectEntry[dnVec.size()];
			dnVec.copyInto(attrArray);
			return(attrArray);
		}

		return(null);
	}

	// set ObjectEntry[] values to attribute
	public static void setDN(ObjectEntry entry, NSObject ns_obj, String attrName, ObjectEntry[] dn)
				 throws SPIException, NamespaceException, SnapinVetoException, ComponentCreationException
	{
		int i, size;

		// if dn is empty remove the attributes
		if( dn == null )
		{
			setValueComponents(entry, ns_obj, attrName, null);
			return;
		}

		// Get the namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Create attribute value components
		ValueComponent[] valueComponents = new ValueComponent[dn.length];
		Syntax syntax = NDSSyntax.SYN_DIST_NAME;

		// Load the attribute values
		for( i=0,size=dn.length; i<size; i++ )
		{
			// Create value components
			valueComponents[i] = syntax.createValueComponent(ns.getUnrootedName(dn[i]));
		}

		setValueComponents(entry, ns_obj, attrName, valueComponents);
	}

	// add ObjectEntry[] values to attribute
	public static void addDN(ObjectEntry entry, NSObject ns_obj, String attrName, ObjectEntry[] dn)
				 throws NamespaceException, SPIException, SnapinVetoException, ComponentCreationException
	{
		int i, size;

		// nothing to add
		if( dn == null )
			return;

		// Get the namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Create attribute value components
		ValueComponent[] valueComponents = new ValueComponent[dn.length];
		Syntax syntax = NDSSyntax.SYN_DIST_NAME;

		// Load the attribute values
		for( i=0,size=dn.length; i<size; i++ )
		{
			// Create value components
			valueComponents[i] = syntax.createValueComponent(ns.getUnrootedName(dn[i]));
		}

		addValueComponents(entry, ns_obj, attrName, valueComponents);
	}

	// remove ObjectEntry[] values from attribute
	public static void deleteDN(ObjectEntry entry, NSObject ns_obj, String attrName, ObjectEntry[] dn)
				 throws SPIException, SnapinVetoException, ComponentCreationException
	{
		int i, size;

		// nothing to delete
		if( dn == null )
			return;

		// Get the namespace
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();

		// Create attribute value components
		ValueComponent[] valueComponents = new ValueComponent[dn.length];
		Syntax syntax = NDSSyntax.SYN_DIST_NAME;

		// Load the attribute values
		for( i=0,size=dn.length; i<size; i++ )
		{
			// Create value components
			valueComponents[i] = syntax.createValueComponent(ns.getUnrootedName(dn[i]));
		}

		deleteValueComponents(entry, ns_obj, attrName, valueComponents);
	}

	/**
	 * This provides an easy way to set up a two way DN relationship
	 * between two objects.
	 */
	public static void makeDNRelation(NSObject master_obj, NSObject slave_obj, String masterAttr,
                    String slaveAttr) throws SPIException, NamespaceException, ComponentCreationException
	{

        //get all required variables
        ObjectEntry master_entry = master_obj.getObjectEntry();
        ObjectEntry slave_entry = slave_obj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)master_entry.getObjectType().getNamespace();
		String masterDN = ns.getUnrootedName(master_entry);
		String slaveDN = ns.getUnrootedName(slave_entry);

        ObjectAttribute master_attr = master_obj.getAttribute(masterAttr);
        ObjectAttribute slave_attr = slave_obj.getAttribute(slaveAttr);

        boolean attrExistsFlag = false;

		//add one side of DN relation
		if (master_attr != null)
		{
			Enumeration enumValues = master_attr.getValueComponents();
			while (enumValues.hasMoreElements())
			{
				// Matching compares the unrooted DN with the value's toString(), so an existing
				// link is not added twice.
				if ((slaveDN).equals(enumValues.nextElement().toString()))
				{
					attrExistsFlag = true;
					break;
				}
			}
			if (!attrExistsFlag) {
				Syntax syntax = NDSSyntax.SYN_DIST_NAME;
				master_attr.addComponent(syntax.createValueComponent(slaveDN));
			}
		}
		else
		{
			//create the attribute and add it to the object
			AttributeDefinition attrDef = ns.getAttributeDefinition(master_entry, masterAttr);
			ObjectAttribute attr = new ObjectAttribute(attrDef);
			Syntax syntax = NDSSyntax.SYN_DIST_NAME;
			attr.addComponent(syntax.createValueComponent(slaveDN));
			master_obj.addAttribute(attr);
		}

		//add other side of DN relation
		if (slave_attr != null)
		{
			attrExistsFlag = false;
			Enumeration enumValues = slave_attr.getValueComponents();
			while (enumValues.hasMoreElements())
			{
				if ((masterDN).equals(enumValues.nextElement().toString()))
				{
					attrExistsFlag = true;
					break;
				}
			}
			if (!attrExistsFlag)
			{
				Syntax syntax = NDSSyntax.SYN_DIST_NAME;
				slave_attr.addComponent(syntax.createValueComponent(masterDN));
			}
		}
		else
		{
			//create the attribute and add it to the object
			AttributeDefinition attrDef = ns.getAttributeDefinition(slave_entry, slaveAttr);
			ObjectAttribute attr = new ObjectAttribute(attrDef);
			Syntax syntax = NDSSyntax.SYN_DIST_NAME;
			attr.addComponent(syntax.createValueComponent(masterDN));
			slave_obj.addAttribute(attr);
		}

	}

	/**
	 * This provides an easy way to break up a two way DN relationship
	 * between a base object and a leaf object.
	 */
	public static void removeDNRelation(NSObject master_obj, NSObject slave_obj, String masterAttr,
                    String slaveAttr) throws SPIException, NamespaceException, ComponentCreationException
	{

	    //get all required variables
        ObjectEntry master_entry = master_obj.getObjectEntry();
        ObjectEntry slave_entry = slave_obj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)master_entry.getObjectType().getNamespace();
		String masterDN = ns.getUnrootedName(master_entry);
		String slaveDN = ns.getUnrootedName(slave_entry);

        ObjectAttribute master_attr = master_obj.getAttribute(masterAttr);
        ObjectAttribute slave_attr = slave_obj.getAttribute(slaveAttr);

        boolean attrExistsFlag = false;

		//remove one side of DN relation
		if (master_attr != null)
		{
			Enumeration enumValues = master_attr.getValueComponents();
			ValueComponent value = null;
			while (enumValues.hasMoreElements())
			{
				value = (ValueComponent)enumValues.nextElement();
				if ((slaveDN).equals(value.toString()))
				{
					attrExistsFlag = true;
					break;
				}
			}
			// The flag is needed because after a full loop with no match, value holds the last
			// element, and that element must not be removed.
			if (attrExistsFlag && (value != null)) {
				master_attr.removeComponent(value);
			}
		}

		//remove other side of DN relation
		if (slave_attr != null)
		{
			attrExistsFlag = false;
			Enumeration enumValues = slave_attr.getValueComponents();
			ValueComponent value = null;
			while (enumValues.hasMoreElements())
			{
				value = (ValueComponent)enumValues.nextElement();
				if ((masterDN).equals(value.toString()))
				{
					attrExistsFlag = true;
					break;
				}
			}
			if (attrExistsFlag && (value != null)) {
				slave_attr.removeComponent(value);
			}
		}

	}

    /**
	 * This provides an easy way to set up a two way DN relationship
	 * between two objects for a TypedName
	 */
	public static void makeTypedNameRelation(NSObject master_obj, NSObject slave_obj, String masterAttr,
                    String slaveAttr, long masterLevel, long masterInterval, long slaveLevel,
                    long slaveInterval)
                    throws SPIException, NamespaceException, ComponentCreationException
	{

		//get all required variables
        ObjectEntry master_entry = master_obj.getObjectEntry();
        ObjectEntry slave_entry = slave_obj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)master_entry.getObjectType().getNamespace();
		String masterDN = ns.getUnrootedName(master_entry);
		String slaveDN = ns.getUnrootedName(slave_entry);

        ObjectAttribute master_attr = master_obj.getAttribute(masterAttr);
        ObjectAttribute slave_attr = slave_obj.getAttribute(slaveAttr);

        boolean attrExistsFlag = false;

		//add one side of DN relation
		if (master_attr != null)
		{
			Enumeration enumValues = master_attr.getValueComponents();
			while (enumValues.hasMoreElements())
			{
				ValueList val = (ValueList)enumValues.nextElement();
				TypedNameFacade namefac = (TypedNameFacade)val.createFacade();

				if (slaveDN.equals(namefac.getObject()) && slaveLevel == namefac.getLevel()
                        && slaveInterval == namefac.getInterval())
				{
					attrExistsFlag = true;
					break;
				}
			}
			if (!attrExistsFlag) {
				master_attr.addComponent(TypedNameFacade.createValueList(slaveDN, slaveLevel, slaveInterval));
			}
		}
		else
		{
			//create the attribute and add it to the object
			AttributeDefinition attrDef = ns.getAttributeDefinition(master_entry, masterAttr);
			ObjectAttribute attr = new ObjectAttribute(attrDef);
			attr.addComponent(TypedNameFacade.createValueList(slaveDN, slaveLevel, slaveInterval));
			master_obj.addAttribute(attr);
		}

		//add other side of DN relation
		if (slave_attr != null)
		{
			attrExistsFlag = false;
			Enumeration enumValues = slave_attr.getValueComponents();
			while (enumValues.hasMoreElements())
			{
				ValueList val = (ValueList)enumValues.nextElement();
				TypedNameFacade namefac = (TypedNameFacade)val.createFacade();

				if (masterDN.equals(namefac.getObject()) && masterLevel == namefac.getLevel()
                        && masterInterval == namefac.getInterval())
				{
					attrExistsFlag = true;
					break;
				}
			}
			if (!attrExistsFlag)
			{
				slave_attr.addComponent(TypedNameFacade.createValueList(masterDN, masterLevel, masterInterval));
			}
		}
		else
		{
			//create the attribute and add it to the object
			AttributeDefinition attrDef = ns.getAttributeDefinition(slave_entry, slaveAttr);
			ObjectAttribute attr = new ObjectAttribute(attrDef);
			attr.addComponent(TypedNameFacade.createValueList(masterDN, masterLevel, masterInterval));
			slave_obj.addAttribute(attr);
		}

	}

	/**
	 * This provides an easy way to break up a two way DN relationship
	 * between a base object and a leaf object for a TypedName.
	 */
	public static void removeTypedNameRelation(NSObject master_obj, NSObject slave_obj, String masterAttr,
                    String slaveAttr, long masterLevel, long masterInterval, long slaveLevel,
                    long slaveInterval)
                    throws SPIException, NamespaceException, ComponentCreationException
	{

	    //get all required variables
        ObjectEntry master_entry = master_obj.getObjectEntry();
        ObjectEntry slave_entry = slave_obj.getObjectEntry();

		NDSNamespace ns = (NDSNamespace)master_entry.getObjectType().getNamespace();
		String masterDN = ns.getUnrootedName(master_entry);
		String slaveDN = ns.getUnrootedName(slave_entry);

        ObjectAttribute master_attr = master_obj.getAttribute(masterAttr);
        ObjectAttribute slave_attr = slave_obj.getAttribute(slaveAttr);

        boolean attrExistsFlag = false;

		//remove one side of DN relation
		if (master_attr != null)
		{
			Enumeration enumValues = master_attr.getValueComponents();
            ValueList val = null;
			while (enumValues.hasMoreElements())
			{
				val = (ValueList)enumValues.nextElement();
				TypedNameFacade namefac = (TypedNameFacade)val.createFacade();

				if (slaveDN.equals(namefac.getObject()) && slaveLevel == namefac.getLevel()
                        && slaveInterval == namefac.getInterval())
				{
					attrExistsFlag = true;
					break;
				}
			}
			// val still holds the last element when nothing matched, so the flag is what stops
			// that element from being removed.
			if (attrExistsFlag && (val != null)) {
				master_attr.removeComponent(val);
			}
		}

		//remove other side of DN relation
		if (slave_attr != null)
		{
			attrExistsFlag = false;
			Enumeration enumValues = slave_attr.getValueComponents();
			ValueList val = null;
			while (enumValues.hasMoreElements())
			{
				val = (ValueList)enumValues.nextElement();
				TypedNameFacade namefac = (TypedNameFacade)val.createFacade();

				if (masterDN.equals(namefac.getObject()) && masterLevel == namefac.getLevel()
                        && masterInterval == namefac.getInterval())
				{
					attrExistsFlag = true;
					break;
				}
			}
			if (attrExistsFlag && (val != null)) {
				slave_attr.removeComponent(val);
			}
		}

	}
}
