/*
 * Numeric and string constants for the AOT and AXT application-file formats: error codes, file
 * signatures and versions, record types and subtypes, runtime flag bits, data-type codes,
 * inventory and filter values, and conversion callback types. Every member is a compile-time
 * constant, so AOTFile can use them directly as switch case labels. A record is identified by an
 * AET_ type number, and the AES_ constants after each type are subtypes that only have meaning
 * within that type.
 */
package com.novell.application.zenworks.nal.common.lib.aot;

/**
 * Success is zero and each failure code is negative, so one less-than-zero test separates them.
 * The AOT signature uses a space and the AXT signature an underscore, so a signature check has to
 * match the exact string. Versions keep the major number in the high 16 bits and the minor in the
 * low 16, so 0x00020007 is 2.7 and versions order correctly as plain ints;
 * APP_FILE_VERSION_CURRENT has the same value as the 3.0 constant.
 */
public final class AotConstants
{
	/**
		AOT file processing error codes
	*/
	
	/**
		The call succeeded
	*/
	public static final int AE_ERR_SUCCESS = 0;

	/**
		The AOT file is corrupt
	*/
	public static final int AE_ERR_CORRUPT_FILE = -2;

	/**
		The AOT file entry is corrupt
	*/
	public static final int AE_ERR_CORRUPT_ENTRY = -3;

	/**
		Unexpected end of file reached
	*/
	public static final int AE_ERR_NO_MORE_DATA = -4;

	/**
		Unknown entry type was found
	*/
	public static final int AE_ERR_UNKNOWN_TYPE = -5;

	/**
		Unknown value type was found
	*/
	public static final int AE_ERR_UNKNOWN_VALUE_TYPE = -7;

	/**
		There is not enough memory to run
	*/
	public static final int AE_ERR_NO_MEMORY = -8;

	/**
		Could not open source file
	*/
	public static final int AE_ERR_OPEN_SOURCE_FILE = -10;

	/**
		Could not open target file
	*/
	public static final int AE_ERR_OPEN_TARGET_FILE = -11;

	/**
		The length of the data was not specified (raw read)
	*/
	public static final int AE_ERR_NO_LENGTH_SPECIFIED = -12;

	/**
		Too much data was read (raw read)
	*/
	public static final int AE_ERR_TOO_MUCH_DATA = -13;

	/**
		A fragment of data was read (read functions without an open stream)
	*/
	public static final int AE_ERR_DATA_FRAGMENT = -14;
	
	/*
	    AOT file utility constants
	*/
	
	/**
		File signature of AOT files
	*/
	public static final String AOT_FILE_SIGNATURE = "AOT FILE";
	
	/**
		File signature of AXT files
	*/
	public static final String AXT_FILE_SIGNATURE = "AXT_FILE";
	
	/**
		Common constants
	*/
	
	/**
		Application file type
	*/
	public static final int AEX_TYPE_AOT = 1;

	/**
		Application file type compressed
	*/
	public static final int AEX_TYPE_AXT = 2;

	/***********************************************************
	                       Version numbers
	***********************************************************/

	/**
		Application 2.5 version
	*/
	public static final int APP_FILE_VERSION_2_5 = 0x00020005;
	
	/**
		2.7 version
	*/
	public static final int APP_FILE_VERSION_2_7 = 0x00020007;
	
	/**
		3.0 version
	*/
	public static final int APP_FILE_VERSION_3_0 = 0x00030000;
	
	/**
		Current Version
	*/
	public static final int APP_FILE_VERSION_CURRENT = APP_FILE_VERSION_3_0;

	/***********************************************************
	        Basic record types for an application object
	***********************************************************/

	/****************  File ops Extension  *********************/
	public static final int AET_FILE = 1;
	/**
	 * Subtype numbers restart at 1 under each record type, so 1 here and 1 for AES_DIR_CREATE mean
	 * different operations; a record is matched on its type first, then on its subtype.
	 */
	public static final int AES_FILE_COPY = 1;
	public static final int AES_FILE_DELETE = 2;

	/****************  Directory ops Extension  ****************/
	public static final int AET_DIR = 2;
	/**
	 * Directory subtypes follow the same create 1, delete 2 numbering as the file, INI key and
	 * registry records.
	 */
	public static final int AES_DIR_CREATE = 1;
	public static final int AES_DIR_DELETE = 2;

