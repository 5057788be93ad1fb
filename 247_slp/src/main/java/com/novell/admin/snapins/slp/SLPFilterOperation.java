/*
 * Models one SLP filter term made of a keyword, an operator and a value, such as LIFETIME>300, and
 * checks each part. The string constructor splits an expression by matching a keyword at index 0
 * and then an operator straight after it. The index constructor builds a blank term instead.
 * setValue checks a value against a grammar chosen by the keyword, built from the private scan
 * methods. Each scan method returns how many characters it matched from a start index, with 0
 * meaning no match. getExpression wraps the three parts in parentheses.
 */
package com.novell.admin.snapins.slp;

public class SLPFilterOperation
	{
	private static final char ESCAPE_CHAR = '\\';
	/**
	 * Characters that may follow a backslash in URL text; scanText rejects an escape of any other
	 * character.
	 */
	private static final String ESCAPED_CHARS = "\\()*";
	private static final char WILDCARD_CHAR = '*';

	public static final
	String TYPE_KEYWORD = "TYPE", ADDRESS_KEYWORD = "ADDRESS", LIFETIME_KEYWORD = "LIFETIME", URL_KEYWORD = "URL";
	/**
	 * Keyword tests elsewhere compare with ==, which holds because keyword is only ever assigned
	 * an element of this array.
	 */
	public static final String [] keywords =
	{
		TYPE_KEYWORD, ADDRESS_KEYWORD, LIFETIME_KEYWORD, URL_KEYWORD
	};
	private static final String[] comparisonOperators =
	{
		">",
		"<",
		"==",
		"!="
	};
	private static final String[] equalityOperators =
	{
		"==",
		"!="
	};
	String keyword;
	String operator;
	String value;

	public SLPFilterOperation(int index)
		{
		keyword	= keywords[index];
		// The default is the first operator allowed for the keyword: > for LIFETIME and == for the
		// others.
		operator = getOperators()[ 0 ];
		value = "";
		}

	public SLPFilterOperation(String expression) throws SLPSyntaxError
		{
		// find the keyword
		int length = 0;
		// Keywords are matched only at index 0 and tried in array order. None is a prefix of
		// another, so at most one can match; if none does, length stays 0 and INVALID_OPERATION is
		// thrown.
		for (int scan  = 0; scan < keywords.length; scan++)
			{
			length = scanString(expression, 0, keywords[scan]);
			if (length > 0)
				{
				keyword = keywords[scan];
				break;
				}
			}
		if (length == 0)
			throw new SLPSyntaxError(SLP.getString("INVALID_OPERATION"),
			                         expression, 0, 1);
		// find the operator
		int	start = length;
		length = 0;
		String[] operators = getOperators();
		for (int scan  = 0; scan < operators.length; scan++)
			{
			length = scanString(expression, start, operators[scan]);
			if (length > 0)
				{
				operator = operators[scan];
				break;
				}
			}
		// Only operators valid for the found keyword are tried, so TYPE>x fails here at offset 4.
		// Everything after the operator becomes the value without passing through setValue.
		if (length == 0)
			throw new SLPSyntaxError(SLP.getString("INVALID_OPERATOR"),
			                         expression, start, 1);
		// grab the rest
		value = expression.substring(start + length);
		}

	public String getExpression()
		{
		return "(" + keyword + operator + value + ")";
		}

	public String getKeyword()
		{
		return keyword;
		}

	public String getLabel()
		{
		// Resource key is the keyword plus _FILTER, for example TYPE_FILTER.
		return SLP.getString(keyword + "_FILTER");
		}

	/**
	 * Parses the run of digits at start; an empty run, or one too large for an int, yields 0
	 * instead, which fails the LIFETIME range check.
	 */
	private int getNumber(String text, int start)
    	{
		try
			{
			return Integer.parseInt(
					getToken(text, start, scanNumber(text, start)));
			}
		catch (NumberFormatException e)
			{
			return 0;
			}
    	}

	public String getOperator()
		{
		return operator;
		}

	public String[] getOperators()
		{
		return keyword == LIFETIME_KEYWORD ? comparisonOperators : equalityOperators;
		}

	private String getToken(String text, int start, int length)
		{
				return text.substring(start, start + length);
		}

	public String getValue()
		{
		return value;
		}

	/**
	 * Filters single typed characters per keyword and does not check the whole value. TYPE allows
	 * name characters plus '.', ':' and '*'; ADDRESS allows digits, '.' and '/'; LIFETIME allows
	 * digits; URL allows anything.
	 */
	public boolean isValidInput(char character)
		{
		if (keyword == TYPE_KEYWORD)
			return (isValidNameCharacter(character) ||
					character == '.' ||
					character == ':' ||
					character == '*');
		else if (keyword == ADDRESS_KEYWORD)
			return Character.isDigit(character) ||
					character == '.' ||
					character == '/';
		else if (keyword == LIFETIME_KEYWORD)
			return Character.isDigit(character);
		else if (keyword == URL_KEYWORD)
			return true;
		else
			return false;
		}

	private boolean isValidNameCharacter(char character)
		{
		return Character.isLetterOrDigit(character) ||
				character == '+' ||
				character == '-';
		}

	private int scanIPAddress(String text, int start) throws SLPSyntaxError
		{
		int offset = 0;
		for	(int count = 0; count < 4; count++)
			{
			if (start + offset >= text.length())
				throw new SLPSyntaxError(SLP.getString("BADLY_FORMED_ADDRESS"),
						text, start, offset);
			// verify the correct separator, if appropriate
			if (count > 0)	// read the separator
				{
				if (text.charAt(start + offset) != '.')
					throw new SLPSyntaxError(SLP.getString("BAD_CHAR_IN_ADDRESS"),
							text, start + offset, 1);
				offset += 1;
				}
			int length = scanNumber(text, start + offset);
			int number = getNumber(text, start + offset);
			if (length == 0)
				throw new SLPSyntaxError(SLP.getString("BAD_CHAR_IN_ADDRESS"),
						text, start + offset, 1);
			else if (number > 255)
				throw new SLPSyntaxError(SLP.getString("BAD_ADDRESS_COMPONENT"),
						text, start + offset, length);
			offset += length;
			}
		System.out.println("scanIPAddress returns " + offset + ": " + getToken(text, start, offset));
		return offset;
		}

	/**
	 * Returns 0 unless the first character is a letter, or a '*' when allowWildcard is set;
	 * otherwise counts the run of letters, digits, '+' and '-' from start.
	 */
	private int scanName(String text, int start, boolean allowWildcard)
		{
		stripWhiteSpace(text, start);
		int end = start;
		if (end < text.length())
			{
			if (Character.isLetter(text.charAt(end)) ||
					allowWildcard && text.charAt(end) == WILDCARD_CHAR)
				for	(;
				end < text.length() &&
				isValidNameCharacter(text.charAt(end));
				end++)
					;
			}
		return end - start;
		}

	private int scanNumber(String text, int start)
		{
		stripWhiteSpace(text, start);
		int end;
		for (end = start; end < text.length() &&
			Character.isDigit(text.charAt(end));
			end++)
    		;
		return end - start;
		}

	private int scanString(String text, int start, String token)
		{
		// verify the keyword
		stripWhiteSpace(text, start);
		return text.startsWith(token, start) ? token.length() : 0;
		}

	/**
	 * Accepts every character to the end of text except unescaped '(', ')' and '*'. For example
	 * a\*b gives 4, while a*b throws UNESCAPED_WILDCARD at 1.
	 */
	private int scanText(String text, int start) throws SLPSyntaxError
		{
		System.out.println("scanText: " + text.substring(start));
		// scan to the end of the text, rejecting unescaped parentheses and
		// asterisks and escapes of non-escapable characters
		boolean escaped = false;
		int position;
		for	(position = start; position < text.length(); position++)
			{
			char current = text.charAt(position);
			if (escaped)
				{
				if (ESCAPED_CHARS.indexOf(current) == -1)
					throw new SLPSyntaxError(SLP.getString("BAD_ESCAPE_SEQUENCE"), text, position - 1, 1);
				escaped = false;
				}
			else if (current == ')' || current == '(')
				throw new SLPSyntaxError(SLP.getString("UNESCAPED_PARENTHESIS"), text, position, 1);
			else if (current == '*')
				throw new SLPSyntaxError(SLP.getString("UNESCAPED_WILDCARD"), text, position, 1);
			else if (current == ESCAPE_CHAR)
				escaped = true;
			}
		// a trailing escape character is not counted
		if (escaped)
			position--;
		// Because a trailing backslash is left out of the count, setValue's final length check
		// reports it as UNEXPECTED_CHARACTER.
		return position - start;
		}

	// A type name is a name, optionally followed by a period and a second name
	private int scanTypeName(String text, int start)
		{
		// try to match name
		int length = scanName(text, start, true);
		// try to match period
		int separator = scanString(text, start + length, ".");
		// try to match the second name
		if (length > 0 && separator > 0)
			{
			// A period counts only when a second name follows it, so abc.def scans as 7 but abc.
			// scans as 3, which leaves the period for setValue to reject.
			int version = scanName(text, start + length + separator, false);
			if (version > 0)
				return length + separator + version;
			}
		return length;
		}

	public
	void setOperator(String newOperator)
		{
		operator = newOperator;
		}

	/**
	 * Stores text only when the keyword's grammar consumes every character. On any SLPSyntaxError
	 * the previous value stays.
	 */
	public void setValue(String text) throws SLPSyntaxError
		{
		int length = 0;
		// verify the value
		System.out.println("setValue(" + keyword + "): " + text);
		if (keyword == TYPE_KEYWORD)
			{
			String type = text;
			// A leading or trailing '*' is replaced with the letter X so it scans as a name
			// character; a '*' anywhere else is rejected. An empty text scans to length 0.
			if (type.length() > 0 && type.charAt(0) == WILDCARD_CHAR)
				type = "X" + type.substring(1);
			int wildcard = type.indexOf(WILDCARD_CHAR);
			if (wildcard != -1 && wildcard == type.length() - 1)
				type = type.substring(0, type.length() - 1) + "X";
			else if (wildcard != -1)
				throw new SLPSyntaxError(SLP.getString("BAD_WILDCARD_POSITION"), text, wildcard, 1);
			// scan type name
			System.out.println("scanning TYPE " + type);
			// Example: *:printer becomes X:printer; the type name scans as 1, the colon as 1 and
			// the service as 7, giving 9, which is the full length.
			int offset = scanTypeName(type, 0);
			// scan colon separator
			int separator = scanString(type, offset, ":");
			// scan service portion of type name
			if (offset > 0 && separator > 0)
				{
				int service = scanTypeName(type, offset + separator);
				if (service > 0)
					offset = offset + separator + service;
				}
			length = offset;
			}
		else if (keyword == ADDRESS_KEYWORD)
			{
			// try to grab first address
			int offset = scanIPAddress(text, 0);
			// try to grab subnet mask present separator
			int separator = scanString(text, offset, "/");
			// try to grab second address or subnet mask length
			if (offset > 0 && separator > 0)
				{
				offset += separator;
				int address2 = scanNumber(text, offset);
				if (address2 > 0)
					{
					int dot = scanString(text, offset + address2, ".");
					if (dot > 0)
						address2 = scanIPAddress(text, offset);
					else if (getNumber(text, offset) > 32)
						// (not strictly a syntax error)
						throw new SLPSyntaxError(SLP.getString("BAD_SUBNET_MASK"), text, offset, address2);
					}
				offset += address2;
				}
			length = offset;
			}
		else if (keyword == LIFETIME_KEYWORD)
			{
			// scan number
			int offset = scanNumber(text, 0);
			// Empty text skips the range check and is accepted as the value.
			if (offset > 0)
				{
				int lifetime = getNumber(text, 0);
				// (not strictly a syntax error)
				if (lifetime < 1 || lifetime > 65535)
					throw new SLPSyntaxError(SLP.getString("BAD_LIFETIME"), text, 0, offset);
				}
			length = offset;
			}
		else if (keyword == URL_KEYWORD)
			{
			// The X lets scanText, which rejects an unescaped '*', accept a trailing wildcard; a
			// leading '*' is instead skipped below.
			String url = text;
			// convert a trailing asterisk to a capital X if not escaped
			if (url.length() > 0 && url.lastIndexOf(WILDCARD_CHAR) == url.length() - 1
				&& !(url.length() > 1 && url.lastIndexOf(ESCAPE_CHAR) == url.length() - 2))
				url = url.substring(0, url.length() - 1) + "X";
			if (url.length() > 0 && url.charAt(0) == WILDCARD_CHAR)
				{
				// scan the text after the leading wildcard
				length = scanText(url, 1) + 1;
				}
			else
				{
				// The URL must start with name characters, periods and colons, then either end or
				// continue with '/'. The rest, slash included, goes through scanText.
				int offset = 0;
				// scan service type
				while (offset < url.length()
						&& (isValidNameCharacter(url.charAt(offset)) || url
								.charAt(offset) == '.' || url.charAt(offset) == ':'))
					offset++;
				System.out.println("found service portion of URL:" + getToken(url, 0, offset));
				// test for separator
				int slash = scanString(url, offset, "/");
				System.out.println("service is followed by " + getToken(url, offset, slash));
				if (slash == 0 && url.length() > offset)
					throw new SLPSyntaxError(SLP.getString("UNEXPECTED_CHARACTER"), text, offset, 1);
				offset += scanText(url, offset);
				length = offset;
				}
			}
		// Leftover text is reported as the span from the first unmatched character to the end.
		if (length != text.length())
			throw new SLPSyntaxError(SLP.getString("UNEXPECTED_CHARACTER"), text, length, text.length() - length);
		value = text;
		}

	private void stripWhiteSpace(String text, int start)
		{
		while	(start < text.length() && text.charAt(start) <= ' ')
		text = text.substring(0, start) + text.substring(start).trim();
		}
	}
