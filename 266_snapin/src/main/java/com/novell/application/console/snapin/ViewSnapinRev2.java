/*
 * Extends ViewSnapin with a single extra method, refresh, taking no arguments.
 */
package com.novell.application.console.snapin;

/** A view that can refresh itself in place. */
public interface ViewSnapinRev2 extends ViewSnapin
{
	void refresh();
}
