/*
 * Supplies Korean display strings, plus the same two Integer size values, through
 * java.util.ResourceBundle. getBundle picks this class by its _ko suffix when the locale is
 * Korean. On the first lookup against an instance, ListResourceBundle calls getContents and loads
 * the static contents table into a map. The keys appear in the same order as in the Japanese
 * bundle, so a key added to one file needs a matching row in the other for both locales to resolve
 * it.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * Lookups go through the inherited getObject and getString. A key absent here falls through to any
 * parent bundle linked by getBundle, and the lookup throws MissingResourceException when no bundle
 * in that chain holds the key.
 */
public class WmPoliciesResourceBundle_ko extends ListResourceBundle
{

	/**
	 * The body is empty. The bundle's contents come entirely from getContents, so this method has
	 * no effect on lookups whether or not anyone calls it.
	 */
	public void vcInit()
	{
	}

	/**
	 * Method used to get contents in the table
	 * @return Object[][] for table contents.
	 */
	public Object[][]getContents()
	{
		// Hands back the shared static array by reference. ListResourceBundle reads each row as a
		// key-value pair and builds its map once per instance. A null key or value in any row
		// makes that build throw NullPointerException, and when a key repeats, the last row wins.
		return contents;
	}

	/**
	 * Rows pair a String key with its value. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects of
	 * 350 and 20, the same as in the Japanese bundle, so they must be read with getObject.
	 * Snapin-Collection-Description is written as two literals joined with +. The compiler folds
	 * them into one constant, so lookups return the single joined string. Trailing spaces, such as
	 * the one at the end of IMPORT_CAPTION and the two at the end of POLICY_ADPATH_LABEL, are part
	 * of the stored values and are returned unchanged.
	 */
	static private final Object[][] contents =
	{
		// Should start with a key which is Id string, followed by their
		// values
		// "Key" , "value"
		// This Key-value pairs should match in all resource bundle files.
		{
			"zenwmGroupPolicy", "Windows 2000 Group Policy"
		}
		,
		{
			"User Extensible Policies", "User Extensible Policies"
		}
		,
		{
			"Computer Extensible Policies", "Computer Extensible Policies"
		}
		,
		{
			"Extensible Policies", "Extensible Policies"
		}
		,
		{
			"ERROR", "\uc624\ub958"
		}
		,
		// WM Policies page strings
		{
			"WM_POLICIES_PAGE", "\uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uad00\ub9ac\uc790 \uc815\ucc45"
		}
		,
		{
			"WM_POLICIES_PAGE_DESCRIPTION", "\ubc14\ud0d5 \ud654\uba74 \uad00\ub9ac \uc815\ucc45"
		}
		,
		{
			"WM_POLICIES_MENU", "\uc815\ucc45"
		}
		,
		{
			"WM_GROUP_POLICIES_MENU", "Windows 2000 \uadf8\ub8f9 \uc815\ucc45"
		}
		,
		{
			"WM_USER_EXT_POLICIES_MENU", "\uc0ac\uc6a9\uc790 \ud655\uc7a5 \uc815\ucc45"
		}
		,
		{
			"WM_WKSTN_EXT_POLICIES_MENU", "\ucef4\ud4e8\ud130 \ud655\uc7a5 \uc815\ucc45"
		}
		,
		{
			"WM_EXTENSIBLE_POLICIES_MENU", "\ud655\uc7a5 \uc815\ucc45"
		}
		,
		// Group Policy strings
		{
			"IMPORT_FILES_BUTTON", "\uc561\ud2f0\ube0c \ub514\ub809\ud1a0\ub9ac \ud3f4\ub354 \ub4e4\uc5ec\uc624\uae30(&I)..."
		}
		,
		{
			"IMPORT_CAPTION", "\uc561\ud2f0\ube0c \ub514\ub809\ud1a0\ub9ac \ud3f4\ub354 \ub4e4\uc5ec\uc624\uae30 "
		}
		,
		{
			"IMPORT_FOLDER", "\ud3f4\ub354 \ub4e4\uc5ec\uc624\uae30(&I)"
		}
		,
		{
			"BAD_PATH_MSG", "\uc624\ub958: \uc561\ud2f0\ube0c \ub514\ub809\ud1a0\ub9ac \uacbd\ub85c\uc640 NDS \uc815\ucc45 \uacbd\ub85c\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
		}
		,
		{
			"SUCCESSFUL_IMPORT_MSG", "\uc815\ucc45 \ud30c\uc77c\uc744 \ub4e4\uc5ec\uc654\uc2b5\ub2c8\ub2e4."
		}
		,
		{
			"UNSUCCESSFUL_IMPORT_MSG", 
			"\uc624\ub958: \uc815\ucc45 \ud30c\uc77c\uc744 \ub4e4\uc5ec\uc624\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc6d0\ubcf8 \ub514\ub809\ud1a0\ub9ac\uc640 \ub300\uc0c1 \ub514\ub809\ud1a0\ub9ac\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624."
		}
		,
		{
			"LAUNCH_EDIT_BUTTON", "\uc815\ucc45 \ud3b8\uc9d1(&E)..."
		}
		,
		{
			"FILE_COPY_MSG", 
			"\uc9c0\uc815\ud55c \ud3f4\ub354\uc5d0 \uc788\ub294 \uae30\uc874 \uc815\ucc45\uc744 \ubaa8\ub450 \uacb9\uccd0\uc501\ub2c8\ub2e4. \uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"
		}
		,
		{
			"POLICY_PATH_LABEL", "\uae30\uc874/\uc0c8 \uadf8\ub8f9 \uc815\ucc45 \ub124\ud2b8\uc6cc\ud06c \uc704\uce58(&N)"
		}
		,
		{
			"POLICY_PATH_AD", "\ub9c8\uc774\uadf8\ub808\uc774\uc158\ub41c \uadf8\ub8f9 \uc815\ucc45 \ub300\uc0c1 \uc704\uce58"
		}
		,
		{
			"GROUP_POLICIES", "\uadf8\ub8f9 \uc815\ucc45 \uad00\ub9ac"
		}
		,
		{
			"POLICY_ADIMPORT_LABEL", "\uc561\ud2f0\ube0c \ub514\ub809\ud1a0\ub9ac \uadf8\ub8f9 \uc815\ucc45 \ub9c8\uc774\uadf8\ub808\uc774\uc158\ud558\uae30"
		}
		,
		{
			"POLICY_ADPATH_LABEL", "\uc561\ud2f0\ube0c \ub514\ub809\ud1a0\ub9ac \uc815\ucc45 \uc6d0\ubcf8 \uc704\uce58:  "
		}
		,
		{
			"POLICY_ADPATH_DESTINATION", "NDS \uc815\ucc45 \ub514\ub809\ud1a0\ub9ac \uc704\uce58\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624."
		}
		,
		{
			"WRONG_OS_TITLE", "\uc798\ubabb\ub41c \uc6b4\uc601\uccb4\uc81c"
		}
		,
		{
			"WRONG_OS_ERROR", 
			"Windows 2000 \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \ub610\ub294 \uc11c\ubc84\uc5d0\uc11c \uadf8\ub8f9 \uc815\ucc45 \ud3b8\uc9d1\uae30\ub97c \uc2e4\ud589\ud574\uc57c \ud569\ub2c8\ub2e4."
		}
		,
		{
			"COPY_WARNING_MESSAGE1", "\uc9c0\uc815\ud55c \ud604\uc7ac \ub514\ub809\ud1a0\ub9ac:"
		}
		,
		{
			"COPY_WARNING_MESSAGE2", 
			"\uc5d0\uc11c \ud604\uc7ac \uadf8\ub8f9 \uc815\ucc45\uc744 \uc800\uc7a5\ud558\uae30 \uc704\ud574 \ubaa8\ub4e0 \ud30c\uc77c\uc744 \uc0ad\uc81c\ud569\ub2c8\ub2e4. \uacc4\uc18d\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"
		}
		,
		{
			"COPY_WARNING_TITLE", "\uc815\ucc45 \ubcf5\uc0ac \uacbd\uace0"
		}
		,
		// Extensible Policies Strings
		{
			"BROWSE_BUTTON", "..."
		}
		,
		{
			"AD_BROWSE_TITLE", "\uc561\ud2f0\ube0c \ub514\ub809\ud1a0\ub9ac \ud3f4\ub354 \uc120\ud0dd"
		}
		,
		{
			"NDS_BROWSE_TITLE", "\uc815\ucc45 \ub300\uc0c1 \ud3f4\ub354 \uc120\ud0dd"
		}
		,
		{
			"LEAVE_POLICIES", "\uc0ac\uc6a9\uc790\uac00 \ub85c\uadf8\uc544\uc6c3\ud574\ub3c4 \uadf8\ub8f9 \uc815\ucc45 \uc720\ud6a8(&G)"
		}
		,
		{
			"APPLY_SECURITY_POLICIES", "\ubcf4\uc548 \uc124\uc815 \uc801\uc6a9(&A)"
		}
		,
		{
			"TEXT_WIDTH", new Integer(350)
		}
		,
		{
			"TEXT_HEIGHT", new Integer(20)
		}
		,
		{
			"ADD", "\ucd94\uac00(&A)..."
		}
		,
		{
			"ADM_LABEL", "ADM \ud30c\uc77c:"
		}
		,
		{
			"POLICY_LABEL", "\uc815\ucc45:"
		}
		,
		{
			"REMOVE", "\uc0ad\uc81c(&R)"
		}
		,
		{
			"OK", "\ud655\uc778"
		}
		,
		{
			"CANCEL", "\ucde8\uc18c(&C)"
		}
		,
		{
			"SHOW", "\ud45c\uc2dc(&S)"
		}
		,
		{
			"SHOW_CONTENTS", "\ubaa9\ucc28 \ud45c\uc2dc"
		}
		,
		{
			"TYPE_ADD_ITEM", "\ucd94\uac00\ud560 \ud56d\ubaa9 \uc785\ub825:"
		}
		,
		{
			"ADD_ITEM", "\ud56d\ubaa9 \ucd94\uac00"
		}
		,
		{
			"NAME_TO_BE_ADDED", "\ucd94\uac00\ud560 \ud56d\ubaa9 \uc774\ub984:"
		}
		,
		{
			"VALUE_TO_BE_ADDED", "\ucd94\uac00\ud560 \ud56d\ubaa9\uac12:"
		}
		,
		{
			"TO_BE_ADDED2", "\ucd94\uac00:"
		}
		,
		{
			"VALUE_NAME", "\uac12 \uc774\ub984"
		}
		,
		{
			"VALUE_DATA", "\uac12 \ub370\uc774\ud130"
		}
		,
		{
			"NO_ADM_SELECTED", "ADM \ud30c\uc77c\uc744 \uc120\ud0dd\ud558\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4."
		}
		,
		{
			"INVALID_FILE", "\uc798\ubabb\ub41c \ud30c\uc77c"
		}
		,
		{
			"INVALID_ADM_FILE", 
			"\uc120\ud0dd\ud55c ADM \ud30c\uc77c\uc774 \uc5c6\uac70\ub098 \uc798\ubabb\ub418\uc5c8\uc2b5\ub2c8\ub2e4.\n\ubaa9\ub85d\uc5d0\uc11c \uc774 \ud30c\uc77c\uc744 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"
		}
		,
		{
			"REMOVE_ITEMS", "\ud56d\ubaa9 \uc0ad\uc81c"
		}
		,
		{
			"CONFIRM_DELETE", "\uc774 \ubaa9\ub85d\uc5d0\uc11c \ubaa8\ub4e0 \ud56d\ubaa9\uc744 \uc0ad\uc81c\ud558\uc2dc\uaca0\uc2b5\ub2c8\uae4c?"
		}
		,
		// snapin stuff
		{
			"Snapin-Collection-Name", "Example Vendor \uc6cc\ud06c\uc2a4\ud14c\uc774\uc158 \uad00\ub9ac\uc790 \uc815\ucc45 \uc2a4\ub0c5\uc778"
		}
		,
		{
			"Snapin-Collection-Description", 
			"\ud655\uc7a5 \uc815\ucc45 \ubc0f "
				+ "Windows 2000 \uadf8\ub8f9 \uc815\ucc45 \uad00\ub9ac\ub97c \uc2a4\ub0c5\uc778\ud569\ub2c8\ub2e4."
		}
		,
		{
			"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor, Inc.  All Rights Reserved."
		}
		,
		{
			"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."
		}
		,
		{
			"Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000"
		}
		,
		{
			"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"
		}
		,
		{
			"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"
		}
	}; //end of static final Object[][]
}
