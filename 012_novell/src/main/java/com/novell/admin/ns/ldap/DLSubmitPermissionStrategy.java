package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as a dl access control attribute
 * <p/>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP dl submit permission attribute.
 *
 * <pre>
 * (abstract)
 * </pre>
 * <P>
 */
final class DLSubmitPermissionStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_DL_SUBMIT_PERMISSION
     */
    public boolean canCreateValue(Object o) {
        // Byte arrays and Strings are accepted; a String's hex content is not checked here.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default value is a single zero byte.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates a dl submit permission component.
     * <P>
     *
     * @param o Object which can be either a byte array or a hex string
     * @return A Value Component for the given dl submit permission value
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_DL_SUBMIT_PERMISSION
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The byte array is wrapped as given.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // String input is parsed as hex digits into bytes.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Other input types are rejected, in line with canCreateValue.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_DL_SUBMIT_PERMISSION
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_DL_SUBMIT_PERMISSION;
    }
}
