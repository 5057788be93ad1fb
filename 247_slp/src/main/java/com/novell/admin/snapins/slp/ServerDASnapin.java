package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;
import java.util.Enumeration;

/**
 * <p>ServerDASnapin</p>
 * Represents a panel snapin.
*/
public final class ServerDASnapin extends AdminPageSnapin
{
   private Frame parentFrame;

   /**
    * See Interface documentation.
   */
   public boolean initSnapin(InitSnapinInfo pageInitInfo)
   {
      if ( super.initSnapin(pageInitInfo) )
      {
        tabName = SLP.getString("SLP_PAGE_TAB");

        menuName = SLP.getString("SLP_PAGE_MENU");

        // Create the AdminPage that displays the directory agent properties.
        snapin_name = "ServerDASnapin";
        snapin_description = SLP.getString("SERVER_DA_SNAPIN_DESC");
        thePanel = new ServerDAPanel(info, this, nsObj);

        // parentFrame used when launching help.
        parentFrame = shell.getShellFrame();

        return true;
      }
      else
      {
        return false;
      }
   }

   public boolean saveData()
   {
      // Back links are written only after the base save succeeds, so a failed save leaves the
      // agents unchanged.
      if (super.saveData() == false)
      {
         return false;
      }

      // Update the back links on the directory agents.

      if ( super.isMOD() )
      {
        // Multiple objects are selected. Save changes to each selected object.
        Enumeration entries = getObjectEntryCollection().elements();

        // In multi-object mode the panel's single set of added and deleted values is applied once
        // per selected entry. The entry itself is not used for naming, because updateBackLinks
        // always takes this panel's own object name.
        while(entries.hasMoreElements())
        {
          ObjectEntry oe = (ObjectEntry)entries.nextElement();
          ((ServerDAPanel)thePanel).updateBackLinks(oe);
        }

        return true;
      }

      ((ServerDAPanel)thePanel).updateBackLinks(nsObj.getObjectEntry());
      return true;
    }

      public void showHelp()
      {
          // Invoke the show help method on the admin-console-shell passing in the
          // name of the index and the topic to display.

          shell.launchHelp("novellslpda", "ServerDA", parentFrame);
      }
}
