/*
 * Wraps a four-slot SYN_VOL_RESTRICTION list that holds a name, an object ID, a restriction and an
 * in-use value, and builds such lists from raw values. The slot positions come from the constants
 * at the end of the class, and createValueList adds the elements in that same order. Only the name
 * and the restriction have setters.
 */
package com.novell.admin.ns.fs.nw;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.IncompatibleComponentException;
import com.novell.admin.ns.LongValue;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.ValueList;
import com.novell.admin.ns.ValueListFacade;

import java.util.Vector;

public class VolumeRestrictionFacade extends ValueListFacade {

    /**
     * The Vector order must match NAME_POS through IN_USE_POS. A creation failure is rethrown as
     * AdminError, which needs no throws clause.
     */
    public static ValueList createValueList(String name, 
                                            long objectID, 
                                            long restriction, 
                                            long inUse) {
        try {
            Vector v = new Vector();
            v.addElement(name);
            v.addElement(new Long(objectID));
            v.addElement(new Long(restriction));
            v.addElement(new Long(inUse));
            return (ValueList)
            NWFSSyntax.SYN_VOL_RESTRICTION.
                    createValueComponent(v);
        }
        catch (ComponentCreationException ce) {
            throw new AdminError(COMP_CREATE,
                "com.novell.admin.ns.fs.VolumeRestrictionFacade");
        }
    }
    
    public String getName() {
        return ((StringValue)valueList.getElementAt(NAME_POS)).getValue();
        }
    
    /**
     * Name and restriction are changed through the inherited replace helpers at their fixed
     * positions; this class offers no setter for the object ID or the in-use value.
     */
    public void setName(String n) {
        replaceStringValue(n, NAME_POS);
    }
    
    public long getObjectID() { 
        return ((LongValue)valueList.getElementAt(OBJECT_ID_POS)).getValue();
    }
    
    public long getRestriction() {
        return ((LongValue)valueList.getElementAt(RESTRICTION_POS)).getValue();  
    }
    
    public void setRestriction(long restriction) {
        replaceLongValue(restriction, RESTRICTION_POS);
    }
    
    public long getInUse() {
        return ((LongValue)valueList.getElementAt(IN_USE_POS)).getValue();  
    }
    
    /**
     * Lists of any other syntax are refused, so the position constants are only applied to lists
     * tagged SYN_VOL_RESTRICTION.
     */
    public VolumeRestrictionFacade(ValueList vl) 
    throws IncompatibleComponentException {
        super(vl);
        if( vl.getSyntax() != NWFSSyntax.SYN_VOL_RESTRICTION) {
            throw new IncompatibleComponentException();
        }
    }    

    //Constants for value list positions.
    private static final int NAME_POS               = 0;
    private static final int OBJECT_ID_POS          = 1;
    private static final int RESTRICTION_POS        = 2;
    private static final int IN_USE_POS             = 3;

    /**
     * Error code passed to AdminError in createValueList; Java allows a field to be declared after
     * the methods that use it.
     */
    private static final int COMP_CREATE = 1;
}
