/*
 * Carries a secondary error code and formats it together with a library error code as two
 * resource-bundle messages separated by a tab.
 */
package com.novell.service.ndps;

public class ExtendedErrorInfo
{

    public ExtendedErrorInfo(int otherError)
    {
        this.otherError = otherError;
    }

    public String getString(int libError)
    {
        // Both codes become uppercase hexadecimal keys; e.g. libError 26 gives the key 1A.
        String temp1 = Integer.toHexString(libError);
        String temp2 = Integer.toHexString(otherError);
        String t1 = NDPSException.getString(temp1.toUpperCase());
        String t2 = NDPSException.getString(temp2.toUpperCase());
        return (new StringBuffer(String.valueOf(t1))).append("\t").append(t2).toString();
    }

    public int otherError;
}
