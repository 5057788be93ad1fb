/*
 * Registers the site list property page. Once base initialization succeeds, it declines in MOD
 * mode; otherwise it sets the tab, menu and snapin names from resources and creates a
 * SiteListPanel for the object. showHelp opens the page's help topic.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class SiteListSnapin extends AdminPageSnapin
{
   private static final boolean debug = true;

   public boolean initSnapin(InitSnapinInfo initinfo)
   {
      if (super.initSnapin(initinfo) == false)
         return false;

      if (isMOD())
      {
         return false;
      }
      else
      {
         // set general members
         tabName = application.getString("ID_PAGE_FAULT_TOLERANCE");
         menuName = application.getString("ID_SITE_LIST_MENU");
         snapin_name = application.getString("SNAPIN_NAME");
         snapin_description = application.getString("SNAPIN_DESC");

         // create the panel
         thePanel = new SiteListPanel(info, this, nsObj);
      }

      return true;
   }

   public void showHelp()
   {
      shell.launchHelp("novellzfdappman", "ftsite");
   }
}
