/*
 * Wraps byte arrays in HexValue components tagged with the syntax a subclass supplies through
 * getSyntax, then orders them, renders them as hex text and checks their length against bounds.
 * Passing anything that is not a HexValue to compare, equals, toString or isWithinBounds throws
 * AdminError with a class-specific code.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

public abstract class HexStrategy implements ValueStrategy
{
    private static final int BAD_COMPARE_OBJ = 1;
    private static final int WITHIN_BOUNDS = 2;
    private static final int BAD_TOSTRING_OBJ =3;
    public boolean canCreateValue(Object obj)
    {
        return(obj instanceof byte []);
    }
    
    public ValueComponent createValueComponent()
    {
        // The no-argument form yields a one-byte zero array rather than an empty one.
        return(new HexValue(getSyntax(), new byte[1]));
    }
    
    public ValueComponent createValueComponent(Object obj) throws ComponentCreationException
    {
        if(obj instanceof byte[])
        {
            return(new HexValue(getSyntax(), (byte [])obj));
        }
        // Anything but a byte array, including null, is rejected, matching canCreateValue.
        throw new ComponentCreationException();
    }
    
    public abstract Syntax getSyntax();
    
    public boolean equals(ValueComponent vc1, ValueComponent vc2)
    {
        boolean equal = false;
        // Equality is defined by compare, so a non-HexValue argument throws AdminError here too.
        if(compare(vc1, vc2) == 0)
        {
            equal = true;
        }
        return(equal);
    }
    
    public long compare(ValueComponent vc1, ValueComponent vc2)
    {
        long retval = 0;
        if(vc1 instanceof HexValue && vc2 instanceof HexValue)
        {
            // Syntaxes are compared by reference, and mismatched ones are ordered by id difference
            // before any bytes are read.
            if(vc1.getSyntax() != vc2.getSyntax())
            {
                retval = vc1.getSyntax().getId() - vc2.getSyntax().getId();
            }
            else
            {
                HexValue hv1 = (HexValue) vc1;
                HexValue hv2 = (HexValue) vc2;
                byte buff1[] = hv1.getValue();
                byte buff2[] = hv2.getValue();
                int length = buff1.length < buff2.length ? buff1.length
                : buff2.length;
                for(int i = 0;i < length;i++)
                {
                    if(buff1[i] != buff2[i])
                    {
                        // Bytes are signed, so (byte)0x80 is -128 and sorts below 0x7F: 127 -
                        // (-128) gives 255.
                        retval = buff1[i] - buff2[i];
                        break;
                    }
                }
                if(retval == 0)
                {
                    // This is reached only when the shorter array is a prefix of the other: {1,2}
                    // against {1,2,3} gives 2 - 3 = -1.
                    retval = buff1.length - buff2.length;
                }
            }
        }
        else
        {
            throw new AdminError(BAD_COMPARE_OBJ, getClass());
        }
        return(retval);
    }
    
    public String toString(ValueComponent vc)
    {
        if(vc instanceof HexValue)
        {
            return(NSUtil.toHexString(((HexValue)vc).getValue()));
        }
        else
        {
            throw new AdminError(BAD_TOSTRING_OBJ, getClass());
        }
    }
    
    public boolean isWithinBounds(ValueComponent vc, long lower, long upper)
    {
        boolean is = false;
        if(vc instanceof HexValue)
        {
            // Bounds apply to the length HexValue reports, not to the byte values, and both ends
            // are inclusive.
            long size = ((HexValue)vc).getLength();
            if(size >= lower && size <= upper)
            {
                is = true;
            }
        }
        else
        {
            throw new AdminError(WITHIN_BOUNDS, getClass());
        }
        return(is);
    }
}
