/*
 * Exception keyed by an int code and a function name whose help ID and message are both looked up
 * under the cracked code, first joined to the function name and then alone. The public constructor
 * loads the bundle, newException builds instances that share it, and subclasses reuse the
 * protected constructor.
 */
package com.novell.admin.common.exceptions;

import java.text.MessageFormat;
import java.util.MissingResourceException;

public class UniqueSPIException extends SPIException
{
    public static final String ERR_CODE = "(Error {0}) ";
    int errorCode = 0;
    String className = null;
    String funcName = null;
    String crackedError;

    public UniqueSPIException(String bundleName)
    {
        super(bundleName);
    }

    /**
     * crackedError is computed once here and reused by getLocalizedMessage. It must follow the
     * assignment of errorCode, which crackErrorCode reads through getErrorCode.
     */
    protected UniqueSPIException(MessageLinkResourceBundle bundle, int errorCode, String className, String funcName, Throwable t)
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
    public SPIException newException(int errorCode, String funcName)
    {
        return new UniqueSPIException(bundle, errorCode, "", funcName, null);
    }

    public SPIException newException(int errorCode, String funcName, Throwable t)
    {
        return new UniqueSPIException(bundle, errorCode, "", funcName, t);
    }

    public SPIException newException(int errorCode, String className, String funcName, Throwable t)
    {
        return new UniqueSPIException(bundle, errorCode, className, funcName, t);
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
     * Trace for code 26 and function "read" with an "Error " label: crackedError is "0x1A", the
     * prefix is "(Error 0x1A)", and the keys tried are "0x1Aread" then "0x1A". A negative code
     * such as -601 cracks to "-601". If both lookups fail, the unknown-error text replaces the
     * prefix.
     */
    public String getLocalizedMessage()
    {
        String message = "";
        String err = "";
        err = MessageFormat.format("(" + bundle.getLocalizedMessage("Error") + "{0})", crackedError);
        try
        {
            message = err + bundle.getLocalizedMessage(crackedError + getFunctionName());
        }
        catch (MissingResourceException ex)
        {
            try
            {
                message = err + bundle.getLocalizedMessage(crackedError);
            }
            catch (MissingResourceException ex1)
            {
                message = bundle.getUnknownErrorMessage(crackedError);
            }
        }
        return message;
    }
}
