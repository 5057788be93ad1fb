/*
 * Supplies a single text, under the key MESSAGE_STRING, for lookup through the ResourceBundle
 * mechanism.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class MessageResourceBundle extends ListResourceBundle {
   public Object[][] getContents()
   {
      return contents;
   }

   private Object[][] contents =
   {
      {"MESSAGE_STRING", "Please wait..."}
   };

}
