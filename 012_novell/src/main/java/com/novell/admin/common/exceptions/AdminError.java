/*
 * Unchecked error for internal failures. Its message is built once, at construction, from the
 * thrower's class name or a given label, then ": Internal Error ", then the number. getMessage
 * returns that stored text.
 */
package com.novell.admin.common.exceptions;

public class AdminError extends java.lang.Error
{
    private static final long serialVersionUID = 1L;
    private String message;

    public AdminError (int number, Class thrower)
    {
        super();
        message = new String (thrower.getName() + ": Internal Error " + number);
    }
    public AdminError (int number, String thrower)
    {
        super();
        message = new String (thrower + ": Internal Error " + number);
    }

    public String getMessage()
    {
        return message;
    }
}
