/*
 * Blocks System.exit. If the calling thread is in a LoaderThreadGroup, that group is stopped and
 * dead-listed, and every caller gets a SecurityException.
 */
package com.novell.utility.servicemanager;

public class LoaderSecurityManager extends LoaderNullSecurityManager {

	public void checkExit(int status) {

		//  Disallow System.exit().
		ThreadGroup threadGroup = Thread.currentThread().getThreadGroup();
		if (threadGroup instanceof LoaderThreadGroup) {
			((LoaderThreadGroup)threadGroup).killYourself();
		}
		throw new java.lang.SecurityException("System.exit() called, status = "+status);
	}

}
