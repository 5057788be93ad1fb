package com.novell.application.install.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
* Exception thrown by install operations. It can wrap another
* exception, whose stack trace is then printed instead.
*/
public class InstallException extends Exception
{
    /**
     * The wrapped cause. When it is set, its stack trace replaces this exception's own.
     */
    Throwable e;
    /**
    * Constructs an <code>InstallException</code> with no detail message.
    */
    public InstallException()
    {
        super();
    }

    /**
    * Constructs an <code>InstallException</code> with the specified detail
    * message.
    *
    * @param msg  the detail message.
    */
    public InstallException(String msg)
    {
        super(msg);
    }

    public InstallException (Throwable _e) 
    {
	// The message is built as "(class name) cause message"; a null cause throws
	// NullPointerException here.
	super ("("+_e.getClass().getName()+") "+_e.getMessage());
	this.e = _e;
    }

    public void printStackTrace ()
    {
	if (e != null) 
	    e.printStackTrace();
	else
	    super.printStackTrace();
    }
    public void printStackTrace (PrintStream ps)
    {
	if (e != null)
	    e.printStackTrace(ps);
	else
	    super.printStackTrace(ps);
    }
    public void printStackTrace (PrintWriter pw)
    {
	if (e != null)
	    e.printStackTrace(pw);
	else
	    super.printStackTrace(pw);
    }
}
