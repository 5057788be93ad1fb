/*
 * French variant of the service bundle, mapping the shared policy key to the French display name.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_fr extends ListResourceBundle
{

	/**
	 * Returns the static table itself; the bundle indexes it on first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	static final public String C_RESTRICT_LOGIN_POLICY 		 	= "WS Restrict Login Policy";

	private static final Object[][]  contents =
	{
			// string resources
			{ C_RESTRICT_LOGIN_POLICY, "Limiter le login"}	};
}
