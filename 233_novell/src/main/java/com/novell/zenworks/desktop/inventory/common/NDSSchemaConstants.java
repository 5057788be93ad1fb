/*
 * Gathers the names of directory schema attributes (ATTR_ prefix) and object classes (CLASS_
 * prefix) as string constants, so other classes can use a constant instead of repeating the
 * literal. Fields of an interface are implicitly public, static and final, so each one is a
 * compile-time constant that any implementing class can use unqualified.
 */
package com.novell.zenworks.desktop.inventory.common;

/**
 *
 *This class contains the various attribute and class names defined in the
 * Schema
 *
 */
public interface NDSSchemaConstants {

    public final static String ATTR_ZEN_INV_SCAN_FILE_NAME =  "zeninvScanFileName";
    public final static String ATTR_ZEN_INV_INVENTORY_SCAN_LOG = "zeninvScanLog";
    public final static String ATTR_ZEN_INV_SCAN_NUMBER = "zeninvScanNumber";
    public final static String ATTR_ZEN_INV_HOST_SERVER = "zeninvHostServer";
    public final static String ATTR_ZEN_INV_ROLE = "zeninvRole";
    public final static String ATTR_ZEN_INV_SCAN_FILE_PATH = "zeninvScanFilePath";
    public final static String ATTR_ZEN_INV_DISABLE_SCANS = "zeninvDisableScans";
    public final static String ATTR_ZEN_INV_FULL_SCAN = "zeninvFullScan";
    /**
     * The constant name says cascade, but its value names the roll-up init time attribute; code
     * that uses the constant gets only the value.
     */
    public final static String ATTR_ZEN_INV_CASCADE_INIT_TIME="zeninvRollUpInitTime";
    /**
     * The constant says subscriber, but the value names a receiver port attribute, and its
     * spelling is kept exactly as written.
     */
    public final static String ATTR_ZEN_INV_SUBSCRIBER_PORT_NUM = "zeninvRecieverPortNum";
    public final static String ATTR_ZEN_INV_SERVER_STATUS = "zeninvComponentStatus";
    public final static String ATTR_ZEN_INV_SERVER_LOG = "zeninvServerLog";
    public final static String ATTR_ZEN_INV_ROLL_UP_LOG = "zeninvRollUpLog";
    
    /**
     * As with the cascade init time above, the name says cascading while the value names the last
     * successful roll-up time attribute.
     */
    public final static String ATTR_ZEN_INV_LAST_SUCC_CASCADING_TIME="zeninvLastSuccRollUpTime";
    public final static String ATTR_ZEN_INV_INV_POLICY_BACKLINKS = "zeninvPolicyBacklinks";
    public final static String ATTR_ZEN_INV_CUSTOM_SW_LIST = "zeninvCustomSWList";
    /**
     * The three _COPY constants each name a separate attribute whose value is its counterpart's
     * value with Copy appended.
     */
    public final static String ATTR_ZEN_INV_SCAN_FILE_PATH_COPY =  "zeninvScanFilePathCopy";
    public final static String ATTR_ZEN_INV_DISABLE_SCANS_COPY = "zeninvDisableScansCopy";
    public final static String ATTR_ZEN_INV_FULL_SCAN_COPY = "zeninvFullScanCopy";
    public final static String ATTR_ZEN_INV_SERVICE_DN = "zeninvServiceDN";
    public final static String ATTR_ZEN_INV_SCHEDULE = "zeninvSchedule";
    public final static String ATTR_ZEN_INV_SCAN_NUM_MODIFY_TIME = "zeninvScanNumModifyTime";
    /**
     * The last three name object classes, not attributes; the database location class has a zenloc
     * prefix rather than zeninv.
     */
    public final static String CLASS_ZENWORKS_INVENTORY_SERVICE = "zeninvService";
    public final static String CLASS_ZENWORKS_ROLL_UP_POLICY = "zeninvRollUpPolicy";
    public final static String CLASS_DATABASE_LOCATION_POLICY = "zenlocDatabaseLocationPolicy";
}
