/*
 * Japanese variant of the service bundle, mapping the shared policy key to the Japanese display
 * name.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginServiceResourceBundle_ja extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}
    /**
     * Key text is identical to the base bundle's, so it is not translated.
     */
    static final public String C_RESTRICT_LOGIN_POLICY          = "WS Restrict Login Policy";
	private static final Object[][]  contents =
	{
			// string resources
			{ C_RESTRICT_LOGIN_POLICY, "ログイン制限"}	};
}
