/*
 * Holds the numeric codes, bit masks and text labels shared by the code that reads and writes AOT
 * and AXT data: file kinds and versions, type and subtype pairs for each kind of entry, option and
 * filter flags, registry value kinds, launcher settings, and the bracketed section headers, key
 * names and value words of the INI text form. There are no methods and no mutable state; every
 * member is a public static final compile-time constant, so the Java compiler copies each value
 * into the classes that use it, and those classes must be rebuilt after any value here changes.
 * Most numeric groups are one of two kinds. Some are small enumerations counted from 1 and
 * compared with ==. Others are single-bit masks combined with | and tested with &. Using a value
 * from one kind as if it were the other gives wrong answers.
 */
package com.novell.application.zenworks.nal.common.lib;

/**
 * Declared final, so no subclass can add or shadow members. Callers refer to every value
 * statically, as ZenAppConstants.NAME.
 */
public final class ZenAppConstants
{
	//app file constants
	public static final int AEX_TYPE_AOT = 0x0001;
	/**
	 * AEX_TYPE_AOT (1) and AEX_TYPE_AXT (2) are distinct codes, not bits that can be set together.
	 * Compare a file kind against them with == or a switch.
	 */
	public static final int AEX_TYPE_AXT = 0x0002;
	/**
	 * Each version packs the major number in the upper 16 bits and the minor number in the lower
	 * 16. For example, 0x00020007 yields 2 from v >>> 16 and 7 from v & 0xFFFF. Because the major
	 * number sits higher, plain integer comparison orders versions correctly: 0x00030000 (196608)
	 * is greater than 0x00020007 (131079), which is greater than 0x00020005 (131077).
	 */
	public static final int APP_FILE_VERSION_2_5 = 0x00020005;
	public static final int APP_FILE_VERSION_2_7 = 0x00020007;
	public static final int APP_FILE_VERSION_3_0 = 0x00030000;
	/**
	 * An alias of APP_FILE_VERSION_3_0, not a separate number. Pointing it at a newer version
	 * constant changes what every caller treats as current, but only after those callers are
	 * recompiled, since the value is inlined into them.
	 */
	public static final int APP_FILE_VERSION_CURRENT = APP_FILE_VERSION_3_0;

	//aot types and subtypes
	public static final int AET_FILE = 0x0001;
	/**
	 * Subtype numbers restart at 1 under each AET_ type, so a subtype means nothing without its
	 * type. AES_FILE_COPY and AES_DIR_CREATE are both 1, so the pairs (AET_FILE, 1) and (AET_DIR,
	 * 1) must be told apart by the type. Any lookup table has to be keyed on both numbers.
	 */
	public static final int     AES_FILE_COPY = 0x0001;
	public static final int     AES_FILE_DELETE = 0x0002;

	public static final int AET_DIR = 0x0002;
	public static final int     AES_DIR_CREATE = 0x0001;
	public static final int     AES_DIR_DELETE = 0x0002;

	public static final int AET_INI_IDENT = 0x0003;
	public static final int     AES_INI_IDENT_CREATE = 0x0001;
	public static final int     AES_INI_IDENT_DELETE = 0x0002;

	public static final int AET_INI_SECTION = 0x0004;
	public static final int     AES_INI_SECTION_DELETE = 0x0001;

	public static final int AET_REG_VALUE = 0x0005;
	public static final int     AES_REG_VALUE_CREATE = 0x0001;
	public static final int     AES_REG_VALUE_DELETE = 0x0002;

	public static final int AET_REG_KEY = 0x0006;
	public static final int     AES_REG_KEY_CREATE = 0x0001;
	public static final int     AES_REG_KEY_DELETE = 0x0002;

	/**
	 * Subtypes under AET_BASE_STR climb in steps of one up to 0x13
	 * (AES_BASE_STR_POSTDISTRIBUTIONSCRIPT, decimal 19). An array indexed directly by these
	 * subtypes therefore needs 20 slots when index 0 is left unused.
	 */
	public static final int AET_BASE_STR = 0x0007;
	public static final int     AES_BASE_STR_NAME = 0x0001;
	public static final int     AES_BASE_STR_CAPTION = 0x0002;
	public static final int     AES_BASE_STR_DESC = 0x0002;
	public static final int     AES_BASE_STR_PATH = 0x0003;
	public static final int     AES_BASE_STR_DESCRIPTION = 0x0004;
	public static final int     AES_BASE_STR_DRIVEMAPPINGS = 0x0005;
	public static final int     AES_BASE_STR_ICON = 0x0006;
	public static final int     AES_BASE_STR_PARAM = 0x0007;
	public static final int     AES_BASE_STR_PRINTERPORTS = 0x0008;
	public static final int     AES_BASE_STR_SHUTDOWNSCRIPT = 0x0009;
	public static final int     AES_BASE_STR_STARTUPSCRIPT = 0x000A;
	public static final int     AES_BASE_STR_WORKINGDIRECTORY = 0x000B;
	public static final int     AES_BASE_STR_ERROR_LOG_PATH = 0x000C;
	public static final int     AES_BASE_STR_VERSION_STRING = 0x000D;
	public static final int     AES_BASE_STR_MONITOR_MODULE = 0x000E;
	public static final int     AES_BASE_STR_ADMIN_NOTES = 0x000F;
	public static final int     AES_BASE_STR_LC_EMAIL_ATTR = 0x0010;
	public static final int     AES_BASE_STR_LC_DESKTOP_NAME = 0x0011;
	public static final int     AES_BASE_STR_PREDISTRIBUTIONSCRIPT = 0x0012;
	public static final int     AES_BASE_STR_POSTDISTRIBUTIONSCRIPT = 0x0013;

	/**
	 * AET_BASE_VAL (8) and AET_BASE_VAL_STR (9) are separate types with their own subtype counts.
	 * Subtype 1 means AES_BASE_VAL_TIME under the first and AES_BASE_VAL_STR_ASSOCIATION under the
	 * second.
	 */
	public static final int AET_BASE_VAL = 0x0008;
	public static final int     AES_BASE_VAL_TIME = 0x0001;
	public static final int     AES_BASE_VAL_DATE = 0x0002;
	public static final int     AES_BASE_VAL_FLAGS = 0x0003;
	public static final int     AES_BASE_VAL_PLATFORM = 0x0004;
	public static final int     AES_BASE_VAL_LC_TOP = 0x0005;
	public static final int     AES_BASE_VAL_LC_REFRESH = 0x0006;
	public static final int     AES_BASE_VAL_LC_CONTAINER_LEVEL = 0x0007;
	public static final int     AES_BASE_VAL_LC_START_MENU = 0x0008;
	public static final int     AES_BASE_VAL_VERSION = 0x0009;
	public static final int     AES_BASE_VAL_ICON_ORDER = 0x000A;
	public static final int     AES_BASE_VAL_ASSOCIATION_FLAGS = 0x000B;
	public static final int     AES_BASE_VAL_LC_WS_REFRESH = 0x000C;
	public static final int     AES_BASE_VAL_LC_WS_CONTAINER_LEVEL = 0x000D;
	public static final int     AES_BASE_VAL_REPORT_EVENT_FLAGS = 0x000E;
	public static final int     AES_BASE_VAL_REPORT_OUTPUT_FLAGS = 0x000F;
	public static final int     AES_BASE_VAL_LC_UNASSOC_DAYS_TO_UNINSTALL = 0x0010;
	public static final int     AES_BASE_VAL_LC_WS_UNASSOC_DAYS_TO_UNINSTALL = 0x0011;
	public static final int     AES_BASE_VAL_LC_MASTER_CACHE = 0x0012;	

	public static final int AET_BASE_VAL_STR = 0x0009;
	public static final int     AES_BASE_VAL_STR_ASSOCIATION = 0x0001;
	public static final int     AES_BASE_VAL_STR_FAULT_TOLERANCE = 0x0002;

