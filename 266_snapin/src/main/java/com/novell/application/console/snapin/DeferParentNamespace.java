/*
 * Its one method returns the parent and simple name of an entry and may throw SnapinException.
 */
package com.novell.application.console.snapin;

/** A namespace whose object entries may carry a complex name that it splits only when asked. */
public interface DeferParentNamespace
{
	ObjectEntryParentAndSimpleName getParentAndSimpleName(ObjectEntry objectEntry) throws SnapinException;
}
