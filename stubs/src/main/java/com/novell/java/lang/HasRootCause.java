/*
 * Stand-in for com.novell.java.lang.HasRootCause (the maker's client library; not served by any registry).
 * Called members only. 
 */
package com.novell.java.lang;

public interface HasRootCause
{
	Throwable getRootCause();
}
