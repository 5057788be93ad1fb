package com.novell.admin.ns.ldap;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.ValueComponent;

/**
 * String strategy for object class description values; comparisons
 * ignore case.
 */
final class ObjectClassDescriptionStrategy extends StringStrategy
{
	/**
	 * The strategy can return the syntax it supports.
	 * @return syntax of this VC strategy.
	 */
	public Syntax getSyntax()
	{
		return LDAPSyntax.SYN_OBJECT_CLASS_DESCRIPTION;
	}
	/**
	 * Test whether the two components are equivalent, ignoring case.
	 * @param obj1 the first component to compare.
	 * @param obj2 the second component to compare.
	 * @return true if the two components are equal.
	 */
	public boolean equals(ValueComponent obj1, ValueComponent obj2)
	{
		// Only equality ignores case; all other behaviour comes from StringStrategy.
		return super.equalsIgnoreCase(obj1, obj2);
	}	
}
