package com.novell.admin.ns.ldap;

import com.novell.admin.ns.ComponentCreationException;
import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.StringValue;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * Strategy to represent a Value Component for an LDAP syntax which represents data as a Distinguished Name.
 *
 * <pre>
 * Augmented Backus_Naur Form Specification
 *
 * Implements the <code>ValueStrategy</code> interface to provide facilities for
 * the creation and manipulation of an LDAP DN value
 *
 * <P>
 * DN = STOP name STOP
 * <P>
 * --name ::= leading name / 2*255OCTET STOP
 * <P>
 * name ::= 2*255OCTET
 * <P>
 *
 * <P>
 * -- This attribute syntax has a max length constraint placed on
 * the entire string of 255 bytes.  The name component of a
 * distinguished name has a max length constraint of 256 bytes.
 * this module incorporates the name constraints
 * </pre>
 *
 */
final class DNStrategy extends StringStrategy {

	/**
	 * The limit is exclusive, so the longest accepted DN has 255 chars, counted as Java chars
	 * rather than bytes.
	 */
	private static final int MAX_DN_CHARS = 256;

	/**
	 * Determines if this strategy can create a value from the specified object.
	 *
	 * @param o Object from which to determine if value can be created.
	 * @return true if this strategy can create a value for the specified object. False is returned if it cannot
	 * 		   create a value for this object
	 */
	 public boolean canCreateValue(Object o) {
		if (o instanceof String) {
			String s = (String)o;
			// canCreateValue returns true exactly when createValueComponent will succeed.
			return isLegalString(s);
		}
		return false;
	}

	/**
	 * Creates an "Distinguished Name" component for the syntax.
	 * 
	 */
	public ValueComponent createValueComponent(Object o) throws ComponentCreationException
		{ 
		if (o instanceof String) {
			String s = (String)o;
			// A String that is too long is rejected here instead of being truncated.
			if (isLegalString(s)) {
				return new StringValue(getSyntax(), s);
			}
		}
		throw new ComponentCreationException();
	}

	/**
	 * overrides the StringStrategy isLegalString method to check
	 * the compliance with this syntax's length restriction.
	 *
	 * @param s String to be checked
	 * @return true if the string length is valid, false if it is not valid.
	 */
	public boolean isLegalString(String s) {
		// Only the length is checked; the DN syntax itself is not parsed. A null input throws a
		// NullPointerException.
		return s.length() < MAX_DN_CHARS;
	}

	/**
	 * Returns the Distinguished Name Syntax
	 *
	 * @return Returns LDAPSyntax.SYN_DN
	 */
	public Syntax getSyntax() {
		return LDAPSyntax.SYN_DN;
	}
}
