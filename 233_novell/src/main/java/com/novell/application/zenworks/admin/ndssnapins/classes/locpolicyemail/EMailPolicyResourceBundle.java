package com.novell.application.zenworks.admin.ndssnapins.classes.locpolicyemail;

import java.util.ListResourceBundle;

/**
 * The ResourceBundle class used to get strings to be displayed in the SMTP host
 * snapin
 */
public class EMailPolicyResourceBundle extends ListResourceBundle
{
    /**
     * Returns the shared static table itself, so every caller sees the same key/value pairs for
     * this locale.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Keys must match those used by SmtpPageSnapin and SmtpPanel; a missing key here makes the
     * lookup fail for the base locale.
     */
    private static final Object[][] contents = 
        {
            { "MENU_NAME", "SMTP Host"},
            { "TAB_NAME", "SMTP Host"},
            { "SNAPIN_DESC", "ZEN for Servers SMTP Host Policy"},
            { "SNAPIN_NAME", "ZEN for Servers SMTP Host Policy"},

            // Labels
            { "SMTP_HOST_LABEL", "Smtp Host:"},

            // Error messages
            { "ERROR_BAD_HOST_TITLE", "Bad DNS Name"},
            { "ERROR_BAD_HOST_DESC", "Unable to resolve DNS HostName"},
        };
}
