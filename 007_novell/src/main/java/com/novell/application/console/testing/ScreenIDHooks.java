/*
 * Lets a window name its screen so that tests can recognise it.
 */
package com.novell.application.console.testing;

/** A window that tells a test driver which screen it is. */
public interface ScreenIDHooks
{
	String getScreenID();
}
