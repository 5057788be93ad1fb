/*
 * Adds a type name to the key after the namespace id, so one namespace can hold separate
 * registrations for each type.
 */
package com.novell.application.console.snapin.scope;

/** Applies to the objects of one type in one namespace. */
public class NamespaceTypeScope extends NamespaceScope
{
    private String typeName;

    public NamespaceTypeScope(Object snapinType, String namespaceUniqueID, String typeName)
    {
        super(snapinType, namespaceUniqueID);
        this.typeName = typeName;
    }

    public String getTypeName()
    {
        return typeName;
    }

    public String getScopeKey()
    {
        // Namespace n and type t give NamespaceType:n:t; the same names under another kind give a
        // different key.
        return makeKey("NamespaceType", new String[] { getNamespaceUniqueID(), typeName });
    }
}
