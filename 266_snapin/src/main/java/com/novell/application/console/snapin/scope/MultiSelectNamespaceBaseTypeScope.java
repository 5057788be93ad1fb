/*
 * Narrows NamespaceScope by a base type name, which is added to the key after the namespace id.
 */
package com.novell.application.console.snapin.scope;

/** Applies to a selection of several objects of one namespace that share one base type. */
public class MultiSelectNamespaceBaseTypeScope extends NamespaceScope
{
    private String baseTypeName;

    public MultiSelectNamespaceBaseTypeScope(Object snapinType, String namespaceUniqueID, String baseTypeName)
    {
        super(snapinType, namespaceUniqueID);
        this.baseTypeName = baseTypeName;
    }

    public String getBaseTypeName()
    {
        return baseTypeName;
    }

    public String getScopeKey()
    {
        // Namespace n with base type t gives MultiSelectNamespaceBaseType:n:t; the kind prefix
        // keeps this key apart from NamespaceType:n:t.
        return makeKey("MultiSelectNamespaceBaseType", new String[] { getNamespaceUniqueID(), baseTypeName });
    }
}
