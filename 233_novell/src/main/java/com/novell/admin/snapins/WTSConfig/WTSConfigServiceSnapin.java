package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.ServiceSnapin;
import com.novell.application.console.snapin.Shell;

/**
 * Service snapin whose only setup work is registering the translated service bundle with the shell
 * for the NDS namespace.
 */
public class WTSConfigServiceSnapin implements ServiceSnapin
{
    private Shell shell = null;
    /**
     * Never assigned in this class, so it stays null.
     */
    private NDSNamespace ns = null;

    public WTSConfigServiceSnapin()
    {
    }

    /************************************************************************
    * --------------------------- GetSnapinDescription ----------------------
    * @return - the text description of this snapin
    *************************************************************************/
    public String getSnapinDescription()
    {
        return WTSConfig.getString("TERMINAL_CONFIG_PAGE_DESCRIPTION");
    }

    /************************************************************************
    * --------------------------- GetSnapinName -----------------------------
    * @return - the name of this snapin
    *************************************************************************/
    public String getSnapinName()
    {
        return WTSConfig.getString("WTS_CONFIG_PAGE");
    }

   /************************************************************************
    * This interface method is called directly after this plugin instance has
    * been instantiated.
    *
    * @param initInfo  This parameter contains methods for retrieving
    *                  information about the snapin and the shell.
    *
    * @return  Always true.
    *************************************************************************/
    public boolean initSnapin(InitSnapinInfo initInfo)
    {
      // Nothing here sets this to false, so initialization always reports success.
      boolean initok = true;

      // The shell is kept so shutdownSnapin can drop the reference.
      shell = initInfo.getShell();

      /*
       * The following lines add this snapin's resource bundle to the Shell
       * for the NDS namespace.
       */

      if (shell != null)
        shell.addTranslatedStringResourceBundle(com.novell.admin.ns.nds.NDSNamespace.name, "com.novell.admin.snapins.WTSConfig.WTSConfigServiceResourceBundle");

      // Returns true even when there is no shell and the bundle was not registered.
      return initok;
    }

    /************************************************************************
    * Called when the snapin is shut down; releases the shell reference.
    *************************************************************************/
     public void shutdownSnapin()
    {
        // Drops the shell reference; after this the snapin holds no shell.
        shell = null;
    }
}
