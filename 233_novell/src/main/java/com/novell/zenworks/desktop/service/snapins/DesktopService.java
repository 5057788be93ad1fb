/*
 * Gives the remote management tools one static call that opens a help topic through the console
 * shell.
 */
package com.novell.zenworks.desktop.service.snapins;

import com.novell.application.console.shell.ShellStubs;

/**
 * Entry points the remote management tools share with the console.
 */
public class DesktopService
{
	/**
	 * Opens the topic of the given help set through the console's help server.
	 */
	public static void launchHelp(String helpSet, String topic)
	{
		ShellStubs.launchHelp(helpSet, topic, null);
	}
}
