package com.novell.application.install.util;

import java.io.PrintStream;
import java.io.PrintWriter;

/**
* Unchecked exception thrown by install operations. It can wrap another
* exception, whose stack trace is then printed instead.
*/
public class InstallRuntimeException extends RuntimeException
{
    /**
     * The wrapped cause. When it is set, its stack trace replaces this exception's own.
     */
    Exception e;
    /**
    * Constructs an <code>InstallRuntimeException</code> with no detail message.
    */
    public InstallRuntimeException()
    {
        super();
    }

    /**
    * Constructs an <code>InstallRuntimeException</code> with the specified detail
    * message.
    *
    * @param msg  the detail message.
    */
    public InstallRuntimeException(String msg)
    {
        super(msg);
    }

    public InstallRuntimeException (Exception _e) 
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
