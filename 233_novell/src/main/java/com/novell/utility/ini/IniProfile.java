/*
 * Parses an INI text stream once, in the constructor, into a map from section name to a map of
 * property name to value; both maps keep insertion order. The accessors only read that map and
 * never change it. Parsing stops at the first bad line with a ParseException naming that line, and
 * a read failure is reported the same way.
 */
package com.novell.utility.ini;

import com.novell.utility.ini.parser.ParseException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashMap;

/**
 * An INI profile read from a stream: "[Section]" lines open a section, "key = value" lines
 * belong to the open section, and lines starting with ';' or '#' are comments. Sections and
 * their properties keep the order of the file; a later duplicate replaces the value.
 */
public class IniProfile
{
	/**
	 * Maps each section name to a LinkedHashMap of key to value, and is filled only by the
	 * constructor.
	 */
	private LinkedHashMap sections = new LinkedHashMap();

	public IniProfile(InputStream in) throws ParseException
	{
		BufferedReader reader = new BufferedReader(new InputStreamReader(in));
		LinkedHashMap section = null;
		int lineNumber = 0;
		try
		{
			String line;
			while ((line = reader.readLine()) != null)
			{
				lineNumber++;
				line = line.trim();
				if (line.length() == 0 || line.startsWith(";") || line.startsWith("#"))
					continue;
				if (line.startsWith("["))
				{
					if (!line.endsWith("]"))
						throw new ParseException("Line " + lineNumber + ": unterminated section name");
					String name = line.substring(1, line.length() - 1).trim();
					// A repeated header reopens the existing section, so its keys merge with the
					// earlier ones instead of starting a new map.
					section = (LinkedHashMap) sections.get(name);
					if (section == null)
					{
						section = new LinkedHashMap();
						sections.put(name, section);
					}
					continue;
				}
				int equals = line.indexOf('=');
				// Rejects a property that comes before any header, a line without '=', and a line
				// starting with '=', which has an empty key.
				if (section == null || equals <= 0)
					throw new ParseException("Line " + lineNumber + ": expected [section] or key=value");
				// Splits at the first '=', so "a = b=c" gives key "a" and value "b=c".
				section.put(line.substring(0, equals).trim(), line.substring(equals + 1).trim());
			}
		}
		catch (IOException e)
		{
			// lineNumber is the count of lines read so far when the read failed.
			throw new ParseException("Line " + lineNumber + ": " + e.getMessage());
		}
	}

	public Enumeration listSectionNames()
	{
		return Collections.enumeration(sections.keySet());
	}

	/**
	 * Property names of a section; none for an unknown section.
	 */
	public Enumeration listPropertyNames(String sectionName)
	{
		LinkedHashMap section = (LinkedHashMap) sections.get(sectionName);
		return Collections.enumeration((section == null) ? Collections.EMPTY_SET : section.keySet());
	}

	public String getStringValue(String sectionName, String propertyName, String defaultValue)
	{
		LinkedHashMap section = (LinkedHashMap) sections.get(sectionName);
		String value = (section == null) ? null : (String) section.get(propertyName);
		return (value == null) ? defaultValue : value;
	}
}
