/*
 * Adds backward and positioned movement, a block size and refresh to ObjectEntryEnumeration. Every
 * move method may throw SnapinException.
 */
package com.novell.application.console.snapin;

/** An enumeration that can also move backwards and jump to its ends or to a name. */
public interface BrowserObjectEntryEnumeration extends ObjectEntryEnumeration
{
	ObjectEntry previous() throws SnapinException;
	int moveFirst() throws SnapinException;
	int moveLast() throws SnapinException;
	int moveTo(String name) throws SnapinException;
	void setBlockSize(int numEntries);
	void refresh();
}
