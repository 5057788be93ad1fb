/*
 * Lets a holder of a selection hand out the objects currently selected as one collection.
 */
package com.novell.application.console.snapin;

public interface SelectionSet
{
	ObjectEntryCollection getSelectedObjects();
}
