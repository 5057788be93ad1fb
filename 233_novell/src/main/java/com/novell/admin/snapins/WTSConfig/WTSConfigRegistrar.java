/*
 * Tells the console which snap-in classes to load and where. An initialization helper and a
 * service are registered globally, and two property-page snap-ins are attached to directory
 * objects of class zenwmWTSUser in the NDS namespace. Each class is named only by a string, so a
 * renamed or moved class is not caught at compile time.
 */
package com.novell.admin.snapins.WTSConfig;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Provides registration information for the WTSTerminalConfiguration extensions. 
 * It describes the associated snapins that get loaded for each registration point.
 */
public final class WTSConfigRegistrar implements Registration 
{
   public RegistrationItem[] getRegistration() 
   {
      // Both page entries repeat, as a literal, the value of NT_PROFILE_CLASS_NAME in WTSConfig,
      // so a change to that object class name has to be made in both places.
      RegistrationItem[] items = 
      {
        new RegistrationItem(
          new GlobalScope(Shell.SNAPIN_INITIALIZATION), 
          "com.novell.admin.snapins.WTSConfig.RegisterHelperSnapin"),
        
        new RegistrationItem(
            new GlobalScope(Shell.SNAPIN_SERVICE), 
            "com.novell.admin.snapins.WTSConfig.WTSConfigServiceSnapin"),

        new RegistrationItem(
            new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenwmWTSUser"),
            "com.novell.admin.snapins.WTSConfig.TerminalConfigurationConnectSnapin"),
        
        new RegistrationItem(
            new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zenwmWTSUser"),
            "com.novell.admin.snapins.WTSConfig.TerminalConfigurationLoginSnapin")
      };

      // A fresh array is built on each call, so callers cannot alter what a later call returns.
      return items;
   }
}
