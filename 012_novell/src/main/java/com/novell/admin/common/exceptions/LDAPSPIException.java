/*
 * Exception for LDAP failures, built from an int code and a function name. The public constructor
 * loads the bundle by name, and its newException methods make filled-in instances that share that
 * bundle. Help IDs and message text are both looked up in the bundle, each with a fallback.
 */
package com.novell.admin.common.exceptions;

import java.text.MessageFormat;
import java.util.MissingResourceException;

public class LDAPSPIException extends SPIException
{ 
    public static final String ERR_CODE = "(Error {0}) ";
    int errorCode = 0;
    String className = null;
    String funcName = null;
    String crackedError;

    public LDAPSPIException(String bundleName)
    {
        super(bundleName);
    }

    /**
     * crackedError must be computed after errorCode is set, because crackErrorCode reads it. The
     * help ID is looked up first under the cracked code joined to the function name, e.g.
     * "0x20search", then under the code alone, "0x20", if the first lookup leaves it null.
     */
    private LDAPSPIException(MessageLinkResourceBundle bundle, int errorCode, String className, 
    		String funcName, Throwable t)
    {
        super(bundle, true);
        this.errorCode = errorCode;
        this.className = className;
        this.funcName = funcName;

        crackedError = crackErrorCode();
        setHelpID(bundle.getHelpId(crackedError + funcName));
        if (getHelpID() == null)
            setHelpID(bundle.getHelpId(crackedError));
        setCause(t);
    }

    public SPIException newException(int errorCode, String funcName, Throwable t)
    {
        return new LDAPSPIException(bundle, errorCode, "", funcName, t);
    }

    public SPIException newException(int errorCode, String className, String funcName, Throwable t)
    {
        return new LDAPSPIException(bundle, errorCode, className, funcName, t);
    }

    public int getErrorCode()
    {
        return errorCode;
    }

    public String getFunctionName()
    {
        return funcName;
    }

    /**
     * The prefix uses the plain decimal code, not crackedError: with the label "Error " and code
     * 32 it reads "(Error 32)". MessageFormat applies locale grouping, so 1234 may show as "(Error
     * 1,234)". The message key is funcName alone, and when it has no entry the unknown-error text
     * replaces the prefix as well.
     */
    public String getLocalizedMessage()
    {
        String message = "";
        String err = "";
        err = MessageFormat.format("(" + bundle.getLocalizedMessage("Error") +
        		"{0})", new Integer(errorCode));
        try
        {
            message = err + bundle.getLocalizedMessage(funcName);
        }
        catch (MissingResourceException ex)
        {
            // Look up the original string value...if it existed...it would have been found above;
            try
            {
                message = err + bundle.getLocalizedMessage(funcName);
            }
            catch (MissingResourceException ex1)
            {
                message = bundle.getUnknownErrorMessage(funcName);
            }
        }
        return message;
    }
}
