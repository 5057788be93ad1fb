package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

/**
 * A base class for strategies that handle value components containing integer
 * values.
 */
public abstract class IntegerStrategy implements ValueStrategy
{
    /**
     * Local error codes passed to AdminError. They are unique only within this class.
     */
    private static final int BAD_EQUAL_OBJ = 1;
    private static final int BAD_COMPARE_OBJ =2;
    protected static final int WITHIN_BOUNDS = 3;
    private static final int BAD_TOSTRING_OBJ =4;
    
    /**
     * Returns the syntax associated with this strategy.
     *
     * @return The syntax associated with this strategy.
     */
    public abstract Syntax getSyntax();
    
    /**
     * Returns true if both value components are of the same syntax and contain
     * the same value.
     *
     * @param  vc1  The first value component involved in the comparison.
     * @param  vc2  The other value component involved in the comparison.
     */
    public boolean equals(ValueComponent vc1, ValueComponent vc2)
    {
        boolean equal = false;
        // Only vc1 is type-checked. If vc2 has the same syntax but is not a LongValue, the cast
        // throws ClassCastException instead of AdminError. Different syntaxes give false without
        // any cast.
        if(vc1 instanceof LongValue)
        {
            if(vc1.getSyntax() == vc2.getSyntax())
            {
                LongValue lv1 = (LongValue)vc1;
                LongValue lv2 = (LongValue)vc2;
                if(lv1.getValue() == lv2.getValue())
                {
                    equal = true;
                }
            }
        }
        else
        {
            throw new AdminError(BAD_EQUAL_OBJ, getClass());
        }
        return(equal);
    }
    
    /**
     * Returns a negative number if vc1 is less than vc2, 0
     * if they are equal and a positive number if  vc1 is
     * greater than vc2.
     *
     * @param  vc1  The first value component involved in the comparison.
     * @param  vc2  The second value component involved in the comparison.
     */
    public long compare(ValueComponent vc1, ValueComponent vc2)
    {
        long retval = 0;
        if(vc1 instanceof LongValue && vc2 instanceof LongValue)
        {
            if(vc1.getSyntax() != vc2.getSyntax())
            {
                // Syntax ids are subtracted, so values of different syntaxes sort by id before
                // their numbers are compared.
                retval = vc1.getSyntax().getId() - vc2.getSyntax().getId();
            }
            else
            {
                LongValue lv1 = (LongValue)vc1;
                LongValue lv2 = (LongValue)vc2;
                // A plain subtraction, which can overflow for values far apart. For example,
                // Long.MIN_VALUE minus 1 wraps to a positive result.
                retval = lv1.getValue() - lv2.getValue();
            }
        }
        else
        {
            throw new AdminError(BAD_COMPARE_OBJ, getClass());
        }
        return(retval);
            
    }
            
    /**
     * Returns a string representation of the value.
     *
     * @return  A string representation of the value.
     */
    public String toString(ValueComponent value)
    {
        if(value instanceof LongValue)
        {
            return(((LongValue)value).getLongValue().toString());
        }
        else
        {
            throw new AdminError(BAD_TOSTRING_OBJ, getClass());
        }
    }
            
        /**
     * Returns true if the object can be converted into a value component.
     *
     * @return  True if the object can be converted into a value component.
     */
    public boolean canCreateValue(Object obj)
    {
        // Any Number is accepted, including floating point values, which are truncated later by
        // longValue(). A String is accepted only if Long.parseLong succeeds; "12" passes and "1.5"
        // does not.
        boolean retval = false;
        if(obj instanceof Number)
        {
            retval = true;
        }
        else if(obj instanceof String)
        {
            try
            {
                /* Try converting the string to a long, and return true if successful */
                Long.parseLong((String)obj);
                retval = true;
            }
            catch(NumberFormatException nfe)
            {
                retval = false;
            }
        }
        return(retval);
    }
            
            /**
             * Converts an object into this strategy's corresponding value component.
             * Incompatible object types will cause this method to throw an exception.
             *
             * @param  obj  The object to convert.
             * @return The resulting value component.
             */
        public ValueComponent createValueComponent(Object obj) throws ComponentCreationException
    {
        ValueComponent retval = null;
        if(obj instanceof Number)
        {
            // Converts through longValue(), so 3.9 becomes 3 and no error is raised.
            retval = new LongValue(getSyntax(), ((Number)obj).longValue());
        }
        else if(obj instanceof String)
        {
            try
            {
                long lval = Long.parseLong((String)obj);
                retval = new LongValue(getSyntax(), lval);
            }
            catch(java.lang.NumberFormatException nfe)
            {
                // A parse failure is turned into the checked creation exception, so callers never
                // see NumberFormatException.
                throw new ComponentCreationException();
            }
        }
        else
        {
            throw new ComponentCreationException();
        }
        return(retval);
    }
        
        /**
     * Creates a new value component.
     *
     * @return  A new value component.
     */
    public ValueComponent createValueComponent()
    {
        ValueComponent retval;
        retval = new LongValue(getSyntax(), 0L);
        return(retval);
    }
        
        /**
     * Returns true if the value is within a specified range.
     *
     * @param  value  The value to compare.
     * @param  lower  The lowest allowable value.
     * @param  upper  The highest allowable value.
     * @return True if the value is within the range.
     */
    public boolean isWithinBounds(ValueComponent value, long lower, long upper)
    {
        boolean is = false;
        if(value instanceof LongValue)
        {
            long lval = ((LongValue)value).getValue();
            // Both limits are inclusive.
            if(lval >= lower && lval <= upper)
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
