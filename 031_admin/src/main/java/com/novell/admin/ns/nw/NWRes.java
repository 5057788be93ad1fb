/*
 * Supplies the English strings for the NetWare namespace snap-in, looked up by key: its name and
 * description and the labels of a tree-picker dialog.
 */
package com.novell.admin.ns.nw;

import java.util.ListResourceBundle;

public class NWRes extends ListResourceBundle
{
   public Object[][] getContents()
   {
      return contents;
   }

   private final Object[][] contents =
   {
      { "SNAPIN_NAME", "Netware Namespace" },
      { "SNAPIN_DESCRIPTION", "Namespace for Novell Directory Services and Netware Servers." },

      { "TREE_PICKER_TITLE", "Trees" },
      { "OK_BUTTON", "OK" },
      { "CANCEL_BUTTON", "Cancel" }
   };
}
