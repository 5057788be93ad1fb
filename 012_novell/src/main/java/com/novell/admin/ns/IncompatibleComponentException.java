/*
 * A checked exception carrying an optional message and no other state.
 */
package com.novell.admin.ns;

public class IncompatibleComponentException extends Exception
{
    public IncompatibleComponentException()
    {
    }
    
    public IncompatibleComponentException(String s)
    {
        super(s);
    }
}
