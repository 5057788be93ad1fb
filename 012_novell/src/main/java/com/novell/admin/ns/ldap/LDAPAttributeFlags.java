/*
 * A mutable set of attribute property bits held in one int. Each public constant is a single-bit
 * mask, so callers can combine them with OR, test them with isFlagSet, and change them in place
 * with setFlag and clearFlag. clone gives an independent copy, which owners such as
 * LDAPAttributeDefinition take before storing or handing out flags. getStrings turns the set bits
 * into display labels by walking a fixed table of mask and label pairs.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.common.exceptions.AdminError;

/**
 * Equality depends only on the stored int, so two instances built from the same value compare
 * equal.
 */
public final class LDAPAttributeFlags
    implements Cloneable
{
    ////////////////////////////////////////////////////////
    // constants
    ////////////////////////////////////////////////////////

    public static final int SINGLE_VALUED	     = 0x00000001;
    /**
     * Each mask is a distinct bit, so masks combine without overlap; for example SINGLE_VALUED |
     * READ_ONLY is 0x9, and isFlagSet reports both as set.
     */
    public static final int SIZED                    = 0x00000002;
    public static final int NONREMOVABLE             = 0x00000004;
    public static final int READ_ONLY                = 0x00000008;
    public static final int HIDDEN                   = 0x00000010;
    public static final int NO_SYNC_IMMEDIATE        = 0x00000040;
    public static final int PUBLIC_READ              = 0x00000080;
    public static final int SERVER_READ              = 0x00000100;
    public static final int WRITE_MANAGED            = 0x00000200;
    public static final int PER_REPLICA              = 0x00000400;
    public static final int SCHEDULE_SYNC_NEVER      = 0x00000800;
    public static final int OPERATIONAL              = 0x00001000;
    public static final int SPARSE_REQUIRED          = 0x00002000;
    public static final int SPARSE_OPERATIONAL       = 0x00004000;
    public static final int BOTH_MANAGED             = 0x00008000;
    public static final int ENCRYPTED_SYNC           = 0x00010000;

    ////////////////////////////////////////////////////////
    // member data
    ////////////////////////////////////////////////////////

    private static final int CLONE_NOT_SUPPORTED = 1;
    /**
     * The only instance state. setFlag and clearFlag change it in place, so a caller that must not
     * see later changes should hold a clone.
     */
    private int flags;

    ////////////////////////////////////////////////////////
    // constructor
    ////////////////////////////////////////////////////////

    public LDAPAttributeFlags( int flags )
    {
        this.flags = flags;
    }

    ////////////////////////////////////////////////////////
    // public methods
    ////////////////////////////////////////////////////////

    public int getFlags()
    {
        return flags;
    }

    public boolean equals( Object obj )
    {
        if ( obj instanceof LDAPAttributeFlags )
        {
            LDAPAttributeFlags attrFlags = (LDAPAttributeFlags)obj;
            // Compares the raw int, so bits that have no named constant also affect equality.
            return( attrFlags.flags == flags );
        }

        return false;
    }

    public boolean isFlagSet( int flagId )
    {
        // True if any bit of flagId is set, so a combined mask such as SIZED | HIDDEN passes when
        // either bit is present. A flagId of 0 always yields false.
        return( 0 != ( flags & flagId ) );
    }

    public void setFlag( int flagId )
    {
        // Setting a bit that is already set leaves the value unchanged, so repeated calls are
        // harmless.
        flags |= flagId;
    }

    public void clearFlag( int flagId )
    {
        // Clears only the given bits; for example, flags 0x9 with clearFlag(0x8) becomes 0x1.
        flags &= ~flagId;
    }

    public Object clone()
    {
        try
        {
            // Object.clone copies the int field, so later setFlag or clearFlag calls on the copy
            // do not affect this instance.
            return (LDAPAttributeFlags)super.clone();
        }
        catch ( CloneNotSupportedException ex )
        {
            // this should never happen
            throw new AdminError( CLONE_NOT_SUPPORTED , getClass() );
        }
    }

    /**
     * The order of this table fixes the order of the labels that getStrings returns. Set bits that
     * have no entry here produce no label.
     */
    private static final AttrFlag[] attrFlagTable =
        {
            new AttrFlag( SINGLE_VALUED  , "Single valued"                   ) ,
            new AttrFlag( SIZED          , "Sized"                           ) ,
            new AttrFlag( NONREMOVABLE   , "Non-removable"                   ) ,
            new AttrFlag( READ_ONLY      , "Read-only"                       ) ,
            new AttrFlag( HIDDEN         , "Hidden"                          ) ,
            new AttrFlag( NO_SYNC_IMMEDIATE, "Delayed Synchronize"           ) ,
            new AttrFlag( PUBLIC_READ    , "Public Read"                     ) ,
            new AttrFlag( SERVER_READ    , "Server Read"                     ) ,
            new AttrFlag( WRITE_MANAGED  , "Write managed"                   ) ,
            new AttrFlag( PER_REPLICA    , "Per replica"                     ) ,
            new AttrFlag( SCHEDULE_SYNC_NEVER    ,
                          "Never schedule synch"                             ) ,
            new AttrFlag( OPERATIONAL    , "Operational"                     ) ,
            new AttrFlag( SPARSE_REQUIRED, "Sparse Required"                 ) ,
            new AttrFlag( SPARSE_OPERATIONAL , "Sparse Operational"          ) ,
            new AttrFlag( BOTH_MANAGED , "Both Managed"                      ) ,
            new AttrFlag( ENCRYPTED_SYNC,    "Encrypted synch"               )
        } ;


    /**
     * Two passes over the table: the first counts matching bits so the array is sized exactly, and
     * the second fills it. Note that the parameters are upper first, then lower.
     */
    public String[] getStrings( long upper , long lower )
    {
        int count = 0;
        for ( int indx = 0; indx < attrFlagTable.length; indx++ )
        {
            if ( 0 != ( flags & attrFlagTable[indx].flag ) )
                count++;
        }

        String[] flagStrings = new String[count];
        count = 0;
        for ( int indx = 0; indx < attrFlagTable.length; indx++ )
        {
            if ( 0 != ( flags & attrFlagTable[indx].flag ) )
            {
                if ( SIZED == attrFlagTable[indx].flag )
                {
                    String lowerStr = "";
                    // A bound equal to Integer.MIN_VALUE or Integer.MAX_VALUE counts as open and
                    // is left blank. For example, lower 1 and upper Integer.MAX_VALUE give "Sized
                    // (1..)", and both open give "Sized (..)".
                    if( lower != Integer.MIN_VALUE ) {
                        lowerStr = Long.toString( lower );
                    }

                    String upperStr = "";
                    if( upper != Integer.MAX_VALUE ) {
                        upperStr = Long.toString( upper );
                    }
                    flagStrings[count++] = new String( attrFlagTable[indx].string
                                                       + " (" + lowerStr
                                                       + ".." + upperStr + ")");
                }
                else
                    flagStrings[count++] = attrFlagTable[indx].string;
            }
        }

        return flagStrings;
    }
}
