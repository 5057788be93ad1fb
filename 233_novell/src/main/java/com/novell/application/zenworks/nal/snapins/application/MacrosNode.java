/*
 * A mutable holder of five strings for one macro row. The constructor and setters store values as
 * given, with no checks, and MacrosTableCellRenderer reads the name, value and prompt from it.
 */
package com.novell.application.zenworks.nal.snapins.application;

/**
 * One row of the macros table: name and value, and for prompted macros the prompt text, minimum disk space and maximum string length (empty for plain macros).
 */
public class MacrosNode
{
	private String name;
	private String value;
	private String prompt;
	/**
	 * Kept as text and never parsed here. The table renderer shows neither this nor maxStrLen.
	 */
	private String minDisk;
	private String maxStrLen;

	public MacrosNode(String name, String value, String prompt, String minDisk, String maxStrLen)
	{
		this.name = name;
		this.value = value;
		this.prompt = prompt;
		this.minDisk = minDisk;
		this.maxStrLen = maxStrLen;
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

	public String getPrompt()
	{
		return prompt;
	}

	public void setPrompt(String prompt)
	{
		this.prompt = prompt;
	}

	public String getMinDisk()
	{
		return minDisk;
	}

	public void setMinDisk(String minDisk)
	{
		this.minDisk = minDisk;
	}

	public String getMaxStrLen()
	{
		return maxStrLen;
	}

	public void setMaxStrLen(String maxStrLen)
	{
		this.maxStrLen = maxStrLen;
	}
}