	/**
	 * AET_MACRO has a single subtype, while prompted macros use the separate type
	 * AET_MACRO_PROMPTED (0x26). Code that switches on the type must handle both codes to see
	 * every macro entry.
	 */
	public static final int AET_MACRO = 0x000A;
	public static final int     AES_MACRO = 0x0001;

	public static final int AET_TEXT_ADD = 0x000B;
	public static final int     AES_TEXT_ADD_BEGIN = 0x0001;
	public static final int     AES_TEXT_ADD_END = 0x0002;

	/**
	 * Under AET_TEXT_FIND, replace is 1 and delete is 2. AET_TEXT_FILE below numbers the same
	 * words differently (find-delete 3, find-replace 4). A subtype cannot be copied unchanged from
	 * one of these types to the other.
	 */
	public static final int AET_TEXT_FIND = 0x000C;
	public static final int     AES_TEXT_FIND_REPLACE = 0x0001;
	public static final int     AES_TEXT_FIND_DELETE = 0x0002;

	/**
	 * The inventory types run 0x0D to 0x10 and the filter types run 0x1E to 0x21. Each has its own
	 * type code even where the subtype words match, such as AES_INVENTORY_RAM_SIZE and
	 * AES_FILTER_RAM_SIZE, which are both 1.
	 */
	public static final int AET_INVENTORY_RAM = 0x000D;
	public static final int     AES_INVENTORY_RAM_SIZE = 0x0001;

	public static final int AET_INVENTORY_DISK = 0x000E;
	public static final int     AES_INVENTORY_DISK_SIZE = 0x0001;

	public static final int AET_INVENTORY_PROCESSOR = 0x000F;
	public static final int     AES_INVENTORY_PROCESSOR_TYPE = 0x0001;

	public static final int AET_INVENTORY_OS_VERSION = 0x0010;
	/**
	 * Platform subtypes 1 to 3 carry the same numbers as AOT_FILTER_OS_VERSION_WIN31,
	 * AOT_FILTER_OS_VERSION_WIN95 and AOT_FILTER_OS_VERSION_WINNT further down. They are plain
	 * ordinals, so 3 is not the combination of 1 and 2.
	 */
	public static final int     AES_INVENTORY_PLAT_WIN31 = 0x0001;
	public static final int     AES_INVENTORY_PLAT_WIN95 = 0x0002;
	public static final int     AES_INVENTORY_PLAT_WINNT = 0x0003;

	/**
	 * AET_BASE_DATA subtypes run from 1 to 7. Each is a distinct code to be compared with ==.
	 */
	public static final int AET_BASE_DATA = 0x0011;
	public static final int     AES_BASE_DATA_ICON = 0x0001;
	public static final int     AES_BASE_DATA_SCHEDULE = 0x0002;
	public static final int     AES_BASE_DATA_DESKTOP_ICON = 0x0003;
	public static final int     AES_BASE_DATA_SPLASHSCREEN = 0x0004;
	public static final int     AES_BASE_DATA_CUSTOM_FOLDER = 0x0005;
	public static final int     AES_BASE_DATA_TERMINATION = 0x0006;
	public static final int     AES_BASE_DATA_PRE_INSTALL_SCHEDULE = 0x0007;

	/**
	 * AET_PM_GROUP (0x12) and AET_PROGMAN_GROUP (0x16) are different type codes, although both use
	 * create 1 and delete 2. A branch written for one type number never matches entries stored
	 * under the other.
	 */
	public static final int AET_PM_GROUP = 0x0012;
	public static final int     AES_PM_GROUP_CREATE = 0x0001;
	public static final int     AES_PM_GROUP_DELETE = 0x0002;

	public static final int AET_USER_ICON = 0x0013;
	/**
	 * User icon subtypes 1 to 4 cover add and delete for two kinds of item. Odd values here are
	 * the add cases and even values the delete cases.
	 */
	public static final int     AES_USER_ICON_PM_ADD = 0x0001;
	public static final int     AES_USER_ICON_PM_DELETE = 0x0002;
	public static final int     AES_USER_ICON_SHORTCUT_ADD = 0x0003;
	public static final int     AES_USER_ICON_SHORTCUT_DELETE = 0x0004;

	public static final int AET_FLAGS = 0x0014;
	/**
	 * AET_FLAGS subtypes pick which launcher flag word an entry holds. Subtype 1 and subtype 2
	 * hold different words, and the LF_ and LCF_WS_ masks defined later apply to those words
	 * separately.
	 */
	public static final int     AES_FLAGS_LAUNCHER_CONFIG_FLAGS = 0x0001;
	public static final int     AES_FLAGS_LAUNCHER_CONFIG_WS_FLAGS = 0x0002;

	public static final int AET_TEXT_FILE = 0x0015;
	/**
	 * AET_TEXT_FILE has ten subtypes, 1 to 0x0A. Its first two match AET_TEXT_ADD (begin 1, end
	 * 2), but its find actions start at 3. A conversion from the older text types has to remap
	 * AES_TEXT_FIND_REPLACE (1) to AES_TEXT_FILE_FIND_REPLACE (4).
	 */
	public static final int     AES_TEXT_FILE_ADD_BEGIN = 0x0001;
	public static final int     AES_TEXT_FILE_ADD_END = 0x0002;
	public static final int     AES_TEXT_FILE_FIND_DELETE = 0x0003;
	public static final int     AES_TEXT_FILE_FIND_REPLACE = 0x0004;
	public static final int     AES_TEXT_FILE_FIND_ADD_BEFORE = 0x0005;
	public static final int     AES_TEXT_FILE_FIND_ADD_AFTER = 0x0006;
	public static final int     AES_TEXT_FILE_FIND_ADD_END_OF_LINE = 0x0007;
	public static final int     AES_TEXT_FILE_FIND_ADD_FRONT_OF_LINE = 0x0008;
	public static final int     AES_TEXT_FILE_NOT_FIND_ADD_BEGIN = 0x0009;
	public static final int     AES_TEXT_FILE_NOT_FIND_ADD_END = 0x000A;

	public static final int AET_PROGMAN_GROUP = 0x0016;
	public static final int     AES_PROGMAN_GROUP_CREATE = 0x0001;
	public static final int     AES_PROGMAN_GROUP_DELETE = 0x0002;

	/**
	 * AET_NEW_INI_SECTION (0x17) is a separate type from AET_INI_SECTION (0x04), even though each
	 * has a single delete subtype numbered 1.
	 */
	public static final int AET_NEW_INI_SECTION = 0x0017;
	public static final int     AES_NEW_INI_SECTION_DELETE = 0x0001;

	public static final int AET_ENVIRONMENT = 0x0018;
	/**
	 * AES_ENVIRONMENT_SET (1) and AES_ENVIRONMENT_APPEND (2) are exclusive choices for one entry,
	 * not flags that can be combined.
	 */
	public static final int     AES_ENVIRONMENT_SET = 0x0001;
	public static final int     AES_ENVIRONMENT_APPEND = 0x0002;

	/**
	 * Type numbers jump from AET_ENVIRONMENT (0x18) to 0x1E. The values 0x19 to 0x1D are not given
	 * a name in this class.
	 */
	public static final int AET_FILTER_OS_VERSION = 0x001E;
	public static final int     AES_FILTER_OS_VERSION = 0x0001;

	public static final int AET_FILTER_RAM = 0x001F;
	public static final int     AES_FILTER_RAM_SIZE = 0x0001;

	public static final int AET_FILTER_DISK = 0x0020;
	public static final int     AES_FILTER_DISK_SIZE = 0x0001;

	public static final int AET_FILTER_PROCESSOR = 0x0021;
	public static final int     AES_FILTER_PROCESSOR_TYPE = 0x0001;

