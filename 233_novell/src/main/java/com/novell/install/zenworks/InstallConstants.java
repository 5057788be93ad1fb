/*
 * Holds the installer's shared constants: file and script paths, attribute names with their
 * default values, error codes, server role labels with their bit-flag values, and size and
 * temp-file settings. Path strings are assembled once at class load from the platform file
 * separator. The role flags are combined from one another in declaration order. Nothing here has
 * behavior beyond static initialization.
 */
package com.novell.install.zenworks;

public class InstallConstants
{
  /**
   * Read from the file.separator system property at class load; the paths below copy it at that
   * point, so reassigning this public field later does not change them.
   */
  public static String fileSep = System.getProperty("file.separator");
  /**
   * With "/" as separator this is "/ScanDir"; on Windows it is "\ScanDir".
   */
  public static final String SCANDIR = new StringBuffer().append(fileSep).append("ScanDir").toString();
  public static final String DBDIR = new StringBuffer().append(fileSep).append("DBDir").toString();
  public static final String ENTMERGEDIR = new StringBuffer().append(fileSep).append("EntMergeDir").toString();
  public static final String ENTPUSHDIR = new StringBuffer().append(fileSep).append("EntPushDir").toString();
  public static final String CLASS_INV_SERVER = "ZENWorks Inventory Service";
  public static final String INV_SRV_OBJ_NAME = "InvSrvObj";
  public static final String INV_DB_OBJ_NAME = "ZfD3InventoryDatabase";
  public static final String NAL_DB_OBJ_NAME = "Zenworks NAL Database";

  public static final String SCAN_FL_PATH_ATTRIB = "ZEN:INV Scan File path";
  public static final String INV_ROLE_ATTRIB = "ZEN:INV Role";

  public static final String CLASS_ZENWORKS_DATABASE = "zendbDatabase";

  public static final String ATTR_HOST_SERVER = "Host Server";
  public static final String ATTR_NETWORK_ADDRESS = "Network Address";
  public static final String ATTR_ZENDB_USER = "zendbUser";
  public static final String ATTR_ZENDB_PASSWORD = "zendbPassword";
  public static final String ATTR_ZENDB_USER_READONLY = "zendbUserReadOnly";
  public static final String ATTR_ZENDB_PASSWORD_READONLY = "zendbPasswordReadOnly";
  public static final String ATTR_ZENDB_USER_WRITEONLY = "zendbUserWriteOnly";
  public static final String ATTR_ZENDB_PASSWORD_WRITEONLY = "zendbPasswordWriteOnly";
  public static final String ATTR_ZENDB_JDBC_DRIVER = "zendbJDBCDriver";
  public static final String ATTR_ZENDB_JDBC_PROTOCOL = "zendbJDBCProtocol";
  public static final String ATTR_ZENDB_JDBC_SUBPROTOCOL = "zendbJDBCSubProtocol";
  public static final String ATTR_ZENDB_JDBC_SUBNAME = "zendbJDBCSubName";
  public static final String ATTR_ZENDB_JDBC_PORT = "zendbJDBCPort";
  /**
   * Default values paired with the ATTR_ZENDB_ keys above; the protocol, subprotocol and subname
   * pieces concatenate to the jdbc:sybase:Tds: prefix, and with port 2638 they match what
   * DBInitialize builds for its Sybase URL.
   */
  public static final String VALUE_ZENDB_USER = "MW_DBA";
  public static final String VALUE_ZENDB_PASSWORD = "<password>";
  public static final String VALUE_ZENDB_USER_READONLY = "MW_READER";
  public static final String VALUE_ZENDB_PASSWORD_READONLY = "<password>";
  public static final String VALUE_ZENDB_USER_WRITEONLY = "MW_WRITER";
  public static final String VALUE_ZENDB_PASSWORD_WRITEONLY = "<password>";
  public static final String VALUE_ZENDB_JDBC_DRIVER = "com.sybase.jdbc.SybDriver";
  public static final String VALUE_ZENDB_JDBC_PROTOCOL = "jdbc:";
  public static final String VALUE_ZENDB_JDBC_SUBPROTOCOL = "sybase:";
  public static final String VALUE_ZENDB_JDBC_SUBNAME = "Tds:";
  public static final String VALUE_ZENDB_JDBC_PORT = "2638";

  /**
   * Mixes a "SYS:" volume prefix with the local separator: with "/" it reads
   * "SYS:/PUBLIC/ZENWORKS/WMINV/BIN/SetEnv".
   */
  public static final String ZENINVSERVER_NCF_ENTRY1 = new StringBuffer().append("SYS:").append(fileSep).append("PUBLIC").append(fileSep).append("ZENWORKS").append(fileSep).append("WMINV").append(fileSep).append("BIN").append(fileSep).append("SetEnv").toString();
  public static final String ZENINVSERVER_NCF_ENTRY2 = "OSAGENT";

  /**
   * Same values as the ERROR_ codes in DBInitialize, which are the vendor codes on its
   * SQLExceptions.
   */
  public static final int ERROR_NOCLASSPATH = 0;

  public static final int ERROR_DBCONNECT = 1;

  public static final int ERROR_INVALID_IPADDRESS = 2;

  public static final int ERROR_INVALID_DBTYPE = 3;

  public static final int ERROR_DB_ALREADY_INITIALIZED = 4;

  public static final int SLEEP_DURATION = 6000;
  public static final int RETRY_NUMBER = 8;
  /**
   * Parallel to ROLES_VALUES: entry i of each describes the same role, so both arrays must keep
   * the same order and the same length of six.
   */
  public static final String[] ROLES = { "Local Inventory Server without DB", "Staging Server", "Enterprise Server", "Local Inventory Server", "Staging Server with DB", "Inventory & Staging Server" };

