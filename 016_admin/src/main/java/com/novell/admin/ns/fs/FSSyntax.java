package com.novell.admin.ns.fs;

import com.novell.admin.ns.Strategy;
import com.novell.admin.ns.Syntax;

import java.util.Enumeration;
import java.util.Vector;

/**
 * This class defines file system syntaxes.
 *
 */

public class FSSyntax extends Syntax
{
	/**
	 * Maintain a list of syntaxes that we've constructed.
	 */	
	protected static Vector syntaxes = new Vector();
	
	/**
	 * Syntax IDs.
	 */
	public static final int SYNTAX_TIME					= 1;
	/**
	 * Ids must stay unique, since getSyntax returns the first match; only ids 1 to 6 get FSSyntax
	 * instances here.
	 */
	public static final int SYNTAX_INTEGER				= 2;
	public static final int SYNTAX_BOOLEAN				= 3;
	public static final int SYNTAX_STREAM				= 4;
	public static final int SYNTAX_STRING				= 5;
	public static final int SYNTAX_OCTET_STRING			= 6;
	public static final int SYNTAX_DATE_NAME			= 7;
	public static final int SYNTAX_VOL_INFORMATION		= 8;
	public static final int SYNTAX_VOL_RESTRICTION		= 9;
	public static final int SYNTAX_VOL_UTILIZATION		= 10;
	public static final int SYNTAX_DIR_ENTRY_INFO		= 11;
	public static final int SYNTAX_DIR_SPACE_INFO		= 12;
	public static final int SYNTAX_DEL_FILE_INFO		= 13;
	public static final int SYNTAX_TRUSTEE				= 14;
	public static final int SYNTAX_EXTENDED_ATTRIBUTE	= 15;
	

	/**
	 * These are the syntaxes supported by the file system.
	 */ 
	public static final FSSyntax SYN_TIME		= new FSSyntax ("Time", new FSTimeStrategy(), SYNTAX_TIME);
	/**
	 * Each constructor call registers itself in syntaxes, so declaration order is registration
	 * order.
	 */
	public static final FSSyntax SYN_INTEGER	= new FSSyntax ("Integer", new FSIntegerStrategy(), SYNTAX_INTEGER);
	public static final FSSyntax SYN_BOOLEAN	= new FSSyntax ("Boolean", new FSBooleanStrategy(), SYNTAX_BOOLEAN);
	public static final FSSyntax SYN_STREAM		= new FSSyntax ("Stream", new FSStreamStrategy(), SYNTAX_STREAM);
	public static final FSSyntax SYN_STRING		= new FSSyntax ("String", new FSStringStrategy(), SYNTAX_STRING); 
	public static final FSSyntax SYN_OCTET_STRING = new FSSyntax ("Octet String", new FSOctetStringStrategy(), SYNTAX_OCTET_STRING);

	/**
	 * Returns the file system syntax specified by its id or null if no syntax
	 * is defined for that id.
	 */
	static public FSSyntax getSyntax(int id)
	{
		// Linear search; returns null when no syntax has that id, including ids 7 to 15.
		for (Enumeration enumeration = syntaxes.elements();
			enumeration.hasMoreElements(); )
		{
			FSSyntax syntax = (FSSyntax)enumeration.nextElement();
			if (syntax.getId() == id)
			{
				return syntax;
			}
		}
		return null;
	}

	/**
	 * Returns an enumeration of the syntaxes that have been created.
	 */
	static public Enumeration getSyntaxes()
	{
		return syntaxes.elements();
	}

	/**
	 * Returns the number of unique FS syntaxes.
	 */
	static public int getSyntaxCount()
	{
		// Counts every constructed instance, subclasses included.
		return syntaxes.size();
	}

	/**
	 * Creates a FS syntax with the specified name.
	 */
	protected FSSyntax(String name, Strategy strategy, int syntaxId)
	{
		super(name, strategy, syntaxId);
		// Any new instance, subclasses included, joins the shared list, so construct each syntax
		// only once.
		syntaxes.addElement(this);
	}
}