	public static final int AET_FILTER_FILE = 0x0022;
	/**
	 * Filter file subtypes 1 to 4 each pick a single test (exists, version, date, size). The
	 * comparison to apply comes from the AOT_FILTER_FLAG_ bits, not from the subtype.
	 */
	public static final int     AES_FILTER_FILE_EXISTS = 0x0001;
	public static final int     AES_FILTER_FILE_VERSION = 0x0002;
	public static final int     AES_FILTER_FILE_DATE = 0x0003;
	public static final int     AES_FILTER_FILE_SIZE = 0x0004;

	public static final int AET_FILTER_ENVIRONMENT = 0x0023;
	public static final int     AES_FILTER_ENVIRONMENT_NAME = 0x0001;
	public static final int     AES_FILTER_ENVIRONMENT_VALUE = 0x0002;

	public static final int AET_FILTER_REGISTRY = 0x0024;
	/**
	 * A registry filter names the key (1), the value (2) or the data (3). These are ordinals, so 3
	 * does not mean key plus value.
	 */
	public static final int     AES_FILTER_REGISTRY_KEY = 0x0001;
	public static final int     AES_FILTER_REGISTRY_VALUE = 0x0002;
	public static final int     AES_FILTER_REGISTRY_DATA = 0x0003;

	public static final int AET_SCHEDULE = 0x0025;
	/**
	 * AES_UNKNOWN is the only subtype constant equal to 0. Every other AES_ subtype in the type
	 * groups starts at 1, so 0 cannot collide with a defined subtype under any type.
	 */
	public static final int     AES_UNKNOWN = 0x0000;
	/**
	 * Schedule kinds run from 1 to 0x0A, and exactly one applies to a schedule.
	 * AES_SCHEDULE_TYPE_NOW (7) and AES_SCHEDULE_TYPE_IMMEDIATELY (0x0A) are distinct codes.
	 */
	public static final int     AES_SCHEDULE_TYPE_EVENT = 0x0001;
	public static final int     AES_SCHEDULE_TYPE_RELATIVE = 0x0002;
	public static final int     AES_SCHEDULE_TYPE_DAILY = 0x0003;
	public static final int     AES_SCHEDULE_TYPE_WEEKLY = 0x0004;
	public static final int     AES_SCHEDULE_TYPE_MONTHLY = 0x0005;
	public static final int     AES_SCHEDULE_TYPE_YEARLY = 0x0006;
	public static final int     AES_SCHEDULE_TYPE_NOW = 0x0007;
	public static final int     AES_SCHEDULE_TYPE_TIME = 0x0008;
	public static final int     AES_SCHEDULE_TYPE_INTERVAL = 0x0009;
	public static final int     AES_SCHEDULE_TYPE_IMMEDIATELY = 0x000A;

	public static final int AET_MACRO_PROMPTED = 0x0026;
	/**
	 * Prompted macros ask either for a string (1) or for a local drive (2), under type
	 * AET_MACRO_PROMPTED rather than AET_MACRO.
	 */
	public static final int     AES_MACRO_PROMPTED_STRING = 0x0001;
	public static final int     AES_MACRO_PROMPTED_LOCAL_DRIVE = 0x0002;

	//user icon flags
	public static final int AES_USER_ICON_FLAG_PM_NORMAL = 0x0000;
	/**
	 * These are two separate code sets, one for PM items (0 and 1) and one for shortcuts (1, 7 and
	 * 3). AES_USER_ICON_FLAG_PM_MIN and AES_USER_ICON_FLAG_SHORTCUT_NORMAL are both 1, so a value
	 * can only be read once it is known which set applies. Since 7 is 0b111 and not a single bit,
	 * compare these values with ==, not with &.
	 */
	public static final int AES_USER_ICON_FLAG_PM_MIN = 0x0001;
	public static final int AES_USER_ICON_FLAG_SHORTCUT_NORMAL = 0x0001;
	public static final int AES_USER_ICON_FLAG_SHORTCUT_MIN = 0x0007;
	public static final int AES_USER_ICON_FLAG_SHORTCUT_MAX = 0x0003;

	//user aot flags
	public static final int AOT_FLAG_WRITE_ALWAYS                       =  0x00000001;
	/**
	 * Each AOT_FLAG_ value is one distinct bit between 0x1 and 0x8000, so they combine with |. For
	 * example, WRITE_ALWAYS | SHARED_FILE | NO_RESTART gives 0x1 + 0x200 + 0x2000 = 0x2201.
	 * Testing (flags & AOT_FLAG_SHARED_FILE) != 0 on that word is true, while the same test with
	 * AOT_FLAG_APPEND is false.
	 */
	public static final int AOT_FLAG_REPLACE_EXISTING                  =  0x00000002;
	public static final int AOT_FLAG_CREATE_NEW                        =  0x00000004;
	public static final int AOT_FLAG_UPDATE_CREATE                     =  0x00000008;
	public static final int AOT_FLAG_UPDATE_EXISTING                   =  0x00000010;
	public static final int AOT_FLAG_REQUEST_CONFIRM                   =  0x00000020;
	public static final int AOT_FLAG_INI_ADD                           =  0x00000040;
	public static final int AOT_FLAG_MATCH_EXACT                       =  0x00000080;
	public static final int AOT_FLAG_MATCH_SUBSTR                      =  0x00000100;
	public static final int AOT_FLAG_SHARED_FILE                       =  0x00000200;
	public static final int AOT_FLAG_UPDATE_VERSION                    =  0x00000400;
	public static final int AOT_FLAG_DIST_PER_USER                     =  0x00000800;
	public static final int AOT_FLAG_DIST_ALWAYS                       =  0x00001000;
	public static final int AOT_FLAG_NO_RESTART                        =  0x00002000;
	public static final int AOT_FLAG_APPEND                            =  0x00004000;
	public static final int AOT_FLAG_UPDATE_DIFFERENT                  =  0x00008000;

	//aot type
	public static final int AOT_TYPE_BINARY = 0x0001;
	/**
	 * AOT_TYPE_ numbers do not equal the REG_ numbers of similar name below. AOT_TYPE_BINARY is 1
	 * but REG_BINARY is 3, AOT_TYPE_STRING is 2 but REG_SZ is 1, and AOT_TYPE_DWORD is 3 but
	 * REG_DWORD is 4. Copying an AOT_TYPE_DWORD value unchanged into a REG_ field would give 3,
	 * which is REG_BINARY. AOT_TYPE_DEFAULT (4) has no REG_ name in this class.
	 */
	public static final int AOT_TYPE_STRING = 0x0002;
	public static final int AOT_TYPE_DWORD = 0x0003;
	public static final int AOT_TYPE_DEFAULT = 0x0004;
	public static final int AOT_TYPE_NONE = 0x0005;
	public static final int AOT_TYPE_EXPAND_STRING = 0x0006;
	public static final int AOT_TYPE_DWORD_BIG_ENDIAN = 0x0007;
	public static final int AOT_TYPE_LINK = 0x0008;
	public static final int AOT_TYPE_MULTI_SZ = 0x0009;
	public static final int AOT_TYPE_RESOURCE_LIST = 0x000A;
	public static final int AOT_TYPE_FULL_RESOURCE_DESCRIPTOR = 0x000B;
	public static final int AOT_TYPE_RESOURCE_REQUIREMENTS_LIST = 0x000C;

	/**
	 * Processor codes 1 to 3 repeat as AOT_FILTER_PROCESSOR_TYPE_ values, and the filter set
	 * continues on to 6. These are ordinals, not bits: 3 equals 1 | 2 but does not stand for both
	 * 386 and 486.
	 */
	public static final int AOT_INVENTORY_PROCESSOR_386 = 0x00000001;
	public static final int AOT_INVENTORY_PROCESSOR_486 = 0x00000002;
	public static final int AOT_INVENTORY_PROCESSOR_PENTIUM = 0x00000003;

