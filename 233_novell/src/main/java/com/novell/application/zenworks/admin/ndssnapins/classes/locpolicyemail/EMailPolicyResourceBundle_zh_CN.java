package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle class used to get strings to be displayed in the SMTP host
 * snapin
 */
public class EMailPolicyResourceBundle_zh_CN extends ListResourceBundle
{
    /**
     * Simplified Chinese strings; keys absent here fall back to the base bundle.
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
            { "MENU_NAME", "SMTP 主机"},
            { "TAB_NAME", "SMTP 主机"},
            { "SNAPIN_DESC", "用于服务器 SMTP 主机策略的 ZEN "},
            { "SNAPIN_NAME", "用于服务器 SMTP 主机策略的 ZEN "},

            // Labels
            { "SMTP_HOST_LABEL", "SMTP 主机："},

            // Error messages
            { "ERROR_BAD_HOST_TITLE", "错误的 DNS 名称"},
            { "ERROR_BAD_HOST_DESC", "无法解析 DNS 主机名"},
        };
}
