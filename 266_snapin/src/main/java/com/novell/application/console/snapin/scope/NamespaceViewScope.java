/*
 * Adds the view id after the namespace id, so one namespace can carry different registrations for
 * each view.
 */
package com.novell.application.console.snapin.scope;

/** Applies in one view of one namespace. */
public class NamespaceViewScope extends NamespaceScope
{
    private String viewUniqueID;

    public NamespaceViewScope(Object snapinType, String namespaceUniqueID, String viewUniqueID)
    {
        super(snapinType, namespaceUniqueID);
        this.viewUniqueID = viewUniqueID;
    }

    public String getViewUniqueID()
    {
        return viewUniqueID;
    }

    public String getScopeKey()
    {
        // Namespace n and view v give NamespaceView:n:v, whereas a GlobalViewScope for the same
        // view gives GlobalView:v.
        return makeKey("NamespaceView", new String[] { getNamespaceUniqueID(), viewUniqueID });
    }
}
