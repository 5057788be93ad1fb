package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.AdminError;

/**
 * A set of flags that define the attribute definition in NDS.
 * <p>
 * All possible flag sets are represented by individual names, as described
 * below. To query for a set of flags within an NDSAttributeFlag,
 * the "&" operator is used. For example, to determine if an
 * NDSAttributeFlag has the SINGLE_VALUED and SIZED flag bits set, the
 * expression "attrFlags & (SINGLE_VALUED | SIZED)" is used.
 * <p>
 * The following code fragment queries an NDSAttributeFlag object, attrFlags,
 * to scan for both the SINGLE_VALUED and SIZED flags:
 * <p><blockquote><pre>
 * NDSAttributeFlags attrFlags = new NDSAttributeFlags(NDSAttributeFlags.HIDDEN);
 * int flags = attrFlags.getFlags();
 * if ((flags & (NDSAttributeFlags.SINGLE_VALUED | NDSAttributeFlags.SIZED)) != 0) {
 *    // handle situation where the attrFlags has a bit set
 *    // that is singled valued or is sized.
 * }
 * </pre></blockquote><p>
 *
 * <p>Note that while the setFlag(int flagId) and clearFlag(int flagId)
 * methods are provided a user can make an NDSAttributeFlag 'unintelligent'
 * by combining flags together in ways that are nonsensical. That is
 * sort of your problem.
 */
public final class NDSAttributeFlags
    implements Cloneable{
    /** Attribute is single-valued */
    public static final int SINGLE_VALUED = 0x01;
    /** Attribute is sized for lower and upper bounds */
    public static final int SIZED = 0x02;
    /** Attribute is not removable. */
    public static final int NONREMOVABLE = 0x04;
    /** Attribute is read-only. */
    public static final int READ_ONLY = 0x08;
    /** Attribute is hidden */
    public static final int HIDDEN = 0x10;
    /** Attribute is a string. */
    public static final int STRING = 0x20;
    /** Attribute will be synchronized immediately */
    public static final int SYNC_IMMEDIATE = 0x40;
    /** Attribute can be read by [PUBLIC] */
    public static final int PUBLIC_READ = 0x80;
    /** Attribute will be read by servers */
    public static final int SERVER_READ = 0x100;
    /** Attribute value is managed by the server */
    public static final int WRITE_MANAGED = 0x200;
    /** Attribute is stored per replica */
    public static final int PER_REPLICA = 0x400;
    /** Attribute is operational */
    public static final int OPERATIONAL = 0x1000;
    /** Attribute holds 64-bit integers */
    public static final int INTEGER_64 = 0x40000;

    /**
     * Error code reported through AdminError if cloning fails.
     */
    private static final int CLONE_NOT_SUPPORTED = 1;

    private int flags;

    public NDSAttributeFlags(int flags){
        this.flags = flags;
    }

    /**
     * Get an int representation of the whole of this object.
     */
    public int getFlags(){
        return flags;
    }

    /**
     * Equal when the raw bit masks are identical. hashCode is not overridden to match this.
     */
    public boolean equals( Object obj ){
        if( obj instanceof NDSAttributeFlags ){
            NDSAttributeFlags attrFlags = (NDSAttributeFlags)obj;
            return ( attrFlags.flags == this.flags );
        }
        return false;
    }

    /**
     * Is the requested flag set?
     */
    public boolean isFlagSet( int flagId )
    {
        // True if any bit of flagId is set, so a combined mask such as SINGLE_VALUED | SIZED
        // matches when either bit is present.
        return (0 != (flags & flagId));
    }

    /** Set the specified flag.
     * @see #clearFlag
     */
    public void setFlag( int flagId )
    {
        flags |= flagId;
    }

    /** Clear the specified flag.
     * @see #setFlag
     */
    public void clearFlag( int flagId )
    {
        // Clears every bit in flagId and leaves the other bits as they are.
        flags &= ~flagId;
    }

    /** Get the display strings of the set flags; the sized flag also shows
        its bounds. */
    public String[] getStrings( long upper , long lower)
    {
        int count = 0;

        // The first pass counts the set flags so the result array can be sized exactly. Bits
        // missing from the table, such as 0x800, are never counted or shown.
        for( int indx = 0; indx < attrFlagTable.length; ++indx ){
            if( 0 != (flags & attrFlagTable[indx].flag) )
                ++count;
        }

        String flagStrings[] = new String[count];
        count = 0;

        for( int indx = 0; indx < attrFlagTable.length; ++indx ){
            if( 0 != (flags & attrFlagTable[indx].flag) ){
                // Sized is shown with its range, lower bound first; note that the parameters are
                // passed in the order (upper, lower).
                if( NDSAttributeFlags.SIZED == attrFlagTable[indx].flag){
                    flagStrings[ count++ ] = new String(attrFlagTable[indx].string+" ("+lower+".."+upper+")");
                }else{
                    flagStrings[ count++ ] = attrFlagTable[indx].string;
                }
            }
        }

        return flagStrings;
    }

    /** The flags with their display names, in display order. */

    private static final AttrFlag[] attrFlagTable = {
        new AttrFlag( NDSAttributeFlags.HIDDEN         , "Hidden"),
        new AttrFlag( NDSAttributeFlags.NONREMOVABLE   , "Non-removable"),
        new AttrFlag( NDSAttributeFlags.PER_REPLICA    , "Per replica"),
        new AttrFlag( NDSAttributeFlags.PUBLIC_READ    , "Public Read"),
        new AttrFlag( NDSAttributeFlags.READ_ONLY      , "Read-only"),
        new AttrFlag( NDSAttributeFlags.SERVER_READ    , "Server Read"),
        new AttrFlag( NDSAttributeFlags.SINGLE_VALUED  , "Single valued"),
        new AttrFlag( NDSAttributeFlags.SIZED          , "Sized"),
        new AttrFlag( NDSAttributeFlags.STRING         , "String"),
        new AttrFlag( NDSAttributeFlags.SYNC_IMMEDIATE , "Synchronize"),
        new AttrFlag( NDSAttributeFlags.WRITE_MANAGED  , "Write managed"),
	    new AttrFlag( NDSAttributeFlags.OPERATIONAL, "Operational"),
        new AttrFlag( NDSAttributeFlags.INTEGER_64, "Integer_64")
    };

    /**
     * This implementation of the Cloneable interface is, strictly speaking,
     * unnecessary since this class doesn't reference anything else. It is only
     * shown here as an example for how flags should be cloned when they do.
     */
    public Object clone()
    {
        try{
            // Object.clone gives a shallow copy, which is enough because the only state is an int.
            return super.clone();
        } catch (CloneNotSupportedException ex) {
            throw new AdminError(CLONE_NOT_SUPPORTED, getClass());
        }
    }
}
