/*
 * Fixes the snap-in type to Shell.SNAPIN_POPUP_MENU, so only the namespace id is passed in;
 * namespace n gives NamespaceMultiSelectPopupMenu:n.
 */
package com.novell.application.console.snapin.scope;

import com.novell.application.console.snapin.Shell;

/** Popup menu items for a selection of several objects of one namespace. */
public class NamespaceMultiSelectPopupMenuScope extends NamespaceScope
{
    public NamespaceMultiSelectPopupMenuScope(String namespaceUniqueID)
    {
        super(Shell.SNAPIN_POPUP_MENU, namespaceUniqueID);
    }

    public String getScopeKey()
    {
        return makeKey("NamespaceMultiSelectPopupMenu", new String[] { getNamespaceUniqueID() });
    }
}
