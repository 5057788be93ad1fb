/*
 * Registers a property page for Country objects in the NDS namespace. The console reads the scope
 * from getRegistration and then calls initSnapin. initSnapin fills the localised tab, menu, name
 * and description strings and builds the panel that edits the object. The parent window captured
 * during initialisation is reused by showHelp.
 */
package com.novell.admin.ndssnapins.classes.country;

import com.novell.admin.common.snapins.AdminPageSnapin;
import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.InitSnapinInfo;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.context.PageSnapinContext;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

import java.awt.Window;

public final class CountryIdentificationSnapin extends AdminPageSnapin implements Registration {
    private Window parentWindow;

    public CountryIdentificationSnapin() {
    }

    public RegistrationItem[] getRegistration() {
        NamespaceTypeScope scope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, "Country");
        RegistrationItem items[] = {
            new RegistrationItem(scope, getClass().getName())
        };
        return items;
    }

    public boolean initSnapin(InitSnapinInfo snapinInfo) {
        // The window is taken from the page context before the base initialisation runs, so it is
        // stored even when super.initSnapin returns false.
        parentWindow = ((PageSnapinContext)snapinInfo.getSnapinContext()).getParentWindow();
        if(!super.initSnapin(snapinInfo))
            return false;
        // Each lookup throws AdminError if its key is missing from the bundle, so a bundle without
        // any one of these four keys aborts initialisation.
        tabName = country.getString("ID_PAGE_TAB");
        menuName = country.getString("ID_PAGE_MENU");
        snapin_name = country.getString("ID_PAGE_NAME");
        snapin_description = country.getString("ID_PAGE_DESCRIPTION");
        thePanel = new CountryIdentificationPanel(info, this, nsObj);
        return true;
    }

    public void showHelp() {
        shell.launchHelp("novellconsoleone", "countryident", parentWindow);
    }
}
