/*
 * A PageException that ends the page. Both constructors hand their arguments straight to the
 * superclass: either a header and body text, or a wrapped exception.
 */
package com.novell.emframe.dev;

/**
 * A page failure after which the page cannot go on.
 */
public class FatalPageException extends PageException
{
    private static final long serialVersionUID = 1L;

    public FatalPageException(String header, String body)
    {
        super(header, body);
    }

    public FatalPageException(Exception e)
    {
        super(e);
    }
}
