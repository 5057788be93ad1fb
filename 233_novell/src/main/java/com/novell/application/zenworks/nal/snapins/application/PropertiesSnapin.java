package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;

public final class PropertiesSnapin extends AdminPageSnapin
{
   /**
    * Nothing in this class reads this flag.
    */
   private static final boolean debug = true;

   /**
    * Called by snapin shell to let the snapin initialize itself.
    * The page is only created for packages of distribution type 2.
    */
   public boolean initSnapin( InitSnapinInfo info )
   {
      boolean createsProperties = false;

      if( super.initSnapin(info) == true )
      {
         // For any other distribution type no page is created and false is returned, so the page
         // is not shown.
         if( PackageInfoSnapin.getDistributionType() == 2)
         {
            super.tabName = application.getString( "ID_PAGE_COMMON" );
            // The resource key ends with a space, and that space is part of the key being looked
            // up.
            super.menuName = application.getString( "ID_PROPERTIES_MENU " );
            super.snapin_name = application.getString( "SNAPIN_NAME" );
            super.snapin_description  = application.getString( "SNAPIN_DESC" );

            // Create the display panel.
            super.thePanel = new PropertiesPanel( super.info, this, super.nsObj );

            // this snapin was successful
            createsProperties = true;
         }
      }

      return createsProperties;
   }

   /**
    * Launches the help topic for this page.
    */
   public void showHelp()	{
      super.shell.launchHelp( "novellzfdappman", "PropSnapin" );
   }

}
