/*
 * Base for typed values bound to a Syntax. Its final equals, compareTo, toString and
 * isWithinBounds all pass to the syntax's strategy, so subclasses change behaviour only through
 * strategies.
 */
package com.novell.admin.ns;

import java.io.Serializable;

public abstract class ValueComponent implements Serializable {

    private Syntax syntax;

    public final Syntax getSyntax() {
	return syntax;
    }

    /**
     * Uses this object's strategy, so the left-hand syntax decides how equality is judged.
     */
    public final boolean equals(Object obj) {
	if (obj == this) {
	    return true;
	}

	if (obj instanceof ValueComponent) {
	    return getSyntax().getStrategy().equals(this, (ValueComponent)obj);
	}
	return false;
    }

    public int hashCode() {
	// Equality is decided by the syntax's strategy, so only a constant hash is consistent with it.
	return 0;
    }

    /**
     * Returns 0 for the same instance without consulting the strategy.
     */
    public final long compareTo(ValueComponent comp) {
	if (comp == this) {
	    return 0;
	}
	return getSyntax().getStrategy().compare(this, comp);
    }

    public final String toString() {
	return getSyntax().getStrategy().toString(this);
    }

    public final boolean isWithinBounds(long min, long max) {
	return getSyntax().getStrategy().isWithinBounds(this, min, max);
    }

    protected ValueComponent(Syntax syntax) {
	this.syntax = syntax;
    }

}
