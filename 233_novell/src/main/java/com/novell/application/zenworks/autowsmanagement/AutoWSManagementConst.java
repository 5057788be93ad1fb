/*
 * Holds shared constants for workstation import and removal: attribute and class names, numeric
 * codes for placement, naming and result states, default and limit values, message tokens and
 * property keys. It has no methods and no state that changes, and other classes read every field
 * as a static final value. The primitives and string literals here are compile-time constants, so
 * Java copies them into each class that uses them. A changed value therefore only takes effect in
 * callers that are recompiled.
 */
package com.novell.application.zenworks.autowsmanagement;

public class AutoWSManagementConst
{
	public final static int AUTOWS_PORT = 8039;

	// Policy Class Name
	public final static String	WS_IMPORT_POLICY_CLASS_NAME		= "zenwmWorkstationImport";
	public final static String	WS_REMOVAL_POLICY_CLASS_NAME	= "zenwmWorkstationRemoval";
	public final static String	WS_WORKSTATION_CLASS_NAME		= "Workstation";

	// Attribute names
	public final static String	ATT_WM_DISABLE_CREATE				= "WM:Disable Create";
	/**
	 * These names are used as literal strings, so their spaces, colons and capitals are part of
	 * the value, as with ATT_WM_DISABLE_CREATE just above.
	 */
	public final static String	ATT_WM_RELATIVE_TO					= "WM:Relative To";
	public final static String	ATT_WM_ABSOLUTE_PATH				= "WM:Absolute Path";
	public final static String	ATT_WM_RELATIVE_PATH				= "WM:Relative Path";
	public static final String	ATT_DM_ASSOCIATION					= "DM:Association";
	public final static String	ATT_WM_GROUP						= "WM:Workstation Group";
	public final static String	ATT_WM_PREFERRED_NETWORK_ADDRESS	= "WM:Preferred Network Address";
	public final static String	ATT_WM_WORKSTATION_NAME_STRING		= "WM:Workstation Name String";
	public final static String	ATT_WM_USER_DEFINED_STRING			= "WM:User Defined String";
	
	// Relative To
	public final static int		WM_RELATIVE_TO_ASSOCIATION			= 1;
	/**
	 * The relative-to codes are not declared in value order: user is 0, association 1, DN 2 and
	 * server 3. Code that indexes or range-checks them must rely on the numbers, not on the order
	 * of the lines here.
	 */
	public final static int		WM_RELATIVE_TO_DN					= 2;
	public final static int		WM_RELATIVE_TO_USER					= 0;
	public final static int		WM_RELATIVE_TO_SERVER				= 3;

	/**
	 * Address type codes; WM_DEFAULT_NETWORK_ADDRESS further down is also 0, the same value as
	 * WM_ADDRESS_IPX.
	 */
	public final static int		WM_ADDRESS_IPX						= 0;
	public final static int		WM_ADDRESS_IP						= 1;

	// The Default Name String
	public final static String	WM_DEFAULT_NAME						= "02";
	public final static String	WM_DEFAULT_NAME_WIN32				= "32";
	/**
	 * 'a' lies outside the digits '0' to '9' that the WM_NAME_ field codes below use, so it cannot
	 * collide with any of them.
	 */
	public final static char	WM_NAME_INVALID						= 'a';

	public final static int		WM_DEFAULT_NETWORK_ADDRESS			= 0;
	public final static String	WM_DEFAULT_USER_DEFINED				= "";

