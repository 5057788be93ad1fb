package com.novell.admin.ndssnapins.ncs.page;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ndssnapins.ncs.NCSStrings;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 * Driver for the Load and Unload Script panel
 */
public final class ResourceLoadScriptPage extends AdminPageSnapin
{
   private Window parent;
   /**
    * Called to initialize the snapin.
    * @param initSnapinInfo The initialization class
    *
    * @return whether or not the snapin was initialized properly yet.
    */
   public boolean initSnapin(InitSnapinInfo initSnapinInfo)
   {
      boolean ret = false;

      // The parent window is captured before super.initSnapin so that showHelp has an owner window
      // whatever the init returns.
      parent = ((PageSnapinContext)initSnapinInfo.getSnapinContext()).getParentWindow();
      ret = super.initSnapin(initSnapinInfo);
      if (ret)
      {
         tabName = NCSStrings.getString("SCRIPT_PAGE_TAB");
         menuName = NCSStrings.getString("LOAD_SCRIPT_PAGE_MENU");
         snapin_name = NCSStrings.getString("LOAD_SCRIPT_PAGE_NAME");
         snapin_description = NCSStrings.getString("LOAD_SCRIPT_PAGE_DESCRIPTION");

         //Initialize the panel 
         thePanel = new ResourceLoadScriptPanel(info, this, nsObj);
      }
      return ret;
   }
   
   public void showHelp()
   {
      // Opens the load-script help topic, owned by the parent window captured during initSnapin.
      shell.launchHelp("novellcs", "resource_load_script", parent);
   }
}
