package com.novell.admin.ndssnapins.classes.shared;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.context.PageSnapinContext;

import java.awt.Window;

/**
 *   This is the main class for the OOUIdentificationPage pages.
 */
public final class OOUIdentificationSnapin extends AdminPageSnapin
{
   private Window parentWindow;

   /**
    * Initialize aSnapinInfo member with info object passed in from the
    * admin console.
    * @param aInitSnapinInfo the InitSnapinInfo object created by the
    * admin console.
    */
   public boolean initSnapin( InitSnapinInfo aInitSnapinInfo )
   {
      // The parent window is saved before base initialization so help can be anchored to it later.
      parentWindow = ((PageSnapinContext)(aInitSnapinInfo.getSnapinContext())).getParentWindow();

      // The panel is built only after base init succeeds, because the tab strings and the info and
      // nsObj fields it needs are set up there.
      if ( super.initSnapin( aInitSnapinInfo ) == true )
      {
         // Tab Name
         super.tabName =
            shared.getString( "OOU_IDENTIFICATION_PAGE_TAB" );
         // Menu Name
         super.menuName =
            shared.getString( "OOU_IDENTIFICATION_PAGE_MENU" );
         // Name for this snapin
         super.snapin_name =
            shared.getString( "OOU_IDENTIFICATION_PAGE_NAME" );
         // Description for this snapin
         super.snapin_description =
            shared.getString( "OOU_IDENTIFICATION_PAGE_DESCRIPTION" );

         super.thePanel = new OOUIdentificationPanel( super.info, this,
                                                         super.nsObj );
         return true;
      }
      else
      {
         return false;
      }
   }

   public void showHelp()
   {
      // Opens the container identification help topic over the page's parent window.
      super.shell.launchHelp( "novellconsoleone", "containerident",
                              parentWindow );
   }

}
