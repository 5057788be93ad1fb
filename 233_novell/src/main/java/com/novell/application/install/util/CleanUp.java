package com.novell.application.install.util;

/**
 * This class is used by the JavaWrapper methods to provide clean up of resources
 * needing to be released on the native side of the JNI call.
 *
 * @see JavaWrapper
 */
public abstract class CleanUp
{
	/**
	 * This method performs the cleanup on the native side of a JNI call.
	 */
    public abstract void do_cleanup();
}
