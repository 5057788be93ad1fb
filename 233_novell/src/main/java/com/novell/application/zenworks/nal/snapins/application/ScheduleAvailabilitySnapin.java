/*
 * Registers the availability schedule property page: when the base snap-in initializes, it sets
 * the tab, menu and snap-in labels and creates a ScheduleAvailabilityPanel for the object being
 * edited, and otherwise it reports failure without building the panel.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ScheduleAvailabilitySnapin extends AdminPageSnapin
{

   private final static boolean debug = true;

   public boolean initSnapin(InitSnapinInfo info)
   {
      if (super.initSnapin(info) == true)
      {
         tabName = application.getString("ID_PAGE_AVAILABILITY");
         menuName = application.getString("ID_SCHEDULE_MENU");
         snapin_name = application.getString("SNAPIN_NAME");
         snapin_description = application.getString("SNAPIN_DESC");

         thePanel = new ScheduleAvailabilityPanel(super.info, this, nsObj);

         return true;
      }
      else
         return false;

   }

   public void showHelp()
   {
      // Opens the availability-schedule topic in the application management help.
      shell.launchHelp("novellzfdappman", "avsched");
   }
}
