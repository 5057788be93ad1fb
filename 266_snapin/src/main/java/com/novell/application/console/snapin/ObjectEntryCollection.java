/*
 * A group of object entries that offers enumeration, access to the first element, and emptiness
 * and size tests.
 */
package com.novell.application.console.snapin;

public interface ObjectEntryCollection
{
	ObjectEntryEnumeration elements();
	boolean hasMultipleElements();
	boolean hasSingleElement();
	boolean hasSomeElements();
	boolean hasNoElements();
	ObjectEntry getFirstElement();
}
