package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as one of the bit factors in the DSA quality attribute
 * <p/>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP DSA quality attribute.
 * <p/>
 * <pre>
 * bit factors
 * </pre>
 * <P>
 */
final class DSAQualitySyntaxStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_DSA_QUALITY_SYNTAX
     */
    public boolean canCreateValue(Object o) {
        // Any String passes this check, whether or not it is valid hex.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default value holds one zero byte.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates a DSA quality component.
     * <P>
     *
     * @param o Object which can be either a byte array or a hex string
     * @return A Value Component for the given DSA quality value
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_DSA_QUALITY_SYNTAX
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The caller's byte array is wrapped directly.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // The String must hold hex digits for this conversion.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Only byte[] and String can reach a value; any other type ends here.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_DSA_QUALITY_SYNTAX
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_DSA_QUALITY_SYNTAX;
    }
}
