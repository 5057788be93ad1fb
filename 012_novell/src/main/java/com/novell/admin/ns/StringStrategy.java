/*
 * Provides string handling for value components stored as StringValue. Values are equal only if
 * they share the same Syntax instance, are ordered first by syntax id and then lexically, and are
 * bounded by their length. Subclasses supply getSyntax and may override isLegalString to restrict
 * which strings canCreateValue and createValueComponent accept, using stringIsValid as a helper.
 * The private int constants are the error codes passed with the class to AdminError when a
 * component of the wrong type is given.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

public abstract class StringStrategy implements ValueStrategy {

    private static final int BAD_EQUAL_OBJ = 1;
    private static final int BAD_CI_EQUAL_OBJ = 2;
    private static final int BAD_COMPARE_OBJ = 3;
    private static final int WITHIN_BOUNDS = 4;
    private static final int BAD_TOSTRING_OBJ = 5;

    public boolean equals(ValueComponent comp1, ValueComponent comp2) {
	if (!(comp1 instanceof StringValue)) {
	    throw new AdminError(BAD_EQUAL_OBJ, this.getClass());
	}
	// Comparing Syntax references rather than names means two values with the same text but
	// different syntax instances are never equal.
	if ((comp1.getSyntax()) != (comp2.getSyntax())) {
	    return false;
	}
	StringValue cs1 = (StringValue) comp1;
	StringValue cs2 = (StringValue) comp2;
	return cs1.getValue().equals(cs2.getValue());
    }

    protected final boolean equalsIgnoreCase(ValueComponent comp1,
					  ValueComponent comp2) {
	if (!(comp1 instanceof StringValue)) {
	    throw new AdminError(BAD_CI_EQUAL_OBJ, this.getClass());
	}
	if ((comp1.getSyntax()) != (comp2.getSyntax())) {
	    return false;
	}
	
	StringValue cs1 = (StringValue) comp1;
	StringValue cs2 = (StringValue) comp2;
	return cs1.getValue().equalsIgnoreCase(cs2.getValue());
    }

    public long compare(ValueComponent comp1, ValueComponent comp2) {
	if (!(comp1 instanceof StringValue && comp2 instanceof StringValue)) {
	    throw new AdminError(BAD_COMPARE_OBJ, this.getClass());
	}
	// Values of different syntaxes are ordered by id difference, e.g. ids 7 and 3 give 4; with the
	// same syntax, "apple" against "banana" gives -1 from String.compareTo.
	if (comp1.getSyntax() != comp2.getSyntax()) {
	    return comp1.getSyntax().getId() - comp2.getSyntax().getId();
	}
	StringValue cs1 = (StringValue) comp1;
	StringValue cs2 = (StringValue) comp2;
	return cs1.getValue().compareTo(cs2.getValue());
    }

    public String toString(ValueComponent comp) {
	if (comp instanceof StringValue) {
	    return ((StringValue) comp).getValue().toString();
	} else {
	    throw new AdminError(BAD_TOSTRING_OBJ, this.getClass());
	}
    }

    /**
     * Non-String objects, including null, are refused; a String is accepted only if the subclass's
     * isLegalString allows it.
     */
    public boolean canCreateValue(Object obj) {
	if (obj instanceof String) {
	    return isLegalString((String) obj);
	}

	return false;
    }


    /**
     * Uses the same legality test as canCreateValue, so any object that check refuses makes this
     * throw ComponentCreationException.
     */
    public ValueComponent createValueComponent(Object obj)
				    throws ComponentCreationException {
	if (obj instanceof String) {
	    String str = (String) obj;
	    if (isLegalString(str)) {
		return new StringValue(getSyntax(), str);
	    }
	}
	throw new ComponentCreationException();
    }

    /**
     * Builds an empty string value without calling isLegalString.
     */
    public ValueComponent createValueComponent() {
	return new StringValue(getSyntax(), "");
    }

    /**
     * Accepts every string by default; subclasses override this to narrow what values may hold.
     */
    public boolean isLegalString(String str) {
	return true;
    }

    public abstract Syntax getSyntax();

    /**
     * Bounds apply to the character count, so "abc" passes with min 1 and max 3 but fails with max
     * 2.
     */
    public boolean isWithinBounds(ValueComponent comp, long min, long max) {
	if (comp instanceof StringValue) {
	    long count = ((StringValue) comp).getValue().length();
	    return count >= min && count <= max;
	}
	throw new AdminError(WITHIN_BOUNDS, this.getClass());
    }

    // True when every character of str occurs in validChars
    protected boolean stringIsValid(String validChars, String str) {
	// Scans from the last character to the first and stops at the first character not found in
	// validChars; an empty str yields true.
	for (int i = str.length(); i-- > 0;) {
	    char c = str.charAt(i);
	    if (validChars.indexOf(c) == -1) {
		return false;
	    }
	}
	return true;
    }

}
