/*
 * Shared base of the other snap-in interfaces, such as ViewSnapin, ToolBarSnapin and
 * StatusBarSnapin, which all extend it.
 */
package com.novell.application.console.snapin;

/** Every snap-in: the shell creates it, initializes it, asks its name and shuts it down. */
public interface Snapin
{
	String getSnapinName();
	String getSnapinDescription();
	boolean initSnapin(InitSnapinInfo info);
	void shutdownSnapin();
}
