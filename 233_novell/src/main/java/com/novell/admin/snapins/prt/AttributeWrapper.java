/*
 * Wraps one named directory attribute of an NSObject so callers can read, add, replace and remove
 * its values. The attribute and its syntax are looked up lazily and cached. A write to an
 * attribute that does not exist yet creates it through makeAttribute and attaches it to the
 * object. Typed Java values are turned into value components by the attribute's syntax before they
 * are written or compared. A listener passed to the constructor is registered on the attribute
 * when it is first found or created, and the typed getters read only the first component, falling
 * back to a default when there is none.
 */
package com.novell.admin.snapins.prt;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.StringValue;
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

/**
 * The attribute field stays null until getAttribute finds it or makeAttribute builds it, so
 * methods call getAttribute before touching the field.
 */
public class AttributeWrapper
{
	//Instance variables
	NDSObjectAttribute attribute;
	NSObject nsObj;
	String attributeName;
	/**
	 * Cached by getSyntax after the first successful lookup; it stays null while lookup fails, so
	 * later calls try again.
	 */
	NDSSyntax syntax;
	PropertyChangeListener listener;
	
	//Helper variable
	Enumeration valueSet;

	//Constructors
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

	//Methods
	public boolean addComponent(ValueComponent comp)
	{
		boolean success = false;

		// With no attribute yet, comp becomes its first value; a NamespaceException from the add
		// is swallowed and reported as false.
		if(getAttribute() == null)
			success = makeAttribute(comp);
		else
		{
			try
			{
				attribute.addComponent(comp);
				success = true;
			}
			catch(NamespaceException ne)
			{
			}
		}
		return success;
	}

	public void addValue(long value)
	{
		// If the syntax cannot convert the number the component is null; with no attribute yet
		// this still creates an empty one, since makeAttribute skips a null component but still
		// attaches the attribute.
		addValue(createValueComponent(new Long(value)));
	}

	public void addValue(ValueComponent comp)
	{
		// Same routing as addComponent, but the success flag is dropped.
		if(getAttribute() == null)
			makeAttribute(comp);
		else
			addComponent(comp);
	}

	public void addValue(String value)
	{
		addValue(createValueComponent(value));
	}
	
	ValueComponent createValueComponent(Object obj)
	{
		ValueComponent valueComp = null;

		try
		{
			// Returns null when the syntax rejects obj; setConvertedValue checks for that before
			// writing.
			valueComp = getSyntax().createValueComponent(obj);
		}
		catch(ComponentCreationException ce)
		{
		}
		return valueComp;
	}

	public ObjectACLFacade findACL(String subjectName, String protectedAttrName)
	{
		ObjectACLFacade acl;
		// This local shadows the field of the same name, though the call still overwrites that
		// shared field.
		Enumeration valueSet = getValueComponents();

		// Subject names match case-insensitively and protected attribute names case-sensitively;
		// components the facade cannot wrap are skipped and the first match wins.
		while(valueSet.hasMoreElements())
		{
			try
			{
				acl = new ObjectACLFacade((ValueList)valueSet.nextElement());
				if(acl.getSubjectName().equalsIgnoreCase(subjectName)  &&
				   acl.getProtectedAttrName().equals(protectedAttrName))
					return acl;
			}
			catch(IncompatibleComponentException e)
			{
			}
		}
		return null;
	}

	public ValueComponent findComponent(String value)
	{
		StringValue v;

		// Every component is cast to StringValue, so this suits string-syntax attributes; the
		// first case-insensitive match is returned.
		for(Enumeration valueSet = getValueComponents();
			valueSet.hasMoreElements(); )
			if(value.equalsIgnoreCase((v = (StringValue)valueSet.nextElement()).getValue()))
				return v;

		return null;
	}
	
	public NDSObjectAttribute getAttribute()
	{
		// A failed lookup is not cached, so each later call asks the object again; the listener is
		// added only once an attribute is found.
		if(attribute == null)
		{
			attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
			listen();
		}
		return attribute;
	}

	public boolean getBooleanValue()
	{
		// getValueComponents refreshes the shared valueSet field that the next line reads, so this
		// call must come first; only the first component is used.
		getValueComponents();
		if(valueSet.hasMoreElements())
			return ((BooleanValue)valueSet.nextElement()).getValue();
		else
			return false;
	}

	public byte [] getByteValue()
	{
		getValueComponents();
		if(valueSet.hasMoreElements())
			return ((HexValue)valueSet.nextElement()).getValue();
		else
			return null;
	}

	public int getComponentCount()
	{
		// Reports 0 rather than failing when the attribute does not exist.
		return ( getAttribute() == null) ? 0 : attribute.getComponentCount();
	}

	public long getCounterValue()
	{
		return getLongValue();
	}
	
