/*
 * Supplies the German text for creating organizational units, read by key through
 * ListResourceBundle from the pairs returned by getContents. Its key set differs from the
 * organization bundle; for example, CREATE_COMP_FAILED has no entry here. Such a lookup therefore
 * goes to any parent bundle, or ends in MissingResourceException. DIALOG_FONT holds a Font, not a
 * String, so it needs getObject.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;

//=============================================================================
// OrganizationUnitResourceBundle_de
//
// Resource bundle for container-specific text, with German text.
//
public class OrganizationUnitResourceBundle_de extends java.util.ListResourceBundle  {

    /**
     * Each row is a {key, value} pair with a String key. CRT_SNAPIN_LABEL embeds an & before one
     * letter, while CRT_SNAPIN_MNEMONIC gives a letter of its own. The Font is created once, when
     * the class is initialized.
     */
    private final static Object[][] contents = {

	// Buttons
	{ "CANCEL", "Abbrechen" },
	{ "CLOSE", "Schlie\u00dfen" },
	{ "CREATE", "Erstellen" },
	{ "DEFINE_ADDITIONAL_P", "Zus\u00e4tzliche Eigenschaften definieren" },
	{ "HELP", "Hilfe" },
	{ "OK", "OK" },

	// Dialogs

  	{ "LOGIN_FAILED", "Fehler bei der Anmeldung"  },

    	{ "CRT_SNAPIN_LABEL", "O&rganisatorische Einheit..." },
    	{ "CRT_SNAPIN_TOOLTIP", "Neue organisatorische Einheit" },
    	{ "CRT_SNAPIN_NAME", "OU erstellen" },
    	{ "CRT_SNAPIN_DESC", "Erstellt organisatorische Einheit" },
    	{ "CRT_SNAPIN_MNEMONIC", "z" },
    	{ "CRT_SNAPIN_RIGHTS",
		"Erstellen des Objekts nicht m\u00f6glich. " +
		"Zum Erstellen des Objekts m\u00fcssen " +
		"Sie \u00fcber Hinzuf\u00fcgerechte verf\u00fcgen."  },

    	{ "NEW_OU", "Neue organisatorische Einheit" },
    	{ "OU_NAME", "Name der organisatorischen Einheit:" },
    	{ "CREATE_ANOTHER_OU", "Weitere organisat. Einheit erstellen" },

    	{ "CRT_OU_FAIL", "Fehler beim Erstellen der organisatorischen "+
		"Einheit."  },
    	{ "WRONG_OU_CONTAINER",
		"Erstellen einer organisatorischen Einheit nur in einer " +
		"Organisation oder organisatorischen Einheit m\u00f6glich."  },

    	{ "CREATE_OU_HELP", "Hilfe zur neuen organisatorischen Einheit" },
	{ "CREATE_OU_TITLE", "Neue organisatorische Einheit" },

   	{ "CREATE_NSOBJ_VETOED", "Erstellen des Objekts verweigert." },
   	{ "OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt " +
		"ist bereits vorhanden. Einen anderen Namen angeben." },

  	{ "DIALOG_FONT", new java.awt.Font("Dialogfeld", Font.BOLD,12) },
	{ "OP_SUCCESS", "Operation abgeschlossen" }
    };

    /**
     * Hands back the shared static array itself, so every call sees the same rows.
     */
    public Object[][]
    getContents() {
	return contents;
    }
}
