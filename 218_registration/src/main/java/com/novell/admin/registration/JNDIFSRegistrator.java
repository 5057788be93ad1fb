/*
 * Returns one registration item that binds the class named by string to FSNamespace.name within
 * the global snap-in namespace scope.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.fs.FSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;

public class JNDIFSRegistrator implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		GlobalScope snapinScopes[] = {new GlobalScope(Shell.SNAPIN_NAMESPACE)};
		// Index of the only scope in snapinScopes; any index other than zero would throw
		// ArrayIndexOutOfBoundsException.
		final int FS = 0;
		RegistrationItem rItems[] = {
				new RegistrationItem(snapinScopes[FS],
						"com.novell.admin.ns.fs.nw.jndi.NWFSNamespaceImpl", null, FSNamespace.name)
		};
		return rItems;
	}
}
