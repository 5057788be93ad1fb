/*
 * Supplies the default English text for alert notification settings: notification choices, dialog
 * titles and labels, list button tooltips, the names of alert conditions, and validation and
 * warning messages. As a java.util.ListResourceBundle it hands one fixed key-value table to
 * ResourceBundle, which callers query by key. It is the base-name bundle, so a bundle with the
 * same name plus a locale suffix would be searched first, and this one would answer the keys that
 * bundle lacks.
 */
package com.novell.admin.bm.resources;

/**
 * Supporting resource for localization *
 */
public class AlertResourceBundle extends java.util.ListResourceBundle {
   /**
    * ListResourceBundle calls this on the first key lookup and copies the pairs into a map it
    * keeps afterwards. Any row with a null key or value makes that first lookup fail with a
    * NullPointerException.
    */
   public Object[][] getContents(){
    return contents;
}
    /**
     * Each row is {key, value}, and every value here is a String, so getString works for all keys.
     * If a key is repeated, the lookup does not fail; the later row simply replaces the earlier
     * one in the map. The embedded \n in REFRESH_DIALOG_MSG1 and INHERIT_ALERT_DIALOG_MESSAGE
     * splits those texts over two lines where the component showing them honours line breaks.
     * Renaming a key makes every lookup of the old name throw MissingResourceException.
     */
    private static final Object[][] contents = {
        {"ALERT_SNAPIN","Alert"},
        {"INVALID_OBJECT_TYPE","BorderManager is not installed or is not available on this server"},
        {"INVALID_PARENT_TYPE","The current object doesn't have any inheritance from the top"},
        {"NOTIFICATION_SCHEME_TITLE","Notification Scheme"},
        {"NOTIFICATION_INHERIT","Inherit"},
        {"NOTIFICATION_SEND_ALERT","Send alert"},
        {"NOTIFICATION_NONE","None"},
        {"ALERT_CONDITIONS_LABEL","Alert Conditions..."},
        {"EFFECTIVE_CONFIGURATION_LABEL","Effective Configuration..."},
        {"REFRESH_SERVER_LABEL","Refresh Server"},
        {"REFRESH_SERVER_MESSAGE","The server has been successfully updated."},
        {"REFRESH_SERVER_TITLE","ALERT"},
        {"ALERT_RECIPIENTS","E-mail Alert Recipients:"},
        {"SERVERS", "E-mail Servers"},
        {"ALERT_CONDITIONS_TITLE","Alert Conditions"},
        {"CONFIG_DIALOG_TITLE","ALERT"},
        {"ALERT_CONDITIONS_ALL","All"},
        {"ALERT_CONDITIONS_SPECIFIC","Specific"},
        {"ADD_ADDRESS","Add an address to the list"},
        {"REMOVE_ADDRESS","Delete the selected address from the list"},
        {"ADD_SERVER","Add an server to the list"},
        {"REMOVE_SERVER","Delete the selected server from the list"},
        {"MOVE_SERVER_UP","Move the selected server up in the list"},
        {"MOVE_SERVER_DOWN","Move the selected server down the list"},
        {"AC_DISK_SPACE_SHORTAGE","Disk space shortage"},
        {"AC_MEMORY_SHORTAGE","Memory shortage"},
        {"AC_LOADING_NCM","Loading of security sensitive NLM"},
        {"AC_ECB_SHORTAGE","ECB Shortage"},
        {"AC_LICENSE_ERROR","License error"},
        {"AC_OVERSIZED_PING_PACKET","Oversized Ping packet"},
        {"AC_SYN_PACKET_FLOODING","SYN packet flooding"},
        {"AC_OVERSIZED_UDP_PACKET","Oversized UDP packet"},
        {"AC_ICP_PARENT_DOWN","ICP parent down"},
        {"AC_SOCKS_SERVER_DOWN","SOCKS server down"},
        {"AC_POP3_OR_SMTP_SERVER_DOWN","POP3 or SMTP server down"},
        {"AC_OK_LABEL","OK"},
        {"AC_CANCEL_LABEL","Cancel"},
        {"AC_HELP_LABEL","Help"},
        {"EMAIL_ALERT_LABEL","E-mail Alert"},
        {"EMAIL_SERVERS_LABEL","E-mail Servers:"},
        {"EFFECTIVE_CONFIGURATION_TITLE","Effective Configuration (Read Only)"},
        {"ALERT_NOTIFICATION_LABEL","Alert Notification:"},
        {"LOCATION_LABEL","Location of"},
        {"EMAIL_ADDRESS_DIALOG_TITLE","Email Address"},
        {"EMAIL_ADDRESS_LABEL","Email Address:"},
        {"EMAIL_ADDRESS_WARNING_DIALOG_TITLE","ALERT"},
        {"EMAIL_ADDRESS_WARNING","The E-mail address already exists, please try again!"},
        {"EMAIL_SERVER_WARNING","The E-mail Server name already exists, please try again!"},
        {"EMAIL_RECIPIENT_ADDRESS","Recipient E-mail Address"},
        {"OBJECT_LOCATION","Object Location"},
        {"EMAIL_SERVER_NAME","Email ServerName"},
        {"EMAIL_SERVER_NAME_TITLE","E-mail Server Name"},
        {"EMAIL_SERVER_NAME_LABEL","E-mail Server"},
        {"REFRESH_DIALOG_TITLE","Update BorderManager Servers"},
        {"REFRESH_DIALOG_MSG1","Updating all BorderManager Servers contained within \n this object could take some time."},
        {"REFRESH_DIALOG_MSG2","Do you want to update them now?"},
        {"ALERT_FOR_NO_MAIL","Must have Email Recipients."},
        {"ALERT_FOR_NO_SERVERS","Must have Email Servers."},
        {"ALERT_DIALOG_NO_CONDITIONS","You must select at least one alert condition."},
        {"INHERIT_ALERT_DIALOG_MESSAGE","Any data in 'Email Recipients' and 'Email Servers' will be \ndeleted after you press 'OK' button of the parent dialog box"}
    };
};
