/*
 * Default English text and layout values for a login policy administration snap-in: vendor
 * identification, shared button captions, error and confirmation messages, and labels for its
 * identification, rules, rule dialog, sequence dialog and temporary login sequence pages. Besides
 * Strings, the single ListResourceBundle table holds two Integer sizes and a java.awt.Font, so
 * readers of those keys must use getObject. The class is final and cannot be extended, so a
 * localized version would be its own ListResourceBundle named with a locale suffix.
 */
package com.novell.admin.bm.resources;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Supporting resource for ConsoleOne LPO snapin application *
 */
public final class LpoResourceBundle extends ListResourceBundle {

	/**
	 * Returns the table itself. ListResourceBundle reads it on the first lookup and builds its key
	 * map from it, failing with NullPointerException if any row has a null key or value.
	 */
	public Object[][] getContents() {
		// BUTTON_WIDTH and BUTTON_HEIGHT come back as Integer 84 and 24, and DIALOG_FONT as a bold
		// 12-point font of the logical family Dialog. The Font is built once when the class
		// initializes, and the same instance is returned on every getObject("DIALOG_FONT").
		return contents;
	}

	/**
	 * Several messages are fragments meant to be joined around an object name.
	 * RULES_CONTAINER_ERR_1 ends with a space and RULES_CONTAINER_ERR_2 starts with a period,
	 * giving "...access object NAME. Those rights...". The duplicate ACL texts open and close a
	 * single quote the same way, as in RULES_DUPLICATE_ACL_METHOD_ERR_1, then the name, then
	 * RULES_DUPLICATE_ACL_ERR. Keep those edge characters when rewording. ID_PAGE_NAME here is
	 * "Name:", unlike the same key in BorderManagerResourceBundle, because each bundle has its own
	 * key space.
	 */
	static final private Object[][] contents = {
		{"SNAPIN_NAME","Acme Software BorderManager Login Policy Snapin"},
		{"SNAPIN_DESCRIPTION","This is Acme Software's Login Policy snapin."},
		{"SNAPIN_VENDOR_COPYRIGHT","Copyright (c) 1999-2000 Acme Software.  All Rights Reserved."},
		{"SNAPIN_VENDOR_NAME","Acme Software"},
		{"SNAPIN_VENDOR_ADDRESS","100 Sample Street, Exampletown"},
		{"SNAPIN_VENDOR_SUPPORT_URL","www.vendor.example/products/ConsoleOne"},
		{"SNAPIN_VENDOR_SUPPORT_PHONE", "(000) 000-0000"},

		{"ADD", "Add..."},
		{"MODIFY","Modify..."},
		{"DELETE","Delete"},
		{"OKAY","OK"},
		{"CANCEL","Cancel"},
		{"HELP","Help"},

		{"BROWSE","Browse"},
		{"MOVE_UP","Move Up"},
		{"MOVE_DOWN","Move Down"},
		{"CLOSE","Close"},
		{"CREATE","Create"},
		{"DEFINE_ADDITIONAL_P","Define Additional Properties"},

		{"ERROR","Error"},
		{"DATA_NOT_SAVED", "Some data may not have been saved correctly."},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid."},
		{"LOGIN_FAILED", "Login Failed"},

		{"CONFIRMATION", "Confirmation"},
		{"SAVE_QUESTION","Do you want to save a change?"},
		{"DAYS","day(s)"},
		{"MINUTES","minute(s)"},

		{"LPO_SNAPIN_NAME", "Login Policy Snapin"},
		{"LPO_SNAPIN_CREATOR_DESCRIPTION", "Creates the Login Policy Object"},
		{"LPO_SERVICE_SNAPIN_NAME", "Service Snapin Listener"},
		{"LPO_SERVICE_SNAPIN_DESCRIPTION", "Service Snapin Listener for Login Policy Object"},

		{"ID_PAGE_TAB","General"},
		{"ID_PAGE_MENU","Identification"},
		{"ID_PAGE_NAME","Name:"},
		{"ID_PAGE_DESCRIPTION","Identification Page for Login Policy Object"},
		{"ID_PAGE_DESCRIPTION_LABEL","&Description"},

		{"RULES_PAGE_TAB","Rules"},
		{"RULES_PAGE_MENU","Rules"},
		{"RULES_PAGE_NAME","Rules"},
		{"RULES_PAGE_DESCRIPTION","Rules Page for Login Policy Object"},
		{"RULES_TABLE_COL1", "Service"},
		{"RULES_TABLE_COL2", "User List Description"},
		{"RULES_LOGIN_SEQUENCE_TITLE", "Login Sequence"},
		{"RULES_LOGIN_SEQUENCE_COL1", "Sequence"},
		{"RULES_LOGIN_SEQUENCE_COL2", "Enforcement"},
		{"RULES_ALLOW_TEMP_CHECK_LB", "Allow administrator(s) to enable temporary login sequence window."},
		{"RULES_TEMPORARY_SEQUENCE_LB", "Temporary Sequence"},
		{"RULES_TEMPORARY_SEQUENCE_TITLE", "Temporary Login Sequence"},
		{"RULES_SERVICE_ID_VPN", "VPN"},
		{"RULES_SERVICE_ID_SOCKS", "SOCKS"},
		{"RULES_SERVICE_ID_PROXY", "PROXY"},
		{"RULES_RULE_DISABLED", "[DISABLED]"},
		{"RULES_EMPTY_RULE_LIST_ERR", "Rules must be specified in order for BorderManager services to login properly.  To continue without specifying rules, press Yes.  To return to configuration, press No."},
		{"RULES_EMPTY_RULE_LIST_ERR_TITLE", "Empty Rule List"},
		{"RULES_CONTAINER_ERR_TITLE", "Container Error"},
		{"RULES_CONTAINER_ERR_1", "The Login Policy object you have selected does not have the appropriate rights to access object "},
		{"RULES_CONTAINER_ERR_2", ". Those rights will be given to all objects within this container."},
		{"RULES_DUPLICATE_ACL_ERR_TITLE", "Duplicate ACL"},
		{"RULES_DUPLICATE_ACL_METHOD_ERR_1", "An ACL already exists on container '"},
		{"RULES_DUPLICATE_ACL_ERR", "' for the Login Policy object selected. Please update the existing ACL with the appropriate rights."},
		{"RULES_DUPLICATE_ACL_USER_ERR_1", "An ACL already exists on object '"},

		{"RULES_DLG_TITLE", "Login Rule Configuration"},
		{"RULES_DLG_ENABLE_CHECK_LB", "Enabled"},
		{"RULES_DLG_SERVICE_NAME_LB", "Service Object Name:"},
		{"RULES_DLG_USER_LIST_TITLE", "User List"},
		{"RULES_DLG_SEQUENCES_TITLE", "Sequences"},
		{"RULES_DLG_DESCRIPTION_LB", "Description:"},
		{"RULES_DLG_TABLE_COL1", "Users, Containers and Groups"},
		{"RULES_DLG_SEQ_TABLE_COL1", "Sequence"},
		{"RULES_DLG_SEQ_TABLE_COL2", "Enforcement"},
		{"RULES_DLG_DUPLICATE_SEQ_ERR_TITLE", "Duplicate Sequence"},
		{"RULES_DLG_DUPLICATE_SEQ_ERR", "This sequence already exists. Please select another."},
		{"RULES_DLG_EMPTY_USERS_ERR_TITLE", "Empty User List"},
		{"RULES_DLG_EMPTY_USERS_ERR", "At least one entry must be contained in the user list before saving."},
		{"RULES_DLG_EMPTY_USER_LB_ERR_TITLE", "Empty User Label"},
		{"RULES_DLG_EMPTY_USER_LB_ERR", "A description of the user list must be provided before saving."},
		{"RULES_DLG_EMPTY_METHODS_ERR_TITLE", "Empty Method List"},
		{"RULES_DLG_EMPTY_METHODS_ERR", "At least one entry must be contained in the methods list before saving."},

		{"RULES_SEQ_DLG_TITLE", "Configure Login Sequence"},
		{"RULES_SEQ_DLG_SEQUENCE_LB", "Sequence:"},
		{"RULES_SEQ_DLG_MANDATORY_RADIO_LB", "Mandatory"},
		{"RULES_SEQ_DLG_ACCEPTABLE_RADIO_LB", "Acceptable"},

		{"USER_TEMP_LOG_PAGE_TAB","Temporary Login Sequence"},
		{"USER_TEMP_LOG_PAGE_MENU","Temporary Login Sequence"},
		{"USER_TEMP_LOG_PAGE_NAME","Temporary Login Sequence"},
		{"USER_TEMP_LOG_PAGE_DESCRIPTION","Temporary Login Sequence Page for User Object"},
		{"USER_TEMP_LOG_MAY_USE_CHECK_FOR_LB", "May use temporary login sequence for next:"},
		{"USER_TEMP_LOG_DAYS_FOR_LB", "day(s)"},
		{"USER_TEMP_LOG_MAY_USE_CHECK_UNTIL_LB", "May use temporary login sequence until:"},

		{"BUTTON_WIDTH",new Integer(84)},
		{"BUTTON_HEIGHT",new Integer(24)},
		{"DIALOG_FONT",new Font("Dialog",Font.BOLD,12)},

		{"OP_SUCCESS", "The operation is successful."}
	};
}
