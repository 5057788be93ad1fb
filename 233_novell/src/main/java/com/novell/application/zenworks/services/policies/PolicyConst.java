/*
 * Holds the constant strings, characters and numbers shared by the policy services. They cover
 * directory class names and attribute names used to find and read objects and policies, single-bit
 * masks that select policy platforms, and the defaults and limits of the search-policy settings.
 * Every member is public static final and set from a literal, so Java copies each value into the
 * callers that use it at compile time. Several groups repeat each other under DM_ and ZENDM_
 * prefixes with equal values. In the shown services code, policy class names are compared with
 * these strings using equalsIgnoreCase, and attribute names are passed to directory reads.
 */
package com.novell.application.zenworks.services.policies;

//=============================================================================
// class PolicyConst
//=============================================================================
public class PolicyConst
{
	public static final String HELP_DIR = "Novell_Zenworks";

	// ------------------------------
	// NDS Classnames
	// ------------------------------
	public static final String C_COUNTRY					= "Country";
	/**
	 * Class names are exact schema strings with their spaces and case. The shown lookups compare
	 * with equalsIgnoreCase, so a difference in case is tolerated there but a difference in
	 * spacing is not.
	 */
	public static final String C_GROUP						= "Group";
	public static final String C_LOCALITY					= "Locality";
	public static final String C_ORGANIZATION				= "Organization";
	public static final String C_ORGANIZATIONAL_UNIT		= "Organizational Unit";
	public static final String C_NCP_SERVER					= "NCP Server";
	public static final String C_SERVER					= "Server";
	public static final String C_ZEN_SERVER_GROUP			= "zenServerGroup";
	public static final String C_TOP						= "Top";
	public static final String C_TREE_ROOT					= "Tree Root";
	public static final String C_USER						= "User";
	public static final String C_WORKSTATION				= "Workstation";
	public static final String C_ZEN_WORKSTATION_GROUP		= "zenWorkstationGroup";

	// ------------------------------
	// NDS Attributes
	// ------------------------------
	public static final String A_ZENPOL_POLICY		= "zenpolPolicy";
	public static final String A_ZENPOL_ASSOCIATION	= "zenpolAssociation";

	/**
	 * Full directory names put the object's own name first and separate the parts with this dot.
	 * readConfiguration cuts the text before the first dot to get the object name, e.g.
	 * "Lic.Sales.Org" gives index 3 and "Lic".
	 */
	public static final String OBJECT_DN_SEPARATOR	= ".";


	// --------------------------------------------------------------------------
	// DM Definitions
	// --------------------------------------------------------------------------
	public static final String A_ZENDM_SEARCH_ORDER				= "zendmSearchOrder";
	/**
	 * Attribute names for the search-policy settings; the DM_ values that follow give their
	 * defaults and bounds.
	 */
	public static final String A_ZENDM_SEARCH_TYPE				= "zendmSearchType";
	public static final String A_ZENDM_SEARCH_DN				= "zendmSearchDN";
	public static final String A_ZENDM_SEARCH_LEVELS			= "zendmSearchLevels";
	public static final String A_ZENDM_REFRESH_SECONDS			= "zendmRefreshSeconds";

	/**
	 * The default order is built from the DM_SEARCH_* characters below, '0' object, '1' group, '2'
	 * container, so it lists those three in that sequence. Its three characters match
	 * DM_MAX_SEARCH_ORDER.
	 */
	public static final String DM_DEFAULT_SEARCH_ORDER			= "012";
	public static final int DM_DEFAULT_SEARCH_LEVELS			= 0;
	public static final int DM_MAX_SEARCH_ORDER					= 3;
	/**
	 * The level bounds are symmetric: from -25 to 25 spans 51 whole values, with
	 * DM_DEFAULT_SEARCH_LEVELS of 0 in the middle.
	 */
	public static final int DM_MAX_SEARCH_LEVEL					= 25;
	public static final int DM_MIN_SEARCH_LEVEL					= -25;

	/**
	 * 'a' lies outside the digit characters '0' to '2', so it cannot be mistaken for a valid order
	 * character.
	 */
	public static final char DM_SEARCH_INVALID					= 'a';
	public static final char DM_SEARCH_OBJECT					= '0';
	public static final char DM_SEARCH_GROUP					= '1';
	public static final char DM_SEARCH_CONTAINER				= '2';

