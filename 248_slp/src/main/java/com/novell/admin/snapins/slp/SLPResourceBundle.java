/*
 * Supplies the user-interface text and default values for the SLP administration snap-ins as one
 * Java resource bundle. Callers ask the bundle for a key, and the standard ListResourceBundle
 * lookup finds it in the two-column table that getContents hands over. Most values are display
 * strings, but a few are arrays or Integer objects. The caller must fetch each value with the
 * accessor that matches its type. The class keeps no state beyond that static table.
 */
package com.novell.admin.snapins.slp;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle subclass it can be found by ResourceBundle.getBundle under this class's
 * fully qualified name. Locale-specific variants would be sibling classes whose names add a locale
 * suffix and that supply the same keys.
 */
public class SLPResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when a bundle instance first needs its lookup map. It reads
	 * each row as a key in column zero and a value in column one. Keys are exact, case-sensitive
	 * strings, including the ones with spaces such as "SLP Hour Up".
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned itself, not a copy. A caller that changed its rows
		// would change what later bundle instances load.
		return contents;
	}
	
	/**
	 * Values are not all strings. "SLP VERSIONS" holds a String[], so it must be read with
	 * getStringArray. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects, so they must be read with
	 * getObject and a cast. Calling getString on any of these three throws ClassCastException. The
	 * numeric defaults from Cache_Use_Limit through Use_Broadcast are stored as strings, so
	 * callers parse them themselves. Keys mapped to "" such as DA_LIFETIME are still found and
	 * return an empty string rather than throwing MissingResourceException. Entries with {0} leave
	 * a placeholder for the caller to fill in. The last rows give the descriptive details of the
	 * snap-in collection.
	 */
	static final private Object[][] contents = 
	{	//  LOCALIZE THE REST OF THIS LIST
		{"OK","OK"},
		{"CANCEL","Cancel"},
		{"ERROR","Error"},
		{"ADDBUTTON","A&dd"},
		{"DELETEBUTTON","De&lete"},
		{"EDITBUTTON","&Edit"},
		{"CLEARBUTTON","&Clear"},
		{"SLP BROWSEBUTTON","&Browse"},
		{"SLP Hour Up","Hour Up"},
		{"SLP Hour Down","Hour Down"},
		{"PROPERTIESBUTTON","&Properties"},
		{"CONFIG_PAGE_TAB","Configuration"},
		{"CONFIG_PAGE_MENU","Scope Configuration"},
		{"SLP_PAGE_TAB","SLP"},
		{"SLP_PAGE_MENU","SLP Directory Agent"},
		{"SERVER_DA_SNAPIN_DESC","Specify Directory Agent"},
		{"SLP_DIRECTORY_AGENT","SLP Directory Agent"},
		{"DIRECTORY_AGENT","&Directory Agent:"},
		{"DA_PLATFORM","DA Platform:"},
		{"DA_NW_PLATFORM","Netware"},
		{"DA_NT_PLATFORM","Windows NT"},
		{"DA_CREATOR_SNAPIN_NAME","SLP DA Creator snapin"},
		{"DA_CREATION_ERROR", "An error occured while trying to create the DA object."},
		{"DA_CONFIG_SNAPIN_DESC","Directory Agent Configuration"},
		{"DA_STATUS_DOWN","Status:  DOWN"},
		{"DA_STATUS_UP","Status:  UP"},
		{"DA_STATUS_RESET","Status:  RESET"},
		{"CONFIG_VERSION_LABEL","Configuration Version: {0}"},
		{"DA_SERVER","Host Server"},
		{"DA_CACHE_PARAMS","Service Cache"},
		{"DA_CACHE_LIMIT","&Use Limit:\n%"},
		{"DA_PURGE_HOUR","Directory Purge Start Time"},
		{"DA_PURGE_INTERVAL","Refresh &Interval:\nminutes"},
		{"DA_TIMERS","Timers"},
		{"DA_LIFETIME",""},
		{"DA_LIFETIME_PRE","&Lifetime Minimum"},
		{"DA_LIFETIME_POST","sec."},
		{"DA_ADVERTISE",""},
		{"DA_ADVERTISE_PRE","DA Ad&vertise"},
		{"DA_ADVERTISE_POST","min."},
		{"DA_PRIVATE_MODE","Pri&vate Mode"},
		{"DA_IDLECONNECT",""},
		{"DA_IDLECONNECT_PRE","TCP I&dle Connection"},
		{"DA_IDLECONNECT_POST","min."},
		{"DA_USE_BROADCAST","Use &Broadcast"},
		{"DA_MAX_TRANSPORT",""},
		{"DA_MAX_TRANSPORT_PRE","&Maximum Transmission Units"},
		{"DA_MAX_TRANSPORT_POST","Bytes"},
		{"DA_MULTICAST_RADIUS","Multicast &Radius"},
		{"DA_MORE_PARAMS","Additional &Parameters"},
		{"PROXY_PAGE_MENU","Proxy"},
		{"SU_PROXY_SNAPIN_DESC","Scope Unit Proxies"},
		{"SU_PROXY_LABEL","Scope Authority"},
		{"SU_ADD_PROXY","&New Scope Authority:"},
		{"DA_PARAMS_TITLE","Additional Parameters for {0}"},
		{"DA_PARAMS_LABEL","Additional Parameters"},
		{"DA_PARAM_NAME","Name:"},
		{"DA_PARAM_VALUE","Value:"},
		{"ADD_PARAMS_DIALOG","Additional parameters for {0}"},
		{"SU_PAGE_TAB","SLP Scope Units"},
		{"SU_PAGE_MENU","SLP Scope Units"},
		{"DA_SU_SNAPIN_DESC","Specify SLP Scope Units"},
		{"DA_SCOPE_UNITS","&Serviced Scope Units"},
		{"SU_CONFIG_SNAPIN_DESC","Scope Unit Configuration"},
		{"SU_NAME","Scope &Name:"},
		{"SU_UNSCOPED","&Unscoped"},
		{"SU_TYPES","Service &Types:"},
		{"SU_SERVICED_BY","Serviced &By:"},
		{"FILTER_PAGE_TAB",""},
		{"FILTER_PAGE_MENU","Filters"},
		{"SU_FILTER_SNAPIN_DESC","Scope Unit Filtering"},
		{"SU_REGISTRATION_FILTER","Re&gistration"},
		{"SU_RESPONSE_FILTER","Re&sponse"},
		{"SU_DIRECTORY_FILTER","D&irectory"},
		{"SU_TYPE_LABEL","Type"},
		{"SU_ADDRESS_LABEL","Address"},
		{"SU_URL_LABEL","URL"},
		{"SU_LIFETIME_LABEL","Lifetime"},
		{"SU_INCLUDEBUTTON","&Include"},
		{"SU_EXCLUDEBUTTON","&Exclude"},
		{"TYPE_FILTER","&Type"},
		{"ADDRESS_FILTER","&Address"},
		{"LIFETIME_FILTER","&Lifetime"},
		{"URL_FILTER","&URL"},
		{"SLP DeleteServerResure","Do You Want To Delete the Selected Item(s)?"},
		{"SLP DeleteServerTitle","Delete Confirmation"},
		{"VERSION_PAGE_MENU", "Versions"},
		{"SU_VERSION_SNAPIN_DESC","Scope Unit Supported Version"},
		{"SU_VERSION_LABEL","SLP Versions Supported"},
		{"SU_ADD_VERSION","New version"},
		{"SERVICE_CANT_CREATE","Please use a DA application to create a DA Service object."},
		{"SERVICE_CREATOR_SNAPIN_NAME","SLP Service Creator snapin"},		
		{"SERVICE_CONFIG_SNAPIN_DESC","SLP Service Configuration"},
		{"SERVICE_TYPE","Type:"},
		{"SERVICE_LANGUAGE","Language:"},
		{"SERVICE_LIFETIME","Lifetime"},
		{"SERVICE_STATIC","&Static          "},
		{"SERVICE_MINUTES","minutes"},
		{"SERVICE_URL","&URL"},
		{"SERVICE_ATTRIBUTE","&Attribute"},		
		{"BAD_DIRECTIVE", "A filter expression must begin with either \"INCLUDE\" or \"EXCLUDE\"."},		
		{"UNEXPECTED_CHARACTER", "An unexpected character was found."},
		{"BADLY_FORMED_ADDRESS","An incorrectly formatted IP address was found."},
		{"BAD_CHAR_IN_ADDRESS","The IP address contains an invalid character."},
		{"BAD_ADDRESS_COMPONENT","The numbers in an IP address must be between 0 and 255."},
		{"BAD_SUBNET_MASK", "When expressed as a bit count, the subnet mask may not be greater than 32."}, 
		{"MISSING_RIGHT_PAREN","The filter expression is missing a closing parenthesis."},
		{"BAD_WILDCARD_POSITION", "Wildcard characters are only allowed at the beginning or end of the field."},
		{"BAD_LIFETIME", "Lifetime must be a number between 1 and 65,535."},
		{"BAD_ESCAPE_SEQUENCE","A single backslash character is not allowed. Use two consecutive backslashes to insert a single backslash in this field."},
		{"UNESCAPED_PARENTHESIS","A parenthesis in this field must be preceded by a single backslash."},
		{"UNESCAPED_WILDCARD","Wildcard characters are only allowed at the beginning or end of the field." +
					"If you wish to enter an asterisk (*) in this field, precede it with a single backslash."},
		{"INVALID_OPERATION","The filter operation was not recognized."},
		{"INVALID_OPERATOR","Invalid comparison operator for this operation."},
		{"SLP VERSIONS",new String[]{"v1.0","v2.0"}},
		{"TEXT_WIDTH",new Integer(350)},
		{"TEXT_HEIGHT",new Integer(20)},
		{"Cache_Use_Limit", "100"},
		{"Cache_Refresh_Interval", "360"},
		{"Max_Transport_Unit", "1400"},
		{"Multicast_Radius", "32"},
		{"Lifetime_Min", "60"},
		{"DA_Advert", "180"},
		{"Idle_Connect", "5"},
		{"Use_Broadcast", "0"},

		{"Snapin-Collection-Name",              "Service Location Protocol Snapins"}, //  LOCALIZE THE REST OF THIS LIST
		{"Snapin-Collection-Description",       "Snapins for managing SLP Direcotory Agents"},
		{"Snapin-Collection-Copyright",         "Copyright (c) 2000 Example Vendor Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name",       "Example Vendor Corp."},
		{"Snapin-Collection-Vendor-Address",    "100 Example Road, Sampletown, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/products"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};
	}
