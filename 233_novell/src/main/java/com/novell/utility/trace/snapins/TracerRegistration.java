/*
 * Registers the tracer configurator snapin with the console only when the TracerConfig system
 * property equals On in any letter case.
 */
package com.novell.utility.trace.snapins;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

public class TracerRegistration implements Registration {

	public TracerRegistration() {
	}

	public RegistrationItem[] getRegistration() {
		String tracerConfig = System.getProperty("TracerConfig");
		// A missing property or any other value, such as -DTracerConfig=off, returns null instead
		// of an item array.
		if ((tracerConfig == null) || !tracerConfig.equalsIgnoreCase("On")) {
			return null;
		}

		return new RegistrationItem[] { new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU),
				"com.novell.utility.trace.TracerConfiguratorSnapin") };

	}

}
