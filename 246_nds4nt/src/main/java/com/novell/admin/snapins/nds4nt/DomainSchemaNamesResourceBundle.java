/*
 * Maps four schema class names to the names shown for them, through one static table that
 * getContents returns to ListResourceBundle.
 */
package com.novell.admin.snapins.nds4nt;

import java.util.ListResourceBundle;

////////////////////////////////////////////////////////////////////////////////
//
//		  DomainSchemaNamesResourceBundle
//
// Description:  This is the resource bundle for the Domain object's
//               schema names.
////////////////////////////////////////////////////////////////////////////////

public class DomainSchemaNamesResourceBundle extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Keys contain a space, so callers must pass the exact text, as in "IWS Alias".
	 */
	static private final Object [][] contents =
	{

		{ "IWS Domain", "NDS for NT Domain"},
		{ "IWS Group", "NDS for NT Global Group"},
		{ "IWS Alias", "NDS for NT Local Group"},
		{ "IWS Workstation", "NDS for NT Workstation"},

	};
}
