/*
 * Spanish variant of the service bundle; its single row maps the shared policy key to the Spanish
 * name.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_es extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}
	static final public String C_RESTRICT_LOGIN_POLICY 		 	= "WS Restrict Login Policy";

	/**
	 * When loaded through ResourceBundle.getBundle, any other key falls back to the parent bundle.
	 */
	private static final Object[][]  contents =
	{
			// string resources
			{ C_RESTRICT_LOGIN_POLICY, "Restringir la entrada"}	};
}
