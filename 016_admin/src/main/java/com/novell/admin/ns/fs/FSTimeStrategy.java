/*
 * Ties the inherited time value handling to the file system time syntax.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.Syntax;
import com.novell.admin.ns.TimeStrategy;

final class FSTimeStrategy extends TimeStrategy
{
	public Syntax getSyntax()
	{
		return FSSyntax.SYN_TIME;
	}
}
