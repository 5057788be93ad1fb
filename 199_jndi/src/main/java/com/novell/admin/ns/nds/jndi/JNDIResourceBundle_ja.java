/*
 * Supplies the Japanese-locale display strings for the NDS JNDI layer as a ListResourceBundle:
 * ResourceBundle lookup picks this class by its _ja suffix, and each getString call maps a key,
 * such as CN or Login Tree Label, to its localized text.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

public class JNDIResourceBundle_ja extends ListResourceBundle 
{
	/**
	 * Each row pairs a lookup key with its value; keys absent here fall back to the parent bundle,
	 * and a null key or value makes loading throw NullPointerException.
	 */
	private static final Object[][] contents = {
		{"s1", "NDS"},
		{"s2", "Novell Directory Services\u30cd\u30fc\u30e0\u30b9\u30da\u30fc\u30b9"},		
		{"Login Tree Label", "\u30c4\u30ea\u30fc(&T):"},
        {"ACL", "\u30a2\u30af\u30bb\u30b9\u5236\u5fa1\u60c5\u5831"},
        {"CA Private Key", "\u8a8d\u8a3c\u5c40\u306e\u30d7\u30e9\u30a4\u30d9\u30fc\u30c8\u30ad\u30fc"},
        {"CA Public Key", "\u8a8d\u8a3c\u5c40\u306e\u30d1\u30d6\u30ea\u30c3\u30af\u30ad\u30fc"},
        {"CN", "\u5171\u901a\u540d"},
        {"C", "\u56fd"},
        {"GID", "\u30b0\u30eb\u30fc\u30d7ID"},
        {"Inherited ACL", "\u7d99\u627f\u3055\u308c\u305f\u30a2\u30af\u30bb\u30b9\u5236\u5fa1\u60c5\u5831"},
        {"L", "\u5730\u57df"},
		{"O", "\u7d44\u7e54"},				
		{"OU", "\u90e8\u9580"},
        {"SAP Name", "NetWare SAP"},
        {"S", "\u90fd\u9053\u5e9c\u770c"},
        {"SA", "\u756a\u5730"},
        {"Database Volume Name", "\u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u30dc\u30ea\u30e5\u30fc\u30e0"},
        {"T", "\u30c4\u30ea\u30fc"},
        {"UID", "\u30e6\u30fc\u30b6ID"},
        {"GUID", "\u30b0\u30ed\u30fc\u30d0\u30eb\u306b\u56fa\u6709\u306e\u8b58\u5225\u5b50"},
        {"Surname", "\u540d\u5b57(S)"}
	};
	
	/**
	 * ListResourceBundle calls this on its first lookup and copies the rows into its own map, so
	 * later lookups do not read this array again.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
