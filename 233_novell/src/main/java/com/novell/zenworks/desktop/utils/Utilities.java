package com.novell.zenworks.desktop.utils;

/** 
 * The Utilities class is a supporting helper class for the ZenworksAPI.
 */
public final class Utilities {
    /**
     * Uppercase digits, indexed by nibble value 0..15.
     */
    private static final byte[] hexDigits = {'0', '1', '2', '3', '4', '5', '6',
            '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
    public final static int TYPE_BYTE = 1;
    public final static int TYPE_SHORT = 2;
    public final static int TYPE_INT = 3;

    /**
     * Only static members, so no instances are created.
     */
    private Utilities() {
    };

    /**
     * The shortNetworkToHost routine converts a 16-bit short number from
     * network byte order to host byte order. The host is assumed to be little
     * endian; network byte order is big endian. This routine does NOT alter
     * the incoming value.
     * 
     * @param netVal
     *            A 16-bit short number containing a value in network byte order.
     * @return A 16-bit short number in host byte order.
     */
    public final static short shortNetworkToHost(short netVal) {
        // The short is promoted to int with sign extension before the shifts, so each half is
        // masked to 0xff. That keeps the upper sign bits out of the swap. For example, 0x1234
        // becomes 0x3412. Swapping twice returns the original value.
        return (short) (((netVal & 0x00ff) << 8) | ((netVal >>> 8) & 0x00ff));
    }

    /**
     * The shortHostToNetwork routine converts a 16-bit short number from host
     * byte order to network byte order. The host is assumed to be little
     * endian; network byte order is big endian. This routine does NOT alter
     * the incoming value.
     * 
     * @param hostVal
     *            A 16-bit short number containing a value in host byte order.
     * @return A 16-bit short number in network byte order.
     */
    public final static short shortHostToNetwork(short hostVal) {
        // This is the same byte swap as shortNetworkToHost, since swapping works the same in both
        // directions.
        return (short) (((hostVal & 0x00ff) << 8) | ((hostVal >>> 8) & 0x00ff));
    }

    /**
     * The intNetworkToHost routine converts a 32-bit integer from network byte
     * order to host byte order. The host is assumed to be little endian;
     * network byte order is big endian. This routine does NOT alter the
     * incoming value.
     * 
     * @param netVal
     *            A 32-bit integer containing a value in network byte order.
     * @return A 32-bit integer in host byte order.
     */
    public final static int intNetworkToHost(int netVal) {
        // The masks keep only the byte that each shift moves into the middle positions. The outer
        // shifts need no mask because they push the other bytes out. For example, 0x11223344
        // becomes 0x44332211.
        return (netVal >>> 24) | ((netVal << 8) & 0x00ff0000)
                | ((netVal >>> 8) & 0x0000ff00) | (netVal << 24);
    }

    /**
     * The intHostToNetwork routine converts a 32-bit integer from host byte
     * order to network byte order. The host is assumed to be little endian;
     * network byte order is big endian. This routine does NOT alter the
     * incoming value.
     * 
     * @param hostVal
     *            A 32-bit integer containing a value in host byte order.
     * @return A 32-bit integer in network byte order.
     */

    public final static int intHostToNetwork(int hostVal) {
        // This is the same swap as intNetworkToHost, so 0x11223344 becomes 0x44332211.
        return (hostVal >>> 24) | ((hostVal << 8) & 0x00ff0000)
                | ((hostVal >>> 8) & 0x0000ff00) | (hostVal << 24);
    }

    /**
     * The intToHexString routine converts an integer into its hexadecimal
     * equivalent.
     * 
     * @param type
     *            The type ( <code>TYPE_BYTE | TYPE_SHORT | TYPE_INT</code> )
     *            of value to convert.
     * @param i
     *            An integer to convert to hexadecimal.
     * @return A String which contains a representation of the input integer in
     *         hexadecimal.
     */

    public final static String intToHexString(int type, int i) {
        int length;
        switch (type) {
        case TYPE_BYTE:
            length = 2;
            break;
        case TYPE_SHORT:
            length = 4;
            break;
        case TYPE_INT:
            length = 8;
            break;
        default:
            length = 0;
        }
        byte[] buffer = new byte[length];
        // Digits are filled from the right, four bits per step, so only the low length*4 bits of i
        // appear. For example, TYPE_BYTE with 0x1A5 gives "A5", and TYPE_INT with -1 gives
        // "FFFFFFFF". An unknown type gives length 0 and an empty string.
        for (int index = length - 1, shift = 0; index >= 0; index--, shift += 4) {
            buffer[index] = hexDigits[(i >> shift) & 0xf];
        }
        return new String(buffer);
    }

    /**
     * The byteToUnsignedInt routine converts an unsigned byte into an
     * unsigned int by zero extending the value. Used when performing
     * operations with unsigned values, or when zero extending a value
     * rather than sign extending.
     * 
     * @param b
     *				A byte field containing an 8-bit value.
     * @return An unsigned integer, expanded from an unsigned byte.
     */

    public final static int byteToUnsignedInt(byte b) {
        // Negative bytes are moved into the range 128..255, so -1 becomes 255.
        if (b < 0)
            return (b + 256);
        return (b);
    }

    /**
     * The bcdToBin routine converts a Binary Coded Decimal ( BCD ) short integer
     * into a binary numeric ( BIN ) integer.
     * 
     * @param si
     *            A short integer field containing a BCD value.
     * @return An integer, the BIN representation of the input BCD field.
     */

    public final static int bcdToBin(int si) {
        // Each nibble is read as one decimal digit, so 0x42 gives 4*10 + 2 = 42. The result is
        // masked to 16 bits.
        return ((((si >> 12) & 0xf) * 1000) + (((si >> 8) & 0xf) * 100)
                + (((si >> 4) & 0xf) * 10) + (si & 0xf)) & 0xffff;
    }

    /**
     * The shortToUnsignedInt routine converts an unsigned short into an
     * unsigned int by zero extending the value. Used when performing
     * operations with unsigned values, or when zero extending a value
     * rather than sign extending.
     * 
     * @param s
     *				A short field containing a 16-bit value.
     * @return An unsigned integer, expanded from an unsigned short.
     */

    public final static int shortToUnsignedInt(short s) {
        // Zero and negative values take the mask path, so -1 becomes 65535 and 0 stays 0.
        if (s > 0)
            return (s);
        return (s & 0x0000ffff);
    }

}
