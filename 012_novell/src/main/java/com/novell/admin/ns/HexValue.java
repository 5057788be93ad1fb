package com.novell.admin.ns;

/**
 * The HexValue class is a representation of directory syntaxes such as OCT, HEX, and Integer8. 
 * <p> This is used to store the byte array information that applies to data values composed of opaque, 
 *    hexadecimal, or octet information.
 * 
 * @see Value
 */
public final class HexValue extends Value
{
	private byte[] value;
    private boolean isInteger64 = false;
    public boolean isInteger64() {return isInteger64;}
    public void setInteger64(boolean isInteger64) {this.isInteger64 = isInteger64;	}
	/**
	 * <p>Creates an HexValue object with a byte[] value and a Syntax 
	 * @param syntax Contains information about the Syntax associated with the HexValue 
	 * @param byteArray The actual value represented as a byte[] 
	 */
	public HexValue( Syntax syntax, byte[] byteArray )
	{
		super(syntax);
		
		// The array is copied when the value is built, when it is read and when it is cloned, so
		// no outside array can alias the stored bytes. A null byteArray throws
		// NullPointerException here.
		value = new byte[byteArray.length]; // copy so the caller's array is not shared
		System.arraycopy(byteArray,0,value,0,byteArray.length);
	}

	/**
	 * <p>Returns the value associated with this object as a byte[].
	 * @return byte[] The value associated with this object.
	 */
	public byte[] getValue()
	{
		// copy the byte[] so the byte[] can't be
		// modified using the reference from this method.
		byte[] b = new byte[value.length];
		System.arraycopy(value,0,b,0,value.length);
		return b;
	}
	/**
	 * <p>Returns the value associated with this object as a byte[].
	 * @return Object The value associated with this object.
	 */
	public Object getObjectValue()
	{
		return getValue();
	}
    /**
     * Returns the length of the byte array of this hex value.
     * 
     * @return int
     */
    public int getLength()
    {
        return value.length;
    }

	/**
	 * <p>Returns a deep copy of this HexValue.
	 * @return java.lang.Object A deep copy of this HexValue.
	 */
	public synchronized Object clone()
	{
		HexValue newValue =(HexValue)super.clone();
		// super.clone copies only the reference, so a new array is needed to keep the clone's
		// bytes independent.
		newValue.value = new byte[value.length];
		System.arraycopy(value, 0, newValue.value, 0, value.length);
		return newValue;
	}
}
