package com.novell.service.security.nmas;

/**
 * Class and attribute names in the directory schema used by the NMAS admin code.
 */
public class NMASSchema
{
	// Security Container

   // The name of the sass specific properties bag class.
   public static final String SAS_SECURITY_OBJECT = "SAS:Security";

   // The name of the property which stores the reference to the Login Method Container.
   public static final String SAS_LOGIN_METHOD_CONTAINER_DN = "SAS:Login Method Container DN";

   // The name of the property which stores the reference to the Default Login Policy.
   public static final String SAS_LOGIN_POLICY_DN = "SAS:Login Policy DN";

   // Name of the Security Container
   public static final String SAS_SECURITY_CONTAINER_NAME = "Security";

	// Login Method Container

   // The name of the login method container class.
   public static final String LOGIN_METHOD_CONTAINER_OBJECT = "SAS:Login Method Container";

	/**
	 * Naming attribute of the login method container.
	 */
	public static final String LOGIN_METHOD_CONTAINER_NAME_ATTRIB = "CN";

	// Login Methods

   // The name of the login method class.
   public static final String LOGIN_METHOD_OBJECT = "SAS:NMAS Login Method";

   // The name of the attribute containing the login method name.
   public static final String METHOD_NAME_ATTRIB = "CN";

	// The name of the attribute containing the method description.
	public static final String METHOD_DESCRIPTION = "Description";

   // The name of the attribute containing the login method vendor.
   public static final String METHOD_VENDOR = "SAS:Method Vendor";

	// This is the URL for vendor support
	public static final String METHOD_VENDOR_SUPPORT = "SAS:Vendor Support";

	// This is a String field that reflects the method grading for this module 
	public static final String METHOD_GRADE = "SAS:Method Grade";

	// This is the returned advisory grade of this plug in
	public static final String METHOD_ADVISORY_GRADE = "SAS:Advisory Method Grade";

   // The name of the attribute containing the login method identifier.
   public static final String METHOD_ID = "SAS:Method Identifier";

   // The name of the SAS client method WINNT data, if it exists.
   public static final String LOGIN_CLIENT_METHOD_WINNT = "SAS:Login Client Method WINNT";

   // The name of the SAS server method WINNT data, if it exists.
   public static final String LOGIN_SERVER_METHOD_WINNT = "SAS:Login Server Method WINNT";

   // The name of the SAS client method NetWare data, if it exists.
   public static final String LOGIN_CLIENT_METHOD_NETWARE = "SAS:Login Client Method NetWare";

   // The name of the SAS server method NetWare data, if it exists.
   public static final String LOGIN_SERVER_METHOD_NETWARE = "SAS:Login Server Method NetWare";

	// The name of the attribute containing the login method encryption type.
	public static final String ENCRYPTION_TYPE = "SAS:Encryption Type";

	// Login Secret

   // The name of the login secret class.
   public static final String LOGIN_CONFIGURATION = "SAS:Login Configuration";

   // The name of the attribute in the login secret class that contains the login information.
   public static final String LOGIN_CONFIGURATION_KEY = "SAS:Login Configuration Key";

   // The name of the login secret class.
   public static final String LOGIN_SECRET = "SAS:Login Configuration";

   // The name of the attribute in the login secret class that contains the login information.
   public static final String LOGIN_SECRET_KEY = "SAS:Login Configuration Key";

	// Login Policy

   // The name of the Login Policy class.
   public static final String LOGIN_POLICY_OBJECT = "SAS:Login Policy";

   // The name of the attribute in the Login Policy class which stores the name of the policy.
   public static final String LOGIN_POLICY_NAME_ATTRIB = "CN";

   // The name of the attribute in the Login Policy class which stores the DN of the Login Sequences for the Policy.
   public static final String LOGIN_SEQUENCE = "SAS:Login Sequence";

   // The name of the NMAS Security Options attribute 
   public static final String LOGIN_POLICY_NMAS_OPTIONS = "sasNMASProductOptions";

   // Attribute used to track Login Policy updates.
   public static final String LOGIN_POLICY_UPDATE_COUNTER = "SAS:Login Policy Update";

   // The name of the attribute in the Login Policy class which stores the DN to the default login policy for the tree.
   public static final String DEFAULT_LOGIN_SEQUENCE = "sasDefaultLoginSequence";

   // The name of the attribute in the Login Policy class which stores the description of the policy.
   public static final String LOGIN_POLICY_DESCRIPTION = "Description";

   // The name of the attribute in the Login Policy class which stores the private key for the policy.
   public static final String LOGIN_POLICY_PRIVATE_KEY = "Private Key";

   // The name of the attribute in the Login Policy class which stores the public key for the policy.
   public static final String LOGIN_POLICY_PUBLIC_KEY = "Public Key";

   // The name of the attribute in the Login Policy class which stores the boolean to state whether or not to allow the popup window for nds passwords.
   public static final String LOGIN_POLICY_ALLOW_NDS_PASSWORD = "SAS:Allow NDS Password Window";

   // The name of the attribute in the Login Sequence class which stores the list of credentials in the policy.
   public static final String LOGIN_POLICY_CREDENTIALS = "SAS:Policy Credentials";

   // The name of the attribute in the Login Policy class which stores the list of methods in the policy.
   public static final String LOGIN_POLICY_METHODS = "SAS:Policy Methods";

   // The name of the attribute in the Login Policy class which stores the the version number of the policy.
   public static final String LOGIN_POLICY_OBJECT_VERSION = "SAS:Policy Object Version";

   // The name of the attribute in the Login Policy class which stores the type of service which the policy references.
   public static final String LOGIN_POLICY_SERVICE_SUBTYPES = "SAS:Policy Service Subtypes";

   // The name of the attribute in the Login Policy class which stores the services which the policy references.
   public static final String LOGIN_POLICY_SERVICES = "SAS:Policy Services";

   // The name of the attribute in the Login Policy class which stores the users to which the policy applies.
   public static final String LOGIN_POLICY_USERS = "SAS:Policy Users";

	// Other Classes and Attributes

   // The name of the User class.
   public static final String USER_OBJECT = "User";
}