	/**
	 * Search types run consecutively from 0 to 3, so a valid type satisfies DM_SEARCH_TYPE_ROOT <=
	 * type <= DM_SEARCH_TYPE_DN.
	 */
	public static final int DM_SEARCH_TYPE_ROOT					= 0;
	public static final int DM_SEARCH_TYPE_CONTAINER			= 1;
	public static final int DM_SEARCH_TYPE_PARTITION			= 2;
	public static final int DM_SEARCH_TYPE_DN					= 3;

	/**
	 * 3600 seconds is one hour (3600 / 60 / 60 = 1).
	 */
	public static final int DM_DEFAULT_REFRESH_SECONDS			= 3600;


	// ------------------------------
	// NDS ClassnameS
	// ------------------------------
	public static final String C_ZEN_PACKAGE				= "zenPackage";
	public static final String C_ZEN_POLICY_PACKAGE			= "zenPolicyPackage";
	public static final String C_ZEN_CONTAINER_PACKAGE		= "zenContainerPackage";
	public static final String C_ZEN_SERVER_PACKAGE			= "zenServerPackage";
	public static final String C_ZEN_SERVICE_LOCATION_PACKAGE	= "zenServiceLocationPackage";
	public static final String C_ZEN_USER_PACKAGE			= "zenUserPackage";
	public static final String C_ZEN_WORKSTATION_PACKAGE	= "zenWorkstationPackage";
	public static final String C_ZEN_POLICY					= "zenPolicy";
	public static final String C_POLICY 					= "Policy";
	public static final String C_ZENDM_SEARCH_POLICY		= "zendmSearchPolicy";

	public static final String A_GROUP_MEMBERSHIP	= "Group Membership";
	public static final String DS_ROOT_NAME	= "[Root]";


	// ------------------------------
	// ZENWORKS POLICY ATTRIBUTE FLAGS
	// ------------------------------
	public static final String CLASSNAME_SUFFIX = ".classes";

	/**
	 * Each flag is a single bit, so flags can be combined with | and tested with &. For example,
	 * DM_ENABLED | DM_IGNORE_DEFAULT_SCHEDULE is 0x3, and (flags & DM_ENABLED) != 0 checks the
	 * lowest bit. The type is long, although every value here fits in 31 bits.
	 */
	public static final long DM_ENABLED					= 0x00000001;
	public static final long DM_IGNORE_DEFAULT_SCHEDULE	= 0x00000002;
	/**
	 * 0x40000000 is bit 30, the highest bit used in this group.
	 */
	public static final long DM_PLATFORM_INDEPENDENT	= 0x40000000;

	/**
	 * Each DM_*_POLICY value equals the DM_*_PLATFORM value of the same platform, so the two
	 * spellings can be used interchangeably.
	 */
	public static final long DM_NETWARE_SERVER_POLICY	= 0x20000000;
	public static final long DM_WINNT_POLICY			= 0x10000000;
	public static final long DM_WIN95_POLICY			= 0x20000000;
	public static final long DM_WIN31_POLICY			= 0x08000000;

	public static final long DM_NETWARE_PLATFORM		= 0x20000000;
	public static final long DM_WINNT_PLATFORM			= 0x10000000;
	public static final long DM_WIN9X_PLATFORM			= 0x20000000;
	public static final long DM_WIN3X_PLATFORM			= 0x08000000;

	// ------------------------------
	// Policy Attribute Names
	// ------------------------------
	public static final String A_ZENPOL_SCHEDULED_POLICY= "zenpolScheduledPolicy";
	/**
	 * Names of policy attributes. A_ZENPOL_SERVICE_LOCATION_TYPE is the type attribute that
	 * readConfiguration hands to NDSPolicyLocator.GetPolicies when it gathers service-location
	 * policies.
	 */
	public static final String A_ZENPOL_PLURAL_POLICY	= "zenpolPluralPolicy";
	public static final String A_ZENPOL_CUMULATIVE_POLICY="zenpolCumulativePolicy";
	public static final String A_ZENPOL_CONTAINER_TYPE	= "zenpolContainerType";
	public static final String A_ZENPOL_SERVER_TYPE		= "zenpolServerType";
	public static final String A_ZENPOL_SERVICE_LOCATION_TYPE		= "zenpolServiceLocationType";
	public static final String A_ZENPOL_USER_TYPE		= "zenpolUserType";
	public static final String A_ZENPOL_WORKSTATION_TYPE= "zenpolWorkstationType";
	public static final String A_PLATFORM_INDEPENDENT	= "Platform Independent";

