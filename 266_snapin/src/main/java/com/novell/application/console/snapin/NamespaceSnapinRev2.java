/*
 * Looks up an entry by parent and simple name, and lists entries with a GetChildrenContext instead
 * of a ResultModifier. It extends no other interface.
 */
package com.novell.application.console.snapin;

import com.novell.application.console.snapin.context.GetChildrenContext;

/** The namespace calls that take a GetChildrenContext. */
public interface NamespaceSnapinRev2
{
	ObjectEntry getObjectEntry(ObjectEntry parent, String name) throws SnapinException;
	ObjectEntry[] getInitialObjectEntries(ObjectEntry container, GetChildrenContext context) throws SnapinException;
	ObjectEntryEnumeration getChildren(ObjectEntry parent, GetChildrenContext context) throws SnapinException;
}
