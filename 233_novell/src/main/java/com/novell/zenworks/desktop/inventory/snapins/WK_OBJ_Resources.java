/*
 * Holds default English strings for a workstation object scan-configuration page. These cover the
 * help set and help file, the labels and titles for the scan file name and the full-scan option,
 * and the tab, menu, name and description entries.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_OBJ_Resources extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its text; the full-scan text uses \n breaks to split it
     * into paragraphs.
     */
    private static final Object[][] m_contents =
	{		
	{"Key_Str_HelpSet", "novellzeninven"},
	{"Key_Str_HelpFile", "workstation_object_property"},
	
    {"FILE_NAME_LBL", "Scan File Name:"}, // Text
    
    {"FILE_NAME_TITLE", "Scan Filename"}, // Title
    
    {"FILE_NAME_TXT", "The .STR file contain the inventory information of the workstation."}, // label
    
    {"FULL_SCAN_LBL", "Start Full Scan"},  // CheckBox
    
    {"FULL_SCAN_TITLE", "Scan Configuration"}, // Title
    
    {"FULL_SCAN_TXT", "Choosing a complete scan enforces the scan programs to transmit the complete inventory information of the workstations. \n\n Otherwise, the scan programs send scan data of workstations that have been modified."}, // label
    
    {"TAB_NAME", "Workstation Object"},

    {"MENU_NAME", "Workstation Scan Configuration"},

    {"SNAPIN_NAME", "Workstation Object snapin"},

    {"SNAPIN_DESCR", "Workstation Object snapin description"},
};

    protected Object[][] getContents()
	{
        return m_contents;    
    }
    
}
