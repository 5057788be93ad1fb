/*
 * Supplies the default English text for the user snap-in pages as key/value pairs, which
 * ResourceBundle lookup serves when no locale-specific bundle matches or when such a bundle lacks
 * a key. Each key maps to a display string except DIALOG_FONT, which maps to a Font object, so it
 * must be read with getObject rather than getString, or the cast to String fails.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  English resource bundle.
 *
 */
public class UserResourceBundle extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this the first time any key is looked up and builds its lookup map
	 * from the rows it returns; a null key or value in a row makes that load throw
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		// Hands back the shared static array itself rather than a copy, so every call sees the
		// same rows.
		return contents;
	}

	/**
	 * Each row is { key, value }, and the zh_CN bundle carries the same keys in the same order; a
	 * letter after & in a label, such as the D in "&Details...", is the same letter the zh_CN text
	 * carries in parentheses.
	 */
	private static final Object[][] contents = 
	{
		{ "DETAILS", "&Details..." },
		{ "ADD", "&Add..." },
		{ "REMOVE", "&Remove" },
		{ "REMOVEALL", "Remove A&ll..." },
		{ "DELETE", "Delete" },
		{ "ERROR", "Error" },
		{ "WARNING", "Warning" },
		{ "INFORMATION", "Information" },
		{ "CANCEL", "Cancel" },
		{ "CLOSE", "Close" },
		{ "HELP", "&Help" },
		{ "OK", "OK" },
		{ "REMOVE_ITEMS", "Remove Items" },
		{ "CONFIRM_DELETE", "Do you want to remove all the items from this list?" },

		{ "ASSOCIATED_WORKSTATIONS", "Associated Workstations" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_TAB", "Associated Workstations" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_MENU", "Associated Workstations" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_NAME", "Associated Workstations" },
		{ "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION", "Associated Workstations Page for User/Template" },
		{ "ASSOCIATED_WORKSTATIONS_LIST_LABEL", "Associated &workstations:" },

		{ "LOGGED_IN_WORKSTATIONS", "Logged in Workstations" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_TAB", "Logged in Workstations" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_MENU", "Logged in Workstations" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_NAME", "Logged in Workstations" },
		{ "LOGGED_IN_WORKSTATIONS_PAGE_DESCRIPTION", "Logged in Workstations Page for User/Template" },
		{ "LOGGED_IN_WORKSTATIONS_LIST_LABEL", "Logged In &workstations:" },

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

		{ "DIALOG_FONT", new Font( "Dialog", Font.BOLD, 12 ) },
	};
}
