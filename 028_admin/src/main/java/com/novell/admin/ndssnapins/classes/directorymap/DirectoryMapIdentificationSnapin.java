/*
 * Registers a property page for Directory Map objects in the NDS namespace. After initSnapin
 * succeeds, the page supplies its localised tab, menu, name and description strings and the
 * identification panel bound to the object. The parent window taken from the page context is kept
 * so showHelp can open the help topic over it.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Window;

public final class DirectoryMapIdentificationSnapin extends AdminPageSnapin implements Registration {
    private Window parentWindow;

    public DirectoryMapIdentificationSnapin() {
    }

    public RegistrationItem[] getRegistration() {
        NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Directory Map");
        RegistrationItem items[] = {
            new RegistrationItem(scope, getClass().getName())
        };
        return items;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        // This is stored before the base initialisation, so it is set even when super.initSnapin
        // returns false.
        parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();
        if(!super.initSnapin(snapinInfo))
            return false;
        // A key missing from the directorymap bundle throws AdminError here instead of returning
        // false.
        tabName = directorymap.getString("ID_PAGE_TAB");
        menuName = directorymap.getString("ID_PAGE_MENU");
        snapin_name = directorymap.getString("ID_PAGE_NAME");
        snapin_description = directorymap.getString("ID_PAGE_DESCRIPTION");
        thePanel = new DirectoryMapIdentificationPanel(info, this, nsObj);
        return true;
    }

    public void showHelp() {
        shell.launchHelp("novellconsoleone", "dirmapident", parentWindow);
    }
}
