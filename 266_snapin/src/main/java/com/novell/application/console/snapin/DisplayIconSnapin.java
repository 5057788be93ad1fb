/*
 * Gives icons by entry or by namespace and type, and says whether a type's icon varies per entry.
 */
package com.novell.application.console.snapin;

import javax.swing.Icon;

public interface DisplayIconSnapin extends Snapin
{
	Icon getDisplayIcon(ObjectEntry objectEntry);
	Icon getDisplayIcon(String namespaceUniqueID, String objectType);
	boolean doesIconChangePerEntry(ObjectType objectType);
}
