/*
 * A pair of values set once in the constructor, with no setters; the constructor does no checks,
 * so either part may be null.
 */
package com.novell.application.console.snapin;

/** The parent and the simple name that a namespace splits a complex name into. */
public class ObjectEntryParentAndSimpleName
{
	private ObjectEntry parentOE;
	private String simpleName;

	public ObjectEntryParentAndSimpleName(ObjectEntry parentOE, String simpleName)
	{
		this.parentOE = parentOE;
		this.simpleName = simpleName;
	}

	public ObjectEntry getParentOE()
	{
		return parentOE;
	}

	public String getSimpleName()
	{
		return simpleName;
	}
}
