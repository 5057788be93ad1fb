package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class ApplicationSnapin extends AdminPageSnapin
{
   private static final boolean debug = true;

   //-------------------------------------------------------------------------
   //	Interface methods

   /**
    * Method initSnapin
    *
    * This function creates the fields and sets up everything before the 
    * page is brought up.
    *
    * @param InitSnapinInfo info
    *
    * @return boolean
    *
    */   
   public boolean initSnapin(InitSnapinInfo info)
   {
      // A false return from the base setup stops this page from being built at all.
      if (super.initSnapin(info) == false)
         return false;

      // The page is not offered when isMOD() holds, so no panel is created in that case.
      if (isMOD())
         return false;

      tabName  = application.getString("ID_PAGE_RUN_OPTIONS");

      menuName = application.getString("ID_APPLICATION_MENU");

      snapin_name  = application.getString("SNAPIN_NAME");

      snapin_description  = application.getString("SNAPIN_DESC");

      // The panel must be created last, after tab, menu and snapin names are set from the resource
      // bundle.
      thePanel = new ApplicationPanel(super.info, this, nsObj);

      return true;
   }

   /**
    *
    * Method showHelp
    *
    * This function launches the help page
    */
   public void showHelp()
   {
      shell.launchHelp("novellzfdappman", "roapp");
   }
}
