/*
 * Abstract base of every scope: each subclass supplies getScopeKey, usually through makeKey, and
 * equality, hashing and toString are all defined here from that key together with the snap-in
 * type.
 */
package com.novell.application.console.snapin.scope;

import java.io.Serializable;

/**
 * Where a snap-in applies. The shell files registrations under the snap-in type and then under
 * the scope key, so two scopes of one kind with the same names have the same key, and scopes that
 * differ in kind or in any name have different keys.
 */
public abstract class Scope implements Serializable
{
    private Object snapinType;

    protected Scope(Object snapinType)
    {
        this.snapinType = snapinType;
    }

    public Object getSnapinType()
    {
        return snapinType;
    }

    /** The key under which the shell keeps the registrations of this scope. */
    public abstract String getScopeKey();

    /** Builds a key from the kind of scope and its names. */
    protected static String makeKey(String kind, String[] names)
    {
        // Names are joined with colons, so kind K with names a and b gives K:a:b, and an empty
        // array gives just K.
        StringBuffer key = new StringBuffer(kind);
        for (int i = 0; i < names.length; i++)
            key.append(':').append(names[i]);
        return key.toString();
    }

    public boolean equals(Object o)
    {
        if (!(o instanceof Scope))
            return false;
        Scope s = (Scope) o;
        // Two scopes are equal when their keys and snap-in types match, even if their classes
        // differ; a null type equals only another null type.
        return getScopeKey().equals(s.getScopeKey())
            && (snapinType == null ? s.snapinType == null : snapinType.equals(s.snapinType));
    }

    public int hashCode()
    {
        // Uses only the key, which stays consistent with equals because equal scopes always have
        // equal keys.
        return getScopeKey().hashCode();
    }

    public String toString()
    {
        return snapinType + "/" + getScopeKey();
    }
}
