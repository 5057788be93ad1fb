/*
 * Registers one snapin class as the property-page provider for four NDS object types, covering
 * user and computer system policies for two platforms. Each entry pairs a page scope in the NDS
 * namespace, keyed by object type name, with the fully qualified name of the same snapin class,
 * which is returned through the Registration interface.
 */
package com.novell.admin.snapins.SysPol;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * The class handles registering the snapin with the Management Framework.
 */
public final class SysPolRegistrar implements Registration
{

	/**
	 * Returns the page and scope namespace registrations.
	 *
	 */
	public RegistrationItem[] getRegistration()
	{
		// Scope Registrations --------------//
		RegistrationItem item[] = {
		   new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
							   "95 User System Policies"),
						   "com.novell.admin.snapins.SysPol.SysPolSnapin"),

		   new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
							   "95 Computer System Policies"),
						   "com.novell.admin.snapins.SysPol.SysPolSnapin"),

		   new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
							   "NT User System Policies"),
						   "com.novell.admin.snapins.SysPol.SysPolSnapin"),

		   new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name,
							   "NT Computer System Policies"),
						   "com.novell.admin.snapins.SysPol.SysPolSnapin")
		};

		// Each call builds a new four-element array, so a caller that changes the returned array
		// does not affect later calls.
		return item;
	}
}
