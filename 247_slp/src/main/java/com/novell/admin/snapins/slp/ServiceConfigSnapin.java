package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

/**
 * <p>ServiceConfigSnapin</p>
 * Represents a panel snapin.
*/
public final class ServiceConfigSnapin extends AdminPageSnapin
{
   private Frame parentFrame;

   /**
    * See Interface documentation.
   */
   public boolean initSnapin(InitSnapinInfo pageInitInfo)
   {
      if ( super.initSnapin(pageInitInfo) )
      {
        tabName = SLP.getString("CONFIG_PAGE_TAB");

        menuName = SLP.getString("CONFIG_PAGE_MENU");

        // Create the AdminPage that displays the service configuration.
        snapin_name = "ServiceConfigSnapin";
        snapin_description = SLP.getString("SERVICE_CONFIG_SNAPIN_DESC");
        // The panel is created only after the base class init succeeds, so info, nsObj and shell
        // are available at this point.
        thePanel = new ServiceConfigPanel(info, this, nsObj);

        // parentFrame used when launching help.
        parentFrame = shell.getShellFrame();

        return true;
      }
      else
      {
        return false;
      }
   }

      public void showHelp()
      {
          // Invoke the show help method on the admin-console-shell passing in the
          // name of the index and the topic to display.

          shell.launchHelp("novellslpda", "ServiceConfig", parentFrame);
      }
}