	/**
	 * The field codes are the ten consecutive characters '0' to '9', matching
	 * WM_TOTAL_NAME_FIELD_COUNTS of 10. Subtracting '0' turns a code into 0 to 9; for example,
	 * WM_NAME_IP_ADDRESS '9' minus '0' is 9, one below the count.
	 */
	public final static char	WM_NAME_USER						= '0';
	public final static char	WM_NAME_USER_CONTAINER				= '1';
	public final static char	WM_NAME_MAC_ADDRESS					= '2';
	public final static char	WM_NAME_COMPUTER					= '3';
	public final static char	WM_NAME_DNS							= '4';
	public final static char	WM_NAME_SERVER						= '5';
	public final static char	WM_NAME_OS							= '6';
	public final static char	WM_NAME_CPU							= '7';
	public final static char	WM_NAME_USER_DEFINED				= '8';
	public final static char	WM_NAME_IP_ADDRESS					= '9';
	public final static int		WM_TOTAL_NAME_FIELD_COUNTS			= 10;
	public final static String	SUBCLASS_OF_C_WIN95_POLICY			= "WIN95 Policy";
	public final static String	SUBCLASS_OF_C_WINNT_POLICY			= "WINNT Policy";

	public final static String	DM_DOS								= "DOS";
	public final static String	DM_WIN31							= "WIN31";
	public final static String	DM_WIN95							= "WIN95";
	public final static String	DM_WIN98							= "WIN98";
	public final static String	DM_WINNT							= "WINNT";
	public final static String	DM_WIN2000							= "WIN2000";

	public final static String	ATT_WM_REGISTRATION_INTERVAL		= "WM:Registration Interval";

	// Default Values
	public final static int		DEFAULT_LOGIN_TIMES					= 1;
	/**
	 * DEFAULT_LOGIN_TIMES, set just above to 1, sits at the low end of the 1 to 10 range. The
	 * interval bounds are in minutes, so 1440 is 24 hours and the default of 60 is one hour.
	 */
	public final static int		MIN_LOGIN_TIMES						= 1;
	public final static int		MAX_LOGIN_TIMES						= 10;
	public final static int		DEFAULT_INTERVAL_MINUTES			= 60;
	public final static int		MIN_INTERVAL_MINUTES				= 1;
	public final static int		MAX_INTERVAL_MINUTES				= 1440;
	public final static int		MAX_WORKSTATION_CN_LENGTH			= 60;

	// DM Action
	public final static int		DM_NO_POLICY						= -1;
	/**
	 * This first set of codes runs from -1 to 4, with DM_NO_POLICY as the only negative value.
	 */
	public final static int		DM_POLICY_OK						= 0;
	public final static int		DM_DISABLE_CREATE					= 1;
	public final static int		DM_CONTAINER_NOT_EXIST				= 2;
	public final static int		DM_NAME_NOT_APPLIED					= 3;
	public final static int		DM_CAN_NOT_ADD_TO_GROUP				= 4;
	/**
	 * A second set of codes starts here and runs from 0 to 8, overlapping the set above. For
	 * example, 0 is both DM_POLICY_OK and DM_NOT_CREATED, and 4 is both DM_CAN_NOT_ADD_TO_GROUP
	 * and DM_CREATED_ERR_RIGHTS, so a bare int cannot tell which set it came from.
	 */
	public static final int		DM_NOT_CREATED						= 0;
	public static final int		DM_CREATED							= 1;
	public static final int		DM_ALREADY_EXISTS					= 2;
	public static final int		DM_CREATED_ERR_PASSWORD				= 3;
	public static final int		DM_CREATED_ERR_RIGHTS				= 4;
	public static final int		DM_NO_ACCESS						= 5;
	public static final int		DM_INVALID_NAME						= 6;
	public static final int		DM_TOO_LONG							= 7;
	public static final int		DM_CANNOT_AUTHENTICATE				= 8;
	public static final String	ATT_NAME_USER						= "WM:NAME User";
	public static final String	ATT_NETWORK_ADDRESS					= "WM:Network Address";
	public static final String	ATT_WM_NAME_DNS						= "WM:NAME DNS";
	public static final String	ATT_WM_NAME_COMPUTER				= "WM:NAME Computer";
	public static final String	ATT_NAME_SERVER						= "WM:NAME Server";

