/*
 * Japanese text for the common NetWare snap-ins under keys s1, s4 and s5.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

public class NWCommonSnapinsResourceBundle_ja extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Static, so every bundle instance shares one table; the comma after the last row is legal
    * Java.
    */
   static private final Object[][] contents =
   {
      {"s1", "Novell Directory Services"},
      {"s4", "NetWareネームスペース表示スナップイン"},
      {"s5", "NetWareネームスペースのDisplayName、DisplayImage、Menu、お"
                          + "よびExtendChildrenスナップインが含まれています"},
   };
}
