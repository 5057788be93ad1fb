/*
 * Holds the Traditional Chinese strings, chosen for the zh_TW locale. It has the same key set as
 * the default bundle, so a lookup falls back to the parent only if a key is later dropped here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_zh_TW extends ListResourceBundle {

    public Object[][] getContents()
    {
        return contents;  
    }
    
    /**
     * Strings are Unicode escapes. The font entry keeps the bold 12-point settings of the default
     * bundle with its own family name.
     */
    private static final Object[][] contents =
    {
        {"ERROR", "\u932f\u8aa4"},
        {"WARNING", "\u8b66\u544a"},
        {"INFORMATION", "\u8cc7\u8a0a"},
        {"REMOVE", "\u79fb\u9664"},
        {"CANCEL", "\u53d6\u6d88"},
        {"CLOSE","\u95dc\u9589"},
        {"HELP","\u8aaa\u660e"},
        {"OK", "\u78ba\u5b9a"},
        {"DB_POLICY", "\u8cc7\u6599\u5eab\u4f4d\u7f6e\u898f\u5247"},
        {"DB_POLICY_PAGE_TAB", "\u8cc7\u6599\u5eab\u4f4d\u7f6e"},
        {"DB_POLICY_PAGE_MENU", ""},
        {"DB_POLICY_PAGE_NAME", "\u8cc7\u6599\u5eab\u4f4d\u7f6e\u898f\u5247"},
        {"DB_POLICY_PAGE_DESCRIPTION", "\u8cc7\u6599\u5eab\u4f4d\u7f6e\u898f\u5247\u7269\u4ef6"},
        {"DN_LABEL", "ZENworks \u8cc7\u6599\u5eab DN\uff1a"},
        {"DIALOG_FONT",                  new Font("\u5c0d\u8a71\u65b9\u584a", Font.BOLD, 12)},
    };
}
