/*
 * Provides the display strings for the zh_CN locale, which ResourceBundle.getBundle picks by this
 * class name's suffix. Each short attribute code, such as CN or OU, and each label phrase is used
 * as a key whose value is written with Unicode escapes.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

public class JNDIResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its string. Lookups match the key text exactly, including
     * case and spaces, so each key should appear only once.
     */
    private static final Object[][] contents = new Object[][]
    {
        { "s1",         "NDS" },
        { "s2",         "Novell Directory Services \u540D\u79F0\u7A7A\u95F4" },
        { "Login Tree Label",
                        "\u6811(&T)\uFF1A" },
        { "ACL",        "\u8BBF\u95EE\u63A7\u5236\u4FE1\u606F" },
        { "CA Private Key",
                        "\u8BC1\u4E66\u6388\u6743\u79C1\u7528\u5BC6\u94A5" },
        { "CA Public Key",
                        "\u8BC1\u4E66\u6388\u6743\u516C\u5171\u5BC6\u94A5" },
        { "CN",         "\u5E38\u7528\u540D" },
        { "C",          "\u56FD\u5BB6" },
        { "GID",        "\u7EC4 ID" },
        { "Inherited ACL",
                        "\u7EE7\u627F\u7684\u8BBF\u95EE\u63A7\u5236\u4FE1\u606F" },
        { "L",          "\u4F4D\u7F6E" },
        { "O",          "\u7EC4\u7EC7" },
        { "OU",          "\u7EC4\u7EC7\u5355\u5143" },
        { "SAP Name",
                        "NetWare \u670D\u52A1\u5E7F\u544A\u534F\u8BAE" },
        { "S",          "\u5DDE\u6216\u7701" },
        { "SA",         "\u8857\u9053\u5730\u5740" },
        { "Database Volume Name",
                        "\u6570\u636E\u5E93\u5377" },
        { "T",          "\u6811" },
        { "UID",        "\u7528\u6237 ID" },
        { "GUID",       "\u5168\u57DF\u552F\u4E00\u6807\u8BC6\u7B26" },
        { "Surname",    "\u59D3" },
    };

    /**
     * Returns the shared array itself, not a copy. ListResourceBundle calls this when it loads its
     * entries.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
