/*
 * Registers two snap-ins with the console: the service snap-in at global scope, and the page
 * snap-in for NDS objects of type Dynamic Local User Policy.
 */
package com.novell.admin.snapins.Dlu;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Register the snapins being added
 */
public class DluRegistrator implements Registration
{
   public DluRegistrator()
   {
   }

   /**
    * @return The registration items
    */
   public RegistrationItem[] getRegistration()
   {
      // Each item pairs a scope with the class name the console loads for it.
      RegistrationItem[] items =
         {
             new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE), "com.novell.admin.snapins.Dlu.DLUServiceSnapin"),
             new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Dynamic Local User Policy"), "com.novell.admin.snapins.Dlu.DLUSnapin")
         };

      return items;
   }
}