	/**
	 * The four callback kinds share one upper half and differ only in their low bits, 1 to 4. Bit
	 * 31 is set, so each is negative as a Java int. Compare them with == or a switch. If an
	 * unsigned view is needed, widen with & 0xFFFFFFFFL.
	 */
	public static final int CONVERT_CB_TYPE_STATUS = 0xdef00001;
	public static final int CONVERT_CB_TYPE_AOT_ERROR = 0xdef00002;
	public static final int CONVERT_CB_TYPE_AXT_ERROR = 0xdef00003;
	public static final int CONVERT_CB_TYPE_AXT_SIGNATURE_ERROR = 0xdef00004;

	/**
	 * Each comparison flag is a single bit from 0x1 to 0x200, and AOT_FILTER_FLAG_SHOW_ALWAYS sits
	 * far above them at 0x10000000, so it can ride along with any comparison. For example, EXISTS
	 * | SHOW_ALWAYS is 0x10000001, and masking with ~AOT_FILTER_FLAG_SHOW_ALWAYS recovers the
	 * comparison bit 0x1.
	 */
	public static final int AOT_FILTER_FLAG_EXISTS             = 0x00000001;
	public static final int AOT_FILTER_FLAG_NOT_EXIST          = 0x00000002;
	public static final int AOT_FILTER_FLAG_EQUALS             = 0x00000004;
	public static final int AOT_FILTER_FLAG_NOT_EQUAL          = 0x00000008;
	public static final int AOT_FILTER_FLAG_LT                 = 0x00000010;
	public static final int AOT_FILTER_FLAG_LE                 = 0x00000020;
	public static final int AOT_FILTER_FLAG_GT                 = 0x00000040;
	public static final int AOT_FILTER_FLAG_GE                 = 0x00000080;
	public static final int AOT_FILTER_FLAG_CONTAINS           = 0x00000100;
	public static final int AOT_FILTER_FLAG_NOT_CONTAIN        = 0x00000200;
	public static final int AOT_FILTER_FLAG_SHOW_ALWAYS        = 0x10000000;

	public static final int AOT_FILTER_PROCESSOR_TYPE_386 = 0x00000001;
	/**
	 * Filter processor kinds are ordinals from 1 to 6, one per filter, and are compared with ==.
	 * The first three numbers match AOT_INVENTORY_PROCESSOR_386, AOT_INVENTORY_PROCESSOR_486 and
	 * AOT_INVENTORY_PROCESSOR_PENTIUM.
	 */
	public static final int AOT_FILTER_PROCESSOR_TYPE_486 = 0x00000002;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM = 0x00000003;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM_PRO = 0x00000004;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM_II = 0x00000005;
	public static final int AOT_FILTER_PROCESSOR_TYPE_PENTIUM_III = 0x00000006;

	public static final int AOT_FILTER_OS_VERSION_WIN31 = 0x00000001;
	/**
	 * Filter OS versions 1 to 3 use the same numbers as the AES_INVENTORY_PLAT_ subtypes, again as
	 * ordinals rather than bits.
	 */
	public static final int AOT_FILTER_OS_VERSION_WIN95 = 0x00000002;
	public static final int AOT_FILTER_OS_VERSION_WINNT = 0x00000003;

	public static final int APP_FILTER_TYPE_AOT = 0x00000001;
	/**
	 * A filter is either AOT-based (1) or typed-name-based (2). The FORMAT_FILTER_FLAG_ values
	 * that follow are a separate pair for choosing short or long output.
	 */
	public static final int APP_FILTER_TYPE_TYPED_NAME = 0x00000002;

	public static final int FORMAT_FILTER_FLAG_SHORT = 0x00000001;
	public static final int FORMAT_FILTER_FLAG_LONG = 0x00000002;

	//registry data
	public static final int REG_NONE =                     0  ;// No value type
	/**
	 * The REG_ values follow the well-known Windows registry value-type numbering, from 0 to 10.
	 * REG_DWORD and REG_DWORD_LITTLE_ENDIAN are both 4, and Java rejects two case labels with the
	 * same value in one switch, so only one of them can appear there.
	 */
	public static final int REG_SZ =                       1  ;// Unicode nul terminated string
	public static final int REG_EXPAND_SZ =                2  ;// Unicode nul terminated string// (with environment variable references)
	public static final int REG_BINARY =                   3  ;// Free form binary
	public static final int REG_DWORD =                    4  ;// 32-bit number
	public static final int REG_DWORD_LITTLE_ENDIAN =      4  ;// 32-bit number (same as REG_DWORD)
	public static final int REG_DWORD_BIG_ENDIAN =         5  ;// 32-bit number
	public static final int REG_LINK =                     6  ;// Symbolic Link (unicode)
	public static final int REG_MULTI_SZ =                 7  ;// Multiple Unicode strings
	public static final int REG_RESOURCE_LIST =            8  ;// Resource list in the resource map
	public static final int REG_FULL_RESOURCE_DESCRIPTOR = 9  ;// Resource list in the hardware description
	/**
	 * REG_RESOURCE_REQUIREMENTS_LIST is 10, which equals AOT_TYPE_RESOURCE_LIST (0x0A). This is
	 * another case where a number means different things in the two sets.
	 */
	public static final int REG_RESOURCE_REQUIREMENTS_LIST = 10 ;

