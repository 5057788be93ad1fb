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
/// Generates NW VolumeUtilization property values
/// </summary>
public final class VolumeUtilizationStrategy extends ListStrategy
{
    /// <summary>
    /// Creates an ValueComponent object with no value using SYN_VOL_UTILIZATION
    /// </summary>
    /// <returns>An ValueList object with no values</returns>    
    public ValueComponent createValueComponent()
    {
        // Same four-slot layout as the restriction strategy, a string then three integers, but
        // tagged with SYN_VOL_UTILIZATION so VolumeUtilizationFacade accepts it.
        ValueList vl = new ValueList(NWFSSyntax.SYN_VOL_UTILIZATION);
        vl.initList(FSSyntax.SYN_STRING.createValueComponent());
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
        vl.initList(FSSyntax.SYN_INTEGER.createValueComponent());
        return vl;
    }

    /// <summary>
    /// Creates an ValueList object with a given value using SYN_VOL_UTILIZATION
    /// </summary>
    /// <param name="val">A 4 element vector containing the volume name
    /// followed by three integer values</param>
    /// <returns>An ValueList object with values</returns>    
    public ValueComponent createValueComponent(Object val)
        throws ComponentCreationException
    {
        // Only a Vector of exactly four elements is accepted; anything else, including null,
        // throws ComponentCreationException.
        if ((val instanceof Vector) && (((Vector) val).size() == 4))
        {
            ValueList vl = new ValueList(NWFSSyntax.SYN_VOL_UTILIZATION);
            // The lock keeps other code that synchronizes on the vector from changing it while the
            // enumeration walks it.
            synchronized(val)
            {
                Enumeration en = ((Vector)val).elements();
                // Element order matters: name first, then used directories, files and blocks,
                // matching VolumeUtilizationFacade.createValueList.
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
    /// Creates a VolumeUtilizationFacade object from the 
    /// generic ValueComponent using SYN_VOL_UTILIZATION
    /// </summary>
    /// <param name="val">An ValueList with the syntax 
    /// SYN_VOL_UTILIZATION</param>
    /// <returns>A Facade object</returns>    
    public Object createFacade(ValueComponent val)
        throws IncompatibleComponentException
    {
        // The facade constructor checks the syntax and throws IncompatibleComponentException on a
        // mismatch.
        return new VolumeUtilizationFacade((ValueList)val);
    }
}
