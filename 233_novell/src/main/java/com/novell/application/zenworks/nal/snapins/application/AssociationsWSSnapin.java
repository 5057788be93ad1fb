/*
 * Property-page snapin for the associations tab, backed by AssociationsWSPanel. Initialization
 * stops early if the base setup fails or isMOD() is true. On save, after the base save succeeds,
 * it revokes rights for every association the panel recorded as deleted. It then empties that
 * list.
 */
package com.novell.application.zenworks.nal.snapins.application;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ObjectEntry;
import com.novell.application.zenworks.nal.common.lib.ZenApp;

import java.util.Vector;

public final class AssociationsWSSnapin extends AdminPageSnapin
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
      if (super.initSnapin(info) == false)
         return false;

      // In MOD mode no panel is built and the page reports failure.
      if (isMOD())
         return false;

      tabName  = application.getString("ID_ASSOC_TAB");

      menuName = application.getString("ID_ASSOC_TAB");

      snapin_name  = application.getString("SNAPIN_NAME");

      snapin_description  = application.getString("SNAPIN_DESC");

      thePanel = new AssociationsWSPanel(super.info, this, nsObj);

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
      shell.launchHelp("novellzfdappman", "asas");
   }

   public boolean saveData()
   {
      boolean retVal = super.saveData();
      
       // revoke rights of the removed associations
      if (retVal)
      {
         ObjectEntry obj = nsObj.getObjectEntry();
		 
		 Vector v = ((AssociationsWSPanel)thePanel).deletedNodes;
		 AssociationsNode node = null;
		 for(int i = 0; i < v.size(); i++)
		 {
			node = (AssociationsNode)v.elementAt(i);
			
			try
			{
				// The context of the application object's full name is passed as both context
				// arguments.
				ZenApp.nwappRevokeAllRights(obj, node.getName(), 
											ZenApp.getContextName(obj.getFullName()), 
											ZenApp.getContextName(obj.getFullName()));
			}
			catch(Exception e)
			{
				// A failure is logged per node and the loop continues, so one bad entry does not
				// block the rest. It is still cleared below.
				System.out.println("Exception when revoking all rights: "+e.toString());
			}
		 }
		 // Empties the panel's shared list in place, so a later save does not revoke the same
		 // associations again.
		 v.removeAllElements();
      }

      return retVal;
   }
}
