package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.common.exceptions.AdminError;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

import java.awt.Component;
import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Static helpers shared by the snapins in this package: resource lookup, error boxes and help
 * launch. Every key constant below must also appear in each WTSConfigResourceBundle variant, since
 * a missing key throws AdminError at runtime rather than falling back.
 */
class WTSConfig{

    // Context Resource bundle
    static final ResourceBundle res = ResourceBundle.getBundle(new String("com.novell.admin.snapins.WTSConfig.WTSConfigResourceBundle"));

    /** Object class name of the WTS user policy */
    public static final String NT_PROFILE_CLASS_NAME = "zenwmWTSUser";

    /** Object class name of the WTS user policy */
    public static final String W9X_PROFILE_CLASS_NAME = "zenwmWTSUser";

    /** WTS settings attribute name */
    public static final String WTS_PARAMETERS_ATTR = "zenwmWTSSettings";

    /**
     * Each constant is a resource key whose value is its own name, so the bundle rows and these
     * fields must stay spelled identically.
     */
    static final String ERROR = "ERROR";
    static final String WTS_CONFIG_PAGE = "WTS_CONFIG_PAGE";
    static final String WTS_CONFIG_MENU = "WTS_CONFIG_MENU";
    static final String WTS_LOGIN_MENU = "WTS_LOGIN_MENU";
    static final String TERMINAL_CONFIG_PAGE_MENU="TERMINAL_CONFIG_PAGE_MENU";
    static final String TERMINAL_CONFIG_PAGE_DESCRIPTION="TERMINAL_CONFIG_PAGE_DESCRIPTION";

    /**
     * These keys label the policy page controls; the _OPTS keys hold String arrays, not Strings,
     * and must be read with getObject.
     */
    static final String ALLOW_WTS_LOGON = "ALLOW_WTS_LOGON";
    static final String TIMEOUT_SETTINGS = "TIMEOUT_SETTINGS";
    static final String CONNECTION_TIMEOUT = "CONNECTION_TIMEOUT";
    static final String DISCONNECTION_TIMEOUT = "DISCONNECTION_TIMEOUT";
    static final String IDLE_TIMEOUT = "IDLE_TIMEOUT";
    static final String CLIENT_DEVICES = "CLIENT_DEVICES";
    static final String CONNECT_CLIENT_DRIVES = "CONNECT_CLIENT_DRIVES";
    static final String CONNECT_CLIENT_PRINTERS = "CONNECT_CLIENT_PRINTERS";
    static final String DEFAULT_TO_MAIN_PRINTER = "DEFAULT_TO_MAIN_PRINTER";
    static final String INITIAL_WTS_PROGRAM = "INITIAL_WTS_PROGRAM";
    static final String WTS_INITIAL_COMMAND_LINE = "WTS_INITIAL_COMMAND_LINE";
    static final String WTS_INITIAL_WORKING_DIRECTORY = "WTS_INITIAL_WORKING_DIRECTORY";
    static final String INHERIT_CLIENT_WTS_CONFIG = "INHERIT_CLIENT_WTS_CONFIG";
    static final String WTS_BROKEN_CONNECTION = "WTS_BROKEN_CONNECTION";
    static final String WTS_BROKEN_CONNECTION_OPTS = "WTS_BROKEN_CONNECTION_OPTS";
    static final String WTS_RECONNECT_SESSION = "WTS_RECONNECT_SESSION";
    static final String WTS_RECONNECT_SESSION_OPTS = "WTS_RECONNECT_SESSION_OPTS";
    static final String WTS_CALLBACK = "WTS_CALLBACK";
    static final String WTS_CALLBACK_DISABLED = "WTS_CALLBACK_DISABLED";
    static final String WTS_CALLBACK_FIXED = "WTS_CALLBACK_FIXED";
    static final String WTS_CALLBACK_ROVING = "WTS_CALLBACK_ROVING";
    static final String WTS_CALLBACK_NUMBER = "WTS_CALLBACK_NUMBER";
    static final String WTS_SHADOWING = "WTS_SHADOWING";
    static final String WTS_SHADOW_INPUT = "WTS_SHADOW_INPUT";
    static final String WTS_SHADOW_NOTIFY = "WTS_SHADOW_NOTIFY";
    static final String WTS_ENABLED = "WTS_ENABLED";
    static final String WTS_HOME_DIRECTORY = "WTS_HOME_DIRECTORY";
    static final String WTS_PROFILE_PATH = "WTS_PROFILE_PATH";
    static final String LOCAL_PATH = "LOCAL_PATH";
    static final String CONNECT = "CONNECT";
    static final String CONNECT_TO = "CONNECT_TO";
    static final String WTS_WRITE_FAILED = "WTS_WRITE_FAILED";
    static final String NO_NETWORK_PATH = "NO_NETWORK_PATH";
    static final String MAP_ROOT_NETWARE = "MAP_ROOT_NETWARE";
    /**
     * TEXT_WIDTH and TEXT_HEIGHT map to Integer values; getString on them would throw
     * ClassCastException, so use getObject.
     */
    static final String TEXT_WIDTH = "TEXT_WIDTH";
    static final String TEXT_HEIGHT = "TEXT_HEIGHT";

    // Error code passed to AdminError when a resource key is missing
    private static final int MISSING_RESOURCE = 1;
    
    /**
     * Displays a "Error" error message with the message passed.
     * @param text is the error message to display in a error message box.
     */
    static void displayErrorMsg(Component frame, String text){
        // Uses the localized "ERROR" string as the title; if that key is absent this throws
        // AdminError before any box is shown.
        displayErrorMsg(frame, WTSConfig.getString(ERROR), text);
    }

    /**
     * Displays a error message with message and title passed.
     * @param text is the error message to display in a error message box.
     * @param title is the title for the error message.
     */
    static void displayErrorMsg(Component frame, String title, String text){
        // The literal 3 is passed through to NMsgBox as given; its meaning is defined by NMsgBox.
        NMsgBox errorBox = new NMsgBox(frame, title, text, 3);
        errorBox.setVisible(true);
    }

    /**
     * Displays a error message with message and title passed.
     * @param format is the string that contains the format.
     * @param vars are the values that need to be place within the format.
     */
    static void displayErrorMsg( Component frame, String format, Object[] vars){
        // MessageFormat treats single quotes and braces specially, so a format with an apostrophe
        // must double it; for example "{0} from \"{1}\"" with {"Idle","5"} gives Idle from "5".
        String text = (new MessageFormat(format)).format(vars);
        displayErrorMsg(frame, text);
    }

    /**
     * Get the object for the key passed.
     */
    static Object getObject(String objKey){
        // A missing key is turned into AdminError, an unchecked failure, rather than returning
        // null.
        Object obj = null;
        try
        {
            obj = res.getObject(objKey);
        } catch(MissingResourceException ex) {
            throw new AdminError(MISSING_RESOURCE,
                                    "com.novell.admin.snapins.nds4nt.Domain");
        }
        return obj;
    }

    /**
     * Get the string for the key passed.
     */
    static String getString(String key){
        // The empty default is never returned on failure, because the catch always throws.
        String str = "";
        try
        {
            str = res.getString(key);
        } catch(MissingResourceException ex) {
            throw new AdminError(MISSING_RESOURCE,
                                    "com.novell.admin.snapins.nds4nt.Domain");
        }
        return str;
    }

    /**
     * Used to display typical help.
     */
     static void showHelp(Shell shellObj ,String helpID)
    {
        // The help set name is fixed here; helpID selects the topic within it.
        shellObj.launchHelp("novellzfdmgmt", helpID);
    }
    

}
