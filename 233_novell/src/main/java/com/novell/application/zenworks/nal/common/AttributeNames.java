/*
 * Holds only static final String constants with literal values, so Java inlines them into calling
 * classes at compile time and a changed value needs those callers recompiled. The values keep
 * their spaces, colons and capitals exactly as written. Most begin with "App:"; others begin with
 * "ZEN:", "DM:" or "zenapp", or have no prefix.
 */
package com.novell.application.zenworks.nal.common;

public class AttributeNames
{

  public static final String C_APP_APPLICATION = "App:Application";

  /**
   * Has the same value as A_APP_FOLDERS below. Both yield "App:Folders", so an equals test cannot
   * tell which constant produced a string.
   */
  public static final String C_APP_FOLDERS = "App:Folders";

  public static final String A_APP_ASSOCIATIONS = "App:Associations";

  public static final String A_APP_LAUNCHER_CONFIG = "App:Launcher Config";

  public static final String A_APP_ADMIN_NOTES = "App:Administrator Notes";

  public static final String A_APP_ALT_BACK_LINK = "App:Alt Back Link";

  public static final String A_APP_BACK_LINK = "App:Back Link";

  public static final String A_APP_CAPTION = "App:Caption";

  public static final String A_APP_CONTACTS = "App:Contacts";

  public static final String A_APP_DESCRIPTION = "App:Description";

  public static final String A_APP_DRIVE_MAPPINGS = "App:Drive Mappings";

  public static final String A_APP_FAULT_TOLERANCE = "App:Fault Tolerance";

  public static final String A_APP_FLAGS = "App:Flags";

  public static final String A_APP_ICON = "App:Icon";

  public static final String A_APP_LOAD_BALANCING = "App:Load Balancing";

  public static final String A_APP_PARAMETERS = "App:Parameters";

  /**
   * The value is "App:Path", without the word in the constant name, so search by value when
   * matching stored names.
   */
  public static final String A_APP_FILE_PATH = "App:Path";

  public static final String A_APP_PLATFORM = "App:Platform";

  public static final String A_APP_PRINTER_PORTS = "App:Printer Ports";

  public static final String A_APP_SHUTDOWN_SCRIPT = "App:Shutdown Script";

  public static final String A_APP_STARTUP_SCRIPT = "App:Startup Script";

  public static final String A_APP_WORKING_DIRECTORY = "App:Working Directory";

  public static final String A_APP_REGISTRY_SETTINGS = "App:Registry Settings";

  public static final String A_APP_INI_SETTINGS = "App:INI Settings";

  public static final String A_APP_COPY_FILES = "App:Copy Files";

  public static final String A_APP_MACROS = "App:Macros";

  public static final String A_APP_SCHEDULE = "App:Schedule";

  public static final String A_APP_TEXT_FILES = "App:Text Files";

  public static final String A_APP_MONITOR_MODULE = "App:Monitor Module";

  public static final String A_APP_INVENTORY = "App:Inventory";

  public static final String A_APP_GUID = "App:GUID";

  public static final String A_APP_VERSION_STRING = "App:Version String";

  public static final String A_APP_ERROR_LOG_PATH = "App:Error Log Path";

  public static final String A_APP_PROGRAM_GROUPS = "App:Program Groups";

  public static final String A_APP_FOLDER = "App:Folder";

  public static final String A_APP_FOLDER_OBJECTS = "App:Folder Objects";

  public static final String A_APP_FOLDER_BACK_LINK = "App:Folder Back Link";

  public static final String A_APP_FOLDER_LIST = "App:Folder List";

  public static final String A_APP_ICON_ORDER = "App:Icon Order";

  /**
   * This and the next four "Always" values are the base value with " Always" appended, e.g.
   * "App:Registry Settings" versus "App:Registry Settings Always". A startsWith test on the base
   * string matches both.
   */
  public static final String A_APP_REGISTRY_SETTINGS_ALWAYS = "App:Registry Settings Always";

  public static final String A_APP_INI_SETTINGS_ALWAYS = "App:INI Settings Always";

  public static final String A_APP_COPY_FILES_ALWAYS = "App:Copy Files Always";

  public static final String A_APP_TEXT_FILES_ALWAYS = "App:Text Files Always";

  public static final String A_APP_PROGRAM_GROUPS_ALWAYS = "App:Program Groups Always";

  public static final String A_APP_FS_RIGHTS_VOLUME = "App:FS Rights Volume";

  public static final String A_APP_FS_RIGHTS_PATH = "App:FS Rights Path";

  /**
   * The value is "App:Site List", which shares no word with the constant name.
   */
  public static final String A_APP_CLOSEST = "App:Site List";

  /**
   * Duplicates C_APP_FOLDERS; changing one value without the other makes them differ.
   */
  public static final String A_APP_FOLDERS = "App:Folders";

  public static final String A_APP_TERMINATION = "App:Termination";

