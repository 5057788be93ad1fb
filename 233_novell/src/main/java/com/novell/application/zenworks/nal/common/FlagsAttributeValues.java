/*
 * Holds int bit masks in groups, most of them a single bit, so options combine with | and are
 * tested with (value & MASK) != 0. Groups reuse the same bits, with 0x00000001 appearing in most
 * of them. A mask therefore only has a meaning against a value of its own group. All are
 * compile-time constants inlined into callers.
 */
package com.novell.application.zenworks.nal.common;

public class FlagsAttributeValues
{
  /**
   * The first group runs from here to APP_USE_LB_SRC_LIST and uses bits 0x1 through 0x02000000,
   * each once. For example, APP_LAUNCH_MINIMIZED | APP_RUN_ONCE gives 0x00000101.
   */
  public static final int APP_LAUNCH_MINIMIZED = 0x00000001;

  public static final int APP_LAUNCH_NO_CLEANUP = 0x00000002;

  public static final int APP_LAUNCH_MAXIMIZED = 0x00000004;

  public static final int APP_LOAD_BALANCE = 0x00000008;

  public static final int APP_FAULT_TOLERANCE = 0x00000010;

  public static final int APP_DYNAMIC_FILE_TYPES = 0x00000020;

  public static final int APP_SEPARATE_WOW_VDM = 0x00000040;

  public static final int APP_INSTALL_ONLY = 0x00000080;

  public static final int APP_RUN_ONCE = 0x00000100;

  public static final int APP_RESTART_WINDOWS = 0x00000200;

  public static final int APP_ERROR_LOGGING = 0x00000400;

  public static final int APP_NO_RESTART_WINDOWS = 0x00000800;

  public static final int APP_ALWAYS_DISTRIBUTE = 0x00001000;

  /**
   * Bit 0x00002000 is skipped in this group, between APP_ALWAYS_DISTRIBUTE and this mask.
   */
  public static final int APP_PROMPT_BEFORE_DIST = 0x00004000;

  public static final int APP_NO_DIST_WINDOW = 0x00008000;

  public static final int APP_LAUNCH_HIDDEN = 0x00010000;

  public static final int APP_FORCE_RESTART_WINDOWS = 0x00020000;

  public static final int APP_LAUNCH_IN_SYSTEM_SPACE = 0x00040000;

  public static final int APP_REPORT_EVENTS = 0x00080000;

  public static final int APP_FORCE_RUN_WAIT = 0x00100000;

  public static final int APP_PRE_INSTALL_APP = 0x00200000;

  public static final int APP_LAUNCH_IN_SYSTEM_SPACE_UNSECURE = 0x00400000;

  public static final int APP_NOT_DISCONNECTABLE = 0x00800000;

  public static final int APP_USE_FT_SRC_LIST = 0x01000000;

  public static final int APP_USE_LB_SRC_LIST = 0x02000000;

  /**
   * The FLAGS2 masks reuse bits of the first group. Tested against the same value, 0x1 here would
   * read as APP_LAUNCH_MINIMIZED.
   */
  public static final int APP_FLAGS2_ASSOCIATED_TO_WORKSTATION = 0x1;

  public static final int APP_FLAGS2_DISABLED_BY_REQUIREMENTS = 0x2;

  /**
   * Equal to APP_FLAGS2_DISABLED_BY_REQUIREMENTS, and the next mask equals
   * APP_FLAGS2_ASSOCIATED_TO_WORKSTATION, so each pair works interchangeably in a test.
   */
  public static final int APP_DISABLED_BY_REQUIREMENTS = 0x2;

  public static final int APP_ASSOCIATED_TO_WORKSTATION = 0x1;

  public static final int APP_FLAGS2_DO_PRE_INSTALL = 0x4;

  /**
   * 0x10000 here, while APP_NOT_DISCONNECTABLE above is 0x00800000. The two are not
   * interchangeable.
   */
  public static final int APP_FLAGS2_NOT_DISCONNECTABLE = 0x10000;

