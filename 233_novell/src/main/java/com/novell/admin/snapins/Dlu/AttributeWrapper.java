/*
 * Wraps one named attribute of a directory object. It fetches the attribute from the object on
 * first use, and creates it, with an optional first value, when the object has none. Typed setters
 * turn a Java value into a value component through the attribute's syntax, which is looked up from
 * the namespace definition and cached. Typed getters read only the first component of a freshly
 * fetched enumeration. Writes go through setValue, which clears the attribute and adds the new
 * component. Most namespace failures are swallowed and show up as false, null or zero results.
 */
package com.novell.admin.snapins.Dlu;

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
import java.util.Enumeration;
import java.util.Vector;

/**
 * A class to make it easier to deal with object attributes.
 * In a nutshell, support of ObjectAttribute.
 */
public class AttributeWrapper {

   /**
    * Stays null until the object reports the attribute or makeAttribute builds one. While it is
    * null, every getAttribute call asks the object again.
    */
   NDSObjectAttribute attribute;
   String attributeName;
   NSObject nsObj;

   /* Syntax and valueSet are "cached", but only used locally by getters. */
   NDSSyntax syntax;
   /**
    * The typed getters call getValueComponents first and then read from this field, so each read
    * starts at the first component.
    */
   Enumeration valueSet;

   /* Optional property change listener for the ObjectAttribute */
   PropertyChangeListener listener ;
   
   public AttributeWrapper(NSObject nsObj, String attributeName) {
      this(nsObj, attributeName, null);
   }

   public AttributeWrapper(NSObject nsObj, String attributeName, 
			       PropertyChangeListener listener) {
      this.nsObj = nsObj;
      this.attributeName = attributeName;
      this.listener = listener;
   }

   /**
    * When the object has no such attribute, comp becomes the first value of a new one. Otherwise a
    * NamespaceException from the add is reported as false.
    */
   public boolean addComponent(ValueComponent comp) {
      if (getAttribute() == null) { 
	 return makeAttribute(comp); 
      } else { 
	 try { attribute.addComponent(comp); return true; }
	 catch (NamespaceException e) { return false; }
      } 
   }

   public void addValue(long value) {
      addValue(createValueComponent(new Long(value)));
   }

   /**
    * Same path as addComponent, but the success flag is dropped.
    */
   public void addValue(ValueComponent comp) {
      if (getAttribute() == null) { makeAttribute(comp); } else { addComponent(comp); };
   }

   public void addValue(String value) {
      addValue(createValueComponent(value));
   }

   /**
    * Returns null when the syntax cannot be found or the value cannot be converted. On an existing
    * attribute, setValue then does nothing. On a missing one, makeAttribute creates it with no
    * value.
    */
   ValueComponent createValueComponent(Object obj) {
      try {NDSSyntax s = getSyntax(); return (s == null) ? null : s.createValueComponent(obj);}
      catch (ComponentCreationException e) { return null; }
   }


   // Returns the first acl that
   // matches on the provided arguments and otherwise is compatible,
   // or null if none did.
   public ObjectACLFacade findACL(String subjectName, String protectedAttrName) {
     // Each component is wrapped as an ACL, and components that do not fit are skipped. The
     // subject is matched ignoring case, but the protected attribute name must match exactly.
     Enumeration valueSet = getValueComponents();
     while (valueSet.hasMoreElements()) {
       try{
	 ObjectACLFacade acl = new ObjectACLFacade((ValueList)valueSet.nextElement());
	 if (acl.getSubjectName().equalsIgnoreCase(subjectName) && 
	     acl.getProtectedAttrName().equals(protectedAttrName)) {
	   return acl;
	 }
       } catch (IncompatibleComponentException e) {};
     };
     return null;
   }

   // note: may need to generalize
   public ValueComponent findComponent(String value) { // for strings only, I'm afraid
      // Every component is cast to StringValue, and the first case-insensitive match wins. value
      // must be non-null.
      StringValue v;
      Enumeration valueSet = getValueComponents();
      while (valueSet.hasMoreElements()) {
        v = (StringValue) valueSet.nextElement();
        if (value.equalsIgnoreCase(v.getValue())) { return v; }
      }
      return null;
   }

   /**
    * Lazy lookup. The listener is attached only when this call finds an attribute.
    */
   public NDSObjectAttribute getAttribute() {
      if (attribute == null) {
         attribute = (NDSObjectAttribute)nsObj.getAttribute(attributeName);
	 listen();
      }
      return attribute;
   } 

   // return the value if there is one, false otherwise
   public boolean getBooleanValue() {
      getValueComponents();
      if (valueSet.hasMoreElements()) {
         return ((BooleanValue)valueSet.nextElement()).getValue();
      } else { return false; }
   }

   public byte [] getByteValue() {
      getValueComponents();
      if (valueSet.hasMoreElements()) {
         return ((HexValue)valueSet.nextElement()).getValue();
      } else { return null; }
   }
   
   public int getComponentCount() {
      // Reads the field directly because getAttribute has just filled it.
      return (getAttribute() == null) ? 0 : attribute.getComponentCount();
   }    

   // return the value if there is one, 0 otherwise
   public long getCounterValue() {
      return getLongValue();
   }

