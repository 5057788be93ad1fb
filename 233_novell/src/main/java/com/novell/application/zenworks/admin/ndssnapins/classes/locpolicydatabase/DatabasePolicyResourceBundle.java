/*
 * Supplies the default English labels and a dialog font for the database location policy page as a
 * ListResourceBundle. The Korean and Chinese sibling classes use the same keys.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicydatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle extends ListResourceBundle {

    public Object[][] getContents()
    {
        return contents;  
    }
    
    /**
     * Each row pairs a lookup key with its value. DIALOG_FONT is the only entry that holds a Font
     * rather than a String.
     */
    private static final Object[][] contents =
    {

        {"ERROR", "Error"},
        {"WARNING", "Warning"},
        {"INFORMATION", "Information"},
        {"REMOVE", "Remove"},
        {"CANCEL", "Cancel"},
        {"CLOSE","Close"},
        {"HELP","Help"},
        {"OK", "OK"},
        {"DB_POLICY", "Database Location Policy"},
        {"DB_POLICY_PAGE_TAB", "ZFD Database"},
        {"DB_POLICY_PAGE_MENU", ""},
        {"DB_POLICY_PAGE_NAME", "Database Location Policy"},
        {"DB_POLICY_PAGE_DESCRIPTION", "Database Location Policy Object"},
        {"DN_LABEL", "ZFD Database DN:"},
        {"DIALOG_FONT",                  new Font("Dialog", Font.BOLD, 12)},
    };
}
