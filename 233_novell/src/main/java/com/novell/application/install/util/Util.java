/*
 * Static helpers that read the JVM's system properties to tell the platform and OS, plus byte
 * formatting, sleeping and stack-trace printing.
 */
package com.novell.application.install.util;

import java.io.File;
import java.text.DecimalFormat;

/**
 * Facts about the platform the installer runs on, and small helpers
 * shared by the install classes.
 */
public class Util
{
    /**
     * Returns the platform type: 1 for NetWare, 2 for Windows, 0 for any other.
     */
    public static int getOStype()
    {
        String name = getOSName();
        if (name == null)
            return 0;
        // The NetWare test ignores case and matches anywhere in the name, while the Windows test
        // is case-sensitive and prefix-only, e.g. "Windows 2000" gives 2 but "windows" gives 0.
        if (name.toUpperCase().indexOf("NETWARE") != -1)
            return 1;
        if (name.startsWith("Windows"))
            return 2;
        return 0;
    }

    public static String getOSName()
    {
        return getSystemAttribute("os.name");
    }

    public static String getOSVersion()
    {
        return getSystemAttribute("os.version");
    }

    public static String getFileSeparator()
    {
        return File.separator;
    }

    public static String getSystemAttribute(String name)
    {
        return System.getProperty(name);
    }

    /**
     * Returns the number of bytes as megabytes with one decimal, e.g. 1572864 gives "1.5".
     */
    public static String formatMB(long bytes)
    {
        // The division is done in doubles and the pattern groups thousands, e.g. 2147483648 bytes
        // gives "2,048.0".
        return new DecimalFormat("#,##0.0").format(bytes / (1024.0 * 1024.0));
    }

    public static void delay(long milliseconds)
    {
        try
        {
            // An interrupt ends the wait early; the exception is swallowed.
            Thread.sleep(milliseconds);
        }
        catch (InterruptedException ie)
        {
        }
    }

    public static void dumpException(Throwable t)
    {
        t.printStackTrace();
    }
}
