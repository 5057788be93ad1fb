/*
 * Japanese variant of the policy-name bundle, with its display names written as Unicode escapes
 * and its two keys matching the base bundle's.
 */
package com.novell.admin.snapins.ClientConfig;

import java.util.ListResourceBundle;

/*
 * Localized names of the client configuration policies.
 */
public class ClientConfigServiceResourceBundle_ja extends ListResourceBundle 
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
	 * Rows pair each shared key with a localized name.
	 */
	private static final Object[][] contents =
	{
	   { C_95_CLIENT_CONFIG_POLICY, "95\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a2d\u5b9a"},
	   { C_NT_CLIENT_CONFIG_POLICY, "NT\u30af\u30e9\u30a4\u30a2\u30f3\u30c8\u8a2d\u5b9a"}
	};
}
