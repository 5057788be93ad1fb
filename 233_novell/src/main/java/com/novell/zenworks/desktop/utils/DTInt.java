/*
 * Lets a callee hand an int back: the caller creates it, passes it in, and reads getValue once the
 * call has set it.
 */
package com.novell.zenworks.desktop.utils;

/**
 * A mutable int, used to hand a length back from a call.
 */
public class DTInt
{
	private int value;

	public DTInt(int value)
	{
		this.value = value;
	}

	public int getValue()
	{
		return value;
	}

	public void setValue(int value)
	{
		this.value = value;
	}
}
