/*
 * Provides the French strings for the Dlu snap-in as a static array of key/value rows, exposed to
 * the ResourceBundle framework through getContents. ResourceBundle.getBundle chooses this class
 * for French locales from the _fr suffix. A request for fr_CA, for example, lands here when no
 * _fr_CA class exists. Reading happens only through the inherited getString and getObject, so
 * there is no call order to respect.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * Being a ListResourceBundle subclass, this class has its key/value rows converted into a hash
 * lookup by the superclass the first time a key is asked for. Keys it lacks are delegated to a
 * parent bundle if getBundle linked one, and otherwise raise MissingResourceException.
 */
public class DluResourceBundle_fr extends ListResourceBundle {

   /**
    * Every row pairs a key with its value, and neither may be null, or ListResourceBundle throws
    * NullPointerException when it builds its lookup. If a key were listed twice, the later row
    * would replace the earlier one. TEXT_WIDTH and TEXT_HEIGHT carry Integer values 350 and 20
    * instead of text, so code must use getObject and cast, since getString would throw
    * ClassCastException. The INCORRECT_NAME_SYNTAX message uses \n\t to move the forbidden
    * characters onto an indented line, with \" and \\ producing a literal quote and backslash.
    */
   private static final Object[][] contents = {

      {"ENABLE_DLU", "Permettre la création d'un utilisateur local d&ynamique"},
      {"CONFIGURE_USER_TEXT", "Configure l'utilisateur sur le poste de travail Windows NT une fois que le login au poste de travail a réussi"},
      {"MANAGE_EXISTING_NT_ACCOUNTS", "&Gérer le compte NT (s'il existe)"},
      {"USE_NW_CREDENTIALS", "Utiliser les ré&férences NetWare"},
      {"VOLATILE_USER", "&Utilisateur temporaire (retirer l'utilisateur NT après le logout)"},
      {"NT_USER_NAME", "&Nom d'utilisateur NT :"},
      {"FULL_NAME", "Nom com&plet :"},
      {"DESCRIPTION", "&Description :"},
      {"MEMBER_OF", "Mem&bre de :"},
      {"ADD", "<< A&jouter"},
      {"REMOVE", "&Retirer >>"},
      {"NOT_MEMBER_OF", "N&on membre de :"},
      {"CUSTOM", "Per&sonnalisé..."},
      {"DLU_MENU", "Utilisateur local dynamique"},
      {"DLU_PAGE", "Utilisateur local dynamique"},
      {"DLU_DESCRIPTION", "Snap-in de configuration des paramètres de l'utilisateur local dynamique NT/2000"},
      {"NEW", "&Nouveau..."},
      {"PROPERTIES", "&Propriétés..."},
      {"DELETE", "&Supprimer"},
      {"CUSTOM_GROUPS", "&Groupes personnalisés"},
      {"NAME", "&Nom :"},
      {"OK", "&OK"},
      {"CANCEL", "&Annuler"},
      {"PRIVILEDGE_OF", "&Bénéficiaire(s) du privilège :"},
      {"NOT_PRIVILEDGE_OF", "Non-bénéficiaire(s) du pri&vilège :"},

      { "INVALID_NAME", "Nom incorrect"},
      { "INCORRECT_NAME_SYNTAX", "Le champ Nom ne doit contenir aucun des caractères suivants : \n\t\"\\/[]:;|=,+*?<>"},
      {"TEXT_WIDTH", new Integer(350)},
      {"TEXT_HEIGHT", new Integer(20)},

      {"ADMINISTRATOR", "Administrateurs"},
      {"BACKUP_OPERATORS", "Opérateurs de sauvegarde"},
      {"GUESTS", "Invités"},
      {"POWER_USER", "Utilisateurs avec pouvoir"},
      {"REPLICATOR", "Duplicateur"},
      {"USERS", "Utilisateurs"},
     
      {"ACCESS_FROM_NETOWRK","Accèder à cet ordinateur à partir du réseau"},
      {"ACT_AS_OS", "Fait partie du système d'exploitation"},
      {"ADD_WKSTN_TO_DOMAIN", "Ajouter des postes de travail au domaine"},
      {"BACKUP_FILES_DIRS", "Sauvegarder les fichiers et répertoires"},
      {"BYPASS_TRAVERSE_CHECK", "Éviter la vérification"},
      {"CHANGE_SYSTEM_TIME", "Modifier l'heure du système"},
      {"CREATE_PAGEFILE", "Créer un fichier de page"},
      {"CREATE_TOKEN_OBJECT", "Créer un objet Jeton"},
      {"CREATE_PERM_SHARED_OBJ", "Créer des objets partagés permanents"},
      {"DEBUG_PROGRAM", "Permettre le débogage des programmes"},
      {"FORCE_SHUTDOWN_REMOTE", "Forcer la mise hors-service depuis un système à distance"},
      {"GENERATE_SECURITY_AUDIT", "Générer des rapports d'audit de sécurité"},
      {"INCREASE_QUOTAS", "Augmenter les quotas"},
      {"INCREASE_SCHED_PRIORITY", "Augmenter la priorité de planification"},
      {"LOAD_UNLOAD_DEVICE_DRIVERS", "Charger et décharger les pilotes de périphérique"},
      {"LOCK_PAGES_IN_MEM", "Verrouiller les pages en mémoire"},
      {"LOG_ON_BATCH_JOB", "Login en tant que travail par lots"},
      {"LOG_ON_SERVICE", "Login en tant que service"},
      {"LOG_ON_LOCALLY", "Login local"},
      {"MANAGE_AUDIT_SECURITY_LOG", "Gérer la consignation de sécurité et d'audit"},
      {"MODIFY_FIRMWARE", "Modifier les variables d'environnement définies par le constructeur"},
      {"PROFILE_SINGLE_PROCESS", "Déterminer les caractéristiques d'un processus unique"},
      {"PROFILE_SYSTEM_PERF", "Déterminer les performances du système"},
      {"REPLACE_PROCESS_TOKEN", "Remplacer un jeton de niveau processus"},
      {"RESTORE_FILES_DIRECTORIES", "Restaurer les fichiers et répertoires"},
      {"SHUT_DOWN_SYSTEM", "Mettre le système hors-service"},
      {"TAKE_OWNERSHIP_OF_OBJECTS", "Devenir propriétaire de fichiers ou d'autres objets"},

      {"Snapin-Collection-Name", "Snap-in Sample Workstation Manager"},
      {"Snapin-Collection-Description", "Snap-in de configuration des paramètres de l'utilisateur local dynamique"}, 
      {"Snapin-Collection-Copyright", "Copyright (c) 2000 Sample Software Corp. Tous droits réservés."}, 
      {"Snapin-Collection-Vendor-Name", "Sample Software Corp."},
      {"Snapin-Collection-Vendor-Address", "100 Example Street, Sample City, ST  00000"},
      {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
      {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"},


    };

    public void vcInit()
    {
    }
    /**
     * Returns the class-wide array directly, with no defensive copy. Its contents matter only on
     * the first lookup, when ListResourceBundle copies the rows into its own map; changes made to
     * the array after that are not reflected in lookups.
     */
    public Object[][] getContents() {
       return contents;
    }
}
