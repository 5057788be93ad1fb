/*
 * German variant of the policy-name bundle, where the same two keys map to German display names
 * picked by ResourceBundle lookup for a German locale.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/*
 * Localized names of the client configuration policies.
 */
public class ClientConfigServiceResourceBundle_de extends ListResourceBundle 
{
	/**
	 * Key values equal the base bundle's, so a lookup by key matches in every locale.
	 */
	public final static String C_95_CLIENT_CONFIG_POLICY =
			"95 Client Config Policy";
	public final static String C_NT_CLIENT_CONFIG_POLICY =
			"NT Client Config Policy";

	public Object[][] getContents()
	{
		return contents;
	}
	
	private static final Object[][] contents =
	{
	   { C_95_CLIENT_CONFIG_POLICY, "95 Client-Konfiguration"},
	   { C_NT_CLIENT_CONFIG_POLICY, "NT Client-Konfiguration"}
	};
}
