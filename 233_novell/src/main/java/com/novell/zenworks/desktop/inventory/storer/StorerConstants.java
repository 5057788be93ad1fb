/*
 * Central constants for the storer. The String constants are keys into the StorerResourceBundle
 * loaded once into resource, and the int constants are operation codes for ObjectInstance plus
 * numeric message codes for the status log.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ResourceBundle;

public class StorerConstants{

    /**
     * Loaded when the class initializes; if the bundle class cannot be found, getBundle throws
     * MissingResourceException and the class fails to initialize.
     */
    static public ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.storer.StorerResourceBundle");
    /**
     * Each key here needs a matching row in StorerResourceBundle.contents, or resource.getString
     * throws MissingResourceException for that key.
     */
    public static  final String SCAN_SENT     = "Scan Sent"  ;
    public static  final String STORE_WS     = "Storing workstation with dn"  ;
    public static  final String VERSION_ERROR     = "Error in version"  ;
    public static  final String DEVICEID_ERROR     = "Error in getting device id"  ;
    public static final String DN_ERROR = "Error in getting dn";
    public static final String TREE_ERROR = "Error in getting tree name";
    public static final String DN = "DN";
    public static final String TREE = "Tree";
    public static final String IGNORE = "Ignore";
    public static final String SUCCESS_CONSOLE = "Success_Console";
    public static final String SUCCESS_LOG = "Success_Log";
    public static final String NOT_INITIALIZED = "Not_initialized";
    public static final String CONNECT = "Connect";
    public static final String RECONNECT = "Reconnect";
    public static final String SUCCESS_DB = "Success_DB";
    public static final String START = "Start";
    public static final String COPYRIGHT = "Copyright";
    public static final String RIGHTS = "Rights";
    public static final String DBLOC = "Database_Loc";
    public static final String MAPFILE = "Map_File";
    public static final String ASSOFILE = "Associtaion_File";
    /**
     * Operation codes merged by ObjectInstance.calculateEffectiveOperation and printed by its
     * toString; DELETED is printed but plays no part in the merge.
     */
    public static final int NO_OP = 0;
    public static final int ADD = 1;
    public static final int DELETE = 2;
    public static final int DELETED = 3;

    /**
     * Numeric message codes grouped in ranges; SUCCESS is the one StorerStatusLogger writes
     * directly in its success messages.
     */
    public static final int INVALID_USER_ID_PASSWORD = 101;
    public static final int SYBASE_JDBC_DRIVER_LOAD_FAILED = 102;
    public static final int ORACLE_JDBC_DRIVER_LOAD_FAILED = 103;
    public static final int UNKNOWN_HOST = 104;
    public static final int CONNECT_DB_FAILED = 105;
    public static final int CONNECT_DB_SUCCESS = 106;
    public static final int CORRUPT_STR_STORE_FAILED = 107;
    public static final int DATABASE_LOCATION_POLICY_READ_FAILED = 121;
    public static final int DBDIR_READ_FAILED = 122;
    public static final int MAP_FILE_READ_FAILED = 141;
    public static final int ASS_FILE_READ_FAILED = 142;
    public static final int DBDIR_DOES_EXIST = 143;
    public static final int WORKSTATION_NOT_PRESENT = 151;
    public static final int FILE_CORRUPTED = 152;
    public static final int IGNORED = 153;
    public static final int SUCCESS = 200;


}
