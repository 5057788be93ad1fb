package com.novell.admin.registration;

import com.novell.admin.snapins.editors.EditorSnapin;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.scope.GlobalScope;

/**
 * This class enables the registration of all editors.  It looks like any other 
 * snapin registrar except that it hardcodes a snapin type with ID = EDITOR_SNAPIN.
 * 
 * Used to register editor snapins.
 */

public class EditorsRegistrar implements Registration
{
	/**
	 * Every item shares one GlobalScope keyed by EditorSnapin.EDITOR_SNAPIN_ID, so all these
	 * classes register as editor snapins. Each class is named by string, so a misspelled name
	 * fails only when it is loaded. The generic snapins come before the NDS-specific ones in the
	 * list.
	 */
	public RegistrationItem [] getRegistration()
	{
		final GlobalScope scope = new GlobalScope(EditorSnapin.EDITOR_SNAPIN_ID);
		return(new RegistrationItem[]
		{
			// Whenever a new editor gets added it needs to get added to this list..
			new RegistrationItem(scope, "com.novell.admin.snapins.editors.BooleanValueEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.snapins.editors.DateTimeValueEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.snapins.editors.HexValueEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.snapins.editors.IntegerValueEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.snapins.editors.StringValueEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.snapins.editors.stream.StreamValueEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.ndssnapins.editors.DistinguishedNameEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.ndssnapins.editors.NetAddressEditorSnapin"),
			new RegistrationItem(scope, "com.novell.admin.ndssnapins.editors.ObjectACLEditorSnapin")
		});
	}
}
