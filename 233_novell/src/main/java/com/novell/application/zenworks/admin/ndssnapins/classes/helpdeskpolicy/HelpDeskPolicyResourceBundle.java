/*
 * Supplies the English text and one font for the help-desk policy pages as a ListResourceBundle:
 * getContents hands back a static table of key/value pairs that java.util.ResourceBundle searches
 * by key. Keys are grouped into shared button words, the information page, the configuration page,
 * the trouble-ticket configuration page and general messages. The information-page keys and
 * INVALID_ENTRY_ERROR are the same strings the panel and snapin request.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * If loaded through ResourceBundle.getBundle, a translation would be a class with this name plus a
 * locale suffix defining the same keys, with this class used as the fallback.
 */
public class HelpDeskPolicyResourceBundle extends ListResourceBundle
{
    /**
	 * @return The contents of the language file
	 */
	public Object[][] getContents()
	{
		// ListResourceBundle calls this when it builds its lookup table; the static array itself
		// is returned.
		return contents;
	}
	
	/**
	 * Each row is {key, value}, and ListResourceBundle rejects null keys or values. Most values
	 * are Strings read with getString; DIALOG_FONT holds a Font, so it must be read with
	 * getObject, because getString would throw a ClassCastException. Messages containing "\n"
	 * produce text that spans several lines.
	 */
	private static final Object[][] contents = 
	{
        /* Language Independent Strings*/

			//	Buttons
			{ "ADD", "Add" },
			{ "DELETE", "Delete" },
			{ "ERROR", "Error" },
			{ "WARNING", "Warning" },
			{ "INFORMATION", "Information" },
			{ "CANCEL", "Cancel" },
			{ "CLOSE", "Close" },
			{ "HELP", "Help" },
			{ "OK", "OK" },

			//	Help Desk Policy Information Name Space
			{ "HELP_DESK_POLICY_INFO", "Information" },

			//	Help Desk Policy Information Page Name Space
			{ "HELP_DESK_POLICY_INFO_PAGE_TAB", "Information" },
			{ "HELP_DESK_POLICY_INFO_PAGE_MENU", "Information" },
			{ "HELP_DESK_POLICY_INFO_PAGE_NAME", "Information" },
			{ "HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "Information Page for Help Desk Policy" },
  		{ "LABEL_HELP_DESK_INFO_DES", "Enter help desk information that you want displayed to the user in the Help Requester application." },
			{ "LABEL_HELP_DESK_INFO_CONTACT_NAME", "&Contact name:" },
			{ "LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "&Email address:" },
			{ "LABEL_HELP_DESK_INFO_PHONE_NUMBER", "&Telephone number:" },

			//	Help Desk Policy Configuration Name Space
			{ "HELP_DESK_POLICY_CONFIG", "Configuration" },

			//	Help Desk Policy Configuration Page Name Space
			{ "HELP_DESK_POLICY_CONFIG_PAGE_TAB", "Configuration" },
			{ "HELP_DESK_POLICY_CONFIG_PAGE_MENU", "Configuration" },
			{ "HELP_DESK_POLICY_CONFIG_PAGE_NAME", "Configuration" },
			{ "HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "Configuration Page for Help Desk Policy" },
  		{ "LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "Allow user to &launch the Help Requester" },
  		{ "LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "Allow user to send &trouble tickets from the Help Requester" },
  		{ "LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "Trouble ticket &delivery mode:" },
  		{ "LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "Trouble ticket &subject lines:" },
			{ "IDS_GROUPWISE", "GroupWise 5.0" },
			{ "IDS_MAPI", "MAPI" },

			//	Help Desk Policy Trouble Ticket Configuration Name Space
			{ "HELP_DESK_POLICY_TT_CONFIG", "Configure Trouble Ticket" },

			//	Help Desk Policy Trouble Ticket Configuration Page Name Space
			{ "HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "Configure Trouble Ticket" },
			{ "HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "Configure Trouble Ticket" },
			{ "HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "Configure Trouble Ticket" },
			{ "HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "Configure Trouble Ticket Page for Help Desk Policy" },
			{ "CHECK_ITEMS_LABEL", "Check items you want to send with trouble tickets." },
			{ "USER_INFORMATION", "User Information" },
			{ "USER_CONTEXT", "User &Context" },
			{ "USER_TREE", "User &Tree" },
			{ "USER_LOCATION", "User &Location" },
			{ "USER_PHONE", "User &Phone" },
			{ "WORKSTATION_INFORMATION", "Workstation Information" },
			{ "WORKSTATION_ID", "&Workstation ID" },
			{ "WORKSTATION_TREE", "Work&station Tree" },
			{ "WORKSTATION_INVENTORY", "Workstation &Inventory" },
  
			{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Some data on the page may not be valid." },
			{ "INVALID_ENTRY_ERROR", "An invalid entry has been encountered.  The data displayed may be incomplete." },
			{ "CAN_ONLY_ADD_SELF", "You only have rights to add your own user object.  Would you like to add your user object to the list?" },
			{ "SELF_EXISTS", "You only have rights to add your own user object.  Your user object already exists in the list." },
			{ "ADD_FAILED", "An unexpected error has occured.\nSome items may not have been added successfully." },
			{ "SOME_NOT_ADDED", "Some items may not have been added to the list." },
			{ "DATA_NOT_SAVED", "Some data may not have been saved correctly." },
			{ "CAN_ONLY_DELETE_SELF", "You only have rights to delete your own user object." },
			{ "PROFILE_NOT_ADDED", "The profile was not added." },
			{ "INVALID_PROFILE", "The Profile object entered is not valid.\nPlease enter in a valid Profile object." },
			{ "INVALID_DATE_OR_TIME", "The time or date entered is not valid." },
			{ "OPERATION_VETOED", "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },    
			{ "RELATIONS_NOT_CORRECT", "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },
			{ "IO_EXCEPTION_ERROR", "IO Exception Error" },

			//	Keys for Language-dependent Resources
			{ "DIALOG_FONT", new Font("Dialog", Font.BOLD, 12) },
	};
}
