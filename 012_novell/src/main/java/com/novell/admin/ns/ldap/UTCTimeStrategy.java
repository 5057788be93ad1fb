/*
 * Builds hex-backed values for the LDAP UTC time syntax. Byte arrays are wrapped as they are,
 * strings are read as hexadecimal text and turned into bytes, and any other input is rejected.
 * canCreateValue accepts exactly the two types that createValueComponent handles, and checks no
 * range of values.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

final class UTCTimeStrategy extends HexStrategy
{
    public boolean canCreateValue( Object obj )
    {
        // Currently, don't know legal range!
        return ( ( obj instanceof byte[] ) || ( obj instanceof String ) );
    }

    public ValueComponent createValueComponent()
    {
        // The default value holds a single zero byte rather than an empty array.
        return new HexValue( getSyntax(), new byte[1]);
    }

    public ValueComponent createValueComponent( Object obj ) throws ComponentCreationException
    {
        if( obj instanceof byte[] )
        {
            // It's a straight byte[] -->trust that it's ok.
            return new HexValue( getSyntax(), (byte[]) obj );
        }
   
        if( obj instanceof String )
        {
            // It's a String-->assume ASCII Hex
            String str = (String) obj;
            // A String is treated only as hex text: "0A1B" becomes two bytes, not the characters
            // of a time string.
            byte value[] = NSUtil.hexStringToByteArray( str );
            return new HexValue( getSyntax(), value );
        }
        
        // Null input and every type other than byte[] or String end here.
        throw new ComponentCreationException();
    }

    public Syntax getSyntax()
    {
        return com.novell.admin.ns.ldap.LDAPSyntax.SYN_UTC_TIME;
    }
} // class UTCTimeStrategy
