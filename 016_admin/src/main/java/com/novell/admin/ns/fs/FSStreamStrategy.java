/*
 * Ties the inherited stream value handling to the file system stream syntax.
 */
package com.novell.admin.ns.fs;

import com.novell.admin.ns.StreamStrategy;
import com.novell.admin.ns.Syntax;

final class FSStreamStrategy extends StreamStrategy
{
	public Syntax getSyntax()
	{
		return FSSyntax.SYN_STREAM;
	}
}
