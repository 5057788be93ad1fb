/*
 * Holds the same data as NamespaceScope but uses its own kind prefix, so for namespace n its key
 * MultiSelectNamespace:n differs from the plain Namespace:n.
 */
package com.novell.application.console.snapin.scope;

/** Applies to a selection of several objects of one namespace. */
public class MultiSelectNamespaceScope extends NamespaceScope
{
    public MultiSelectNamespaceScope(Object snapinType, String namespaceUniqueID)
    {
        super(snapinType, namespaceUniqueID);
    }

    public String getScopeKey()
    {
        return makeKey("MultiSelectNamespace", new String[] { getNamespaceUniqueID() });
    }
}
