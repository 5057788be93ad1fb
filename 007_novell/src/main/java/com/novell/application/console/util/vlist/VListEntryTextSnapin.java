package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;

/**
 * Implemented by snapins that supply their own entry text.
 */
public interface VListEntryTextSnapin {
	/**
	* Retrieves the text drawn for a list entry.
	*
	* @param oe The ObjectEntry associated with the list entry to be drawn.
	* @returns the string to be drawn on the list entry.
	*/
	String getName(ObjectEntry oe);
}
