/*
 * Ties the inherited string value handling to the file system string syntax.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.StringStrategy;
import com.novell.admin.ns.Syntax;

final class FSStringStrategy extends StringStrategy
{
	public Syntax getSyntax()
	{
		return FSSyntax.SYN_STRING;
	}
}
