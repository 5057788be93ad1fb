package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as one of the bit factors in the data quality attribute
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP data quality attribute.
 *
 * <pre>
 * bit factors
 * </pre>
 * <P>
 */
final class DataQualitySyntaxStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_DATA_QUALITY_SYNTAX
     */
    public boolean canCreateValue(Object o) {
        // Byte arrays and Strings pass; hex validity is left to the conversion.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default value holds a single zero byte.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates a data quality component.
     * <P>
     *
     * @param o Object which can be either a byte array or a hex string
     * @return A Value Component for the given data quality value
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_DATA_QUALITY_SYNTAX
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The caller's array is used directly.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // The String is read as hex digits.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Every other input type is rejected here.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_DATA_QUALITY_SYNTAX
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_DATA_QUALITY_SYNTAX;
    }
}