	/****************  INI file Extension  *********************/
	public static final int AET_INI_IDENT = 3;
	/**
	 * Type 3 covers single INI keys, while type 4 below covers whole sections.
	 */
	public static final int AES_INI_IDENT_CREATE = 1;
	public static final int AES_INI_IDENT_DELETE = 2;

	/****************  INI Section Extension  *********************/
	public static final int AET_INI_SECTION = 4;
	/**
	 * Section records have only a delete subtype; type 23 further down is a separate section type
	 * that also has a single delete subtype.
	 */
	public static final int AES_INI_SECTION_DELETE = 1;

	/****************  Windows NT 4.0/Windows 95/98 Registry ops Extension  ********************/
	public static final int AET_REG_VALUE = 5;
	/**
	 * Registry values (type 5) and keys (type 6) are distinct record types that share the same
	 * create and delete subtype numbers.
	 */
	public static final int AES_REG_VALUE_CREATE = 1;
	public static final int AES_REG_VALUE_DELETE = 2;

	/****************  Windows NT 4.0/Windows 95/98 Registry ops Extension  ********************/
	public static final int AET_REG_KEY	= 6;
	public static final int AES_REG_KEY_CREATE = 1;
	public static final int AES_REG_KEY_DELETE = 2;

	/****************  Application Object Strings Extension  *********************/
	public static final int AET_BASE_STR = 7;
	/**
	 * AOTFile keeps only name (1), caption (2), path (3) and description (4) from AET_BASE_STR
	 * records and ignores the other string subtypes.
	 */
	public static final int AES_BASE_STR_NAME				= 1;
	public static final int AES_BASE_STR_CAPTION			= 2;
	/**
	 * AES_BASE_STR_DESC is 2, the same as CAPTION, not DESCRIPTION's 4; Java rejects duplicate
	 * case labels, so one switch can use only one of CAPTION and DESC.
	 */
	public static final int AES_BASE_STR_DESC				= 2;
	public static final int AES_BASE_STR_PATH				= 3;
	public static final int AES_BASE_STR_DESCRIPTION		= 4;
	public static final int AES_BASE_STR_DRIVEMAPPINGS		= 5;
	public static final int AES_BASE_STR_ICON				= 6;
	public static final int AES_BASE_STR_PARAM				= 7;
	public static final int AES_BASE_STR_PRINTERPORTS		= 8;
	public static final int AES_BASE_STR_SHUTDOWNSCRIPT		= 9;
	public static final int AES_BASE_STR_STARTUPSCRIPT		= 10;
	public static final int AES_BASE_STR_WORKINGDIRECTORY	= 11;
	public static final int AES_BASE_STR_ERROR_LOG_PATH		= 12;
	public static final int AES_BASE_STR_VERSION_STRING		= 13;
	public static final int AES_BASE_STR_MONITOR_MODULE		= 14;
	public static final int AES_BASE_STR_ADMIN_NOTES		= 15;
	public static final int AES_BASE_STR_LC_EMAIL_ATTR		= 16;
	public static final int AES_BASE_STR_LC_DESKTOP_NAME	= 17;
	public static final int AES_BASE_STR_PREDISTRIBUTIONSCRIPT	= 18;
	/**
	 * String subtypes run from 1 through 19 with no gap.
	 */
	public static final int AES_BASE_STR_POSTDISTRIBUTIONSCRIPT	= 19;

	/****************  Application Object Integer/Boolean values Extension  *********************/
	public static final int AET_BASE_VAL = 8;
	/**
	 * AOTFile reads AET_BASE_VAL records only to keep the stream aligned and stores none of these
	 * values.
	 */
	public static final int AES_BASE_VAL_TIME							=  1;
	public static final int AES_BASE_VAL_DATE							=  2;
	public static final int AES_BASE_VAL_FLAGS							=  3;
	public static final int AES_BASE_VAL_PLATFORM						=  4;
	public static final int AES_BASE_VAL_LC_TOP							=  5;
	public static final int AES_BASE_VAL_LC_REFRESH						=  6;
	public static final int AES_BASE_VAL_LC_CONTAINER_LEVEL				=  7;
	public static final int AES_BASE_VAL_LC_START_MENU					=  8;
	public static final int AES_BASE_VAL_VERSION						=  9;
	public static final int AES_BASE_VAL_ICON_ORDER						= 10;
	public static final int AES_BASE_VAL_ASSOCIATION_FLAGS				= 11;
	public static final int AES_BASE_VAL_LC_WS_REFRESH					= 12;
	public static final int AES_BASE_VAL_LC_WS_CONTAINER_LEVEL			= 13;
	public static final int AES_BASE_VAL_REPORT_EVENT_FLAGS				= 14;
	public static final int AES_BASE_VAL_REPORT_OUTPUT_FLAGS			= 15;
	public static final int AES_BASE_VAL_LC_UNASSOC_DAYS_TO_UNINSTALL	= 16;
	public static final int AES_BASE_VAL_LC_WS_UNASSOC_DAYS_TO_UNINSTALL= 17;
	/**
	 * Value subtypes run from 1 through 18 with no gap.
	 */
	public static final int AES_BASE_VAL_LC_MASTER_CACHE				= 18;

