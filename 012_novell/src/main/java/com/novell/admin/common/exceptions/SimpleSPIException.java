/*
 * Exception whose message comes either from a bundle key, optionally followed by extra text, or
 * from a wrapped Exception. The public constructor loads the bundle, and the newException methods
 * build instances that share it. In the key form the key also serves as the help ID.
 */
package com.novell.admin.common.exceptions;

import java.util.MissingResourceException;

public final class SimpleSPIException extends SPIException
{
    private String errorId = null;
    private Exception ex = null; 
    private String xtraMsg = null;
    
    private SimpleSPIException(MessageLinkResourceBundle bundle, String errorId, boolean report, String extraMsg)
    {
        super(bundle, report);
        this.errorId = errorId;
        this.xtraMsg = extraMsg;
        setHelpID(errorId);
        setHelpID(errorId);        
    }
    /**
     * Wrapping form: no key is set and the help set name is cleared, so the message comes from the
     * wrapped exception.
     */
    private SimpleSPIException(MessageLinkResourceBundle bundle, Exception ex)
    {
        super(bundle, true);
        setHelpSetName(null);
        this.ex = ex;
    }

    public SimpleSPIException(String bundleName)
    {
        super(bundleName);
        setHelpSetName(null);
    }
    public String getErrorId()
    {
        return errorId;
    }

    public SPIException newException(String errorId)
    {
        return new SimpleSPIException(bundle, errorId, true, null);
    }

    public SPIException newException(String errorId, String extraMsg)
    {
        return new SimpleSPIException(bundle, errorId, true, extraMsg);
    }
    
    public SPIException newException(String errorId, boolean report)
    {
        return new SimpleSPIException(bundle, errorId, report, null);
    }
    
    public SPIException newException(Exception ex)
    {
        return new SimpleSPIException(bundle, ex);
    }
    
    /**
     * For a wrapped exception, its own localized message wins. If that is null or empty, the
     * result is the unknown-error text when a key is set, else ex.toString(). Otherwise the key's
     * text is returned, with the extra text after a blank line, e.g. "Disk full" + "\n\n" + "Retry
     * later". A missing key gives the unknown-error text.
     */
    public String getLocalizedMessage()
    {
        if(ex != null)
        {
            String msg = ex.getLocalizedMessage();
            if (msg == null || msg.length() == 0)
            {
                if (errorId != null)
                    return bundle.getUnknownErrorMessage(errorId);
                return ex.toString();
            }
            return msg;
        }
        
        String retMsg;
        try
        {
            retMsg = bundle.getLocalizedMessage(errorId);
            if (xtraMsg != null)
                retMsg = retMsg + "\n\n" + xtraMsg;
            return retMsg;
        }
        catch (MissingResourceException e)
        {
            return bundle.getUnknownErrorMessage(errorId);
        }
    }
}
