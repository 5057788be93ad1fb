/*
 * Supplies display strings for directory-service field names and labels as a ListResourceBundle,
 * keyed by the short codes or English names the client looks up. ResourceBundle lookup calls
 * getContents and reads the fixed key-value table it returns.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
 * The _zh_CN suffix lets ResourceBundle.getBundle choose this class for that locale, and keys not
 * listed here are looked up in the parent bundle chain.
 */
public class JClientResourceBundle_zh_CN extends ListResourceBundle{
    /**
     * Each row holds a key and then its value; a null key or value makes ListResourceBundle throw
     * NullPointerException when it builds its lookup map.
     */
    private static final Object [][] contents =
    {

        {"s1",                      "NDS"},
        {"s2",                      "Novell \u76ee\u5f55\u670d\u52a1\u540d\u79f0\u7a7a\u95f4"},
        // Field Names
        {"ACL",                     "\u8bbf\u95ee\u63a7\u5236\u4fe1\u606f"},
        {"CA Private Key",          "\u8bc1\u4e66\u6388\u6743\u79c1\u7528\u5bc6\u94a5"},
        {"CA Public Key",           "\u8bc1\u4e66\u6388\u6743\u516c\u5171\u5bc6\u94a5"},
        {"CN",                      "\u5e38\u7528\u540d"}, // Common Name
        {"C",                       "\u56fd\u5bb6"}, // Country
        {"GID",                     "\u7ec4 ID"}, // GID
        {"Inherited ACL",           "\u7ee7\u627f\u7684\u8bbf\u95ee\u63a7\u5236\u4fe1\u606f"},
        {"L",                       "\u4f4d\u7f6e"}, // Locality
        {"O",                       "\u7ec4\u7ec7"}, // Organization
        {"OU",                      "\u7ec4\u7ec7\u5355\u5143"}, // Organizational Units
        {"SAP Name",                "NetWare \u670d\u52a1\u5e7f\u544a\u534f\u8bae"},
        {"S",                       "\u5dde\u6216\u7701"}, // State or Province
        {"SA",                      "\u8857\u9053\u5730\u5740"}, // Street Address
        {"Database Volume Name",    "\u6570\u636e\u5e93\u5377"},
        {"T",                       "\u6811"}, // Tree

        {"UID",                     "\u7528\u6237 ID"},
        {"GUID",                    "\u5168\u57df\u552f\u4e00\u6807\u8bc6\u7b26"},
        {"Login Tree Label",        "\u6811(&T)\uff1a"},
        {"Surname",                 "\u59d3\uff1a"},


        };

    /**
     * The shared static array is returned as is, not a copy, so a caller that changes it changes
     * the table itself.
     */
    public Object[][] getContents(){
	    return contents;
    }
}
