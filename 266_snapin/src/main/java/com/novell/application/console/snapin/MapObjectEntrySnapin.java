/*
 * Interface for a snap-in that maps one object entry to another.
 */
package com.novell.application.console.snapin;

public interface MapObjectEntrySnapin extends Snapin
{
	ObjectEntry mapObjectEntry(ObjectEntry objectEntry) throws SnapinException;
}
