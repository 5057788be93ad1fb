/*
 * Collects string constants for the workstation-image snap-ins: a help folder name, directory
 * attribute names, directory object class names, a version string and two delimiters. Each value
 * is the exact text of a name, so editing a value changes the name asked for wherever the constant
 * is used. The Java identifiers do not always mirror the value they hold, so go by the string, not
 * the identifier.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zenimgworkstationimage;

public class
ZENImgWorkstationImageConst
{    

    public static final String  HELP_DIR =
        						"Novell_Zenworks";
				
	// LDAP Attributes
	public static final String	ATT_NETWORK_ADDRESS				= "WM:Network Address";
	
	public static final String	ATT_USER_HISTORY				= "WM:User History";
	/**
	 * The identifier says LAST_USER, but the stored text is WM:NAME User; the same holds for
	 * ATT_LAST_SERVER, which holds WM:NAME Server.
	 */
	public static final String	ATT_LAST_USER					= "WM:NAME User";	
	public static final String	ATT_LAST_SERVER					= "WM:NAME Server";
	public static final String	ATT_LAST_REGISTERED_TIME		= "WM:Last Registered Time";
	
	public static final String	ATT_WM_WORKSTATION_PATH			= "WM:Workstation Path";							
	public static final String	WM_NAME_VERSION					= "1";
	/**
	 * This delimiter is two characters long, so anything that splits on it has to match the full
	 * pair, not a single plus sign.
	 */
	public static final String	DM_DELIMITER					= "++";
	
	// Distinguished Name Delimiters of NDS objects
	public static final String  DN_SEPARATOR    				= ".";
	/**
	 * Same character that separates the WM prefix from the rest of each ATT_ attribute name above.
	 */
	public static final String  DM_COLON        				= ":";

	// Objects
	public static final String	C_WORKSTATION_IMAGE				= "zenimgWorkstationImage";
	
	/**
	 * Object class names; C_ORGANIZATIONAL_UNIT contains a space, and only the zenimg classes
	 * share that prefix with the attribute names.
	 */
	public static final String	C_WORKSTATION_IMAGING_POLICY	= "zenimgWorkstationPolicy";
	public static final String	C_SERVER_IMAGING_POLICY			= "zenimgServerPolicy";
	public static final String  C_ORGANIZATION					= "Organization";
	public static final String  C_ORGANIZATIONAL_UNIT			= "Organizational Unit";
	
	// Workstation Imaging Server
	public static final String	A_ZEN_IMAGE 					= "zenimgImage";
	public static final String	A_ZEN_IMAGE_FLAGS				= "zenimgImageFlags";
	public static final String	A_ZEN_IMAGE_SELECTION  		    = "zenimgImageSelection";
	public static final String	A_ZEN_IMAGE_BASE				= "zenimgBase";
	public static final String	A_ZEN_IMAGE_DELTA 				= "zenimgDelta";
	public static final String	A_ZEN_IMAGE_ADD_ONS 		    = "zenimgAddons";
	public static final String	A_ZEN_IMAGE_UPLOAD_LOCATION		= "zenimgUploadLocation";
	public static final String	A_ZEN_IMAGE_IP_DHCP 			= "zenimgIPDHCP";
	public static final String	A_ZEN_IMAGE_IP_SUBNET 			= "zenimgIPSubnet";
	public static final String	A_ZEN_IMAGE_IP_GATEWAY		 	= "zenimgIPGateway";
	public static final String	A_ZEN_IMAGE_IP_DNS				= "zenimgIPDNS";
	public static final String 	A_ZEN_IMAGE_IP_ADDRESSES		= "zenimgIPAddresses";
	public static final String	A_ZEN_IMAGE_IP_ASSIGNED			= "zenimgIPAddressesAssigned";
	public static final String	A_ZEN_IMAGE_DOMAIN 				= "zenimgDomain";
	public static final String	A_ZEN_IMAGE_USE_DOMAIN			= "zenimgUseDomain";
	public static final String  A_ZEN_IMAGE_NETBIOS  			= "zenimgNetbios";
	public static final String	A_ZEN_IMAGE_HISTORY				= "zenimgHistory";
	public static final String  A_ZEN_IMAGE_HISTORY_BASE		= "zenimgHistoryBase";
	public static final String  A_ZEN_IMAGE_HISTORY_DELTA		= "zenimgHistoryDelta";
	/**
	 * The stored name ends in 2 while the constant's name does not.
	 */
	public static final String  A_ZEN_IMAGE_HISTORY_ADD_ONS		= "zenimgHistoryAddOns2";

	// Workstation Imaging Policy
	public static final String A_ZEN_IMAGE_FILESET				= "zenimgFileSet";
	public static final String A_ZEN_IMAGE_UPLOAD_PATHS			= "zenimgUploadPaths";
	public static final String A_ZEN_IMAGE_ALLOW_OVERWRITING	= "zenimgAllowOverwriting";
	/**
	 * Identifier and value disagree here and on the next line: FORCE_BASE_IMAGE holds
	 * zenimgForceBaseImageOnMatch, and RESTRICT_UPLOADS holds zenimgValidateUploadPath.
	 */
	public static final String A_ZEN_IMAGE_FORCE_BASE_IMAGE		= "zenimgForceBaseImageOnMatch";
	public static final String A_ZEN_IMAGE_RESTRICT_UPLOADS		= "zenimgValidateUploadPath";
	
}