	public static final String	ATT_NAME_OS							= "WM:NAME OS";
	public static final String	ATT_NAME_CPU						= "WM:NAME CPU";
	public static final String	ATT_USER_HISTORY					= "WM:User History";
	public static final String	ATT_LAST_REGISTERED_TIME			= "WM:Last Registered Time";
	public static final String	ATT_MAC_ADDRESS						= "zenwmMACAddress";
	public static final String	ATT_OPERATOR						= "Operator";
	public static final String	ATT_WM_WORKSTATION					= "WM:Workstation";
	public static final String	ATT_GROUP_MEMBERSHIP				= "Group Membership";
	public static final String	ATT_NAME_ACL						= "ACL";
	public static final String	ATT_SECURITY_EQUALS					= "Security Equals";

	// Zenworks Policy Attributes
	public static final String	ATT_ZENPOL_SERVER_TYPE				= "zenpolServerType";
	/**
	 * These names are single camel-case tokens beginning with zenwm, unlike the WM: names above,
	 * which contain spaces.
	 */
	public static final String	ATT_ABSOLUTE_PATH					= "zenwmAbsolutePath";
	public static final String	ATT_DISABLE_CREATE					= "zenwmDisableCreate";
	public static final String	ATT_RELATIVE_TO						= "zenwmRelativeTo";
	public static final String	ATT_RELATIVE_PATH					= "zenwmRelativePath";
	public static final String	ATT_USER_DEFINED_STRING				= "zenwmUserDefinedString";
	public static final String	ATT_WORKSTATION_NAME_STRING			= "zenwmWorkstationNameString";
	public static final String	ATT_WORKSTATION_GROUP				= "zenwmWorkstationGroup";
	public static final String	ATT_LOGIN_NUMBER					= "zenwmLoginNumber";
	public static final String	ATT_HOUR_LIMIT						= "zenwmSessionLimit";
	public static final String	ATT_ENABLE_PLATFORM					= "zenwmEnablePlatform";
	public static final String	ATT_MEMBER							= "Member";
	public static final String	ATT_EQUIVALENT_TO_ME				= "Equivalent To Me";

	// Default Values
	public static final boolean	DEFAULT_DISABLE_CREATE				= false;
	/**
	 * DEFAULT_RELATIVE_TO resolves to 3 through WM_RELATIVE_TO_SERVER, and
	 * DEFAULT_WORKSTATION_NAME_STRING resolves to "32" through WM_DEFAULT_NAME_WIN32. Changing
	 * either referenced constant changes these defaults as well.
	 */
	public static final int		DEFAULT_RELATIVE_TO					= WM_RELATIVE_TO_SERVER;
	public static final String	DEFAULT_ABSOLUTE_PATH				= "";
	public static final String	DEFAULT_RELATIVE_PATH				= "";
	public static final String	DEFAULT_WORKSTATION_GROUP			= "";
	public static final String	DEFAULT_WORKSTATION_NAME_STRING		= WM_DEFAULT_NAME_WIN32;
	public final static char	WM_RELATIVE_PATH_DOT				= '.';

	// Message Tokens
	public final static String	TOKEN_BEGIN							= "<TOKEN_BEGIN>";
	/**
	 * Each token's value is its own field name wrapped in angle brackets; for example, TOKEN_END
	 * is "<TOKEN_END>", so the value can be read straight off the name.
	 */
	public final static String	TOKEN_END							= "<TOKEN_END>";
	public final static String	TOKEN_NONE							= "<TOKEN_NONE>";
	public final static String	TOKEN_TREE_NAME						= "<TOKEN_TREE_NAME>";
	public final static String	TOKEN_REGISTERED_IN					= "<TOKEN_REGISTERED_IN>";
	public final static String	TOKEN_WS_OBJECT_RDN					= "<TOKEN_WS_OBJECT_RDN>";
	public final static String	TOKEN_WS_CREATED					= "<TOKEN_WS_CREATED>";
	public final static String	TOKEN_WS_NOT_CREATED				= "<TOKEN_WS_NOT_CREATED>";

