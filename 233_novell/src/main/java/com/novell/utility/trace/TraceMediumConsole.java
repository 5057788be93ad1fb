package com.novell.utility.trace;

import java.io.BufferedWriter;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Date;

/**
 * The console medium writes trace messages to the Java console.
 *
 */
public class TraceMediumConsole extends AbstractTraceMedium
{
	//----------------------------------------------------
	// Constants
	//----------------------------------------------------
	
	private static final String mediumName = TraceMedium.CONSOLE;
	/**
	 * The writer is buffered, so output shows only when writeDefaultOutput or a later call flushes
	 * it. It is shared by all console media.
	 */
	private static final Writer sysOutWriter = new BufferedWriter(new OutputStreamWriter(System.out));

	//----------------------------------------------------
	// Public Trace Medium methods
	//----------------------------------------------------
	
	public String getMediumName()
	{
		return mediumName;
	}

	public String toString()
	{
		return (getMediumName());
	}

	/**
	 * Sends output to System.out
	 */
	public synchronized void out(FilterLevel level, String subsystem, String instance,
							Date datetime, String message, String throwMsg)
	{
		try
		{
			// Write failures are dropped, so a broken console never reaches the caller.
			writeDefaultOutput(sysOutWriter, level, subsystem, instance,
									datetime, message, throwMsg);
		}
		catch (IOException ioe)
		{
			// TODO should do something with the exception.
		}
	}
}
