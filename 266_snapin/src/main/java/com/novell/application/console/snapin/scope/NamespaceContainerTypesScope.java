/*
 * Keeps only the namespace id but uses its own kind prefix, so for namespace n the key
 * NamespaceContainerTypes:n differs from the plain Namespace:n.
 */
package com.novell.application.console.snapin.scope;

/** Applies to the objects of a namespace whose type is a container type. */
public class NamespaceContainerTypesScope extends NamespaceScope
{
    public NamespaceContainerTypesScope(Object snapinType, String namespaceUniqueID)
    {
        super(snapinType, namespaceUniqueID);
    }

    public String getScopeKey()
    {
        return makeKey("NamespaceContainerTypes", new String[] { getNamespaceUniqueID() });
    }
}
