package com.novell.application.zenworks.services.console;

// When a ZenCmd fails in execution, ZenCmdException will be thrown.
public class ZenCmdException extends Exception
{
	// Default implementation that will not take any exception message.
	ZenCmdException()
	{
		// The message is null, so getMessage returns null.
		this(null);
	}
	
	// Allows the exception message to be passed in.
	ZenCmdException(String m)
	{
		super(m);
	}
}
