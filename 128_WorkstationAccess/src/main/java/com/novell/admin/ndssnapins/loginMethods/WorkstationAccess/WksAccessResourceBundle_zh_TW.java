/*
 * Holds the key-to-value pairs that java.util.ResourceBundle returns for Chinese as used in Taiwan
 * (language zh, country TW) under the WksAccessResourceBundle base name. A request for that exact
 * locale picks this class before anything for plain zh. A key that is missing here is looked up
 * along the parent chain down to the class without a suffix. The _PATTERN strings hold a {0} slot;
 * with java.text.MessageFormat and the argument 3, the error pattern begins "Error (3) writing
 * data." The Dimension values are shared instances returned by reference.
 */
package com.novell.admin.ndssnapins.loginMethods.WorkstationAccess;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * This ListResourceBundle holds the resource strings of the Chinese (Taiwan) locale for the
 * Workstation Access snapin.
 *
 */
public class WksAccessResourceBundle_zh_TW extends ListResourceBundle {

   /** Returns the Objects with the Resource BundleStrings
    */
   public Object[][] getContents() {
	      // ListResourceBundle calls this the first time a key is requested or the keys are
	      // listed, and turns the rows into a cached map. A null in any row then throws
	      // NullPointerException. The shared static array is returned directly, not a copy.
	      return contents;
	  }
   
   /* The Resource Bundle Objects */
   
   static private final Object[][] contents =  {
      /*
       * Strings for the Main Panel
       */
      { "METHOD_TAB",                     "Workstation Access"                },//tab label
      { "SNAPIN_NAME",                    "Manage Workstation Access Feature" },
      { "MENU_NAME",                      "Settings"                          },//menu item
      { "METHOD_SNAPIN_DESCRIPTION",      "Workstation Access Feature Administration" },
      { "USER_SNAPIN_DESCRIPTION",        "Workstation Access Feature User Administration" },
      { "INSTRUCTIONS",                   "Select \"<Default>\" to view or modify the default settings. "
                                          + "\nSelect a login sequence and uncheck \"Use Default Settings\" "
                                          + "to customize." },
      { "SELECT_LOGIN_SEQ_TOOL_TIP",      "Select Login Sequence" },
      { "NO_RIGHTS_LABEL",                "Only administrative users may establish or disable the use "
                                          + "of the simple password method for a user from within ConsoleOne. "
                                          + "Non-administrative users who have a simple password may change "
                                          + "their simple password at the time they login with that password." },
      { "LOGIN_SEQUENCE_LABEL",           "&Sequences Using Workstation Access Method: " },

      /*
       * Strings for the workstation access method settings panel
       */
      { "ENABLE_WKS_ACCESS_CHK_BOX_LABEL","&Activate Workstation Access" },
      { "LOCK_WORKSTATION_LABEL",     	 "Loc&k Workstation" },
      { "LOGOUT_WORKSTATION_LABEL",       "Lo&gout Workstation" },
      { "TIMEOUT_LABEL",               	 "&Timeout Value (min):" },
      { "TIMEOUT_ACTION_LABEL",       	 "Timeout Action" },
      { "USE_DEFAULTS_CHK_BOX_LABEL",     "Use &Default Settings:" },
      { "SEQ_DATA_PANEL_LABEL",           "Workstation Access Method Settings" },
      { "SAVE_DATA_ERROR_MSG_PATTERN",    "Error ({0}) writing data.  \nPlease verify that "
                                          + "NMAS is installed and running."},
      { "SAVE_DATA_ERROR_TITLE",          "Save Data Error"},
      { "INVALID_ENTRY_PATTERN",          "Invalid data entry in the following field: \n{0}"},
      { "INVALID_ENTRY_TITLE",            "Invalid Entry"},

      { "PROPERTY_PAGE_DIMENSION",        new Dimension(640, 480)},      
      { "LOGINSEQUENCE_COMBOBOX_DIMENSION", new Dimension(120, 20)}
   };


}
