/*
 * Defines the integer codes for service states, load types, service types and restart options,
 * their display texts, and lookups that turn a code into its text. Codes overlap across
 * categories, since MANUAL_LOAD, USER_SERVICE and RESTART_NEVER are all 0, so each field needs its
 * own lookup. ServiceDatabase matches the load, type and restart texts case-insensitively against
 * the properties file, so editing a text changes which file values are accepted.
 */
package com.novell.utility.servicemanager;

public class ServiceDescriptor
{
	// Name used to instantiate the ServiceLoader instance
    public static final String SERVICE_LOADER_NAME = "Novell:MW:ServiceLoader";

    // File name containing properties for different services
    public static final String SERVICE_LIST_FILENAME = "/ServiceManager.properties";

    // Service loader states
    public static final int STOPPED = 0;

    public static final int STOP_PENDING = 1;

    public static final int RUNNING = 2;

    public static final int START_PENDING = 3;

    public static final int PAUSED = 4;

    public static final int PAUSE_PENDING = 5;
    
    public static final int NOT_LOADED = 6;

    public static final int UNKNOWN = 7;

    /**
     * Display texts returned by getStateText, one for each state code above.
     */
    static final String STOPPED_TEXT = "Stopped";

    static final String STOP_PENDING_TEXT = "Stop pending";

    static final String RUNNING_TEXT = "Running";

    static final String START_PENDING_TEXT = "Start pending";

    static final String PAUSED_TEXT = "Paused";

    static final String PAUSE_PENDING_TEXT = "Pause pending";
    
    static final String NOT_LOADED_TEXT = "Not Loaded";

    static final String UNKNOWN_TEXT = "Unknown";

    /**
     * Set from the "Load Option" key; a value matching neither text becomes AUTO_LOAD.
     */
    static final int MANUAL_LOAD = 0;

    static final int AUTO_LOAD = 1;

    static final String MANUAL_LOAD_TEXT = "Manual";

    static final String AUTO_LOAD_TEXT = "Auto";

    static final int USER_SERVICE = 0;

    static final int SYSTEM_SERVICE = 1;

    /**
     * BOOT_SERVICE has a text and a lookup case, but ServiceDatabase never assigns it when it
     * parses the Type key.
     */
    static final int BOOT_SERVICE = 2;

    static final String USER_SERVICE_TEXT = "User";

    static final String SYSTEM_SERVICE_TEXT = "System";

    static final String BOOT_SERVICE_TEXT = "Boot";

    static final int RESTART_NEVER = 0;

    static final int RESTART_AUTO = 1;

    static final String RESTART_NEVER_TEXT = "Don't Restart";

    static final String RESTART_AUTO_TEXT = "Auto Restart";

    /**
     * For example, 2 gives "Running". UNKNOWN (7) and any code outside 0 to 7, such as 42, reach
     * the default branch and give "Unknown".
     */
    public static String getStateText(int serviceState)
    {
        switch (serviceState)
        {
        case STOPPED:
            return STOPPED_TEXT;
        case STOP_PENDING:
            return STOP_PENDING_TEXT;
        case RUNNING:
            return RUNNING_TEXT;
        case START_PENDING:
            return START_PENDING_TEXT;
        case PAUSED:
            return PAUSED_TEXT;
        case PAUSE_PENDING:
            return PAUSE_PENDING_TEXT;
        case NOT_LOADED:
            return NOT_LOADED_TEXT;
        default:
            return UNKNOWN_TEXT;
        }
    }

    /**
     * Like the other lookups below, a code outside its own category, such as 5, returns
     * UNKNOWN_TEXT.
     */
    public static String getServiceLoadTypeText(int loadType)
    {
        switch (loadType)
        {
        case MANUAL_LOAD:
            return MANUAL_LOAD_TEXT;
        case AUTO_LOAD:
            return AUTO_LOAD_TEXT;
        default:
            return UNKNOWN_TEXT;
        }
    }

    public static String getServiceTypeText(int serviceType)
    {
        switch (serviceType)
        {
        case USER_SERVICE:
            return USER_SERVICE_TEXT;
        case SYSTEM_SERVICE:
            return SYSTEM_SERVICE_TEXT;
        case BOOT_SERVICE:
            return BOOT_SERVICE_TEXT;
        default:
            return UNKNOWN_TEXT;
        }
    }

    public static String getRestartOptionText(int restartOption)
    {
        switch (restartOption)
        {
        case RESTART_NEVER:
            return RESTART_NEVER_TEXT;
        case RESTART_AUTO:
            return RESTART_AUTO_TEXT;
        default:
            return UNKNOWN_TEXT;
        }
    }
}
