/*
 * Value strategy for the file system boolean syntax: it builds BooleanValue components from
 * Boolean or String input and compares, prints and bounds-checks them. Each operation checks only
 * its first argument's type and raises AdminError with a method-specific code when that argument
 * is not a BooleanValue.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.admin.ns.BooleanValue;
import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;
import com.novell.admin.ns.ValueStrategy;

final class FSBooleanStrategy implements ValueStrategy
{
	private static final int BAD_EQUAL_OBJ = 1;
	private static final int BAD_COMPARE_OBJ = 2;
	private static final int BAD_TOSTRING_OBJ = 3;
	private static final int BAD_BOUNDS_OBJ = 4;
	
	public boolean canCreateValue(Object obj) {
		return obj instanceof Boolean || obj instanceof String;
	}
	
	/**
	 * A default component holds true.
	 */
	public ValueComponent createValueComponent() {
		return new BooleanValue(getSyntax(), new Boolean(true));
	}
	
	public ValueComponent createValueComponent(Object obj) throws ComponentCreationException {
		if (obj instanceof Boolean)
			return new BooleanValue(getSyntax(), (Boolean) obj);
		if (obj instanceof String)
			return new BooleanValue(getSyntax(), new Boolean((String)obj));
		throw new ComponentCreationException();
	}
	
	/**
	 * Components of different syntaxes are never equal; when the syntaxes match, the second
	 * argument is cast without a type check.
	 */
	public boolean equals(ValueComponent valcomp1, ValueComponent valcomp2) {
		if (valcomp1 instanceof BooleanValue) {
			if (valcomp1.getSyntax() == valcomp2.getSyntax()) {
				BooleanValue value1 = (BooleanValue) valcomp1;
				BooleanValue value2 = (BooleanValue) valcomp2;
				return value1.getValue() == value2.getValue();
			} else {
				return false;
			}
		} else {
			throw new AdminError(BAD_EQUAL_OBJ, getClass());
		}
	}
	
	public long compare(ValueComponent valcomp1, ValueComponent valcomp2) {
		long result = 0L;
		if (valcomp1 instanceof BooleanValue) {
			// Different syntaxes order by the difference of their ids, e.g. ids 5 and 3 give 2;
			// with the same syntax false orders before true, so false against true gives -1.
			if (valcomp1.getSyntax() != valcomp2.getSyntax()) {
				return (valcomp1.getSyntax().getId() - valcomp2.getSyntax().getId());
			} else {
				BooleanValue value1 = (BooleanValue) valcomp1;
				BooleanValue value2 = (BooleanValue) valcomp2;
				boolean b1 = value1.getValue();
				boolean b2 = value2.getValue();
				if (!b1 && b2) {
					result = -1L;
				} else if (b1 && !b2) {
					result = 1L;
				} else {
					result = 0L;
				}
				return result;
			}
		} else {
			throw new AdminError(BAD_COMPARE_OBJ, getClass());
		}
	}
	
	public String toString(ValueComponent valcomp) {
		if (valcomp instanceof BooleanValue) {
			Boolean bool = ((BooleanValue)valcomp).getBooleanValue();
			return bool.toString();

		} else {
			throw new AdminError(BAD_TOSTRING_OBJ, getClass());
		}
	}
	
	public Syntax getSyntax() {
		return FSSyntax.SYN_BOOLEAN;
	}
	
	/**
	 * Any BooleanValue is reported as outside the bounds, whatever the limits are.
	 */
	public boolean isWithinBounds(ValueComponent valcomp, long lowerBound, long upperBound) {
		if (valcomp instanceof BooleanValue) {
			return false;
		} else {
			throw new AdminError(BAD_BOUNDS_OBJ, getClass());
		}
	}
}
