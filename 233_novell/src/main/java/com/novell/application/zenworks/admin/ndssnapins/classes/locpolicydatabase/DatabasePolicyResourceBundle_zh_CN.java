/*
 * Holds the Simplified Chinese strings, chosen for the zh_CN locale. It has the same keys as the
 * default bundle, and getBundle falls back to the parent bundles for any key missing here.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_zh_CN extends ListResourceBundle {

    public Object[][] getContents()
    {
        return contents;  
    }
    
    /**
     * Strings are Unicode escapes. DIALOG_FONT keeps the bold 12-point settings of the default
     * bundle and changes only the family name.
     */
    private static final Object[][] contents =
    {

        {"ERROR", "\u9519\u8bef"},
        {"WARNING", "\u8b66\u544a"},
        {"INFORMATION", "\u4fe1\u606f"},
        {"REMOVE", "\u53bb\u9664"},
        {"CANCEL", "\u53d6\u6d88"},
        {"CLOSE","\u5173\u95ed"},
        {"HELP","\u5e2e\u52a9"},
        {"OK", "\u786e\u5b9a"},
        {"DB_POLICY", "\u6570\u636e\u5e93\u4f4d\u7f6e\u7b56\u7565"},
        {"DB_POLICY_PAGE_TAB", "\u6570\u636e\u5e93\u4f4d\u7f6e"},
        {"DB_POLICY_PAGE_MENU", ""},
        {"DB_POLICY_PAGE_NAME", "\u6570\u636e\u5e93\u4f4d\u7f6e\u7b56\u7565"},
        {"DB_POLICY_PAGE_DESCRIPTION", "\u6570\u636e\u5e93\u4f4d\u7f6e\u7b56\u7565\u5bf9\u8c61"},
        {"DN_LABEL", "ZENworks \u6570\u636e\u5e93 DN\uff1a"},
        {"DIALOG_FONT",                  new Font("\u5bf9\u8bdd", Font.BOLD, 12)},
    };
}
