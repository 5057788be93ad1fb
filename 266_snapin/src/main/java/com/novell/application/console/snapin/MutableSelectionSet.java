/*
 * A SelectionSet whose selection can be replaced, extended, emptied or filled, and which can be
 * asked to make one entry visible.
 */
package com.novell.application.console.snapin;

public interface MutableSelectionSet extends SelectionSet
{
	void setSelectedObjects(ObjectEntryCollection selection);
	void addSelectedObjects(ObjectEntryCollection selection);
	void clearSelection();
	void selectAll();
	void ensureObjectIsVisible(ObjectEntry objectEntry);
}