  public static final String A_APP_NLS_FLAGS = "App:NLSFlags";

  public static final String A_APP_NLS_PRODUCT_CONTAINER = "App:NLSProductContainer";

  public static final String A_APP_DEFAULT_ASSOCIATION_FLAGS = "App:Default Association Flags";

  public static final String A_APP_ENVIRONMENT_SETTINGS = "App:Environment Settings";

  public static final String A_APP_PRE_DISTRIBUTION_SCRIPT = "App:Pre Distribution Script";

	public static final String A_APP_POST_DISTRIBUTION_SCRIPT = "App:Post Distribution Script";

  public static final String A_APP_REPORTING_OUTPUT = "App:Reporting Output";

  public static final String A_APP_REPORTING_EVENTS = "App:Reporting Events";

  public static final String A_APP_INVENTORY_APPLICATIONS = "App:Inventory Applications";

  /**
   * The value has two colons, so splitting on the first gives "ZEN" and "SNMP:Targets".
   */
  public static final String A_ZEN_SNMP_TARGETS = "ZEN:SNMP:Targets";

  /**
   * The value is "DM:Policy", with no "ZEN:" part.
   */
  public static final String A_ZEN_DM_POLICY = "DM:Policy";

  /**
   * The value is "ZEN:Scheduler", with no SNMP part.
   */
  public static final String A_ZEN_SNMP_SCHEDULER = "ZEN:Scheduler";

  public static final String A_APP_PRE_INSTALL_SCHEDULE = "App:Pre Install Schedule";

  /**
   * From here to A_ZENAPP_IMAGE_FLAGS the values are single camel-case words with no spaces or
   * colons.
   */
  public static final String A_ZENAPP_PACKAGE_NAME = "zenappPackageName";

  public static final String A_ZENAPP_PACKAGE_PATHS = "zenappPackagePaths";

  public static final String A_ZENAPP_DISTRIBUTION_TYPE = "zenappDistributionType";

  public static final String A_ZENAPP_PACKAGE_VERSION = "zenappPackageVersion";

  public static final String A_ZENAPP_PACKAGE_VENDOR = "zenappPackageVendor";

  public static final String A_ZENAPP_PACKAGE_DESCRIPTION = "zenappPackageDescription";

  public static final String A_ZENAPP_PACKAGE_IDENTIFIER = "zenappPackageIdentifier";

  public static final String A_ZENAPP_PACKAGE_SIZE = "zenappPackageSize";

  public static final String A_ZENAPP_PACKAGE_LOCALE = "zenappPackageLocale";

  public static final String A_ZENAPP_PACKAGE_PROPERTIES = "zenappPackageProperties";

  public static final String A_ZENAPP_PACKAGE_OPTIONS = "zenappPackageOptions";

  public static final String A_ZENAPP_REP_FILE_EVENTS = "zenappReportFileEvents";

  public static final String A_ZENAPP_REP_DB_EVENTS = "zenappReportDBEvents";

  public static final String A_ZENAPP_REP_SNMP_EVENTS = "zenappReportSNMPEvents";

  public static final String A_ZENAPP_FT_PATHS = "zenappFaultTolPaths";

  public static final String A_ZENAPP_LB_PATHS = "zenappLoadBalPaths";

  public static final String A_ZENAPP_UNINSTALL_FLAGS = "zenappUninstallFlags";

  /**
   * The value is "zenappForceUninstallDays", which does not follow the constant name.
   */
  public static final String A_ZENAPP_UNINSTALL_USE_GRACE = "zenappForceUninstallDays";

  public static final String A_ZENAPP_IMAGE_LOCATION = "zenappImageLocation";

  /**
   * The value ends in "Number", which the name leaves out.
   */
  public static final String A_ZENAPP_DISCONNECTED_VERSION = "zenappDisconnectedVersionNumber";

	/**
	 * The value is "zenappImageLocFlags".
	 */
	public static final String A_ZENAPP_IMAGE_FLAGS = "zenappImageLocFlags";

  /**
   * The remaining values carry no prefix at all.
   */
  public static final String C_USER = "User";

  public static final String A_USER_FULL_NAME = "Full Name";

  public static final String C_ORGANIZATION = "Organization";

  public static final String C_ORGANIZATIONAL_UNIT = "Organizational Unit";

  public static final String C_GROUP = "Group";

  public static final String C_WORKSTATION = "Workstation";

  public static final String C_COUNTRY = "Country";

  public static final String C_WORKSTATION_GROUP = "Workstation Group";

  /**
   * Distinct from C_WORKSTATION_GROUP: "zenWorkstationGroup" versus "Workstation Group".
   */
  public static final String C_ZEN_WORKSTATION_GROUP = "zenWorkstationGroup";

  /**
   * "Description" here differs from A_APP_DESCRIPTION's "App:Description".
   */
  public static final String A_CONT_DESCRIPTION = "Description";


}
