/*
 * Keyed by the view's unique id, so registrations for different views are kept apart even though
 * they apply in every namespace.
 */
package com.novell.application.console.snapin.scope;

/** Applies in one view, whatever the namespace. */
public class GlobalViewScope extends Scope
{
    private String viewUniqueID;

    public GlobalViewScope(Object snapinType, String viewUniqueID)
    {
        super(snapinType);
        this.viewUniqueID = viewUniqueID;
    }

    public String getViewUniqueID()
    {
        return viewUniqueID;
    }

    public String getScopeKey()
    {
        // A view with id v gives the key GlobalView:v.
        return makeKey("GlobalView", new String[] { viewUniqueID });
    }
}
