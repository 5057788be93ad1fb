/*
 * Pairs a collection of selected entries with one extra entry; VListContentUI returns it from
 * getSelectionInfoBeforeRefresh and takes it back in setSelectedObjectsAfterRefresh.
 */
package com.novell.application.console.util.vlist;

import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.console.snapin.ObjectEntryCollection;

public class SelectionInfo
{
	private ObjectEntryCollection selectedObjects;
	public ObjectEntryCollection getSelectedObjects() { return selectedObjects; }

	private ObjectEntry extraOe;
	public ObjectEntry getExtraOe() { return extraOe; }

	public SelectionInfo(ObjectEntryCollection oec, ObjectEntry oe)
	{
		selectedObjects = oec;
		extraOe = oe;
	}
}
