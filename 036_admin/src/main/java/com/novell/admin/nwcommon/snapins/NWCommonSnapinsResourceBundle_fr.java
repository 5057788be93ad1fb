/*
 * Supplies French text for three keys to Java's resource bundle lookup, which chooses this class
 * for French locales because of its _fr suffix.
 */
package com.novell.admin.nwcommon.snapins;

import java.util.ListResourceBundle;

/**
 * French resources for the NetWare common snap-ins.
 */
public class NWCommonSnapinsResourceBundle_fr extends ListResourceBundle {
    static private final Object[][] contents = {
	{ "s1", "Services Annuaire Novell" },
	{ "s4", "Snap-ins d'affichage NWNamespace" },
	{ "s5", "Contient les snap-ins de menu, DisplayName, DisplayImage et ExtendChildren pour l'espace de nom NetWare" },
    };

    public Object[][] getContents() {
	return contents;
    }
}
