/*
 * Adds two queries to the plain mapping call, and neither of them declares SnapinException.
 */
package com.novell.application.console.snapin;

/** A map snap-in that names the namespace it maps into and can tell beforehand whether it maps an entry. */
public interface MapObjectEntrySnapinRev2 extends MapObjectEntrySnapin
{
	String getTargetNamespaceOfMapping();
	boolean canMapObjectEntry(ObjectEntry objectEntry);
}
