/*
 * Tells the console which snapin classes to load and where: three property pages for NDS object
 * types and one menu snapin for NDS containers, returned in a fixed four-slot array.
 */
package com.novell.zenworks.desktop.snapins;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class StatusReportRegistration implements Registration
{
	public RegistrationItem[] getRegistration()
	{
			// The size must equal the number of slots filled below; an unfilled slot would be
			// returned as null.
			RegistrationItem[] retVal = new RegistrationItem[4];
			NamespaceTypeScope nts;
			RegistrationItem ri;
			
			nts = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Workstation"); 
			ri = new RegistrationItem( nts, "com.novell.zenworks.desktop.snapins.WorkstationStatusPageSnapin" );
			retVal[ 0 ] = ri;
			
			// Two pages register for zeninvService, so objects of that type get both the roll-up
			// status page and the server status page.
			nts = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zeninvService"); 
			ri = new RegistrationItem( nts, "com.novell.zenworks.desktop.snapins.RollUpStatusPageSnapin" );
			retVal[ 1 ] = ri;
			
			nts = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "zeninvService"); 
			ri = new RegistrationItem( nts, "com.novell.zenworks.desktop.snapins.ServerStatusPageSnapin" );
			retVal[ 2 ] = ri;
			
			
			// The container-types scope with the menu kind makes StatusLogToolSnapin's entries
			// available on NDS containers rather than on one object type.
			NamespaceContainerTypesScope ctnrScope = new NamespaceContainerTypesScope(Shell.SNAPIN_MENU,NDSNamespace.name);
			RegistrationItem ctnrRegItem = new RegistrationItem(ctnrScope,"com.novell.zenworks.desktop.snapins.StatusLogToolSnapin" );
			retVal[3] = ctnrRegItem;			
			
			return retVal;
	}
}
