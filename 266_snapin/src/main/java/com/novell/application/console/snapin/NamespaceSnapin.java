/*
 * Interface for a snap-in over a namespace that converts between object entries and full-name
 * strings, gives the initial entries, and lists children or child containers filtered by a
 * ResultModifier.
 */
package com.novell.application.console.snapin;

public interface NamespaceSnapin extends Snapin
{
	String getUniqueID();
	String getFullName(ObjectEntry objectEntry);
	ObjectEntry getObjectEntry(String fullName) throws SnapinException;
	ObjectEntry[] getInitialObjectEntries() throws SnapinException;
	ObjectEntryEnumeration getChildren(ObjectEntry parent, ResultModifier modifier) throws SnapinException;
	ObjectEntryEnumeration getChildContainers(ObjectEntry parent, ResultModifier modifier) throws SnapinException;
	ObjectType[] getObjectTypes(ObjectEntry objectEntry) throws SnapinException;
}
