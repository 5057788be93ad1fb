package com.novell.admin.ns.jfs;

import java.util.ResourceBundle;

/**
 * Java File System namespace extension
 */
final class JFSRes
{
   /**
    * The bundle is loaded once, when the class is initialised. A missing bundle fails class
    * initialisation.
    */
   private static final ResourceBundle res = ResourceBundle.getBundle( 
									new String ( "com.novell.admin.ns.jfs.JFSResourceBundle" ) );

   

   // Getter methods

  /**
   * Gets a string localized to the current locale.
   * @param vendorstring value of the string for the server
   *        to lookup.
   *
   * @return  the value of the localized string.
  */
   static String getString( String vendorstring )
   {
      return( res.getString( vendorstring) );
   }
   static Object getObject( String objectname )
   {
      return( res.getObject( objectname ) );
   }

	
   //	------	These are NOT localized -------
   final static String JFS_NS_SNAPIN_NAME = "jfs1";

   final static String JFS_NS_SNAPIN_DESCRIPTION = "jfs2";

   final static String LV_NS_SNAPIN_NAME = "lv1";

   final static String LV_NS_SNAPIN_DESCRIPTION = "lv2";


   final static String NO_SUCH_OBJECT = "nso";

   final static String OBJECT_ALLREADY_EXISTS = "oae";

   final static String CANT_MOVE_VOLUMES = "cmv";

   final static String CANT_MOVE_TO_FILES = "cmtf";

   final static String MKDIR_FAILED = "mkf";

   final static String DELETE_FAILED = "df";

   final static String MOVE_FAILED = "mf";

   final static String CANT_MOVE_TO_DIFFERENT_TYPE = "cmtdt";

}
