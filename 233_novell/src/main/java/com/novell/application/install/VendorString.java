package com.novell.application.install;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;

/**
 * VendorString is a class that provides profile support for local strings that 
 * have the same string value saved with multiple objects.
 * 
 */
public class VendorString implements Serializable, VendorStringProxy 
{
	static final long serialVersionUID =  -164156859687376519L;

	String	vendor;
	/**
	 * Only stored and returned; nothing in this class reads it.
	 */
	boolean sharedFlag;
    /**
	 * Creates a VendorString holding the given vendor string.
     */
    public VendorString(String vendor)
    {
		this.vendor = vendor;
    }

	public String getString()
	{
		return(vendor);
	}

	public void setShared(boolean shared)
	{
		sharedFlag = shared;
	}

	public boolean isShared()
	{
		return(sharedFlag);
	}

    /**
     * Only default deserialization is done; no field is transient.
     */
    private void readObject(ObjectInputStream in) 
        	throws IOException, ClassNotFoundException, 
				   ProfileException
    {
        in.defaultReadObject();
	}
}
