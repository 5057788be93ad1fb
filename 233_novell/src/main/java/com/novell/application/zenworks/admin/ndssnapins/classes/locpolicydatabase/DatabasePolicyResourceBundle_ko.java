/*
 * Holds the Korean strings for the database location policy page. ResourceBundle.getBundle picks
 * this class by its _ko suffix for the Korean locale, and any key missing here falls back to the
 * unsuffixed bundle. The key set mirrors the default bundle, so lookups such as DN_LABEL resolve
 * the same way.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_ko extends ListResourceBundle {

    public Object[][] getContents()
    {
        return contents;  
    }
    
    /**
     * Values are written as Unicode escapes. The font entry keeps the bold style and 12-point size
     * of the default bundle.
     */
    private static final Object[][] contents =
    {

        {"ERROR", "\uc624\ub958"},
        {"WARNING", "\uacbd\uace0"},
        {"INFORMATION", "\uc815\ubcf4"},
        {"REMOVE", "\uc0ad\uc81c"},
        {"CANCEL", "\ucde8\uc18c"},
        {"CLOSE","\ub2eb\uae30"},
        {"HELP","\ub3c4\uc6c0\ub9d0"},
        {"OK", "\ud655\uc778"},
        {"DB_POLICY", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc704\uce58 \uc815\ucc45"},
        {"DB_POLICY_PAGE_TAB", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc704\uce58"},
        {"DB_POLICY_PAGE_MENU", ""},
        {"DB_POLICY_PAGE_NAME", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc704\uce58 \uc815\ucc45"},
        {"DB_POLICY_PAGE_DESCRIPTION", "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc704\uce58 \uc815\ucc45 \uac1c\uccb4"},
        {"DN_LABEL", "ZENworks \ub370\uc774\ud130\ubca0\uc774\uc2a4 DN:"},
        {"DIALOG_FONT",                  new Font("\ub300\ud654", Font.BOLD, 12)},
    };
}
