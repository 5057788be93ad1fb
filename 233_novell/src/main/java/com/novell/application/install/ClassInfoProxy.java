/*
 * A read-only view of an attribute's name, class, flags, syntax and element type.
 */
package com.novell.application.install;

import java.util.BitSet;

/**
 * Information about an attribute.
*/
public interface ClassInfoProxy
{
	public String getName();
	public Class getType();
	public BitSet getFlags();
	public String getSyntax();
	public ClassInfoProxy getElementType();
}
