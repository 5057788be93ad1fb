package com.novell.admin.snapins.slp;

import com.novell.admin.common.exceptions.SPIException;
import com.novell.admin.ns.AttributeDefinition;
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
import java.util.Enumeration;
import java.util.Vector;

/**
 * Wraps one named attribute of an NSObject and resolves it lazily, so an attribute absent from the
 * object reads as empty (0, false or null) instead of failing. The attribute, syntax and value
 * enumeration are cached in fields, and every accessor goes through getAttribute().
 */
public class AttributeWrapper {

   NDSObjectAttribute  attribute;      // attribute we're wrapping
   NSObject            nsObj;          // object containing the attribute
   String              attributeName;  // name of the attribute
   NDSSyntax           syntax;         // attribute's syntax definition
   PropertyChangeListener listener;
   /**
    * This is overwritten by every getValueComponents() call, so each single-value getter reads a
    * fresh enumeration and sees the first component.
    */
   Enumeration         valueSet;       // attribute's value components

/**
 * Constructs an AttributeWrapper that wraps by name (rather than by reference).
 *
 * @param  nsObj          The object containing the attribute.
 * @param  attributeName  The name of the attribute.
 * @see    AttributeWrapper#getAttribute
 * @see    AttributeWrapper#getStringValue
 */

public AttributeWrapper(NSObject nsObj, String attributeName) {

   this(nsObj, attributeName, null);
   }


/**
 * Constructs an AttributeWrapper that wraps by name (rather than by reference),
 * with a model view controller listener.
 *
 * @param  nsObj          The object containing the attribute.
 * @param  attributeName  The name of the attribute.
 * @param  listener       The model-view-controller listener.
 * @see    AttributeWrapper#getAttribute
 * @see    AttributeWrapper#getStringValue
 */

public AttributeWrapper(NSObject nsObj, String attributeName, PropertyChangeListener listener) {

   this.nsObj = nsObj;
   this.attributeName = attributeName;
   this.listener = listener;
   }


/**
 * Gets the attribute wrapped by this AttributeWrapper. This is the attribute
 * definition (not the attribute's values).
 *
 * @return The ObjectAttribute wrapped by this object. Null is returned if
 *         the attribute isn't present on the object.
 *
 */

public NDSObjectAttribute getAttribute() {

   // lazy lookup on first use
   if (attribute == null) {
      // Null while the object lacks the attribute, so the lookup is repeated on each call until
      // the attribute appears or makeAttribute creates one.
      attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
      // The listener is registered only when the attribute is first resolved. Repeated calls that
      // still find null register nothing.
      listen();
   }
   return attribute;
   }


/**
 * Gets the first boolean value component for this attribute.
 *
 * @return true if the attribute is present and the values indicate TRUE,
 *         otherwise returns false.
 *
 */

public boolean getBooleanValue() {

   getValueComponents();
   // Assumes the first component is a BooleanValue. A component of another type throws
   // ClassCastException, and only an empty attribute gives false.
   return (valueSet.hasMoreElements() ? ((BooleanValue)valueSet.nextElement()).getValue() : false);
   }


/**
 * Gets the first byte value component for this attribute.
 *
 * @return The first byte value component as a byte array.
 *         Returns null if the attribute is not present or no value
 *         component is found.
 *
 */

public byte[] getByteValue() {

   getValueComponents();
   return (valueSet.hasMoreElements() ? ((HexValue)valueSet.nextElement()).getValue() : null);
   }


/**
 * Get the number of components in the attribute.
 *
 * @return The number of components. Zero is returned if there are no components.
 */

public int getComponentCount() {

   // getAttribute() is called first because it fills the attribute field that the cast then reads.
   return (getAttribute() == null ? 0 : attribute.getComponentCount());
   }


/**
 * Gets the first counter value component for this attribute.
 *
 * @return The first counter value component as a long.
 *         Returns 0 if the attribute is not present or no counter
 *         value component is found.
 *
 */

public long getCounterValue() {

   return getLongValue();
   }


/**
 * Gets the first integer value component for this attribute.
 * This method should only be called if only one component is present,
 * otherwise the method getValueCompmonents where just the value components
 * are returned should be used.
 *
 * @return The first integer value component.
 *         Returns 0 if the attribute is not present or no integer
 *         value component is found.
 *
 */

public int getIntegerValue() {

   getValueComponents();
   // The long is narrowed with intValue(), so values outside the int range wrap. For example,
   // 4294967297 becomes 1.
   return (valueSet.hasMoreElements() ? ((LongValue)valueSet.nextElement()).getLongValue().intValue() : 0);
   }


/**
 * Gets the first long value component for this attribute.
 * This method should only be called if only one component is present,
 * otherwise the method getValueCompmonents where just the value components
 * are returned should be used.
 *
 * @return The first long value component.
 *         Returns 0 if the attribute is not present or no long
 *         value component is found.
 *
 */

public long getLongValue() {

   getValueComponents();
   return (valueSet.hasMoreElements() ? ((LongValue)valueSet.nextElement()).getValue() : 0);
   }


/**
 * Gets the first String value component for this attribute.
 * This method should only be called if only one component is present,
 * otherwise the method getValueCompmonents where just the value components
 * are returned should be used.
 *
 * @return The first String value component.
 *         Null is returned if the attribute is not present or no String value
 *         component is found.
 *
 */

public String getStringValue() {

   getValueComponents();
   return (valueSet.hasMoreElements() ? ((StringValue)valueSet.nextElement()).getValue() : null);
   }


/**
 * Gets the Syntax of the attribute represented by this AttributeWrapper.
 *
 * @return The syntax of the attribute being wrapped, or null, if
 *         the attribute's syntax isn't known the system.
 */

public NDSSyntax getSyntax() {

   // A failed lookup leaves syntax null, so the lookup is tried again on the next call.
   if (syntax == null) {
      try {
         ObjectEntry oe = nsObj.getObjectEntry();
         // The definition comes from the namespace schema for this object entry, so a syntax is
         // known even when the object has no value for the attribute.
         AttributeDefinition ad = (NDSAttributeDefinition)((NDSNamespace)oe.getObjectType().getNamespace()).getAttributeDefinition(oe, attributeName);
         if (ad != null) {
            syntax = (NDSSyntax)ad.getSyntax();
         }
      } catch (NamespaceException nsex) {
      } catch (SPIException speex) {
      }
   }
   return syntax;
   }


/**
 * Get an Enumeration of the value components of the attribute.
 *
 * @return An Enumeration of the value components of the attribute. If the attribute
 *         is not present, an empty Enumeration is returned.
 * @see    AttributeWrapper#listen
 */

public Enumeration getValueComponents() {
   
   if (getAttribute() != null) {
      valueSet = attribute.getValueComponents();
   }
   else {
      // A fresh empty enumeration means callers can always call hasMoreElements() without a null
      // check.
      valueSet = new Vector().elements();
   }
   return valueSet;
   }


/**
 * Have this attribute "listen" for changes.
 * Registers the current property change listener, if any, on the
 * wrapped attribute, if the attribute is present.
 *
 * @see    AttributeWrapper#getValueComponents
 */

public void listen() {

   // Both must be present. With no attribute or no listener this does nothing, and it never
   // removes an earlier registration.
   if (attribute != null && listener != null) {
      attribute.addPropertyChangeListener(listener);
   }
   }


/**
 * Have this attribute "listen" for changes. Changes must be monitored
 * via calls to the PropertyChangeListener. This is what is called when
 * using the MVC pattern, which is slightly complicated and convoluted.
 * 
 * @param listener The listener to call in the MVC pattern.
 * @see    AttributeWrapper#getValueComponents
 */

public void listen(PropertyChangeListener listener) {

   this.listener = listener;
   // Calling this more than once adds the listener again each time, so change events may be
   // delivered repeatedly.
   listen();
   }


/**
 * Creates the attribute on the object with an optional first value. It returns true only when the
 * attribute was absent and was created. If the attribute already exists, theValue is not added and
 * false is returned.
 */
public boolean makeAttribute(ValueComponent theValue) {

  	if (getAttribute() == null) {
  	   try {
  	      ObjectEntry entry = nsObj.getObjectEntry();
  	      NDSAttributeDefinition definition;
  	      definition = (NDSAttributeDefinition)((NDSNamespace)entry.getObjectType().getNamespace()).getAttributeDefinition(entry, attributeName);
  	      // The listener is registered before the first component is added and before the
  	      // attribute is attached to the object.
  	      attribute = new NDSObjectAttribute(definition);
  	      listen();
   		   if (theValue != null) {
   		      attribute.addComponent(theValue);
   		   }
   		   nsObj.addAttribute(attribute);
   		   return true;
  		   }
  		   catch (NamespaceException nsex) { attribute = null; }
  		   catch (SPIException speex) {} // do thou nothing, 'cause nothing is thy name
   	}
   	return false;
   	}


/**
 * Remove ALL components for this attribute.
 * The components are not necessarily deleted, but they are no longer
 * assoicated with the attribute.
 */

public void removeAllComponents() {
   if (getAttribute() != null) {
      attribute.removeAllComponents();
   }
   }


/**
 * Remove a specific component for this attribute.
 *
 * @param theComponent The component to remove.
 */

public boolean removeComponent(ValueComponent theComponent) {
   if (theComponent != null && getAttribute() != null) {
      return (attribute.removeComponent(theComponent));
   }
   return false;
   }


/**
 * Remove a specific component for this attribute by comparing the values
 * of each component to the passed in value, ignoring case.
 *
 * @param theValue The value of the component to remove.
 */

public boolean removeComponent(String theValue) {
   // If no component matches, findComponent gives null and the null guard in removeComponent makes
   // this return false.
   return (removeComponent(findComponent(theValue)));
   }


public void setIntervalValue(long interval) {
   
   setValue(interval);
   }


/**
 * Sets the value of the first value component of an attribute.
 *
 * If the attribute is not currently present, it is added, after which the
 * old value (if any) is removed, and the new value added.
 *
 * Automagic automatic auto-addition so easy!
 *
 * @param value  The new long value.
 */

public void setValue(long value) {

   setValue(createValueComponent(new Long(value)));
   }


/**
 * Sets the value of the first value component of an attribute.
 *
 * If the attribute is not currently present, it is added, after which the
 * old value (if any) is removed, and the new value added.
 *
 * Automagic automatic auto-addition so easy!.
 *
 * @param value The ValueComponent to set.
 */

public void setValue(ValueComponent value) {

   // The outcomes of makeAttribute and addComponent are ignored, so a failed set happens without
   // any signal.
   if (getAttribute() == null) {
   	makeAttribute(value);
   }
   else if (value != null) {
      // The old components are cleared before the new one is added, which leaves exactly one value
      // when the add succeeds. If the add fails, the old components are put back.
      Vector oldValues = new Vector();
      for (Enumeration e = getValueComponents() ; e.hasMoreElements() ; ) {
         oldValues.addElement(e.nextElement());
      }
      removeAllComponents();
   	if (!addComponent(value)) {
   	   for (Enumeration e = oldValues.elements() ; e.hasMoreElements() ; ) {
   	      addComponent((ValueComponent)e.nextElement());
   	   }
   	}
   }
   }


/**
 * Sets the value of the first value component of an attribute.
 *
 * If the attribute is not currently present, it is added, after which the
 * old value (if any) is removed, and the new value added.
 *
 * Automagic automatic auto-addition so easy!.
 *
 * @param value  The new String value.
 */

public void setValue(String value) {

   setValue(createValueComponent(value));
   }


/**
 * Sets the value of the first value component of an attribute.
 *
 * If the attribute is not currently present, it is added, after which the
 * old value (if any) is removed, and the new value added.
 *
 * Automagic automatic auto-addition so easy!.
 *
 * @param value  The new boolean value.
 */

public void setValue(boolean value) {

   setValue(createValueComponent(new Boolean(value)));
   }


/**
 * Sets the value of the first value component of an attribute.
 *
 * If the attribute is not currently present, it is added, after which the
 * old value (if any) is removed, and the new value added.
 *
 * Automagic automatic auto-addition so easy!.
 *
 * @param value The array of byte values to set.
 */

public void setValue(byte[] value) {

   setValue(createValueComponent(value));
   }


/**
 * Returns false when creation or the add throws NamespaceException. With no attribute it creates
 * one holding newComp.
 */
public boolean addComponent(ValueComponent newComp) {

  	if (getAttribute() == null) {
  		return (makeAttribute(newComp));
  	}
  	else {
   	try {
    		attribute.addComponent(newComp);
    		return true;
    	}
    	catch (NamespaceException e) {
    	}
   }
   return false;
   }


public void addValue(long value) {

   addValue(createValueComponent(new Long(value)));
   }


public void addValue(ValueComponent value) {

  	if (getAttribute() == null) {
     	makeAttribute(value);
  	}
  	else {
     	addComponent(value);
  	}
   }


public void addValue(String value) {

   addValue(createValueComponent(value));
   }

ValueComponent createValueComponent(Object value) {

   try {
      // Converts the value through the attribute's schema syntax. A null syntax or a conversion
      // failure returns null.
      Syntax s = getSyntax();
      return (s == null) ? null : s.createValueComponent(value);
   }
   catch (ComponentCreationException ccex) {
      return null;
   }
}



public ValueComponent findComponent(String theValue) {
   // Comparison ignores case and returns the first match only. Every component must be a
   // StringValue or the cast fails. A null theValue throws once there is at least one component.
   for (Enumeration e = getValueComponents() ; e.hasMoreElements() ; ) {
      StringValue tempComp = (StringValue)e.nextElement();
      if (theValue.equalsIgnoreCase(tempComp.getValue())) {
         return tempComp;
      }
   }
   return null;
   }


/**
 * Replaces the value component being replaced with a new value component.
 * <p>
 * If the attribute is being wrapped as an empty object then the attribute
 * is added with the new ValueComponent
 *
 * @param theValueToRemove The ValueComponent object to be replaced.
 * @param theValueToAdd    The new ValueComponent object to add.
 * @return	Whether or not the replacement succeeded.
 */

public boolean replaceComponent(ValueComponent theValueToRemove, ValueComponent theValueToAdd) {

   if (getAttribute() == null) {
      // With no attribute there is nothing to replace, so theValueToAdd simply becomes the first
      // value.
      return (addComponent(theValueToAdd));
   }
   else {
      try {
         attribute.replaceComponent(theValueToRemove, theValueToAdd);
         return true;
      }
      catch (NamespaceException nsex) {
      }
   }
   return false;
   }


/**
 * Finds the first value of the attribute that, as an ObjectACLFacade,
 * matches the given trustee (ignoring case) and protected attribute name.
 *
 * @return ObjectACLFacade|null The matching ACL, or null if none matches.
 *
 */

public ObjectACLFacade findACL(String trusteeName, String protectedAttName) {

	for (Enumeration e = getValueComponents() ; e.hasMoreElements() ; ) {
		try {
			// Components that cannot be viewed as an ACL are skipped silently.
			ObjectACLFacade tempComp = new ObjectACLFacade((ValueList)e.nextElement());
			// The trustee name is compared ignoring case, but the protected attribute name must
			// match exactly.
			if (tempComp.getSubjectName().equalsIgnoreCase(trusteeName)) {
				if (tempComp.getProtectedAttrName().equals(protectedAttName)) {
					return tempComp;
				}
			}
		}
		catch (IncompatibleComponentException e1) {
		}
	}
	return null;
}


}
