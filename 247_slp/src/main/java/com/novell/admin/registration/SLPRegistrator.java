/*
 * Answers the registration request with a fixed array, each entry pairing a NamespaceTypeScope
 * with the class name of a snap-in to load for it. Six scopes are built, one per snap-in kind and
 * directory class, and several items share a scope. The directory agent page scope carries two
 * pages and the scope unit page scope four. The array is built afresh on every call and depends on
 * nothing but constants.
 */
package com.novell.admin.registration;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.admin.snapins.creator.CreatorSnapinPanel;
import com.novell.admin.snapins.creator.ExternalCreatorSnapin;
import com.novell.admin.snapins.slp.SLP;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

/**
 * Registers the service location (SLP) snap-ins: the pages of the directory agent, scope unit
 * and service objects, the directory agent page of an NCP server, and the creators of directory
 * agents and services.
 */
public class SLPRegistrator implements Registration
{
    public RegistrationItem[] getRegistration()
    {
        // All four page scopes use Shell.SNAPIN_PAGE in the NDSNamespace namespace and differ only
        // in the object class.
        NamespaceTypeScope daPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, SLP.DA_CLASS_NAME);
        NamespaceTypeScope suPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, SLP.SCOPE_UNIT_CLASS_NAME);
        NamespaceTypeScope servicePageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, SLP.SERVICE_CLASS_NAME);
        NamespaceTypeScope serverPageScope = new NamespaceTypeScope(Shell.SNAPIN_PAGE, NDSNamespace.name, SLP.SERVER_CLASS_NAME);
        // The two creators are registered under different snap-in types: CreatorSnapinPanel.TYPE
        // for directory agents and ExternalCreatorSnapin.TYPE for services.
        NamespaceTypeScope daCreatorScope = new NamespaceTypeScope(CreatorSnapinPanel.TYPE, NDSNamespace.name, SLP.DA_CLASS_NAME);
        NamespaceTypeScope serviceCreatorScope = new NamespaceTypeScope(ExternalCreatorSnapin.TYPE, NDSNamespace.name, SLP.SERVICE_CLASS_NAME);

        // The snap-ins are named by strings, so a renamed or moved class is not caught when
        // compiling.
        return new RegistrationItem[] {
                new RegistrationItem(daPageScope, "com.novell.admin.snapins.slp.DAConfigSnapin"),
                new RegistrationItem(daPageScope, "com.novell.admin.snapins.slp.DAScopeUnitsSnapin"),
                new RegistrationItem(suPageScope, "com.novell.admin.snapins.slp.SUConfigSnapin"),
                new RegistrationItem(suPageScope, "com.novell.admin.snapins.slp.SUFilterSnapin"),
                new RegistrationItem(suPageScope, "com.novell.admin.snapins.slp.SUProxySnapin"),
                new RegistrationItem(suPageScope, "com.novell.admin.snapins.slp.SUVersionSnapin"),
                new RegistrationItem(servicePageScope, "com.novell.admin.snapins.slp.ServiceConfigSnapin"),
                new RegistrationItem(serverPageScope, "com.novell.admin.snapins.slp.ServerDASnapin"),
                new RegistrationItem(daCreatorScope, "com.novell.admin.snapins.slp.DACreatorSnapin"),
                new RegistrationItem(serviceCreatorScope, "com.novell.admin.snapins.slp.ServiceCreatorSnapin"),
        };
    }
}
