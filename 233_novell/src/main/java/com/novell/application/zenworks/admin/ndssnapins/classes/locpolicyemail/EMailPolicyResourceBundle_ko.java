package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle class used to get strings to be displayed in the SMTP host
 * snapin
 */
public class EMailPolicyResourceBundle_ko extends ListResourceBundle
{
    /**
     * Korean strings; ListResourceBundle falls back to the base bundle for any key absent here.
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
            { "MENU_NAME", "SMTP 호스트"},
            { "TAB_NAME", "SMTP 호스트"},
            { "SNAPIN_DESC", "ZEN for Servers SMTP 호스트 정책"},
            { "SNAPIN_NAME", "ZEN for Servers SMTP 호스트 정책"},

            // Labels
            { "SMTP_HOST_LABEL", "SMTP 호스트:"},

            // Error messages
            { "ERROR_BAD_HOST_TITLE", "잘못된 DNS 이름"},
            { "ERROR_BAD_HOST_DESC", "DNS HostName을 도출할 수 없습니다."},
        };
}