	public int getIntegerValue()
	{
		// Narrowing keeps only the low 32 bits of the first value, so a stored 4294967297 comes
		// back as 1.
		getValueComponents();
		if(valueSet.hasMoreElements())
			return ((LongValue)valueSet.nextElement()).getLongValue().intValue();
		else
			return 0;
	}

	public long getLongValue()
	{
		getValueComponents();
		if(valueSet.hasMoreElements())
			return ((LongValue)valueSet.nextElement()).getValue();
		else
			return (long)0;
	}

	public String getStringValue()
	{
		getValueComponents();
		if(valueSet.hasMoreElements())
			return ((StringValue)valueSet.nextElement()).getValue();
		else
			return null;
	}
	
	public NDSSyntax getSyntax()
	{
		ObjectEntry oe;
		NDSAttributeDefinition def;
		NDSNamespace ns;
		
		// The definition is found through the namespace of the object's type; a missing definition
		// or an exception leaves syntax null.
		if(syntax == null)
		{
			try
			{
				oe = nsObj.getObjectEntry();
				ns = (NDSNamespace)oe.getObjectType().getNamespace();
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attributeName);
				if(def != null)
					syntax = (NDSSyntax)def.getSyntax();
			}
			catch(NamespaceException ne)
			{
			}
			catch(SPIException spe)
			{
			}
		}
		return syntax;
	}

	public Enumeration getValueComponents()
	{
		// A missing attribute yields an empty enumeration, so callers can loop without a null
		// check.
		if(getAttribute() != null)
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

	public boolean makeAttribute(ValueComponent comp)
	{
		ObjectEntry oe;
		NDSAttributeDefinition def;
		NDSNamespace ns;

		// Returns false without adding comp when the attribute already exists.
		if(getAttribute() == null)
		{
			try
			{
				oe = nsObj.getObjectEntry();
				ns = (NDSNamespace)oe.getObjectType().getNamespace();
				def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe, attributeName);
				// The listener and the optional first value are set on the new attribute before it
				// is attached to the object.
				attribute = new NDSObjectAttribute(def);
				listen();
				if(comp != null)
					attribute.addComponent(comp);
				nsObj.addAttribute(attribute);
				return true;
			}
			catch(NamespaceException ne)
			{
				// Drop the attribute built above so it is not cached and the next getAttribute
				// looks it up again.
				attribute = null;
			}
			catch(SPIException spe)
			{
			}
		}
		return false;
	}

	public void modifyValue(long value)
	{
		if(value != getLongValue())
			setValue(value);
	}

	public void modifyValue(String value)
	{
		String oldValue = getStringValue();

		// An absent value counts as the empty string, so writing "" to a missing attribute does
		// nothing.
		if(oldValue == null)
			oldValue = "";
		if(!value.equals(oldValue))
			setValue(value);
	}

	public void modifyValue(boolean value)
	{
		if(value != getBooleanValue())
			setValue(value);
	}

	public void modifyValue(byte [] value)
	{
		// Arrays.equals treats two nulls as equal, so a null value against a missing attribute is
		// not written.
		if(!Arrays.equals(value, getByteValue()))
			setValue(value);
	}

	public void removeAllComponents()
	{
		if(getAttribute() != null)
			attribute.removeAllComponents();
	}
	
	public boolean removeComponent(ValueComponent comp)
	{
		boolean success = false;

		if(comp != null  &&  getAttribute() != null)
			success = attribute.removeComponent(comp);
		
		return success;
	}

	public boolean removeComponent(String value)
	{
		boolean success = false;

		// A value with no match gives a null component, which the overload reports as false.
		success = removeComponent(findComponent(value));
		
		return success;
	}

	public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp)
	{
		boolean success = false;

		// With no attribute yet, oldComp is ignored and newComp becomes the first value.
		if(getAttribute() == null)
			success = addComponent(newComp);
		else
		{
			try
			{
				attribute.replaceComponent(oldComp, newComp);
				success = true;
			}
			catch(NamespaceException ne)
			{
			}
		}
		return success;
	}
	
	public void setIntervalValue(long value)
	{
		setValue(value);
	}
	
	public void setValue(long value)
	{
		setConvertedValue(new Long(value));
	}
	
	/**
	 * Replaces every existing value with comp; a null comp leaves the values as they are.
	 */
	public void setValue(ValueComponent comp)
	{
		if(getAttribute() == null)
			makeAttribute(comp);
		else if (comp != null)
		{
			// Copy the current values before clearing so they can be put back one by one if adding
			// comp fails.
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
		setConvertedValue(value);
	}

	public void setValue(boolean value)
	{
		setConvertedValue(new Boolean(value));
	}

	public void setValue(byte [] value)
	{
		setConvertedValue(value);
	}

	private void setConvertedValue(Object obj)
	{
		ValueComponent comp = createValueComponent(obj);
		// A value the syntax cannot convert is dropped silently and the attribute is left
		// unchanged.
		if(comp != null)
			setValue(comp);
	}
}
