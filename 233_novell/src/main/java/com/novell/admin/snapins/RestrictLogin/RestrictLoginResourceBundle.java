/*
 * Supplies the key and value table behind RestrictLogin's bundle lookups; ListResourceBundle
 * builds its lookup from the array that getContents returns. The keys match the string constants
 * in RestrictLogin, for example EXCLUSION_LIST holds "EXLCUSIONS", the key as spelled here, and
 * OBJECT_EXISTS_IN_OTHER_LISTS holds "OBJECT_EXISTS". Most values are strings, while TEXT_WIDTH
 * and TEXT_HEIGHT hold Integer objects that must be read through getObject.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * Resource strings for the Restrict Login snapins.
 */
public class RestrictLoginResourceBundle extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy, so every instance sees the same
	 * table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a pair of key and value. A key absent here makes RestrictLogin.getString or
	 * getObject throw AdminError. The Integer rows give 350 for TEXT_WIDTH and 20 for TEXT_HEIGHT,
	 * and messages such as ADD_FAILED keep their embedded newlines as part of the value.
	 */
	private static final Object[][] contents =
	{
		{ "ERROR",                              "Error" },

		{ "RESTRICT_LOGIN_PAGE",                "Restrict Login" },
		{ "RESTRICT_LOGIN_PAGE_DESCRIPTION",    "Restrict Login Settings" },
		{ "RESTRICT_LOGIN_EXCLUSIONS_MENU",     "Exclusions" },
		{ "RESTRICT_LOGIN_EXCLUSIONS",          "De&ny login from:" },
		{ "RESTRICT_LOGIN_INCLUSIONS_MENU",     "Inclusions" },
		{ "RESTRICT_LOGIN_INCLUSIONS",          "A&llow login from:" },

		{ "TEXT_WIDTH",         new Integer(350) },
		{ "TEXT_HEIGHT",        new Integer(20) },

		{ "INC_ADD",            "&Add" },
		{ "INC_DELETE",         "De&lete" },

		{ "EXC_ADD",            "A&dd" },
		{ "EXC_DELETE",         "D&elete" },

		{ "INFORMATION",        "Information" },

		{ "CAN_ONLY_ADD_SELF",  "You only have rights to add your own user object.  Would you like to add your user object to the list?" },
		{ "SELF_EXISTS",        "You only have rights to add your own user object.  Your user object already exists in the list." },
		{ "ADD_FAILED",         "An unexpected error has occured.\nSome items may not have been added successfully." },
		{ "CAN_ONLY_DELETE_SELF","You only have rights to delete your own user object." },

		{ "OPERATION_VETOED",   "Another snapin has vetoed this operation.\nSome relationships may not have been set up correctly." },
		{ "RELATIONS_NOT_CORRECT",   "Some relationships between the added or deleted objects and this object\nmay not have been set up correctly and will have to be done manually." },

		{ "INFORMATION",        "Information" },

		{ "CAN_ONLY_ADD_SELF",  "You only have rights to add your own user object.  Would you like to add your user object to the list?" },
		{ "SELF_EXISTS",        "You only have rights to add your own user object.  Your user object already exists in the list." },
		{ "ADD_FAILED",         "An unexpected error has occured.\nSome items may not have been added successfully." },
		{ "CAN_ONLY_DELETE_SELF","You only have rights to delete your own user object." },

		{ "OBJECT_EXISTS",      "object cannot be added to both the inclusive and exclusive lists" },

		{ "EXLCUSIONS",         "Excluded users" },
		{ "INCLUSIONS",         "Included users" },

		{ "Snapin-Collection-Name",                 "Examplesoft Restrict Login Snapin" },
		{ "Snapin-Collection-Description",          "Snapins for configuring the Examplesoft Client" },
		{ "Snapin-Collection-Copyright",            "Copyright (c) 2000 Examplesoft, Inc.  All Rights Reserved." },
		{ "Snapin-Collection-Vendor-Name",          "Examplesoft, Inc." },
		{ "Snapin-Collection-Vendor-Address",       "100 Example Street, Springfield, XX  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL",   "www.examplesoft.example/support" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
	};
}
