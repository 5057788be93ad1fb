/*
 * Builds a fixed set of four registrations: one global snapin-service entry for a helper class,
 * then three page entries scoped by NDS namespace and class name.
 */
package com.novell.admin.snapins.ras;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the snapins with the Console1 infrastructure.
 */
public final class RASRegistrar implements Registration
{
	/**
	 * @see com.novell.application.console.snapin.Registration#getRegistration()
	 */ 
	public RegistrationItem[] getRegistration()   
	{
		// The size must equal the four slots filled below, or unfilled slots would be returned as
		// null.
		RegistrationItem[] registrations = new RegistrationItem[4];
		registrations[0] = 
			new RegistrationItem(
			new GlobalScope(Shell.SNAPIN_SERVICE), 
			"com.novell.admin.snapins.ras.RegisterHelperSnapin"); 
		
		// All three page entries share this NDS namespace name and differ only in class name and
		// snapin class.
		String schemaName = NDSNamespace.name;
		   
		registrations[1]= 
			new RegistrationItem(
				new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, 
						schemaName,
						"NT RAS Config Policy"), 
						"com.novell.admin.snapins.ras.RASSnapinW2K"); 
		
		// Same scope as slot 1, so two snapin classes are registered for "NT RAS Config Policy".
		registrations[2] = 
			new RegistrationItem(
				new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, 
						schemaName, 
						"NT RAS Config Policy"), 
						"com.novell.admin.snapins.ras.RASSnapinNT");
		
		registrations[3] =
			new RegistrationItem(
				new NamespaceTypeScope(
						Shell.SNAPIN_PAGE, 
						schemaName,
						"95 RAS Config Policy"), 
						"com.novell.admin.snapins.ras.RASSnapin95");

		// A new array is built on each call.
		return registrations;
	}  
}
