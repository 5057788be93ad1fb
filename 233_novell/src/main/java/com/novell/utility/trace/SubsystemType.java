package com.novell.utility.trace;

public class SubsystemType
{
	/**
	 * Describes the type of subsystem (e.g.: BACKGROUND or FOREGROUND)
	 */
	static final int BACKGROUND = 1;
	static final int FOREGROUND = 2;
	static final int BOTH = 3;
	
	int type;
	
	/**
	 * Instances can be created only inside this package.
	 */
	SubsystemType(int type)
	{
		this.type = type;
	}
}
