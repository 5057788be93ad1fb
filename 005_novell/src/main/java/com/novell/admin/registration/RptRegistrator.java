package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * This class registers snapins for this module. The namespace and snapin names
 * are given below.
 */
public class RptRegistrator implements Registration
{
    /**
     * Register the snapins.
     * 
     * return RegistrationItem[] An array of Registration items.
     */
    public RegistrationItem[] getRegistration()
    {
        // The global scope
        GlobalScope globalScope = new GlobalScope(Shell.SNAPIN_SERVICE);
        // The install snapin is registered for the NDS namespace.
        NamespaceScope installScope = new NamespaceScope(
                "Install Snapin Type", NDSNamespace.name);
        // The menu snapins are registered for the NDS namespace.
        NamespaceScope menuScope = new NamespaceScope(Shell.SNAPIN_MENU,
                NDSNamespace.name);
        // The toolbar snapins are registered for the Report Catalog object.
        NamespaceTypeScope toolbarScope = new NamespaceTypeScope(
                Shell.SNAPIN_TOOLBARITEM, NDSNamespace.name,
                "Report Catalog");
        // The popup menu snapins are registered for the Report Catalog object.
        NamespaceTypeScope popupMenuScope = new NamespaceTypeScope(
                Shell.SNAPIN_POPUP_MENU, NDSNamespace.name,
                "Report Catalog");
        // The page snapins are registered for the Report Catalog object.
        NamespaceTypeScope pageScope = new NamespaceTypeScope(
                Shell.SNAPIN_PAGE, NDSNamespace.name, "Report Catalog");
        // The creator snapin panel is registered for the Report Catalog object.
        NamespaceTypeScope creatorPanelScope = new NamespaceTypeScope(
                "Creator Snapin Panel Type", NDSNamespace.name,
                "Report Catalog");
        // Each entry pairs one scope with the fully qualified class name of a snapin, so a
        // misspelled or renamed class is not caught here at compile time. The two popup menu items
        // share one scope, as do the two toolbar items and the four page items.
        RegistrationItem[] RptRegItems = { 
                new RegistrationItem(menuScope, "com.novell.reporting.install.InstallReportingMenuSnapin"),
                new RegistrationItem(popupMenuScope, "com.novell.reporting.viewer.ReportGenPopupSnapin"),
                new RegistrationItem(popupMenuScope, "com.novell.reporting.viewer.ReportOpenPopupSnapin"),
                new RegistrationItem(toolbarScope, "com.novell.reporting.viewer.RptOpnToolBarSnapin"),
                new RegistrationItem(toolbarScope, "com.novell.reporting.viewer.RptGenToolBarSnapin"),
                new RegistrationItem(pageScope, "com.novell.reporting.catalog.IdentificationSnapin"),
                new RegistrationItem(pageScope, "com.novell.reporting.catalog.FormsSnapin"),
                new RegistrationItem(pageScope, "com.novell.reporting.catalog.QueriesSnapin"),
                new RegistrationItem(pageScope, "com.novell.reporting.catalog.ReportsSnapin"),
                new RegistrationItem(creatorPanelScope, "com.novell.reporting.catalog.ReportCatalogCreatorSnapinPanel"),
                new RegistrationItem(installScope, "com.novell.reporting.install.ReportingInstallSnapin"),
                new RegistrationItem(globalScope, "com.novell.reporting.catalog.RCEventListenerSnapin"), };

        // A new array is built on every call, so callers get their own copy of the list and
        // changing it does not affect later registrations.
        return RptRegItems;
    }
}
