/*
 * Supplies the English text, sizes and dialog font for the user-object snap-ins: the create
 * snap-in, the New User dialog, and the Identification, Environment, Password Restrictions,
 * Intruder Lockout and Rights pages. The values sit in one static two-column table of key and
 * value pairs, grouped by the screen that uses them. Callers look values up by key through the
 * standard ResourceBundle methods rather than reading the table. Lookup of a key not in the table
 * throws MissingResourceException.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Lookup goes through ListResourceBundle, which reads the pairs from getContents the first time a
 * key is requested and keeps them in its own table. When the bundle is loaded with
 * ResourceBundle.getBundle, a subclass whose name carries a locale suffix would be searched first,
 * with this class as the fallback for keys it lacks.
 */
public class UserResourceBundle
	extends ListResourceBundle
{
	/**
	 * Each row holds a String key in column zero and its value in column one. Most values are
	 * Strings, but RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integers and
	 * DIALOG_FONT holds a Font. Those four must be read with getObject and cast, because getString
	 * throws ClassCastException on a non-String value. When a key appears twice, the later row
	 * replaces the earlier one in the lookup table. For example, LAST_NAME is given first as "Last
	 * Name:" and again on the Identification page as "La&st name:", so every lookup of LAST_NAME
	 * yields "La&st name:". CREATE also appears twice, but both rows hold "Create", so either row
	 * gives the same text. Java escapes shape some messages: \n breaks a message onto a new line,
	 * and \\ gives the single backslash shown in ILLEGAL_DIRECTORY_NAME. CRT_SNAPIN_MNEMONIC "U"
	 * matches the letter that follows & in CRT_SNAPIN_LABEL. The Font value is built once, when
	 * the class is initialized.
	 */
	private static final Object[][]	contents = {
        {"CANCEL",					"Cancel"},
        {"CLOSE",					"Close"},
        {"CREATE",					"Create"},
        {"DEFINE_ADDITIONAL_P",		"Define Additional Properties"},
        {"HELP",					"Help"},
        {"OK",						"OK"},

        {"ERROR",					"Error"},
        {"DATA_NOT_SAVED",			"Some data may not have been saved correctly."},    
        {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},

		{"LOGIN_FAILED",			"Login Failed"},

		// Create Snapin
        {"CRT_SNAPIN_LABEL",		"&User..."},
		{"CRT_SNAPIN_TOOLTIP",		"New User"},
        {"CRT_SNAPIN_NAME",			"Create User"},
        {"CRT_SNAPIN_DESC",			"Creates the user"},
        {"CRT_SNAPIN_MNEMONIC",		"U"},
		{"CRT_SNAPIN_RIGHTS",		"Unable to create the object. You must have add rights to create the object."},
		
		// Create User Dialog
		{"CREATE_USER_TITLE",		"New User"},
		{"LOGIN_NAME",				"Login Name:"},
		{"LAST_NAME",				"Last Name:"},
		{"UNIQUE_ID",				"Unique &ID:"},
		{"USE_TEMPLATE",			"&Use template:"},
		{"TEMPLATE_NOT_FOUND",		"Template entered does not exist."},
		{"NOT_A_TEMPLATE",			"Object entered is not a valid Template object."},
		{"CREATE_HOME_DIR",			"C&reate Home Directory:"},
		{"DIRECTORY_NAME",			"Dir&ectory Name:"},	
		{"ILLEGAL_DIRECTORY_NAME",	"A directory cannot contain any of the following characters:\n/ \\ : * ? \" < > |"},
		{"INVALID_CON_FOR_USER",    "Unable to create object. A user object can only be created in an Organization or Organizational Unit container."},
		{"CRT_USER_FAIL",			"The user object creation failed." },
		{"CRT_USER_DLG_FAIL",		"The application cannot launch the New User dialog." },
		{"OBJ_ALREADY_EXISTS",      "An object with that name already exists. Please try a different name."},
        {"CANCEL_AUTHENTICATION",   "Canceling the Create Authentication Secrets dialog will not create the authentication secrets required for the user to login with an NDS password. Are you sure you want to continue?"},
		{"UNABLE_TO_APPLY_TEMPLATE","Unable to apply the selected Template to the new User object." },
		{"UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE","Unable to add the newly created object to the 'Members of Template' attribute of the selected template." },
		{"UNABLE_TO_CREATE_HOME_DIRECTORY", "Unable to create the Home Directory on the File System" },
		{"CREATE_WITHOUT_PASSWORD","Pr&ompt user on first login"}, 
		{"PROMPT_FOR_PASSWORD","&Prompt during creation"}, 
        {"PASSWORD_OPTIONS", "&Assign NDS Password"},
		{"CRT_USER_VETOED","Creation of the password attributes were vetoed."},
		{"CREATE_NSOBJ_VETOED","Creation of the Object was vetoed."},
		{"ASSIGN_PASSWORD_UNCHECKED","If you deselect this option, the user object will be created without  an NDS password and the user won't be able to log in unless you set up an alternative (non-NDS) means of authentication, such as a simple NMAS password. \n\nOr, you can create the user object now without an NDS password and set the NDS password later."},

		// Identification page
		{"ID_PAGE_TAB",				"General"},
		{"ID_PAGE_MENU",			"Identification"},
		{"ID_PAGE_NAME",			"Identification"},
		{"ID_PAGE_DESCRIPTION",		"Identification Page for User Object"},
		{"GIVEN_NAME",				"&Given name:"},
		{"LAST_NAME",				"La&st name:"},
		{"FULL_NAME",				"F&ull name:"},
		{"QUALIFIER",				"&Qualifier:"},
		{"MIDDLE_INITIAL",			"&Middle initial:"},
		{"OTHER_NAME",				"Other &name:"},
		{"TITLE",					"T&itle:"},
		{"LOCATION",				"&Location:"},
		{"DEPARTMENT",				"Depa&rtment:"},
		{"TELEPHONE",				"&Telephone:"},
		{"FAX_NUMBER",				"&Fax Number:"},
		{"DESCRIPTION",				"&Description:"},
		{"NO_LAST_NAME",			"Last name is a mandatory attribute and must have a value."},
		{"DESCRIPTION_PROTOTYPE_STRING",	"Description prototype string value"},
	
		// Environment page
		{"ENVIRONMENT_PAGE_TAB",						"General"},
		{"ENVIRONMENT_PAGE_MENU",						"Environment"},
		{"ENVIRONMENT_PAGE_NAME",						"Environment"},
		{"ENVIRONMENT_PAGE_DESCRIPTION",				"Environment Page for User Object"},
		{"LANGUAGE",									"&Language:"},
		{"NETWORK_ADDRESS",								"&Network address:"},
		{"DEFAULT_SERVER",								"&Default server:"},
		{"HOME_DIRECTORY",								"Home Directory:"},
		{"VOLUME",										"&Volume:"},
		{"PATH",										"Pa&th:"},
		{"EMAIL_ADDRESS",								"&E-Mail Address:"},
		{"INVALID_DEFAULT_SERVER",						"The default server is not valid.\nPlease re-enter or select a valid server object."},
		{"INVALID_VOLUME",								"The volume entered is not valid.\nPlease re-enter or select a valid volume object."},
		{"INVALID_VOLUME_EMPTY",						"The Volume field must be filled in."},
	
		// Password restrictions page
		{"PASSWORD_RESTRICTIONS_PAGE_TAB",				"Restrictions"},
		{"PASSWORD_RESTRICTIONS_PAGE_MENU",				"Password Restrictions"},
		{"PASSWORD_RESTRICTIONS_PAGE_NAME",				"Password Restrictions"},
		{"PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION",		"Password Restrictions Page for User Object"},
		{"ALLOW_CHANGE",								"Allow u&ser to change password"},
		{"REQUIRE_PASSWORD",							"&Require a password"},
		{"MINIMUM_LENGTH",								"&Minimum password length"},
		{"FORCE_PASSWORD_CHANGES",						"&Force periodic password changes"},
		{"DAYS_BETWEEN_PASSWORD_CHANGES",				"&Days between forced changes:"},
		{"DATE_PASSWORD_EXPIRES",						"Date and time password &expires:"},
		{"REQUIRE_UNIQUE_PASSWORD",						"Require &unique passwords"},
		{"LIMIT_GRACE_LOGINS",							"&Limit grace logins"},
		{"GRACE_LOGINS_ALLOWED",						"&Grace logins allowed:"},
		{"REMAINING_GRACE_LOGINS",						"Remai&ning grace logins:"},
		{"CHANGE_PASSWORD",								"Change Pass&word..."},
		{"CHANGE_PASSWORD_TITLE",						"Change Password Confirm"},
		{"CHANGE_PASSWORD_FAILED",						"An error occured while attempting to change the password."},
		{"INVALID_DATE_OR_TIME",						"The time or date entered is not valid."},
		{"PASSWORD_MINIMUM_LENGTH_CHANGED",				"You have changed the minimum password length. This must be saved before the password can be changed."},
		
		// Intruder lockout page
		{"INTRUDER_LOCKOUT_PAGE_TAB",					"Restrictions"},
		{"INTRUDER_LOCKOUT_PAGE_MENU",					"Intruder Lockout"},
		{"INTRUDER_LOCKOUT_PAGE_NAME",					"Intruder Lockout"},
		{"INTRUDER_LOCKOUT_PAGE_DESCRIPTION",			"Intruder Lockout Page for User Object"},
		{"ACCOUNT_LOCKED",								"A&ccount locked"},
		{"LOGIN_COUNT",									"Incorrect login count:"},
		{"RESET_TIME",									"Account reset time:"},
		{"INTRUDER_ADDRESS",							"Last intruder address:"},

		// Rights page
		{"RIGHTS_PAGE_TAB",								"Rights"},
		{"RIGHTS_PAGE_MENU",							"Rights"},
		{"RIGHTS_PAGE_NAME",							"Rights"},
		{"RIGHTS_PAGE_DESCRIPTION",						"Rights Page for User Object"},
		{"VOLUMES",										"Volumes"},
		{"FIND",										"Find"},
		{"SHOW",										"Show"},
		{"HIDE",										"Hide"},
		{"FILES_AND_DIR",								"Files and Directories"},
		{"TYPE",										"Type"},
		{"VOLUME_NAME",									"Volume Name"},
		{"FILE_OR_DIR_NAME",							"File or Directory Name"},
		{"RIGHTS",										"Rights"},
		{"SUPERVISOR",									"Supervisor"},
		{"CREATE",										"Create"},
		{"FILE_SCAN",									"File Scan"},
		{"READ",										"Read"},
		{"ERASE",										"Erase"},
		{"ACCESS_CONTROL",								"Access Control"},
		{"WRITE",										"Write"},
		{"MODIFY",										"Modify"},
		{"EFFECTIVE_RIGHTS",							"Effective Rights"},

		{"RIGHT_PANEL_WIDTH",							new Integer(350)},
		{"RIGHT_PANEL_HEIGHT",							new Integer(20)},
		{"DESCRIPTION_HEIGHT",							new Integer(50)},
		{"DIALOG_FONT",									new Font("Dialog", Font.BOLD, 12)},
		{"OP_SUCCESS",									"The operation is successful."},
        {"REMAIN_LARGER_ALLOWED",                       "The remaining grace logins cannot be larger than grace logins allowed."}
	};
	
	/**
	 * ListResourceBundle calls this hook to get the key and value pairs when it fills its lookup
	 * table.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself, not a copy. Because the bundle builds its lookup
		// table only once, changes made to this array after the first lookup would not reach later
		// getString or getObject calls on that bundle.
		return contents;
	}
	
}
