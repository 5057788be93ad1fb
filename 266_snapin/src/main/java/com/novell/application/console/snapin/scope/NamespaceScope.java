/*
 * Base of the namespace-bound scopes; subclasses read the stored id through getNamespaceUniqueID
 * and override getScopeKey with their own kind prefix.
 */
package com.novell.application.console.snapin.scope;

/** Applies to every object of one namespace. */
public class NamespaceScope extends Scope
{
    private String namespaceUniqueID;

    public NamespaceScope(Object snapinType, String namespaceUniqueID)
    {
        super(snapinType);
        this.namespaceUniqueID = namespaceUniqueID;
    }

    public String getNamespaceUniqueID()
    {
        return namespaceUniqueID;
    }

    public String getScopeKey()
    {
        // Namespace n gives the key Namespace:n.
        return makeKey("Namespace", new String[] { namespaceUniqueID });
    }
}