	/****************  Application Object value strings Extension  *********************/
	public static final int	AET_BASE_VAL_STR = 9;
	/**
	 * Type 9 subtypes, numbered separately from the integer values of type 8.
	 */
	public static final int	AES_BASE_VAL_STR_ASSOCIATION		= 1;
	public static final int	AES_BASE_VAL_STR_FAULT_TOLERANCE	= 2;

	/****************  AOT macro Extension  ***********************/
	public static final int	AET_MACRO = 10;
	/**
	 * AET_MACRO has one subtype; AOTFile does not check it and picks SOURCE_PATH and TARGET_PATH
	 * by macro name instead.
	 */
	public static final int	AES_MACRO = 1;

	/****************  Add Extension  *****************************/
	public static final int AET_TEXT_ADD = 11;
	/**
	 * Types 11 and 12 split text operations into add and find, while type 21 below groups them
	 * under one type with ten subtypes.
	 */
	public static final int AES_TEXT_ADD_BEGIN = 1;
	public static final int AES_TEXT_ADD_END   = 2;

	/****************  Find/Replace/Delete Extension  *************/
	public static final int AET_TEXT_FIND = 12;
	public static final int AES_TEXT_FIND_REPLACE   = 1;
	public static final int AES_TEXT_FIND_DELETE    = 2;

	/****************  RAM Extension  *************/
	public static final int AET_INVENTORY_RAM = 13;
	/**
	 * Inventory types 13 to 16 each have one subtype, except OS version, whose subtypes name the
	 * platform.
	 */
	public static final int AES_INVENTORY_RAM_SIZE = 1;

	/****************  Disk Extension  *************/
	public static final int AET_INVENTORY_DISK = 14;
	public static final int AES_INVENTORY_DISK_SIZE = 1;

	/****************  Processor Extension  *************/
	public static final int AET_INVENTORY_PROCESSOR = 15;
	public static final int AES_INVENTORY_PROCESSOR_TYPE = 1;

	/****************  OS Version Extension  *************/
	public static final int AET_INVENTORY_OS_VERSION = 16;
	/**
	 * These three platform subtypes use the same numbers, 1 to 3, for the same platforms as the
	 * AOT_FILTER_OS_VERSION_ values at the end of the class.
	 */
	public static final int AES_INVENTORY_PLAT_WIN31 = 1;
	public static final int AES_INVENTORY_PLAT_WIN95 = 2;
	public static final int AES_INVENTORY_PLAT_WINNT = 3;

	/****************  Base Data Extension  ********************/
	public static final int	AET_BASE_DATA = 17;
	/**
	 * Base data subtypes 1 to 7 under type 17.
	 */
	public static final int	AES_BASE_DATA_ICON = 1;
	public static final int	AES_BASE_DATA_SCHEDULE = 2;
	public static final int AES_BASE_DATA_DESKTOP_ICON = 3;
	public static final int AES_BASE_DATA_SPLASHSCREEN = 4;
	public static final int AES_BASE_DATA_CUSTOM_FOLDER = 5;
	public static final int AES_BASE_DATA_TERMINATION = 6;
	public static final int AES_BASE_DATA_PRE_INSTALL_SCHEDULE = 7;

	/****************  Program Manager Group Extension  ********************/
	public static final int AET_PM_GROUP = 18;
	/**
	 * Types 18 and 22 both have group create (1) and delete (2) subtypes, but they are distinct
	 * type numbers, so matching on type treats them as separate kinds.
	 */
	public static final int AES_PM_GROUP_CREATE = 1;
	public static final int AES_PM_GROUP_DELETE = 2;

