/*
 * Gives a display name for an entry, or for a namespace ID and string.
 */
package com.novell.application.console.snapin;

public interface DisplayNameSnapin extends Snapin
{
	String getDisplayName(ObjectEntry objectEntry);
	String getDisplayName(String namespaceUniqueID, String string);
}
