package com.novell.admin.snapins.slp;

import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Shell;
import com.novell.utility.nmsgbox.NMsgBox;

/**
 * <p>ServiceCreatorSnapin</p>
 *
 * Creator snapin for SLP services. Services cannot be created here,
 * so it only shows an error message.
*/
public final class ServiceCreatorSnapin implements ExternalCreatorSnapin
{
   /**
    * This is set in initSnapin, and execute depends on it, so execute must not be called before
    * init.
    */
   private Shell shell;

   public ServiceCreatorSnapin() { }

   /**
    * Show an error message that services cannot be created.
   */
   public void execute()
   {
      // This creator never creates an object. It only tells the user that services cannot be
      // created here.
      NMsgBox msg = new NMsgBox(shell.getShellFrame(), SLP.getString("ERROR"),
                                SLP.getString("SERVICE_CANT_CREATE"), 1, null, null);
      msg.show();
   }

   /**
    * Return the description of this service creator, (required by the ExternalCreatorSnapin interface).
    *
    * @return the description of this creator.
    */
   public String getSnapinDescription()
   {
      // The description and the name both use the same resource key.
      return SLP.getString("SERVICE_CREATOR_SNAPIN_NAME");
   }

   /**
    * Return the name of this service creator, (required by the ExternalCreatorSnapin interface).
    *
    * @return the name of this creator.
    */
   public String getSnapinName()
   {
      return SLP.getString("SERVICE_CREATOR_SNAPIN_NAME");
   }

   /**
    * Initialize the service creator.
    *
    * @param initSnapinInfo contains information around the context of the admin framework that is
    *                           passed in at construction time.
    */
   public boolean initSnapin(InitSnapinInfo initSnapinInfo)
   {
      shell = initSnapinInfo.getShell();
      return true;
   }

   /**
    * Nothing to clean up.
   */
   public void shutdownSnapin()
   {
   }

}
