package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP audio syntax
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP audio attribute.
 *
 * <pre>
 * sequence OCTET STRING
 * </pre>
 * <P>
 */
final class AudioStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_AUDIO
     */
    public boolean canCreateValue(Object o) {
        // Accepts byte arrays and Strings; whether a String is valid hex is left to the conversion
        // step.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default audio value is one zero byte.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates an "audio" component.
     * <P>
     *
     * @param o Object which can be either a byte array or a hex string
     * @return A HexValue Component for the audio syntax
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_AUDIO
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The caller's array is used as the value's content.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // A String is treated as hex digits and converted to bytes.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Thrown for every input type that canCreateValue rejects.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_AUDIO
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_AUDIO;
    }
}
