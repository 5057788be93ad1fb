/*
 * Maps message keys for the auxiliary-class extension dialogs and snap-ins to localized text and
 * objects from one resource bundle. Each public constant holds its own name and is used as a
 * lookup key, not as displayed text. The bundle is loaded once, when the class is first used, and
 * the two static lookups share it.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ResourceBundle;

class auxclass{

   /**
    * Package name of this class, used as the prefix for the bundle's base name.
    */
   public static final String NAME = new String("com.novell.admin.ndssnapins.classes.auxclass");
   /**
    * Resolves to "com.novell.admin.ndssnapins.classes.auxclass.AuxClassResourceBundle" for the
    * default locale. It is loaded during class initialization, so if the bundle is missing, the
    * first use of this class fails with an initialization error rather than a later lookup error.
    */
   static final ResourceBundle res = ResourceBundle.getBundle(NAME + ".AuxClassResourceBundle");
   public static final String OK="OK";
   public static final String CANCEL="CANCEL";
   public static final String HELP="HELP";

   public static final String EXTEND_SNAPIN_TITLE = "EXTEND_SNAPIN_TITLE";
   public static final String EXTEND_SNAPIN_LABEL = "EXTEND_SNAPIN_LABEL";
   public static final String EXTEND_SNAPIN_NAME = "EXTEND_SNAPIN_NAME";
   public static final String EXTEND_SNAPIN_DESC = "EXTEND_SNAPIN_DESC";
   public static final String EXTEND_SNAPIN_MNEMONIC = "EXTEND_SNAPIN_MNEMONIC";
   public static final String EXTEND_SNAPIN_TAB = "EXTEND_SNAPIN_TAB";

   public static final String MULTI_EXTEND_SNAPIN_TITLE = "MULTI_EXTEND_SNAPIN_TITLE";
   public static final String MULTI_EXTEND_SNAPIN_LABEL = "MULTI_EXTEND_SNAPIN_LABEL";
   public static final String MULTI_EXTEND_SNAPIN_NAME = "MULTI_EXTEND_SNAPIN_NAME";
   public static final String MULTI_EXTEND_SNAPIN_DESC = "MULTI_EXTEND_SNAPIN_DESC";
   public static final String MULTI_EXTEND_SNAPIN_MNEMONIC = "MULTI_EXTEND_SNAPIN_MNEMONIC";
   public static final String MULTI_DLG_LABEL = "MULTI_DLG_LABEL";
   public static final String MULTI_EXTENSIONS_LIST_LABEL = "MULTI_EXTENSIONS_LIST_LABEL";

   public static final String DYNAMIC_SNAPIN_NAME = "DYNAMIC_SNAPIN_NAME";
   public static final String DYNAMIC_SNAPIN_DESC = "DYNAMIC_SNAPIN_DESC";


   public static final String EXTEND_SNAPIN_RIGHTS = "EXTEND_SNAPIN_RIGHTS";
   public static final String MULTI_EXTEND_SNAPIN_RIGHTS = "MULTI_EXTEND_SNAPIN_RIGHTS";

   public static final String ADD_EXTENSION = "ADD_EXTENSION";
   public static final String DELETE_EXTENSION = "DELETE_EXTENSION";
   public static final String MODIFY_EXTENSION = "MODIFY_EXTENSION";
   public static final String VIEW_EXTENSION = "VIEW_EXTENSION";
   public static final String CURRENT_EXTENSIONS_LIST_LABEL = "CURRENT_EXTENSIONS_LIST_LABEL";
   public static final String NEW_EXTENSIONS_LIST_LABEL = "NEW_EXTENSIONS_LIST_LABEL";

   public static final String SNAPIN_DLG_LABEL = "SNAPIN_DLG_LABEL";

   public static final String CURRENT_DLG_LABEL = "CURRENT_DLG_LABEL";
   public static final String CURRENT_DLG_GENERIC_MSG_LABEL = "CURRENT_DLG_GENERIC_MSG_LABEL";
   public static final String CURRENT_DLG_GENERIC_MSG = "CURRENT_DLG_GENERIC_MSG";
   public static final String CURRENT_DLG_NO_SNAPIN_MSG_LABEL = "CURRENT_DLG_NO_SNAPIN_MSG_LABEL";
   public static final String CURRENT_DLG_NO_SNAPIN_MSG = "CURRENT_DLG_NO_SNAPIN_MSG";
   public static final String CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL = "CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL";
   public static final String CURRENT_DLG_REMOVE_AUX_CLASS_MSG = "CURRENT_DLG_REMOVE_AUX_CLASS_MSG";
   public static final String NEW_DLG_LABEL = "NEW_DLG_LABEL";
   public static final String CLOSE="CLOSE";

   public static final String MULTI_DLG_ADD_FAILED_MSG_LABEL = "MULTI_DLG_ADD_FAILED_MSG_LABEL";
   public static final String MULTI_DLG_ADD_FAILED_MSG = "MULTI_DLG_ADD_FAILED_MSG";
   public static final String MULTI_DLG_DELETE_FAILED_MSG_LABEL = "MULTI_DLG_DELETE_FAILED_MSG_LABEL";
   public static final String MULTI_DLG_DELETE_FAILED_MSG = "MULTI_DLG_DELETE_FAILED_MSG";
   public static final String MULTI_DLG_NO_OBJECTS_MSG_LABEL = "MULTI_DLG_NO_OBJECTS_MSG_LABEL";
   public static final String MULTI_DLG_NO_OBJECTS_MSG = "MULTI_DLG_NO_OBJECTS_MSG";

   public static final String DELETE_AUX_CLASS_VETOED = "DELETE_AUX_CLASS_VETOED";

   public static final String MULTI_EXTEND_NO_RIGHTS_LABEL = "MULTI_EXTEND_NO_RIGHTS_LABEL";
   public static final String MULTI_EXTEND_NO_RIGHTS_MSG = "MULTI_EXTEND_NO_RIGHTS_MSG";


   /**
    * Returns the localized text for a key such as EXTEND_SNAPIN_TITLE. A key that is not in the
    * bundle raises MissingResourceException straight to the caller, and a value that is not a
    * String raises ClassCastException, because nothing here catches either.
    */
   static String getString( String s )
   {
	  return ( res.getString(s) );
   }
   /**
    * Like getString, but returns the stored value whatever its type, so the caller must cast it. A
    * missing key also throws MissingResourceException unhandled.
    */
   static Object getObject( String o )
   {
   		return (res.getObject(o));
   }
}
