package com.novell.utility.trace;

// Describes the level of an output message (e.g.: INFO)
public class ReportLevel extends FilterLevel
{
	/**
	 * Instances can be created only inside this package.
	 */
	ReportLevel(int level)
	{
		super(level);
	}
}