  /**
   * Platform masks use five single bits. For example, APP_PLAT_95 | APP_PLAT_NT gives 0x00000006.
   */
  public static final int APP_PLAT_3X = 0x00000001;

  public static final int APP_PLAT_95 = 0x00000002;

  public static final int APP_PLAT_NT = 0x00000004;

  public static final int APP_PLAT_DOS = 0x00000008;

  public static final int APP_PLAT_JAVA = 0x00000010;

  public static final int APP_LOC_STANDARD = 0x00000001;

  public static final int APP_LOC_FORCE_RUN = 0x00000002;

  /**
   * Same value as APP_LOC_FORCE_RUN, so a test for either also matches the other.
   */
  public static final int APP_LOC_AUTO_START = 0x00000002;

  public static final int APP_LOC_START_MENU = 0x00000004;

  public static final int APP_LOC_DESKTOP = 0x00000008;

  public static final int APP_LOC_ACTION = 0x00000010;

  public static final int APP_LOC_SYSTEM_TRAY = 0x00000020;

  public static final int APP_LOC_WORKSTATION = 0x00000040;

  public static final int APP_LOC_START_BAR = 0x00000080;

  /**
   * Same value as APP_LOC_STANDARD.
   */
  public static final int APP_LOC_DEFAULT = 0x00000001;

  public static final int APP_LOC_FORCE_CACHE = 0x00000100;

  //reporting
  public static final int REPORT_OUTPUT_FLAG_CSV_FILE = 0x00000001;

  /**
   * The output masks use 0x1 and 0x2, so both together give 0x3.
   */
  public static final int REPORT_OUTPUT_FLAG_SNMP_TRAP = 0x00000002;

  /**
   * Event masks pair success and failure in adjacent bits. Both distribution events together give
   * 0x00000003, and both launch events give 0x0000000C.
   */
  public static final int REPORT_EVENT_DISTRIBUTION_SUCCESS = 0x00000001;

  public static final int REPORT_EVENT_DISTRIBUTION_FAILURE = 0x00000002;

  public static final int REPORT_EVENT_LAUNCH_SUCCESS = 0x00000004;

  public static final int REPORT_EVENT_LAUNCH_FAILURE = 0x00000008;

  /**
   * Hide and show are separate bits, so a value can carry both, either or neither.
   */
  public static final int REPORT_EVENT_FILTER_HIDE = 0x00000010;

  public static final int REPORT_EVENT_FILTER_SHOW = 0x00000020;

  public static final int REPORT_EVENT_UNINSTALL_SUCCESS = 0x00000040;

  public static final int REPORT_EVENT_UNINSTALL_FAILURE = 0x00000080;

  public static final int REPORT_EVENT_CACHE_SUCCESS = 0x00000100;

  public static final int REPORT_EVENT_CACHE_FAILURE = 0x00000200;

  /**
   * Three single bits, and all destinations together give 0x7. DEST_TO_FILE is 0x4, while the file
   * output mask above is 0x1.
   */
  public static final int DEST_TO_DB = 0x00000001;

  public static final int DEST_TO_SNMP = 0x00000002;

  public static final int DEST_TO_FILE = 0x00000004;

  //drive mappings
  public static final int MAP_FLAG_SEARCH_FIRST = 0x00000001;

  /**
   * The map masks are six single bits from 0x1 to 0x20, and all together give 0x3F.
   */
  public static final int MAP_FLAG_SEARCH_LAST = 0x00000002;

  public static final int MAP_FLAG_ROOT = 0x00000004;

  public static final int MAP_FLAG_NEXT = 0x00000008;

  public static final int MAP_FLAG_FORCE = 0x00000010;

  public static final int MAP_FLAG_REUSE = 0x00000020;

  //printer port capture
  public static final int CAP_FLAG_FORMFEED = 0x00000001;

  /**
   * Each SET mask is its plain mask shifted left 16 bits. For example, CAP_FLAG_BANNER |
   * CAP_FLAG_SET_BANNER gives 0x00020002.
   */
  public static final int CAP_FLAG_SET_FORMFEED = 0x00010000;

