/*
 * Creates octet string values as HexValues from a byte array, or from a hex string decoded by
 * NSUtil.hexStringToByteArray; any other input throws ComponentCreationException.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

final class OctetStringStrategy extends HexStrategy
{

	public boolean canCreateValue(Object obj) 
	{ 
		return ((obj instanceof byte[]) || (obj instanceof String));
	}
	
    public ValueComponent createValueComponent()
    {
        // The default value is one byte, zero by Java array initialisation.
        return new HexValue(getSyntax(), new byte[1]);
    }
    
    public ValueComponent createValueComponent(Object obj) 
    	throws ComponentCreationException
    {
    	if (obj instanceof byte[])
    	{
    		return new HexValue(getSyntax(), (byte[]) obj);
    	}
    	else if (obj instanceof String)
    	{
    		String hexString = (String) obj;
    		byte[] value = NSUtil.hexStringToByteArray(hexString);
    		return new HexValue(getSyntax(), value);
    	}
    	else
    		throw new ComponentCreationException();
    }
    
    public Syntax getSyntax()
    {
        return NDSSyntax.SYN_OCTET_STRING;
    }
}
