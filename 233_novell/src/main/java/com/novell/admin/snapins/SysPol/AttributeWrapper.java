/*
 * Wraps one named attribute of a directory object so callers can read, add, replace and remove its
 * values as longs, strings, booleans or byte arrays. The attribute and its syntax are looked up
 * lazily from the object and cached in fields. When the attribute is absent, writes create it
 * through makeAttribute, and reads fall back to zero, false or null. Typed values become value
 * components through the syntax taken from the attribute definition. The optional listener is
 * attached once the attribute is found or created, and the single-value getters read only the
 * first component of a fresh enumeration stored in valueSet.
 */
package com.novell.admin.snapins.SysPol;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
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

    NSObject nsObj;
    String attributeName;
    NDSObjectAttribute attribute;
    PropertyChangeListener listener;
    NDSSyntax syntax;
    /**
     * Last enumeration produced by getValueComponents; the typed getters share it, so each of them
     * refreshes it before reading.
     */
    Enumeration valueSet;

    public AttributeWrapper(NSObject nsObj, String attributeName) {
	this(nsObj, attributeName, null);
    }

    /**
     * The listener may be null, in which case listen attaches nothing.
     */
    public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener) {
	this.nsObj = nsObj;
	this.attributeName = attributeName;
	this.listener = listener;
    }

    /**
     * Returns true when the value was stored, either by creating the attribute or by appending to
     * it; a NamespaceException from the attribute gives false.
     */
    public boolean addComponent(ValueComponent v) {
	if (getAttribute() == null) { // if does not exist
	    return makeAttribute(v);
	} else {
	    try {
		attribute.addComponent(v);
		return true;
	    } catch (NamespaceException e) {
		return false;
	    }
	}
    }

    public void addValue(long i) {
	addValue(createValueComponent(new Long(i)));
    }

    public void addValue(ValueComponent v) {
	if (getAttribute() == null) { // if does not exist
	    makeAttribute(v);
	} else {
	    addComponent(v);
	}
    }

    public void addValue(String s) {
	addValue(createValueComponent(s));
    }

    /**
     * Yields null when no syntax can be resolved or the syntax rejects the value, and setValue and
     * addValue pass that null on.
     */
    ValueComponent createValueComponent(Object value) {
	// a factory to create valueComponents based on value
	try {
	    NDSSyntax s = getSyntax();
	    return (s == null) ? null : s.createValueComponent(value);
	} catch (ComponentCreationException e) {
	    return null;
	}
    }

    /**
     * Reads each value as an ACL list, matching the subject ignoring case but the protected
     * attribute name exactly; values that are not ACL-compatible are skipped. Returns null when
     * nothing matches or the attribute is absent.
     */
    public ObjectACLFacade findACL(String subject, String attribute) {
	Enumeration values = getValueComponents();
	while (values.hasMoreElements()) {
	    try {
		ObjectACLFacade acl =
		    new ObjectACLFacade((ValueList)values.nextElement());
		if (acl.getSubjectName().equalsIgnoreCase(subject)
		    && acl.getProtectedAttrName().equals(attribute))
		    return acl;
	    } catch (IncompatibleComponentException e) {
	    }
	}
	return null;
    }

    /**
     * Casts every value to StringValue and compares ignoring case; null comes back when none
     * matches, which removeComponent(String) turns into false.
     */
    public ValueComponent findComponent(String value) {
	Enumeration values = getValueComponents();
	StringValue v;

	while (values.hasMoreElements()) {
	    v = (StringValue)values.nextElement();
	    if (value.equalsIgnoreCase(v.getValue()))
		return v;
	}

	return null;
    }

    /**
     * Only a non-null lookup is cached, so while the attribute is missing every call asks the
     * object again; the listener is attached when the lookup first finds it.
     */
    public NDSObjectAttribute getAttribute() {
	if (attribute == null) {
	    attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
	    listen();
	}
	return attribute;
    }

    public boolean getBooleanValue() {
	// Refreshing valueSet first ensures the first component is read, not whatever position an
	// earlier getter left the shared enumeration at.
	getValueComponents();
	if (valueSet.hasMoreElements()) {
	    return ((BooleanValue)valueSet.nextElement()).getValue();
	} else {
	    return false;
	}
    }

    public byte [] getByteValue() {
	getValueComponents();
	if (valueSet.hasMoreElements()) {
	    return ((HexValue)valueSet.nextElement()).getValue();
	} else {
	    return null;
	}
    }

    public int getComponentCount() {
	if (getAttribute() == null) {
	    return 0;
	} else {
	    return attribute.getComponentCount();
	}
    }

    public long getCounterValue() {
	return getLongValue();
    }

    public int getIntegerValue() {
	getValueComponents();
	if (valueSet.hasMoreElements()) {
	    // intValue narrows the long, so a stored value outside the int range wraps.
	    return ((LongValue)valueSet.nextElement()).getLongValue().intValue();
	} else {
	    return 0;
	}
    }

    public long getLongValue() {
	getValueComponents();
	if (valueSet.hasMoreElements()) {
	    return ((LongValue)valueSet.nextElement()).getValue();
	} else {
	    return 0;
	}
    }

    public String getStringValue() {
	getValueComponents();
	if (valueSet.hasMoreElements()) {
	    return ((StringValue)valueSet.nextElement()).getValue();
	} else {
	    return null;
	}
    }

    /**
     * Cached after the first definition is found; a missing definition or a namespace or SPI
     * failure leaves null, and the next call tries again.
     */
    public NDSSyntax getSyntax() {
	if (syntax == null) {
	    try {
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		NDSAttributeDefinition attributeDef =
		    (NDSAttributeDefinition)ns.getAttributeDefinition(entry,
											attributeName);
		if (attributeDef != null)
		    syntax = (NDSSyntax)attributeDef.getSyntax();
	    } catch (NamespaceException e) {
	    } catch (SPIException e) {
	    }
	}
	return syntax;
    }

    public Enumeration getValueComponents() {
	if (getAttribute() != null) {
	    valueSet = attribute.getValueComponents();
	} else {
	    // An empty enumeration lets callers loop without checking for null.
	    valueSet = new Vector().elements();
	}
	return valueSet;
    }

    // propertyChangeSupport
    private void listen() {
	if (attribute != null && listener != null)
	    attribute.addPropertyChangeListener(listener);
    }

    /**
     * Acts only while the attribute does not exist; if it already exists the method returns false
     * without adding the value.
     */
    public boolean makeAttribute(ValueComponent value) {

	if (getAttribute() == null) {
	    try {
		ObjectEntry entry = nsObj.getObjectEntry();
		NDSNamespace ns = (NDSNamespace)entry.getObjectType().getNamespace();
		NDSAttributeDefinition attributeDef =
		    (NDSAttributeDefinition)ns.getAttributeDefinition(entry,
											attributeName);
		// The new attribute is built from the definition, given the listener and an optional first
		// value, and only then added to the object.
		attribute = new NDSObjectAttribute(attributeDef);
		listen();
		if (value != null)
		    attribute.addComponent(value);
		nsObj.addAttribute(attribute);
		return true;
	    } catch (NamespaceException e) {
		// Clearing the cache here makes the next getAttribute look the attribute up again instead
		// of returning a half-built one.
		attribute = null;
	    } catch (SPIException e) {
	    }
	}
	return false;
    }

    public void modifyValue(long newLong) {
	// Writes only when the value differs from the first stored long, with absence read as 0; for
	// example, modifyValue(0) on a missing attribute creates nothing.
	if (newLong != getLongValue())
	    setValue(newLong);
    }

    public void modifyValue(String newString) {
	String oldString = getStringValue();
	// newString must not be null; an absent value compares as "", so modifyValue("") on a missing
	// attribute writes nothing.
	if (!newString.equals(oldString != null ? oldString : "")) // (null == "") happens on ADD
	    setValue(newString);
    }

    public void modifyValue(boolean newBoolean) {
	// An absent value reads as false, so modifyValue(false) on a missing attribute does nothing.
	if (newBoolean != getBooleanValue())
	    setValue(newBoolean);
    }

    public void modifyValue(byte [] newByteArray) {
	// Arrays.equals treats two nulls as equal, so null on a missing attribute writes nothing.
	if (!Arrays.equals(newByteArray, getByteValue()))
	    setValue(newByteArray);
    }

    public void removeAllComponents() {
	if (getAttribute() != null) {
	    attribute.removeAllComponents();
	}
    }

    public boolean removeComponent(ValueComponent value) {

	// A null value, such as an unmatched string from findComponent, or a missing attribute gives
	// false.
	if (value != null && getAttribute() != null)
	    return attribute.removeComponent(value);
	else
	    return false;
    }

    public boolean removeComponent(String value) {

	return removeComponent(findComponent(value));
    }

    public boolean replaceComponent(ValueComponent oldValue,
				    ValueComponent newValue) {
	// Without an attribute, oldValue is ignored and newValue becomes the first value.
	if (getAttribute() == null) { // if does not exist
	    return addComponent(newValue);
	} else {
	    try {
		attribute.replaceComponent(oldValue, newValue);
		return true;
	    } catch (NamespaceException e) {
		return false;
	    }
	}
    }

    public void setIntervalValue(long value) {
	setValue(value);
    }

    public void setValue(long value) {
	setValue(createValueComponent(new Long(value)));
    }

    /**
     * Replace means clear and then add; if the add fails, the old values are put back.
     */
    public void setValue(ValueComponent value) {
	if (getAttribute() == null) { // does not exist
	    makeAttribute(value);
	} else if (value != null) {
	    // The old values are copied before clearing so they can be restored; for example, with A
	    // and B stored, a failed add of C re-adds A then B. A null value leaves an existing
	    // attribute unchanged.
	    Vector oldValues = new Vector();
	    for (Enumeration e = getValueComponents(); e.hasMoreElements(); )
	    	oldValues.addElement(e.nextElement());
	    removeAllComponents();
	    if (!addComponent(value))
	    	for (Enumeration e = oldValues.elements(); e.hasMoreElements(); )
	    		addComponent((ValueComponent)e.nextElement());
	}
    }

    public void setValue(String s) {
	setValue(createValueComponent(s));
    }

    public void setValue(boolean b) {
	setValue(createValueComponent(new Boolean(b)));
    }

    public void setValue(byte [] byteArray) {
	setValue(createValueComponent(byteArray));
    }
}
