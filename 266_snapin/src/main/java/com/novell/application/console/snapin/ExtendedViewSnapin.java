/*
 * Adds one method listing the extra unique IDs the view covers.
 */
package com.novell.application.console.snapin;

/** A view that also stands for the views of other unique IDs. */
public interface ExtendedViewSnapin extends ViewSnapin
{
	String[] getExtendedUniqueIDs();
}
