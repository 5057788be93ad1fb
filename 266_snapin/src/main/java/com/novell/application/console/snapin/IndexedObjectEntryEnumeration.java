/*
 * Adds index moves, batch reads forward and back, and insert, append, remove and replace to the
 * browser enumeration. moveTo(int) overloads the inherited moveTo(String).
 */
package com.novell.application.console.snapin;

/** A browser enumeration over entries held by index, which can be changed in place. */
public interface IndexedObjectEntryEnumeration extends BrowserObjectEntryEnumeration
{
	int moveTo(int index) throws SnapinException;
	ObjectEntry[] getNext(int count) throws SnapinException;
	ObjectEntry[] getPrev(int count) throws SnapinException;
	int getCount() throws SnapinException;
	void insert(ObjectEntry objectEntry, int index);
	void append(ObjectEntry objectEntry);
	int remove(ObjectEntry objectEntry);
	void replace(ObjectEntry oldObject, ObjectEntry newObject);
}
