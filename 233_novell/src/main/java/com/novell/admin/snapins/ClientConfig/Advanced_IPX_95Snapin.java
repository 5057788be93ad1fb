/*
 * Registers the IPX page for a 95 client configuration object. Once the base initialization
 * succeeds, it sets the localized tab, menu and description strings and creates the
 * Advanced_IPX_95Panel that does the editing. showHelp opens the IDH_ADV_IPX topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;

/**
 * IPX settings
 * Displays and set the IPX settings for the Selected 95 Client Configuration Object
 */
public final class Advanced_IPX_95Snapin
    extends AdminPageSnapin
{
   public boolean initSnapin(com.novell.application.console.snapin.InitSnapinInfo snapinInfo)
   {
      if (super.initSnapin(snapinInfo) == true) {
         tabName   = ClientConfig.getString("IPX_PAGE");
         menuName  = ClientConfig.getString("ADVANCED_IPX_MENU");
         snapin_name = "Advanced_IPX_95Snapin";
         snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
         this.thePanel = new Advanced_IPX_95Panel(info, this, nsObj);
         return true;
      } else {
         return false;
      }
   }

   public void showHelp()
   {   
      ClientConfig.showHelp(shell, "IDH_ADV_IPX");	
		
   }
}
