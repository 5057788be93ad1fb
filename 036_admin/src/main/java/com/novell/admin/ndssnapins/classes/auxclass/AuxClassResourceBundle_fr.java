/*
 * Holds French strings for the auxiliary-class extension screens: the single- and multi-object
 * extend actions, the add, modify, view and delete buttons, list labels, dialog titles, rights
 * errors and failure messages. ResourceBundle.getBundle picks this class for a French locale
 * because of its _fr suffix. ListResourceBundle then reads the rows returned by getContents into a
 * key lookup. Keys missing here are sought in the parent bundles along getBundle's lookup chain.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written; lookup by key, key
 * enumeration and parent fallback come from the base class.
 */
public class AuxClassResourceBundle_fr extends ListResourceBundle
{
    /**
     * Each row is {key, value}, and only the value is translated. The key must match what callers
     * pass to getString, and a null key or value makes the lookup build throw
     * NullPointerException. Placeholder messages such as MULTI_DLG_ADD_FAILED_MSG write d''ajouter
     * because java.text.MessageFormat takes a lone apostrophe as a quote mark and prints two as
     * one. {0} and {1} are filled by position. An ampersand inside a label is part of the value.
     * The trailing comma after the last row is legal Java.
     */
    static private final Object[][] contents = {
    //shared..
        {"OK", "OK"},
        {"CANCEL", "Annuler"},
        {"HELP", "&Aide"},

    //Strings for Extend Snapin
        {"EXTEND_SNAPIN_TITLE", "\u00c9tendre l'objet"},
        {"EXTEND_SNAPIN_LABEL", "Extensions de &cet objet..."},
        {"EXTEND_SNAPIN_NAME", "\u00c9tendre l'objet"},
        {"EXTEND_SNAPIN_DESC", "\u00c9tendre l'objet"},
        {"EXTEND_SNAPIN_MNEMONIC", "\u00c9t&endre l'objet"},
        {"EXTEND_SNAPIN_TAB", "Extensions"},

    //Strings for multi object mode Snapin
        {"MULTI_EXTEND_SNAPIN_TITLE", "\u00c9tendre les objets"},
        {"MULTI_EXTEND_SNAPIN_LABEL", "&Extensions de plusieurs objets..."},
        {"MULTI_EXTEND_SNAPIN_NAME", "\u00c9tendre les objets"},
        {"MULTI_EXTEND_SNAPIN_DESC", "\u00c9tendre les objets"},
        {"MULTI_EXTEND_SNAPIN_MNEMONIC", "\u00c9t&endre les objets"},
        {"MULTI_EXTENSIONS_LIST_LABEL", "Extensions de classe auxiliaire &communes :"},

    //Strings for multi object dialog
        {"MULTI_DLG_LABEL", "Extensions de plusieurs objets"},

    //Strings for dynamic extension Snapin
        {"DYNAMIC_SNAPIN_NAME", "Snapin dynamique de classe auxiliaire"},
        {"DYNAMIC_SNAPIN_DESC", "Permet de cr\u00e9er des pages Classe Auxiliaire dynamiques"},

    //Strings for Extended SnapIn Panels
        {"EXTEND_SNAPIN_RIGHTS", "\u00c9chec de l'extension de l'objet. Vous devez poss\u00e9der des droits \u00c9crire sur cet objet pour effectuer cette op\u00e9ration."},
        {"MULTI_EXTEND_SNAPIN_RIGHTS", "\u00c9chec de l'extension des objets. Vous devez poss\u00e9der des droits \u00c9crire sur ces objets pour effectuer cette op\u00e9ration."},

    //Strings for Extend Snapin Control & List Panel
        {"ADD_EXTENSION", "Ajo&uter l'extension..."},
        {"DELETE_EXTENSION", "Supp&rimer l'extension..."},
        {"MODIFY_EXTENSION", "&Modifier l'extension..."},
        {"VIEW_EXTENSION", "&Afficher l'extension..."},
        {"CURRENT_EXTENSIONS_LIST_LABEL", "Extensions de classe auxiliaire a&ctuelles :"},
        {"NEW_EXTENSIONS_LIST_LABEL", "Extensions de classe auxiliaire &disponibles :"},

    //Strings for "current extensions" dialog
        {"SNAPIN_DLG_LABEL", "Extensions de cet objet"},
        {"CURRENT_DLG_LABEL", "Extensions de cet objet"},
        {"CURRENT_DLG_GENERIC_MSG_LABEL", "\u00c9dition g\u00e9n\u00e9rique"},
        {"CURRENT_DLG_GENERIC_MSG", "Aucune page de propri\u00e9t\u00e9s personnalis\u00e9e ne correspond \u00e0 cette classe auxiliaire. Par cons\u00e9quent, les \u00e9diteurs g\u00e9n\u00e9riques seront utilis\u00e9s pour affecter des valeurs aux propri\u00e9t\u00e9s obligatoires."},
        {"CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "Aucune page de propri\u00e9t\u00e9s personnalis\u00e9e n'existe pour cette classe auxiliaire."},
        {"CURRENT_DLG_NO_SNAPIN_MSG", "Aucune page de propri\u00e9t\u00e9s personnalis\u00e9e n'existe pour cette classe auxiliaire. Utilisez les objets de type Autre page de propri\u00e9t\u00e9s pour \u00e9diter ses propri\u00e9t\u00e9s. "},
        {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL", "Supprimer la classe auxiliaire"},
        {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG", "Souhaitez-vous r\u00e9ellement supprimer cette extension de classe auxiliaire?"},
        {"NEW_DLG_LABEL", "Ajouter l'extension"},
        {"CLOSE", "Fermer"},

    //Strings for multi object dialog
        {"MULTI_DLG_ADD_FAILED_MSG_LABEL", "\u00c9chec de l'ajout de l'objet {0}"},
        {"MULTI_DLG_ADD_FAILED_MSG", "Impossible d''ajouter la classe auxiliaire {0} \u00e0 l''objet {1}"},
        {"MULTI_DLG_DELETE_FAILED_MSG_LABEL", "\u00c9chec de la suppression de l'objet"},
        {"MULTI_DLG_DELETE_FAILED_MSG", "Impossible de retirer la classe auxiliaire {0} de l''objet {1}"},
        {"MULTI_DLG_NO_OBJECTS_MSG_LABEL", "Ajout impossible"},
        {"MULTI_DLG_NO_OBJECTS_MSG", "La classe auxiliaire {0} a d\u00e9j\u00e0 \u00e9t\u00e9 d\u00e9finie pour tous les objets s\u00e9lectionn\u00e9s"},

        {"DELETE_AUX_CLASS_VETOED", "Un autre processus a oppos\u00e9 son veto \u00e0 la suppression de la classe auxiliaire."},

        {"MULTI_EXTEND_NO_RIGHTS_LABEL", "Aucun droit"},
        {"MULTI_EXTEND_NO_RIGHTS_MSG", "Vous ne poss\u00e9dez aucun droit d''extension de l''objet {0}"},

    };

    /**
     * ListResourceBundle calls this to build its lookup table; the shared static array is returned
     * as is, without copying.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
