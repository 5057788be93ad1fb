/*
 * Holds the default English strings for the workstation inventory policy page as key and text
 * pairs. These cover the help set and help file, labels, titles, and error and warning messages,
 * plus the tab, menu, name and description entries that WorkstationInventoryPolicySnapin reads
 * when it initialises.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class WK_INV_PolicyResources extends ListResourceBundle {
    /**
     * Keys must match the getString calls exactly, because ResourceBundle.getString throws
     * MissingResourceException for an absent key; Key_Str_HelpSet and Key_Str_HelpFile feed
     * WorkstationInventoryPolicySnapin.showHelp.
     */
    private static final Object[][] m_contents = {
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "workstation_inv_policy"},
	   
        {"INVSRVTXT", "Select or type the DN of the Inventory Service which the workstation is attached to."},//Text

        {"INVSRVTITLE", "Inventory Service"},//Title

		{"SWSCANCHK", "Enable software scan"}, //CheckBox for software scan
		
		{"SWSCANBT", "Custom Scan &Editor..."}, //Button - S/W Scan

        {"SWSCANTITLE", "Software Scanning"},//Title

        {"ERRTITLE", "Workstation Inventory Policy"},//Title

        {"ERROR1", "Inventory Service Object does not exist in NDS. Choose an existing Inventory Service Object."},//Error

        {"ERROR2", "Inventory Service Object does not provide Inventory role."},//Error

        {"ERROR3", "Inventory Service Object is not valid. Scan Directory path is not configured for this Inventory Service Object."},//Error

        {"ERROR4", "Invalid policy type.By default Windows 95-98 workstation Inventory policy will be assumed."},//Error

        {"WARNING1", "Unable to find the policy package for this policy.Windows 95-98 workstation Inventory policy will be assumed."},//Warning

		{"SWSCANTXT", "Customize the list of software packages to be scanned on the workstation:"},//Text

		{"TAB_NAME", "Workstation Inventory Policy"},

		{"MENU_NAME", "Workstation Inventory Policy"},

		{"SNAPIN_NAME", "Workstation Inventory Policy snapin"},	

		{"SNAPIN_DESCR", "Workstation Inventory Policy snapin description"},  
    };
    
    /**
     * Returns the array itself, from which ListResourceBundle builds its key lookup.
     */
    protected Object[][] getContents() {
        return m_contents;    
    }
}
