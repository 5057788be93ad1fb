/*
 * Sets up a console property page: once the base snapin initializes, it fills in the page's tab,
 * menu, name and description text from string lookups and builds its panel. Saving defers to the
 * base class first, then syncs the panel.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.user;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.zenworks.admin.ndssnapins.classes.policypackage.policypackage;

public final class AssociatedWorkstationsSnapin
         extends AdminPageSnapin
{

   public boolean initSnapin( InitSnapinInfo info )
   {
      if ( super.initSnapin( info ) == true )
      {
         // The tab label comes from the policypackage lookup, while the other strings come from
         // the user lookup.
         super.tabName = policypackage.getString( "ZENWORKS_PAGE_TAB" );
         super.menuName = user.getString( "ASSOCIATED_WORKSTATIONS_PAGE_MENU" );
         super.snapin_name = user.getString( "ASSOCIATED_WORKSTATIONS_PAGE_NAME" );
         super.snapin_description = user.getString(
                  "ASSOCIATED_WORKSTATIONS_PAGE_DESCRIPTION" );
         super.thePanel = new AssociatedWorkstationsPanel( super.info, this, super.nsObj );
         return true;
      }
      else
      {
         return false;
      }
   }
   
   public boolean saveData()
	{
		boolean rval = super.saveData();
		((AssociatedWorkstationsPanel)super.thePanel).syncWithOthers();
		return rval;
	}
   
   public void showHelp()
   {
      // Opens a fixed help topic for this page.
      super.shell.launchHelp( "novellzfdmgmt",
                              "IDH_user_assocwork" );
   }

}
