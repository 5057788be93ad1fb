package com.novell.zenworks.desktop.remotewakeup;

/**
* <p>Description : Class for Exceptions  thrown by this application</p>
*
**/
 

public class WUOLException extends java.lang.Exception
{
	/**
	 * Package-private, so only this package can construct it.
	 */
	WUOLException(String msg)
	{
		super(msg);
	}
	
	WUOLException()
	{
	}
}
