/*
 * Holds three English strings keyed s1, s4 and s5, served by key through ListResourceBundle; s5 is
 * joined from two literals at compile time.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle extends ListResourceBundle
{
   private static final Object[][] contents =
   {
      { "s1", "Novell Directory Services" },
      { "s4", "NWNamespace display snapins" },
      { "s5", "Contains the DisplayName, DisplayImage, Menu, and "
      + "ExtendChildren Snapins for the NetWare Namespace" }
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
