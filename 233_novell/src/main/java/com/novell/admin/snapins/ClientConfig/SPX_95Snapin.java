/*
 * Registers the SPX settings page: once base initialization succeeds, it takes the tab, menu,
 * description and name texts from resources and creates an SPX_95Panel for the object. Returns
 * false if the base fails. Help opens the SPX topic.
 */
package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SPX_95Snapin extends AdminPageSnapin
{
   public boolean initSnapin(InitSnapinInfo info)
   {
      if (super.initSnapin(info))
      {
         tabName		              	= ClientConfig.getString("IPX_PAGE");
         menuName                   = ClientConfig.getString("SPX_MENU");
         snapin_name                = "SPX_95Snapin";
         snapin_description         = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");
         thePanel                   = new SPX_95Panel(super.info, this, nsObj);
         return true;
      }
      return false;
   }

   public void showHelp()
   {
      ClientConfig.showHelp(shell, "IDH_SPX");
   }
}
