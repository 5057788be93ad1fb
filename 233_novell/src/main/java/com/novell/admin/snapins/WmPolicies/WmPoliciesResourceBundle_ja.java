/*
 * Supplies Japanese display strings, plus two Integer size values, to code that looks them up
 * through java.util.ResourceBundle. ResourceBundle.getBundle selects this class by its _ja suffix
 * when the requested locale is Japanese. ListResourceBundle then calls getContents lazily, on the
 * first lookup against an instance, and copies the rows of the static contents table into its own
 * map. The class keeps no other state, so every instance reads the same shared table and no call
 * has to come before a lookup.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * Callers reach entries through the inherited getObject or getString methods. A key missing from
 * this table is searched for in whatever parent bundle getBundle chained in. If no bundle in the
 * chain has the key, the lookup throws MissingResourceException.
 */
public class WmPoliciesResourceBundle_ja extends ListResourceBundle
{

	/**
	 * Has an empty body, so calling it neither loads nor alters the table. ListResourceBundle
	 * never calls it, and lookups work the same whether or not it has run.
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
		// Returns the static array itself, not a copy. A change to an inner row would therefore
		// show up in any instance whose lookup map has not been built yet. ListResourceBundle
		// takes element 0 of each row as the key and element 1 as the value. A null in either
		// place throws NullPointerException while the map is being built, and a key that appears
		// twice keeps the value from the later row.
		return contents;
	}

	/**
	 * Each row is a two-element array holding a String key and its value. Most values are Strings,
	 * but TEXT_WIDTH and TEXT_HEIGHT map to Integer objects holding 350 and 20. Callers must fetch
	 * those two with getObject and cast the result; getString on either key throws
	 * ClassCastException. Some keys, such as zenwmGroupPolicy and the three Extensible Policies
	 * keys, keep English values here. The key strings are the exact lookup identifiers, so
	 * renaming one breaks every caller that still asks for the old name. The INVALID_ADM_FILE
	 * value contains a \n, which puts a line break inside that message.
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
			"ERROR", "\u30A8\u30E9\u30FC"
		}
		,
		// WM Policies page strings
		{
			"WM_POLICIES_PAGE", "Workstation Manager\u30DD\u30EA\u30B7\u30FC"
		}
		,
		{
			"WM_POLICIES_PAGE_DESCRIPTION", 
			"\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u7BA1\u7406\u7528\u306E\u30DD\u30EA\u30B7\u30FC"
		}
		,
		{
			"WM_POLICIES_MENU", "\u30DD\u30EA\u30B7\u30FC"
		}
		,
		{
			"WM_GROUP_POLICIES_MENU", "Windows 2000\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC"
		}
		,
		{
			"WM_USER_EXT_POLICIES_MENU", "\u62E1\u5F35\u53EF\u80FD\u30E6\u30FC\u30B6\u30DD\u30EA\u30B7\u30FC"
		}
		,
		{
			"WM_WKSTN_EXT_POLICIES_MENU", "\u62E1\u5F35\u53EF\u80FD\u30B3\u30F3\u30D4\u30E5\u30FC\u30BF\u30DD\u30EA\u30B7\u30FC"
		}
		,
		{
			"WM_EXTENSIBLE_POLICIES_MENU", "\u62E1\u5F35\u53EF\u80FD\u30DD\u30EA\u30B7\u30FC"
		}
		,
		// Group Policy strings
		{
			"IMPORT_FILES_BUTTON", 
			"\u30A2\u30AF\u30C6\u30A3\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30D5\u30A9\u30EB\u30C0\u3092\u30A4\u30F3\u30DD\u30FC\u30C8...(&I)"
		}
		,
		{
			"IMPORT_CAPTION", 
			"\u30A2\u30AF\u30C6\u30A3\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30D5\u30A9\u30EB\u30C0\u3092\u30A4\u30F3\u30DD\u30FC\u30C8"
		}
		,
		{
			"IMPORT_FOLDER", "\u30D5\u30A9\u30EB\u30C0\u3092\u30A4\u30F3\u30DD\u30FC\u30C8(&I)"
		}
		,
		{
			"BAD_PATH_MSG", 
			"\u30A8\u30E9\u30FC: \u30A2\u30AF\u30C6\u30A3\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3068NDS\u30DD\u30EA\u30B7\u30FC\u306E\u30D1\u30B9\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
		}
		,
		{
			"SUCCESSFUL_IMPORT_MSG", "\u30DD\u30EA\u30B7\u30FC\u30D5\u30A1\u30A4\u30EB\u306F\u6B63\u5E38\u306B\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u307E\u3057\u305F\u3002"
		}
		,
		{
			"UNSUCCESSFUL_IMPORT_MSG", 
			"\u30A8\u30E9\u30FC: \u30DD\u30EA\u30B7\u30FC\u30D5\u30A1\u30A4\u30EB\u306F\u30A4\u30F3\u30DD\u30FC\u30C8\u3055\u308C\u307E\u305B\u3093\u3067\u3057\u305F\u3002\u30A4\u30F3\u30DD\u30FC\u30C8\u5143\u304A\u3088\u3073\u30A4\u30F3\u30DD\u30FC\u30C8\u5148\u306E\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u3092\u30C1\u30A7\u30C3\u30AF\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
		}
		,
		{
			"LAUNCH_EDIT_BUTTON", "\u30DD\u30EA\u30B7\u30FC\u306E\u7DE8\u96C6...(&E)"
		}
		,
		{
			"FILE_COPY_MSG", 
			"\u6307\u5B9A\u3055\u308C\u305F\u30D5\u30A9\u30EB\u30C0\u306E\u65E2\u5B58\u30DD\u30EA\u30B7\u30FC\u306F\u4E0A\u66F8\u304D\u3055\u308C\u307E\u3059\u3002\u7D9A\u884C\u3057\u307E\u3059\u304B?"
		}
		,
		{
			"POLICY_PATH_LABEL", 
			"\u65E2\u5B58/\u65B0\u898F\u306E\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u306E\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u4E0A\u306E\u5834\u6240(&N)"
		}
		,
		{
			"POLICY_PATH_AD", "\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u306E\u79FB\u884C\u5148:"
		}
		,
		{
			"GROUP_POLICIES", "\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u306E\u7BA1\u7406"
		}
		,
		{
			"POLICY_ADIMPORT_LABEL", 
			"\u30A2\u30AF\u30C6\u30A3\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u3092\u79FB\u884C\u3059\u308B\u306B\u306F"
		}
		,
		{
			"POLICY_ADPATH_LABEL", 
			"\u30A2\u30AF\u30C6\u30A3\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30DD\u30EA\u30B7\u30FC\u306E\u5143\u306E\u5834\u6240(&S)"
		}
		,
		{
			"POLICY_ADPATH_DESTINATION", 
			"NDS\u30DD\u30EA\u30B7\u30FC\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u5834\u6240\u3092\u6307\u5B9A\u3057\u3066\u304F\u3060\u3055\u3044"
		}
		,
		{
			"WRONG_OS_TITLE", "\u7121\u52B9\u306A\u30AA\u30DA\u30EC\u30FC\u30C6\u30A3\u30F3\u30B0\u30B7\u30B9\u30C6\u30E0"
		}
		,
		{
			"WRONG_OS_ERROR", 
			"Windows 2000\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u307E\u305F\u306F\u30B5\u30FC\u30D0\u304B\u3089\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u30A8\u30C7\u30A3\u30BF\u3092\u8D77\u52D5\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"
		}
		,
		{
			"COPY_WARNING_MESSAGE1", "\u6307\u5B9A\u3055\u308C\u3066\u3044\u308B\u73FE\u5728\u306E\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA:"
		}
		,
		{
			"COPY_WARNING_MESSAGE2", 
			"\u306B\u3088\u308A\u3001\u73FE\u5728\u306E\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u3092\u4FDD\u5B58\u3059\u308B\u305F\u3081\u306B\u3001\u3059\u3079\u3066\u306E\u30D5\u30A1\u30A4\u30EB\u304C\u524A\u9664\u3055\u308C\u307E\u3059\u3002\u7D9A\u884C\u3057\u307E\u3059\u304B?"
		}
		,
		{
			"COPY_WARNING_TITLE", 
			"\u30DD\u30EA\u30B7\u30FC\u306E\u30B3\u30D4\u30FC\u306B\u95A2\u3059\u308B\u8B66\u544A"
		}
		,
		// Extensible Policies Strings
		{
			"BROWSE_BUTTON", "..."
		}
		,
		{
			"AD_BROWSE_TITLE", 
			"\u30A2\u30AF\u30C6\u30A3\u30D6\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u30D5\u30A9\u30EB\u30C0\u306E\u9078\u629E"
		}
		,
		{
			"NDS_BROWSE_TITLE", 
			"\u30DD\u30EA\u30B7\u30FC\u79FB\u884C\u5148\u30D5\u30A9\u30EB\u30C0\u306E\u9078\u629E"
		}
		,
		{
			"LEAVE_POLICIES", 
			"\u30E6\u30FC\u30B6\u306E\u30ED\u30B0\u30A2\u30A6\u30C8\u6642\u306B\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u3092\u7121\u52B9\u306B\u3057\u306A\u3044(&G)"
		}
		,
		{
			"APPLY_SECURITY_POLICIES", "\u30BB\u30AD\u30E5\u30EA\u30C6\u30A3\u8A2D\u5B9A\u3092\u9069\u7528(&A)"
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
			"ADD", "\u8FFD\u52A0(&A)..."
		}
		,
		{
			"ADM_LABEL", "ADM\u30D5\u30A1\u30A4\u30EB:"
		}
		,
		{
			"POLICY_LABEL", "\u30DD\u30EA\u30B7\u30FC:"
		}
		,
		{
			"REMOVE", "\u9078\u629E\u89E3\u9664(&R)"
		}
		,
		{
			"OK", "OK"
		}
		,
		{
			"CANCEL", "\u30AD\u30E3\u30F3\u30BB\u30EB(&C)"
		}
		,
		{
			"SHOW", "\u8868\u793A(&S)"
		}
		,
		{
			"SHOW_CONTENTS", "\u5185\u5BB9\u306E\u8868\u793A"
		}
		,
		{
			"TYPE_ADD_ITEM", "\u8FFD\u52A0\u3059\u308B\u30A2\u30A4\u30C6\u30E0\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044:"
		}
		,
		{
			"ADD_ITEM", "\u30A2\u30A4\u30C6\u30E0\u306E\u8FFD\u52A0"
		}
		,
		{
			"NAME_TO_BE_ADDED", "\u8FFD\u52A0\u3059\u308B\u30A2\u30A4\u30C6\u30E0\u306E\u540D\u524D"
		}
		,
		{
			"VALUE_TO_BE_ADDED", "\u8FFD\u52A0\u3059\u308B\u30A2\u30A4\u30C6\u30E0\u306E\u5024"
		}
		,
		{
			"TO_BE_ADDED2", "\u3092\u5165\u529B\u3057\u3066\u304F\u3060\u3055\u3044:"
		}
		,
		{
			"VALUE_NAME", "\u5024\u540D"
		}
		,
		{
			"VALUE_DATA", "\u5024\u306E\u30C7\u30FC\u30BF:"
		}
		,
		{
			"NO_ADM_SELECTED", 
			"ADM\u30D5\u30A1\u30A4\u30EB\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093..."
		}
		,
		{
			"INVALID_FILE", "\u7121\u52B9\u306A\u30D5\u30A1\u30A4\u30EB"
		}
		,
		{
			"INVALID_ADM_FILE", 
			"\u9078\u629E\u3055\u308C\u305FADM\u30D5\u30A1\u30A4\u30EB\u306F\u898B\u3064\u304B\u3089\u306A\u3044\u304B\u3001\u7121\u52B9\u3067\u3059\u3002\n\u3053\u306E\u30D5\u30A1\u30A4\u30EB\u3092\u30EA\u30B9\u30C8\u304B\u3089\u524A\u9664\u3057\u307E\u3059\u304B?"
		}
		,
		{
			"REMOVE_ITEMS", "\u30A2\u30A4\u30C6\u30E0\u306E\u524A\u9664"
		}
		,
		{
			"CONFIRM_DELETE", "\u3053\u306E\u30EA\u30B9\u30C8\u304B\u3089\u3059\u3079\u3066\u306E\u30A2\u30A4\u30C6\u30E0\u3092\u524A\u9664\u3057\u307E\u3059\u304B?"
		}
		,
		// snapin stuff
		{
			"Snapin-Collection-Name", 
			"Example Vendor Workstation Manager\u30DD\u30EA\u30B7\u30FC\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"
		}
		,
		{
			"Snapin-Collection-Description", 
			"\u62E1\u5F35\u53EF\u80FD\u30DD\u30EA\u30B7\u30FC\u3068Windows 2000\u30B0\u30EB\u30FC\u30D7\u30DD\u30EA\u30B7\u30FC\u3092\u7BA1\u7406\u3059\u308B\u305F\u3081\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"
		}
		,
		{
			"Snapin-Collection-Copyright", 
			"Copyright (c) 2000 Example Vendor, Inc.  All Rights Reserved."
		}
		,
		{
			"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."
		}
		,
		{
			"Snapin-Collection-Vendor-Address", 
			"100 Example Street, Springfield, ST  00000-0000"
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
