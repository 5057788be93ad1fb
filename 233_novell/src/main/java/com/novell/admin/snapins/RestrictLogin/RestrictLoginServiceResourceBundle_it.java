/*
 * Italian variant of the service bundle. It keeps the same key constant as the base class and
 * supplies only the Italian display name for it.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/*************************************************************************
 * Resource bundle for service snap-in
 */
public class RestrictLoginServiceResourceBundle_it extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}
	static final public String C_RESTRICT_LOGIN_POLICY 		 	= "WS Restrict Login Policy";

	/**
	 * Only the value is translated; the key stays in English so it matches the base entry.
	 */
	private static final Object[][]  contents =
	{
			// string resources
			{ C_RESTRICT_LOGIN_POLICY, "Limita login"}	};
}
