/*
 * Stands in for the maker's ORB naming service exception com.novell.orb.service.naming.NotFound:
 * no object is bound under the name.
 */
package com.novell.orb.service.naming;

public class NotFound extends RuntimeException
{
	public NotFound(String name)
	{
		super(name);
	}
}
