/*
 * Stateless static helpers, so the class cannot be instantiated. The two hex methods round-trip
 * byte arrays through upper case text; the rest convert signed bytes, copy table values into
 * arrays and classify the operating system name.
 */
package com.novell.admin.ns;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * Small helpers shared by the namespaces: hex text of byte arrays, unsigned bytes,
 * copying tables into arrays, and the name of the platform.
 */
public final class NSUtil {

    private static final char[] HEX_DIGITS = "0123456789ABCDEF".toCharArray();

    private NSUtil() {
    }

    /**
     * Returns two upper case hex digits for each byte, e.g. {0x1F, 0x02} gives "1F02".
     */
    public static String toHexString(byte[] bytes) {
	StringBuffer buff = new StringBuffer(bytes.length * 2);
	for (int i = 0; i < bytes.length; i++) {
	    // Shifting and then masking with 0x0F means a negative byte such as (byte)0xAF gives index
	    // 10 ('A') rather than a sign-extended value.
	    buff.append(HEX_DIGITS[(bytes[i] >> 4) & 0x0F]);
	    buff.append(HEX_DIGITS[bytes[i] & 0x0F]);
	}
	return buff.toString();
    }

    /**
     * Reverse of toHexString; an odd number of digits is read as if it had a leading 0.
     * @exception NumberFormatException if the string holds a character that is not a hex digit
     */
    public static byte[] hexStringToByteArray(String hex) {
	// For example, "ABC" becomes "0ABC" and gives {0x0A, 0xBC}.
	if ((hex.length() % 2) != 0) {
	    hex = "0" + hex;
	}
	byte[] bytes = new byte[hex.length() / 2];
	for (int i = 0; i < bytes.length; i++) {
	    // Character.digit accepts upper and lower case and returns -1 for a character that is not
	    // hex.
	    int high = Character.digit(hex.charAt(2 * i), 16);
	    int low = Character.digit(hex.charAt(2 * i + 1), 16);
	    if (high < 0 || low < 0) {
		throw new NumberFormatException(hex);
	    }
	    bytes[i] = (byte) ((high << 4) | low);
	}
	return bytes;
    }

    /**
     * Returns the byte as an unsigned number (0 to 255).
     */
    public static int byteToDecimal(byte b) {
	return b & 0xFF;
    }

    /**
     * Copies the values of the table into the array, which must be large enough.
     */
    public static void copyIntoArray(Hashtable table, Object[] array) {
	int i = 0;
	// Order follows the table's enumeration, not insertion order; an array shorter than the table
	// raises ArrayIndexOutOfBoundsException.
	for (Enumeration e = table.elements(); e.hasMoreElements();) {
	    array[i++] = e.nextElement();
	}
    }

    /**
     * Returns "windows" on Windows, "netware" on NetWare, otherwise "unix".
     */
    public static String getPlatform() {
	// A missing property counts as empty, which gives "unix".
	String os = System.getProperty("os.name", "").toLowerCase();
	if (os.startsWith("windows")) {
	    return "windows";
	}
	if (os.startsWith("netware")) {
	    return "netware";
	}
	return "unix";
    }
}
