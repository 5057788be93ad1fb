package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

/**
 * This class is used to keep the message strings.
 */
public class MessageResourceBundle_zh_CN extends ListResourceBundle {

   /**
    * Read once by ListResourceBundle, which caches the pairs.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * The key must match the one used by the other locale bundles.
    */
   private Object contents[][] = {
      {"MESSAGE_STRING","请稍候..."}

   };

}
