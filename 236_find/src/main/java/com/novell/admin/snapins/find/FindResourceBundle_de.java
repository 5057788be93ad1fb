/*
 * Supplies the German display strings for the find snap-in as a ListResourceBundle, so a lookup
 * through ResourceBundle with a German locale resolves these keys to German text. Keys not listed
 * here fall back to the parent bundle in the usual ResourceBundle chain.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_de extends ListResourceBundle
{
    /**
     * Returns the same static array on every call; ListResourceBundle reads it to build its key
     * lookup table, so each row must hold exactly a key and a value, neither of them null.
     */
    public Object[][] getContents()
    {
        return contents;
    }
    /**
     * Each row pairs a key with its German text. Umlauts and the sharp s are written as Unicode
     * escapes, keeping the source ASCII. The comparison operators have both a word form and a
     * symbol form, and the symbols are the same in every language. The summary entry is a pattern
     * with three numbered placeholders, {0} to {2}, which the caller fills in.
     */
    static private final Object[][] contents = 
        {
            { "findSnapinNameKey",         "Suchfilter" },
            { "viewSnapinDescriptionKey",  "Suchfilter zum Anzeigen von Objekten" },
            { "quickFindKey",              "Standard" },
            { "advancedFindKey",           "Spezielle Optionen" },
            { "findInKey",                 "Suchen &in: "  },
            { "findTypeKey",               "Such&typ: "  },
            { "findSubKey",                "Untercontainer &durchsuchen" },
            { "nameKey",                   "&Name:" },
            { "objectTypeKey",             "&Objekttyp: " },
            { "andKey",                    "Und" },
            { "andLowerKey",               "und" },
            { "orKey",                     "Oder" },
            { "orLowerKey",                "oder" },
            { "insertRowKey",              "Reihe einf\u00fcgen" },
            { "deleteRowKey",              "Reihe l\u00f6schen" },
            { "newGroupKey",               "Neue Gruppe" },
            { "endGroupKey",               "Gruppe beenden" },
            { "endKey",                    "Ende" },
            { "propertiesKey",             "Eigenschaften" },
            { "equalToKey",                "Gleich" },
            { "notEqualToKey",             "Ungleich" },
            { "lessThanKey",               "Kleiner als" },
            { "lessThanOrEqualToKey",      "Kleiner gleich" },
            { "greaterThanKey",            "Gr\u00f6\u00dfer als" },
            { "greaterThanOrEqualToKey",   "Gr\u00f6\u00dfer gleich" },
            { "somethingKey",              "<etwas>" },
            { "summaryFormatKey",          "{0} {1} {2}" },
            { "eqSignKey",                 "=" },
            { "ntEqSignKey",               "!=" },
            { "lsSignKey",                 "<" },
            { "lsEqSignKey",               "<=" },
            { "gtSignKey",                 ">" },
            { "gtEqSignKey",               ">=" },
            { "sortByKey",                 "Sortieren nach:" },
            { "unsortedKey",               "Unsortiert"      },
            { "sortByNameKey",             "Name"         },
            { "sortByTypeKey",             "Typ"         },
            { "sortByTypeNameKey",         "Typ & Name" },
			{ "includeEntryKey",           "Eintr\u00e4ge einschlie\u00dfen, f\u00fcr die gilt..." },
            { "AllTypesKey",               "[Alle Typen(*)]"            },
            { "browse_button",             "Durchsuchen"    }
        };
}
