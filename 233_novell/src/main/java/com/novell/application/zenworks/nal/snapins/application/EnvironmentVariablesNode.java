/*
 * Holds the three strings of one environment variable row as plain mutable fields, which
 * EnvironmentVariablesTableCellRenderer shows in columns 0, 1 and 2.
 */
package com.novell.application.zenworks.nal.snapins.application;

/**
 * One row of the environment variables table: name, value and the separator character used when appending.
 */
public class EnvironmentVariablesNode
{
	private String name;
	private String value;
	/**
	 * Kept as a String, not a char, so it may be empty or longer than one character.
	 */
	private String sepChar;

	public EnvironmentVariablesNode(String name, String value, String sepChar)
	{
		this.name = name;
		this.value = value;
		this.sepChar = sepChar;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getValue()
	{
		return value;
	}

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getSepChar()
	{
		return sepChar;
	}

	public void setSepChar(String sepChar)
	{
		this.sepChar = sepChar;
	}
}
