package com.novell.admin.ns.nds;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.HexStrategy;
import com.novell.admin.ns.HexValue;
import com.novell.admin.ns.NSUtil;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * <p>The <code>Integer64Strategy</code> strategy is used to create <i>int64</i>
 * attribute values from each of the possible values or representations.</p>
 */
final class Integer64Strategy extends HexStrategy {

    /**
     * Accepts the raw byte form and the hexadecimal string form, the only two inputs
     * createValueComponent(Object) handles without throwing.
     */
    public boolean canCreateValue(Object array) {

        return ((array instanceof byte[]) || (array instanceof String));
    }

    /** Creates a component from a byte array of one byte. */
    public ValueComponent createValueComponent() {

        // The default value is a one-byte zero array, and unlike the byte[] path it is not flagged
        // as a 64-bit integer.
        return new HexValue(getSyntax(), new byte[1]);
    }

    /*
     *  The array may be one of two things:
     *      - A byte[] (handled directly by HexValue)
     *      - A String (hexadecimal encoded)
     */
    public ValueComponent createValueComponent(Object array)
            throws ComponentCreationException {

        if (array instanceof byte[]) {
            final HexValue vc = new HexValue(getSyntax(), (byte[]) array);
            // Only values built from a byte[] are marked as 64-bit integers; the String path
            // returns an unmarked HexValue.
            vc.setInteger64(true);
            return vc;
        } else if (array instanceof String) {
            String s = (String) array;
            final byte[] a;
            // The string is read as hexadecimal, so it must hold hex digits, for example "0A0B"
            // gives two bytes.
            a = NSUtil.hexStringToByteArray(s);
            return new HexValue(getSyntax(), a);
        }
        // Any type other than byte[] or String, including null, falls through to this exception.
        throw new ComponentCreationException();
    }

    public Syntax getSyntax() {

        return NDSSyntax.SYN_INTEGER_64;
    }
}
