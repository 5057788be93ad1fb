/*
 * Supplies the French-locale table of wizard labels, prompts, summary messages and window sizes
 * through Java's ListResourceBundle mechanism. ResourceBundle.getBundle builds the class through
 * its public no-argument constructor, then calls getContents, which hands back one static
 * two-column array of key/value pairs; the base class turns that array into its lookup map. Most
 * values are Strings, but the window, panel and button sizes are java.awt.Dimension objects, so
 * callers must read the two kinds differently. The array is built once when the class is
 * initialized and shared by every instance. Translated wizard text comes first, followed by
 * snap-in identification entries that are kept as written.
 */
package com.novell.admin.icewiz;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * ICEWizResourceBundle
 *
 * 
 	Override the ResourceBundle class and provide resources for:
 	<UL>
 	<LI>OK button name
 	<LI>Cancel button name
 	<LI>Close button name
 	<LI>Help button name
 	<LI>Next button name
 	<LI>Finish button name
 	<LI>Restart button name
 	<LI>Wizard confirmation question for quitting
 	<LI>Wizard confirmation question for canceling
 	</UL>

 *
 */

public class ICEWizResourceBundle_fr extends ListResourceBundle
{

	private static final String fileName =
      "snapins.icewiz.ICEWizResourceBundle";

	/**
	 * ResourceBundle.getBundle creates locale bundles by reflection, which requires a public
	 * constructor taking no arguments. Removing this constructor, adding parameters, or narrowing
	 * its visibility would stop this locale's bundle from being created. It needs no body because
	 * all data lives in the static contents array.
	 */
	public ICEWizResourceBundle_fr()
	{
	}

    /**
     * ListResourceBundle calls this method the first time a key is requested and builds its key
     * map from the returned rows. If a key appears in two rows, only the value from the later row
     * is kept, so each key should appear once. A key missing from this table is looked up in the
     * parent bundle, if one is set. A key found in no bundle raises MissingResourceException.
     * Adding a row here is enough to make a new key available for this locale; no other method
     * needs changing.
     */
    @Override
	public Object[][] getContents()
    {
		// Returns the static array itself, not a copy. Changing an element through this reference
		// would therefore change the table seen by every instance of this class, and also by any
		// lookup map the base class has not yet built.
		return contents;
    }

