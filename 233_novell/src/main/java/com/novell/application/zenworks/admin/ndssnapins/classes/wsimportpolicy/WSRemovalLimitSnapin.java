/*
 * Registers the workstation removal limit property page: initSnapin sets the localized tab, menu,
 * name and description texts and creates the WSRemovalLimitPanel that does the work, and showHelp
 * opens the matching help topic.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class WSRemovalLimitSnapin extends AdminPageSnapin
{
   public boolean initSnapin( InitSnapinInfo snapinInfo )
   {
      // When base initialization fails nothing is set and false is returned, so the panel is
      // created only on success.
      if ( super.initSnapin( snapinInfo ) )
      {
         super.tabName = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_TAB" );
         super.menuName = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_MENU" );
         super.snapin_name = wsimportpolicy.getString( "WS_IMPORT_LIMIT_PAGE_NAME" );
         super.snapin_description = wsimportpolicy.getString("WS_IMPORT_LIMIT_PAGE_DESCRIPTION");
         // The panel takes the info and directory object prepared by the base initSnapin, so it is
         // built only after that call succeeds.
         super.thePanel = new WSRemovalLimitPanel( super.info, this, super.nsObj );

         return true;
      }

      return false;
   }

   public void showHelp()
   {
      super.shell.launchHelp( "novellzfdmgmt","IDH_pol_wsremoval_limits" );
   }
}
