package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as an enhanced search guide
 * <P>
 * <p/>
 * Implements the <code>ValueStrategy</code> interface to provide facilities for the creation and manipulation of an LDAP enhanced guide.
 *
 * <pre>
 * Enhanced Search Guide Syntax.
 * </pre>
 * <P>
 */
final class EnhancedGuideStrategy extends HexStrategy {
    /**
     * Determines if this strategy can create a value from the specified object. <P>
     *
     * @param o Object from which to determine if value can be created
     * @return true if this strategy can create a value from the specified object, false if it cannot
     * @see com.novell.admin.ns.ValueStrategy#canCreateValue(java.lang.Object)
     * @see LDAPSyntax#SYN_ENHANCED_GUIDE
     */
    public boolean canCreateValue(Object o) {
        // Strings are accepted without any hex check at this stage.
        return (o instanceof byte[] || o instanceof String);
    }

    /**
     * Creates the component for this strategy
     *
     * @return The value component
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent()
     */
    public ValueComponent createValueComponent() {
        // The default enhanced guide value is one zero byte.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates an enhanced guide component.
     * <P>
     *
     * @param o Object which can be either a byte array or a hex string
     * @return A Value Component for the given enhanced guide value
     * @see com.novell.admin.ns.ValueStrategy#createValueComponent(java.lang.Object)
     * @see LDAPSyntax#SYN_ENHANCED_GUIDE
     */
    public ValueComponent createValueComponent(Object o)
            throws ComponentCreationException {
        // The caller's byte array becomes the content.
        if (o instanceof byte[])
            return new HexValue(getSyntax(), (byte[]) o);
        if (o instanceof String) {
            byte[] bytes;
            String s = (String)o;
            // String input must be hex digits.
            bytes = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), bytes);
        }
        // Any type other than byte[] or String fails here.
        throw new ComponentCreationException();
    }

    /**
     * Returns the Syntax for this object
     *
     * @return An LDAPSyntax
     * @see LDAPSyntax#SYN_ENHANCED_GUIDE
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_ENHANCED_GUIDE;
    }
}
