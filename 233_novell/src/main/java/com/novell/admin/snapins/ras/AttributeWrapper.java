/*
 * Wraps one named attribute of a directory object so callers can read, add, replace and remove its
 * values without handling a missing attribute or namespace errors themselves. The attribute is
 * fetched from the object on first use and cached; when it is absent, the add and set paths build
 * it from the namespace's attribute definition and attach it to the object. Plain Java values
 * become value components through the attribute's syntax, and the single-value getters read the
 * first element of the enumeration that getValueComponents stores.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AdminNamespace;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.DefaultAttributeDefinition;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.NSObject;
import com.novell.admin.ns.NamespaceException;
import com.novell.admin.ns.ObjectAttribute;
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

public class AttributeWrapper {
	
	/**
	 * Cached attribute; stays null until getAttribute finds it on the object or makeAttribute
	 * creates it, so other methods call getAttribute before reading this field.
	 */
	NDSObjectAttribute attribute;
	NSObject nsObj;
	String attributeName;
	NDSSyntax syntax;
	PropertyChangeListener listener;
	/**
	 * Set by each getValueComponents call and then read by the single-value getters, which take
	 * only its first element.
	 */
	Enumeration valueSet;
	
	public AttributeWrapper(NSObject nsObj, String attributeName)
	{
		this(nsObj, attributeName,null);
	}
	
	public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener) {
		this.nsObj = nsObj;
		this.attributeName = attributeName;
		this.listener = listener;
	}
	
	/**
	 * Returns false only when an existing attribute rejects the component; with no attribute yet,
	 * the result comes from makeAttribute, which adds comp to the new attribute.
	 */
	public boolean addComponent(ValueComponent comp) {
		if (getAttribute() == null) return makeAttribute(comp);
		try {
			attribute.addComponent(comp);
			return true;
		} catch (NamespaceException e) {
			return false;
		}
	}
	public void addValue(long value) {
		addValue(createValueComponent(new Long(value)));
	}
	
	public void addValue(ValueComponent comp) {
		if (getAttribute() == null) makeAttribute(comp);
		else addComponent(comp);
	}
	public void addValue(String value) {
		addValue(createValueComponent(value));
	}
	
	
	/**
	 * Yields null when no syntax is found or the syntax cannot build a component from obj; the
	 * setters pass that null on to setValue(ValueComponent).
	 */
	ValueComponent createValueComponent(Object obj) {
		try {
			NDSSyntax s = getSyntax();
			return (s == null) ? null : s.createValueComponent(obj);
		} catch (ComponentCreationException e) {
			return null;
		}
	}
	
	/**
	 * Components that cannot be viewed as an ACL are skipped; the first whose subject matches
	 * ignoring case and whose protected attribute name matches exactly is returned.
	 */
	public ObjectACLFacade findACL(String subjectName, String protectedAttrName)
	{
		ValueComponent comp;
		ObjectACLFacade acl;
		Enumeration valueSet = getValueComponents();
		while (valueSet.hasMoreElements()) {
			try {
				comp = (ValueComponent)valueSet.nextElement();
				acl = new ObjectACLFacade((ValueList)comp);
				if (acl.getSubjectName().equalsIgnoreCase(subjectName) && 
					acl.getProtectedAttrName().equals(protectedAttrName))
					return acl;
			} catch (IncompatibleComponentException e) {
			}
		}
		return null;
	}
	
	public ValueComponent findComponent(String value) {
		ValueComponent comp;
		Enumeration valueSet = getValueComponents();
		while (valueSet.hasMoreElements()) {
			comp = (ValueComponent)valueSet.nextElement();
			if (value.equalsIgnoreCase(((StringValue)comp).getValue()))
				return comp;
		}
		return null;
	}
	
	
	


	/**
	 * Repeats the lookup on each call while the object has no such attribute, and registers the
	 * listener only when a lookup first succeeds.
	 */
	public NDSObjectAttribute getAttribute() {
		if (attribute == null) {
			attribute = (NDSObjectAttribute)
				nsObj.getAttribute(attributeName);

			listen();
		}
		return attribute;
	}
	
	public boolean getBooleanValue() {
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((BooleanValue)valueSet.nextElement()).getValue();
		return false;
	}
	
	public byte[] getByteValue() {
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((HexValue)valueSet.nextElement()).getValue();
		return null;
	}
	public int getComponentCount() {
		return (getAttribute() == null) ? 0 : attribute.getComponentCount();
	}
	public long getCounterValue() {
		return getLongValue();
	}
	/**
	 * The long is narrowed by a plain cast that keeps its low 32 bits, so a stored 4294967297
	 * reads as 1.
	 */
	public int getIntegerValue() {
		getValueComponents();
		if (valueSet.hasMoreElements())
			return (int)((LongValue)valueSet.nextElement()).getLongValue().longValue();
		return 0;
	}
	public long getLongValue() {
		getValueComponents();
		if (valueSet.hasMoreElements())
			return ((LongValue)valueSet.nextElement()).getValue();
		return 0;
	}
	public String getStringValue() {
		ValueComponent comp;
		getValueComponents();
		if (valueSet.hasMoreElements()) {
			comp = (ValueComponent)valueSet.nextElement();
			return ((StringValue)comp).getValue();
		}
		return null;
	}
	
	/**
	 * Only a found syntax is cached; a missing definition or a namespace error returns null and
	 * the lookup runs again on the next call.
	 */
	public NDSSyntax getSyntax()  {
		if (syntax == null) {
			try {
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,attributeName);
				if (def != null) {
					syntax = (NDSSyntax)def.getSyntax();
				}
			} catch (NamespaceException e) {
			} catch (SPIException e) {
			}
		}
		return syntax;
	}
	
	public Enumeration getValueComponents() {
		if (getAttribute() != null)
			valueSet = attribute.getValueComponents();
		else 
			valueSet = new Vector().elements();
		return valueSet;
	}
	
	private void listen() {
		if (attribute != null && listener != null)
			attribute.addPropertyChangeListener(listener);
	
	}
	
	/**
	 * Builds a new attribute from the namespace definition, registers the listener before adding
	 * comp, then attaches it to the object; returns false if the attribute already exists or a
	 * step throws.
	 */
	public boolean makeAttribute(ValueComponent comp) {
		if (getAttribute() == null) {
			try {
				ObjectEntry oe = nsObj.getObjectEntry();
				NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
				NDSAttributeDefinition def = (NDSAttributeDefinition)ns.getAttributeDefinition(oe,attributeName);
				attribute = new NDSObjectAttribute( def);
				listen();
				if (comp != null) attribute.addComponent(comp);
				nsObj.addAttribute(attribute);
				return true;
			} catch (NamespaceException e) {
				// Clearing the field makes getAttribute look the attribute up again instead of
				// returning one that was never added to the object.
				attribute = null;
			} catch (SPIException e) {
			}
		}
		return false;
	}

	/**
	 * A missing value reads as 0, so setting 0 on an absent attribute does nothing and does not
	 * create it.
	 */
	public void modifyValue(long value) {
		long oldval = getLongValue();
		if (value != oldval)
			setValue(value);
	}
	/**
	 * A missing value is compared as an empty string, so modifyValue("") on an absent attribute
	 * makes no change.
	 */
	public void modifyValue(String value) {
		String oldval = getStringValue();
		if (oldval == null) oldval = "";
		if (! value.equals(oldval))
			setValue(value);
	}
	public void modifyValue(boolean value) {
		boolean oldval = getBooleanValue();
		if (value != oldval)
			setValue(value);
	}
	public void modifyValue(byte[] value) {
		byte[] oldval = getByteValue();
		if (! Arrays.equals(value, oldval))
			setValue(value);
	}
	public void removeAllComponents() {
		if (getAttribute() != null)
			attribute.removeAllComponents();
	}
	
	/**
	 * A null comp, as findComponent returns when no string matches, gives false without touching
	 * the attribute.
	 */
	public boolean removeComponent(ValueComponent comp) {
		if (comp == null || getAttribute() == null) return false;
		return attribute.removeComponent(comp);		
	}
	
	public boolean removeComponent(String value) {
		return removeComponent(findComponent(value));
	}
	
	/**
	 * With no attribute, oldComp is ignored and newComp goes through addComponent, which creates
	 * the attribute.
	 */
	public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp) {
		if (getAttribute() == null) return addComponent(newComp);
		try {
			attribute.replaceComponent(oldComp,newComp);
			return true;
		} catch (NamespaceException e) {
			return false;
		}
	}
	
	public void setIntervalValue(long value) {
		setValue(value);
	}
	
	public void setValue(long value) {
		setValue(createValueComponent(new Long(value)));
	}
	
	/**
	 * A null comp, for example from a failed createValueComponent, creates an empty attribute when
	 * none exists and otherwise leaves the values untouched.
	 */
	public void setValue(ValueComponent comp) {
		if (getAttribute() == null) makeAttribute(comp);
		else if (comp != null) {
			// Old values are removed before the add, and put back if the add fails.
			Vector oldValues = new Vector();
			// The values are copied out first because removeAllComponents would leave nothing to
			// restore.
			for (Enumeration e = getValueComponents(); e.hasMoreElements(); )
				oldValues.addElement(e.nextElement());
			removeAllComponents();
			if (!addComponent(comp))
				for (Enumeration e = oldValues.elements(); e.hasMoreElements(); )
					addComponent((ValueComponent)e.nextElement());
		}

	}
	public void setValue(String value) {
		setValue(createValueComponent(value));
	}
	
	public void setValue(boolean value) {
		setValue(createValueComponent(new Boolean(value)));
	}
	public void setValue( byte[] value) {
		setValue(createValueComponent(value));
	}
		
}
