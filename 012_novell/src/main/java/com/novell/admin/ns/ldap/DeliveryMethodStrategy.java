package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy for delivery method values, held as raw bytes in a HexValue and built from a byte array
 * or a hex string.
 */
final class DeliveryMethodStrategy extends HexStrategy {

    //~ Methods ...............................................................

    /** It may be a byte array or a hex string, it'll work with both. */
    public boolean canCreateValue(Object theData) {
        // Must be a byte array or a hex string
        if (theData instanceof byte[] || theData instanceof String)
            return true;
        else
            return false;
    }

    public ValueComponent createValueComponent() {
        // The default value is a one-byte array, not an empty one.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /**
     * Creates a value from supplied data.
     * The creation is successful if the data is a byte array or a hex string.
     *
     * @param theData
     *     the supplied data
     * @return
     *     a HexValue object containing the value
     * @exception ComponentCreationException
     *     if theData is neither a byte array nor a string
     */
    public ValueComponent createValueComponent(Object theData)
    throws ComponentCreationException {
        if (theData instanceof byte[])
            return new HexValue(getSyntax(), (byte[])theData);

        if (theData instanceof String) {
            // canCreateValue accepts all Strings, so decoding the hex is left to NSUtil.
            byte[] value = NSUtil.hexStringToByteArray((String)theData);
            return new HexValue(getSyntax(), value);
        }

        // Null and other types end here.
        throw new ComponentCreationException();
    }

    /**
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_DELIVERY_METHOD;
    }
}
