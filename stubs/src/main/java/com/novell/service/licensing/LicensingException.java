/*
 * Stand-in for com.novell.service.licensing.LicensingException (the maker's licensing client library; not served by any registry).
 * Called members only. 
 */
package com.novell.service.licensing;

public class LicensingException extends RuntimeException
{
	public LicensingException(String msg) { super(msg); }
}
