package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

/**
 * Keys are matched exactly as written, so each key here must equal the one callers ask for, or the
 * entry is never found. A key absent here falls back to the parent bundle, if one exists, and
 * otherwise the lookup throws MissingResourceException. TEXT_WIDTH and TEXT_HEIGHT hold Integer
 * objects, not strings: read them with getObject and a cast, because getString on them throws
 * ClassCastException.
 */
public class SysPolResourceBundle_ja extends ListResourceBundle
{
	/**
	 * Nothing to initialize; all entries are static.
	 */
	public void vcInit()
	{
	}
	
	// Public -------------------------------------------------------------------
		
	/**
	 * Get the list of name/translated value pairs for internationalization
	 * @return		A two dimensional array that contains a {key, value} pair
	 * for each piece of resouce data that should be externalized
	 */
	public Object[][] getContents()
	{
      // Returns the shared static array itself, not a copy. ListResourceBundle calls this on the
      // first lookup and copies each pair into a map. A null key or value there throws
      // NullPointerException, and a repeated key would keep its later value. The pieces of
      // SYSPOL_DETAILS_PART1 joined with + form a constant expression, so the value is one String
      // built at compile time.
      return contents;
	}

	// Constants -----------------------------------------------------------------
	static private final Object[][] contents = new Object[][]
	{
		{"SYSPOL_PAGE",   		"\u30B7\u30B9\u30c6\u30e0\u30DD\u30EA\u30B7\u30FC"},
		{"SYSPOL_MENU",	  		"\u8A2D\u5B9A"},
		{"SYSPOL_DESCRIPTION",  "\u30E6\u30FC\u30B6/\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u30B7\u30B9\u30C6\u30E0\u30DD\u30EA\u30B7\u30FC\u306E\u74B0\u5883\u8A2D\u5B9A\u7528\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		{"SYSPOL_DETAILS_PART1","ZENworks for Desktops 2\u306B\u304A\u3051\u308B\u30B7\u30B9\u30c6\u30e0\u30DD\u30EA\u30B7\u30FC\u6A5F\u80FD\u306F\u3001ZENworks for Desktops 3\u62E1\u5F35\u53EF\u80FD\u30DD\u30EA\u30B7\u30FC\u306E\u4E00\u90E8\u3068\u3057\u3066\u7D44\u307F\u8FBC\u307E\u308C\u307E\u3057\u305F\u3002\n\n" +
								 							" - Windows NT\u306E\u5834\u5408\u306F\u3001\u62E1\u5F35\u53EF\u80FD\u30DD\u30EA\u30B7\u30FC\u306ECOMMON.ADM\u3001WINNT.ADM\u3001\u304A\u3088\u3073ZAKWINNT.ADM\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002\n" +
							 								" - Windows 95/98\u306E\u5834\u5408\u306F\u3001\u62E1\u5F35\u53EF\u80FD\u30DD\u30EA\u30B7\u30FC\u306EADMIN.ADM\u30D5\u30A1\u30A4\u30EB\u3092\u4F7F\u7528\u3057\u307E\u3059\u3002\n"},
		{"SYSPOL_DETAILS_PART2","\u3053\u306E\u30DD\u30EA\u30B7\u30FC\u304CZENworks for Desktops 2\u304B\u3089\u79FB\u884C\u3055\u308C\u305F\u3082\u306E\u3067\u3042\u308C\u3070\u3001\u305D\u306E\u6A5F\u80FD\u3092ZENworks for Desktops 3\u3067\u4F7F\u7528\u3067\u304D\u307E\u3059\u304C\u3001\u30DD\u30EA\u30B7\u30FC\u81EA\u4F53\u3092\u7DE8\u96C6\u307E\u305F\u306F\u5909\u66F4\u3059\u308B\u3053\u3068\u306F\u3067\u304D\u307E\u305B\u3093\u3002\u3053\u308C\u3089\u306E\u8A2D\u5B9A\u3092\u5909\u66F4\u3059\u308B\u5834\u5408\u306F\u3001ZENworks for Desktops 3\u3067\u65B0\u3057\u3044\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u30D1\u30C3\u30B1\u30FC\u30B8\u307E\u305F\u306F\u30E6\u30FC\u30B6\u30D1\u30C3\u30B1\u30FC\u30B8\u3092\u4F5C\u6210\u3057\u3001\u62E1\u5F35\u30DD\u30EA\u30B7\u30FC\u3092\u6709\u52B9\u306B\u3059\u308B\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002\n\n\u6CE8\u610F: \u3053\u308C\u3089\u306E\u30DD\u30EA\u30B7\u30FC\u306F\u5BFE\u5FDC\u3059\u308B\u30EF\u30FC\u30AF\u30B9\u30C6\u30FC\u30B7\u30E7\u30F3\u30D1\u30C3\u30B1\u30FC\u30B8\u307E\u305F\u306F\u30E6\u30FC\u30B6\u30D1\u30C3\u30B1\u30FC\u30B8\u3067\u6709\u52B9\u306B\u3057\u3066\u304A\u304F\u5FC5\u8981\u304C\u3042\u308A\u307E\u3059\u3002"},
		{"TEXT_WIDTH",			new Integer(350)},
		{"TEXT_HEIGHT",			new Integer(20)},
		// snapin-collection info	(These keys must stay the same, the text in quotes may be translated
		{"Snapin-Collection-Name",				"Acme Workstation Manager\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		{"Snapin-Collection-Description",		"\u30E6\u30FC\u30B6/\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u30B7\u30B9\u30C6\u30E0\u30DD\u30EA\u30B7\u30FC\u306E\u74B0\u5883\u8a2d\u5b9a\u7528\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		{"Snapin-Collection-Copyright",			"Copyright (c) 2000 Acme, Inc.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name", 		"Acme, Inc."},
		{"Snapin-Collection-Vendor-Address", 	"100 Example Way, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
	};
}
