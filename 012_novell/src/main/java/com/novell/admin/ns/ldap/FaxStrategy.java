/*
 * Lets the LDAP Fax syntax hold its data as raw bytes in HexValues. A value is built either from a
 * byte array, used directly, or from a hex string that NSUtil turns into bytes, and the default
 * value is a single zero byte. Comparing, printing and bounds checks come from HexStrategy. This
 * class decides only which inputs are accepted and which syntax the values carry.
 */
package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Hex strategy for the LDAP Fax syntax (a G3 fax image); every value it builds is a HexValue tagged with SYN_FAX.
 */
final class FaxStrategy extends HexStrategy {    
    /**
     * Returns true if the <code>Object</code> can be used to instantiate
     * a <code>ValueComponent</code> using a call to <code>createValueComponent(Object)</code>.
     * @param value the value from which the component will eventually be constructed.
     * @return true if the <code>Object</code> can be used to instantiate
     * a <code>ValueComponent</code>, false otherwise.
     */

    public boolean canCreateValue(Object value) {
        // Only byte arrays and strings are accepted, matching the two branches of
        // createValueComponent(Object).
        return ( value instanceof byte[] || value instanceof String );
    }

    /**
     * Creates a <code>ValueComponent</code> holding a single zero byte.
     * @return a <code>ValueComponent</code> holding a single zero byte.
     */

    public ValueComponent createValueComponent() {
        // The default value is one zero byte rather than an empty array, so a new Fax attribute
        // always starts with one component of length one.
        return new HexValue( getSyntax() , new byte[1] );
    }

    /**
     * Create a <code>ValueComponent</code> from a <code>byte[]</code> or a hex <code>String</code>.
     * @param value the <code>byte[]</code>, used as is and not copied, or a hex string.
     * @return a <code>ValueComponent</code> containing the bytes.
     */

    public ValueComponent createValueComponent( Object value )
            throws ComponentCreationException {

        // byte[] is tested before String. canCreateValue accepts exactly these two types, so a
        // caller that checks it first never reaches the exception below.
        if ( value instanceof byte[] ) {
            return new HexValue( getSyntax() , (byte[])value );
        } else if ( value instanceof String ) {
            String hexString = (String)value;

            // The string is read as hex, so two characters make one byte; for example "ff00" gives
            // two bytes.
            byte bytes[] = NSUtil.hexStringToByteArray( hexString );

            // The bytes from the conversion are wrapped as they come back. This method makes no
            // check of odd-length or non-hex strings, so any such check is up to
            // NSUtil.hexStringToByteArray.
            return new HexValue( getSyntax(), bytes );
        }

        // Reached for null or any type other than byte[] or String.
        throw new ComponentCreationException();
    }

    /**
     * Called each time a value is made, so even values built from an identical byte array share
     * this one syntax object.
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_FAX;
    }
}
