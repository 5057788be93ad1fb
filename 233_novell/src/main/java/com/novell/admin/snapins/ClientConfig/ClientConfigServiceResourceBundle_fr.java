/*
 * French variant that maps the same two policy keys to French display names for ResourceBundle
 * lookup under a French locale.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/*
 * Localized names of the client configuration policies.
 */
public class ClientConfigServiceResourceBundle_fr extends ListResourceBundle 
{
	public final static String C_95_CLIENT_CONFIG_POLICY =
			"95 Client Config Policy";
	public final static String C_NT_CLIENT_CONFIG_POLICY =
			"NT Client Config Policy";

	public Object[][] getContents()
	{
		// Hands back the static array itself, so all callers share one table.
		return contents;
	}
	
	private static final Object[][] contents =
	{
	   { C_95_CLIENT_CONFIG_POLICY, "Configuration du client 95"},
	   { C_NT_CLIENT_CONFIG_POLICY, "Configuration du client NT"}
	};
}