	public static final String A_ZENPOL_NETWARE_PLATFORM= "zenpolNetWarePlatform";
	public static final String A_ZENPOL_WINNT_PLATFORM	= "zenpolWinNTPlatform";
	public static final String A_ZENPOL_WIN9X_PLATFORM	= "zenpolWin9xPlatform";
	public static final String A_ZENPOL_WIN3X_PLATFORM	= "zenpolWin3xPlatform";

	public static final String A_ALL_PLATFORMS			= "All Platforms";


	// ------------------------------
	// ZENWORKS POLICY ATTRIBUTE FLAGS
	// ------------------------------
	public static final long ZENDM_ENABLED					= 0x00000001;
	/**
	 * These flags repeat the DM_ flags above bit for bit. readConfiguration passes
	 * ZENDM_PLATFORM_INDEPENDENT twice to GetPolicies.
	 */
	public static final long ZENDM_IGNORE_DEFAULT_SCHEDULE	= 0x00000002;
	public static final long ZENDM_PLATFORM_INDEPENDENT		= 0x40000000;

	public static final long ZENDM_NETWARE_PLATFORM			= 0x20000000;
	public static final long ZENDM_WINNT_PLATFORM			= 0x10000000;
	public static final long ZENDM_WIN9X_PLATFORM			= 0x20000000;
	public static final long ZENDM_WIN3X_PLATFORM			= 0x08000000;

	// ------------------------------
	// NDS Container Policies
	// ------------------------------
	// Windows 3.1x Platform
	public static final String C_3X_COMPUTER_SYSTEM_POLICY= "3x Computer System Policy";

	// Windows 9x Platform
	public static final String C_95_CLIENT_CONFIG_POLICY= "95 Client Config Policy";
	public static final String C_95_COMPUTER_PRINTER_POLICY= "95 Computer Printer";
	public static final String C_95_COMPUTER_SYSTEM_POLICY= "95 Computer System Policies";
	public static final String C_95_DESKTOP_PREFERENCES_POLICY= "95 Desktop Preferences";
	public static final String C_95_RAS_CONFIGURATION_POLICY= "95 RAS Config Policy";
	public static final String C_95_USER_SYSTEM_POLICY= "95 User System Policies";

	// Windows NT Platform
	public static final String C_DYNAMIC_LOCAL_USER_POLICY= "Dynamic Local User Policy";
	public static final String C_HELP_DESK_POLICY= "Help Desk Policy";
	public static final String C_NT_CLIENT_CONFIG_POLICY= "NT Client Config Policy";
	public static final String C_NT_COMPUTER_PRINTER_POLICY= "NT Computer Printer";
	public static final String C_NT_COMPUTER_SYSTEM_POLICY= "NT Computer System Policies";
	public static final String C_NT_DESKTOP_PREFERENCES_POLICY= "NT Desktop Preferences";
	public static final String C_NT_RAS_CONFIGURATION_POLICY= "NT RAS Config Policy";
	public static final String C_NT_USER_PRINTER_POLICY= "NT User Printer";
	public static final String C_NT_USER_SYSTEM_POLICY= "NT User System Policies";
	public static final String C_REMOTE_CONTROL_POLICY= "Remote Control Policy";

	// Cross Platform
	public static final String C_RESTRICT_LOGIN_POLICY= "WS Restrict Login Policy";
	public static final String C_SERVICE_LOCATION_POLICY= "Service Location Policy";

	public static final String C_SCHEDULED_ACTION_POLICY= "Scheduled Action Policy";
	public static final String C_WORKSTATION_IMPORT_POLICY= "Workstation Creation Policy";
	public static final String C_WORKSTATION_INVENTORY_POLICY= "Workstation Inventory";

	/**
	 * readConfiguration compares a policy's class name with these three strings to choose between
	 * database, SMTP and SNMP handling. ServicesConfiguration defines its own constants holding
	 * the same text.
	 */
	public static final String C_ZENLOC_DATABASE_POLICY	= "zenlocDatabaseLocationPolicy";
	public static final String C_ZENLOC_SMTP_HOST_POLICY = "zenlocSMTPHostPolicy";
	public static final String C_ZENLOC_SNMP_TRAP_POLICY= "zenlocSNMPTrapTargetPolicy";
	
	public static final String C_ZENDB_DATABASE		= "zendbDatabase";


