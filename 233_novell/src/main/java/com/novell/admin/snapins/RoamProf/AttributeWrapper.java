/*
 * Wraps one named directory attribute of an NSObject so callers can read its first value in a
 * typed form, add, remove, replace or overwrite values, and create the attribute on the first
 * write. getAttribute looks the attribute up lazily, caches it, and registers the optional
 * PropertyChangeListener once the attribute is found. getSyntax resolves the syntax from the
 * attribute definition, and createValueComponent uses it to turn longs, strings, booleans and byte
 * arrays into value components. Reads go through getValueComponents, which also refreshes the
 * shared valueSet enumeration that the typed getters then consume. Writes fall back to
 * makeAttribute whenever the attribute is not yet on the object.
 */
package com.novell.admin.snapins.RoamProf;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.nds.NDSAttributeDefinition;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nds.NDSObjectAttribute;
import com.novell.admin.ns.nds.NDSSyntax;
import com.novell.admin.ns.nds.ObjectACLFacade;
import com.novell.application.console.snapin.ObjectEntry;

import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.Vector;

public class AttributeWrapper
{
    /**
     * Cached attribute; it stays null until a lookup finds it or makeAttribute creates it, and
     * each null check queries the object again.
     */
    NDSObjectAttribute attribute;

    String attributeName;

    NSObject nsObj;

    /**
     * Enumeration last produced by getValueComponents; the typed getters refresh it and then read
     * only its first element.
     */
    Enumeration valueSet;

    /**
     * Syntax cached by getSyntax; it stays null if the definition lookup fails, so the next call
     * tries again.
     */
    NDSSyntax syntax;

    /**
     * Optional; when it is non-null it is added to the attribute once the attribute is found or
     * created.
     */
    PropertyChangeListener listener;
    
