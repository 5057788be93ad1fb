/*
 * Default bundle for the service snap-in's non-GUI text: one entry maps the policy key to its
 * English name. RestrictLoginServiceSnapin.initSnapin registers this class name with the shell for
 * the NDS namespace.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/*******************************************************************************
 ** Filename:      RestrictLoginServiceResourceBundle.java
*******************************************************************************/

/**
 * ResourceBundle for RestrictLogin service snap-in's non-GUI strings
 */
public class RestrictLoginServiceResourceBundle extends ListResourceBundle
{

	public Object[][] getContents()
	{
		return contents;
	}

    /**
     * Each locale variant redeclares this exact key text.
     */
    static final public String C_RESTRICT_LOGIN_POLICY    = "WS Restrict Login Policy";

	private static final Object[][]  contents =
	{
			// string resources
			{ C_RESTRICT_LOGIN_POLICY, "Restrict Login"}


	};//contents
}
