/*
 * Provides the shared snap-in dialog titles and messages, and the snap-in collection's descriptive
 * fields, as a ListResourceBundle whose values are all Strings, so getString works for every key.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle creates this class by reflection, so it must stay public and keep its
 * implicit public no-argument constructor.
 */
public class CommonSnapinsResourceBundle extends java.util.ListResourceBundle {

   /**
    * MOD_MESSAGE contains two newline characters, which place a blank line before the question, so
    * the dialog that shows it must honour line breaks. Keys use two naming styles, underscore and
    * hyphenated, and callers must match them character for character.
    */
   private static final Object[][] contents = new Object[][] {
      // Error String constants
      {"ERROR","Error"},
      {"INFORMATION","Information"},

      // Multiple Object Selection
      {"PROPERTIES","Properties"},
      {"MULTI_PROPERTIES_MNEMONIC", "M"},
      {"MULTI_PROPERTIES", "Properties of Multiple Objects"},
      {"MOD_MESSAGE", "Due to the large number of objects selected or attributes modified, this operation may take an extended amount of time.\n\nDo you wish to continue?"},
      {"NO_MEMBERS_FOUND_TITLE", "No Members Found"},
      {"NO_MEMBERS_OF_TEMPLATE", "The selected template must have members in order to get properties for multiple objects."},
      {"NO_GROUP_MEMBERS_FOUND_TITLE", "No Group Members Found"},
      {"NO_GROUP_MEMBERS", "The selected group must have members in order to get properties for multiple objects."},
      {"NO_OBJECTS_FOUND_TITLE", "No Objects Found"},
      {"MUST_HAVE_CHILDREN", "The selected container must have children in order to get properties for multiple objects."},
      {"UNABLE_TO_SHOW_DETAILS", "Unable to show details for the selected object."},
      {"OBJECTS_TO_MODIFY", "Objects to Modify"},
      {"OBJECTS_TO_MODIFY_NAME", "MOD Object Selector"},
      {"OBJECTS_TO_MODIFY_DESCRIPTION", "Allows add and delete from list of objects to apply changes to for MOD"},

      // Snapin Collection Description
      {"Snapin-Collection-Name", "NDS Administration"},
      {"Snapin-Collection-Description", "Snapins for administering and managing NDS"},
      {"Snapin-Collection-Copyright", "Copyright (c) 1997-1999 Example Vendor, Inc.  All Rights Reserved."},
      {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Sampletown, XX  00000-0000"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/console"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},

   };

   /**
    * The standard ListResourceBundle calls this once on first lookup and copies the rows into its
    * own map.
    */
   public Object[][] getContents() {
      return contents;
   }

}
