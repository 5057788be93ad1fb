package com.novell.admin.snapins.ClientConfig;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

/**
 * Adds the CMD property page for the NT client configuration. It shares its tab, menu, description
 * and help topic with CMD_95Snapin and differs in its snapin name and its panel, CMD_NTPanel.
 */
public final class CMD_NTSnapin extends AdminPageSnapin
{

   /**
    * This is initializer for the snapin.  It receives the information
    * object which stores information about the environment in which the
    * snapin is running.  That information is passed to the AdminPageSnapin
    * for further processing.  If this method returns TRUE the new snapin
    * is enabled and visible in the container.  If it returns FALSE the
    * snapin is disabled.
    *
    * @return
    * true if this snapin should be available in the container.
    * @param
    * info object from snapin container.
    * @see
    * AdminPageSnapin#initSnapin
    */
   public boolean initSnapin(InitSnapinInfo snapinInfo)
   {
      // Nothing on this page is set up unless the base initialization succeeds; otherwise the
      // snapin reports itself as unavailable.
      if (super.initSnapin(snapinInfo))
      {
         // Set the name of the AdminPage that will be used
         // as the tab name on the property book
         super.tabName = ClientConfig.getString("CMD_PAGE");

         // Set the name of the pulldown used to invoke the tab
         super.menuName = ClientConfig.getString("CMD_MENU");

         // Set the snapin's name
         super.snapin_name = "CMD_NTSnapin";

         // Set the description of the snapin
         super.snapin_description = ClientConfig.getString("CLIENT_CONFIG_PAGE_DESCRIPTION");

         // Create the Place we're going to put the widgets
         super.thePanel = new CMD_NTPanel(super.info, this, super.nsObj);

         return true;
      }
      return false;
   }


   /**
    * This method Displays Main help topic on the given about topic shell.
    */
   public void showHelp()
   {
      ClientConfig.showHelp(super.shell, "IDH_CMD");
   }
}