	/****************  Program Manager/Shortcut User Icon Extension  ********************/
	public static final int AET_USER_ICON = 19;
	/**
	 * Subtypes 1 and 2 act on program manager items and 3 and 4 on shortcuts; the
	 * AES_USER_ICON_FLAG_ values further down are a separate family, not subtypes.
	 */
	public static final int AES_USER_ICON_PM_ADD = 1;
	public static final int AES_USER_ICON_PM_DELETE = 2;
	public static final int AES_USER_ICON_SHORTCUT_ADD = 3;
	public static final int AES_USER_ICON_SHORTCUT_DELETE = 4;

	/****************  Platform Flags Extension  ********************/
	public static final int AET_FLAGS = 20;
	/* Old Novell Launcher flags */
	public static final int AES_FLAGS_LAUNCHER_CONFIG_FLAGS = 1;
	/* New Novell Launcher flags */
	public static final int AES_FLAGS_LAUNCHER_CONFIG_WS_FLAGS = 2;

	/****************  Text File Extension  *********************/
	public static final int AET_TEXT_FILE   = 21;
	/**
	 * Ten text file subtypes, numbered 1 to 10 without gaps.
	 */
	public static final int AES_TEXT_FILE_ADD_BEGIN            = 1;
	public static final int AES_TEXT_FILE_ADD_END              = 2;
	public static final int AES_TEXT_FILE_FIND_DELETE          = 3;
	public static final int AES_TEXT_FILE_FIND_REPLACE         = 4;
	public static final int AES_TEXT_FILE_FIND_ADD_BEFORE      = 5;
	public static final int AES_TEXT_FILE_FIND_ADD_AFTER       = 6;
	public static final int AES_TEXT_FILE_FIND_ADD_END_OF_LINE = 7;
	public static final int AES_TEXT_FILE_FIND_ADD_FRONT_OF_LINE  = 8;
	public static final int AES_TEXT_FILE_NOT_FIND_ADD_BEGIN   = 9;
	public static final int AES_TEXT_FILE_NOT_FIND_ADD_END     = 10;

	/****************  Program Manager Group Extension  ********************/
	public static final int AET_PROGMAN_GROUP = 22;
	public static final int AES_PROGMAN_GROUP_CREATE = 1;
	public static final int AES_PROGMAN_GROUP_DELETE = 2;

	/****************  New INI file Extension  ********************/
	public static final int AET_NEW_INI_SECTION = 23;
	public static final int AES_NEW_INI_SECTION_DELETE = 1;

	/****************  Set Environment  ********************/
	public static final int AET_ENVIRONMENT = 24;
	/**
	 * Environment record subtypes 1 and 2 under type 24.
	 */
	public static final int AES_ENVIRONMENT_SET		 = 1;
	public static final int AES_ENVIRONMENT_APPEND	 = 2;

	/***********************************************************
	         Filters for an application object
	***********************************************************/
	/****************  Version Filter  *************************/
	public static final int AET_FILTER_OS_VERSION = 30;
	/**
	 * Filter record types start at 30, apart from the application record types 1 to 24; types 30
	 * to 33 each have one subtype.
	 */
	public static final int AES_FILTER_OS_VERSION	 = 1;

	/****************  RAM Filter  *************************/
	public static final int AET_FILTER_RAM = 31;
	public static final int AES_FILTER_RAM_SIZE	 = 1;

	/****************  Disk Filter  *************************/
	public static final int AET_FILTER_DISK = 32;
	public static final int AES_FILTER_DISK_SIZE = 1;

	/****************  Processor Filter  *******************/
	public static final int AET_FILTER_PROCESSOR = 33;
	public static final int AES_FILTER_PROCESSOR_TYPE = 1;

	/****************  File Filter ************************/
	public static final int AET_FILTER_FILE = 34;
	/**
	 * The file filter subtype chooses what is tested: existence, version or date.
	 */
	public static final int AES_FILTER_FILE_EXISTS = 1;
	public static final int AES_FILTER_FILE_VERSION = 2;
	public static final int AES_FILTER_FILE_DATE = 3;

	/****************  Environment Filter  *******************/
	public static final int AET_FILTER_ENVIRONMENT = 35;
	public static final int AES_FILTER_ENVIRONMENT_NAME = 1;
	public static final int AES_FILTER_ENVIRONMENT_VALUE = 2;

	/****************  Windows NT 4.0/Windows 95/98 Registry Filter  ********************/
	public static final int AET_FILTER_REGISTRY = 36;
	public static final int AES_FILTER_REGISTRY_KEY = 1;
	public static final int AES_FILTER_REGISTRY_VALUE = 2;
	public static final int AES_FILTER_REGISTRY_DATA = 3;

