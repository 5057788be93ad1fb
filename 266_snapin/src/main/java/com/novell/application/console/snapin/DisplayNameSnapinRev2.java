/*
 * Adds a getDisplayName form taking an int verbosity to the two inherited forms.
 */
package com.novell.application.console.snapin;

/** A display name snap-in that can give names of more or less detail. */
public interface DisplayNameSnapinRev2 extends DisplayNameSnapin
{
	String getDisplayName(ObjectEntry objectEntry, int verbosity);
}
