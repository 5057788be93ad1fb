/*
 * Registers the service manager snap-in under the global snap-in menu scope, but only when the
 * system property ServiceManagerConfig equals "On" in any letter case.
 */
package com.novell.utility.servicemanager.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

public class ServiceManagerRegistration implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		String option = System.getProperty("ServiceManagerConfig");
		if (option != null && option.equalsIgnoreCase("On"))
		{
			return new RegistrationItem[] 
			{
				new RegistrationItem
				(
					new GlobalScope(Shell.SNAPIN_MENU),
					"com.novell.utility.servicemanager.ui.ServiceManagerSnapin"
				)
			};
		}
		// With the property missing or set to anything else, null is returned and no snap-in is
		// registered.
		return null;
	}
}
