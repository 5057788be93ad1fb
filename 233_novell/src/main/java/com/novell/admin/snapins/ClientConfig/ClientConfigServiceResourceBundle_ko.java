/*
 * Supplies Korean display text for the two client configuration policy keys, so ListResourceBundle
 * lookups by those English key strings return translations.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public
class ClientConfigServiceResourceBundle_ko extends ListResourceBundle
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
			{C_95_CLIENT_CONFIG_POLICY, "95 \ud074\ub77c\uc774\uc5b8\ud2b8 \uad6c\uc131"},
			{C_NT_CLIENT_CONFIG_POLICY, "NT \ud074\ub77c\uc774\uc5b8\ud2b8 \uad6c\uc131"},
	};
}
