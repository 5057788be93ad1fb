/*
 * Gives single value components a public clone. Because the class implements Cloneable, the
 * CloneNotSupportedException branch only turns an unexpected failure into an AdminError.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

/**
 * Base class of the single (non-list) value components, such as StringValue and LongValue.
 */
public abstract class Value extends ValueComponent implements Cloneable {

    private static final int BAD_CLONE_IMPL = 1;

    protected Value(Syntax syntax) {
	super(syntax);
    }

    public Object clone() {
	try {
	    return super.clone();
	}
	catch (CloneNotSupportedException e) {
	    throw new AdminError(BAD_CLONE_IMPL, this.getClass());
	}
    }
}
