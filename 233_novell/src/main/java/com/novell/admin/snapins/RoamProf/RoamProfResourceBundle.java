/*
 * Holds the default text for the roaming-profile page, its menu entry, description, check boxes
 * and path label, plus the snap-in collection metadata. The locale-suffixed subclasses repeat
 * these same keys with translated values.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle extends ListResourceBundle
{

	@Override
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a copy; ListResourceBundle reads it
		// on the first key lookup and builds its lookup table from it.
		return contents;
	}
	public void vcInit()
	{
	}
	/**
	 * Each row is a key followed by its text; a key left out of a locale bundle falls back to this
	 * one through the standard parent chain.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "Desktop Preferences"},
		/*2*/   {"ROAM_PROF_MENU", "Roaming Profiles"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "Profiles for Roaming"},
		/*4*/	{"RP_MAIN_ENABLE", "&Roaming Profiles"},
		/*5*/   {"RP_ENABLE_STORAGE", "&Enable Storage of Roaming Profiles"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "&Override Terminal Server Profile"},
		/*7*/	{"RP_STORE_USER_HOME", "Store &User Profile in User Home Directory"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "Enter network directory location of &Package Profile"},
		/*9*/   {"RP_PATH", "P&ath:"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Examplesoft Workstation Manager Snapin"},
		/*25*/	{"Snapin-Collection-Description", "Snapins for managing Desktop Preferences and other settings"},
		/*26*/	{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Corp.  All Rights Reserved."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
	/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
	/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
