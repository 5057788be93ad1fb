/*
 * Holds the Italian texts for the Workstation Manager policy snap-in and plugs them into Java's
 * ResourceBundle lookup. When getBundle is asked for an Italian locale, it matches this class
 * through its "_it" suffix. It then obtains the pairs once through getContents. All later
 * getString or getObject requests are served from the bundle's cached map. Keys absent from this
 * table are looked up in the parent bundle chain that getBundle builds.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

/**
 * getBundle instantiates this class by name through reflection, so it needs to remain public with
 * an accessible no-argument constructor, which is the implicit default here.
 */
public class WmPoliciesResourceBundle_it extends ListResourceBundle {
   /**
    * This method does nothing, since its body is empty. The ResourceBundle machinery does not
    * invoke it, so it matters only if outside code calls it.
    */
   public void vcInit() {}

   /**
    * This is invoked lazily by ListResourceBundle on the first key lookup, which copies the rows
    * into a private map. Because of that copy, changing the returned array afterwards has no
    * effect on lookups through an already loaded bundle. Each call hands back the one shared
    * static array.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Every row pairs a String key with its value, and a row whose key is not a String makes
    * loading fail. The key set mirrors the French bundle's, so the same code retrieves the Italian
    * text here. The first four rows still carry English values. TEXT_WIDTH = 350 and TEXT_HEIGHT =
    * 20 are Integer objects. Calling getString("TEXT_WIDTH") would throw ClassCastException, so
    * read them with getObject and cast to Integer.
    */
   private static final Object[][] contents = {
         {"zenwmGroupPolicy", "Windows 2000 Group Policy"},

         {"User Extensible Policies","User Extensible Policies"},
         {"Computer Extensible Policies","Computer Extensible Policies"},
         {"Extensible Policies","Extensible Policies"},

         // Page Titles

         {"ERROR",                     "Errore"},
         {"WM_POLICIES_PAGE",          "Norme di Workstation Manager"},
         {"WM_POLICIES_PAGE_DESCRIPTION", "Norme per la gestione del desktop"},
         {"WM_POLICIES_MENU",          "Norme"},
         {"WM_GROUP_POLICIES_MENU",    "Norme di gruppo di Windows 2000"},
         {"WM_USER_EXT_POLICIES_MENU", "Norme utente estensibili"},
         {"WM_WKSTN_EXT_POLICIES_MENU","Norme del computer estensibili"},
         {"WM_EXTENSIBLE_POLICIES_MENU","Norme estensibili"},

         // Group Policies Strings

         
         {"IMPORT_FILES_BUTTON",       "&Importa cartella della directory attiva..."},         
         {"IMPORT_CAPTION",            "Importa la cartella della directory attiva"},
         {"IMPORT_FOLDER",             "&Importa cartella"},
         {"BAD_PATH_MSG",              "Errore: specificare un percorso della directory attiva e un percorso delle norme NDS."},
         {"SUCCESSFUL_IMPORT_MSG",     "Importazione dei file delle norme completata."},
         {"UNSUCCESSFUL_IMPORT_MSG",   "Errore: i file delle norme non sono stati importati. Verificare le directory di origine e destinazione,"},
         {"LAUNCH_EDIT_BUTTON",        "&Modifica norme..."},
         {"FILE_COPY_MSG",             "Le eventuali norme esistenti nella cartella specificata verranno sovrascritte. Continuare?"},
         {"POLICY_PATH_LABEL",         "&Ubicazione di rete di norme di gruppo esistenti/nuove"},
         {"POLICY_PATH_AD",            "Ubicazione di destinazione delle norme di gruppo migrate:"},
         {"GROUP_POLICIES",            "Gestione norme di gruppo"},
         {"POLICY_ADIMPORT_LABEL",     "Per eseguire la migrazione delle norme per i gruppi della directory attiva, seguire la procedura descritta."},
         {"POLICY_ADPATH_LABEL",       "Ubicazione di &origine delle norme della directory attiva:"},
         {"POLICY_ADPATH_DESTINATION", "Specificare la directory di ubicazione delle norme negli NDS."},
         {"WRONG_OS_TITLE",            "Sistema operativo non valido"},
         {"WRONG_OS_ERROR",            "Occorre avviare l'editor di norme di gruppo da una workstation o server Windows 2000."},
         {"COPY_WARNING_MESSAGE1",     "Tutti i file nella directory attuale specificata:"},
         {"COPY_WARNING_MESSAGE2",     "verranno rimossi per lasciare spazio alle norme del gruppo attuali. Continuare?"},
         {"COPY_WARNING_TITLE",        "Avvertenza copia delle norme"},
         {"BROWSE_BUTTON",             "..."},
         {"AD_BROWSE_TITLE",           "Selezionare la cartella della directory attiva"},
         {"NDS_BROWSE_TITLE",          "Selezionare la cartella di destinazione delle norme"},
         {"LEAVE_POLICIES",            "Norme di &gruppo ancora attive dopo il logout dell'utente"},
         {"APPLY_SECURITY_POLICIES",   "&Applica impostazioni di sicurezza"},
         {"TEXT_WIDTH",                new Integer(350)},
         {"TEXT_HEIGHT",               new Integer(20)},
         
          // Extensible Policies Strings
          {"ADD","&Aggiungi..."},
          {"ADM_LABEL","File ADM:"},
          {"POLICY_LABEL", "Norme:"},
          {"REMOVE","&Rimuovi"},
          
          // Admin Policies Strings
          {"OK","OK"},
          {"CANCEL","&Annulla"},       
          {"SHOW","&Mostra"},
          {"SHOW_CONTENTS","Mostra contenuto"},
          {"TYPE_ADD_ITEM","Digitare l'elemento da aggiungere:"},
          {"ADD_ITEM","Aggiungi elemento"},
          {"NAME_TO_BE_ADDED","Digitare il nome della voce da"},
          {"VALUE_TO_BE_ADDED","Digitare il valore della voce da"},
          {"TO_BE_ADDED2","aggiungere:"},
          {"VALUE_NAME","Nome del valore"},
          {"VALUE_DATA","Dati del valore"},
          {"NO_ADM_SELECTED","Nessun file ADM selezionato.."},
          {"INVALID_FILE","File non valido"},
          {"INVALID_ADM_FILE","Impossibile trovare il file ADM selezionato oppure il file non è valido.\nRimuovere il file dall'elenco?"},
          {"REMOVE_ITEMS","Rimuovi elementi"},
          {"CONFIRM_DELETE","Rimuovere tutti gli elementi dalla lista?"},

         // TreeWalker Strings

         
         {"Snapin-Collection-Name",  "Snap-in delle norme di Acme Workstation Manager"},

         {"Snapin-Collection-Description", 
            "Snap-in per gestire le norme estensibili e le norme di gruppo di Windows 2000."},

         {"Snapin-Collection-Copyright",
            "Copyright (c) 2000 Acme Corp. Tutti i diritti riservati."},

         {"Snapin-Collection-Vendor-Name", "Acme Corp."},

         {"Snapin-Collection-Vendor-Address",
            "100 Example Street, Springfield, ST  00000-0000"},

         {"Snapin-Collection-Vendor-Support-URL",
            "www.acme.example/products/nds/zenworks"},

         {"Snapin-Collection-Vendor-Support-Phone",
            "1-800-555-0100"}
   };
}
