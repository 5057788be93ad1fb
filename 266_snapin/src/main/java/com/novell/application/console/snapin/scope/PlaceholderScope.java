/*
 * Builds a key in one of two forms under the same Placeholder prefix; the form depends on which
 * constructor filled the fields.
 */
package com.novell.application.console.snapin.scope;

/**
 * Applies to one type of placeholder: under the objects of one type of a namespace, or, in the
 * short form, wherever it stands.
 */
public class PlaceholderScope extends Scope
{
    private String namespaceUniqueID;
    private String parentTypeName;
    private String placeholderTypeName;

    /**
     * Leaves the namespace id and parent type null, which selects the short form of the key.
     */
    public PlaceholderScope(Object snapinType, String placeholderTypeName)
    {
        super(snapinType);
        this.placeholderTypeName = placeholderTypeName;
    }

    public PlaceholderScope(Object snapinType, String namespaceUniqueID, String parentTypeName, String placeholderTypeName)
    {
        super(snapinType);
        this.namespaceUniqueID = namespaceUniqueID;
        this.parentTypeName = parentTypeName;
        this.placeholderTypeName = placeholderTypeName;
    }

    public String getScopeKey()
    {
        // With both fields null, placeholder type p gives Placeholder:p. Otherwise all three names
        // are joined, so n, t and p give Placeholder:n:t:p, and a single null part is appended as
        // the text null.
        if (namespaceUniqueID == null && parentTypeName == null)
            return makeKey("Placeholder", new String[] { placeholderTypeName });
        return makeKey("Placeholder", new String[] { namespaceUniqueID, parentTypeName, placeholderTypeName });
    }
}
