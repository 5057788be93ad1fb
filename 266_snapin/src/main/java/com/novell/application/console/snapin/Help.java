/*
 * Pairs a check for whether help exists with a call that shows it.
 */
package com.novell.application.console.snapin;

public interface Help
{
	boolean hasHelp();
	void showHelp();
}
