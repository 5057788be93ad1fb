/*
 * Supplies simplified Chinese display text for the two client configuration policy keys, which
 * ListResourceBundle looks up by their English key strings.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

public
class ClientConfigServiceResourceBundle_zh_CN extends ListResourceBundle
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
			{C_95_CLIENT_CONFIG_POLICY, "95 \u5ba2\u6237\u914d\u7f6e"},
			{C_NT_CLIENT_CONFIG_POLICY, "NT \u5ba2\u6237\u914d\u7f6e"},
	};
}
