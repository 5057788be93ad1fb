/*
 * Stands in for the maker's ORB naming service exception
 * com.novell.orb.service.naming.NamingServiceException: the naming server could not be used.
 */
package com.novell.orb.service.naming;

public class NamingServiceException extends Exception
{
	public NamingServiceException(String message, Throwable cause)
	{
		super(message, cause);
	}
}
