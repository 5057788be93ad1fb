/*
 * Supplies the French strings for the common snap-ins, read through the standard
 * ListResourceBundle lookup. They cover dialog titles, messages for editing properties of multiple
 * objects, object selector labels and the descriptive details of the snap-in collection. A French
 * locale selects this class by its _fr suffix, and keys absent here fall back to the parent bundle
 * of the same base name.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * The <code>ResourceBundle</code> that stores the French localizable
 * strings of the common snap-ins.
 */
public class CommonSnapinsResourceBundle_fr extends ListResourceBundle {

    /**
     * Every value is a String, so every entry can be read with getString. Keys are case-sensitive,
     * which matters because most are upper case with underscores while the Snapin-Collection keys
     * use mixed case and hyphens. The \n\n in MOD_MESSAGE puts a blank line before the question
     * wherever the text is shown in a component that honors line breaks. A null key or value would
     * make ListResourceBundle throw NullPointerException when the table is first loaded.
     */
    private static final Object[][] contents =
    {
        { "ERROR",                           "Erreur" },
        { "INFORMATION",                     "Informations" },
        { "PROPERTIES",                      "Propri\u00e9t\u00e9s" },

        // Multiple Properties message
        { "MULTI_PROPERTIES_MNEMONIC",       "M" },
        { "MULTI_PROPERTIES",                "Propri\u00e9t\u00e9s d\'objets multiples" },
        { "MOD_MESSAGE",                     "Cette op\u00e9ration peut prendre du temps \u00e0 cause du nombre \u00e9lev\u00e9 d\'objets s\u00e9lectionn\u00e9s ou d\'attributs modifi\u00e9s.\n\nVoulez-vous continuer ?" },
        { "NO_MEMBERS_FOUND_TITLE",          "Aucun membre n\'a \u00e9t\u00e9 trouv\u00e9" },
        { "NO_MEMBERS_OF_TEMPLATE",          "Le mod\u00e8le s\u00e9lectionn\u00e9 doit comporter des membres pour obtenir les propri\u00e9t\u00e9s d\'objets multiples." },
        { "NO_GROUP_MEMBERS_FOUND_TITLE",    "Aucun membre du groupe n\'a \u00e9t\u00e9 trouv\u00e9" },
        { "NO_GROUP_MEMBERS",                "Le groupe doit comporter des membres pour que des propri\u00e9t\u00e9s d\'objets multiples puissent \u00eatre obtenues." },
        { "NO_OBJECTS_FOUND_TITLE",          "Aucun objet n\'a \u00e9t\u00e9 trouv\u00e9" },
        { "MUST_HAVE_CHILDREN",              "Le conteneur s\u00e9lectionn\u00e9 doit avoir des enfants pour obtenir les propri\u00e9t\u00e9s d\'objets multiples." },
        { "UNABLE_TO_SHOW_DETAILS",          "Impossible d\'afficher les d\u00e9tails de l\'objet s\u00e9lectionn\u00e9." },

        // OBJECT SELCTOR
        { "OBJECTS_TO_MODIFY",               "Objets \u00e0 modifier" },
        { "OBJECTS_TO_MODIFY_NAME",          "S\u00e9lecteur d\'objet MOD" },
        { "OBJECTS_TO_MODIFY_DESCRIPTION",   "Permet d\'ajouter/supprimer dans la liste des objets auxquels appliquer les modifications de MOD" },

        // Snap-in collection details
        { "Snapin-Collection-Name",          "Administration des NDS" },
        { "Snapin-Collection-Description",   "Snap-ins qui permettent d\'administrer et de g\u00e9rer les NDS" },
        { "Snapin-Collection-Copyright",     "Copyright (c) 1997-1999 Example Vendor, Inc.  Tous droits r\u00e9serv\u00e9s." },
        { "Snapin-Collection-Vendor-Name",   "Example Vendor, Inc." },
        { "Snapin-Collection-Vendor-Address","100 Example Street, Springfield, ST  00000-000" },
        { "Snapin-Collection-Vendor-Support-URL",  "www.vendor.example/products/consoles/" },
        { "Snapin-Collection-Vendor-Support-Phone","1-555-555-0100" }
    };

    /**
     * ListResourceBundle calls this when it first builds its lookup map. It returns the shared
     * static array itself, not a copy, so any change to its rows would be seen by later loads.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