	/****************  Schedule Subrecord  ********************/
	public static final int AET_SCHEDULE = 37;
	/**
	 * AES_UNKNOWN is 0, below every other subtype here, all of which start at 1; the schedule
	 * kinds then run from 1 to 10.
	 */
	public static final int AES_UNKNOWN = 0;
	public static final int	AES_SCHEDULE_TYPE_EVENT	= 1;
	public static final int AES_SCHEDULE_TYPE_RELATIVE = 2;
	public static final int AES_SCHEDULE_TYPE_DAILY = 3;
	public static final int AES_SCHEDULE_TYPE_WEEKLY = 4;
	public static final int AES_SCHEDULE_TYPE_MONTHLY = 5;
	public static final int AES_SCHEDULE_TYPE_YEARLY = 6;
	public static final int AES_SCHEDULE_TYPE_NOW = 7;
	public static final int AES_SCHEDULE_TYPE_TIME = 8;
	public static final int AES_SCHEDULE_TYPE_INTERVAL = 9;
	public static final int AES_SCHEDULE_TYPE_IMMEDIATELY = 10;

	/****************  Prompted AOT Macro Extension  *****************************/
	public static final int AET_MACRO_PROMPTED = 38;
	/**
	 * AOTFile reads AET_MACRO_PROMPTED records through PromptedMacroEntry, prints them and stores
	 * nothing from them.
	 */
	public static final int AES_MACRO_PROMPTED_STRING = 1;
	public static final int AES_MACRO_PROMPTED_LOCAL_DRIVE = 2;

	/**********************************************************
	         Possible Flags for User Icons
	***********************************************************/
	public static final int AES_USER_ICON_FLAG_PM_NORMAL = 0;
	/**
	 * These are plain values, not bit masks. Bitwise AND would find SHORTCUT_NORMAL (1) and
	 * SHORTCUT_MAX (3) inside SHORTCUT_MIN (7), and PM_MIN equals SHORTCUT_NORMAL, so compare with
	 * == and know whether the icon is a program manager item or a shortcut.
	 */
	public static final int AES_USER_ICON_FLAG_PM_MIN = 1;
	public static final int AES_USER_ICON_FLAG_SHORTCUT_NORMAL = 1;
	public static final int AES_USER_ICON_FLAG_SHORTCUT_MIN = 7;
	public static final int AES_USER_ICON_FLAG_SHORTCUT_MAX = 3;

	/**********************************************************
	         Flags defining runtime behavior of the file
	***********************************************************/
	public static final int AOT_FLAG_WRITE_ALWAYS = 0x00000001;
	/**
	 * Each runtime flag is a single distinct bit from 0x1 to 0x8000, so several can share one int
	 * through | and be tested with &; for example WRITE_ALWAYS | SHARED_FILE is 0x201.
	 */
	public static final int AOT_FLAG_REPLACE_EXISTING = 0x00000002;
	public static final int AOT_FLAG_CREATE_NEW = 0x00000004;
	public static final int AOT_FLAG_UPDATE_CREATE = 0x00000008;
	public static final int AOT_FLAG_UPDATE_EXISTING = 0x00000010;
	public static final int AOT_FLAG_REQUEST_CONFIRM = 0x00000020;
	public static final int AOT_FLAG_INI_ADD = 0x00000040;
	public static final int AOT_FLAG_MATCH_EXACT = 0x00000080;
	public static final int AOT_FLAG_MATCH_SUBSTR = 0x00000100;
	public static final int AOT_FLAG_SHARED_FILE = 0x00000200;
	public static final int AOT_FLAG_UPDATE_VERSION = 0x00000400;// AOTFile version filter
	public static final int AOT_FLAG_DIST_PER_USER = 0x00000800;
	public static final int AOT_FLAG_DIST_ALWAYS = 0x00001000;
	public static final int AOT_FLAG_NO_RESTART	= 0x00002000;
	public static final int AOT_FLAG_APPEND = 0x00004000;
	public static final int AOT_FLAG_UPDATE_DIFFERENT = 0x00008000;/*Update file if different*/

