/*
 * Stand-in for com.novell.service.licensing.NLSDebug (the maker's licensing client library; not served by any registry).
 * Called members only. Debug switch of the client library.
 */
package com.novell.service.licensing;

public class NLSDebug
{
	static boolean on;

	public static void debugOn() { on = true; }
}
