// Stand-in for the maker's XSL engine, com.novell.xsl.XSLException (not served by any registry):
// a stylesheet could not be loaded or applied.
package com.novell.xsl;

public class XSLException extends Exception
{
    public XSLException(String message, Throwable cause)
    {
        super(message, cause);
    }
}
