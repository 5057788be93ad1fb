/*
 * Console snap-in for the removal schedule page. Once the base initialization succeeds, it sets
 * the localized tab, menu, name and description strings and creates the panel, and it opens the
 * page's help topic on request.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSRemovalScheduleSnapin extends AdminPageSnapin 
{
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      if (super.initSnapin(snapinInfo))
      {
         tabName = wsimportpolicy.getString("WS_REMOVAL_SCHEDULE_PAGE_TAB");
         menuName = wsimportpolicy.getString("WS_REMOVAL_SCHEDULE_PAGE_MENU");
         snapin_name = wsimportpolicy.getString("WS_REMOVAL_SCHEDULE_PAGE_NAME");
         snapin_description = 
                          wsimportpolicy.getString("WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION");
          
         // thePanel is built from the same init info, this snap-in and the edited object; it
         // returns false and creates no panel when the base initialization fails.
         thePanel = new WSRemovalSchedulePanel(info, this, nsObj);
         
         return true;
      }
      
      return false;
   }
   public void showHelp()
   {
      shell.launchHelp("novellzfdmgmt", "IDH_pol_wsremoval_schedule");
   }
}
