/*
 * Maps lookup keys to the English texts of the ping and wait windows; MessageDialog loads it by
 * class name and reads MESSAGE_STRING, and getContents() hands back the array itself.
 */
package com.novell.zenworks.desktop.utils;

import java.util.ListResourceBundle;

public class PingResourceBundle extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   private Object[][] contents =
   {
      	{"helpKey", "Help"},
        {"closeKey", "Close"},
        {"titleKey", "Remote management"},
        {"tryKey", "Trying to ping Remote management agent.."},
        {"failKey", "Could not get IP or IPX address.Could not perform ping"},
        {"MESSAGE_STRING", "Please wait..."},
        {"notRunningKey", "Remote management agent is not running."},
   };
}
