/*
 * Tells the console shell, through getRegistration, which snap-in classes to load by fully
 * qualified name: an initialization helper and a service at global scope, plus a page for NDS
 * objects.
 */
package com.novell.admin.snapins.RestrictLogin;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public final class RestrictLoginRegistrar implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		RegistrationItem[] retItems = new RegistrationItem[3];
		retItems[0] = new RegistrationItem(new GlobalScope(Shell.SNAPIN_INITIALIZATION),
										  "com.novell.admin.snapins.RestrictLogin.RegisterHelperSnapin");
		retItems[1] = new RegistrationItem(new GlobalScope(Shell.SNAPIN_SERVICE),
										  "com.novell.admin.snapins.RestrictLogin.RestrictLoginServiceSnapin");
		// The page applies only to NDS objects whose class is "WS Restrict Login Policy", unlike
		// the two global entries above.
		retItems[2] = new RegistrationItem(new NamespaceTypeScope(Shell.SNAPIN_PAGE,
																 NDSNamespace.name, "WS Restrict Login Policy"),
										 "com.novell.admin.snapins.RestrictLogin.RestrictLoginPolicySnapin");
		return retItems;
	}

	public RestrictLoginRegistrar()
	{
	}
}
