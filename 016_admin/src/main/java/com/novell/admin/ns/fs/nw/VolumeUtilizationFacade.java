package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

/// <summary>
/// Facade for NW VolumeUtilization property values
/// </summary>
public class VolumeUtilizationFacade extends ValueListFacade
{
    /**
     * Error code passed to AdminError when the value list cannot be built.
     */
    private static final int COMP_CREATE = 1;

    /// <summary>
    /// Constructs an ValueList object using SYN_VOL_UTILIZATION with the given values
    /// </summary>
    /// <param name="name">The name of the volume.</param>
    /// <param name="usedDirs">The number of used directories on the volume</param>
    /// <param name="usedFiles">The number of used files on the volume</param>
    /// <param name="usedBlocks">The number of used blocks on the volume</param>
    /// <returns>An ValueList object with the values given</returns>    
    public static ValueList createValueList(String name,
                        long usedDirs, long usedFiles, long usedBlocks)
    {
        // Builds a four-element vector in the order the strategy expects: name, used directories,
        // used files, used blocks.
        try
        {
        Vector v = new Vector();
            v.addElement((name)); 
        // Each long is boxed to a Long, so the integer syntax receives Long objects.
        v.addElement((Long)usedDirs); 
        v.addElement((Long)usedFiles); 
        v.addElement((Long)usedBlocks); 
            return (ValueList)(
                NWFSSyntax.SYN_VOL_UTILIZATION.createValueComponent(v));
        }
        catch (ComponentCreationException e)
        {
            // The checked creation failure becomes an unchecked AdminError, so callers need no
            // throws clause.
            throw new com.novell.admin.common.exceptions.AdminError(COMP_CREATE,"com.novell.admin.ns.fs.VolumeUtilizationFacade");
        }
    }



    public String getName()
    {
        // Position 0 holds the name, as placed by createValueList and the strategy.
        return (((StringValue)super.valueList.getElementAt(0)).getValue());
    }


    public long getUsedDirectories()
    {
        // Positions 1 to 3 hold used directories, files and blocks; the casts assume the integer
        // syntax yields LongValue elements.
        return (((LongValue)super.valueList.getElementAt(1)).getValue());
    }

 
    public long getUsedFiles()
    {
        return (((LongValue)super.valueList.getElementAt(2)).getValue());
    }

 
    public long getUsedBlocks()
    {
        return (((LongValue)super.valueList.getElementAt(3)).getValue());
    }
    
    public VolumeUtilizationFacade(ValueList val)
        throws IncompatibleComponentException
    {
        super(val);
        // Only lists whose syntax is the exact SYN_VOL_UTILIZATION instance are accepted; a list
        // of any other syntax is rejected even if it also holds four elements.
        if (val.getSyntax() != NWFSSyntax.SYN_VOL_UTILIZATION)
        {
            throw new IncompatibleComponentException();
        }
    }

}