  public static final int CAP_FLAG_BANNER = 0x00000002;

  public static final int CAP_FLAG_SET_BANNER = 0x00020000;

  public static final int CAP_FLAG_NOTIFY = 0x00000004;

  public static final int CAP_FLAG_SET_NOTIFY = 0x00040000;

  //NLSFlags
  public static final int NLS_USE_NLS = 0x00000001;

  public static final int NLS_NO_RUN_LSROQ_FAILS = 0x00000002;

  /**
   * Equals NLS_USE_NLS | NLS_NO_RUN_LSROQ_FAILS, which is 1 | 2 = 3. (flags & NLS_BOTH) ==
   * NLS_BOTH holds only when both bits are set.
   */
  public static final int NLS_BOTH = 0x00000003;

 	// Uninstall values
 	//----------------------------
 		// Uninstall - file action options
	public static final int UNINSTALL_FILE_COPY_ALWAYS						= 0x00000001;
	/**
	 * The file-action masks fill the low byte, from 0x1 to 0x80, with eight single bits.
	 */
	public static final int UNINSTALL_FILE_COPY_EXISTS						= 0x00000002;
	public static final int UNINSTALL_FILE_COPY_NOT_EXISTS					= 0x00000004;
	public static final int UNINSTALL_FILE_COPY_NEWER						= 0x00000008;
	public static final int UNINSTALL_FILE_COPY_NEWER_EXISTS				= 0x00000010;
	public static final int UNINSTALL_FILE_COPY_NEWER_VERSION				= 0x00000020;
	public static final int UNINSTALL_FILE_REQUEST_CONFIRM					= 0x00000040;
	public static final int UNINSTALL_FILE_COPY_DIFFERENT					= 0x00000080;
	// Uninstall - registry create options
	public static final int UNINSTALL_REG_CREATE_ALWAYS					= 0x00000100;
	/**
	 * The registry masks take the next three bits, 0x100 to 0x400, above the file-action byte.
	 */
	public static final int UNINSTALL_REG_CREATE_NOT_EXISTS				= 0x00000200;
	public static final int UNINSTALL_REG_CREATE_EXISTS					= 0x00000400;
	// Uninstall - options
	public static final int UNINSTALL_REMOVE_ON_UPDATE						= 0x00000800;
	public static final int UNINSTALL_IF_NOT_USED							= 0x00001000;
	public static final int UNINSTALL_PROMPT_FIRST							= 0x00002000;
	public static final int UNINSTALL_DISABLED								= 0x00004000;
	// Uninstall - ShortCut create options
	public static final int UNINSTALL_SHORTCUT_CREATE_ALWAYS				= 0x00008000;
	public static final int UNINSTALL_SHORTCUT_CREATE_NOT_EXISTS			= 0x00010000;
	// Uninstall - INI create options
	public static final int UNINSTALL_INI_CREATE_ALWAYS					= 0x00020000;
	public static final int UNINSTALL_INI_CREATE_NOT_EXISTS				= 0x00040000;
	public static final int UNINSTALL_INI_CREATE_EXISTS					= 0x00080000;
	public static final int UNINSTALL_INI_CREATE_ADD_TO_SECTION			= 0x00100000;
	public static final int UNINSTALL_INI_CREATE_APPEND_EXISTING_VALUE		= 0x00200000;
	// Uninstall - options
	public static final int UNINSTALL_ENABLE_MANUAL_UNINSTALL				= 0x00400000;
	public static final int UNINSTALL_DISABLE_TERMINATION					= 0x00800000;
	public static final int UNINSTALL_ENABLE_REMOVE_LOCALMACHINE			= 0x01000000;
	public static final int UNINSTALL_DISABLE_REMOVE_CURRENTUSER			= 0x02000000;
	// Uninstall defaults
	public static final int UNINSTALL_DEFAULT = 0x021BE50D;
}
