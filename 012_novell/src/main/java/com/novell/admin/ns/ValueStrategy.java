/*
 * Adds to Strategy a test of which objects can become values, and access to the strategy's syntax.
 */
package com.novell.admin.ns;

/**
 * Strategy of the syntaxes whose values are single values (not lists).
 */
public interface ValueStrategy extends Strategy {

    public boolean canCreateValue(Object obj);

    public Syntax getSyntax();
}