   // return the value if there is one, 0 otherwise
   public int getIntegerValue() {
      getValueComponents();
      if (valueSet.hasMoreElements()) {
         // Truncates the stored long to int, so 4294967297 (2^32 + 1) comes back as 1.
         return ((LongValue)valueSet.nextElement()).getLongValue().intValue();
      } else { return 0; }
   }

   // return the value if there is one, 0 otherwise
   public long getLongValue() {
      getValueComponents();
      if (valueSet.hasMoreElements()) {
         return ((LongValue)valueSet.nextElement()).getValue();
      } else { return 0; }
   }

   // returns the value if there is one, null otherwise
   public String getStringValue() {
      getValueComponents();
      if (valueSet.hasMoreElements()) {
         return ((StringValue)valueSet.nextElement()).getValue();
      } else { return null; }
   }

   /**
    * The syntax is cached only when a definition is found. After a failure or a missing
    * definition, the next call tries the lookup again.
    */
   public NDSSyntax getSyntax() {
      if (syntax == null) {
         try {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
            NDSAttributeDefinition def = 
               (NDSAttributeDefinition) ns.getAttributeDefinition(oe, attributeName);
            if (def != null) { syntax = (NDSSyntax)def.getSyntax(); }
         } 
    	 catch (NamespaceException  e) {} 
	 catch (SPIException e) {};
      }
      return syntax;
   }

   /**
    * With no attribute, an empty enumeration is returned, so callers can loop without a null
    * check.
    */
   public Enumeration getValueComponents() {
      if (getAttribute() != null) {
         valueSet = attribute.getValueComponents();
      } else { valueSet = (new Vector()).elements(); }
      return valueSet;
   }

   // private method for turning on the listener
   private void listen() {
      if (attribute != null && listener != null) {
	  attribute.addPropertyChangeListener(listener);
      }
   }

   /**
    * Does something only while the object lacks the attribute. It builds the attribute from the
    * namespace definition, attaches the listener, adds comp if given, and attaches the result to
    * the object. On an exception, attribute is reset to null and false is returned. False is also
    * returned when the attribute already existed.
    */
   public boolean makeAttribute(ValueComponent comp) {
      if (getAttribute() == null) {
         try {
            ObjectEntry oe = nsObj.getObjectEntry();
            NDSNamespace ns = (NDSNamespace) oe.getObjectType().getNamespace();
            NDSAttributeDefinition def = 
               (NDSAttributeDefinition) ns.getAttributeDefinition(oe, attributeName);
            attribute = new NDSObjectAttribute(def);
	    listen();
	    if (comp != null) {
               attribute.addComponent(comp);
            }
	    nsObj.addAttribute(attribute);
            return true;
         } catch (NamespaceException e) { attribute = null; } catch (SPIException e) { attribute = null; };
      }
      return false;
   }

   /**
    * A missing attribute reads as 0, so writing 0 to it does nothing.
    */
   public void modifyValue(long value) {
      // if changed, write it out
      if (value != getLongValue()) { setValue(value); }
   }

   /**
    * A missing value is compared as "", so writing "" to a missing attribute is skipped. value
    * must be non-null.
    */
   public void modifyValue(String value) {
      String oldValue = getStringValue();
      // if changed, write it out
      if (!(value.equals((oldValue != null) ? oldValue : ""))) { setValue(value); }
   }

   /**
    * A missing attribute reads as false, so writing false creates nothing.
    */
   public void modifyValue(boolean value) {
      // if changed, write it out
      if (value != getBooleanValue()) { setValue(value); }
   }

   public void modifyValue(byte [] value) {
      if (!(value.equals(getByteValue()))) { setValue(value); }
   }

   public void removeAllComponents(){
      if (getAttribute() != null) { attribute.removeAllComponents(); }
   }

   /**
    * A null component returns false, which is how removeComponent(String) reports "no match".
    */
   public boolean removeComponent(ValueComponent comp) {
      if (comp != null && getAttribute() != null) { return attribute.removeComponent(comp); }
      else { return false; }
   }

   public boolean removeComponent(String value) {
      return removeComponent(findComponent(value));
   }

   /**
    * With no attribute, oldComp is ignored and newComp becomes the first value.
    */
   public boolean replaceComponent(ValueComponent oldComp, ValueComponent newComp) {
      if (getAttribute() == null) { return addComponent(newComp); } else {
         try { attribute.replaceComponent(oldComp, newComp); return true; }
	 catch (NamespaceException e) { return false; }
      }
   }

   public void setIntervalValue(long value) {
      setValue(value);
   }

   public void setValue(long value) {
      setValue(createValueComponent(new Long(value)));
   }

   /**
    * Example: the attribute holds A and B, and setValue(C) is called. A and B are copied into a
    * Vector before removeAllComponents, then C is added. If adding C fails, A and B are added
    * back. A null comp on an existing attribute changes nothing.
    */
   public void setValue(ValueComponent comp) {
      if (getAttribute() == null) { makeAttribute(comp); } else if (comp != null) {
         Vector oldValues = new Vector();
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

   public void setValue(byte [] value) {
      setValue(createValueComponent(value));
   }


   
}