	//aot file signiture
	public static final int LAUNCH_CONFIG_SIGNATURE = 0xabcd1234;
	//macros
	public static final int DEFAULT_CONTAINER_LEVELS = 1;
	/**
	 * DEFAULT_TIMED_REFRESH (3600) and DEFAULT_CONTAINER_LEVELS (1) are plain counts, not bit
	 * masks.
	 */
	public static final int DEFAULT_TIMED_REFRESH = 3600;
	/**
	 * Built from LF_USE_DEFAULTS (0x80000000), LF_DISABLE_EXPAND_TREE (0x2000),
	 * LF_DISABLE_PERSONAL_FOLDERS (0x400), LF_DISABLE_TIMED_REFRESH (0x4) and the bits 0x100, 0x80
	 * and 0x8, which have no LF_ name in this class. The pieces add up to 0x258C in the low word.
	 * So (LF_DEFAULT_FLAGS & LF_DISABLE_TIMED_REFRESH) != 0 is true, while the same test with
	 * LF_DISABLE_EXIT gives 0.
	 */
	public static final int LF_DEFAULT_FLAGS = 0x8000258c;
	/**
	 * Bit 31 makes any flag word holding LF_USE_DEFAULTS negative as an int. Test it with (flags &
	 * LF_USE_DEFAULTS) != 0, never with a sign check such as flags > 0.
	 */
	public static final int LF_USE_DEFAULTS = 0x80000000;
	/**
	 * Each LF_DISABLE_ value is a single bit. The bits 0x8, 0x20, 0x80 and 0x100 are skipped in
	 * the named set, so clearing or setting by name leaves those bits as they were.
	 */
	public static final int LF_DISABLE_EXIT = 0x00000001;
	public static final int LF_DISABLE_MANUAL_REFRESH = 0x00000002;
	public static final int LF_DISABLE_TIMED_REFRESH = 0x00000004;
	public static final int LF_DISABLE_LOGIN = 0x00000010;
	public static final int LF_DISABLE_SAVE_SIZE_N_POS = 0x00000040;
	public static final int LF_DISABLE_FOLDER_VIEW = 0x00000200;
	public static final int LF_DISABLE_PERSONAL_FOLDERS = 0x00000400;
	public static final int LF_DISABLE_NAMESPACE = 0x00000800;
	public static final int LF_DISABLE_GROUPS = 0x00001000;
	public static final int LF_DISABLE_EXPAND_TREE = 0x00002000;
	public static final int LF_DISABLE_SHOW_ALL = 0x00004000;
	public static final int LF_DISABLE_SYS_TRAY_ICON = 0x00008000;
	public static final int LF_DISABLE_MANAGE_APPS_DLG = 0x00010000;
	public static final int LF_DISABLE_NAL_AUTORUN = 0x00020000;
	public static final int LF_DISABLE_CACHING = 0x00040000;
	public static final int LF_DISABLE_REFERRALS = 0x00080000;
	/**
	 * LCF_WS_ masks belong to a separate, workstation flag word. LCF_WS_DISABLE_TIMED_REFRESH (1)
	 * equals LF_DISABLE_EXIT (1), so applying a mask to the wrong word silently flips an unrelated
	 * setting.
	 */
	public static final int LCF_WS_DISABLE_TIMED_REFRESH = 0x00000001;
	public static final int LCF_WS_DISABLE_HELPER = 0x00000002;
	public static final int LCF_WS_DISABLE_GROUPS = 0x00000004;
	/**
	 * Evaluates to 0x1 | 0x4 = 0x5, which leaves LCF_WS_DISABLE_HELPER (0x2) clear.
	 */
	public static final int LCF_WS_DEFAULTS = LCF_WS_DISABLE_TIMED_REFRESH | LCF_WS_DISABLE_GROUPS;
	/**
	 * Start menu visibility is one choice out of 1 to 4, compared with ==. It is not a mask: 3
	 * equals 1 | 2 but is its own setting.
	 */
	public static final int LC_START_MENU_SHOW_NEVER = 0x00000001;
	public static final int LC_START_MENU_SHOW_LOGGED_IN = 0x00000002;
	public static final int LC_START_MENU_SHOW_LOGGED_OUT = 0x00000003;
	public static final int LC_START_MENU_SHOW_ALWAYS = 0x00000004;
	/**
	 * APP_LOC_ bits are declared long, so an int flags word is widened before the &. A negative
	 * int sign-extends into the upper 32 bits, but these masks touch only the low 8 bits, so the
	 * result is unchanged.
	 */
	public static final long APP_LOC_STANDARD = 0x00000001;
	public static final long APP_LOC_FORCE_RUN = 0x00000002;
	/**
	 * APP_LOC_AUTO_START is the same bit as APP_LOC_FORCE_RUN (2). Any test for one also matches
	 * the other, and a switch cannot list both.
	 */
	public static final long APP_LOC_AUTO_START = APP_LOC_FORCE_RUN;
	public static final long APP_LOC_START_MENU = 0x00000004;
	public static final long APP_LOC_DESKTOP = 0x00000008;
	public static final long APP_LOC_ACTION = 0x00000010;
	public static final long APP_LOC_SYSTEM_TRAY = 0x00000020;
	public static final long APP_LOC_WORKSTATION = 0x00000040;
	public static final long APP_LOC_START_BAR = 0x00000080;
	public static final int DS_ATTR_RIGHTS_COMPARE = 0x00000001;
	/**
	 * The DS_ATTR_RIGHTS_ values are single bits. 0x10 has no name here, so
	 * DS_ATTR_RIGHTS_SUPERVISOR is 0x20 and not the next power of two after DS_ATTR_RIGHTS_SELF.
	 */
	public static final int DS_ATTR_RIGHTS_READ = 0x00000002;
	public static final int DS_ATTR_RIGHTS_WRITE = 0x00000004;
	public static final int DS_ATTR_RIGHTS_SELF = 0x00000008;
	public static final int DS_ATTR_RIGHTS_SUPERVISOR = 0x00000020;
	public static final int DS_ATTR_RIGHTS_INHERITABLE = 0x00000040;
	/**
	 * Evaluates to 0x1 | 0x2 | 0x4 | 0x8 | 0x20 = 0x2F, which leaves out
	 * DS_ATTR_RIGHTS_INHERITABLE. OR-ing that bit in as well gives 0x6F.
	 */
	public static final int DS_ALLR_PROP_RIGHTS = DS_ATTR_RIGHTS_COMPARE | DS_ATTR_RIGHTS_READ | DS_ATTR_RIGHTS_WRITE | DS_ATTR_RIGHTS_SELF | DS_ATTR_RIGHTS_SUPERVISOR;
	/**
	 * Platform bits are declared long and combine with |. For example, APP_PLAT_3X | APP_PLAT_NT
	 * is 0x5, and (mask & APP_PLAT_95) == 0 on that value.
	 */
	public static final long APP_PLAT_3X = 0x00000001;
	public static final long APP_PLAT_95 = 0x00000002;
	public static final long APP_PLAT_NT = 0x00000004;
	public static final long APP_PLAT_DOS = 0x00000008;
	public static final long APP_PLAT_JAVA = 0x00000010;
	/**
	 * A two-way selector, 0 to add and 1 to remove, compared with == rather than used as bits.
	 */
	public static final int APP_ADD_FS_RIGHTS = 0;
	public static final int APP_REMOVE_FS_RIGHTS = 1;

	//aot file format signiture
	public static final String DS_ALL_ATTRS_NAME = "DS_ALL_ATTRS_NAME";
	/**
	 * The two signatures differ in their separator: "AOT FILE" has a space and "AXT_FILE" an
	 * underscore. Both are 8 characters long. Match against these constants exactly rather than
	 * retyping the text.
	 */
	public static final String AOT_FILE_SIGNATURE = "AOT FILE";
	public static final String AXT_FILE_SIGNATURE = "AXT_FILE";

	//aot default Launcher const desktop name
	public static final String LC_DESKTOP_ICON_NAME = "Application Launcher";

