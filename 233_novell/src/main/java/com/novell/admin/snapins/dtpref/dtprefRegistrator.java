/*
 * Tells the console which snapin classes to load: one global service snapin, plus a single policy
 * page snapin registered twice, once for each dtpref type name, scoped to the NDS namespace.
 */
package com.novell.admin.snapins.dtpref;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class dtprefRegistrator implements Registration
{
   public RegistrationItem[] getRegistration()
   {
      // Class names are plain strings, so the compiler does not check them and a renamed class
      // still compiles. A further policy type needs one more NamespaceTypeScope entry.
      RegistrationItem[] regItems = { 
         // register the service snapin
         new RegistrationItem( 
            new GlobalScope(Shell.SNAPIN_SERVICE),
            "com.novell.admin.snapins.dtpref.DesktopPrefServiceSnapin"),

            new RegistrationItem(
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, dtpref.DESKTOPPREF_95),
            "com.novell.admin.snapins.dtpref.desktoppref.DesktopPrefPolicyPageSnapin"), 

            new RegistrationItem(
                new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, dtpref.DESKTOPPREF_NT),
            "com.novell.admin.snapins.dtpref.desktoppref.DesktopPrefPolicyPageSnapin"), 

      }; 
      return regItems;
   }
}