	public final static String	TOKEN_OBJECT_SEARCH					= "<TOKEN_OBJECT_SEARCH>";
	public final static String	TOKEN_OBJECT_SEARCH_RESULTS			= "<TOKEN_OBJECT_SEARCH_RESULTS>";
	public final static String	TOKEN_OBJECT_FOUND					= "<TOKEN_OBJECT_FOUND>";
	public final static String	TOKEN_OBJECT_NOT_FOUND				= "<TOKEN_OBJECT_NOT_FOUND>";
	public final static String	TOKEN_OBJECT_RENAMED				= "<TOKEN_OBJECT_RENAMED>";

	/**
	 * DEFAULT_HOUR_LIMIT holds the same 10000 as DEFAULT_SESSION_LIMIT below.
	 */
	public static final int		DEFAULT_HOUR_LIMIT					= 10000;
	public static final int		DEFAULT_LOGIN_NUMBER				= 3;

	// Zenworks Policy Attributes
	public static final String	ATT_DAYS							= "zenwmDays";
	public static final String	ATT_CONTAINER						= "zenwmContainer";
	public static final String	ATT_SUBCONTAINER					= "zenwmSubContainer";
	public static final String	ATT_BEGIN_YEAR						= "zenwmBeginYear";
	public static final String	ATT_BEGIN_MONTH						= "zenwmBeginMonth";
	public static final String	ATT_BEGIN_DAY						= "zenwmBeginDay";
	public static final String	ATT_BEGIN_HOUR						= "zenwmBeginHour";
	public static final String	ATT_BEGIN_MINUTE					= "zenwmBeginMinute";
	public static final String	ATT_END_HOUR						= "zenwmEndHour";
	public static final String	ATT_END_MINUTE						= "zenwmEndMinute";
	public static final String	ATT_REPEAT_INTERVAL					= "zenwmRepeatInterval";

	/**
	 * This is the same string as ATT_HOUR_LIMIT above, so both constants name one attribute and
	 * comparing them with equals gives true.
	 */
	public static final String	ATT_SESSION_LIMIT					= "zenwmSessionLimit";

	// DefaultValues
	public static final int		DEFAULT_DAYS						= 60;
	public static final boolean	DEFAULT_SUBCONTAINER				= false;
	/**
	 * DEFAULT_DAYS is 60 and DEFAULT_REPEAT_INTERVAL is 7; these plain ints carry no unit, so the
	 * unit is set by the code that reads them.
	 */
	public static final int		DEFAULT_REMOVAL_DURATION			= 4;
	public static final int		DEFAULT_REPEAT_INTERVAL				= 7;
	public static final int		DEFAULT_SESSION_LIMIT				= 10000;

	public final static String	ATTR_ZEN_INV_SCAN_FILE_NAME			= "zeninvScanFileName";
	public final static String	ATTR_ZEN_INV_SCAN_FILE_PATH_COPY	= "zeninvScanFilePathCopy";
	public final static String	ATTR_ZEN_INV_MAC_ADDRESS			= "ZEN:INV MAC Address";
	public final static String	ATTR_WS_PATH						= "WM:WORKSTATION PATH";

	/**
	 * The delimiter is two characters long. Passed to String.split it becomes a regular expression
	 * in which '+' is a quantifier, so it would need escaping there, for example with
	 * Pattern.quote(DM_DELIMITER).
	 */
	public static final String	DM_DELIMITER						= "++";

	/**
	 * These key strings differ in case: all are lower case except noIPXcompare, so a
	 * case-sensitive lookup needs that exact spelling.
	 */
	public static final String	PROP_NOAUTHENTICATE					= "noauthenticate";
	public static final String	PROP_REMOVENOW						= "removenow";
	public static final String	PROP_REMOVEFAST						= "removefast";
	public static final String	PROP_LOGLEVEL						= "loglevel";
	public static final String	PROP_LOGFILE						= "logfile";
	public static final String	PROP_LOGFILELEVEL					= "logfilelevel";
	public static final String	PROP_REFRESH						= "refresh";
	public static final String	PROP_NOCOLONS						= "nocolons";
	public static final String	PROP_NOIPXCOMPARE					= "noIPXcompare";

}
