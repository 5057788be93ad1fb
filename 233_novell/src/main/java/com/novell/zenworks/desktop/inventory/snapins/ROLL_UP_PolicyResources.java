/*
 * Provides the English strings for the roll-up policy pages as a ListResourceBundle. It covers the
 * destination server labels, a description, two error texts, and separate name and description
 * keys for the policy snapin and its schedule snapin. getContents hands this fixed table to the
 * bundle machinery.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * This class contains the Strings for the descriptive text to be displayed
 * on the snapin pages
 */
public class ROLL_UP_PolicyResources extends ListResourceBundle {

	/**
	 * The help set name matches the service object bundle, while the help file here is
	 * rollup_policy. The error keys are ERROR1 and ERROR3 only; asking for any other key makes
	 * getString throw MissingResourceException.
	 */
	private static final Object[][] m_contents = {
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
		{"STG_SRV_CONF_TITLE", "Destination server configuration"},
		{"STG_SRV_CONF_LBL", "Destination Service Object:"},
		{"STG_SRV_CONF_TXT", "Select or type the service object of the next level destination server."},
		{"DESCR_TITLE", "Description"},
      	{"DESCR_TXT", "The destination server is the next level server in the hierarchy. Scan data is moved to destination server."},
      	{"ROLL_UP_SNAPIN_TITLE", "Roll Up Policy Snapin"},
      	{"ERROR1", "Inventory Service Object does not exist. Specify an existing Inventory Service Object."},
      	{"ERROR3", "Inventory Service Object does not provide roll-up of data."},
		{"POLICY_TAB_NAME", "Roll-Up Policy"},
		{"POLICY_MENU_NAME", "Roll-Up Policy"},
		{"POLICY_SNAPIN_NAME", "Roll-Up Policy snapin"},
		{"POLICY_SNAPIN_DESCR", "Roll-Up Policy snapin description"},
		{"SCH_MENU_NAME", "Roll-Up Schedule"},
		{"SCH_SNAPIN_NAME", "Roll-Up Policy Schedule snapin"},
		{"SCH_SNAPIN_DESCR", "Roll-Up Policy schedule snapin description"}};

   /**
    * Protected, as ListResourceBundle declares it. It returns the static array itself, which the
    * superclass reads on the first lookup.
    */
   protected  Object [][]  getContents()
   {
      return m_contents;
   }
}   //   class ROLL_UP_PolicyResources
