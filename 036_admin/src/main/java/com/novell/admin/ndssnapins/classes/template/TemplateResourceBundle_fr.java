/*
 * French-language text and layout values for the template snap-in, served through Java's
 * ResourceBundle lookup. The _fr suffix on the class name is what lets ResourceBundle.getBundle
 * pick this class for a French locale, given the matching base name. The bundle holds labels, tab
 * and menu names, page descriptions and error messages, plus a few numeric layout sizes. Code that
 * reads it asks for a value by key. The ListResourceBundle superclass answers from the table that
 * getContents hands back, so adding or renaming a key here only takes effect if every caller uses
 * the same key string.
 */
package com.novell.admin.ndssnapins.classes.template;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only supplies a key/value table; loading it, lookup
 * by key and the key enumeration are all inherited. A key not found here is looked up in the
 * parent bundle, if one is set, before getObject throws MissingResourceException. So a key missing
 * from this table can still resolve to text from a less specific bundle rather than failing
 * outright.
 */
public class TemplateResourceBundle_fr extends ListResourceBundle
{
	private static final Object[][] contents =
	{
		{ "CANCEL", "Annuler" },
		{ "CLOSE", "Fermer" },
		{ "CREATE", "Cr\u00e9er" },
		{ "DEFINE_ADDITIONAL_P", "D\u00e9finir des propri\u00e9t\u00e9s suppl\u00e9mentaires" },
		{ "HELP", "Aide" },
		{ "OK", "OK" },

		{ "ERROR", "Erreur" },
		{ "DATA_NOT_SAVED", "Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "Certaines donn\u00e9es de cette page ne sont peut-\u00eatre pas valides." },
		{ "LOGIN_FAILED", "\u00c9chec de login"},
		{ "USE_TEMPLATE", "&Utiliser le mod\u00e8le ou l'utilisateur :" },
		{ "MUST_BE_TEMPLATE_OR_USER", "L'objet entr\u00e9 doit \u00eatre un mod\u00e8le ou un utilisateur." },
		{ "OBJECT_DOESNT_EXIST", "L'objet entr\u00e9 n'existe pas." },

		{ "TEMPLATE_CREATOR_SNAPIN_NAME", "Panneau du snap-in Cr\u00e9ateur de mod\u00e8les" },
		{ "TEMPLATE_CREATOR_SNAPIN_DESCRIPTION", "Ajoute 'Utiliser un mod\u00e8le' au cr\u00e9ateur de mod\u00e8les." },
		{ "CREATE_TEMPLATE_TITLE", "Cr\u00e9er un mod\u00e8le" },
		{ "USE_TEMPLATE_VETOED", "Impossible d'appliquer le mod\u00e8le/l'utilisateur s\u00e9lectionn\u00e9 au nouvel objet.\nVeto d'un autre snap-in." },
		{ "UNABLE_TO_USE_TEMPLATE_OR_USER", "Impossible d'utiliser le mod\u00e8le ou l'utilisateur s\u00e9lectionn\u00e9 pour le nouvel objet." },

		{ "ID_PAGE_TAB", "G\u00e9n\u00e9ral" },
		{ "ID_PAGE_MENU", "Identification" },
		{ "ID_PAGE_NAME", "Identification" },
		{ "ID_PAGE_DESCRIPTION", "Page d'identification de l'objet Utilisateur" },
		{ "GIVEN_NAME", "Pr\u00e9nom :" },
		{ "LAST_NAME", "Nom :" },
		{ "FULL_NAME", "Nom complet :" },
		{ "QUALIFIER", "Qualificatif :" },
		{ "MIDDLE_INITIAL", "Initiale :" },
		{ "OTHER_NAME", "Autre &nom :" },
		{ "TITLE", "T&itre :" },
		{ "LOCATION", "&Emplacement :" },
		{ "DEPARTMENT", "&Service :" },
		{ "TELEPHONE", "&T\u00e9l\u00e9phone :" },
		{ "FAX_NUMBER", "N&um\u00e9ro de t\u00e9l\u00e9copie :" },
		{ "DESCRIPTION", "&Description :" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "Valeur de cha\u00eene de prototype de description" },

		{ "MEMBERS_PAGE_MENU", "Membres d'un mod\u00e8le" },
		{ "MEMBERS_PAGE_NAME", "Membres d'une page de mod\u00e8le"},
		{ "MEMBERS_PAGE_DESCRIPTION", "Affiche tous les objets Utilisateur cr\u00e9\u00e9s avec un mod\u00e8le donn\u00e9." },
		{ "MEMBERS_LIST_HEADER", "&Membres d'un mod\u00e8le :" },

		{ "ENVIRONMENT_PAGE_TAB", "G\u00e9n\u00e9ral" },
		{ "ENVIRONMENT_PAGE_MENU", "Environnement" },
		{ "ENVIRONMENT_PAGE_NAME", "Environnement" },
		{ "ENVIRONMENT_PAGE_DESCRIPTION", "Page d'environnement de l'objet Utilisateur" },
		{ "LANGUAGE", "&Langue :" },
		{ "NETWORK_ADDRESS", "Adresse r\u00e9seau :" },
		{ "DEFAULT_SERVER", "Serveur par &d\u00e9faut :" },

		{ "HOME_DIRECTORY", "R\u00e9pertoire priv\u00e9" },
		{ "VOLUME", "&Volume :" },
		{ "PATH", "C&hemin d'acc\u00e8s :" },
		{ "EMAIL_ADDRESS", "Adresse \u00e9lectronique :" },
		{ "INVALID_DEFAULT_SERVER", "Le serveur par d\u00e9faut n'est pas valide.\nVeuillez entrer ou s\u00e9lectionner un objet Serveur valide." },
		{ "INVALID_VOLUME", "Le volume indiqu\u00e9 n'est pas valide.\nEntrez ou s\u00e9lectionnez un objet Volume valide." },
		{ "INVALID_VOLUME_EMPTY", "Le champ Volume doit \u00eatre compl\u00e9t\u00e9." },

		{ "PASSWORD_RESTRICTIONS_PAGE_TAB", "Restrictions" },
		{ "PASSWORD_RESTRICTIONS_PAGE_MENU", "Restrictions de mot de passe" },
		{ "PASSWORD_RESTRICTIONS_PAGE_NAME", "Restrictions de mot de passe" },
		{ "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION", "Page Restrictions de mot de passe de l'objet Utilisateur" },
		{ "ALLOW_CHANGE", "Pe&rmettre \u00e0 l'utilisateur de changer de mot de passe" },
		{ "REQUIRE_PASSWORD", "&Exiger un mot de passe" },
		{ "MINIMUM_LENGTH", "Longueur &minimum du mot de passe" },
		{ "FORCE_PASSWORD_CHANGES", "&Changement p\u00e9riodique du mot de passe obligatoire" },
		{ "DAYS_BETWEEN_PASSWORD_CHANGES", "Nombre de &jours entre modifications obligatoires :" },
		{ "DATE_PASSWORD_EXPIRES", "&Date et heure d'expiration du mot de passe :" },
		{ "REQUIRE_UNIQUE_PASSWORD", "M&ots de passe uniques requis" },
		{ "LIMIT_GRACE_LOGINS", "&Limiter le nombre de logins bonus" },
		{ "GRACE_LOGINS_ALLOWED", "Nombre de logins &bonus autoris\u00e9s :" },
		{ "REMAINING_GRACE_LOGINS", "Nombre de logins bonus restants :" },
		{ "CHANGE_PASSWORD", "Changer le mot de passe..." },
		{ "SET_PASSWORD_AFTER_CREATE", "D\u00e9finir mot de pa&sse apr\u00e8s cr\u00e9ation" },
		{ "CHANGE_PASSWORD_FAILED", "Une erreur s'est produite lors de la tentative de changement du mot de passe." },
		{ "INVALID_DATE_OR_TIME", "L'heure et la date indiqu\u00e9es ne sont pas valides." },

		{ "TRUSTEES_OF_NEW_OBJECT", "Ayants &droit du nouvel objet" },
		{ "TRUSTEES_PAGE_TAB", "Droits NDS sur le nouvel objet" },
		{ "TRUSTEES_PAGE_MENU", "Ayants droit du nouvel objet" },
		{ "TRUSTEES_PAGE_NAME", "Ayants droit du nouvel objet" },
		{ "TRUSTEES_PAGE_DESCRIPTION", "Affiche les ayants droit du nouvel objet." },
		{ "RIGHTS_ON_NEW_OBJECT_LABEL", "Sur l'objet : "},
		{ "SHOW_ONLY_USER_PROPERTIES_LABEL", "A&fficher les propri\u00e9t\u00e9s de la classe Utilisateur uniquement" },

		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_TAB", "Droits NDS sur le nouvel objet" },
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_MENU", "Droits sur d'autres objets" },
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_NAME", "Droits sur d'autres objets" },
		{ "RIGHTS_TO_OTHER_OBJECTS_PAGE_DESCRIPTION", "Affiche les assignations de droits NDS sur les nouveaux objets." },
		{ "NDS_OBJECTS_LABEL", "Objets &NDS" },
		{ "ADD_OBJECT_BUTTON", "A&jouter objet" },
		{ "DELETE_OBJECT_BUTTON", "&Supprimer l'objet" },
		{ "NEW_OBJECT_NAME", "<Nouvel objet>" },
		{ "RIGHTS_ASSIGNED_TO_OBJECTS", "Droits assign\u00e9s \u00e0 : " },
		{ "SELECTED_OBJECTS", "Sur les objets s\u00e9lectionn\u00e9s" },

		{ "INHERITED_RIGHTS_PAGE_TAB", "Droits NDS sur le nouvel objet" },
		{ "INHERITED_RIGHTS_PAGE_MENU", "Filtres des droits h\u00e9rit\u00e9s" },
		{ "INHERITED_RIGHTS_PAGE_NAME", "Filtres des droits h\u00e9rit\u00e9s" },
		{ "INHERITED_RIGHTS_PAGE_DESCRIPTION", "Affiche les filtres des droits h\u00e9rit\u00e9s sur les nouveaux objets" },

		{ "PREVENT_ORPHANING", "\u00c9viter la cr\u00e9ation d'orphelins" },
		{ "PREVENT_ORPHANING_MSG", "Vous ne pouvez pas effectuer cette op\u00e9ration car aucun utilisateur ne poss\u00e8de de droits Superviseur sur le nouvel objet" },

		{ "ALLOW_CHANGE", "Pe&rmettre \u00e0 l'utilisateur de changer de mot de passe" },

		{ "VOL_SPACE_RES_ADD_ERROR", new String[] { "Impossible d'ajouter cette restriction \u00e0 la liste", "" } },
		{ "VOL_SPACE_RES_MODIFY_ERROR", new String[] { "Impossible de modifier cette restriction dans la liste", "" } },
		{ "VOL_SPACE_RES_DELETE_ERROR", new String[] { "Impossible de supprimer cette restriction de la liste", "" } },

		{ "VOL_SPACE_RES_PAGE_TAB", "Restrictions d'espace de volume" },
		{ "VOL_SPACE_RES_PAGE_MENU", "Restrictions d'espace de volume" },
		{ "VOL_SPACE_RES_PAGE_NAME", "Restrictions d'espace de volume" },
		{ "VOL_SPACE_RES_PAGE_DESCRIPTION", "Restrictions d'espace de volume" },
		{ "VOL_SPACE_RES_TABLE_NDS_NAME", "Nom de volume" },
		{ "VOL_SPACE_RES_TABLE_FS_NAME", "Nom physique" },
		{ "VOL_SPACE_RES_TABLE_LIMIT", "Limite" },
		{ "VOL_SPACE_RES_BUTTON_ADD", "A&jouter..." },
		{ "VOL_SPACE_RES_BUTTON_MODIFY", "&Modifier..." },
		{ "VOL_SPACE_RES_BUTTON_DELETE", "&Supprimer" },
		{ "VOL_SPACE_RES_DELETE_MSG", "Souhaitez-vous r\u00e9ellement supprimer cette restriction?" },
		{ "VOL_SPACE_RES_TITLE", "Restrictions d'espace de volume" },
		{ "VOL_SPACE_RES_LIMIT_LABEL", "&Limite (en Ko) :" },
		{ "VOL_SPACE_RES_DUPLICATE_MSG", "Une limite a d\u00e9j\u00e0 \u00e9t\u00e9 d\u00e9finie pour le volume physique s\u00e9lectionn\u00e9." },

		{ "FS_RIGHTS_ADD_ERROR", new String[] { "Impossible d'ajouter ce fichier ou ce dossier \u00e0 la liste", "" } },
		{ "FS_RIGHTS_MODIFY_ERROR", new String[] { "Impossible de modifier ce fichier ou ce dossier dans la liste", "" } },
		{ "FS_RIGHTS_DELETE_ERROR", new String[] { "Impossible de supprimer ce fichier ou ce dossier de la liste", "" } },

		{ "FS_RIGHTS_PAGE_TAB", "Droits FS sur le nouvel objet" },
		{ "FS_RIGHTS_PAGE_MENU", "Droits FS sur le nouvel objet" },
		{ "FS_RIGHTS_PAGE_NAME", "Droits FS sur le nouvel objet" },
		{ "FS_RIGHTS_PAGE_DESCRIPTION", "Droits FS sur le nouvel objet" },
		{ "FS_RIGHTS_TABLE_TYPE", "Type" },
		{ "FS_RIGHTS_TABLE_VOLUME", "Nom de volume" },
		{ "FS_RIGHTS_TABLE_PATH", "Nom du fichier ou dossier" },
		{ "FS_RIGHTS_BUTTON_ADD", "A&jouter..." },
		{ "FS_RIGHTS_BUTTON_DELETE", "&Supprimer" },
		{ "FS_RIGHTS_BUTTON_PATH", "Ch&emin..." },
		{ "FS_RIGHTS_FILE_TITLE", "Fic&hiers et dossiers :" },
		{ "FS_RIGHTS_RIGHTS_TITLE", "&Droits" },
		{ "FS_RIGHTS_PATH_TITLE", "Chemin d'acc\u00e8s complet" },
		{ "FS_RIGHTS_TITLE", "Droits FS sur le nouvel objet" },
		{ "FS_RIGHTS_DELETE_MSG", "Voulez-vous vraiment supprimer ce droit explicite ?" },

		// Layout sizes
		{ "RIGHT_PANEL_WIDTH", new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT", new Integer(20) },
		{ "DESCRIPTION_HEIGHT", new Integer(50) }
	};

	/**
	 * ListResourceBundle calls this method when it first needs the table, not once per lookup. It
	 * copies the pairs into its own map, so the cost of reading this array is paid once for each
	 * bundle instance. Lookups after that go through the inherited map, not through this array.
	 */
	public Object[][] getContents()
	{
		// The same static array is handed back on every call, with no copy made, so every instance
		// of this bundle shares one table. Changing an element of that array at run time would
		// affect any bundle that has not yet loaded its contents.
		return contents;
	}
}
