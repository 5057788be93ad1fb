/*
 * Resolves the localized text and objects used by the computer-object snap-ins from one resource
 * bundle. The keys cover the create dialog, attribute labels, the identification and rights pages,
 * and layout values. Each constant holds its own name as the lookup key. Unlike a bare bundle
 * lookup, both accessors turn a missing key into an AdminError that carries a fixed code and this
 * class's name, so callers get one error type for missing resources.
 */
package com.novell.admin.ndssnapins.classes.computer;

import com.novell.admin.common.exceptions.AdminError;

import java.util.MissingResourceException;
import java.util.ResourceBundle;

class computer {

   public static final String NAME = new String ( "com.novell.admin.ndssnapins.classes.computer");
   /**
    * Loaded once at class initialization from
    * "com.novell.admin.ndssnapins.classes.computer.ComputerResourceBundle". A missing bundle makes
    * the first use of the class fail instead of failing each lookup.
    */
   static final ResourceBundle res = ResourceBundle.getBundle ( NAME + ".ComputerResourceBundle" );
   /**
    * Error code given to every AdminError raised by the two lookups below when a key is absent.
    */
   private static final int MISSING_RESOURCE = 1;

   public static final String CANCEL ="CANCEL";
   public static final String CLOSE="CLOSE";
   public static final String CREATE="CREATE";
   public static final String ERROR="ERROR";
   public static final String DEFINE_ADDITIONAL_P="DEFINE_ADDITIONAL_P";
   public static final String HELP="HELP";
   public static final String OK="OK";
   public static final String EDIT = "EDIT";
   public static final String DELETE = "DELETE";
   public static final String ADD = "ADD";

   // Some frequently used messages
   public static final String INFORMATION = "INFORMATION";
   public static final String OP_SUCCESS = "OP_SUCCESS";
   public static final String LOGIN_FAILED = "LOGIN_FAILED";
   public static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";

   public static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
   public static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
   public static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
   public static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
   public static final String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC";
   public static final String CRT_SNAPIN_RIGHTS  = "CRT_SNAPIN_RIGHTS";
   public static final String OBJ_ALREADY_EXISTS  = "OBJ_ALREADY_EXISTS";
   public static final String CREATE_NSOBJ_VETOED  = "CREATE_NSOBJ_VETOED";
   public static final String CREATE_COMP_FAILED  = "CREATE_COMP_FAILED";

   public static final String CREATE_COMPUTER_TITLE = "CREATE_COMPUTER_TITLE";
   public static final String COMPUTER_NAME = "COMPUTER_NAME";
   public static final String CREATE_ANOTHER_COMPUTER = "CREATE_ANOTHER_COMPUTER";
   public static final String INVALID_CON_FOR_COMPUTER = "INVALID_CON_FOR_COMPUTER";
   public static final String INVALID_OWNER_DN = "INVALID_OWNER_DN";
   public static final String INVALID_SERVER_DN = "INVALID_SERVER_DN";
   public static final String CRT_COMPUTER_FAIL = "CRT_COMPUTER_FAIL";
   public static final String CRT_COMPUTER_DLG_FAIL = "CRT_COMPUTER_DLG_FAIL";
   public static final String CREATE_COMPUTER_HELP = "CREATE_COMPUTER_HELP";

   // Attributes
   public static final String DESCRIPTION = "DESCRIPTION";
   public static final String OTHER_NAME = "OTHER_NAME";
   public static final String OWNER = "OWNER";
   public static final String LOCATION = "LOCATION";
   public static final String DEPARTMENT = "DEPARTMENT";
   public static final String SERIAL_NUMBER = "SERIAL_NUMBER";
   public static final String SERVER = "SERVER";
   public static final String ORGANIZATION = "ORGANIZATION";

   // ComputerIdentificationSnapin constants
   public static final String ID_PAGE_TAB = "ID_PAGE_TAB";
   public static final String ID_PAGE_MENU = "ID_PAGE_MENU";
   public static final String ID_PAGE_NAME = "ID_PAGE_NAME";
   public static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";
   public static final String ADD_SELF  = "ADD_SELF";
   public static final String SELF_EXISTS  = "SELF_EXISTS";

   public static final String VOLUMES = "VOLUMES";
   public static final String FIND = "FIND";
   public static final String SHOW = "SHOW";
   public static final String HIDE = "HIDE";
   public static final String FILES_AND_DIR = "FILES_AND_DIR";
   public static final String TYPE = "TYPE";
   public static final String VOLUME_NAME = "VOLUME_NAME";
   public static final String FILE_OR_DIR = "FILE_OR_DIR";
   public static final String PATH = "PATH";
   public static final String RIGHTS = "RIGHTS";
   public static final String SUPERVISOR = "SUPERVISOR";
   public static final String FILE_SCAN = "FILE_SCAN";
   public static final String READ = "READ";
   public static final String ERASE = "ERASE";
   public static final String ACCESS_CONTROL = "ACCESS_CONTROL";
   public static final String WRITE = "WRITE";
   public static final String MODIFY = "MODIFY";
   public static final String EFFECTIVE_RIGHTS = "EFFECTIVE_RIGHTS";
   public static final String RIGHTS_PAGE_TAB = "RIGHTS_PAGE_TAB";
   public static final String RIGHTS_PAGE_MENU = "RIGHTS_PAGE_MENU";
   public static final String RIGHTS_PAGE_NAME = "RIGHTS_PAGE_NAME";
   public static final String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";

   /**
    * These keys name layout and font entries. Values that are not strings must be fetched with
    * getObject and cast, since getString would fail on them.
    */
   public static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
   public static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
   public static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
   public static final String DIALOG_FONT = "DIALOG_FONT";
   public static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";


   /**
    * For example, getString(ID_PAGE_TAB) looks up the bundle entry "ID_PAGE_TAB" and returns its
    * text. Only a missing key is caught. A value that is not a String still escapes as
    * ClassCastException.
    */
   static String getString( String strKey )
   {
      String strValue = "";
      try {
         strValue = res.getString(strKey);
      }
      catch (MissingResourceException e)
      {
         // The key is printed to standard output because the AdminError thrown next carries only
         // the code and the class name, not the missing key.
         System.out.println("The string key is -> " + strKey);
         // The MissingResourceException is not passed on, so its stack trace and details are lost.
         // Only MISSING_RESOURCE and the class name reach the caller.
         throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.computer.computer" );
      }

      return strValue;
   }
   /**
    * Returns the raw bundle value, which the caller must cast. It behaves like getString on a
    * missing key, except that it prints nothing before throwing AdminError, so the missing key
    * cannot be identified from the output.
    */
   static Object getObject( String strKey )
   {
      Object oValue = null;
      try {
         oValue = res.getObject(strKey);
      }
      catch (MissingResourceException e)
      {
         throw new AdminError(MISSING_RESOURCE, "com.novell.admin.ndssnapins.classes.computer.computer" );
      }

      return oValue;
   }
}
