/*
 * Holds one string for a syntax whose strategy is a StringStrategy, and forwards legality checks
 * to that strategy.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

public final class StringValue extends Value {

    private static final int BAD_STRATEGY = 1;
    private String value;

    public String getValue() {
	return value;
    }

    public boolean isLegalString(String str) {
	// Asks the syntax's strategy, so whatever a StringStrategy subclass overrides decides the
	// result.
	return ((StringStrategy)getSyntax().getStrategy()).isLegalString(str);
    }

    public StringValue(Syntax syntax, String value) {

	super(syntax);
	// The syntax is stored by super before this check, and a null syntax fails here with
	// NullPointerException.
	if (!(syntax.getStrategy() instanceof StringStrategy)) {
	    // Programming error, syntax given is not for StringValue
	    throw new AdminError(BAD_STRATEGY, this.getClass());
	}
	this.value = value;
    }
}
