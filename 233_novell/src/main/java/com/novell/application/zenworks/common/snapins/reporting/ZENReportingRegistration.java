/*
 * Returns exactly two registration items: a File menu snap-in registered for the whole shell, and
 * a popup snap-in limited to the NDS namespace. The class names are full strings rather than class
 * references, so renaming either class means changing this file too.
 */
package com.novell.application.zenworks.common.snapins.reporting;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;

/**
 * Registers the reporting menus: the File menu item, which follows the shell's selection, and the
 * popup menu item of directory objects. Both open the reporting dialog, which lists the reports
 * registered under the ZEN_REPORTING scope.
 */
public class ZENReportingRegistration implements Registration {

	public RegistrationItem[] getRegistration() {
	 // Sized for exactly the two items below; a third item needs this size raised, or its store
	 // throws ArrayIndexOutOfBoundsException.
	 RegistrationItem[] regItems = new RegistrationItem[2];
	 int i = 0;

	 // The File menu snapin listens to the shell for the selection, so it is registered once,
	 // globally.
	 regItems[i++] =
            new RegistrationItem(new GlobalScope(Shell.SNAPIN_MENU),
                "com.novell.application.zenworks.common.snapins.reporting.ZENReportingFileMenu");
	 // The popup snapin reads the object it was opened on from its popup menu context.
	 regItems[i++] =
            new RegistrationItem(new NamespaceScope(Shell.SNAPIN_POPUP_MENU, NDSNamespace.name),
                "com.novell.application.zenworks.common.snapins.reporting.ZENReportingPopupSnapin");

     // i ends at 2, equal to the length, so no slot is null.
     return regItems;
 }
}