	/**
	 * Each row is a two-element array holding the lookup key first and its value second. Because
	 * this static field is set during class initialization, it is filled before getContents can
	 * run, even though it is declared after that method. String rows are read with getString. Rows
	 * holding a Dimension, such as WIZARD_SIZE at width 350 and height 425, or WIZARD_BUTTON_SIZE
	 * at 93 by 25, must be read with getObject and cast, because getString on them throws
	 * ClassCastException. Text is returned exactly as written here, including leading spaces and
	 * ampersands.
	 */
	private static final Object[][] contents =
	{
        // LOCALIZE THIS

        { "COMMON_CANCEL", "Annuler" },

        { "BROWSE", "Parcourir" },

        { "COMMON_CLOSE", "Fermer" },

        { "COMMON_HELP", "A&ide" },

        { "COMMON_NEXT", "Suivant" },

        { "COMMON_OK", "OK" },

        { "COMMON_RIGHT_PANEL_SIZE", new Dimension( 350, 20 ) },

			{ "COMMON_FINISH", "Terminer" },
    	    { "COMMON_RESTART", "Relancer" },
	        { "WIZARD_CONFIRM_CLOSE_QUESTION", "Souhaitez-vous vraiment quitter l'assistant et risquer de perdre vos modifications ?" },
	        { "WIZARD_CONFIRM_CANCEL_QUESTION", "Voulez-vous vraiment annuler l'exécution ?" },
	        { "WIZARD_SIZE", new Dimension( 350, 425 ) },
    	    { "WIZARD_TITLE", "Assistant d'importation/exportation NDS" },

			// NW ICE
			{ "WIZARD_COMMON_SOURCE", "Source : " },
			{ "WIZARD_COMMON_DEST", "Cible :" },
			{ "WIZARD_ADVANCED_OPTIONS_TITLE", "Options avancées" },
			{ "WIZARD_RULES_LABEL", "Sélectionner des règles" },
			{ "WIZARD_RULES_SCHEMA_LABEL", "Règles de &schéma" },
			{ "WIZARD_RULES_PLACEMENT_LABEL", "Rè&gles de placement" },
			{ "WIZARD_RULES_CREATION_LABEL", "&Règles de création" },
			{ "WIZARD_SEARCH_CRITERIA_LABEL", "Définir les critères de recherche" },
			{ "WIZARD_SEARCH_BASE_DN_LABEL", "&DN de base" },
			{ "WIZARD_SEARCH_SCOPE_LABEL", "Étendue" },
			{ "WIZARD_SEARCH_BASE_LABEL", "Bas&e" },
			{ "WIZARD_SEARCH_ONE_LEVEL_LABEL", "&Un niveau" },
			{ "WIZARD_SEARCH_SUB_TREE_LABEL", "S&ous-conteneurs" },
			{ "WIZARD_SEARCH_FILTER_LABEL", "&Filtre de recherche" },
			{ "WIZARD_SEARCH_ATTRIBUTES_LABEL", "&Attribut" },
			{ "WIZARD_SEARCH_ADD_ATTRIBUTE", "&Ajouter" },
			{ "WIZARD_SEARCH_DEL_ATTRIBUTE", "&Supprimer" },
			{ "WIZARD_SEARCH_BASE_ZONE_LABEL","Base de zone" },

			{ "SEARCH_DN_TAB", "DN de base/Étendue" },
			{ "SEARCH_FILTER_TAB", "Filtre" },
			{ "SEARCH_ATTRIBUTE_TAB", "Attributs" },
			{ "SEARCH_NO_ATTRIBUTES", "&Noms d'entrées uniquement (ne pas afficher les attributs)" },
			{ "SEARCH_ALL_USER_ATTRIBUTES", "Tous les attributs &utilisateur" },
			{ "SEARCH_USER_SPECIFIED_ATTRIBUTES", "Attri&buts" },
			{ "WIZARD_SEARCH_ATTRS_TO_INCLUDE", "Attributs à inclure" },
			{ "WIZARD_SEARCH_ATTRS_TO_EXCLUDE", "Attributs à exclure" },
			{ "WIZARD_SEARCH_EXCLUDE_CATEGORIES", "&Exclure des attributs" },
			{ "WIZARD_SEARCH_ATTRS_LIST", "&Lister..." },
			{ "WIZARD_SEARCH_RETRIEVE", "Récupérer" },
			{ "SEARCH_DEFAULT_BASE_DN", "" },
			{ "SEARCH_DEFAULT_FILTER", "objectclass=*" },

			{ "WIZARD_FILE_BROWSER", "Parcoureur de fichiers" },
			{ "WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "&Sélectionner un fichier LDIF source" },
			{ "WIZARD_SELECT_DST_FILE_LDIF_LABEL", "Sé&lectionner un fichier LDIF cible" },
			{ "WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "Sélectionner un fichier de Zone DNS source" },
			{ "WIZARD_SELECT_DST_FILE_ZONE_LABEL", "Sélectionner un fichier de Zone DNS cible" },
			{ "WIZARD_SELECT_SERVER_ZONE_LABEL", "Sélectionner un serveur de Zone DNS" },
			{ "WIZARD_LDIF_SOURCE_ADD_VALUES", "&Ajouter des enregistrements sans type de modification" },
			{ "WIZARD_LDIF_SOURCE_READ_VALUES", "Lire les valeurs binaires brutes des URL" },
			{ "WIZARD_LDIF_SOURCE_CONTINUOUS", "&Sortie sur erreur" },
			{ "WIZARD_LDIF_SOURCE_PRINT_ADDS", "&Afficher les opérations sans les exécuter" }, 
			{ "WIZARD_LDIF_SOURCE_VERBOSE", "Exécuter en mode verbeux" },
			{ "WIZARD_LDIF_DST_UFRIENDLY", "Ajouter des noms accessibles dans la sortie" },
			{ "WIZARD_ZONE_SOURCE_CONTEXT_LABEL","Contexte de noms de domaine" },
			{ "WIZARD_ZONE_NAME_RESOLUTION_LABEL","Serveur de résolution des informations de fichier de zone provenant de" },

			{ "WIZARD_SRC_LDIF_ADVANCED_SIZE", new Dimension( 500, 350 ) },
			{ "WIZARD_DST_LDIF_ADVANCED_SIZE", new Dimension( 500, 200 ) },
			{ "WIZARD_SRC_ZONE_ADVANCED_SIZE", new Dimension( 520, 420 ) },
			{ "WIZARD_SELECT_SOURCE_LABEL", "Sélectionner la source des données" },
			{ "WIZARD_SELECT_DEST_LABEL", "Sélectionner la destination des données" },
			{ "WIZARD_LDIF_TARGET_LABEL", "Fichier LDIF :" },
			{ "WIZARD_DNS_ZONE_TARGET_LABEL" , "Fichier de zone DNS" },
			{ "WIZARD_DNS_ZONE_SERVER_LABEL" , "Serveur de zone DNS" },
			{ "WIZARD_LDAP_TARGET_LABEL", "Serveur LDAP" },
			{ "WIZARD_CONFIG_FILE_LABEL", "Fichier de configuration à utiliser" },
			{ "WIZARD_LDIF_ERROR_LOG_LABEL", "Fichier &cible LDIF pour les enregistrements non valides" },
			{ "WIZARD_ERROR_LOG_LABEL", "&Fichier journal" },
			{ "WIZARD_OVERWRITE_ERROR_LOG", "Écraser le fichier &journal existant" },
			{ "WIZARD_ALL_VERBOSE", "&Exécuter en mode verbeux" },
			{ "WIZARD_IMPORT_LDIF", "&Importer le fichier LDIF" },
			{ "WIZARD_IMPORT_ZONE", "&Importer le fichier de zone DNS" },
			{ "WIZARD_EXPORT_LDIF", "&Exporter le fichier LDIF" },
			{ "WIZARD_EXPORT_ZONE", "Exporter le fichier de zone DNS" },
			{ "WIZARD_MIGRATE_SERVER_TO_SERVER", "&Migrer les données entre les serveurs LDAP" },
			{ "WIZARD_TASK_ADVANCED_SIZE", new Dimension( 500, 470 ) },
			{ "WIZARD_SELECT_SRC_SERVER_LABEL", "Sélectionner le serveur LDAP source" },
			{ "WIZARD_SELECT_DST_SERVER_LABEL", "Sélectionner le serveur LDAP cible" },
			{ "WIZARD_SELECT_TASK_LABEL", "Sélectionner une tâche" },
			{ "WIZARD_SELECT_SERVER_DN_LABEL", "DN ut&ilisateur (Ex. cn=admin,o=example)" },
			{ "WIZARD_SELECT_SERVER_PWD_LABEL", "Mot de passe" },
			{ "WIZARD_LDAP_VERSION", "Utiliser la version 2 du protocole &LDAP" },
			{ "WIZARD_LDAP_VERBOSE", "         exécuter en mode verbeux" },
			{ "WIZARD_LDAP_ATTR_NAMES_ONLY", "         récupérer les noms d'attribut uniquement (pas les valeurs)" },
			{ "WIZARD_LDAP_NO_SEARCH", "&Afficher la recherche sans l'exécuter" },
			{ "WIZARD_LDAP_NO_REFERRALS", "&Suivre automatiquement les renvois" },
			{ "WIZARD_LDAP_ALIAS_LABEL","Suppr. réf. aux alias : " },
			{ "WIZARD_LDAP_ALIAS_NEVER_LABEL", "&Jamais" },
			{ "WIZARD_LDAP_ALIAS_ALWAYS_LABEL", "&Toujours" },
			{ "WIZARD_LDAP_ALIAS_SEARCH_LABEL", "&Recherche" },
			{ "WIZARD_LDAP_ALIAS_FIND_LABEL", "&Résultat" },
			{ "WIZARD_LDAP_LIMIT_TIME_LABEL","&Durée maximale de la recherche en secondes (0 = illimitée)" },
			{ "WIZARD_LDAP_LIMIT_SIZE_LABEL","Nombre ma&ximal d'entrées à récupérer (0 = illimité)" },
			{ "WIZARD_LDAP_DST_DSA_IT","         activer la commande Gérer DAS IT" },
			{ "WIZARD_LDAP_NO_LBURP", "&Utiliser LBURP" },
			{ "WIZARD_LDAP_FORWARD_REF", "&Autoriser le réacheminement des références" },

			{ "WIZARD_SERVER_ADD_BUTTON", "&Nouveau..." },
			{ "WIZARD_SERVER_EDIT_BUTTON", "Édit&er..." },
			{ "WIZARD_SERVER_DEL_BUTTON", "S&upprimer" },
			{ "WIZARD_SERVER_EDIT_DLG", "Modifier le serveur" },
			{ "WIZARD_SERVER_ADD_DLG", "Ajouter un serveur" },
			{ "WIZARD_DER_FILE_LABEL", "Fichier Der contenant la clé du ser&veur utilisée pour les communications SSL" },
			{ "WIZARD_DER_FILE_SUMMARY", "Fichier Der" },
			{ "WIZARD_ADDRESS_DOMAIN_LABEL","No&m DNS/Adresse IP du serveur" },
			{ "WIZARD_ADDRESS_PORT_LABEL","Po&rt" },
			{ "WIZARD_DESCRIPTION_LABEL", "&Description" },
			{ "WIZARD_EDIT_SERVER_MANUAL","<Sélection manuelle>" },
			{ "WIZARD_STORE_NMAS_PASSWORDS","&Stocker les mots de passe simples NMAS/codés" },
			{ "WIZARD_ANONYMOUS_LOGIN", "Login an&onyme" },
			{ "WIZARD_AUTHENTICATED_LOGIN", "Login au&thentifié" },

			{ "WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new Dimension( 500, 370 ) },
			{ "WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new Dimension( 500, 270 ) },
			{ "WIZARD_SRC_DNS_ADVANCED_SIZE", new Dimension( 500, 150 ) },
			{ "WIZARD_EDIT_SERVER_DLG_SIZE", new Dimension( 540, 400 ) },

			{ "WIZARD_BUTTON_SIZE", new Dimension( 93, 25 ) },

			{ "SNAPIN_DESCRIPTION", "Snap-in Assistant Importation/Conversion/Exportation NDS" },
			{ "SNAPIN_MENU", "A&ssistants" },
			{ "SNAPIN_MENU_ITEM", "&Importation/Exportation NDS..." },
			{ "WIZARD_BASIC_TAB", "Requis" },
			{ "WIZARD_ADVANCED_BUTTON", "A&vancé..." },

			{ "SUMMARY_IMPORT_LDIF", "Cliquez sur le bouton Terminer pour lancer l'importation LDIF" },
			{ "SUMMARY_EXPORT_LDIF", "Cliquez sur le bouton Terminer pour lancer l'exportation LDIF" },
			{ "SUMMARY_IMPORT_ZONE", "Cliquez sur le bouton Terminer pour lancer l'importation du fichier de Zone DNS" },
			{ "SUMMARY_EXPORT_ZONE", "Cliquez sur le bouton Terminer pour lancer l'exportation du fichier de Zone DNS" },
			{ "SUMMARY_DATA_MIGRATE", "Cliquez sur le bouton Terminer pour lancer la migration des données" },

        /* DO NOT TRANSLATE ANYTHING BELOW THIS LINE */

        { "Snapin-Collection-Name", "Snap-in Assistant Importation/Exportation NDS" },
        { "Snapin-Collection-Description", "Snap-in d'importation/exportation des données depuis/vers les NDS."},
		{ "Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1999 Example Corp. Tous droits réservés." },
	    { "Snapin-Collection-Vendor-Name", "Example Corp." },
	    { "Snapin-Collection-Vendor-Address", "100 Sample Street, Sampletown, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/directory" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
	};
}
