package com.novell.admin.snapins.ClientConfig;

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
 * Wraps one named attribute of an NSObject; the attribute, its syntax and the listener hookup are
 * looked up lazily on first use and cached, so a value created later by makeAttribute is picked up
 * without a new lookup.
 */
public class AttributeWrapper {

  String attributeName;
  PropertyChangeListener listener;
  NDSObjectAttribute attribute;
  NSObject nsObj;
  NDSSyntax syntax;
  Enumeration valueSet;
  //  ---------------------------------------------------------------------------
  //  Construct an AttributeWrapper from its subcomponents.
  //  ---------------------------------------------------------------------------
  public AttributeWrapper( NSObject nsObj, String attributeName ) {
    this(nsObj, attributeName, null);
  }
  public AttributeWrapper( NSObject nsObj, String attributeName, PropertyChangeListener listener ) {
    this.nsObj = nsObj;
    this.attributeName = attributeName;
    this.listener = listener;

  }
  //  ---------------------------------------------------------------------------
  //  Add a value component to the attribute.
  //  If the attribute does not exist, a new attribute is added and given the
  //  provided value.
  //  ---------------------------------------------------------------------------
  public boolean addComponent( ValueComponent comp ) {
    if (getAttribute() == null) {
      return makeAttribute(comp);
    }
    try {
      attribute.addComponent(comp);
      return true;
    } catch (NamespaceException nse) {
      return false;
    }
  }
  // Add a value defined as a long.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void addValue( long value ) {
    addValue(createValueComponent(new Long(value)));
  }
  // Add a value defined as a ValueComponent.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void addValue( ValueComponent value ) {
    if (getAttribute() == null) {
      makeAttribute(value);
    } else {
      addComponent(value);
    }
  }
  //  Add a value defined as a string.
  //  If the attribute does not exist, a new attribute is added and given the
  //  provided value.
  public void addValue( String value ) {
    addValue(createValueComponent(value));
  }
  //  Create an appropriate value component for this attribute's syntax.
  ValueComponent createValueComponent( Object val ) {
    try {
      NDSSyntax s = getSyntax();
      return (s == null) ? null : s.createValueComponent(val);
    } catch (ComponentCreationException cce) {
      // Creation failure is reported as null; the set methods then leave the attribute as it is,
      // while the add methods pass it on, so a rejected value can end up as an empty new attribute.
      return null;
    }
  }
  //  Find the value component corresponding to the passed in trustee.
  //  If none is found, returns null.
  public ObjectACLFacade findACL( String trusteeString, String rights ) {
    for (Enumeration e = getValueComponents(); e.hasMoreElements(); ) {
      try {
        ObjectACLFacade acl = new ObjectACLFacade((ValueList)e.nextElement());
        // Match both the trustee and the protected attribute name
        if (acl.getSubjectName().equalsIgnoreCase(trusteeString)
            && acl.getProtectedAttrName().equals(rights)) {
          return acl;
        }
      } catch (IncompatibleComponentException ice) {
        // A component that is not an ACL list is logged and skipped, and the search goes on.
        ice.printStackTrace();
      }
    }
    return null;
  }
  //  Find the value component corresponding to the passed in string.
  //  If none is found, returns null.
  public ValueComponent findComponent( String val ) {
    for (Enumeration e = getValueComponents(); e.hasMoreElements();){
      // Every component is cast to StringValue, so this only works on attributes with string
      // syntax.
      StringValue comp = (StringValue)e.nextElement();
      if (val.equalsIgnoreCase(comp.getValue())) {
        return comp;
      }
    }
    return null;
  }
  //  ---------------------------------------------------------------------------
  //  Return the attribute associated with this wrapper.
  //  ---------------------------------------------------------------------------
  public NDSObjectAttribute getAttribute() {
    if (attribute == null) {
      // Cached only once non-null; while the object has no such attribute every call looks it up
      // again, and listen() runs once, when the first non-null result is stored.
      attribute = (NDSObjectAttribute) nsObj.getAttribute(attributeName);
      listen();
    }
    return attribute;
  }
  //  ---------------------------------------------------------------------------
  //  Return the boolean interpretation of the first value.
  public boolean getBooleanValue() {
    // Called for its side effect: it refreshes the valueSet field, which the lines below read the
    // first element from. Only the first value is read; an empty or missing attribute yields
    // false.
    getValueComponents();
    if (valueSet.hasMoreElements()) {
      BooleanValue val = (BooleanValue)valueSet.nextElement();
      return val.getValue();
    } else {
      return false;
    }
  }
  //  ---------------------------------------------------------------------------
  //  Return the octet string interpretation of the first value.
  public byte[] getByteValue() {
    getValueComponents();
    if (valueSet.hasMoreElements()) {
      HexValue octet = (HexValue)valueSet.nextElement();
      return octet.getValue();
    } else {
      return null;
    }
  }
  //  ---------------------------------------------------------------------------
  //  Return the number of value components in the attribute.
  public int getComponentCount() {
    return getAttribute() == null ? 0 : attribute.getComponentCount();
  }
  //  ---------------------------------------------------------------------------
  //  Return the value of this attribute as a counter.
  public long getCounterValue() {
    return getLongValue();
  }
  //  ---------------------------------------------------------------------------
  //  Return the integer interpretation of the first value.
  public int getIntegerValue() {
    getValueComponents();
    if (valueSet.hasMoreElements()) {
      LongValue val = (LongValue)valueSet.nextElement();
      // Narrowed to int, so a stored value outside the int range wraps around rather than failing.
      return val.getLongValue().intValue();
    } else {
      return 0;
    }
  }
  //  ---------------------------------------------------------------------------
  //  Returns the long integer interpretation of the first value.
  public long getLongValue() {
    getValueComponents();
    if (valueSet.hasMoreElements()) {
      LongValue val = (LongValue)valueSet.nextElement();
      return val.getValue();
    } else {
      return 0;
    }
  }
  //  ---------------------------------------------------------------------------
  //  Return the string value of the first value.
  public String getStringValue() {
    getValueComponents();
    if (valueSet.hasMoreElements()) {
      StringValue val = (StringValue)valueSet.nextElement();
      return val.getValue();
    } else {
      return null;
    }
  }

  //  Return the NDS Syntax that is used to create values for this attribute.
  public NDSSyntax getSyntax() {
    // A failed lookup or an unknown definition leaves syntax null, so it is tried again on the
    // next call and createValueComponent then returns null.
    if (syntax == null) {
      try {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        NDSAttributeDefinition def =
               (NDSAttributeDefinition)
                  ns.getAttributeDefinition(oe,attributeName);
        if (def != null) {
          syntax = (NDSSyntax)def.getSyntax();
        }
      } catch (NamespaceException nse) {
        nse.printStackTrace();
      } catch (SPIException spie) {
        spie.printStackTrace();
      }
    }
    return syntax;
  }
  //  ---------------------------------------------------------------------------
  //  Return an enumeration for looping through the value components for this
  //  attribute.
  public Enumeration getValueComponents() {
    if (getAttribute() != null) {
      valueSet = attribute.getValueComponents();
    } else {
      // An empty enumeration stands in for a missing attribute so callers can always loop without
      // a null check.
      valueSet = new Vector().elements();
    }
    return valueSet;
  }
  private void listen() {
    if (attribute != null && listener != null) {
      attribute.addPropertyChangeListener(listener);
    }
  }
  //  Make the attribute itself, also adding the passed in value.
  //  Returns true if the attribute creation succeeded, false otherwise.
  public boolean makeAttribute( ValueComponent comp ) {
    if (getAttribute() == null) {
      try {
        ObjectEntry oe = nsObj.getObjectEntry();
        NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
        NDSAttributeDefinition def =
               (NDSAttributeDefinition)
                  ns.getAttributeDefinition(oe,attributeName);
        attribute = new NDSObjectAttribute(def);
        // The listener is attached before the first component is added, so it also sees that
        // addition.
        listen();
        if (comp != null) {
          attribute.addComponent(comp);
        }
        // The attribute goes onto the object only after it holds its value; on an exception the
        // field is cleared again, so a later call looks it up or makes it anew.
        nsObj.addAttribute(attribute);
        return true;
      } catch (NamespaceException nse) {
        attribute = null;
        nse.printStackTrace();
      } catch (SPIException spie) {
        attribute = null;
        spie.printStackTrace();
      }
    }
    // Also false when the attribute already exists, without adding the given value.
    return false;
  }
  //  Modify the value of a long attribute.
  public void modifyValue( long value ) {
    // Comparing first avoids rewriting an unchanged value; an absent attribute reads as 0, so
    // setting 0 never creates it.
    if (value != getLongValue()) {
      setValue(value);
    }
  }
  //  Modify the value of a string attribute.
  public void modifyValue( String value ) {
    String val = getStringValue();
    // A missing string value counts as equal to "", so setting "" on an absent attribute creates
    // nothing. A null argument throws NullPointerException.
    if (!value.equals(val != null ? val : "")) {
      setValue(value);
    }
  }
  //  Modify the value of a boolean attribute.
  public void modifyValue( boolean value ) {
    if (value != getBooleanValue()) {
      setValue(value);
    }
  }
  //  Modify the value of a byte attribute.
  public void modifyValue( byte[] value ) {
    // Arrays.equals treats two nulls as equal, so null on an absent attribute does nothing.
    if (!Arrays.equals(value, getByteValue())) {
      setValue(value);
    }
  }
  // Remove all components
  public void removeAllComponents() {
    if (getAttribute() != null) {
      attribute.removeAllComponents();
    }
  }
  //  Remove the provided component from the attribute.
  public boolean removeComponent( ValueComponent comp ) {
    if (comp != null && getAttribute() != null) {
      return attribute.removeComponent(comp);
    } else {
      return false;
    }
  }
  //  Remove the component matching the provided string from the attribute.
  public boolean removeComponent( String val ) {
    // No matching string gives null, which the overload below answers with false.
    return removeComponent(findComponent(val));
  }
  //  Remove one value component and replace it with another.
  public boolean replaceComponent( ValueComponent remove, ValueComponent add ) {
    if (getAttribute() == null) {
      // With no attribute yet, the replacement is simply added and the value to remove is ignored.
      return addComponent(add);
    }
    try {
      attribute.replaceComponent(remove, add);
      return true;
    } catch (NamespaceException nse) {
      return false;
    }
  }
  // Set an interval value.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void setIntervalValue( long value ) {
    setValue(value);
  }
  // Set this attribute to a value defined as a long.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void setValue( long value ) {
    ValueComponent comp = createValueComponent(new Long(value));
    if (comp != null) {
      setValue(comp);
    }
  }
  // Set this attribute to a value defined as a ValueComponent.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void setValue( ValueComponent value ) {
    if (getAttribute() == null) {
      makeAttribute(value);
    } else if (value != null) {
      // All old values are dropped before the new one goes in, so the attribute ends with exactly
      // one value; if the add fails, the old values are put back.
      Vector oldValues = new Vector();
      for (Enumeration e = getValueComponents(); e.hasMoreElements(); )
        oldValues.addElement(e.nextElement());
      removeAllComponents();
      if (!addComponent(value))
        for (Enumeration e = oldValues.elements(); e.hasMoreElements(); )
          addComponent((ValueComponent)e.nextElement());
    }
  }
  // Set this attribute to a value defined as a string.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void setValue( String value ) {
    ValueComponent comp = createValueComponent(value);
    if (comp != null) {
      setValue(comp);
    }
  }
  // Set this attribute to a value defined as a boolean.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void setValue( boolean value ) {
    ValueComponent comp = createValueComponent(new Boolean(value));
    if (comp != null) {
      setValue(comp);
    }
  }
  // Set this attribute to a value defined as a byte array.
  // If the attribute does not exist, a new attribute is added and given the
  // provided value.
  public void setValue( byte[] value ) {
    ValueComponent comp = createValueComponent(value);
    if (comp != null) {
      setValue(comp);
    }
  }
}
