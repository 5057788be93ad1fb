package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP access_point syntax
 * <P>
 * <P>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP AccessPoint attribute.
 *
 * <pre>
 * AccessPointDescription ::= SEQUENCE {
 *  ae-title             Name,
 *  address          [1] PSAPAddress,
 *  protocolInformation  SET OF ProtocolInformation OPTIONAL,
 *  ...
 *  }
 * </pre>
 * <P>
 */
final class AccessPointStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_ACCESS_POINT
     */
    public boolean canCreateValue(Object o) {
        // The same test as the other hex strategies: byte arrays and Strings pass, and String
        // content is not checked here.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default access point value holds a single zero byte, never an empty array.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates an access point component.
     * <P>
     *
     * @param o Object which can be either a byte array or a hex string
     * @return A Value Component for the given access point value
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_ACCESS_POINT
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The byte array is wrapped directly, so later changes to the caller's array are not
        // isolated by this method.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // A String input must be hex text; it is turned into bytes before the HexValue is
            // built.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Any type other than byte[] or String fails here, which matches what canCreateValue
        // returns false for.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_ACCESS_POINT
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_ACCESS_POINT;
    }
}
