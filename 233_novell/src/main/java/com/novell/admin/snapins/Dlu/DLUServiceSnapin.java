package com.novell.admin.snapins.Dlu;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * Service snapin that registers the translated string resources for the NDS namespace.
 */
public class DLUServiceSnapin implements ServiceSnapin
{
   private Shell shell = null;
   private NDSNamespace ns = null;

   public DLUServiceSnapin()
   {
   }

   /**
    * Gets the snapin description
    * @return The description
    */
   public String getSnapinDescription()
   {
      return Dlu.getString( "DLU_DESCRIPTION" );   
   }

   /**
    * Gets the snapin name
    * @return The name
    */
   public String getSnapinName()
   {
      return Dlu.getString("DLU_PAGE");

   }

   /**
    * Initializes the snapin
    * @param shellInfo The snapin init info
    * @return always true
    */
   public boolean initSnapin(InitSnapinInfo shellInfo)
   {
      // The bundle is registered only when a shell is supplied, and the method returns true either
      // way.
      shell = shellInfo.getShell();
      if ( shell != null )
      {
         shell.addTranslatedStringResourceBundle(NDSNamespace.name, "com.novell.admin.snapins.Dlu.DluServiceResourceBundle");
      }

      return true;
   }

   /**
    * Shuts down the snapin
    */
   public void shutdownSnapin()
   {
      // Drops the shell reference; the registered resources are not removed here.
      shell = null;
   }
}
