/*
 * Spanish variant of the policy-name bundle, chosen by ResourceBundle lookup for a Spanish locale,
 * with its two keys identical to the base bundle's.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/*
 * Localized names of the client configuration policies.
 */
public class ClientConfigServiceResourceBundle_es extends ListResourceBundle 
{
	public final static String C_95_CLIENT_CONFIG_POLICY =
			"95 Client Config Policy";
	public final static String C_NT_CLIENT_CONFIG_POLICY =
			"NT Client Config Policy";

	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row pairs a key constant with its localized name.
	 */
	private static final Object[][] contents =
	{
	   { C_95_CLIENT_CONFIG_POLICY, "Configuraci\u00f3n de Cliente 95"},
	   { C_NT_CLIENT_CONFIG_POLICY, "Configuraci\u00f3n de Cliente NT"}
	};
}
