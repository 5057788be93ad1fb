/*
 * Tells the console which snapin classes to load and where to attach them, by returning a fixed
 * table of registration items that each pair a scope with a class name. Each scope names a snapin
 * kind from Shell and, for all but the authenticator service, the namespace it applies to. The NDS
 * and NetWare namespace implementations are registered under the placeholder namespace, while the
 * menu, toolbar and display items are keyed by namespace name, so those names must match.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.ns.nw.NetWareNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Holds no state; everything it reports is built inside getRegistration.
 */
public class JNDINDSRegistrator implements Registration
{

	/**
	 * Returns fifteen items: two namespaces, one global service, and twelve menu, toolbar and
	 * display snapins.
	 */
	public RegistrationItem[] getRegistration()
	{

		// Map object entry scope is created but not registered
		new NamespaceTypeScope(Shell.SNAPIN_MAP_OBJECTENTRY, NetWareNamespace.name, "Tree");

		// The two namespace items use the four-argument constructor, passing null and the
		// namespace's name; the rest pass only a scope and a class name. The same authentication
		// class is listed under both NamespaceScope and MultiSelectNamespaceScope, once for single
		// selections and once for multiple selections, and each of those is repeated for the
		// toolbar and the menu kinds.
		final RegistrationItem[] registrationItems = new RegistrationItem[] {

			// Register the NDS namespace under the placeholder namespace
			new RegistrationItem(
					new NamespaceTypeScope(Shell.SNAPIN_NAMESPACE, "PlaceholderNamespace", "NovellTheNetwork"),
					"com.novell.admin.ns.nds.jndi.NDSNamespaceImpl",
					null,
					NDSNamespace.name
			),
			// Register the NetWare namespace under the placeholder namespace
			new RegistrationItem(
					new NamespaceTypeScope(Shell.SNAPIN_NAMESPACE, "PlaceholderNamespace", "NovellTheNetwork"),
					"com.novell.admin.ns.nw.jndi.NetWareNamespaceImpl",
					null,
					NetWareNamespace.name
			),

			// Register the authenticator service
			new RegistrationItem(
				new GlobalScope(Shell.SNAPIN_SERVICE),
				"com.novell.admin.ns.nds.jndi.AuthenticatorServiceSnapin"
			),
      // Add the menu and toolbar item to be attached to the top item.
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, "PlaceholderNamespace"),
					"com.novell.admin.ndscommon.snapins.NDSAuthenticationToolbarMenuSnapin"
			),
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_MENU, "PlaceholderNamespace"),
					"com.novell.admin.ndscommon.snapins.NDSAuthenticationToolbarMenuSnapin"
			),
      // Add the menu and toolbar items for the NDS namespace.
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSAuthenticationToolbarMenuSnapin"
			),
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSAuthenticationToolbarMenuSnapin"
			),
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSUnAuthenticationToolbarMenuSnapin"
			),
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSUnAuthenticationToolbarMenuSnapin"
			),
			// for multiselect objects
			new RegistrationItem(
					new MultiSelectNamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSAuthenticationToolbarMenuSnapin"
			),
			new RegistrationItem(
					new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSAuthenticationToolbarMenuSnapin"
			),
			// for multiselect objects
			new RegistrationItem(
					new MultiSelectNamespaceScope(Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSUnAuthenticationToolbarMenuSnapin"
			),
			new RegistrationItem(
					new MultiSelectNamespaceScope(Shell.SNAPIN_MENU, NDSNamespace.name),
					"com.novell.admin.ndscommon.snapins.NDSUnAuthenticationToolbarMenuSnapin"
			),
    		// Add the display snapins
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_DISPLAYICON, NetWareNamespace.name),
					"com.novell.admin.nwcommon.snapins.NWNamespaceSnapins"
			),
			new RegistrationItem(
					new NamespaceScope(Shell.SNAPIN_DISPLAYNAME, NetWareNamespace.name),
					"com.novell.admin.nwcommon.snapins.NWNamespaceSnapins"
			)
			// End add snapins

		}; // end registrationItems

		// The array is built anew on each call, so a caller that changes the returned array does
		// not alter what later calls return.
		return registrationItems;

	}; // end getRegistration()

}; // end JNDINDSRegistrator
