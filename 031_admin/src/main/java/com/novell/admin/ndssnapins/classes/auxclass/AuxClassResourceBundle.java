/*
 * Supplies the English text for the auxiliary class extension snapins, both for a single object
 * and for several objects, as a table of key and string pairs. java.util.ListResourceBundle calls
 * getContents, builds its own lookup from the pairs, and answers getString and getObject from it,
 * so the class keeps no other state. A key that is absent here, with no parent bundle set, makes
 * the lookup throw MissingResourceException. Several messages carry {0} and {1} placeholders in
 * java.text.MessageFormat pattern syntax, which the bundle returns unfilled, so the caller must
 * format them, for example with the class name as {0} and the object name as {1}.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * Resource bundle for the auxiliary class snapins.
 */
public class AuxClassResourceBundle extends ListResourceBundle {
    /**
     * Return an array of resources.
     *
     * @return An array of resources.
     */
    public Object[][] getContents() {
        // Hands back the shared static array itself rather than a copy; ListResourceBundle reads
        // it once on the first lookup and caches the pairs, so later edits to the array would not
        // reach callers.
        return contents;
    }

    /**
     * Each row is a key followed by its text, and every key and value must be non-null, since
     * ListResourceBundle throws NullPointerException on a null when it loads the table. Keys must
     * stay unique, because the load puts rows into a map and a repeated key keeps only its later
     * row. SNAPIN_DLG_LABEL and CURRENT_DLG_LABEL share one text under two keys, and
     * MULTI_DLG_ADD_FAILED_MSG_LABEL takes a {0} argument while MULTI_DLG_DELETE_FAILED_MSG_LABEL
     * takes none.
     */
    private final static Object[][] contents =
        {
            {"OK","OK"},{"CANCEL","Cancel"},{"HELP","&Help"}, // OK, Cancel and Help buttons

            // Single object extension snapin
            {"EXTEND_SNAPIN_TITLE","Extend Object"},    // Snapin title
            {"EXTEND_SNAPIN_LABEL","&Extensions of this Object..."},
            {"EXTEND_SNAPIN_NAME","Extend Object"}, // Snapin name
            {"EXTEND_SNAPIN_DESC","Extend Object"}, // Snapin descr
            {"EXTEND_SNAPIN_MNEMONIC","&Extend Object"},    // Snapin mnemonic
            {"EXTEND_SNAPIN_TAB","Extensions"},    // Snapin tab
            // Multiple object extension snapin
            {"MULTI_EXTEND_SNAPIN_TITLE","Extend Objects"},
            {"MULTI_EXTEND_SNAPIN_LABEL","&Extensions of Multiple Objects..."},
            {"MULTI_EXTEND_SNAPIN_NAME","Extend Objects"},
            {"MULTI_EXTEND_SNAPIN_DESC","Extend Objects"},
            {"MULTI_EXTEND_SNAPIN_MNEMONIC","&Extend Objects"},
            {"MULTI_EXTENSIONS_LIST_LABEL","&Common auxiliary class extensions:"},
            {"MULTI_DLG_LABEL","Extensions of Multiple Objects"},
            // Aux class dynamic snapin
            {"DYNAMIC_SNAPIN_NAME","Auxiliary Class Dynamic Snapin"},
            {"DYNAMIC_SNAPIN_DESC","Used to create dynamic Auxiliary Class pages"},
            // Rights messages
            {"EXTEND_SNAPIN_RIGHTS","Extend Object Failed. You must have Object Write rights to be able to extend the object."},
            {"MULTI_EXTEND_SNAPIN_RIGHTS","Extend Objects Failed. You must have Object Write rights to be able to extend objects."},
            // common button labels
            {"ADD_EXTENSION","&Add Extension..."},
            {"DELETE_EXTENSION","&Remove Extension..."},
            {"MODIFY_EXTENSION","&Modify Extension..."},
            {"VIEW_EXTENSION","&View Extension..."},
            {"CURRENT_EXTENSIONS_LIST_LABEL","&Current auxiliary class extensions:"},
            {"NEW_EXTENSIONS_LIST_LABEL","A&vailable auxiliary class extensions:"},
            // Current aux classes dialog;
            {"SNAPIN_DLG_LABEL", "Extensions of this Object"},	
            {"CURRENT_DLG_LABEL", "Extensions of this Object"},	
            {"CURRENT_DLG_GENERIC_MSG_LABEL","Generic editing"},
            {"CURRENT_DLG_GENERIC_MSG","There is no custom property page for this auxiliary class, so generic editors will be used to add values to the manditory properties."},
            {"CURRENT_DLG_NO_SNAPIN_MSG_LABEL","No custom property page for auxiliary class"},
            {"CURRENT_DLG_NO_SNAPIN_MSG","There is no custom property page for this auxiliary class. Use the objects Other property page to edit the class properties. "},

            {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL","Remove Auxiliary Class"},
            {"CURRENT_DLG_REMOVE_AUX_CLASS_MSG","Are you sure you want to remove this auxiliary class extension?"},
            {"NEW_DLG_LABEL","Add Extension"},
            {"CLOSE", "Close"},	
            {"MULTI_DLG_ADD_FAILED_MSG_LABEL","Add Failed For Object {0}"},
            {"MULTI_DLG_ADD_FAILED_MSG","Unable to add auxiliary class {0} to object {1}"},
            {"MULTI_DLG_DELETE_FAILED_MSG_LABEL","Remove Failed For Object"},
            {"MULTI_DLG_DELETE_FAILED_MSG","Unable to remove auxiliary class {0} from object {1}"},
            {"MULTI_DLG_NO_OBJECTS_MSG_LABEL","Unable To Add"},
            {"MULTI_DLG_NO_OBJECTS_MSG","Auxiliary class {0} already exits for all selected objects"},
			
			{"DELETE_AUX_CLASS_VETOED", "The remove auxiliary class operation was vetoed by another process"},
            {"MULTI_EXTEND_NO_RIGHTS_LABEL", "No Rights"},
            {"MULTI_EXTEND_NO_RIGHTS_MSG", "No rights to extend object {0}"},
        };

}
