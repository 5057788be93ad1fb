/*
 * Provides French display strings for the find snap-in's search-filter screens, including labels,
 * comparison operators and their symbols, sort choices and a summary pattern.
 * ResourceBundle.getBundle selects this class for French locales by its _fr suffix, and
 * ListResourceBundle answers getString lookups from the table getContents returns.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_fr extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair with the key first; a null key or value makes
     * ListResourceBundle throw when it builds its lookup map.
     */
    static private final Object[][] contents =
    {	
        { "findSnapinNameKey", "Filtre de recherche" },
        { "viewSnapinDescriptionKey", "Filtre de recherche pour l'affichage d'objets" },

        { "quickFindKey", "Standard" },
        { "advancedFindKey", "Avancé" },

        { "findInKey", "Re&chercher dans : " },
        { "findTypeKey", "&Type de recherche :" },
        { "findSubKey", "Rechercher dans les &sous-conteneurs" },

        { "nameKey", "&Nom :" },
        { "objectTypeKey", "Type d'&objet : " },

        { "andKey", "Et" },
        { "andLowerKey", "et" },
        { "orKey", "Ou" },
        { "orLowerKey", "ou" },
        { "insertRowKey", "Insérer une ligne" },
        { "deleteRowKey", "Supprimer une ligne" },
        { "newGroupKey", "Nouveau groupe" },
        { "endGroupKey", "Fin du groupe" },
        { "endKey", "Fin" },

        { "propertiesKey", "Propriétés" },
        { "equalToKey", "Égal à" },
        { "notEqualToKey", "Différent de" },
        { "lessThanKey", "Inférieur à" },
        { "lessThanOrEqualToKey", "Inférieur ou égal à" },
        { "greaterThanKey", "Supérieur à" },
        { "greaterThanOrEqualToKey", "Supérieur ou égal à" },
        { "somethingKey", "<quelque chose>" },
        { "summaryFormatKey", "{0} {1} {2}" },
        { "eqSignKey", "=" },
        { "ntEqSignKey", "!=" },
        { "lsSignKey", "<" },
        { "lsEqSignKey", "<=" },
        { "gtSignKey", ">" },
        { "gtEqSignKey", ">=" },

        { "sortByKey", "Trier par : " },
        { "unsortedKey", "Non triés" },
        { "sortByNameKey", "Nom" },
        { "sortByTypeKey", "Type" },
        { "sortByTypeNameKey", "Type et nom" },

        { "includeEntryKey", "Inclure les entrées où ... " },
        { "AllTypesKey", "[Tous les types (*)]" },
        { "browse_button", "Parcourir..." },
};

    /**
     * Returns the shared array itself rather than a copy; ListResourceBundle reads it once into a
     * map on the first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

};
