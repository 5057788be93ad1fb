/*
 * Holds the Italian strings and layout values of the same WTS configuration snap-in as a
 * ListResourceBundle. A request for an Italian locale makes ResourceBundle.getBundle load this
 * class by its _it suffix. It then answers key lookups from the pairs returned by getContents. The
 * keys and value types follow the same shape as the other locale bundles. Strings go through
 * getString, the option arrays through getStringArray and the two Integer sizes through getObject.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle means the only work left to this class is returning its pairs;
 * key lookup, caching and the keySet come from the superclass.
 */
public class WTSConfigResourceBundle_it extends ListResourceBundle
{

   /**
    * Called by ListResourceBundle when it first needs a value. It is not called on every lookup,
    * because the superclass keeps the map it builds from this result.
    */
   public Object[][] getContents()
   {
      // Returns the shared static table directly, without building a new array per call.
      return contents;
   }

   /**
    * Within each _OPTS array the order matters, because callers index the returned String[]. For
    * example, index 0 of WTS_BROKEN_CONNECTION_OPTS is the first choice, "Scollega".
    * WTS_CALLBACK_DISABLED and WTS_CALLBACK_FIXED map to empty strings, so getString returns ""
    * for them rather than throwing MissingResourceException. The Integer sizes must stay Integers,
    * since a caller that casts getObject's result would otherwise fail with ClassCastException.
    */
   private static final Object[][] contents =
         {
               // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
               {"zenwmWTSUser", "Windows Terminal Server Policy"},
               {"ERROR", "Errore"},

               {"WTS_CONFIG_PAGE", "Configurazione terminale"},
               {"WTS_CONFIG_MENU", "Connessione"},
					{"WTS_LOGIN_MENU", "Login"},
               
               {"TERMINAL_CONFIG_PAGE_MENU", "Configurazione terminale"},
               {"TERMINAL_CONFIG_PAGE_DESCRIPTION", "Impostazioni di configurazione del server del terminale"},
               {"ALLOW_WTS_LOGON", "Consenti login al &server del terminale"},
               {"TIMEOUT_SETTINGS", "Impostazioni di timeout (in minuti)"},
               {"CONNECTION_TIMEOUT", "&Connessione"},
               {"DISCONNECTION_TIMEOUT", "&Disconnessione"},
               {"IDLE_TIMEOUT", "&Inattivo"},
               {"CLIENT_DEVICES", "Dispositivi client"},
               {"CONNECT_CLIENT_DRIVES", "Connetti &unità client al login"},
               {"CONNECT_CLIENT_PRINTERS", "Connetti &stampanti client al login"},
               {"DEFAULT_TO_MAIN_PRINTER", "Usa per default la &stampante client principale"},
               {"INITIAL_WTS_PROGRAM", "Programma iniziale"},
               {"WTS_INITIAL_COMMAND_LINE", "Riga di comando"}, 
               {"WTS_INITIAL_WORKING_DIRECTORY", "Directory di lavoro"},
               {"INHERIT_CLIENT_WTS_CONFIG", "Eredita configurazione client"}, 
               {"WTS_BROKEN_CONNECTION", "connessioni interrotte o in timeout"},
               {"WTS_BROKEN_CONNECTION_OPTS", new String[] {"Scollega", "Reset"}},
               {"WTS_RECONNECT_SESSION", "Riconnetti da"},
               {"WTS_RECONNECT_SESSION_OPTS", new String[] {"qualsiasi client", "previous client only"}},
               {"WTS_CALLBACK", "Richiamata modem"},
               {"WTS_CALLBACK_DISABLED", ""},
               {"WTS_CALLBACK_FIXED", ""},
               {"WTS_CALLBACK_ROVING", "Roving phone number"},
               {"WTS_CALLBACK_NUMBER", "Numero di telefono"},
               {"WTS_SHADOWING", "Replica"}, 
               {"WTS_SHADOW_INPUT", "Consenti input"},
               {"WTS_SHADOW_NOTIFY", "Notifica client"},
               {"WTS_ENABLED", "Abilitato"},
               {"WTS_HOME_DIRECTORY", "Home directory del server del terminale"},
               {"LOCAL_PATH", "Percorso &locale"},
               {"CONNECT", "&Connetti"},
               {"CONNECT_TO", "&A:"},
               {"WTS_PROFILE_PATH", "Percorso del profilo del server del terminale:"},
               {"WTS_WRITE_FAILED", "Impossibile modificare {0} da \"{1}\" a \"{2}\""},
               {"NO_NETWORK_PATH", "E' stata selezionata una home directory remota ma non è stato specificato un percorso remoto."},
               {"MAP_ROOT_NETWARE", "Mappa radice (solo home directory NetWare)"},
               {"TEXT_WIDTH", new Integer(350)},
               {"TEXT_HEIGHT", new Integer(20)},
               {"Snapin-Collection-Name", "Snap-in di configurazione del terminale WTS"},
               {"Snapin-Collection-Description", "Snap-in per gestire la configurazione WTS."},
               {"Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc. Tutti i diritti riservati."},
               {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
               {"Snapin-Collection-Vendor-Address", "100 Sample Street, Exampletown, ST  00000-0000"},
               {"Snapin-Collection-Vendor-Support-URL", "support.vendor.example/products/wts"},
               {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
         };
   // END OF MATERIAL TO LOCALIZE
}
