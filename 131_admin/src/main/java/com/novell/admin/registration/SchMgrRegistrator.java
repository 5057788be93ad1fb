/*
 * Registers one schema menu snapin class on the snapin menu of the NDS namespace, under both a
 * single-selection scope and a multi-selection scope, so the same menu covers one or several
 * selected objects.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.MultiSelectNamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceScope;

public class SchMgrRegistrator implements Registration
{
	public RegistrationItem[] getRegistration()
	{
		NamespaceScope oneScope;
		MultiSelectNamespaceScope multiScope;

		// Both scopes share the menu type and namespace name and differ only in selection mode.
		oneScope = new NamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name );
		multiScope = new MultiSelectNamespaceScope( Shell.SNAPIN_MENU, NDSNamespace.name );

		// The snapin class is named as a string, so the compiler does not check it.
		return new RegistrationItem[] {
				new RegistrationItem( oneScope, "com.novell.admin.ndssnapins.schema.NDSSchemaMenuSnapin" ),
				new RegistrationItem( multiScope, "com.novell.admin.ndssnapins.schema.NDSSchemaMenuSnapin" )
		};
	}
}