	/*String const for reading and wrting AOT data to and from INI files */
	public static final String FIRST_TOKEN = "First Token";
	/* section names */
	public static final String SECTION_FIRST                   = "[<Section First>]";
	/**
	 * Each section header includes its square brackets, so it must be compared with the whole
	 * header line, not with a name stripped of brackets.
	 */
	public static final String SECTION_FILE_COPY               = "[File Copy]";
	public static final String SECTION_FILE_DELETE             = "[File Delete]";
	/**
	 * Each type group has a header marked **Unknown** in addition to its named subtypes. That
	 * gives an entry whose subtype has no named header in its group somewhere to be written.
	 */
	public static final String SECTION_FILE_UNKNOWN            = "[File **Unknown**]";
	public static final String SECTION_DIR_CREATE              = "[Directory Create]";
	public static final String SECTION_DIR_DELETE              = "[Directory Delete]";
	public static final String SECTION_DIR_UNKNOWN             = "[Directory **Unknown**]";
	public static final String SECTION_INI_IDENT_CREATE        = "[INI Identifier Create]";
	public static final String SECTION_INI_IDENT_DELETE        = "[INI Identifier Delete]";
	public static final String SECTION_INI_IDENT_UNKNOWN       = "[INI Identifier **Unknown**]";
	public static final String SECTION_INI_SECTION_DELETE      = "[INI Section Delete]";
	public static final String SECTION_NEW_INI_SECTION_DELETE  = "[New INI Section Delete]";
	public static final String SECTION_INI_SECTION_UNKNOWN     = "[INI Section **Unknown**]";
	public static final String SECTION_REG_VALUE_CREATE        = "[Registry Value Create]";
	public static final String SECTION_REG_VALUE_DELETE        = "[Registry Value Delete]";
	public static final String SECTION_REG_VALUE_UNKNOWN       = "[Registry Value **Unknown**]";
	public static final String SECTION_REG_KEY_CREATE           = "[Registry Key Create]";
	public static final String SECTION_REG_KEY_DELETE           = "[Registry Key Delete]";
	public static final String SECTION_REG_KEY_UNKNOWN          = "[Registry Key **Unknown**]";
	/**
	 * The base string headers mirror the AES_BASE_STR_ subtype words, but the strings carry no
	 * link to those numbers; any mapping between the two lives in the code that uses them.
	 */
	public static final String SECTION_BASE_STR_NAME            = "[Application Name]";
	public static final String SECTION_BASE_STR_CAPTION         = "[Application Caption]";
	public static final String SECTION_BASE_STR_PATH            = "[Application Path]";
	public static final String SECTION_BASE_STR_DECRIPTION      = "[Application Decription]";
	public static final String SECTION_BASE_STR_DESCRIPTION     = "[Application Description]";
	public static final String SECTION_BASE_STR_DRIVEMAPPINGS = "[Application Drive Mapping]";
	public static final String SECTION_BASE_STR_PARAM           = "[Application Parameters]";
	public static final String SECTION_BASE_STR_PRINTERPORTS = "[Application Printer Port]";
	public static final String SECTION_BASE_STR_SHUTDOWNSCRIPT = "[Application Shutdown Script]";
	public static final String SECTION_BASE_STR_STARTUPSCRIPT = "[Application Startup Script]";
	public static final String SECTION_BASE_STR_WORKINGDIRECTORY = "[Application Working Directory]";
	public static final String SECTION_BASE_STR_ERROR_LOG_PATH = "[Application Error Log Path]";
	public static final String SECTION_BASE_STR_VERSION_STRING = "[Application Version]";
	public static final String SECTION_BASE_STR_MONITOR_MODULE = "[Application Monitor Module]";
	public static final String SECTION_BASE_STR_ADMIN_NOTES = "[Application Admin Notes]";
	public static final String SECTION_BASE_STR_PREDISTRIBUTIONSCRIPT = "[Application PreDistribution Script]";
	public static final String SECTION_BASE_STR_POSTDISTRIBUTIONSCRIPT = "[Application PostDistribution Script]";
	public static final String SECTION_BASE_STR_UNKNOWN         = "[Application String **Unknown**]";
	public static final String SECTION_BASE_VAL_TIME             =  "[Application Time]";
	public static final String SECTION_BASE_VAL_DATE            = "[Application Date]";
	public static final String SECTION_BASE_VAL_FLAGS           = "[Application Flags]";
	public static final String SECTION_BASE_VAL_PLATFORM        = "[Application Platform]";
	public static final String SECTION_BASE_VAL_ICON_ORDER      = "[Application Icon Order]";
	public static final String SECTION_BASE_VAL_ASSOCIATION_FLAGS = "[Application Association Flags]";
	public static final String SECTION_BASE_VAL_REPORT_EVENT_FLAGS = "[Application Report Event Flags]";
	public static final String SECTION_BASE_VAL_REPORT_OUTPUT_FLAGS = "[Application Report Output Flags]";
	public static final String SECTION_BASE_VAL_UNKNOWN         = "[Application Value **Unknown**]";
	/**
	 * The plain macro header and the two prompted macro headers correspond to two different type
	 * codes, AET_MACRO and AET_MACRO_PROMPTED.
	 */
	public static final String SECTION_MACRO                   = "[Macro]";
	public static final String SECTION_MACRO_PROMPTED_STRING   = "[Prompted Macro String]";
	public static final String SECTION_MACRO_PROMPTED_LOCAL_DRIVE = "[Prompted Macro Local Drive]";
	public static final String SECTION_MACRO_PROMPTED_UNKNOWN  = "[Prompted Macro **Unknown**]";
	public static final String SECTION_TEXT_ADD_BEGIN           = "[Text Add Begin]";
	public static final String SECTION_TEXT_ADD_END             = "[Text Add End]";
	public static final String SECTION_TEXT_ADD_UNKNOWN         = "[Text Add **Unknown**]";
	public static final String SECTION_TEXT_FIND_REPLACE        = "[Text Find Replace]";
	public static final String SECTION_TEXT_FIND_DELETE          = "[Text Find Delete]";
	public static final String SECTION_TEXT_FIND_UNKNOWN         = "[Text Find **Unknown**]";
	/**
	 * There are ten AET_TEXT_FILE subtypes, and each has its own header here. They appear in a
	 * different order from the numeric subtypes, so any lookup must go by name, not by position.
	 */
	public static final String SECTION_TEXT_FILE_FIND_REPLACE      = "[Text File Find Replace]";
	public static final String SECTION_TEXT_FILE_FIND_ADD_BEFORE     = "[Text File Find Add Before]";
	public static final String SECTION_TEXT_FILE_FIND_ADD_AFTER     = "[Text File Find Add After]";
	public static final String SECTION_TEXT_FILE_FIND_ADD_END_OF_LINE    = "[Text File Find Add End Of Line]";
	public static final String SECTION_TEXT_FILE_FIND_ADD_FRONT_OF_LINE    = "[Text File Find Add Front Of Line]";
	public static final String SECTION_TEXT_FILE_NOT_FIND_ADD_BEGIN    = "[Text File Not Find Add Begin]";
	public static final String SECTION_TEXT_FILE_NOT_FIND_ADD_END = "[Text File Not Find Add End]";
	public static final String SECTION_TEXT_FILE_ADD_BEGIN = "[Text File Add Begin]";
	public static final String SECTION_TEXT_FILE_ADD_END = "[Text File Add End]";
	public static final String SECTION_TEXT_FILE_FIND_DELETE        = "[Text File Find Delete]";
	public static final String SECTION_INVENTORY_RAM            = "[Inventory RAM]";
	public static final String SECTION_INVENTORY_DISK           = "[Inventory Disk]";
	public static final String SECTION_INVENTORY_PROCESSOR      = "[Inventory Processor]";
	public static final String SECTION_INVENTORY_OS_VERSION     = "[Inventory OS Version]";
	public static final String SECTION_BASE_DATA_ICON            =  "[Application Icon]";
	public static final String SECTION_BASE_DATA_SCHEDULE        = "[Application Schedule]";
	public static final String SECTION_BASE_DATA_CUSTOM_FOLDER = "[Application Custom Folder]";
	public static final String SECTION_BASE_DATA_TERMINATION = "[Application Termination]";
	public static final String SECTION_BASE_DATA_PRE_INSTALL_SCHEDULE = "[Application PreInstall Schedule]";
	public static final String SECTION_BASE_DATA_UNKNOWN       = "[Application Data **Unknown**]";
	/**
	 * "[PM Group Create]" and "[Program Manager Group Create]" are different strings. A reader
	 * that expects one will not recognise a file written with the other.
	 */
	public static final String SECTION_PM_GROUP_CREATE             = "[PM Group Create]";
	public static final String SECTION_PM_GROUP_DELETE             = "[PM Group Delete]";
	public static final String SECTION_PROGMAN_GROUP_CREATE         = "[Program Manager Group Create]";
	public static final String SECTION_PROGMAN_GROUP_DELETE         = "[Program Manager Group Delete]";
	public static final String SECTION_PM_GROUP_UNKNOWN         = "[Program Manager Group **Unknown**]";
	public static final String SECTION_USER_ICON_PM_ADD             = "[Program Manager Add Item]";
	public static final String SECTION_USER_ICON_PM_DELETE          = "[Program Manager Delete Item]";
	public static final String SECTION_USER_ICON_SHORTCUT_ADD         = "[Shortcut Add]";
	public static final String SECTION_USER_ICON_SHORTCUT_DELETE     = "[Shortcut Delete]";
	public static final String SECTION_USER_ICON_UNKNOWN             = "[User Icon **Unknown**]";
	public static final String SECTION_ENVIRONMENT_SET             = "[Environment Set]";
	public static final String SECTION_ENVIRONMENT_APPEND           = "[Environment Append]";
	public static final String SECTION_ENVIRONMENT_UNKNOWN       = "[Environment **Unknown**]";
	public static final String SECTION_FILTER_OS_VERSION         = "[Filter OS Version]";
	public static final String SECTION_FILTER_RAM               = "[Filter RAM]";
	public static final String SECTION_FILTER_DISK              = "[Filter Disk]";
	public static final String SECTION_FILTER_PROCESSOR           = "[Filter Processor]";
	public static final String SECTION_FILTER_FILE_EXISTS          = "[Filter File Exists]";
	public static final String SECTION_FILTER_FILE_VERSION         = "[Filter File Version]";
	public static final String SECTION_FILTER_FILE_DATE              = "[Filter File Date]";
	public static final String SECTION_FILTER_FILE_UNKNOWN         = "[Filter File **Unknown**]";
	public static final String SECTION_FILTER_ENVIRONMENT_NAME    = "[Filter Environment Name]";
	public static final String SECTION_FILTER_ENVIRONMENT_VALUE    = "[Filter Environment Value]";
	public static final String SECTION_FILTER_ENVIRONMENT_UNKNOWN= "[Filter Environment **Unknown**]";
	public static final String SECTION_FILTER_REGISTRY_KEY       = "[Filter Registry Key]";
	public static final String SECTION_FILTER_REGISTRY_VALUE       = "[Filter Registry Value]";
	public static final String SECTION_FILTER_REGISTRY_DATA         = "[Filter Registry Data]";
	public static final String SECTION_FILTER_REGISTRY_UNKNOWN   = "[Filter Registry **Unknown**]";
	/**
	 * SECTION_UNKNOWN is a catch-all header for an entry whose type has no header of its own,
	 * unlike the per-group **Unknown** headers above it.
	 */
	public static final String SECTION_UNKNOWN                 = "[Unknown Entry]";
	/**
	 * SECTION_FIRST and SECTION_LAST use angle brackets inside the square brackets, so they cannot
	 * equal any real header in this group.
	 */
	public static final String SECTION_LAST                    = "[<Section Last>]";
	/* Xt Name Strings */
	public static final String NAME_FIRST                      = "[<Name First>]";
	/**
	 * Key names carry no brackets, and their spelling and case must match exactly: "SubType" has a
	 * capital T, and "Command-line" uses a hyphen. NAME_FIRST and NAME_LAST are bracketed, and no
	 * other key contains a bracket, so neither can be confused with a real key.
	 */
	public static final String NAME_DAY                          = "Day";
	public static final String NAME_FLAG                       = "Flag";
	public static final String NAME_DIRECTORY                  = "Directory";
	public static final String NAME_SOURCE                     = "Source";
	public static final String NAME_TARGET                     = "Target";
	public static final String NAME_FILE                       = "File";
	public static final String NAME_SUBTYPE                    = "SubType";
	public static final String NAME_TYPE                        = "Type";
	public static final String NAME_VALUE                      = "Value";
	public static final String NAME_DATA                       = "Data";
	public static final String NAME_SIZE                       = "Size";
	public static final String NAME_REPLACE                      = "Replace";
	public static final String NAME_SECTION                      = "Section";
	public static final String NAME_IDENTIFIER                    = "Identifier";
	public static final String NAME_KEY                           =  "Key";
	public static final String NAME_NAME                         =  "Name";
	public static final String NAME_DRIVE                        = "Drive";
	public static final String NAME_MAJOR_VERSION                = "Major Version";
	public static final String NAME_MINOR_VERSION                = "Minor Version";
	public static final String NAME_REVISION_VERSION             = "Revision Version";
	public static final String NAME_BUILD_VERSION                = "Build Version";
	public static final String NAME_SPREAD_TIME               =     "Spread Time";
	public static final String NAME_TIMEZONE                   = "Timezone";
	public static final String NAME_START_DATE                  =  "Start Date";
	public static final String NAME_STOP_DATE                  =  "Stop Date";
	public static final String NAME_SELECTED_DATE               = "Selected Date";
	public static final String NAME_START_TIME                 = "Start Time";
	public static final String NAME_STOP_TIME                 =  "Stop Time";
	public static final String NAME_DATE                         = "Date";
	public static final String NAME_STRING                        =  "String";
	/**
	 * NAME_NEWSTRING ("New String") and NAME_STRING ("String") are separate keys. A prefix match
	 * on "String" would wrongly pick up only one of them.
	 */
	public static final String NAME_NEWSTRING                    ="New String";
	public static final String NAME_GROUP                      = "Group";
	public static final String NAME_ITEM_NAME                 = "Item Name";
	public static final String NAME_EXE_PATH                 = "EXE Path";
	public static final String NAME_COMMAND_LINE               = "Command-line";
	public static final String NAME_ICON_PATH                 = "Icon Path";
	public static final String NAME_ICON_INDEX                 = "Icon Index";
	public static final String NAME_WORKING_DIRECTORY       = "Working Directory";
	public static final String NAME_SHOW_COMMAND             = "Show Command";
	public static final String NAME_SEPARATE_MEMORY_SPACE   = "Separate Memory Space";
	public static final String NAME_LINK_FILE_PATH             = "Link File Path";
	public static final String NAME_LENGTH                  = "Length";
	public static final String NAME_PATH                         = "Path";
	public static final String NAME_MESSAGE_TYPE         = "Message Type";
	public static final String NAME_FREQUENCY_LENGTH      = "Frequency Length";
	public static final String NAME_DURATION_LENGTH       =  "Duration Length";
	public static final String NAME_CHAR                        = "Char";
	public static final String NAME_DEFAULT_VALUE         = "Default Value";
	public static final String NAME_PROMPT_TEXT             = "Prompt Text";
	public static final String NAME_MAX_STRING_LENGTH          = "Max String Length";
	public static final String NAME_MIN_DISK_SPACE             = "Min Disk Space";
	/**
	 * NAME_LAST, like NAME_FIRST, is bracketed, which keeps it distinct from every real key text.
	 */
	public static final String NAME_LAST                       = "[<Name Last>]";
	/* value strings */
	public static final String VALUE_FIRST                     =    "[<Value First>]";
	/**
	 * Some value words repeat key words exactly: VALUE_STRING and NAME_STRING are both "String",
	 * and VALUE_FILE and NAME_FILE are both "File". Whether such a token is a key or a value has
	 * to come from its position in the line, not from its text.
	 */
	public static final String VALUE_WRITE_ALWAYS              =    "Write Always";
	public static final String VALUE_REPLACE_EXISTING            =  "Replace Existing";
	public static final String VALUE_CREATE_NEW              =      "Create New";
	public static final String VALUE_UPDATE_CREATE               =  "Update Create";
	public static final String VALUE_UPDATE_EXISTING           =    "Update Existing";
	public static final String VALUE_REQUEST_CONFIRM            =   "Request Confirmation";
	public static final String VALUE_UPDATE_DIFFERENT          =    "Update Different";
	public static final String VALUE_INI_ADD                  =     "INI Add";
	public static final String VALUE_MATCH_EXACT                =   "Match Exact";
	public static final String VALUE_MATCH_SUBSTR              =   "Match Substring";
	public static final String VALUE_SHARED_FILE              =    "Shared File";
	public static final String VALUE_UPDATE_VERSION         =      "Update Version";
	public static final String VALUE_DIST_PER_USER           =     "Distribute Setting Per User";
	public static final String VALUE_DIST_ALWAYS            =      "Always Distribute Setting";
	public static final String VALUE_NO_RESTART              =     "No Reboot Needed";
	public static final String VALUE_APPEND                 =      "Append";
	/**
	 * VALUE_WIN_95 and VALUE_WIN_95_98 are different strings. Exact matching treats "Windows 95"
	 * and "Windows 95/98" as separate labels.
	 */
	public static final String VALUE_WIN_3X                =    "Windows 3.x";
	public static final String VALUE_WIN_95              =      "Windows 95";
	public static final String VALUE_WIN_95_98              =  "Windows 95/98";
	public static final String VALUE_WIN_NT               =     "Windows NT/2000";
	public static final String VALUE_DOS                    =    "DOS";
	public static final String VALUE_JAVA                 =      "JAVA";
	public static final String VALUE_LAUNCHER                 =  "Launcher";
	public static final String VALUE_START_MENU                  ="Start Menu";
	public static final String VALUE_DESKTOP               =      "Desktop";
	public static final String VALUE_SYSTEM_TRAY             =    "System Tray";
	public static final String VALUE_FORCE_RUN             =      "Force Run";
	public static final String VALUE_LAUNCH_MINIMIZED      =      "Launch Minimized";
	public static final String VALUE_NO_CLEANUP          =        "Do not Cleanup Resources";
	public static final String VALUE_LAUNCH_MAXIMIZED      =      "Launch Maximized";
	public static final String VALUE_SEPARATE_WOW_VDM       =     "Separate WOW VDM";
	public static final String VALUE_INSTALL_ONLY              =  "Install Only";
	public static final String VALUE_RUN_ONCE              =      "Run Once";
	public static final String VALUE_RESTART_WINDOWS      =      "Always Prompt Reboot";
	public static final String VALUE_ERROR_LOGGING         =     "Enable Error Logging";
	public static final String VALUE_NO_RESTART_WINDOWS     =    "Never Prompt Reboot";
	public static final String VALUE_ALWAYS_DISTRIBUTE            =    "Always Distribute Application";
	public static final String VALUE_USE_FOLDER_OBJECT              = "Use Folder Object";
	public static final String VALUE_PROMPT_BEFORE_DIST          =  "Prompt Before Distribute";
	public static final String VALUE_NO_DIST_WINDOW               =     "No Distribution Window";
	public static final String VALUE_LAUNCH_HIDDEN                =     "Launch Hidden";
	public static final String VALUE_FORCE_RESTART_WINDOWS       =     "Force Reboot";
	public static final String VALUE_LAUNCH_IN_SYSTEM_SPACE       =    "Run As System User";
	public static final String VALUE_REPORT_EVENTS                =     "Report Events";
	public static final String VALUE_FORCE_RUN_WAIT               =     "Force Run Wait";
	public static final String VALUE_PRE_INSTALL_APP              =     "Pre-install";
	/**
	 * Matching is exact, so this label must be used as written, character for character, when
	 * compared with stored text.
	 */
	public static final String VALUE_LAUNCH_IN_SYSTEM_SPACE_UNSECURE =  "Run As Systen User Unsecure";
	/**
	 * Processor labels differ in spacing: "PentiumPro" has no space while "Pentium II" and
	 * "Pentium III" do. Compare through the constants, since "Pentium II" is also a prefix of
	 * "Pentium III".
	 */
	public static final String VALUE_PROCESSOR_386                 = "386";
	public static final String VALUE_PROCESSOR_486                 = "486";
	public static final String VALUE_PROCESSOR_PENTIUM             = "Pentium";
	public static final String VALUE_PROCESSOR_PENTIUM_PRO         =     "PentiumPro";
	public static final String VALUE_PROCESSOR_PENTIUM_II          =     "Pentium II";
	public static final String VALUE_PROCESSOR_PENTIUM_III         =     "Pentium III";
	/**
	 * The registry type labels appear in the same order as AOT_TYPE_BINARY through
	 * AOT_TYPE_RESOURCE_REQUIREMENTS_LIST (1 to 0x0C), but the strings themselves carry no number.
	 */
	public static final String VALUE_BINARY                          =       "Binary";
	public static final String VALUE_STRING                          =       "String";
	public static final String VALUE_DWORD                          =        "DWORD";
	public static final String VALUE_DEFAULT                         =        "Default";
	public static final String VALUE_NONE                           =         "None";
	public static final String VALUE_EXPAND_STRING                    =      "Expand String";
	public static final String VALUE_DWORD_BIG_ENDIAN                 =      "DWORD Big Endian";
	public static final String VALUE_LINK                            =        "Link";
	public static final String VALUE_MULTI_STRING                   =         "Multi String";
	public static final String VALUE_RESOURCE_LIST                 =          "Resource List";
	public static final String VALUE_FULL_RESOURCE_DESCRIPTOR      =          "Full Resource Descriptor";
	public static final String VALUE_RESOURCE_REQUIREMENTS_LIST    =           "Resource Requirements List";
	public static final String VALUE_START_STOP                = "Start Stop";
	public static final String VALUE_DAY_MASK               =   "Day Mask";
	public static final String VALUE_SELECTED               =   "Selected";
	public static final String VALUE_GMT                 =      "GMT";
	/**
	 * Day names run from Sunday to Saturday. A day mask built in this order would use bit 0 for
	 * Sunday, although the code that builds such masks is not in this class.
	 */
	public static final String VALUE_DAY_SUN               =        "Sunday";
	public static final String VALUE_DAY_MON                 =    "Monday";
	public static final String VALUE_DAY_TUE                      =    "Tuesday";
	public static final String VALUE_DAY_WED                     =     "Wednesday";
	public static final String VALUE_DAY_THU                      =    "Thursday";
	public static final String VALUE_DAY_FRI                      =    "Friday";
	public static final String VALUE_DAY_SAT                     =     "Saturday";
	/**
	 * VALUE_WARN, VALUE_CLOSE, VALUE_EXIT and VALUE_CUSTOM are four separate words, and each is
	 * matched as a whole string.
	 */
	public static final String VALUE_WARN                           =       "Warn";
	public static final String VALUE_CLOSE                       =          "Close";
	public static final String VALUE_EXIT                        =          "Exit";
	public static final String VALUE_CUSTOM                      =          "Custom";
	/**
	 * The window state words "Normal", "Minimized" and "Maximized" are plain text and carry none
	 * of the AES_USER_ICON_FLAG_ numbers.
	 */
	public static final String VALUE_NORMAL                   =              "Normal";
	public static final String VALUE_MINIMIZED                 =            "Minimized";
	public static final String VALUE_MAXIMIZED                    =         "Maximized";
	public static final String VALUE_YES                            =       "Yes";
	public static final String VALUE_NO                              =      "No";
	/**
	 * The comparison words line up by name with the AOT_FILTER_FLAG_ bits from EXISTS through
	 * SHOW_ALWAYS. Turning a word into a bit needs an explicit mapping, since the strings hold no
	 * numbers.
	 */
	public static final String VALUE_EXISTS = "Exists";
	public static final String VALUE_NOT_EXIST                 =           "Not Exist";
	public static final String VALUE_EQUALS              =           "Equals";
	public static final String VALUE_NOT_EQUAL               =        "Not Equal";
	public static final String VALUE_LT                         =          "Less Than";
	public static final String VALUE_LE                        =           "Less Than or Equal";
	public static final String VALUE_GT                     =             "Greater Than";
	public static final String VALUE_GE                    =              "Greater Than or Equal";
	public static final String VALUE_CONTAINS             =              "Contains";
	public static final String VALUE_NOT_CONTAIN           =             "Not Contain";
	public static final String VALUE_SHOW_ALWAYS           =             "Show Always";
	/**
	 * Event words pair success and failure for distribution and launch, followed by hide and show
	 * for filtering.
	 */
	public static final String VALUE_DISTRIBUTE_SUCCESS   =            "Distribute Success";
	public static final String VALUE_DISTRIBUTE_FAILURE   =             "Distribute Failure";
	public static final String VALUE_LAUNCH_SUCCESS       =           "Launch Success";
	public static final String VALUE_LAUNCH_FAILURE     =             "Launch Failure";
	public static final String VALUE_FILTERED_HIDE      =             "Filtered Hide";
	public static final String VALUE_FILTERED_SHOW     =              "Filtered Show";
	/**
	 * VALUE_FILE and VALUE_SNMP are output target words. VALUE_FILE shares its text with
	 * NAME_FILE.
	 */
	public static final String VALUE_FILE               =             "File";
	public static final String VALUE_SNMP            =             "SNMP";
	/**
	 * VALUE_LAST closes the value group with the same angle-bracket form as VALUE_FIRST, so it
	 * cannot equal any real value word.
	 */
	public static final String VALUE_LAST                           =       "[<Value Last>]";
}
