/*
 * Null-safe emptiness tests for strings and byte arrays: each returns true only when the value
 * exists and its length is above zero.
 */
package com.novell.imanager.logging.syslog.util;

/**
 * Value checks used when building audit events.
 */
public class JavaUtil
{
    private JavaUtil()
    {
    }

    public static boolean hasString(String s)
    {
        return s != null && s.length() > 0;
    }

    public static boolean hasBytes(byte[] b)
    {
        return b != null && b.length > 0;
    }
}
