/*
 * French counterpart of the default bundle, picked by ResourceBundle for French locales. It
 * repeats every key of the base table with translated text, so no lookup falls back to English.
 * The width and height entries keep the Integer values 350 and 20. The vendor name, address,
 * support address and phone entries match the base bundle.
 */
package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

public class SysPolResourceBundle_fr extends ListResourceBundle {

    public SysPolResourceBundle_fr() {
	super();
    }

    public void vcInit() {
    }
    
    public Object [][] getContents() {
	// Hands ListResourceBundle the shared static table; the array itself is returned, not a copy.
	return contents;
    }

    /**
     * A key added to the base bundle but missing here would still resolve through the parent
     * bundle, in English.
     */
    private static final Object[][] contents = {
	{"SYSPOL_PAGE",        "Règles système"},
	{"SYSPOL_MENU",        "Paramètres"},
	{"SYSPOL_DESCRIPTION", "Snap-in de configuration des règles Utilisateur/NDS"},
	{"SYSPOL_DETAILS_PART1",
	    "La fonction règle système de ZENworks for Desktops 2 fait maintenant partie des règles extensibles de ZENworks for Desktops 3.\n\n " +
	    "- Sous Windows NT, utilisez les fichiers COMMON.ADM, WINNT.ADM et ZAKWINNT.ADM des règles extensibles\n " +
	    "- Sous Windows 95/98, utilisez le fichier ADMIN.ADM des règles extensibles\n"
		},
	{"SYSPOL_DETAILS_PART2",
	    "Si cette règle a été migrée depuis ZENworks for Desktops 2, la fonction est activée dans ZENworks for Desktops 3 mais vous ne pouvez ni éditer, ni modifier la règle. "
	    + "Pour modifier ces paramètres, vous devez créer un ensemble Poste de travail ou Utilisateur dans ZENworks for Desktops 3 et activer les règles extensibles.\n\n"
	    + "Remarque : ces règles doivent être activées dans l'ensemble Poste de travail ou Utilisateur correspondant."

	},
	{"TEXT_WIDTH",     new Integer(350) },
	{"TEXT_HEIGHT",    new Integer( 20) },
	{"Snapin-Collection-Name",		   "Snap-in Acme Workstation Manager"},
	{"Snapin-Collection-Description",          "Snap-in de configuration des règles Utilisateur/NDS"},
	{"Snapin-Collection-Copyright",            "Copyright (c) 2000 Acme Software Corp. Tous droits réservés."},
	{"Snapin-Collection-Vendor-Name",          "Acme Software Corp."},
	{"Snapin-Collection-Vendor-Address",       "100 Example Street, Sampletown"},
	{"Snapin-Collection-Vendor-Support-URL",   "www.vendor.example/support"},
	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
    };
}
