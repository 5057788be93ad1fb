package com.novell.admin.snapins.WmPolicies;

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

/**
 * This is a more convient "wrapper" class that presents a set of methods to
 * more easily read, set, and modifiy attributes to NSObjects. It uses method overloading
 * to present a more consistent API so the user of this object does not have to
 * get and work with values components.
 */
public class AttributeWrapper {

    /**
     * The attribute, syntax and value enumeration are looked up lazily and cached in these fields.
     */
    NSObject nsObj;
    String attributeName;
    PropertyChangeListener listener;
    NDSObjectAttribute attribute;
    /**
     * Holds the enumeration from the last getValueComponents call; the single value getters read
     * its first element.
     */
    Enumeration valueSet;
    NDSSyntax syntax;

    public AttributeWrapper(NSObject nsObj, String attributeName) {
        this(nsObj, attributeName, null);
    }

    /**
     * Constructs an AttributeWrapper object for a certain attribute on an
     * object.
     *
     * @param nsObj An NSObject (Container, leaf, etc.) that can be created
     * with a default attribute list.
     * @param attributeName The attribute name of the attribute this wrapper
     * represents.
     * @param listener The propertyChangeListener registered for notification
     * when the attribute changes.
     */
    public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener) {
        this.nsObj = nsObj;
        this.attributeName = attributeName;
        // A null listener means listen() never registers one.
        this.listener = listener; // may be null, in some cases where listening is not needed
    }

    /**
     * Adds a value component to this attribute.
     *
     * @param comp The ValueComponent of the type expected by this attribute.
     * @return True if the component was successfully added, false otherwise.
     */
    public boolean addComponent(ValueComponent comp) {
        // Looking up the attribute fills the cached field that the else branch uses.
        if (getAttribute() == null) {
            // This will also add the new attribute to the Objects attribute list
            return makeAttribute(comp);
        } else {
            try {
                // Adds to an attribute that already exists; a NamespaceException is reported as
                // false instead of thrown.
                attribute.addComponent(comp);
            } catch (NamespaceException ne) {
                return false;
            }
            return true;
        }
    }

    /**
     * Adds a new value to any attribute that can be represented by a long
     * component.
     *
     * @param value A long value this attribute will represent.
     */
    public void addValue(long value) {
        // If the syntax cannot build a component, a null component is passed on.
        addValue(createValueComponent(new Long(value)));
    }

    /**
     * Adds a new value to any attribute that can be represented by the value
     * component passed in. If this attribute does not exist, the attribute
     * creates a new attribute for this object.
     *
     * @param comp The ValueComponent for this attribute.
     */
    public void addValue(ValueComponent comp) {
        // makeAttribute skips a null component, so a missing attribute is still created without a
        // value.
        if (getAttribute() == null) {
            makeAttribute(comp); // will also add the new attribute to the Objects attribute list
        } else {
            addComponent(comp);
        }
    }

    /**
     * Adds a new value to any attribute type that can be represented by a
     * string.
     *
     * @param value A String representing a value for this attribute.
     */
    public void addValue(String value) {
        addValue(createValueComponent(value));
    }

    /**
     * Returns null when the syntax rejects the object; getSyntax may also return null, and the
     * cast then passes null on.
     */
    ValueComponent createValueComponent(Object obj) {
        try {
            NDSSyntax s = getSyntax();
            return (s == null) ? null : s.createValueComponent(obj);
        } catch (ComponentCreationException ce) {
            return null;
        }
    }

    /**
     * Returns the object ACL of the container object that matches a given value
     * and protectedAttrName.
     *
     * @param value The value of the Class or CN as returned by the toString()
     * method of an ObjectACL.
     * @param protectedAttrName The value of the Protected Attribute Name as
     * found in the objectACL.
     * @return The object acl that matches the value passed in. If the value
     * passed in is not in the objectACL attribute, null is returned.
     */
    public ObjectACLFacade findACL(String value, String protectedAttrName) {
        ValueList vl;
        ObjectACLFacade acl = null;
        // starting from objectACL
        for (Enumeration vsE = getValueComponents(); vsE.hasMoreElements();) {
            try {
                // Each value should be a ValueList; an element that cannot be wrapped is skipped.
                vl = (ValueList) vsE.nextElement(); // get ValueList
                acl = new ObjectACLFacade(vl);
                // The subject name ignores case but the protected attribute name must match
                // exactly.
                if ((acl.getSubjectName().equalsIgnoreCase(value))
                        && (acl.getProtectedAttrName().equals(protectedAttrName))) {
                    return acl;
                }// end if
            } catch (IncompatibleComponentException ce) {
                // Ignore since only expecting ValueLists
            }
        }
        return null; // not found
    }

    /**
     * If the string value represents a component in this attribute the
     * component is returned or null if not found. This method is useful for
     * attributes that can have several values to find one value.
     *
     * @param value The value to find.
     * @return The component that contains this value, or null if this value is
     * not valid for this attribute.
     */
    public ValueComponent findComponent(String value) {
        StringValue v;
        // Starting from Object
        for (Enumeration vsE = getValueComponents(); vsE.hasMoreElements();) {

            // Every value is assumed to be a StringValue; any other value type fails this cast.
            v = (StringValue) vsE.nextElement();
            if (value.equalsIgnoreCase(v.getValue())) {
                return v;
            }
        }
        return null; // not found
    }

    /**
     * The lookup is retried on each call while the attribute is still missing, and a listener is
     * added only once one is found.
     */
    public NDSObjectAttribute getAttribute() {
        if (attribute == null) {
            // Try to find it
            attribute = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
            // Registers the listener right after the first lookup, so it follows the cached
            // attribute.
            listen();
        }
        return attribute;
    }

    /**
     * This method extracts the first boolean value from this attribute. This
     * should be used with attributes of single boolean values.
     *
     * @return The boolean value that represents this attribute.
     */
    public boolean getBooleanValue() {
        // Fills valueSet, giving an empty enumeration when the attribute does not exist.
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            return ((BooleanValue) valueSet.nextElement()).getValue();
        } else {
            // A missing or empty attribute reads as false, the same as a stored false.
            return false;
        }
    }

    /**
     * This method extracts the first byte value from this attribute. This
     * should be used with attributes of single byte values.
     *
     * @return The byte[] value that represents this attribute.
     */
    public byte[] getByteValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            return ((HexValue) valueSet.nextElement()).getValue();
        } else {
            // A missing attribute reads as null, which Arrays.equals in modifyValue(byte[])
            // accepts.
            return null;
        }
    }

    /**
     * Returns the numbers of components in this attribute.
     *
     * @return The number of components in this attribute or zero if there are
     * not any.
     */
    public int getComponentCount() {
        if (getAttribute() == null) {
            return 0;
        } else {
            return attribute.getComponentCount();
        }
    }

    /**
     * This method extracts the first counter value from this attribute. This
     * should be used with attributes of single counter values. A counter value
     * is implemented with a long. The DS counter has a syntax of counter
     * represented by a 32 bit integer whose value is a nonnegative integer.
     * (0..2147483647).
     *
     * @return The long value that represents this attribute.
     */
    public long getCounterValue() {
        return getLongValue();
    }

    /**
     * This method extracts the first integer value from this attribute. This
     * should be used with attributes of single integer values. There is no
     * integer value component so a long value component is assumed with an
     * integer range of minus 2147483648 to 2147483647. This will take the long
     * and truncate it to an integer.
     *
     * @return The integer value that represents this attribute.
     */
    public int getIntegerValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            // intValue keeps only the low 32 bits; for example 4294967297 becomes 1.
            return ((LongValue) valueSet.nextElement()).getLongValue().intValue(); // truncating the long happens here
        } else {
            return 0;
        }
    }

    /**
     * This method extracts the first long value from this attribute. This
     * should be used with attributes of single long values. A long value is 32
     * bits signed integer with valid values of -2147483648 to 2147483647. A
     * counter value is implemented with a long. The DS counter has a syntax of
     * counter represented by a 32 bit integer whose value is a nonnegative
     * integer. (0..2147483647).
     *
     * @return The long value that represents this attribute.
     */
    public long getLongValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            return ((LongValue) valueSet.nextElement()).getValue();
        } else {
            // A missing attribute reads as 0, so modifyValue(0) writes nothing in that case.
            return 0;
        }
    }

    /**
     * This method extracts the first string value from this attribute. This
     * should be used with attributes of single string values.
     *
     * @return The string value that represents this attribute.
     */
    public String getStringValue() {
        getValueComponents();
        if (valueSet.hasMoreElements()) {
            return ((StringValue) valueSet.nextElement()).getValue();
        } else {
            // Null here is treated as "" by modifyValue(String).
            return null;
        }
    }

    /**
     * Cached after the first success; the namespace exceptions are swallowed, so callers must
     * handle a null result.
     */
    public NDSSyntax getSyntax() {
        if (syntax == null) {
            try {
                ObjectEntry oe = nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                // Asks the namespace for the definition by name for this object's entry; a null
                // definition leaves syntax unset.
                NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, attributeName);
                if (def != null) {
                    syntax = (NDSSyntax) def.getSyntax();
                }
            } catch (NamespaceException nse) {
            } catch (SPIException nse) {
            }
        }
        return syntax;
    } // end getSyntax
    
    /**
     * Gets the value components for this attribute of the object. Returns an
     * empty enumeration if no values are present for this attribute.
     *
     * @return The values of the attribute for the object.
     */
    public Enumeration getValueComponents() {
            if (getAttribute() != null) {
                // Reassigns the shared valueSet field, so any enumeration handed out earlier is
                // replaced for the getters.
                valueSet = attribute.getValueComponents();
            } else {
                // An empty enumeration instead of null lets callers loop without a null check.
                valueSet = new Vector().elements();
            }
        return valueSet;
    }

    private void listen() {
        if (attribute != null && listener != null) {
            attribute.addPropertyChangeListener(listener);
        }
    }

    /**
     * Creates this attribute if needed. When the attribute is created, the
     * NDSNamespace is used to find a definition for the attribute. If a
     * definition is found, the attribute is created and added to the list of
     * attributes for this object. The attribute then starts listening for value
     * changes.
     *
     * This method should only be call when a user needs to set the first value
     * of a new attribute. The value of the attribute is set with the addValue()
     * call.
     */
    public boolean makeAttribute(ValueComponent comp) {

        // Only creates the attribute when the object has none; if it already exists, this returns
        // false and comp is not added.
        if (getAttribute() == null) {
            try {
                ObjectEntry oe = nsObj.getObjectEntry();
                NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
                NDSAttributeDefinition def = (NDSAttributeDefinition) ns.getAttributeDefinition(oe, attributeName);
                // The definition is not checked for null before the attribute is built from it.
                attribute = new NDSObjectAttribute(def);
                listen(); //watch for changes
                // Components must be added before the attribute is attached to the object, as the
                // later comment says.
                if (comp != null) {
                    attribute.addComponent(comp);
                }
                // If an exception happens earlier, the object keeps no new attribute, but a
                // listener may already be registered.
                nsObj.addAttribute(attribute); //important to do this after component added.
                return true;
            } catch (NamespaceException nse) {
                attribute = null;
            } catch (SPIException nse) {
            }
        }
        return false;
    }

    public void modifyValue(long newvalue) {
        // Skipping equal values avoids removing and re-adding a value the user did not change.
        if (newvalue != getLongValue()) { // only do if different
            setValue(newvalue);
        }
    }

    public void modifyValue(String newvalue) {
        String oldValue = getStringValue();
        if (oldValue == null) {
            // Treats a missing value as empty, so setting "" on a missing attribute creates
            // nothing.
            oldValue = "";
        }
        // newvalue must not be null, because equals is called on it.
        if (!newvalue.equals(oldValue)) { // only do if different
            setValue(newvalue);
        }
    }

    public void modifyValue(boolean newvalue) {
        // A missing attribute compares as false, so setting false creates no attribute.
        if (newvalue != getBooleanValue()) { // only do if different
            setValue(newvalue);
        }
    }

    public void modifyValue(byte[] newvalue) {
        // Arrays.equals compares contents and treats two nulls as equal.
        if (!Arrays.equals(newvalue, getByteValue())) { // only do if different
            setValue(newvalue);
        }
    }

    /**
     * Removes all component values from this attribute.
     */
    public void removeAllComponents() {
        if (getAttribute() != null) {
            attribute.removeAllComponents();
        }
    }

    /**
     * Compares the value passed in with the value of this attribute and removes
     * the component from the attribute if they match.
     *
     * @param comp The component to remove from this attribute.
     * @return True if the component was removed, false otherwise.
     */
    public boolean removeComponent(ValueComponent comp) {
        // A null component, for example from a failed findComponent, returns false without
        // touching the attribute.
        if (comp != null && getAttribute() != null) {
            return attribute.removeComponent(comp);
        } else {
            return false;
        }
    }

    /**
     * Checks if a correctly formatted string value matches any of the values of
     * this attribute and removes the value from the attribute.
     *
     * @param value The string value to remove.
     * @return True if it was removed, false otherwise.
     */
    public boolean removeComponent(String value) {
        return removeComponent(findComponent(value));
    }

    /**
     * Replaces the old component with the new one. If the attribute does not
     * exist yet, the new component is added instead.
     *
     * @param oldComp The component to replace.
     * @param newComp The component to add or replace with.
     * @return True if the new value was set.
     */
    public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp) {
        // With no attribute there is nothing to replace, so oldComp is ignored.
        if (getAttribute() == null) {
            // just add the new one
            return addComponent(newComp);
        } else {
            try {
                attribute.replaceComponent(oldComp, newComp);
            } catch (NamespaceException ne) {
                return false;
            }
            return true;
        }
    }

    /**
     * The minutes are stored unchanged as a long value, with no unit conversion.
     */
    public void setIntervalValue(long minutes) {
        setValue(minutes);
    }

    /**
     * Sets a single long value for this attribute. Removes the old value and
     * replaces it with the one passed in. The old value is removed even if the
     * attribute does not support multiple values which prevents this from
     * causing a schema error.
     *
     * @param newvalue The value to set for this attribute.
     */
    public void setValue(long newvalue) {
        setValue(createValueComponent(new Long(newvalue)));
    }

    /**
     * Sets a single value for this attribute. Removes the old value and
     * replaces it with the one passed in. The old value is removed even if the
     * attribute does not support multiple values which prevents this from
     * causing a schema error.
     *
     * @param comp The value to set for this attribute.
     */
    public void setValue(ValueComponent comp) {
        if (getAttribute() == null) {
            makeAttribute(comp); // also add attribute to object
        } else if (comp != null) {
            // Removing the old values first keeps a single-valued attribute at one value.
            Vector oldValues = new Vector();
            for (Enumeration e = getValueComponents(); e.hasMoreElements(); )
                oldValues.addElement(e.nextElement());
            removeAllComponents();
            if (!addComponent(comp))
                for (Enumeration e = oldValues.elements(); e.hasMoreElements(); )
                    addComponent((ValueComponent)e.nextElement());
        }
    }

    /**
     * Sets a single String value for this attribute. Removes the old value and
     * replaces it with the one passed in. The old value is removed even if the
     * attribute does not support multiple values which prevents this from
     * causing a schema error.
     *
     * @param value The value to set for this attribute.
     */
    public void setValue(String value) {
        setValue(createValueComponent(value));
    }

    /**
     * Sets a single boolean value for this attribute. Removes the old value and
     * replaces it with the one passed in. The old value is removed even if the
     * attribute does not support multiple values which prevents this from
     * causing a schema error.
     *
     * @param newvalue The value to set for this attribute.
     */
    public void setValue(boolean newvalue) {
        setValue(createValueComponent(new Boolean(newvalue)));
    }

    /**
     * Sets a single byte value for this attribute. Removes the old value and
     * replaces it with the one passed in. The old value is removed even if the
     * attribute does not support multiple values which prevents this from
     * causing a schema error.
     *
     * @param newvalue The value to set for this attribute.
     */
    public void setValue(byte[] newvalue) {
        setValue(createValueComponent(newvalue));
    }
}
