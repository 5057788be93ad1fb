/*
 * Supplies Portuguese display text for the two client configuration policy keys, so
 * ListResourceBundle lookups by those English key strings return translations.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public
class ClientConfigServiceResourceBundle_pt extends ListResourceBundle
{
	public static final String		C_95_CLIENT_CONFIG_POLICY = "95 Client Config Policy";
	public static final String		C_NT_CLIENT_CONFIG_POLICY = "NT Client Config Policy";

	/**
	 * ListResourceBundle builds its key lookup from this shared array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	private static final Object[][] contents = {
			{C_95_CLIENT_CONFIG_POLICY, "Configura\u00e7\u00e3o do Cliente 95"},
			{C_NT_CLIENT_CONFIG_POLICY, "Configura\u00e7\u00e3o do Cliente NT"},
	};
}
