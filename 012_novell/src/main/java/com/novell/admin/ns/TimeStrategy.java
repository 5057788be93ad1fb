/*
 * Provides time handling for value components stored as DateValue, keyed on milliseconds. Equality
 * is defined as compare returning zero, and ordering uses syntax id difference before millisecond
 * difference. Values can be built from a Date, a non-negative Number or a String parsed with the
 * default-locale date format, and bounds are checked on the millisecond count.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.AdminError;

import java.text.DateFormat;
import java.text.ParseException;
import java.util.Date;

public abstract class TimeStrategy implements ValueStrategy {

    private static final int BAD_OBJ = 1;
    protected static final int WITHIN_BOUNDS = 3;

    public boolean equals(ValueComponent comp1, ValueComponent comp2) {
	// Goes through compare, so the same syntax and type rules apply to equality.
	return compare(comp1, comp2) == 0;
    }

    public long compare(ValueComponent comp1, ValueComponent comp2) {
	if (!(comp1 instanceof DateValue)) {
	    throw new AdminError(BAD_OBJ, this.getClass());
	}
	// Different syntaxes are ordered by id; with one syntax, 1000 ms against 250 ms gives 750.
	if ((comp1.getSyntax()) != (comp2.getSyntax())) {
	    return comp1.getSyntax().getId() - comp2.getSyntax().getId();
	}
	DateValue cd1 = (DateValue) comp1;
	DateValue cd2 = (DateValue) comp2;
	return cd1.getMillis() - cd2.getMillis();
    }

    /**
     * A Number passes only if its long value is not negative, so -1 is refused and 0 accepted; any
     * Date or String passes, though a String may still fail to parse in createValueComponent.
     */
    public boolean canCreateValue(Object obj) {
	if (obj instanceof Number) {
	    return ((Number) obj).longValue() >= 0;
	}
	return (obj instanceof Date) || (obj instanceof String);
    }

    /**
     * With no argument the value is the current time.
     */
    public ValueComponent createValueComponent() {
	return new DateValue(getSyntax(), new Date());
    }

    public ValueComponent createValueComponent(Object obj)
				throws ComponentCreationException {
	if (obj instanceof Date) {
	    Date date = (Date) obj;
	    return new DateValue(getSyntax(), date);
	}
	// A negative Number is not turned into a value and falls through to the final throw.
	if (obj instanceof Number) {
	    long millis = ((Number) obj).longValue();
	    if (millis >= 0) {
		return new DateValue(getSyntax(), millis);
	    }
	}
	else if (obj instanceof String) {
	    try {
		String str = (String) obj;
		// DateFormat.getDateInstance uses the default style and locale, so accepted text depends
		// on the runtime locale.
		DateFormat df = DateFormat.getDateInstance();
		Date date = df.parse(str);
		return new DateValue(getSyntax(), date);
	    }
	    catch (ParseException e) {
		throw new ComponentCreationException();
	    }
	}
	throw new ComponentCreationException();
    }

    public String toString(ValueComponent comp) {
	if (comp instanceof DateValue) {
	    return ((DateValue)comp).getValue().toString();
	} else {
	    return comp.toString();
	}
    }

    public abstract Syntax getSyntax();

    /**
     * min and max are compared against the millisecond count, not calendar fields.
     */
    public boolean isWithinBounds(ValueComponent comp, long min, long max) {
	if (comp instanceof DateValue) {
	    long millis = ((DateValue) comp).getMillis();
	    return millis >= min && millis <= max;
	}
	throw new AdminError(WITHIN_BOUNDS, this.getClass());
    }

}
