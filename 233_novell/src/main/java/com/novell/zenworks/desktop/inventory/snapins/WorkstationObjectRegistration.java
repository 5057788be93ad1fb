/*
 * Registers a single page snapin for the Workstation class in the NDS namespace, naming
 * WorkstationObjectSnapin by its fully qualified class name. Because that class is named as a
 * string, renaming or moving it also requires changing this literal.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class WorkstationObjectRegistration implements Registration {
   public WorkstationObjectRegistration(){
   }
   
   public RegistrationItem[] getRegistration(){
//Register interest only in the NDS Workstation Object Class Page
      RegistrationItem[] registItms = new RegistrationItem[1];
      NamespaceTypeScope wkObjScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation");
      registItms[0] = new RegistrationItem(wkObjScope, 
									"com.novell.zenworks.desktop.inventory.snapins.WorkstationObjectSnapin");
      return registItms;
   }
}
