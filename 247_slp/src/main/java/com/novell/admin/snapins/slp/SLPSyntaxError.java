/*
 * Checked exception for a filter that fails to parse. It carries the expression and the offset and
 * length of the offending span, so a caller can point at it. The string constants repeat the
 * resource key names that SLPFilterOperation passes to SLP.getString for the message.
 */
package com.novell.admin.snapins.slp;

public class SLPSyntaxError extends Exception
{

public String expression;
public int offset;
public int length;

public static final java.lang.String BAD_DIRECTIVE = "BAD_DIRECTIVE";

public static final java.lang.String UNEXPECTED_CHARACTER = "UNEXPECTED_CHARACTER";

public static final java.lang.String BADLY_FORMED_ADDRESS = "BADLY_FORMED_ADDRESS";

public static final java.lang.String BAD_CHAR_IN_ADDRESS = "BAD_CHAR_IN_ADDRESS";

public static final java.lang.String BAD_ADDRESS_COMPONENT = "BAD_ADDRESS_COMPONENT";

public static final java.lang.String BAD_SUBNET_MASK = "BAD_SUBNET_MASK";

public static final java.lang.String MISSING_RIGHT_PAREN = "MISSING_RIGHT_PAREN";

public static final java.lang.String BAD_WILDCARD_POSITION = "BAD_WILDCARD_POSITION";

public static final java.lang.String BAD_LIFETIME = "BAD_LIFETIME";

public static final java.lang.String BAD_ESCAPE_SEQUENCE = "BAD_ESCAPE_SEQUENCE";

public static final java.lang.String UNESCAPED_PARENTHESIS = "UNESCAPED_PARENTHESIS";

public static final java.lang.String UNESCAPED_WILDCARD = "UNESCAPED_WILDCARD";

public static final java.lang.String INVALID_OPERATION = "INVALID_OPERATION";

public static final java.lang.String INVALID_OPERATOR = "INVALID_OPERATOR";

/**
 * Every construction writes the message and span to standard output and a stack trace to standard
 * error, even when the caller catches the exception.
 */
public SLPSyntaxError(java.lang.String message, java.lang.String expression, int offset, int length)
	{
	super(message);
	
	this.expression = expression;
	this.offset = offset;
	this.length = length;
	System.out.println("SyntaxError: " + getMessage()
					   + "\nExpr=" + expression
					   + ", offset=" + offset
					   + ", length=" + length);
	printStackTrace();
	}
}
