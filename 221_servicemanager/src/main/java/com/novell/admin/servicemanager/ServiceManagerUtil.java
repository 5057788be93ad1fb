/*
 * Offers null-tolerant string tests, a length-prefixed encoding that packs several texts into one
 * string and back, and a copy of a byte array's first bytes.
 */
package com.novell.admin.servicemanager;

import java.util.Vector;

/**
 * Small helpers of the service manager tasks: string tests, the length encoding of the cached
 * credentials ("<length>=<text>" one after the other) and byte array copies.
 */
public class ServiceManagerUtil
{
    public static boolean hasString(String s)
    {
        return null != s && 0 < s.length();
    }

    public static boolean safeEqualsIgnoreCase(String s1, String s2)
    {
        // Two nulls count as equal; null and a non-null string never do.
        return null == s1 ? null == s2 : s1.equalsIgnoreCase(s2);
    }

    public static String lengthEncode(String s)
    {
        if (null == s)
            s = "";
        // "abc" encodes as "3=abc" and null as "0="; because the length comes first, the text
        // itself may contain '='.
        return s.length() + "=" + s;
    }

    public static String lengthEncode(boolean b)
    {
        return lengthEncode(String.valueOf(b));
    }

    public static String lengthEncode(int i)
    {
        return lengthEncode(String.valueOf(i));
    }

    /** The texts of a length encoded string, null if it is malformed. */
    public static String[] lengthDecode(String s)
    {
        Vector strings = new Vector();
        int pos = 0;
        // Reads one entry at a time: "3=abc2=hi" gives "abc" with pos moving to 5, then "hi" with
        // pos at 9, the end; null or empty input gives an empty array.
        while (null != s && pos < s.length()) {
            int eq = s.indexOf('=', pos);
            if (0 > eq)
                return null;
            int length;
            try {
                length = Integer.parseInt(s.substring(pos, eq));
            } catch (NumberFormatException e) {
                return null;
            }
            // A negative length, or one running past the end, makes the whole string malformed.
            if (0 > length || eq + 1 + length > s.length())
                return null;
            strings.addElement(s.substring(eq + 1, eq + 1 + length));
            pos = eq + 1 + length;
        }
        String[] reply = new String[strings.size()];
        strings.copyInto(reply);
        return reply;
    }

    /** A new array holding the first length bytes of bytes. */
    public static byte[] copyByteArray(byte[] bytes, int length)
    {
        // length must lie between 0 and bytes.length, or the array creation or the copy throws.
        byte[] reply = new byte[length];
        System.arraycopy(bytes, 0, reply, 0, length);
        return reply;
    }
}