	/**********************************************************
	         DataType for binary data
	***********************************************************/
	public static final int AOT_TYPE_BINARY = 1;
	/**
	 * Data types are an enumeration from 1 to 12, not bits, so a value holds exactly one type.
	 */
	public static final int AOT_TYPE_STRING = 2;
	public static final int AOT_TYPE_DWORD = 3;
	public static final int AOT_TYPE_DEFAULT = 4;
	public static final int AOT_TYPE_NONE = 5;
	public static final int AOT_TYPE_EXPAND_STRING = 6;
	public static final int AOT_TYPE_DWORD_BIG_ENDIAN = 7;
	public static final int AOT_TYPE_LINK = 8;
	public static final int AOT_TYPE_MULTI_SZ = 9;
	public static final int AOT_TYPE_RESOURCE_LIST = 10;
	public static final int AOT_TYPE_FULL_RESOURCE_DESCRIPTOR = 11;
	public static final int AOT_TYPE_RESOURCE_REQUIREMENTS_LIST = 12;

	/**********************************************************
	         Possible Values for Platform INI keys
	***********************************************************/
	public static final int AOT_INVENTORY_PROCESSOR_386	= 0x00000001;
	/**
	 * Processor codes are sequential values, not bits; 1 to 3 match the first three
	 * AOT_FILTER_PROCESSOR_TYPE_ values.
	 */
	public static final int AOT_INVENTORY_PROCESSOR_486	= 0x00000002;
	public static final int AOT_INVENTORY_PROCESSOR_PENTIUM	= 0x00000003;

	/**********************************************************
	         conversion callback types
	***********************************************************/
	public static final int CONVERT_CB_TYPE_STATUS = 0xDEF00001;
	/**
	 * These literals have the top bit set, so as Java ints they are negative;
	 * CONVERT_CB_TYPE_STATUS, for example, is -554696703. Compare them with == and do not order
	 * them with < or >.
	 */
	public static final int CONVERT_CB_TYPE_AOT_ERROR = 0xDEF00002;
	public static final int CONVERT_CB_TYPE_AXT_ERROR = 0xDEF00003;
	public static final int CONVERT_CB_TYPE_AXT_SIGNATURE_ERROR = 0xDEF00004;

	/**********************************************************
	         File Filter constants
	***********************************************************/
	public static final int	AOT_FILTER_FLAG_EXISTS = 0x00000001;
	/**
	 * Comparison flags are single bits from 0x1 to 0x200. SHOW_ALWAYS sits at 0x10000000, apart
	 * from them, so it combines with any of them; for example GE | SHOW_ALWAYS is 0x10000080.
	 */
	public static final int	AOT_FILTER_FLAG_NOT_EXIST = 0x00000002;
	public static final int	AOT_FILTER_FLAG_EQUALS = 0x00000004;
	public static final int	AOT_FILTER_FLAG_NOT_EQUAL = 0x00000008;
	public static final int	AOT_FILTER_FLAG_LT = 0x00000010;
	public static final int	AOT_FILTER_FLAG_LE = 0x00000020;
	public static final int	AOT_FILTER_FLAG_GT = 0x00000040;
	public static final int	AOT_FILTER_FLAG_GE = 0x00000080;
	public static final int AOT_FILTER_FLAG_CONTAINS = 0x00000100;
	public static final int AOT_FILTER_FLAG_NOT_CONTAIN = 0x00000200;
	public static final int AOT_FILTER_FLAG_SHOW_ALWAYS = 0x10000000;

	/**********************************************************
	         Possible Values for Processor filter
	***********************************************************/
	public static final int	AOT_FILTER_PROCESSOR_TYPE_386	= 0x00000001;
	/**
	 * Processor filter codes run from 1 to 6; the first three use the same numbers as the
	 * AOT_INVENTORY_PROCESSOR_ values.
	 */
	public static final int	AOT_FILTER_PROCESSOR_TYPE_486	= 0x00000002;
	public static final int	AOT_FILTER_PROCESSOR_TYPE_PENTIUM	= 0x00000003;
	public static final int	AOT_FILTER_PROCESSOR_TYPE_PENTIUM_PRO	= 0x00000004;
	public static final int	AOT_FILTER_PROCESSOR_TYPE_PENTIUM_II = 0x00000005;
	public static final int	AOT_FILTER_PROCESSOR_TYPE_PENTIUM_III = 0x00000006;

	/**********************************************************
	         Possible Values for OS filter
	***********************************************************/
	public static final int	AOT_FILTER_OS_VERSION_WIN31 = 0x00000001;
	/**
	 * OS filter codes 1 to 3 equal AES_INVENTORY_PLAT_WIN31, WIN95 and WINNT.
	 */
	public static final int	AOT_FILTER_OS_VERSION_WIN95 = 0x00000002;
	public static final int	AOT_FILTER_OS_VERSION_WINNT = 0x00000003;
}
