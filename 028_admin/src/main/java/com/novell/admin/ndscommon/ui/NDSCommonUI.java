/*
 * Loads a resource bundle when the class is initialized and offers package-level lookups of
 * localized strings, objects and string arrays by key; a missing bundle or key throws
 * MissingResourceException.
 */
package com.novell.admin.ndscommon.ui;

import java.util.ResourceBundle;

class NDSCommonUI {

  public static final String NAME = new String( 
          "com.novell.admin.ndscommon.snapins.NDSCommonUI" );

  static final ResourceBundle res = ResourceBundle.getBundle(
                      "com.novell.admin.ndscommon.ui.NDSCommonUIResourceBundle");

  static String getString( String key ) { return res.getString( key ); }

  static Object getObject( String key ) { return res.getObject( key ); }

  static String[] getStringArray( String key ) {
    return res.getStringArray( key ); 
  }
}
