package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *
 *  <p>ScheduledPolicyResourceBundle english is a derived class from the resource bundle
 *  {@link java.util.ListResourceBundle ListResourceBundle} and is a resource bundle for the schedule management
 *  snapin that provides the strings used in the schedule management snapin.
 *
 *
 */
public class ScheduledPolicyResourceBundle extends ListResourceBundle
{
	/**
	 * Return the contents of the ListBundle as an array of Object
	 * where each entry is an array of length two with key/value pair for
	 * each resource bundle key
	 *
	 * @return java.lang.Object[][]
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call; ListResourceBundle reads it to build
		// its lookup table.
		return m_contents;
	}

	/**
	 * Array of the key/value pairs.
	 *
	 */
	private static final Object[][] m_contents =
	{
		{	"ADD",						"Add"	},
		{	"DELETE",					"Delete"	},
		{	"ERROR",							"Error"	},
		{	"WARNING",						"Warning"	},
		{	"INFORMATION",					"Information"	},

		{	"REMOVE",						"Remove"		},
		{	"REMOVEALL",					"Remove All..."		},
		{	"CANCEL",						"Cancel"	},
		{	"CLOSE",							"Close"		},
		{	"HELP",							"Help" },
		{	"OK",							"OK"},
		{	"CONFIRM_DELETE",				"Do you want to remove all the items from this list?" },

		//independent page
		{	"POLICY_SCHEDULE",					"Policy Schedule"		},
		{	"POLICY_SCHEDULE_PAGE_TAB",			"Policy Schedule"		},
		{	"POLICY_SCHEDULE_PAGE_MENU",		"Policy Schedule"		},
		{	"POLICY_SCHEDULE_PAGE_NAME",		"Policy Schedule"		},

		{	"POLICY_SCHEDULE_PAGE_DESCRIPTION",		"Policy Schedule for User and Workstation Policies"		},
		{	"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION",		"Policy Schedule for Netware Server Policies"		},
		
		{ 	"LABEL_USE_DEFAULT_PACKAGE", 		"Use the Default Package Schedule:" },
		{ 	"LABEL_USE_POLICY_PACKAGE", 			"Use this Policy Schedule:" },
		
		//resource bundle strings
		{	"DATA_ON_PAGE_MAY_NOT_BE_VALID",	"Some data on the page may not be valid."},
		{	"INVALID_ENTRY_ERROR",				"An invalid entry has been encountered.  The data displayed may be incomplete."},
		{	"INVALID_ENTRY_ERROR_TITLE",		"Invalid Entry" },
		{	"CAN_ONLY_ADD_SELF",				"You only have rights to add your own user object.  Would you like to add your user object to the list?" },
		{	"SELF_EXISTS",						"You only have rights to add your own user object.  Your user object already exists in the list."},
		{	"ADD_FAILED",						"An unexpected error has occured.\nSome items may not have been added successfully." },
		{	"SOME_NOT_ADDED",						"Some items may not have been added to the list." },
		
		{	"DATA_NOT_SAVED",					"Some data may not have been saved correctly." },
		{	"CAN_ONLY_DELETE_SELF",				"You only have rights to delete your own user object."},
		{	"PROFILE_NOT_ADDED",				"The profile was not added."},
		{	"INVALID_PROFILE",					"The Profile object entered is not valid.\nPlease enter in a valid Profile object." },
		{	"INVALID_DATE_OR_TIME",					"The time or date entered is not valid." },
		
		{	"OPERATION_VETOED",				"Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
		{	"RELATIONS_NOT_CORRECT",				"Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },
		{	"NO_RIGHTS",						"You don't have rights to access this object"},
		{	"NO_RIGHTS_TITLE",						"No Rights"},
		
		{	"MENU_NAME",						"Scheduler..."},
		{	"TAB_NAME", 						"Scheduler"},
		{	"SNAPIN_DESC",						"Scheduler"},
		{	"SNAPIN_NAME",						"Scheduler"},
		{	"SCHEDULE_DESC",					"Set Commands Scheduler"},
		
		{	"DIALOG_FONT", new java.awt.Font("Dialog", Font.BOLD, 12)}
	};

}
