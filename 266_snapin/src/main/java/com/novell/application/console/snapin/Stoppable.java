/*
 * Besides stop, canStopNow reports whether a stop can take effect at this moment.
 */
package com.novell.application.console.snapin;

/** A busy component that the console's Stop button can stop. */
public interface Stoppable
{
	void stop();
	boolean canStopNow();
}
