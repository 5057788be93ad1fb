package com.novell.admin.snapins.WTSConfig;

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

/**
* Wrapper for NDS attributes and their values.
* The idea is to make them easier to use and track the state of the object.
*/
public class AttributeWrapper
{
	// reference the attribute
	NDSObjectAttribute attribute = null;
	// reference to the namespace object that owns the attribute
	NSObject nsObj = null;
	// name of the attribute
	String attributeName = null;
	// syntax of the attribute, read from the schema
	NDSSyntax syntax = null;
	PropertyChangeListener listener = null;

	// used with various methods to return additional data
	Enumeration valueSet = null;

	public AttributeWrapper(NSObject nsObj, String attributeName)
	{
		this(nsObj, attributeName, null);
	}

	public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener)
	{
		super();
		this.nsObj = nsObj;
		this.attributeName = attributeName;
		this.listener = listener;
	}

	/**
	* Add a value component to the current attribute.  One does not have to
	* query the existing attribute first, it will be done automatically.
	*/
	public boolean addComponent(ValueComponent comp)
	{
		// case where we are adding our first component.
		if (getAttribute() == null)
		{
			return makeAttribute(comp);
		}
		else
		{
			try
			{
				attribute.addComponent(comp);
				return true;
			}
			catch (NamespaceException ne)
			{
				return false;
			}
		}
	}

	public void addValue(long value)
	{
		addValue(createValueComponent(new Long(value)));
	}

	// add a value component to the current attribute
	// if we have no value, it will be created for us
	public void addValue(ValueComponent comp)
	{
		if (getAttribute() == null)  // case were we have no prior values
		{
			makeAttribute(comp);
		}
		else
		{
			addComponent(comp);
		}
	}

	public void addValue(String value)
	{
		addValue(createValueComponent(value));
	}

	ValueComponent createValueComponent(Object obj)
	{
		try
		{
			// With no syntax (no attribute definition) there is no component, and null is returned.
			Syntax s = getSyntax();
			return (s == null) ? null : s.createValueComponent(obj);
		}
		catch (ComponentCreationException cce)
		{
			// A value the syntax cannot convert becomes null; the addValue methods pass that null
			// on, while setValue leaves the attribute as it is.
			return (ValueComponent)null;
		}
	}

	/**
	* if we have a ObjectACLFacade for this attribute, we ask it to find a
	* match for the parameters setup.
	*/
	public ObjectACLFacade findACL(String subjectName, String protectedAttrName)
	{
		ObjectACLFacade acl = null;
		Enumeration valueSet = getValueComponents();

		while (valueSet.hasMoreElements())
		{
			try
			{
				acl = new ObjectACLFacade((ValueList)valueSet.nextElement());
				// The subject name is compared without case, the protected attribute name with
				// case.
				if (acl.getSubjectName().equalsIgnoreCase(subjectName) &&
					   acl.getProtectedAttrName().equals(protectedAttrName))
				{
					return acl;
				}
			}
			catch (IncompatibleComponentException ic)
			{
					// ignore these, we are just checking.
			}
		}
		return (ObjectACLFacade)null;
	}

	public ValueComponent findComponent(String value)
	{
			Enumeration valueSet = getValueComponents();

			while (valueSet.hasMoreElements())
			{
				// Every value is cast to StringValue, so an attribute of another syntax throws
				// ClassCastException here.
				StringValue newValue = (StringValue)valueSet.nextElement();

				if (value.equalsIgnoreCase(newValue.getValue()))
				{
					return newValue;
				}
			}

			return (ValueComponent)null;
	}

	// if we don't have the attribute, then we have not knock
	// on the NSOBject to give us one.
	public NDSObjectAttribute getAttribute()
	{
		if (attribute == null)
		{
			// The lookup result is cached, so a null answer here is retried on every later call
			// until makeAttribute builds the attribute.
			attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
			if (listener != null)
			{
				// The listener is attached once, when the attribute is first found, because the
				// lookup only runs while the field is null.
				listen();
			}
		}
		return attribute;
	}

	public boolean getBooleanValue()
	{
			boolean answer = false;

			// The enumeration is also stored in the shared valueSet field, so any getter call
			// replaces what an earlier one left there.
			valueSet = getValueComponents();
			if (valueSet.hasMoreElements())
			{
				// Only the first value is read; an attribute with no values gives false.
				answer = ((BooleanValue)valueSet.nextElement()).getValue();
			}
			return answer;
	}

	// fragile, expect errors calling this one.
	public byte[] getByteValue()
	{
			byte[] answer = null;

			valueSet = getValueComponents();
			if (valueSet.hasMoreElements())
			{
				answer = ((HexValue)valueSet.nextElement()).getValue();
			}
			return answer;
	}

	public int getComponentCount()
	{
		// The ternary reads the field only after getAttribute() has filled it, so the call must
		// come first.
		return (getAttribute() == null ? 0 : attribute.getComponentCount());
	}

	public long getCounterValue()
	{
		// same thing as long....
		return getLongValue();
	}

	public int getIntegerValue()
	{
		int answer = 0;

		valueSet = getValueComponents();
		if (valueSet.hasMoreElements())
		{
			// The long value is narrowed to int, so values outside the int range wrap around.
			answer = ((LongValue)valueSet.nextElement()).getLongValue().intValue();
		}
		return answer;
	}

	// get a long value, even if the attribute support integer values
	public long getLongValue()
	{
		long answer = 0;

		valueSet = getValueComponents();
		if (valueSet.hasMoreElements())
		{
			answer = ((LongValue)valueSet.nextElement()).getValue();
		}
		return answer;
	}

	public String getStringValue()
	{
			String answer = null;

			valueSet = getValueComponents();
			if (valueSet.hasMoreElements())
			{
				answer = ((StringValue)valueSet.nextElement()).getValue();
			}
			return answer;
	}

	// some uses just need to look at the schema to do their thing.
	public NDSSyntax getSyntax()
	{
			// A failed schema lookup leaves syntax null and is retried on the next call; callers
			// must expect null.
			if (syntax == null)
			{
				try
				{

					ObjectEntry oe = nsObj.getObjectEntry();
					NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

					NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, this.attributeName);
					if (def != null)
					{
						syntax = (NDSSyntax)def.getSyntax();
					}
				}
				catch (NamespaceException ne)
				{
				}
				catch (SPIException ne)
				{
				}
			}
			return syntax;
	}

	public Enumeration getValueComponents()
	{
			if (getAttribute() != null)		// make sure we have the values
			{
				valueSet = attribute.getValueComponents();
			}
			else
			{
				// An empty enumeration stands in for a missing attribute, so callers can loop
				// without a null check.
				valueSet = (new Vector()).elements();
			}
			return valueSet;
	}

	/**
	* helper private, be listening to the attribute we are wrapping.
	*/
	private void listen()
	{
		if (attribute != null && listener != null)
		{
			attribute.addPropertyChangeListener(listener);
		}
	}

	public boolean makeAttribute(ValueComponent comp)
	{
		// case were we have no prior values
		if (getAttribute() == null)
		{
			try
			{
				// look up the attribute definition in the schema of the object's namespace
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();

				NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, this.attributeName);

				// build the attribute from the schema definition
				attribute = new NDSObjectAttribute(def);
				if (listener != null)
				{
					listen();
				}

				// A null component still creates and pushes an empty attribute.
				if (comp != null)
				{
					attribute.addComponent(comp);
				}

				// push the value
				nsObj.addAttribute(attribute);

				return true;
			}
			catch (NamespaceException ne)
			{
				attribute = null;
			}
			catch (SPIException ne)
			{
			}
		}
		else
		{
			return false;
		}

		// Reached only when a NamespaceException or SPIException was swallowed above.
		return false;
	}

	// modify attribute... only write if different
	public void modifyValue(long value)
	{
		if (value != getLongValue())
		{
			setValue(value);
		}
	}

	// modify attribute... only write if different
	public void modifyValue(String value)
	{
		String oldValue = getStringValue();

		// A missing value counts as the empty string, so writing "" to an unset attribute does
		// nothing.
		if (!value.equals((oldValue != null ? oldValue : "")))
		{
			setValue(value);
		}
	}

	// modify attribute... only write if different
	public void modifyValue(boolean value)
	{
		if (value != getBooleanValue())
		{
			setValue(value);
		}
	}

	// modify attribute... only write if different
	public void modifyValue(byte[] value)
	{
		// Arrays.equals treats two null arrays as equal, so null is not written over an unset
		// value.
		if (!Arrays.equals(value, getByteValue()))
		{
			setValue(value);
		}
	}

	public void removeAllComponents()
	{
		if (getAttribute() != null)
		{
			attribute.removeAllComponents();
		}
	}

	public boolean removeComponent(ValueComponent comp)
	{
		// A null component also covers a failed findComponent lookup from removeComponent(String).
		if ((comp == null) || (getAttribute() == null))
		{
			return false;
		}
		else
		{
			return attribute.removeComponent(comp);
		}
  	}

	public boolean removeComponent(String value)
	{
		return removeComponent(findComponent(value));
	}

	/*
	* right now this relays on the ValueComponents being referenced in a
	* consistent manner.  This is not guaranteed, and could lead to unexpected
	* results.
	*/
	public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp)
	{
		if (getAttribute() == null)
		{
			return addComponent(newComp);
		}
		else
		{
			try
			{
				attribute.replaceComponent(oldComp, newComp);
				return true;
			}
			catch (NamespaceException ne)
			{
			}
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
	* This method will remove all value components from the current Wrapper, and
	* replace it with the passed in the value component.
	*/
	public void setValue(ValueComponent comp)
	{
		if (getAttribute() == null)  // case were we have no prior values
		{
			makeAttribute(comp);
		}
		else if (comp != null)				// replace the prior value
		{
			// The old values are removed before the new one is added; if the add fails, they are
			// put back.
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

	public void setValue(byte[] value)
	{
		setValue(createValueComponent(value));
	}
}
