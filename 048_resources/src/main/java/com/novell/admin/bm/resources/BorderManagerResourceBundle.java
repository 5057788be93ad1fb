/*
 * Holds default English labels, page names and error messages for identification, assignment and
 * configuration property pages, plus two Integer size values. All of it sits in a single
 * ListResourceBundle table that callers read by key through ResourceBundle.
 */
package com.novell.admin.bm.resources;

import java.util.ListResourceBundle;

public class BorderManagerResourceBundle extends ListResourceBundle
{
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Rows are {key, value}. The last two values are Integer objects, so callers must use
     * getObject and cast: (Integer) getObject("KEY_RIGHT_PANEL_WIDTH") gives 500, while getString
     * on those keys throws ClassCastException. The address and password error entries all share
     * the title "Error" and differ only in their _MSG text. The line break in
     * ASSIGNMENT_PAGE_ERROR_MSG comes from the embedded \n.
     */
    static final private Object[][] contents = {
        {"ID_PAGE_TAB","General"},
        {"ID_PAGE_MENU","Identification"},
        {"ID_PAGE_NAME","Identification"},
        {"ID_PAGE_DESCRIPTION","Identification Page for External Login Identity Object"},

        {"ASSIGNMENT_PAGE_TAB","Assignment"},
        {"ASSIGNMENT_PAGE_MENU","Assignment"},
        {"ASSIGNMENT_PAGE_NAME","Assignment"},
        {"ASSIGNMENT_PAGE_DESCRIPTION","Assignment Page for External Login Identity Object"},
        {"ID_NAME", "Name:"},
        {"ASSIGNMENT_PAGE_ERROR","Error."},
        {"ASSIGNMENT_PAGE_ERROR_MSG","The User assignment is not valid.\nPlease re-enter or select a valid user object."},
        {"ASSIGNMENT_PAGE_ENABLE", "&Enable"},
		{"ASSIGNMENT_PAGE_USER", "User &Name"},

        {"CONFIGURATION_PAGE_TAB","Configuration"},
        {"CONFIGURATION_PAGE_MENU","Configuration"},
        {"CONFIGURATION_PAGE_NAME","Configuration"},
        {"CONFIGURATION_PAGE_DESCRIPTION","Configuration Page for External Login Service Object"},
        {"CONFIG_PRIMARY_IP_ERROR", "Error"},
        {"CONFIG_PRIMARY_IP_ERROR_MSG", "The Primary Address is not a valid address."},
        {"CONFIG_SECONDARY_IP_ERROR", "Error"},
        {"CONFIG_SECONDARY_IP_ERROR_MSG", "The Secondary Address is not a valid address."},
        {"CONFIG_PRIMARY_PASSWORD_ERROR", "Error"},
        {"CONFIG_PRIMARY_PASSWORD_ERROR_MSG", "The primary passwords do not match."},
        {"CONFIG_SECONDARY_PASSWORD_ERROR", "Error"},
        {"CONFIG_SECONDARY_PASSWORD_ERROR_MSG", "The secondary passwords do not match."},
        {"CONFIG_PRIMARY_ADDRESS", "Primary Address:"},
        {"CONFIG_PRIMARY_PORT", "Port:"},
        {"CONFIG_PRIMARY_SECRET", "Primary Secret:"},
        {"CONFIG_RETYPE_PRIMARY_SECRET", "Re-type Primary Secret:"},
        {"CONFIG_SECONDARY_PORT", "Port:"},
        {"CONFIG_SECONDARY_ADDRESS", "Secondary Address:"},
        {"CONFIG_SECONDARY_SECRET", "Secondary Secret:"},
        {"CONFIG_RETYPE_SECONDARY_SECRET", "Re-type Secondary Secret:"},
        {"CONFIG_RETRY_INTERVAL", "Retry interval (seconds):"},
        {"CONFIG_RETRY_COUNT", "Retry count:"},
        {"CONFIG_COMMON_NAME", "Use common name in request to external login service"},

        {"KEY_RIGHT_PANEL_WIDTH", new Integer(500)},
        {"KEY_RIGHT_PANEL_HEIGHT", new Integer(20)}

    };
}
