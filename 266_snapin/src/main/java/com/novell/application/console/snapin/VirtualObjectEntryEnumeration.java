/*
 * Gives windowed access to a long list of entries. The move methods reposition a cursor and return
 * an int, getNext and getPrev read blocks of entries around it, and the position and count queries
 * may throw SnapinException.
 */
package com.novell.application.console.snapin;

/** A browser enumeration over a list too long to read whole, moved by position. */
public interface VirtualObjectEntryEnumeration extends BrowserObjectEntryEnumeration
{
	int moveTo(int position) throws SnapinException;
	int moveLeft(int count) throws SnapinException;
	int moveRight(int count) throws SnapinException;
	ObjectEntry[] getNext(int count) throws SnapinException;
	ObjectEntry[] getPrev(int count) throws SnapinException;
	int getCurrentPosition();
	int getLastEntryPosition() throws SnapinException;
	int getCount() throws SnapinException;
}
