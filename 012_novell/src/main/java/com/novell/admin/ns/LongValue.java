package com.novell.admin.ns;

/**
 * The LongValue class is a representation of directory syntaxes such as Integer and Counter.
 * <p> This is used to store values that apply long attribute information.
 * 
 * @see Value
 */
public final class LongValue extends Value 
{
	
	private Long value;

	/**
	 * <p>Creates a LongValue object with a single value from a Long (wrapper) and a Syntax.
	 * @param syntax Information about the Syntax associated with the LongValue 
	 * @param longValue The Long (wrapped) value which will be used to create the value 
	 */
    public LongValue(Syntax syntax, Long longValue) 
    {
    	super(syntax);
		// The Long is stored as given; a null here makes getValue and getSignedValue throw
		// NullPointerException later.
		value = longValue;
    }

    /**
     * Creates a LongValue object with a single value from a long (primitive) and a Syntax.
     * @param syntax - Information about the Syntax associated with the Value 
     * @param longValue - The long value which will be cast into a Long for the value 
     */
    public LongValue(Syntax syntax, long longValue) 
    {
    	super(syntax);
		value = new Long (longValue);
    }

    /**
     * Returns the value associated with this object.
     * @return long - the current value
     */
    public long getValue() 
    {
        return value.longValue();
    }    
    /** 
     * Returns the value associated with this object.
     * @return Long - the current value
     */
    public Long getLongValue() 
    {
        return value;
    }    

	/**
	 * <p>Returns the value associated with this object as a Long.
	 * @return Object - the current value 
	 */
	public Object getObjectValue()
	{
		return value;
	}
    
    /**
     * Returns the decimal text of the value, with a leading minus sign when it is negative.
     */
    public String getSignedValue()
    {
        return value.toString();
    }

}
