package com.novell.utility.trace;

/**
 * Describes the severity level of a Message.
 *
 */
public class TraceLevel extends FilterLevel
{
	/**
	 * Instances can be created only inside this package.
	 */
	TraceLevel(int level)
	{
		super(level);
	}
}
