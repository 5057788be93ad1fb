/*
 * Adds an ExtendedErrorInfo to NDPSException, and its text replaces the message built from the
 * code alone.
 */
package com.novell.service.ndps;

public class NDPSExtendedException extends NDPSException
{

    public NDPSExtendedException(int err, ExtendedErrorInfo extendedErr)
    {
        super(err);
        extended = extendedErr;
    }

    public NDPSExtendedException(int err, ExtendedErrorInfo extendedErr, String msg)
    {
        super(err, msg);
        extended = extendedErr;
    }

    public String getString()
    {
        // OtherErrorReturnInfo subclasses format themselves from their own fields; a plain
        // ExtendedErrorInfo pairs libError's message with its own code's message. extended must
        // not be null: instanceof is false for null, so the else branch would dereference it.
        if(extended instanceof OtherErrorReturnInfo)
        {
            OtherErrorReturnInfo t = (OtherErrorReturnInfo)extended;
            return t.getString();
        } else
        {
            return extended.getString(libError);
        }
    }

    public ExtendedErrorInfo extended;
}
