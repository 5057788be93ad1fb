package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;
import java.util.Enumeration;

/**
 * This is the main page snapin class to configure DA objects.
 * <P>
 * <CODE>DAConfigPanel</CODE> is the main DA configuration
 * panel where the user has the
 * ability to change various aspects of the SLP's DA behavior.
 */

public final class DAConfigSnapin extends AdminPageSnapin {

   /**
    * Saved at init because showHelp needs the shell frame to parent the help window.
    */
   private Frame parentFrame;

   public boolean initSnapin(InitSnapinInfo snapinInfo) {
      if (super.initSnapin(snapinInfo)) {
         super.tabName = SLP.getString("CONFIG_PAGE_TAB");
         super.menuName = SLP.getString("CONFIG_PAGE_MENU");
         super.snapin_name = "DAConfigSnapin";
         super.snapin_description = SLP.getString("DA_CONFIG_SNAPIN_DESC");
         super.thePanel = new DAConfigPanel(super.info, this, super.nsObj);
         
         // grab the parent frame so help launches correctly
         parentFrame = super.shell.getShellFrame();
         return true;
      }
      return false;
   }

   /**
    * Calls the parent saveData to assure the MOD operations are performed.
    * In addition, it also ensures that the backlinks on the other objects
    * are also modified.
    */
   public boolean saveData() {
      // Back-links are updated only after the base save succeeds, so a failed save leaves the
      // other objects untouched.
      if (super.saveData()) {
         // In multi-object edit mode every selected entry needs its back-links updated, not just
         // the current object.
         if (isMOD()) {
            for (Enumeration e = getObjectEntryCollection().elements();e.hasMoreElements();) {
               ((DAConfigPanel)thePanel).updateBackLinks((ObjectEntry)e.nextElement());
            }
         }
         else {
            ((DAConfigPanel)thePanel).updateBackLinks(nsObj.getObjectEntry());
         }
         return true;
      }

      return false;
   }

   private static final String SLP_MANAGE_TOPIC = "novellslpda";
   private static final String SLP_MANAGE_DA_ID = "DAConfig";
   public void showHelp() {
   	   super.shell.launchHelp(SLP_MANAGE_TOPIC, SLP_MANAGE_DA_ID, parentFrame);
   }
}
