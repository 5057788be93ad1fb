/*
 * Holds the migrator's shared message bundle plus two sets of constants: string keys that look up
 * its messages, and integer codes for operations and outcomes. The bundle is loaded once, when
 * this class is initialized, and callers pass these keys to it and format the result.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ResourceBundle;

public class DBMigratorConstants
{

    /**
     * The bundle is looked up by fully qualified class name, so it resolves to the list bundle
     * class in this package. If that class cannot be found, getBundle throws
     * MissingResourceException and initialization of this class fails.
     */
    public static ResourceBundle resource = ResourceBundle.getBundle("com.novell.zenworks.desktop.inventory.migration.database.DBMigratorResourceBundle");

    /**
     * Each key must match an entry in the bundle, or getString throws MissingResourceException.
     * The key text can differ from the message it selects; SCAN_SENT, for example, maps to a
     * longer sentence.
     */
    public final static String SCAN_SENT = "Scan Sent";
    public final static String STORE_WS = "Storing workstation with dn";
    public final static String VERSION_ERROR = "Error in version";
    public final static String DEVICEID_ERROR = "Error in getting device id";
    public final static String DN_ERROR = "Error in getting dn";
    public final static String TREE_ERROR = "Error in getting tree name";
    public final static String DN  = "DN";
    public final static String TREE = "Tree";
    public final static String IGNORE = "Ignore";
    public final static String SUCCESS_CONSOLE = "Success_Console";
    public final static String SUCCESS_LOG = "Success_Log";
    public final static String NOT_INITIALIZED = "Not_initialized";
    public final static String CONNECT = "Connect";
    public final static String RECONNECT = "Reconnect";
    public final static String SUCCESS_DB = "Success_DB";
    public final static String START = "Start";
    public final static String COPYRIGHT = "Copyright";
    public final static String RIGHTS = "Rights";
    public final static String DBLOC = "Database_Loc";
    public final static String MAPFILE = "Map_File";
    public final static String ASSOFILE = "Associtaion_File";
    public final static String ZEN2DBLOC = "Zen2 Location";

    /**
     * Operation codes run from 0 to 3 and are kept apart from the result codes below.
     */
    public static final int NO_OP = 0;
    public static final int ADD   = 1;
    public static final int DELETE= 2;
    public static final int DELETED= 3;

    /**
     * Result codes are grouped in ranges: 101-104, 121-122, 141-143 and 151-153. SUCCESS is 200,
     * outside all of them.
     */
    public static final int INVALID_USER_ID_PASSWORD = 101;
	public static final int SYBASE_JDBC_DRIVER_LOAD_FAILED = 102;
	public static final int ORACLE_JDBC_DRIVER_LOAD_FAILED = 103;
    public static final int UNKNOWN_HOST = 104;

    public static final int DATABASE_LOCATION_POLICY_READ_FAILED = 121;
    public static final int DBDIR_READ_FAILED = 122;

    public static final int MAP_FILE_READ_FAILED = 141;
    public static final int ASS_FILE_READ_FAILED = 142;
    public static final int DBDIR_DOES_EXIST = 143;

    public static final int WORKSTATION_NOT_PRESENT = 151;
    public static final int FILE_CORRUPTED = 152;
    public static final int IGNORED	= 153;

    public static final int SUCCESS = 200;
}
