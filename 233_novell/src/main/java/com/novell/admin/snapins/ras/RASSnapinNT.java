/*
 * Sets up the RAS configuration property page snapin for the NT variant. When the base snapin
 * initializes, it takes the NT menu string, shares the page title and description with the 95 and
 * W2K variants, and attaches a RASPanel bound to the inherited namespace object.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

public final class RASSnapinNT extends AdminPageSnapin
{
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      // When base initialization returns false, no text or panel is set and the snapin reports
      // failure.
      if(super.initSnapin(snapinInfo))
      {
         super.tabName = RAS.getString("RAS_CONFIG_PAGE");
         super.menuName = RAS.getString("RAS_CONFIG_MENU_NT");

         super.snapin_name = "RASSnapinNT";
         super.snapin_description = RAS.getString("RAS_CONFIG_PAGE_DESCRIPTION");

         ObjectEntry oe = super.nsObj.getObjectEntry();
         NDSNamespace ns = (NDSNamespace)oe.getObjectType().getNamespace();
         super.thePanel = new RASPanel(super.info,this,super.nsObj);

         return true;
      }
      return false;
   }

   public void showHelp()
   {
      RAS.showHelp(super.shell,"IDH_WS_DIAL_UP_NETWORKING_PAGE");
   }
}
