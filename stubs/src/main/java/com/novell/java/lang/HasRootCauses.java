/*
 * Stand-in for com.novell.java.lang.HasRootCauses (the maker's client library; not served by any registry).
 * Called members only: an exception that carries the exceptions behind it.
 */
package com.novell.java.lang;

import java.util.Enumeration;

public interface HasRootCauses
{
	Enumeration getRootCauses();
}
