/*
 * Works like the container-types scope but is keyed NamespaceLeafTypes:n for namespace n, so leaf
 * and container registrations are filed apart.
 */
package com.novell.application.console.snapin.scope;

/** Applies to the objects of a namespace whose type is a leaf type. */
public class NamespaceLeafTypesScope extends NamespaceScope
{
    public NamespaceLeafTypesScope(Object snapinType, String namespaceUniqueID)
    {
        super(snapinType, namespaceUniqueID);
    }

    public String getScopeKey()
    {
        return makeKey("NamespaceLeafTypes", new String[] { getNamespaceUniqueID() });
    }
}
