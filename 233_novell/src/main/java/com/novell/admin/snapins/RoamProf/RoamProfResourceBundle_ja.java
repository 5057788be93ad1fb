/*
 * Supplies the Japanese text for the same sixteen keys as the default bundle, selected by
 * ResourceBundle for a ja locale.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_ja extends ListResourceBundle
{

	public void vcInit(){}
	/**
	 * Returns the shared static array that ListResourceBundle reads on first lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Non-Latin text is written as backslash-u escapes, which the Java compiler turns into
	 * characters, so the source stays ASCII; some values mix in Latin words such as 'Roaming'.
	 * Instead of marking a letter inside the word, each UI label ends with the marker in
	 * parentheses, such as '(&R)', using the same letter the default label marks, e.g. '(&A)'
	 * matching 'P&ath:'.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u521D\u671F\u8A2D\u5B9A"},
		/*2*/   {"ROAM_PROF_MENU", "Roaming\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "Roaming\u7528\u306E\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB"},
		/*4*/	{"RP_MAIN_ENABLE", "Roaming\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB(&R)"},
		/*5*/   {"RP_ENABLE_STORAGE", "Roaming\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u306E\u4FDD\u5B58\u3092\u6709\u52B9\u306B\u3059\u308B(&E)"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "\u30BF\u30FC\u30DF\u30CA\u30EB\u30B5\u30FC\u30D0\u306E\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u4E0A\u66F8\u304D\u3059\u308B(&O)"},
		/*7*/	{"RP_STORE_USER_HOME", "\u30E6\u30FC\u30B6\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u3092\u30E6\u30FC\u30B6\u306E\u30DB\u30FC\u30E0\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306B\u4FDD\u5B58\u3059\u308B(&U)"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "\u30D1\u30C3\u30B1\u30FC\u30B8\u30D7\u30ED\u30D5\u30A1\u30A4\u30EB\u306E\u30CD\u30C3\u30C8\u30EF\u30FC\u30AF\u30C7\u30A3\u30EC\u30AF\u30C8\u30EA\u306E\u5834\u6240\u3092\u5165\u529B(&P)"},
		/*9*/   {"RP_PATH", "\u30D1\u30B9(&A):"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Examplesoft Workstation Manager\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		/*25*/	{"Snapin-Collection-Description", "\u30C7\u30B9\u30AF\u30C8\u30C3\u30D7\u521D\u671F\u8A2D\u5B9A\u306A\u3069\u306E\u8A2D\u5B9A\u3092\u7BA1\u7406\u3059\u308B\u305F\u3081\u306E\u30B9\u30CA\u30C3\u30D7\u30A4\u30F3"},
		/*26*/	{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Corp.  All Rights Reserved."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
		/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
