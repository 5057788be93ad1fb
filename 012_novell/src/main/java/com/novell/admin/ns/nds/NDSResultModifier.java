/*
 * Narrows the console's ResultModifier to this namespace; both constructors only forward an
 * expression and search options to it.
 */
package com.novell.admin.ns.nds;

import com.novell.application.console.snapin.ResultModifier;
import com.novell.application.console.snapin.ResultModifierFilterEntry;

public class NDSResultModifier extends ResultModifier
{
	public NDSResultModifier( String exp, boolean includeNonContainers )
	{
		super( exp );
		// The two-argument form sets sub-container search from the flag after the superclass is
		// built.
		setSubContainerSearch( includeNonContainers );
	}

	public NDSResultModifier( String exp, int scopeList, int depth, ResultModifierFilterEntry filterEntries, boolean includeNonContainers )
	{
		super( exp, scopeList, depth, filterEntries, includeNonContainers );
	}
}