  /**
   * Role bit flags in a short: DB_PRESENT is the sign bit, -32768, and the low bits 1, 2 and 4 are
   * the three base roles.
   */
  static short DB_PRESENT = -32768;
  static short INVENTORY_SERVER_WITHOUT_DB = 1;
  static short STAGING_SERVER = 2;
  static short ENTERPRISE_SERVER = 4;
  /**
   * The cast is needed because | promotes shorts to int. INVENTORY_SERVER is 1 | -32768 = -32767,
   * and STAGING_SERVER_WITH_DB is 2 | -32768 = -32766.
   */
  static short INVENTORY_SERVER = (short)(INVENTORY_SERVER_WITHOUT_DB | DB_PRESENT);
  static short STAGING_SERVER_WITH_DB = (short)(STAGING_SERVER | DB_PRESENT);
  /**
   * -32767 | 2 = -32765, carrying the DB bit and bits 1 and 2; static initializers run in textual
   * order, so this must follow INVENTORY_SERVER.
   */
  static short INVENTORY_CUM_STAGING_SERVER = (short)(INVENTORY_SERVER | STAGING_SERVER);
  /**
   * Copies the flag values at class load, so later assignments to the non-final role fields above
   * do not alter this array.
   */
  public static final short[] ROLES_VALUES = { INVENTORY_SERVER_WITHOUT_DB, STAGING_SERVER, ENTERPRISE_SERVER, INVENTORY_SERVER, STAGING_SERVER_WITH_DB, INVENTORY_CUM_STAGING_SERVER };

  public static final long INVENTORY_SIZE = 10000000L;
  public static final long REMCTRL_SIZE = 20000000L;
  public static final long SYBASE_SIZE = 30000000L;

  /**
   * Absolute paths under a leading sys segment; with "/" AUTOEXEC_NCF is
   * "/sys/system/autoexec.ncf".
   */
  public static final String ZENWORKS_DIR = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("public").append(fileSep).append("zenworks").toString();
  public static final String AUTOEXEC_NCF = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("system").append(fileSep).append("autoexec.ncf").toString();
  public static final String ZFDSTART_NCF = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("system").append(fileSep).append("ZfDstart.ncf").toString();
  public static final String ZFDSTOP_NCF = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("system").append(fileSep).append("ZfDstop.ncf").toString();
  public static final String ZENINVSERVER_NCF = "ZenInvServer.ncf";
  /**
   * Unlike ZENWORKS_DIR, these three start at public with no sys segment; with "/" this one is
   * "/public/zenworks/wminv/bin/StartInv.ncf".
   */
  public static final String PATH_TO_ZENINVSERVER_NCF = new StringBuffer().append(fileSep).append("public").append(fileSep).append("zenworks").append(fileSep).append("wminv").append(fileSep).append("bin").append(fileSep).append("StartInv.ncf").toString();
  public static final String PATH_TO_CONFIG_PROPERTIES = new StringBuffer().append(fileSep).append("public").append(fileSep).append("zenworks").append(fileSep).append("wminv").append(fileSep).append("properties").append(fileSep).append("Config.properties").toString();
  public static final String PATH_TO_TRACERMEDIA_PROPERTIES = new StringBuffer().append(fileSep).append("public").append(fileSep).append("zenworks").append(fileSep).append("wminv").append(fileSep).append("properties").append(fileSep).append("TracerMedia.properties").toString();
  /**
   * Rooted at Zenworks/Database rather than sys; this file lies inside DBSERVER_PATH, giving
   * "/Zenworks/Database/RunDBInit.bat" with "/".
   */
  public static final String PATH_TO_RUNDBINIT = new StringBuffer().append(fileSep).append("Zenworks").append(fileSep).append("Database").append(fileSep).append("RunDBInit.bat").toString();
  public static final String PATH_TO_JAVA_NLM = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("java").append(fileSep).append("bin").append(fileSep).append("java.nlm").toString();
  public static final String PATH_TO_JAVA_DIR_BAT = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("public").append(fileSep).append("zenworks").append(fileSep).append("wminv").append(fileSep).append("bin").append(fileSep).append("JavaDir.bat").toString();
  public static final String PATH_TO_ZENSETENV_TXT = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("public").append(fileSep).append("zenworks").append(fileSep).append("wminv").append(fileSep).append("bin").append(fileSep).append("ZenSetEnv.ini").toString();
  public static final String PATH_TO_MWZFD3_INI = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("public").append(fileSep).append("zenworks").append(fileSep).append("mwzfd3.ini").toString();
  public static final String DBSERVER_PATH = new StringBuffer().append(fileSep).append("Zenworks").append(fileSep).append("Database").toString();
  public static final String MGMTDBS_NCF_PATH = new StringBuffer().append(fileSep).append("sys").append(fileSep).append("system").append(fileSep).append("mgmtdbs.ncf").toString();
  public static final String NULL_STRING = "zfd3null";
  /**
   * Flag-value pairs; the "-m" value is the same text as NULL_STRING.
   */
  public static final String[][] CONSTANT_PARAMS = { { "-m", "zfd3null" }, { "-x", "tcpip" } };

  public static final String TEMP_FILE_EXTENSION = ".tmp";
  public static final String LOAD_LINE_START = "load";
  public static final String TEMP_FILE_PREFIX1 = "param1";
  public static final String TEMP_FILE_PREFIX2 = "param2";
  public static final String INVENTORY = "Inventory";
  public static final String NAL = "Nal";
}
