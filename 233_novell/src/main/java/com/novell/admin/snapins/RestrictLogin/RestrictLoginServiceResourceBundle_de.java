/*
 * German variant of the service bundle, mapping the shared policy key to the German display name.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_de extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}
    /**
     * Must match the base bundle's key text so lookups find it.
     */
    static final public String C_RESTRICT_LOGIN_POLICY          = "WS Restrict Login Policy";
	private static final Object[][]  contents =
	{
			// string resources
			{ C_RESTRICT_LOGIN_POLICY, "Anmeldung beschränken"}	};
}
