/*
 * The key is always the fixed string Global, so all global scopes of one snap-in type compare
 * equal.
 */
package com.novell.application.console.snapin.scope;

/** Applies everywhere. */
public class GlobalScope extends Scope
{
    public GlobalScope(Object snapinType)
    {
        super(snapinType);
    }

    public String getScopeKey()
    {
        return "Global";
    }
}
