package com.novell.admin.ns;

import java.io.Serializable;

/**
* Defines a server-representable attribute.
*/
public abstract class DefaultAttributeDefinition extends AttributeDefinition implements Serializable
{
	//Constructors
	public DefaultAttributeDefinition(String name, Syntax syntax)
	{
		// Without bounds, so isSized returns false.
		super(name, syntax);
	}

	/** 
	 * Define the attribute's definition.
	 * @param name Attribute name
	 * @param syntax Attribute syntax
	 * @param lowerbound Attribute lowest boundary
	 * @param upperbound Attribute highest boundary
	 */
	public DefaultAttributeDefinition(String name, Syntax syntax,
            long lowerbound, long upperbound)
	{
		// Bounds are kept as given, with no check that lowerbound is at most upperbound, and the
		// definition is marked sized.
		super(name, syntax, lowerbound, upperbound);
	}
}
