/*
 * Keyed NamespaceTreeObjects:n for namespace n, so it stays apart from the other namespace scopes,
 * which share the id but not the prefix.
 */
package com.novell.application.console.snapin.scope;

/** Applies to the objects of a namespace that stand in the tree. */
public class NamespaceTreeObjectsScope extends NamespaceScope
{
    public NamespaceTreeObjectsScope(Object snapinType, String namespaceUniqueID)
    {
        super(snapinType, namespaceUniqueID);
    }

    public String getScopeKey()
    {
        return makeKey("NamespaceTreeObjects", new String[] { getNamespaceUniqueID() });
    }
}
