/*
 * Serializable pair of a name and a type that describes one attribute of a class for the storer.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.io.Serializable;

/**
 * An attribute of a class: its name and its type (e.g. "String", "Integer").
 */
public class AttributeType implements Serializable
{
	private String name;
	private String type;

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getType()
	{
		return type;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * Equal when name and type are equal.
	 */
	public boolean equals(Object obj)
	{
		if (!(obj instanceof AttributeType))
			return false;
		AttributeType at = (AttributeType) obj;
		return equal(name, at.name) && equal(type, at.type);
	}

	public int hashCode()
	{
		// Hashes only the name. Equal objects always share a name, so this agrees with equals.
		return (name == null) ? 0 : name.hashCode();
	}

	private static boolean equal(String a, String b)
	{
		// Null-safe comparison in which two nulls are equal.
		return (a == null) ? b == null : a.equals(b);
	}
}
