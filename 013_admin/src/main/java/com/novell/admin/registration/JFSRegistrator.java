/*
 * Builds the console registration table for the file-system snapins. Each item pairs a scope,
 * which names a console hook and the namespace or object type it applies to, with the class name
 * of the snapin to load. Two namespaces are involved: the local-volumes namespace, which supplies
 * root volume entries, and the java file system namespace, keyed by JFS.
 */
package com.novell.admin.registration;

import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.GlobalScope;
import com.novell.application.console.snapin.scope.NamespaceContainerTypesScope;
import com.novell.application.console.snapin.scope.NamespaceLeafTypesScope;
import com.novell.application.console.snapin.scope.NamespaceScope;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;
import com.novell.application.console.snapin.scope.NamespaceViewScope;

/**
 * This class provides Registrator services for Snapins associated with the java
 * File System namespace.
 */
public class JFSRegistrator implements Registration {

    public RegistrationItem[] getRegistration() {
        // Scope for the local-volumes namespace item, keyed by the placeholder namespace and the
        // NovellVolumes type names.
        NamespaceTypeScope nts = new NamespaceTypeScope(Shell.SNAPIN_NAMESPACE,
                "PlaceholderNamespace", "NovellVolumes");
        // JFSNamespace is registered as a namespace snapin under a global scope, not tied to one
        // namespace.
        GlobalScope gs = new GlobalScope(Shell.SNAPIN_NAMESPACE);
        // ns1 is reused by three items, so the edit, file and new menu snapins share one menu
        // scope.
        NamespaceScope ns1 = new NamespaceScope(Shell.SNAPIN_MENU, JFS);
        NamespaceScope ns2 = new NamespaceScope(Shell.SNAPIN_DISPLAYICON, JFS);
        NamespaceScope ns3 = new NamespaceScope(Shell.SNAPIN_DISPLAYICON, LVNS);
        // The console view applies to JFS container types and to local-volumes leaf types, since
        // LocalVolumesNamespace entries are never containers.
        NamespaceContainerTypesScope ncts = new NamespaceContainerTypesScope(
                Shell.SNAPIN_VIEW, JFS);
        NamespaceLeafTypesScope nlts = new NamespaceLeafTypesScope(
                Shell.SNAPIN_VIEW, LVNS);
        // Volume objects from the local-volumes namespace get the federation snapin under the
        // object-entry mapping hook.
        NamespaceTypeScope nts2 = new NamespaceTypeScope(
                Shell.SNAPIN_MAP_OBJECTENTRY, LVNS, "Volume");
        NamespaceScope ns4 = new NamespaceScope(Shell.SNAPIN_POPUP_MENU, JFS);
        // The popup menu snapin is registered twice: for the whole JFS namespace and for its
        // Console View.
        NamespaceViewScope nvs = new NamespaceViewScope(Shell.SNAPIN_POPUP_MENU,
                JFS, "Console View");
        // The first item passes LVNS, the same string LocalVolumesNamespace.getUniqueID returns,
        // alongside the class it loads.
        return new RegistrationItem[] {
            new RegistrationItem(nts,
                "com.novell.admin.ns.jfs.LocalVolumesNamespace", null, LVNS),
            new RegistrationItem(gs, "com.novell.admin.ns.jfs.JFSNamespace"),
            new RegistrationItem(ns2, DISPLAYSNAPIN),
            new RegistrationItem(ns3, DISPLAYSNAPIN),
            new RegistrationItem(ncts, CONSOLEVIEW),
            new RegistrationItem(nlts, CONSOLEVIEW),
            new RegistrationItem(ns1, EDITMENUSNAPIN),
            new RegistrationItem(nts2, FEDERATIONSNAPIN),
            new RegistrationItem(ns1, FILEMENUSNAPIN),
            new RegistrationItem(ns1, NEWMENUSNAPIN),
            new RegistrationItem(ns4, JFSPOPUPMENUSNAPIN),
            new RegistrationItem(nvs, JFSPOPUPMENUSNAPIN)
        };
    }

    private static final String LVNS
        = "com.novell.LocalVolumesNamespace";

    private static final String JFS
        = "com.novell.javaFileSystem";

    private static final String DISPLAYSNAPIN
        = "com.novell.admin.jfssnapins.DisplaySnapin";

    private static final String CONSOLEVIEW
        = "com.novell.application.console.consolesnapins.ConsoleView";

    private static final String JFSPOPUPMENUSNAPIN
        = "com.novell.admin.jfssnapins.JFSPopupMenuSnapin";

    private static final String FEDERATIONSNAPIN
        = "com.novell.admin.jfssnapins.FederationSnapin";

    private static final String NEWMENUSNAPIN
        = "com.novell.admin.jfssnapins.NewMenuSnapin";

    private static final String FILEMENUSNAPIN
        = "com.novell.admin.jfssnapins.FileMenuSnapin";

    private static final String EDITMENUSNAPIN
        = "com.novell.admin.jfssnapins.EditMenuSnapin";
}
