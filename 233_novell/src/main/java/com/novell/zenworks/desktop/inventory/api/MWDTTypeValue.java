/*
 * Serializable holder of one attribute's name, type code and string values; the ATTR_TYPE_
 * constants run from 0 (invalid) to 4 (other).
 */
package com.novell.zenworks.desktop.inventory.api;

import java.io.Serializable;

/**
 * One inventory attribute: its name, its type (one of the ATTR_TYPE_ constants) and its values
 * as strings.
 */
public class MWDTTypeValue implements Serializable
{
	public static final int ATTR_TYPE_INVALID = 0;
	public static final int ATTR_TYPE_INT = 1;
	public static final int ATTR_TYPE_FLOAT = 2;
	public static final int ATTR_TYPE_STRING = 3;
	public static final int ATTR_TYPE_OTHER = 4;

	private String attrName;
	private int attrType;
	/**
	 * Values are kept as strings whatever the type. setValue stores the array itself, so later
	 * changes to that array show through getValue.
	 */
	private String[] value;

	public String getAttrName()
	{
		return attrName;
	}

	public void setAttrName(String attrName)
	{
		this.attrName = attrName;
	}

	public int getAttrType()
	{
		return attrType;
	}

	public String[] getValue()
	{
		return value;
	}

	public void setValue(String[] value)
	{
		this.value = value;
	}
}
