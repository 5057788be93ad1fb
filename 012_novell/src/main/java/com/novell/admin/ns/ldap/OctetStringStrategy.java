package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy for OCTET STRING values, stored as HexValue and built from raw bytes or a hex string.
 */
final class OctetStringStrategy extends HexStrategy
{
	/**
	 * Test whether the supplied object can be used to create a value component.
	 * @param obj the Object to use for creating the value component.
	 * @return true if the specified Object is usable for creating a value component.
	 */
	public boolean canCreateValue(Object obj)
	{
		if (obj instanceof byte[])
			return true;
		if (obj instanceof String)
			return true;
		return false;
	}
	/**
	* Create a new value component of this strategy.
	* @return the ValueComponent instance of the syntax
	*/
	public ValueComponent createValueComponent()
	{
		// A default value is one zero byte, not an empty array.
		return new HexValue(getSyntax(), new byte[1]);
	}
	/**
	* Create a new value component of this strategy based on a supplied 
	* object.
	* @param obj the Object to use to create the value component.
	* @return the ValueComponent instance of the syntax
	* @exception ComponentCreationException if the supplied 
	* object cannot create a value of this component type.
	*/
	public ValueComponent createValueComponent(Object obj)
		throws ComponentCreationException
	{
		if (obj instanceof byte[])
		{
			return new HexValue(getSyntax(), (byte[]) obj);
		}

		if (obj instanceof String)
		{
			String hexString = (String) obj;
			// The String must be hex text; it is turned into bytes by NSUtil.
			byte[] bytes = NSUtil.hexStringToByteArray(hexString);
			return new HexValue(getSyntax(), bytes);
		}
		throw new ComponentCreationException();
	}
	/**
	 * The strategy can return the syntax it supports.
	 * @return syntax of this VC strategy.
	 */
	public Syntax getSyntax()
	{
		return LDAPSyntax.SYN_OCTET_STRING;
	}
}
