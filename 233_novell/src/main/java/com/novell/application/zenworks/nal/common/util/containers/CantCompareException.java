package com.novell.application.zenworks.nal.common.util.containers;

/**
**  This is the compare exception.  This will be thrown by a class that will
*** return a Compare interface to compare itself.  If the other object to
*** compare is not the same class, then this Exception is thrown.
 */

public class CantCompareException extends java.lang.RuntimeException
{
	/**
	 * Unchecked, so callers of a compare need not declare it.
	 */
	public CantCompareException()
	{
	}

	public CantCompareException(String str)
	{
		super(str);
	}
}
