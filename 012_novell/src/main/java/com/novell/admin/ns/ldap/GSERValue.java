/*
 * Parses the text of a GSER record once, in the constructor, into a map from identifier to
 * component text that get then reads. A single index walks the text between the outer braces. At
 * each step it skips whitespace and reads an identifier up to the next whitespace. It then reads a
 * quoted string, a brace-balanced nested record, or plain text up to the next comma, and skips
 * past that comma.
 */
package com.novell.admin.ns.ldap;

import java.util.HashMap;

/**
 * A value in the Generic String Encoding Rules (GSER) form of a record, such as
 * { dn "cn=admin,o=acme", level 1, interval 30 }. Each component is read by its identifier:
 * a quoted string without its quotes (a doubled quote stands for one quote), a nested record in
 * its text form, or any other value as written.
 */
public class GSERValue
{
	/**
	 * Keys are identifiers as written, so get is case sensitive and a repeated identifier keeps
	 * its last value.
	 */
	private HashMap components = new HashMap();

	/**
	 * @exception IllegalArgumentException if the text is not a GSER record
	 */
	public GSERValue(String text)
	{
		String s = text.trim();
		if (s.length() < 2 || s.charAt(0) != '{' || s.charAt(s.length() - 1) != '}')
		{
			throw new IllegalArgumentException(text);
		}
		int i = 1;
		int end = s.length() - 1;
		while (i < end)
		{
			// identifier
			while (i < end && Character.isWhitespace(s.charAt(i))) i++;
			int start = i;
			while (i < end && !Character.isWhitespace(s.charAt(i))) i++;
			// An empty identifier ends parsing, as in "{ }" or after a trailing comma.
			if (start == i) break;
			String name = s.substring(start, i);
			while (i < end && Character.isWhitespace(s.charAt(i))) i++;
			// value
			StringBuffer value = new StringBuffer();
			boolean quotedString = (i < end && s.charAt(i) == '"');
			if (quotedString)
			{
				i++;
				while (i < end)
				{
					char c = s.charAt(i++);
					if (c == '"')
					{
						if (i < end && s.charAt(i) == '"')
						{
							value.append('"');
							i++;
						}
						else
						{
							break;
						}
					}
					else
					{
						value.append(c);
					}
				}
			}
			else if (i < end && s.charAt(i) == '{')
			{
				// Braces are counted only outside quotes, so commas inside a nested record do not
				// end it. For "{ a { b 1, c 2 }, d 3 }" the value of a is "{ b 1, c 2 }".
				int depth = 0;
				boolean quoted = false;
				do
				{
					char c = s.charAt(i++);
					value.append(c);
					if (c == '"') quoted = !quoted;
					else if (!quoted && c == '{') depth++;
					else if (!quoted && c == '}') depth--;
				}
				while (i < end && depth > 0);
			}
			else
			{
				while (i < end && s.charAt(i) != ',') value.append(s.charAt(i++));
			}
			// A quoted string keeps its inner and edge spaces; every other value is trimmed.
			components.put(name, quotedString ? value.toString() : value.toString().trim());
			// separator
			while (i < end && s.charAt(i) != ',') i++;
			// Steps past the comma, or past end when there is none, which ends the outer loop.
			i++;
		}
	}

	/**
	 * @return the component with the identifier, or null when the record has none
	 */
	public Object get(String name)
	{
		return components.get(name);
	}
}
