package com.novell.admin.ns.fs.nw;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.ListStrategy;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.fs.FSSyntax;

import java.util.Enumeration;
import java.util.Vector;

/// <summary>
/// Generates NW VolumeRestriction property values
/// </summary>
public final class VolumeRestrictionStrategy extends ListStrategy
{
    /// <summary>
    /// Creates an ValueComponent object with no value using SYN_VOL_RESTRICTION
    /// </summary>
    /// <returns>An ValueList object with no values</returns>    
    public ValueComponent createValueComponent()
    {
        // The list always holds four slots in this order: a string, then three integers; the
        // facade reads them by position 0 to 3.
        ValueList vl = new ValueList(NWFSSyntax.SYN_VOL_RESTRICTION);
        // Slots are created empty, so a default value has the same shape as one built from a
        // vector.
        vl.initList(FSSyntax.SYN_STRING.createValueComponent());
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
        return vl;
    }

    /// <summary>
    /// Creates an ValueList object with the given value using SYN_VOL_RESTRICTION
    /// </summary>
    /// <param name="val">A 4 element vector containing a string value
    /// followed by three integer values</param>
    /// <returns>An ValueList object with values</returns>    
    public ValueComponent createValueComponent(Object val)
        throws ComponentCreationException
    {
    // Anything other than a Vector of exactly four elements is rejected with
    // ComponentCreationException; a three- or five-element vector fails here, not later.
    if((val instanceof Vector) && (((Vector)val).size() == 4))
        {
            ValueList vl = new ValueList(NWFSSyntax.SYN_VOL_RESTRICTION);
            // Locking the vector keeps other code that synchronizes on it from changing it while
            // its four elements are read in order.
            synchronized (val)
            {
                Enumeration en = ((Vector)val).elements();
                // The first element must suit the string syntax and the next three the integer
                // syntax; the element syntax decides whether a value fits.
                vl.initList(FSSyntax.SYN_STRING.
                                         createValueComponent(en.nextElement()));
                vl.initList(FSSyntax.SYN_INTEGER.
                                        createValueComponent(en.nextElement()));
                vl.initList(FSSyntax.SYN_INTEGER.
                                        createValueComponent(en.nextElement()));
                vl.initList(FSSyntax.SYN_INTEGER.
                                        createValueComponent(en.nextElement()));
            }
            return vl;
        }
        throw new ComponentCreationException();
    }


    /// <summary>
    /// Creates a VolumeRestrictionFacade object from a generic ValueComponent
    /// whose syntax is SYN_VOL_RESTRICTION
    /// </summary>
    /// <param name="val">An ValueList object with a SYN_VOL_RESTRICTION syntax</param>
    /// <returns>A Facade object.</returns>    
    public Object createFacade(ValueComponent val)
        throws IncompatibleComponentException
    {
        // A component that is not a ValueList fails here with ClassCastException, before the
        // facade can check its syntax.
        return new VolumeRestrictionFacade((ValueList) val);
    }
}
