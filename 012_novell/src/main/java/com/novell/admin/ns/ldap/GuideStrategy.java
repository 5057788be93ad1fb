package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy for guide values, held as raw bytes in a HexValue and built from a byte array or a hex
 * string.
 */
final class GuideStrategy extends HexStrategy {
    //~ Methods ...............................................................

    public boolean canCreateValue(Object theData) {
        // Must be a byte array or a hex string
        if (theData instanceof byte[] || theData instanceof String)
            return true;
        else
            return false;
    }

    public ValueComponent createValueComponent() {
        // The default value is a one-byte array.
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
            // canCreateValue accepts every String, so decoding the hex is left to NSUtil.
            byte[] value = NSUtil.hexStringToByteArray((String)theData);
            return new HexValue(getSyntax(), value);
        }

        // Null and unsupported types end here.
        throw new ComponentCreationException();
    }

    /**
     * @see com.novell.admin.ns.ValueStrategy#getSyntax()
     */
    public Syntax getSyntax() {
        return LDAPSyntax.SYN_GUIDE;
    }
}
