/*
 * Checked exception carrying only a message; IniProfile puts the failing line number into that
 * message.
 */
package com.novell.utility.ini.parser;

/**
 * Thrown when an INI profile cannot be read or is not well formed.
 */
public class ParseException extends Exception
{
	public ParseException(String message)
	{
		super(message);
	}
}
