/*
 * Checked exception for registry failures that may carry a numeric completion code.
 */
package com.novell.service.registry;

/**
 *	If any error occurs in a Registry method, a
 *	RegistryException is thrown.
 */
public class RegistryException extends java.lang.Exception
{
	/**
	 * Stays 0 when the no-argument or String constructor is used.
	 */
	int ccode;

	public RegistryException()
	{
		super();
	}

	public RegistryException(int ccode)
	{
		super();
		setCCode( ccode );
	}

	public RegistryException(String name)
	{
		super(name);
	}

	public void setCCode(int ccode)
	{
		this.ccode = ccode;
	}

	public int getCCode()
	{
		return ccode;
	}

	public String toString()
	{
		StringBuffer sb = new StringBuffer( super.toString() );
		// Negative codes print in decimal, others in lowercase hex: 0x4000000A prints as "; ccode
		// = 0x4000000a", and an unset code as "; ccode = 0x0".
		if( ccode < 0)
		{
			sb.append("; ccode = ");
			sb.append(ccode);
		}
		else
		{
			sb.append("; ccode = 0x");
			sb.append(Integer.toString(ccode,16));
		}

		return sb.toString();
	}
}
