/*
 * Supplies the default English text and layout values that WTSConfig loads through
 * ResourceBundle.getBundle under this class's name. The _de and _es bundles override it, and this
 * class acts as their parent for any key they lack. It also serves as the whole bundle when no
 * locale variant matches. WTSConfig.res is loaded once, when WTSConfig is initialized, using the
 * default locale at that moment. The keys match the string constants declared in WTSConfig.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

public class WTSConfigResourceBundle extends ListResourceBundle {
   
    /**
     * ListResourceBundle calls this to build its key lookup, and a null key or value in the table
     * makes that step throw a NullPointerException.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Most values are strings read through WTSConfig.getString. The option lists (String[]) and
     * TEXT_WIDTH/TEXT_HEIGHT (Integer) must be read through getObject, because
     * ResourceBundle.getString casts to String and WTSConfig.getString does not catch the
     * ClassCastException. WTS_WRITE_FAILED is a MessageFormat pattern for displayErrorMsg(frame,
     * format, vars): vars {"Idle","10","20"} gives Unable to change Idle from "10" to "20". A
     * single quote in such a pattern must be doubled. Keys with empty text still resolve to an
     * empty string rather than a missing-resource error.
     */
    private static final Object[][] contents = {
        { "zenwmWTSUser", "Windows Terminal Server Policy" },

        { "ERROR", "Error" },
        { "WTS_CONFIG_PAGE", "Terminal Configuration" },
        { "WTS_CONFIG_MENU", "Connection" },
        { "WTS_LOGIN_MENU", "Login" },
        { "TERMINAL_CONFIG_PAGE_MENU", "Terminal Configuration" },
        { "TERMINAL_CONFIG_PAGE_DESCRIPTION", "Terminal Server Configuration Settings" },

        { "ALLOW_WTS_LOGON", "&Allow Logon to Terminal Server     " },
        { "TIMEOUT_SETTINGS", "Timeout Settings (in minutes)" },
        { "CONNECTION_TIMEOUT", "&Connection" },
        { "DISCONNECTION_TIMEOUT", "&Disconnection" },
        { "IDLE_TIMEOUT", "&Idle" },
        { "CLIENT_DEVICES", "Client Devices" },
        { "CONNECT_CLIENT_DRIVES", "Connect client &drives at Logon" },
        { "CONNECT_CLIENT_PRINTERS", "Connect client &printers at Logon" },
        { "DEFAULT_TO_MAIN_PRINTER", "Default to &main client printer" },
        { "INITIAL_WTS_PROGRAM", "Initial Program" },
        { "WTS_INITIAL_COMMAND_LINE", "Command Line" },
        { "WTS_INITIAL_WORKING_DIRECTORY", "Working Directory" },
        { "INHERIT_CLIENT_WTS_CONFIG", "Inherit client configuration" },
        { "WTS_BROKEN_CONNECTION", "broken or timed-out connections" },
        { "WTS_BROKEN_CONNECTION_OPTS", new String[] {"Disconnect","Reset"} },
        { "WTS_RECONNECT_SESSION", "Reconnect from" },
        { "WTS_RECONNECT_SESSION_OPTS", new String[] {"any client","previous client only"} },
        { "WTS_CALLBACK", "Modem Callback" },
        { "WTS_CALLBACK_DISABLED", "" },
        { "WTS_CALLBACK_FIXED", "" },
        { "WTS_CALLBACK_ROVING", "Roving phone number" },
        { "WTS_CALLBACK_NUMBER", "Phone Number" },
        { "WTS_SHADOWING", "Shadowing" },
        { "WTS_SHADOW_INPUT","Allow Input" },
        { "WTS_SHADOW_NOTIFY","Notify Client" },
        { "WTS_ENABLED", "Enabled" },
        { "WTS_HOME_DIRECTORY", "Terminal Server Home Directory" },
        { "LOCAL_PATH","&Local Path" },
        { "CONNECT","&Connect" },
        { "CONNECT_TO","&To:" },
        { "WTS_PROFILE_PATH", "Terminal Server Profile Path:" },
        { "WTS_WRITE_FAILED","Unable to change {0} from \"{1}\" to \"{2}\"" },
        { "NO_NETWORK_PATH", "You have selected remote home directory, but have not specified a remote path." },
        { "MAP_ROOT_NETWARE", "Map Root (NetWare home dir only)" },
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},

        { "Snapin-Collection-Name", "WTS Terminal Configuration Snapins" },
        { "Snapin-Collection-Description", "Snapins for managing WTS Configuration" },
        { "Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Acme Software" },
        { "Snapin-Collection-Vendor-Address", "100 Sample Street, Springfield" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" } 
     };

}
