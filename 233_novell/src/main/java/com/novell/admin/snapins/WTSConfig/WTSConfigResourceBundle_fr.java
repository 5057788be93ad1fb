/*
 * Supplies French text and a few layout numbers for a WTS terminal configuration snap-in through
 * the standard ResourceBundle mechanism. ResourceBundle.getBundle picks this class for a French
 * locale by its _fr suffix and reads getContents to build a key/value table. Lookups by key such
 * as ERROR or WTS_WRITE_FAILED are then answered from that table. Most values are strings, but
 * option lists are String arrays and two sizes are Integers, so callers must fetch each with the
 * matching accessor.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 * Only getContents is supplied here; ListResourceBundle turns the returned pairs into a lookup map
 * on first use and answers getString, getStringArray and getObject from it. The _fr suffix is what
 * lets getBundle match this class to a French locale.
 */
public class WTSConfigResourceBundle_fr extends ListResourceBundle
{

   /**
    * ListResourceBundle reads each inner array as a pair, with the key at index 0 and the value at
    * index 1; a null key or value makes that first load throw NullPointerException.
    */
   public Object[][] getContents()
   {
      // Hands back the static array itself on every call, so every instance of this bundle reads
      // the same pairs.
      return contents;
   }

   /**
    * A caller's key must match one here exactly, case included. The two _OPTS entries are
    * two-element String arrays read with getStringArray. TEXT_WIDTH and TEXT_HEIGHT are Integers,
    * 350 and 20, read with getObject; getString on either kind throws ClassCastException.
    * WTS_WRITE_FAILED is a pattern whose {0}, {1} and {2} are filled by position, so
    * MessageFormat.format(pattern, name, oldValue, newValue) puts the name first, then the old
    * value and the new value in quotes.
    */
   private static final Object[][] contents =
         {
               // LOCALIZE THE TEXT IN THE FOLLOWING STRINGS
               {"zenwmWTSUser", "Windows Terminal Server Policy"},
               {"ERROR", "Erreur"},

               {"WTS_CONFIG_PAGE", "Configuration de terminal"},
               {"WTS_CONFIG_MENU", "Connexion"},
					{"WTS_LOGIN_MENU", "Login"},
               
               {"TERMINAL_CONFIG_PAGE_MENU", "Configuration de terminal"},
               {"TERMINAL_CONFIG_PAGE_DESCRIPTION", "Paramètres de configuration du serveur de terminaux"},
               {"ALLOW_WTS_LOGON", "&Autoriser le login au serveur"},
               {"TIMEOUT_SETTINGS", "Paramètres de timeout (en minutes)"},
               {"CONNECTION_TIMEOUT", "&Connexion"},
               {"DISCONNECTION_TIMEOUT", "&Déconnexion"},
               {"IDLE_TIMEOUT", "&Inactif"},
               {"CLIENT_DEVICES", "Périphériques clients"},
               {"CONNECT_CLIENT_DRIVES", "Connecter les &unités clientes à l'ouverture de session"},
               {"CONNECT_CLIENT_PRINTERS", "Connecter les &imprimantes clientes à l'ouverture de session"},
               {"DEFAULT_TO_MAIN_PRINTER", "Utiliser par défaut l'imprimante cliente &principale"},
               {"INITIAL_WTS_PROGRAM", "Programme initial"},
               {"WTS_INITIAL_COMMAND_LINE", "Ligne de commande"}, 
               {"WTS_INITIAL_WORKING_DIRECTORY", "Répertoire de travail"},
               {"INHERIT_CLIENT_WTS_CONFIG", "Configuration cliente héritée"}, 
               {"WTS_BROKEN_CONNECTION", "connexions interrompues ou expirées"},
               {"WTS_BROKEN_CONNECTION_OPTS", new String[] {"Déconnecter", "Reset"}},
               {"WTS_RECONNECT_SESSION", "Reconnecter à partir"},
               {"WTS_RECONNECT_SESSION_OPTS", new String[] {"de n'importe quel client", "previous client only"}},
               {"WTS_CALLBACK", "Rappel modem"},
               {"WTS_CALLBACK_DISABLED", ""},
               {"WTS_CALLBACK_FIXED", ""},
               {"WTS_CALLBACK_ROVING", "Numéro de téléphone mobile"},
               {"WTS_CALLBACK_NUMBER", "Numéro de téléphone"},
               {"WTS_SHADOWING", "Ombrage"}, 
               {"WTS_SHADOW_INPUT", "Autoriser l'entrée"},
               {"WTS_SHADOW_NOTIFY", "Notifier le client"},
               {"WTS_ENABLED", "Activé"},
               {"WTS_HOME_DIRECTORY", "Répertoire privé du serveur de terminaux"},
               {"LOCAL_PATH", "Chemin &local"},
               {"CONNECT", "Co&nnecter"},
               {"CONNECT_TO", "&Dest. :"},
               {"WTS_PROFILE_PATH", "Chemin d'accès au profil du serveur de terminaux :"},
               {"WTS_WRITE_FAILED", "Impossible de changer {0} de \"{1}\" en \"{2}\""},
               {"NO_NETWORK_PATH", "Vous avez sélectionné le répertoire privé à distance sans spécifier de chemin d'accès distant."},
               {"MAP_ROOT_NETWARE", "Assigner la racine (répertoire d'origine NetWare uniquement)"},
               {"TEXT_WIDTH", new Integer(350)},
               {"TEXT_HEIGHT", new Integer(20)},
               {"Snapin-Collection-Name", "Snap-in de configuration du terminal WTS"},
               {"Snapin-Collection-Description", "Snap-in de gestion de la configuration WTS"},
               {"Snapin-Collection-Copyright", "Copyright (c) 2000 Example Vendor, Inc. Tous droits réservés."},
               {"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
               {"Snapin-Collection-Vendor-Address", "100 Sample Street, Exampletown, ST  00000-0000"},
               {"Snapin-Collection-Vendor-Support-URL", "support.vendor.example/products/wts"},
               {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
         };
   // END OF MATERIAL TO LOCALIZE
}
