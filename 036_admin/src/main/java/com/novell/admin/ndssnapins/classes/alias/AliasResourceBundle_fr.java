/*
 * Supplies French text for the create-alias snap-in and the alias page, as {key, value} rows that
 * ListResourceBundle serves by key.
 */
package com.novell.admin.ndssnapins.classes.alias;

import java.util.ListResourceBundle;

public class AliasResourceBundle_fr extends ListResourceBundle
{
    static private final Object[][] contents = {
    //Strings for Create Alias Snapin
        {"SNAPIN_NAME", "Cr\u00e9er un alias"},
        {"SNAPIN_DESC", "Cr\u00e9e un alias"},
        {"ERROR", "Erreur"},
        {"INVALID_OBJECT", "L'objet sp\u00e9cifi\u00e9 n'est pas valide."},

            //Strings for alias page
            {"ALIAS", "&Objet:"}
    };

    /**
     * Returns the static table itself; no copy is made.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