	// ------------------------------
	// NDS Container Policies Attributes
	// ------------------------------
	public static final String A_WM_SCHED_ITEM		= "WM:SCHED Item";
	/**
	 * WM:SCHED attribute names include a colon and a space and must be passed to reads exactly as
	 * written.
	 */
	public static final String A_WM_SCHED_DISABLE		= "WM:SCHED Suspend";
	public static final String A_WM_SCHED_PRIORITY		= "WM:SCHED Priority";
	public static final String A_WM_SCHED_POLICY		= "WM:SCHED Policy";
	public static final String A_WM_SCHED_IMPERSONATION	= "WM:SCHED Impersonation";
	public static final String A_WM_SCHED_ADVANCED_FLAGS= "WM:SCHED Advanced Flags";
	public static final String A_WM_SCHED_PREMATURE_TERMINATION	= "WM:SCHED Premature Termination";
	public static final String A_WM_NAME_OS				= "WM:NAME OS";

	// ------------------------------
	// NDS Windows PLATFORM DEFINITIONS
	// ------------------------------
	public static final String ZENDM_WIN31		= "WIN31";
	/**
	 * Platform names are plain upper-case strings with no separators.
	 */
	public static final String ZENDM_WIN95		= "WIN95";
	public static final String ZENDM_WIN98		= "WIN98";
	public static final String ZENDM_WINNT		= "WINNT";
	public static final String ZENDM_WIN2000	= "WIN2000";

	// --------------------------------------------------------------------------
	// DM Definitions
	// --------------------------------------------------------------------------
	public static final String ZENDM_DEFAULT_SEARCH_ORDER		= "012";
	/**
	 * These search defaults and bounds repeat the DM_ values above, so code using either prefix
	 * gets the same numbers and characters.
	 */
	public static final int ZENDM_DEFAULT_SEARCH_LEVELS			= 0;
	public static final int ZENDM_MAX_SEARCH_ORDER				= 3;
	public static final int ZENDM_MAX_SEARCH_LEVEL				= 25;
	public static final int ZENDM_MIN_SEARCH_LEVEL				= -25;

	public static final char ZENDM_SEARCH_INVALID				= 'a';
	public static final char ZENDM_SEARCH_OBJECT				= '0';
	public static final char ZENDM_SEARCH_GROUP					= '1';
	public static final char ZENDM_SEARCH_CONTAINER				= '2';

	/**
	 * Same consecutive 0 to 3 numbering as the DM_SEARCH_TYPE_* constants.
	 */
	public static final int ZENDM_SEARCH_TYPE_ROOT				= 0;
	public static final int ZENDM_SEARCH_TYPE_CONTAINER			= 1;
	public static final int ZENDM_SEARCH_TYPE_PARTITION			= 2;
	public static final int ZENDM_SEARCH_TYPE_DN				= 3;

	// ------------------------------
	// NDS Attributes
	// ------------------------------
	public static final String A_OBJECT_CLASS		= "Object Class";
	public static final String A_CN					= "CN";
	public static final String A_ACL				= "ACL";
	public static final String A_ALIASED_OBJECT_NAME= "Aliased Object Name";
	/**
	 * getSMTPHost reads this attribute from the policy object, first as raw addresses and then as
	 * URL addresses.
	 */
	public static final String A_NETWORK_ADDRESS	= "Network Address";

	// ------------------------------
	// ZEN DB Attributes
	// ------------------------------
	public static final String A_HOST_SERVER		= "Host Server";
	/**
	 * Attribute names read from database objects.
	 */
	public static final String A_ZENDB_DATABASE_USER    	= "zendbDBUser";
	public static final String A_ZENDB_DATABASE_PASSWORD    	= "zendbDBPassword";
	public static final String A_ZENDB_DATABASE_DRIVER    	= "zendbJDBCDriver";
	public static final String A_ZENDB_DATABASE_PROTOCOL	= "zendbJDBCProtocol";
	public static final String A_ZENDB_DATABASE_SUBPROTOCOL	= "zendbJDBCSubProtocol";
	public static final String A_ZENDB_DATABASE_SUBNAME	= "zendbJDBCSubName";
	public static final String A_ZENDB_DATABASE_PORT	= "zendbJDBCPort";
	public static final String A_ZENDB_DATABASE_FLAGS	= "zendbJDBCFlags";
	public static final String A_ZENLOC_SNMP_TARGETS	= "zenlocSNMPTargets";
	/**
	 * readServicesConfiguration passes this same text as a literal to select the database
	 * attribute.
	 */
	public static final String A_ZENLOC_DATABASE_OBJECT    	= "zenlocDatabaseObject";
}
