/*
 * UniqueSPIException variant for NDS codes that adds nothing to its lookups. The public
 * constructor loads the bundle, and the two newException methods shown build instances that share
 * it, with a null cause since neither takes a Throwable.
 */
package com.novell.admin.common.exceptions;

public final class NDSSPIException extends UniqueSPIException
{
    public NDSSPIException(String bundleName)
    {
        super(bundleName);
    }
    private NDSSPIException(MessageLinkResourceBundle bundle, int errorCode, String className, String funcName)
    {
        super(bundle, errorCode, className, funcName, null);
    }
    /**
     * @see com.novell.admin.common.exceptions.UniqueSPIException#newException(int, java.lang.String)
     */
    public SPIException newException(int errorCode, String funcName)
    {
        return new NDSSPIException(bundle, errorCode, "", funcName);
    }
    public SPIException newException(int errorCode, String className, String funcName)
    {
        return new NDSSPIException(bundle, errorCode, className, funcName);
    }  
}
