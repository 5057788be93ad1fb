package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle class used to get strings to be displayed in the SMTP host
 * snapin
 */
public class EMailPolicyResourceBundle_zh_TW extends ListResourceBundle
{
    /**
     * Traditional Chinese strings; keys absent here fall back to the base bundle.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must stay identical to the base bundle so lookups resolve in every locale.
     */
    private static final Object[][] contents = 
        {
            { "MENU_NAME", "SMTP 主機"},
            { "TAB_NAME", "SMTP 主機"},
            { "SNAPIN_DESC", "ZEN for Servers SMTP 主機規則"},
            { "SNAPIN_NAME", "ZEN for Servers SMTP 主機規則"},

            // Labels
            { "SMTP_HOST_LABEL", "SMTP 主機："},

            // Error messages
            { "ERROR_BAD_HOST_TITLE", "DNS 名稱不正確"},
            { "ERROR_BAD_HOST_DESC", "無法解析 DNS 主機名稱"},
        };
}
