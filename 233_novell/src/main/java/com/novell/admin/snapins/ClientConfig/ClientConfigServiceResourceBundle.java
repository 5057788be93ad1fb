/*
 * Maps the two client configuration policy keys to their default display names as a
 * ListResourceBundle, and the locale-suffixed bundles reuse the same key strings.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/*
 * Localized names of the client configuration policies.
 */
public class ClientConfigServiceResourceBundle extends ListResourceBundle 
{
	public final static String C_95_CLIENT_CONFIG_POLICY =
			"95 Client Config Policy";
	public final static String C_NT_CLIENT_CONFIG_POLICY =
			"NT Client Config Policy";

	/**
	 * Returns the shared static table itself, not a copy.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	private static final Object[][] contents =
	{
	   { C_95_CLIENT_CONFIG_POLICY, "95 Client Configuration"},
	   { C_NT_CLIENT_CONFIG_POLICY, "NT Client Configuration"}
	};
}
