package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

public class SysPolResourceBundle extends ListResourceBundle {

    /**
     * The keys match the _de, _es and _fr tables; TEXT_WIDTH and TEXT_HEIGHT hold Integers, so
     * they must be fetched with getObject, because getString would throw ClassCastException.
     */
    private static final java.lang.Object[][] contents = {
	{"SYSPOL_PAGE",        "System Policies"},
	{"SYSPOL_MENU",        "Settings"},
	{"SYSPOL_DESCRIPTION", "Snapin for configuring User/Desktop System Policies"},
	{"SYSPOL_DETAILS_PART1",
	    "The System Policy functionality found in ZENworks for Desktops 2 is now a part of ZENworks for Desktops 3 Extensible Policies.\n\n " +
	    "- For Windows NT, use the COMMON.ADM, WINNT.ADM, and ZAKWINNT.ADM files in Extensible Policies\n " +
	    "- For Windows 95/98, use the ADMIN.ADM file in Extensible Policies\n"
	},
	{"SYSPOL_DETAILS_PART2",
	    "If this policy has been migrated from ZENworks for Desktops 2, the functionality is enabled in ZENworks for Desktops 3 but you cannot edit or modify the policy. "
	    + "If you want to change these settings, you must create a new Workstation or User Package in ZENworks for Desktops 3 and enable Extensible Policies.\n\n"
	    + "Note: These policies must be activated in the corresponding Workstation or User Package."
	},
	{"TEXT_WIDTH",     new Integer(350) },
	{"TEXT_HEIGHT",    new Integer( 20) },
	{"Snapin-Collection-Name",		   "Acme Workstation Manager Snapin"},
	{"Snapin-Collection-Description",          "Snapin for configuring User/Desktop System Policies"},
	{"Snapin-Collection-Copyright",	           "Copyright (c) 2000 Acme Software Corp.  All Rights Reserved."},
	{"Snapin-Collection-Vendor-Name",          "Acme Software Corp."},
	{"Snapin-Collection-Vendor-Address",       "100 Example Street, Sampletown"},
	{"Snapin-Collection-Vendor-Support-URL",   "www.vendor.example/support"},
	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
    };
    
    public SysPolResourceBundle() {
	
    }
    
    /**
     * Does nothing.
     */
    public void vcInit() {
    }
    
    public Object [][] getContents() {
	// Returns the same static array on every call; ListResourceBundle reads it once when it builds
	// its lookup table.
	return contents;
    }
}
