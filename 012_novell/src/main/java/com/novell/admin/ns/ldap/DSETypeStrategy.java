package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as hexidecimal
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP dsetype attribute.
 *
 * <pre>
 * bit DSE type.
 * </pre>
 * <P>
 */
final class DSETypeStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_DSE_TYPE
     */
    public boolean canCreateValue(Object o) {
        // Accepts byte arrays and Strings without checking a String's contents.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default dsetype value is one zero byte.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates an "dsetype" component.
     * <P>
     *
     * @param o Object may be either a byte array or a String
     * @return A HexValue Component for the dsetype syntax
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_DSE_TYPE
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The byte array becomes the value's content as given.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // String input is hex text that is converted to bytes.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Reached for every type that canCreateValue rejects.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_DSE_TYPE
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_DSE_TYPE;
    }
}
