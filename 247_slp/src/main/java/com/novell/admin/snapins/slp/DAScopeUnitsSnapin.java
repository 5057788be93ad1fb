/*
 * Registers the scope-unit property page. initSnapin sets the tab, menu and description text and
 * builds the DAScopeUnitsPanel. saveData, after the base save succeeds, asks that panel to push
 * back-link and ACL changes to the affected scope units.
 */
package com.novell.admin.snapins.slp;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;

import java.awt.Frame;
import java.util.Enumeration;

public final class DAScopeUnitsSnapin extends AdminPageSnapin
{
   private Frame parentFrame;

   /* initSnapin */
   public boolean initSnapin( InitSnapinInfo info )
   {
      if( super.initSnapin( info ) )
      {
         super.tabName = SLP.getString("SU_PAGE_TAB") ;
         super.menuName = SLP.getString("SU_PAGE_MENU") ;
         super.snapin_name = "DAScopeUnitsSnapin";
         super.snapin_description = SLP.getString("DA_SU_SNAPIN_DESC");
         super.thePanel = new DAScopeUnitsPanel( super.info, this, super.nsObj );
         parentFrame = super.shell.getShellFrame();

         return true;
      }
      return false;
   }
   /* saveData */
    public boolean saveData() {
    	// A failed base save returns false before any scope unit is touched.
    	if (super.saveData() == false)
    		return false;
    	
    	// When isMOD() is true, updateBackLinks runs once per entry in the object collection;
    	// otherwise it runs once for the page's own entry.
    	if (this.isMOD()) {
    		Enumeration enu = getObjectEntryCollection().elements();
    		while (enu.hasMoreElements()) {
    			((DAScopeUnitsPanel)super.thePanel).updateBackLinks((ObjectEntry) enu.nextElement());

        	}
    	} else {
    		((DAScopeUnitsPanel)super.thePanel).updateBackLinks(super.nsObj.getObjectEntry());
    	}
    	return true;
    }

   public void showHelp()
   {
      super.shell.launchHelp( "novellslpda", "DAScopeUnits", parentFrame );
   }
}
