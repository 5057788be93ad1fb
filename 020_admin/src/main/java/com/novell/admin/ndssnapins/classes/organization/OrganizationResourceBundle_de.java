/*
 * Supplies the German text for creating organization objects through the standard
 * java.util.ResourceBundle lookup. ListResourceBundle calls getContents, indexes the key/value
 * pairs, and answers getString or getObject by key. A key not found here falls through to any
 * parent bundle, and MissingResourceException is thrown if none has it. Most values are Strings,
 * but DIALOG_FONT holds a java.awt.Font, so it must be read with getObject; getString on it throws
 * ClassCastException.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.awt.Font;

//=============================================================================
// OrganizationResourceBundle_de
//
// Resource bundle for container-specific text, with German text.
//
public class OrganizationResourceBundle_de extends java.util.ListResourceBundle  {

    /**
     * Each row is a {key, value} pair, and keys must be non-null Strings. Non-ASCII letters are
     * written as Java Unicode escapes (backslash, u, four hex digits), so the source stays plain
     * ASCII. The Font is built once, when the class is initialized.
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

    	{ "CRT_SNAPIN_LABEL", "Organisation" },
    	{ "CRT_SNAPIN_TOOLTIP", "Organisation erstellen" },
    	{ "CRT_SNAPIN_NAME", "Organisation erstellen" },
    	{ "CRT_SNAPIN_DESC", "Erstellt Organisation" },
    	{ "CRT_SNAPIN_MNEMONIC", "O" },
    	{ "CRT_SNAPIN_RIGHTS",
		"Erstellen des Objekts nicht m\u00f6glich. " +
		"Zum Erstellen des Objekts m\u00fcssen " +
		"Sie \u00fcber Hinzuf\u00fcgerechte verf\u00fcgen."  },

    	{ "NEW", "Neue Organisation" },
   	{ "O_NAME", "Organisationsname:" },
   	{ "CREATE_ANOTHER", "Weitere Organisation erstellen" },

    	{ "CRT_ORG_FAIL", "Fehler beim Erstellen des " +
		"Organisationsobjekts."  },
    	{ "WRONG_CONTAINER",
		"Erstellen des Objekts nicht m\u00f6glich. " +
		"Organisation kann nur in Top/Root oder Landescontainern erstellt werden."  },

 	{ "CREATE_ORG_HELP", "Hilfe zum Erstellen einer Organisation" },
	{ "CREATE_ORG_TITLE", "Neue Organisation" },

   	{ "CREATE_NSOBJ_VETOED", "Erstellen des Objekts verweigert." },
   	{ "CREATE_COMP_FAILED", "Fehler beim Erstellen des Komponentenwerts." },
   	{ "OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt " +
		"ist bereits vorhanden. Einen anderen Namen angeben." },
  	{ "DIALOG_FONT", new java.awt.Font("Dialogfeld", Font.BOLD,12) },
	{ "OP_SUCCESS", "Operation abgeschlossen" }
    };

    /**
     * Returns the shared static array itself, not a copy.
     */
    public Object[][]
    getContents() {
	return contents;
    }
}
