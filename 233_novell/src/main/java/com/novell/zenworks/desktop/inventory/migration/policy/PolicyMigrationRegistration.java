/*
 * Registers one console menu snap-in, PolicyMigrationSnapin, named by its fully qualified class
 * name. It is scoped to snap-in menus shown for NDS objects of type zeninvService.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import com.novell.admin.ns.nds.NDSNamespace;
import com.novell.application.console.snapin.Registration;
import com.novell.application.console.snapin.RegistrationItem;
import com.novell.application.console.snapin.Shell;
import com.novell.application.console.snapin.scope.NamespaceTypeScope;

public class PolicyMigrationRegistration implements Registration {
    //----------------------------------------------------------------------------
    public RegistrationItem[] getRegistration() {
        RegistrationItem[] items = new RegistrationItem[1];

        NamespaceTypeScope scope =
                new NamespaceTypeScope(Shell.SNAPIN_MENU, NDSNamespace.name, "zeninvService");
        // The class is given as a string, so a renamed or moved snap-in class must be updated here
        // by hand.
        items[0] = new RegistrationItem(scope, "com.novell.zenworks.desktop.inventory.migration" +
                ".policy.PolicyMigrationSnapin");

        return items;
    }
}
