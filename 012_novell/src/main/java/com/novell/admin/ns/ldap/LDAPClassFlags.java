package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;

/**
 * Mutable bit set of class flags; clone copies the int, giving an independent object.
 */
public final class LDAPClassFlags
    implements Cloneable
{
    ////////////////////////////////////////////////////////
    // constants
    ////////////////////////////////////////////////////////

    public static final int EFFECTIVE_CLASS        = 0x00000001;
    /**
     * Single bits, so they can be combined and tested together.
     */
    public static final int AUXILIARY_CLASS        = 0x00000002;
    public static final int CONTAINER_CLASS        = 0x00000004;
    public static final int NONREMOVABLE_CLASS     = 0x00000008;

    ////////////////////////////////////////////////////////
    // member data
    ////////////////////////////////////////////////////////

    private static final int CLONE_NOT_SUPPORTED = 1;

    private int flags;

    ////////////////////////////////////////////////////////
    // constructor
    ////////////////////////////////////////////////////////

    public LDAPClassFlags( int flags ) {
        this.flags = flags;
    }

    ////////////////////////////////////////////////////////
    // public methods
    ////////////////////////////////////////////////////////

    /**
     * Returns the flags of this <code>LDAPClassFlags</code> as an <code>int</code>.
     */

    public int getFlags() {
        return flags;
    }

    /**
     * Returns true if the specified object is an <code>LDAPClassFlags</code>
     * with the same flag bits set as this one.
     * @param obj the <code>object</code> to which this <code>LDAPClassFlags</code> is to be compared.
     */

    public boolean equals( Object obj ) {
        if ( obj instanceof LDAPClassFlags ) {
            LDAPClassFlags classFlags = (LDAPClassFlags)obj;
            return( classFlags.flags == flags );
        }

        return false;
    }

    /**
     *  Returns true if the flag indicated by the flagId is set.
     * @param  flagId     the flag bits to test.
     */

    public boolean isFlagSet( int flagId ) {
        return( 0 != ( flags & flagId ) );
    }

    /**
     * Sets a flag in this <code>LDAPClassFlags</code> object.
     *
     * @param  flagId     the flag bits to set.
     */

    public void setFlag( int flagId ) {
        flags |= flagId;
    }

    /**
     *  Clears a flag in this <code>LDAPClassFlags</code> object.
     * @param  flagId     the flag bits to clear.
     */

    public void clearFlag( int flagId ) {
        flags &= ~flagId;
    }
    
    public Object clone() {
        try {
            return (LDAPClassFlags)super.clone();
        }
        catch ( CloneNotSupportedException ex ) {
            // this should never happen
            throw new AdminError( CLONE_NOT_SUPPORTED , getClass() );
        }
    }

    /**
     * Table order sets the order of the strings returned by getStrings.
     */
    private static final ClassFlag[] classFlagTable =
        {
            new ClassFlag( EFFECTIVE_CLASS   , "Effective"      ) ,
            new ClassFlag( AUXILIARY_CLASS   , "Auxiliary"      ) ,
            new ClassFlag( CONTAINER_CLASS   , "Container"      ) ,
            new ClassFlag( NONREMOVABLE_CLASS, "Non-removable"  ) ,
        } ;

    /**
     *  Returns an array of Strings that match each of the set flags in
     *  this <code>LDAPClassFlags</code> object.
     */

    public String[] getStrings() {
        // First pass sizes the result exactly; bits not in the table are ignored.
        int count = 0;
        for ( int indx = 0; indx < classFlagTable.length; indx++ ) {
            if ( 0 != ( flags & classFlagTable[indx].flag ) )
                count++;
        }

        String[] flagStrings = new String[count];
        count = 0;
        for ( int indx = 0; indx < classFlagTable.length; indx++ ) {
            if ( 0 != ( flags & classFlagTable[indx].flag ) )
                flagStrings[count++] = classFlagTable[indx].string;
        }

        return flagStrings;
    }
}
