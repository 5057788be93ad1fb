/*
 * Both methods take the same kinds of target and the same XML form, and report directory failures
 * as eDirAccessServiceException.
 */
package com.novell.emframe.dev;

/**
 * Reads and writes one attribute of a directory object (an NSObject or, for several objects at
 * once, a MOOManager) as the XML text the pages use:
 * &lt;safeName mode="set|add|remove|ignore"&gt;&lt;value&gt;...&lt;/value&gt;...&lt;/safeName&gt;.
 */
public abstract class DataHandler
{
    public abstract String getString(Object target, String attributeName, MContext context)
        throws eDirAccessServiceException;

    public abstract void setString(Object target, String attributeName, String value, MContext context)
        throws eDirAccessServiceException;
}
