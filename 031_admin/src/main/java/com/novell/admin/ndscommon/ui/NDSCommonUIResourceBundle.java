package com.novell.admin.ndscommon.ui;

import java.util.ListResourceBundle;

/**
 *  This class provides the strings for the network address
 *  dialogs.
 */
public class NDSCommonUIResourceBundle extends ListResourceBundle {
    /**
     * Return an array of resources.
     *
     * @return An array of resources.
     */
    public Object[][] getContents() {
        // This hands back the shared table that ListResourceBundle loads on the first lookup.
        // Callers get the stored objects themselves, so an array value changed by one caller is
        // seen by all.
        return contents;
    }

	/**
	 * Most values are Strings, but weekKey, allHoursKey and hoursKey hold String arrays. Read
	 * those with getStringArray or getObject; getString on them throws ClassCastException. weekKey
	 * lists seven days starting at Sunday. allHoursKey has 24 half-hour entries running from 12:00
	 * to 11:30, which is twelve hours with two slots each. hoursKey has 6 entries stepping by two
	 * hours. Callers that turn a list position into a time rely on this order and count, so
	 * reordering or adding entries shifts those positions. unableToInstallKey ends with a space so
	 * text can be appended after it.
	 */
	static final private Object[][] contents = {
        // LOCALIZE THIS
	    {"okKey","OK"},
	    {"cancelKey","Cancel"},
	    {"helpKey","&Help"},
	    {"addKey","Add"},
	    {"removeKey","Remove"},
	    {"createNetworkAddressTitleKey","Create Network Address"},
	    {"invalidAddressTitleKey","Invalid Network Address"},
	    {"invalidAddressMessageKey","The network address is either incomplete or is not correct."},
	    {"treeKey","Tree:"},
	    {"userKey","User:"},	
	    {"gotoDlgCaptionKey","Go To"},
		{"contextKey", "Full object &name:"},
		{"objectNotFoundCaptionKey", "Object Not Found"},
		{"objectNotFoundMsgKey", "The object typed was not found in the current tree."},
		
		
		
		// installation propeties.
// P1 Introduction		
	    {"p1IntroKey","This wizard will assist in the installation and configuration of additional services."},

// P2 Select Products to install.	    
	    {"p2IntroKey","Select the desired products to install."},
	    {"productNameKey","&Product name:"},
	    {"productDescriptionKey","Product &description:"},

// P3 Select Trees to Install to
         {"p3IntroKey","Select the desired NDS trees to install to."},
         {"authenticatedTreesKey","&Authenticated trees:"},
		
// P4 Destination Confirmation
	    {"p4IntroKey","Summary of services to be Installed."},
		{"summaryKey","&Summary"},
		
// Summary Messages Snapin
        {"productsToInstallKey","Services to Install:"},
        {"treesToInstallToKey","Trees to install services to:"},
        {"unhandledExceptionKey","Unhandled Exception"},
        {"unableToInstallKey","An unhandled Exception has occurred.\nUnable to install "},
       
// Navigation Button Snapin
		{"nextToContinueKey","Click next to continue."},
		{"finishKey","Click finish to install the selected products."},
		
// Reset
	    {"resetKey", "&Reset"},
	    // Time Interval Snapin
		// for AM and PM
		{"amKey","AM"},
		{"pmKey","PM"},
		// for weekdays
		{"weekKey",new String[]{
			"Sunday",
			"Monday",
			"Tuesday",
			"Wednesday",
			"Thursday",
			"Friday",
			"Saturday"}
		},

		// for minute time selection list
		{"allHoursKey",new String[]{
			"12:00",
			"12:30",
			"1:00",
			"1:30",
			"2:00",
			"2:30",
			"3:00",
			"3:30",
			"4:00",
			"4:30",
			"5:00",
			"5:30",
			"6:00",
			"6:30",
			"7:00",
			"7:30",
			"8:00",
			"8:30",
			"9:00",
			"9:30",
			"10:00",
			"10:30",
			"11:00",
			"11:30"}
		},
		
		// for hour time selection list
		{"hoursKey",new String[]{
			"12",
			"2",
			"4",
			"6",
			"8",
			"10"}
		}

	};
}
