package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 *  The entry point for ConsoleUtil snapins.
 *  This class coordinates the operation of the actual snapin, which consists of a menu and a tabbed panel.
 */
public final class SystemRequirementsAvailabilitySnapin extends AdminPageSnapin
{
   private static final boolean debug = true;

   public SystemRequirementsAvailabilitySnapin()
   {
   }

   /**
    *  Sets up the tab, menu and panel of the snapin.
    */
   public boolean initSnapin(InitSnapinInfo info)
   // --------------------------------------------------------------------------
   {
      boolean verdict = super.initSnapin(info);

      // Returning false tells the console not to show the page.
      if ( verdict && !this.isMOD())
      {
         this.tabName = application.getString("ID_PAGE_AVAILABILITY");
         this.menuName = application.getString("ID_SYSREQ_MENU");
         this.snapin_name = application.getString("SNAPIN_NAME");
         this.snapin_description = application.getString("SNAPIN_DESC");

         this.thePanel = new SystemRequirementsAvailabilityPanel(this.info, this, this.nsObj);

         return true;
      }
      else
      {
         return false;
      }
   }


   public void showHelp()
   // --------------------------------------------------------------------------
   {
      super.shell.launchHelp("novellzfdappman", "avsys");
   }
}