    public AttributeWrapper(NSObject nsObj, String attributeName)
    {
        this(nsObj, attributeName, null);
    }

    
    public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener)
    {
        this.nsObj = nsObj;
        this.attributeName = attributeName;
        this.listener = listener;
    }
    
    /**
     * Adds one value; if the attribute is absent it is created holding comp instead. Returns false
     * when the namespace rejects the value.
     */
    public boolean addComponent(ValueComponent comp)
    {
        if (getAttribute() == null)
        { // attribute does not exist
            return makeAttribute(comp);
        }
        
        // attribute already exists
        try{
            attribute.addComponent(comp);
            return true;
        }
        catch (NamespaceException e)
        { }
        
        return false;
    }
    
    public void addValue(long value)
    {
        addValue(createValueComponent(new Long(value)));
    }

    /**
     * Unlike addComponent, this ignores failures; a null comp on an absent attribute still creates
     * an empty attribute through makeAttribute.
     */
    public void addValue(ValueComponent comp)
    {
        if (getAttribute() == null)
            makeAttribute(comp);
        else
            addComponent(comp);
    }
    
    public void addValue(String value)
    {
        addValue(createValueComponent(value));
    }
    
    
    /**
     * Returns null when the syntax cannot be resolved or when the syntax refuses to build a
     * component from obj.
     */
    ValueComponent createValueComponent(Object obj)
    {
        try
        {
            Syntax s = getSyntax();
            return (s == null) ? null : s.createValueComponent(obj);
        }
        catch (ComponentCreationException e)
        {
        }
        
        return null;
    }
    
    /**
     * Treats every value as a ValueList wrapped in an ObjectACLFacade and returns the first one
     * whose subject matches ignoring case and whose protected attribute name matches exactly.
     * Values the facade rejects are skipped, and null means no match.
     */
    public ObjectACLFacade findACL(String subjectName, String protectedAttrName)
    {
        Enumeration e = getValueComponents();
        ValueList comp;
        
        while(e.hasMoreElements())
        {
            try
            {
	            comp = (ValueList)e.nextElement();
				ObjectACLFacade temp = new ObjectACLFacade(comp);
	            if (temp.getSubjectName().equalsIgnoreCase(subjectName) && 
	                temp.getProtectedAttrName().equals(protectedAttrName))
	            {
	                return temp;
	            }
            }
            catch (IncompatibleComponentException exc)
            { }
        }
        return null;
    }

    /**
     * Expects every value to be a StringValue; matching ignores case, so "Admin" finds a stored
     * "ADMIN".
     */
    public ValueComponent findComponent(String value)
    {
        Enumeration e = getValueComponents();
        StringValue comp;

        while(e.hasMoreElements())
        {
            comp = (StringValue)e.nextElement();
            if (value.equalsIgnoreCase(comp.getValue()))
                return comp;
        }

        return null;
    }

    
    /**
     * Repeats the lookup on every call while it keeps returning null; the listener is registered
     * only on the call that finds the attribute.
     */
    public NDSObjectAttribute getAttribute()
    {
        if (attribute == null)
        {
            attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
            listen();
        }
            
        return attribute;
    }
    
	public boolean getBooleanValue()
	{
		boolean returnValue = false;
		// Refreshes valueSet before reading it; an absent attribute gives an empty enumeration, so
		// the default false is returned.
		getValueComponents();
		if (valueSet.hasMoreElements())
			returnValue = ((BooleanValue)valueSet.nextElement()).getValue();
		return returnValue;
	}

	public byte[] getByteValue()
	{
		byte[] returnValue = null;
		getValueComponents();
		if (valueSet.hasMoreElements())
			returnValue= ((HexValue)valueSet.nextElement()).getValue();
			
		return returnValue;
	}
	
    public int getComponentCount()
    {
        return (getAttribute() == null) ? 0 : attribute.getComponentCount();
    }
    
    public long getCounterValue()
	{
	    return getLongValue();
	}

	/**
	 * intValue narrows the stored long, so a stored 4294967297 reads as 1.
	 */
	public int getIntegerValue()
	{
		int returnValue = 0;
		getValueComponents();
		if (valueSet.hasMoreElements())
			returnValue = ((LongValue)valueSet.nextElement()).getLongValue().intValue();

		return returnValue;
	}
	
	/**
	 * Reads only the first value and returns 0 when there is none, so an absent attribute and a
	 * stored 0 look alike.
	 */
	public long getLongValue()
	{
	   	long returnValue = 0;
		getValueComponents();
		if (valueSet.hasMoreElements())
			returnValue= ((LongValue)valueSet.nextElement()).getValue();

		return returnValue;
	}

	public String getStringValue()
	{
		String returnValue = null;
		getValueComponents();
		if (valueSet.hasMoreElements())
			returnValue= ((StringValue)valueSet.nextElement()).getValue();
			
		return returnValue;
	}
	
	/**
	 * Asks the namespace for the attribute's definition on the object's own entry; both namespace
	 * and SPI failures leave syntax null.
	 */
	public NDSSyntax getSyntax()
	{
	   	if (syntax == null)
    	{
	        try
	        {
	            ObjectEntry oe = nsObj.getObjectEntry();
	            NDSNamespace ns = (NDSNamespace)(Object)oe.getObjectType().getNamespace();
	            NDSAttributeDefinition def = (NDSAttributeDefinition)(Object)ns.getAttributeDefinition(oe, attributeName);
	            
	            if (def != null)
	                syntax = (NDSSyntax)def.getSyntax();
	        }
	        catch (NamespaceException ex)
	        { }
	        catch (SPIException t)
	        { }
	    }
	    
		return syntax;
	}
 
    /**
     * An absent attribute yields an empty enumeration rather than null, so callers can always loop
     * over the result.
     */
    public Enumeration getValueComponents()
    {
        if (getAttribute() != null)
            valueSet = attribute.getValueComponents();
        else
            valueSet = (new Vector()).elements();
        
        return valueSet;
    }
    
    private void listen()
    {
        if(attribute != null && listener != null)
        	attribute.addPropertyChangeListener(listener);
    }

    
    /**
     * Returns false and adds nothing when getAttribute already finds the attribute. Otherwise it
     * builds the attribute from its definition, registers the listener before comp is added, and
     * attaches the attribute to the object. A null comp gives an empty attribute.
     */
    public boolean makeAttribute(ValueComponent comp)
    {
        if (getAttribute() == null)
        {
            try
            {
		        ObjectEntry oe = nsObj.getObjectEntry();
		        NDSNamespace ns = (NDSNamespace)(Object)oe.getObjectType().getNamespace();
		        NDSAttributeDefinition def = (NDSAttributeDefinition)(Object)ns.getAttributeDefinition(oe, attributeName);
		     
		        // create the attribute
	            attribute = new NDSObjectAttribute(def);
	            listen();
	            
	            if (comp != null)
	                attribute.addComponent(comp);
	                
	            nsObj.addAttribute(attribute);
			    return true;
            }
            catch (NamespaceException ex)
            { attribute = null; }
            catch (SPIException tt)
            { }
        }

        return false;
    }


    /**
     * Compares with the first stored long, which reads as 0 when the attribute is absent, so
     * modifyValue(0) does not create the attribute.
     */
    public void modifyValue(long value)
    {
        if (value != this.getLongValue())
            setValue(value);
    }

    /**
     * A missing value counts as the empty string, so writing "" to an absent attribute does not
     * create it.
     */
    public void modifyValue(String value)
    {
        String oldValue = this.getStringValue();
        
        if (oldValue == null)
            oldValue = "";
        
        if (!value.equals(oldValue))
            setValue(value);
    }

    public void modifyValue(boolean value)
    {
        if (value != this.getBooleanValue())
            setValue(value);
    }

    /**
     * Arrays.equals treats two null arrays as equal, so a null value leaves an absent attribute
     * untouched.
     */
    public void modifyValue(byte[] value)
    {
        byte[] oldValue = this.getByteValue();
        if (!Arrays.equals(value, oldValue))
            setValue(value);
    }

    
    public void removeAllComponents()
    {
        if (getAttribute() != null)
            attribute.removeAllComponents();
    }
    
    public boolean removeComponent(ValueComponent comp)
    {
        if (comp != null &&  getAttribute() != null)
            return attribute.removeComponent(comp);
            
        return false;
    }
    
    public boolean removeComponent(String value)
    {
        return removeComponent(findComponent(value));
    }

    /**
     * With no attribute yet, oldComp is ignored and newComp is simply added, which creates the
     * attribute.
     */
    public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp)
    {
        if (getAttribute() == null)
            return addComponent(newComp);
        else
        {
        	try{
	            attribute.replaceComponent(oldComp, newComp);
	            return true;
			}
			catch (NamespaceException e)
			{ }
        }
        
        return false;
    }

    public void setIntervalValue(long value)
    {
        setValue(value);
    }

    public void setValue(long value)
    {
        setValue(createValueComponent(new Long(value)));
    }

    /**
     * Replaces all values with comp. When the attribute exists, the current values are copied, the
     * attribute is cleared and comp is added; if that add fails, the copies are put back so the
     * attribute is not left empty. A null comp on an existing attribute changes nothing.
     */
    public void setValue(ValueComponent comp)
    {
        if (getAttribute() == null)
            makeAttribute(comp);
        else if (comp != null)
        {
            // The snapshot must be taken before removeAllComponents so the old values can still be
            // restored.
            Vector oldValues = new Vector();
            for (Enumeration e = getValueComponents(); e.hasMoreElements(); )
                oldValues.addElement(e.nextElement());
            removeAllComponents();
            if (!addComponent(comp))
                for (Enumeration e = oldValues.elements(); e.hasMoreElements(); )
                    addComponent((ValueComponent)e.nextElement());
        }
    }

    public void setValue(String value)
    {
        setValue(createValueComponent(value));
    }
  
    public void setValue(boolean value)
    {
        setValue(createValueComponent(new Boolean(value)));
    }
    
    public void setValue(byte [] value)
    {
        setValue(createValueComponent(value));
    }
}
