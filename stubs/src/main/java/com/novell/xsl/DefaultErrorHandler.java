// Stand-in for the maker's XSL engine, com.novell.xsl.DefaultErrorHandler (not served by any
// registry): reports a stylesheet's errors and warnings on the error stream, as set.
package com.novell.xsl;

import javax.xml.transform.ErrorListener;
import javax.xml.transform.TransformerException;

public class DefaultErrorHandler implements ErrorListener
{
    private boolean m_bLogErrors = false;
    private boolean m_bLogWarnings = false;

    public void setLogErrors(boolean b)
    {
        m_bLogErrors = b;
    }

    public void setLogWarnings(boolean b)
    {
        m_bLogWarnings = b;
    }

    public void warning(TransformerException e)
    {
        if (m_bLogWarnings)
            System.err.println("XSL warning: " + e.getMessageAndLocation());
    }

    public void error(TransformerException e)
    {
        if (m_bLogErrors)
            System.err.println("XSL error: " + e.getMessageAndLocation());
    }

    public void fatalError(TransformerException e) throws TransformerException
    {
        throw e;
    }
}
