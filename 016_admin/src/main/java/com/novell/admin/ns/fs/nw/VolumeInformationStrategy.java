/*
 * Defines how a SYN_VOL_INFORMATION list is built: as an empty template with default components,
 * as a filled list from a 41-element Vector, and as a VolumeInformationFacade over an existing
 * list. Both builders add components in the same type order: a string, five integers, a boolean,
 * thirty integers, a string, a time and two integers. That order must match the indices that
 * VolumeInformationFacade reads. The filled builder walks the Vector in order while it holds the
 * Vector's lock, and hands each element to the matching FSSyntax.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSSyntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * Final, so no subclass can override the builders and change the 41-slot layout.
 */
public final class VolumeInformationStrategy extends ListStrategy {
        
    /**
     * Keeps no state; every call to a builder creates a new ValueList.
     */
    public VolumeInformationStrategy() {
    }

    /**
     * Builds a list of default components, one per slot, with no input. The slot types must follow
     * the same order as the filled builder below, because the facade casts by index.
     */
    public ValueComponent createValueComponent() {
        ValueList vl = new ValueList(NWFSSyntax.SYN_VOL_INFORMATION);        
        // Slot 0, read back as the volume name.
        vl.initList(FSSyntax.SYN_STRING.createValueComponent()); 
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent()); 
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent()); 
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent()); 
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        // Slot 6, the only boolean, read by getVolumeIsRemovable.
        vl.initList(FSSyntax.SYN_BOOLEAN.createValueComponent());
        // Slots 7 to 36 are thirty integers in a row; adding or removing a line here shifts the
        // directory-services name and date slots.
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        // Slot 37 is a string, slot 38 a time, and slots 39 and 40 are integers.
        vl.initList(FSSyntax.SYN_STRING.createValueComponent());      
        vl.initList(FSSyntax.SYN_TIME.createValueComponent());        
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());     
        return vl;
    }
      
    /**
     * Builds a filled list from a Vector of exactly 41 elements, in the order that createValueList
     * in VolumeInformationFacade puts them.
     */
    public ValueComponent createValueComponent(Object vals)
    throws ComponentCreationException {
        
        // Any non-Vector argument, null included, or a Vector whose size is not 41, throws
        // ComponentCreationException before any list is built.
        if( !(vals instanceof Vector) 
            || (null==vals)
            || (41 != ((Vector)vals).size())) {                
                throw new ComponentCreationException();
        }
        else {
              ValueList vl = new ValueList(NWFSSyntax.SYN_VOL_INFORMATION);                 
              // Locks the Vector, so other threads that use Vector's own synchronized methods
              // cannot change it while the enumeration walks it.
              synchronized(vals) {
                  // The enumeration is read strictly in order, one nextElement per slot, so
                  // element i of the Vector becomes slot i of the list.
                  Enumeration e = ((Vector)vals).elements();
                     
                  vl.initList(FSSyntax.SYN_STRING.createValueComponent(
                    e.nextElement()));             //  StringValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue  
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  // Element 6 goes to the boolean syntax; createValueList supplies a Boolean here.
                  vl.initList(FSSyntax.SYN_BOOLEAN.createValueComponent(
                    e.nextElement()));             //  BooleanValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue             
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue                   
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  // Element 37 goes to the string syntax, and element 38 goes to the time syntax,
                  // where createValueList supplies the object from NPackedDateTime.
                  vl.initList(FSSyntax.SYN_STRING.createValueComponent(
                    e.nextElement()));             //  StringValue               
                  vl.initList(FSSyntax.SYN_TIME.createValueComponent(
                    e.nextElement()));             //  DateValue  
                  // The last two integers, slots 39 and 40.
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
                  vl.initList(FSSyntax.SYN_INTEGER.createValueComponent(
                    e.nextElement()));             //  LongValue
 
              }
    
              // The returned list carries SYN_VOL_INFORMATION, which is the syntax that
              // VolumeInformationFacade's constructor checks for.
              return vl;        
        }
    }

    /**
     * Wraps a component in the facade. A component that is not a ValueList throws
     * ClassCastException here, and a ValueList of another syntax makes the facade constructor
     * throw IncompatibleComponentException.
     */
    public Object createFacade(ValueComponent vc)
    throws IncompatibleComponentException {
        return new VolumeInformationFacade((ValueList)vc);
    }    
}
