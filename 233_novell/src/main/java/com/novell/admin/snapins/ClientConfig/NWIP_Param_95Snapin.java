package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class NWIP_Param_95Snapin extends AdminPageSnapin
{
   /**
    * Initialize the pages.
    *
    * @param info the snapin's initialization info
    *
    * @return true if the snapin should continue to initialize
    */
   public boolean initSnapin( InitSnapinInfo info )
   {
      // Labels and the panel are set up only when base initialisation succeeds; returning false
      // stops the snapin from loading.
      if ( super.initSnapin( info ) )
      {
         tabName = ClientConfig.getString( "NWIP_PAGE" );
         menuName = ClientConfig.getString( "NWIP_MENU" );
         snapin_name = "NWIP_Param_95Snapin";
         snapin_description = ClientConfig.getString( "CLIENT_CONFIG_PAGE_DESCRIPTION" );

         // The panel is built after the superclass has set info and nsObj, because the panel
         // constructor reads parameters through nsObj.
         thePanel = new NWIP_Param_95Panel( super.info, this, nsObj );
         return true;
      }
      return false;
   }

   public void showHelp()
   {
      ClientConfig.showHelp( shell, "IDH_NWIP_PARAMS" );
   }
}
