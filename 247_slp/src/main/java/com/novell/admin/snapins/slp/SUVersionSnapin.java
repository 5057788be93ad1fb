/*
 * Registers the supported-versions page as a configuration tab. Once base initialization succeeds,
 * it sets the tab, menu and description text, builds an SUVersionPanel for the object and keeps
 * the shell frame as the owner for help.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

public final class SUVersionSnapin extends AdminPageSnapin {
   private Frame parentFrame;
   
   public boolean initSnapin(InitSnapinInfo info) 
   {
      if(super.initSnapin(info)) 
      {
         super.tabName = SLP.getString( "CONFIG_PAGE_TAB" );
         super.menuName = SLP.getString( "VERSION_PAGE_MENU" );
         super.snapin_name = "SUVersionSnapin";
         super.snapin_description = SLP.getString( "SU_VERSION_SNAPIN_DESC" );
         super.thePanel = new SUVersionPanel( super.info, this, super.nsObj );
         
         parentFrame = super.shell.getShellFrame();
         return true;
      }
      else
      {
         // A failed base initialization is passed on, and no panel is created.
         return false;
      }
   }
   public void showHelp(){
      super.shell.launchHelp("novellslpda", "SUVersion", parentFrame );
   }
}
