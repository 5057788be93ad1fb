/*
 * Registers the proxy-list page as a configuration tab. Once base initialization succeeds, it sets
 * the tab, menu and description text, builds an SUProxyPanel for the object and keeps the shell
 * frame as the owner for help.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

import java.awt.Frame;

public final class SUProxySnapin extends AdminPageSnapin {
   private Frame parentFrame;
   
   public boolean initSnapin(InitSnapinInfo info) 
   {
      if(super.initSnapin(info)) 
      {
         super.tabName = SLP.getString( "CONFIG_PAGE_TAB" );
         super.menuName = SLP.getString( "PROXY_PAGE_MENU" );
         super.snapin_name = "SUProxySnapin";
         super.snapin_description = SLP.getString( "SU_PROXY_SNAPIN_DESC" );
         super.thePanel = new SUProxyPanel( super.info, this, super.nsObj );
         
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
      super.shell.launchHelp("novellslpda", "SUProxy", parentFrame );
   }
}
