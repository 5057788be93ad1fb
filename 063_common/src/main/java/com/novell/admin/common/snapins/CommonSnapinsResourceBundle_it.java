/*
 * Holds Italian strings for the multi-object property dialogs and for the descriptive entries of a
 * snap-in collection. They are served by key through ListResourceBundle once getContents supplies
 * the table. Every value here is a String, so getString works for each key.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * The _it suffix is what lets ResourceBundle.getBundle select this class for an Italian locale
 * under its base name.
 */
public class CommonSnapinsResourceBundle_it extends ListResourceBundle {
   /**
    * Long messages are split with + only for line length, and the pieces join at compile time into
    * one constant. MOD_MESSAGE uses \n\n to put a blank line before the question. The mnemonic
    * comes as its own key rather than an & marker. Lookups are case-sensitive, so the hyphenated
    * mixed-case collection keys must match callers exactly.
    */
   static final private Object[][] contents ={
            {"ERROR", "Errore"},
            {"INFORMATION", "Informazioni"},
            {"PROPERTIES", "Proprietà"},
            {"MULTI_PROPERTIES_MNEMONIC", "M"},
            {"MULTI_PROPERTIES", "Proprietà di più oggetti"},
            {"MOD_MESSAGE", "A causa del numero elevato di oggetti selezionati o di attributi modificati," +
        " questa operazione può impiegare diverso tempo.\n\nContinuare?"},
            {"NO_MEMBERS_FOUND_TITLE", "Non sono stati trovati membri"},
            {"NO_MEMBERS_OF_TEMPLATE", "Il modello selezionato deve contenere dei membri per richiamare" +
            " le proprietà di più oggetti."},
            {"NO_GROUP_MEMBERS_FOUND_TITLE", "Non sono stati trovati membri del gruppo"},
            {"NO_GROUP_MEMBERS", "Il gruppo selezionato deve contenere dei membri per richiamare" +
            " le proprietà per più oggetti."},
            {"NO_OBJECTS_FOUND_TITLE", "Non sono stati trovati oggetti."},
            {"MUST_HAVE_CHILDREN", "Il container selezionato deve contenere elementi secondari per richiamare" +
            " le proprietà di più oggetti."},
            {"UNABLE_TO_SHOW_DETAILS", "Impossibile visualizzare i dettagli relativi all'oggetto selezionato."},
            {"OBJECTS_TO_MODIFY", "Oggetti da modificare"},
            {"OBJECTS_TO_MODIFY_NAME", "Selettore oggetti MOD"},
            {"OBJECTS_TO_MODIFY_DESCRIPTION", "Consente di aggiungere e cancellare dall'elenco gli oggetti a cui applicare" +
            " le modifiche per il MOD"},
        {"Snapin-Collection-Name", "Amministrazione NDS"},
        { "Snapin-Collection-Description", "Snap-in per l'amministrazione e la gestione di NDS" },
        { "Snapin-Collection-Copyright", "Copyright (c) Example Vendor Corp. Tutti i diritti riservati." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor Corp." },
        { "Snapin-Collection-Vendor-Address", "100 Example Street, Sample City" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/consoles/" },
        { "Snapin-Collection-Vendor-Support-Phone", "000-000-0000" }
   };

   /**
    * Returns the shared static array, which ListResourceBundle indexes on first lookup; a null key
    * or value would throw NullPointerException then.
    */
   public Object[][] getContents() {
      return contents;
   }
}
