package com.novell.admin.common.exceptions;

/**
 * AdminException is the abstract parent for exceptions
 * used in ConsoleOne Admin snapins.
 *
 */
public abstract class AdminException extends Exception
{
    /**
     * Abstract, so callers throw a concrete subclass and may catch this type for any of them.
     */
    public AdminException()
    {
        super();
    }
    
    public AdminException(String msg)
    {
        super(msg);
    }
}
