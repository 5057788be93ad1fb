/*
 * Supplies the French text, a few layout numbers and one font for the user object's creation
 * dialog and its property pages: identification, environment, password restrictions, intruder
 * lockout and rights. Each private constant holds the key string a caller passes to the bundle,
 * and the static contents table pairs those keys with values. ListResourceBundle calls getContents
 * to build its lookup table and then answers getString or getObject by key. Other code must
 * therefore match the key strings, not the constant names. Keys with no pair here are sought in
 * the parent bundles that ResourceBundle.getBundle chains behind this French one.
 */
package com.novell.admin.ndssnapins.classes.user;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for French locales because of the _fr suffix on the
 * base name; it keeps no state beyond the static key constants and the shared contents table.
 */
public class UserResourceBundle_fr extends ListResourceBundle 
{
   //general start
   	private static final String CANCEL = "CANCEL";
	private static final String CLOSE = "CLOSE";
	/**
	 * CREATE is paired twice in the table, once in the general group and once among the rights
	 * names, both times with Créer, so either pair gives the same lookup result.
	 */
	private static final String CREATE = "CREATE";
	/**
	 * The key string is the shortened DEFINE_ADDITIONAL_P, not the constant's name, so a lookup of
	 * "DEFINE_ADDITIONAL_PROPERTIES" does not match this pair.
	 */
	private static final String DEFINE_ADDITIONAL_PROPERTIES = "DEFINE_ADDITIONAL_P";
	private static final String HELP = "HELP";
	private static final String OK = "OK";
	private static final String ERROR = "ERROR";
	private static final String DATA_NOT_SAVED = "DATA_NOT_SAVED";
	private static final String DATA_ON_PAGE_MAY_NOT_BE_VALID = "DATA_ON_PAGE_MAY_NOT_BE_VALID";
	private static final String LOGIN_FAILED = "LOGIN_FAILED";
	/**
	 * The six CRT_SNAPIN keys hold the label, tooltip text, name, description and mnemonic letter
	 * for creating a user, plus the message that the object cannot be created without the needed
	 * rights.
	 */
	private static final String CRT_SNAPIN_LABEL = "CRT_SNAPIN_LABEL";
	private static final String CRT_SNAPIN_TOOLTIP = "CRT_SNAPIN_TOOLTIP";
	private static final String CRT_SNAPIN_NAME = "CRT_SNAPIN_NAME";
	private static final String CRT_SNAPIN_DESC = "CRT_SNAPIN_DESC";
	/**
	 * Its value U is the same letter that follows the ampersand in the CRT_SNAPIN_LABEL value
	 * "&Utilisateur...", so editing one of the two without the other leaves them disagreeing.
	 */
	private static final String CRT_SNAPIN_MNEMONIC = "CRT_SNAPIN_MNEMONIC";
	private static final String CRT_SNAPIN_RIGHTS = "CRT_SNAPIN_RIGHTS";
    /**
     * RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT map to Integer objects (350, 20
     * and 50), not strings. Callers must fetch them with getObject and cast, because getString on
     * these keys throws ClassCastException.
     */
    private static final String RIGHT_PANEL_WIDTH = "RIGHT_PANEL_WIDTH";
    private static final String RIGHT_PANEL_HEIGHT = "RIGHT_PANEL_HEIGHT";
    private static final String DESCRIPTION_HEIGHT = "DESCRIPTION_HEIGHT";
    //general end

   //create Dlg specific start
	private static final String CREATE_USER_TITLE = "CREATE_USER_TITLE";
	/**
	 * LAST_NAME has two pairs in the table: "Nom :" in the create-dialog group and "&Nom :" in the
	 * identification group. The lookup table is filled in array order, so the later pair replaces
	 * the earlier one and every lookup of LAST_NAME returns "&Nom :".
	 */
	private static final String LOGIN_NAME = "LOGIN_NAME";
	private static final String LAST_NAME = "LAST_NAME";
	private static final String UNIQUE_ID = "UNIQUE_ID";
	private static final String USE_TEMPLATE = "USE_TEMPLATE";
	private static final String TEMPLATE_NOT_FOUND = "TEMPLATE_NOT_FOUND";
	private static final String NOT_A_TEMPLATE = "NOT_A_TEMPLATE";
	private static final String CREATE_HOME_DIR = "CREATE_HOME_DIR";
	private static final String DIRECTORY_NAME = "DIRECTORY_NAME";
	/**
	 * The value spans two lines. The \n breaks after the colon, \\ yields one backslash and \" one
	 * quote, so the second line shows / \ : * ? " < > | as nine characters separated by single
	 * spaces.
	 */
	private static final String ILLEGAL_DIRECTORY_NAME = "ILLEGAL_DIRECTORY_NAME";
	/**
	 * The key string is INVALID_CON_FOR_USER, not the constant's name, so code elsewhere must look
	 * up that string to get the message about Organisation and Unité organisationnelle containers.
	 */
	private static final String USER_INVALID_CON = "INVALID_CON_FOR_USER";
	private static final String CRT_USER_FAIL = "CRT_USER_FAIL";
	private static final String CRT_USER_DLG_FAIL = "CRT_USER_DLG_FAIL";
	private static final String OBJ_ALREADY_EXISTS = "OBJ_ALREADY_EXISTS";
	/**
	 * Its value ends with the question "Voulez-vous continuer ?", asking whether to go on after
	 * the authentication-secrets dialog is closed.
	 */
	private static final String CANCEL_AUTHENTICATION = "CANCEL_AUTHENTICATION";
	private static final String UNABLE_TO_APPLY_TEMPLATE = "UNABLE_TO_APPLY_TEMPLATE";
	private static final String UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE = "UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE";
	private static final String UNABLE_TO_CREATE_HOME_DIRECTORY = "UNABLE_TO_CREATE_HOME_DIRECTORY";
	/**
	 * CREATE_WITHOUT_PASSWORD, PROMPT_FOR_PASSWORD and PASSWORD_OPTIONS each put an ampersand
	 * before one letter (g, p and m). Their texts offer asking at first login, asking during
	 * creation, and assigning an NDS password.
	 */
	private static final String CREATE_WITHOUT_PASSWORD = "CREATE_WITHOUT_PASSWORD";
	private static final String PROMPT_FOR_PASSWORD = "PROMPT_FOR_PASSWORD";
	private static final String PASSWORD_OPTIONS = "PASSWORD_OPTIONS";
	private static final String CRT_USER_VETOED = "CRT_USER_VETOED";
	/**
	 * The value contains \n\n, which leaves a blank line between the warning about creating the
	 * user without an NDS password and the note that the password can be set later.
	 */
	private static final String ASSIGN_PASSWORD_UNCHECKED = "ASSIGN_PASSWORD_UNCHECKED";
	//create Dlg specific end

	//Identification Page specific start
    private static final String ID_PAGE_TAB = "ID_PAGE_TAB";
    /**
     * Each property page has four keys: tab, menu, name and description. Here the tab text
     * (Général) differs from the menu and name texts, which share Identification.
     */
    private static final String ID_PAGE_MENU = "ID_PAGE_MENU";
    private static final String ID_PAGE_NAME = "ID_PAGE_NAME";
    private static final String ID_PAGE_DESCRIPTION = "ID_PAGE_DESCRIPTION";

	/**
	 * Each identification label marks one letter with an ampersand, and the twelve marked letters
	 * are all different: é, N, o, Q, l, u, i, E, v, T, c and D.
	 */
	private static final String GIVEN_NAME = "GIVEN_NAME";
	private static final String MIDDLE_INITIAL = "MIDDLE_INITIAL";
	private static final String OTHER_NAME = "OTHER_NAME";
	private static final String TITLE = "TITLE";
	private static final String LOCATION = "LOCATION";
	private static final String DEPARTMENT = "DEPARTMENT";
	private static final String TELEPHONE = "TELEPHONE";
	private static final String FAX_NUMBER = "FAX_NUMBER";
	private static final String FULL_NAME = "FULL_NAME";
	private static final String QUALIFIER = "QUALIFIER";
	private static final String DESCRIPTION = "DESCRIPTION";
	/**
	 * The text says Nom is a required attribute that must have a value; it names the same field
	 * that LAST_NAME labels.
	 */
	private static final String NO_LAST_NAME = "NO_LAST_NAME";
	/**
	 * Unlike its neighbours, this value carries no ampersand or colon, and its text renders the
	 * key name itself.
	 */
	private static final String DESCRIPTION_PROTOTYPE_STRING = "DESCRIPTION_PROTOTYPE_STRING";
	//Identification Page specific end

	//Environment Page specific start
	private static final String ENVIRONMENT_PAGE_TAB = "ENVIRONMENT_PAGE_TAB";
	/**
	 * ENVIRONMENT_PAGE_TAB has the same value as ID_PAGE_TAB, Général, so both pages give one tab
	 * title even though their menu and name texts differ.
	 */
	private static final String ENVIRONMENT_PAGE_MENU = "ENVIRONMENT_PAGE_MENU";
	private static final String ENVIRONMENT_PAGE_NAME = "ENVIRONMENT_PAGE_NAME";
	private static final String ENVIRONMENT_PAGE_DESCRIPTION = "ENVIRONMENT_PAGE_DESCRIPTION";
	private static final String LANGUAGE = "LANGUAGE";
	private static final String NETWORK_ADDRESS = "NETWORK_ADDRESS";
	private static final String DEFAULT_SERVER = "DEFAULT_SERVER";
	/**
	 * HOME_DIRECTORY has no ampersand, unlike VOLUME and PATH below it, so its label marks no
	 * letter.
	 */
	private static final String HOME_DIRECTORY = "HOME_DIRECTORY";
	private static final String VOLUME = "VOLUME";
	private static final String PATH = "PATH";
	private static final String EMAIL_ADDRESS = "EMAIL_ADDRESS";

	/**
	 * These three messages name an invalid default server, an invalid volume and an empty Volume
	 * field. The first two use \n to put the request for a valid Serveur or Volume object on a
	 * second line.
	 */
	private static final String INVALID_DEFAULT_SERVER = "INVALID_DEFAULT_SERVER";
	private static final String INVALID_VOLUME = "INVALID_VOLUME";
	private static final String INVALID_VOLUME_EMPTY = "INVALID_VOLUME_EMPTY";
	//Environment Page specific end

	//Password Restrictions Page specific start
	private static final String PASSWORD_RESTRICTIONS_PAGE_TAB = "PASSWORD_RESTRICTIONS_PAGE_TAB";
	/**
	 * Keys for the password-restrictions page; its tab value Restrictions is the same text
	 * INTRUDER_LOCKOUT_PAGE_TAB maps to.
	 */
	private static final String PASSWORD_RESTRICTIONS_PAGE_MENU = "PASSWORD_RESTRICTIONS_PAGE_MENU";
	private static final String PASSWORD_RESTRICTIONS_PAGE_NAME = "PASSWORD_RESTRICTIONS_PAGE_NAME";
	private static final String PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION = "PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION";
	private static final String ALLOW_CHANGE = "ALLOW_CHANGE";
	private static final String REQUIRE_PASSWORD = "REQUIRE_PASSWORD";
	private static final String MINIMUM_LENGTH = "MINIMUM_LENGTH";
	private static final String REQUIRE_UNIQUE_PASSWORD = "REQUIRE_UNIQUE_PASSWORD";
	private static final String FORCE_PASSWORD_CHANGES = "FORCE_PASSWORD_CHANGES";
	/**
	 * DAYS_BETWEEN_PASSWORD_CHANGES and DATE_PASSWORD_EXPIRES end in a colon, while ALLOW_CHANGE,
	 * REQUIRE_PASSWORD, MINIMUM_LENGTH and FORCE_PASSWORD_CHANGES end without one.
	 */
	private static final String DAYS_BETWEEN_PASSWORD_CHANGES = "DAYS_BETWEEN_PASSWORD_CHANGES";
	private static final String DATE_PASSWORD_EXPIRES = "DATE_PASSWORD_EXPIRES";
	private static final String LIMIT_GRACE_LOGINS = "LIMIT_GRACE_LOGINS";
	private static final String GRACE_LOGINS_ALLOWED = "GRACE_LOGINS_ALLOWED";
	/**
	 * REMAINING_GRACE_LOGINS relates to REMAIN_LARGER_ALLOWED near the end of the table. That
	 * message says the remaining bonus logins may not exceed the number allowed; 3 remaining
	 * against 2 allowed is the case it describes.
	 */
	private static final String REMAINING_GRACE_LOGINS = "REMAINING_GRACE_LOGINS";
	private static final String CHANGE_PASSWORD = "CHANGE_PASSWORD";
	private static final String CHANGE_PASSWORD_TITLE = "CHANGE_PASSWORD_TITLE";
	private static final String CHANGE_PASSWORD_FAILED = "CHANGE_PASSWORD_FAILED";
	private static final String INVALID_DATE_OR_TIME = "INVALID_DATE_OR_TIME";
	/**
	 * The message says a changed minimum length must be saved before the password can be changed,
	 * tying MINIMUM_LENGTH to CHANGE_PASSWORD.
	 */
	private static final String PASSWORD_MINIMUM_LENGTH_CHANGED = "PASSWORD_MINIMUM_LENGTH_CHANGED";
	//Password Restrictions Page specific end

	//Intruder Lockout Page specific start
	private static final String INTRUDER_LOCKOUT_PAGE_TAB = "INTRUDER_LOCKOUT_PAGE_TAB";
	/**
	 * Keys for the intruder-lockout page; it shares the tab text Restrictions with the
	 * password-restrictions page, and ACCOUNT_LOCKED is the only one of its labels with an
	 * ampersand.
	 */
	private static final String INTRUDER_LOCKOUT_PAGE_MENU = "INTRUDER_LOCKOUT_PAGE_MENU";
	private static final String INTRUDER_LOCKOUT_PAGE_NAME = "INTRUDER_LOCKOUT_PAGE_NAME";
	private static final String INTRUDER_LOCKOUT_PAGE_DESCRIPTION = "INTRUDER_LOCKOUT_PAGE_DESCRIPTION";
	private static final String ACCOUNT_LOCKED = "ACCOUNT_LOCKED";
	private static final String LOGIN_COUNT = "LOGIN_COUNT";
	private static final String RESET_TIME = "RESET_TIME";
	private static final String INTRUDER_ADDRESS = "INTRUDER_ADDRESS";
	//Intruder Lockout Page specific end

    //Rights Page specific start
    private static final String RIGHTS_PAGE_TAB = "RIGHTS_PAGE_TAB";
    /**
     * Keys for the rights page; its tab, menu and name values are all Droits, the same text RIGHTS
     * maps to.
     */
    private static final String RIGHTS_PAGE_MENU = "RIGHTS_PAGE_MENU";
    private static final String RIGHTS_PAGE_NAME = "RIGHTS_PAGE_NAME";
    private static final String RIGHTS_PAGE_DESCRIPTION = "RIGHTS_PAGE_DESCRIPTION";
	private static final String VOLUMES = "VOLUMES";
	private static final String FIND = "FIND";
	private static final String SHOW = "SHOW";
	private static final String HIDE = "HIDE";
	private static final String FILES_AND_DIR = "FILES_AND_DIR";
	private static final String TYPE = "TYPE";
	private static final String VOLUME_NAME = "VOLUME_NAME";
	private static final String FILE_OR_DIR_NAME = "FILE_OR_DIR_NAME";
	private static final String RIGHTS = "RIGHTS";
	/**
	 * The rights names from SUPERVISOR to MODIFY carry no ampersand or colon. The Create right
	 * reuses the general CREATE key declared above rather than having a key of its own.
	 */
	private static final String SUPERVISOR = "SUPERVISOR";
	private static final String FILE_SCAN = "FILE_SCAN";
	private static final String READ = "READ";
	private static final String ERASE = "ERASE";
	private static final String ACCESS_CONTROL = "ACCESS_CONTROL";
	private static final String WRITE = "WRITE";
	private static final String MODIFY = "MODIFY";
	private static final String EFFECTIVE_RIGHTS = "EFFECTIVE_RIGHTS";

	/**
	 * OP_SUCCESS and REMAIN_LARGER_ALLOWED are the last pairs in the table, after the Integer and
	 * Font entries. Position in the table does not change lookup except where a key repeats.
	 */
	private static final String OP_SUCCESS = "OP_SUCCESS";
	private static final String REMAIN_LARGER_ALLOWED = "REMAIN_LARGER_ALLOWED";

	/**
	 * DIALOG_FONT maps to a bold 12-point java.awt.Font, built once when the class initialises
	 * with the rest of the static table; read it with getObject and cast to Font.
	 */
	private static final String DIALOG_FONT = "DIALOG_FONT";
   //Rights page specific end

   private static final Object[][] contents =
   {
	   //general start
	   {CANCEL, "Annuler"},
	   {CLOSE, "Fermer"},
	   {CREATE, "Créer"},
	   {DEFINE_ADDITIONAL_PROPERTIES, "Définir des propriétés supplémentaires"},
	   {HELP, "Aide"},
	   {OK, "OK"},
	   {ERROR, "Erreur"},
	   {DATA_NOT_SAVED, "Certaines données n'ont peut-être pas été enregistrées correctement."},
	   {DATA_ON_PAGE_MAY_NOT_BE_VALID, "Certaines données de cette page ne sont peut-être pas valides."},
	   {LOGIN_FAILED, "Échec de login"},
	   {CRT_SNAPIN_LABEL, "&Utilisateur..."},
	   {CRT_SNAPIN_TOOLTIP, "Nouvel utilisateur"},
	   {CRT_SNAPIN_NAME, "Créer un utilisateur"},
	   {CRT_SNAPIN_DESC, "Crée l'utilisateur"},
	   {CRT_SNAPIN_MNEMONIC, "U"},
	   {CRT_SNAPIN_RIGHTS, "Impossible de créer l'objet. Vous devez disposer des droits nécessaires pour le créer."},
	   //general end

	   //create Dlg specific start
	   {CREATE_USER_TITLE, "Nouvel utilisateur"},
	   {LOGIN_NAME, "Nom de login :"},
	   {LAST_NAME, "Nom :"},
	   {UNIQUE_ID, "&ID unique :"},
	   {USE_TEMPLATE, "&Utiliser le modèle :"},
	   {TEMPLATE_NOT_FOUND, "Le modèle entré n'existe pas."},
	   {NOT_A_TEMPLATE, "L'objet entré n'est pas un objet Modèle valide."},
	   {CREATE_HOME_DIR, "C&réer un répertoire privé :"},
	   {DIRECTORY_NAME, "Nom du rép&ertoire :"},
	   {ILLEGAL_DIRECTORY_NAME, "Un nom de répertoire ne doit contenir aucun des caractères suivants :\n/ \\ : * ? \" < > |"},
	   {USER_INVALID_CON, "Impossible de créer l'objet. Un objet utilisateur ne peut être créé que dans un conteneur Organisation ou Unité organisationnelle."},
	   {CRT_USER_FAIL, "Échec de la création de l'objet Utilisateur."},
	   {CRT_USER_DLG_FAIL, "L'application ne peut pas lancer la boîte de dialogue du nouvel utilisateur."},
	   {OBJ_ALREADY_EXISTS, "Un objet de ce nom existe déjà. Veuillez entrer un autre nom."},
	   {CANCEL_AUTHENTICATION, "La fermeture de la boîte de dialogue de création des secrets d'authentification rend impossible la création des secrets nécessaires à l'utilisateur pour se loguer à l'aide d'un mot de passe NDS. Voulez-vous continuer ?"},
	   {UNABLE_TO_APPLY_TEMPLATE, "Impossible d'appliquer le modèle sélectionné au nouvel objet Utilisateur."},
	   {UNABLE_TO_ADD_AS_MEMBERS_OF_TEMPLATE, "Impossible d'ajouter le nouvel objet à l'attribut \"Membres d'un modèle\" du modèle sélectionné."},
	   {UNABLE_TO_CREATE_HOME_DIRECTORY, "Impossible de créer le répertoire privé dans le système de fichiers"},
	   {CREATE_WITHOUT_PASSWORD, "Demander à l'utilisateur dès le premier lo&gin"},
	   {PROMPT_FOR_PASSWORD, "Demander &pendant la création"},
	   {PASSWORD_OPTIONS, "Assigner un &mot de passe NDS"},
	   {CRT_USER_VETOED, "La création des attributs de mot de passe s'est heurtée à un veto."},
	   {ASSIGN_PASSWORD_UNCHECKED, "Si vous désélectionnez cette option, l'objet utilisateur sera créé sans mot de passe NDS et l'utilisateur ne pourra donc pas se loguer, sauf si vous paramétrez un autre mode d'authentification (non-NDS), comme un simple mot de passe NMAS par exemple. \n\nVous pouvez également créer l'objet utilisateur maintenant sans mot de passe NDS, et définir ce mot de passe ultérieurement."},
	   //create Dlg specific end

	   //Identification Page specific start
	   {ID_PAGE_TAB, "Général"},
	   {ID_PAGE_MENU, "Identification"},
	   {ID_PAGE_NAME, "Identification"},
	   {ID_PAGE_DESCRIPTION, "Page d'identification de l'objet Utilisateur"},

	   {GIVEN_NAME, "Pr&énom :"},
	   {LAST_NAME, "&Nom :"},
	   {FULL_NAME, "Nom c&omplet :"},
	   {QUALIFIER, "&Qualificatif :"},
	   {MIDDLE_INITIAL, "Initia&le :"},
	   {OTHER_NAME, "A&utre nom :"},
	   {TITLE, "T&itre :"},
	   {LOCATION, "&Emplacement :"},
	   {DEPARTMENT, "Ser&vice :"},
	   {TELEPHONE, "&Téléphone :"},
	   {FAX_NUMBER, "Numéro de télé&copie :"},
	   {DESCRIPTION, "&Description :"},
	   {NO_LAST_NAME, "Nom est un attribut obligatoire qui doit avoir une valeur."},
	   {DESCRIPTION_PROTOTYPE_STRING, "Valeur de chaîne de prototype de description"},
	   //Identification Page specific end

	   //Environment Page specific start
	   {ENVIRONMENT_PAGE_TAB, "Général"},
	   {ENVIRONMENT_PAGE_MENU, "Environnement"},
	   {ENVIRONMENT_PAGE_NAME, "Environnement"},
	   {ENVIRONMENT_PAGE_DESCRIPTION, "Page d'environnement de l'objet Utilisateur"},
	   {LANGUAGE, "&Langue :"},
	   {NETWORK_ADDRESS, "Adresse &réseau :"},
	   {DEFAULT_SERVER, "Serveur par &défaut :"},
	   {HOME_DIRECTORY, "Répertoire privé :"},
	   {VOLUME, "&Volume :"},
	   {PATH, "C&hemin d'accès :"},
	   {EMAIL_ADDRESS, "Adre&sse électronique :"},
	   {INVALID_DEFAULT_SERVER, "Le serveur par défaut n'est pas valide.\nVeuillez entrer ou sélectionner un objet Serveur valide."},
	   {INVALID_VOLUME, "Le volume indiqué n'est pas valide.\nEntrez ou sélectionnez un objet Volume valide."},
	   {INVALID_VOLUME_EMPTY, "Le champ Volume doit être complété."},
	   //Environment Page specific end

	   //Password Restrictions Page specific start
	   {PASSWORD_RESTRICTIONS_PAGE_TAB, "Restrictions"},
	   {PASSWORD_RESTRICTIONS_PAGE_MENU, "Restrictions de mot de passe"},
	   {PASSWORD_RESTRICTIONS_PAGE_NAME, "Restrictions de mot de passe"},
	   {PASSWORD_RESTRICTIONS_PAGE_DESCRIPTION, "Page Restrictions de mot de passe de l'objet Utilisateur"},
	   {ALLOW_CHANGE, "Permettre à l'&utilisateur de changer de mot de passe"},
	   {REQUIRE_PASSWORD, "&Exiger un mot de passe"},
	   {MINIMUM_LENGTH, "Longueur &minimum du mot de passe"},
	   {FORCE_PASSWORD_CHANGES, "&Changement périodique du mot de passe obligatoire"},
	   {DAYS_BETWEEN_PASSWORD_CHANGES, "Nombre de &jours entre modifications obligatoires :"},
	   {DATE_PASSWORD_EXPIRES, "&Date et heure d'expiration du mot de passe :"},
	   {REQUIRE_UNIQUE_PASSWORD, "M&ots de passe uniques requis"},
	   {LIMIT_GRACE_LOGINS, "&Limiter le nombre de logins bonus"},
	   {GRACE_LOGINS_ALLOWED, "Nombre de logins &bonus autorisés :"},
	   {REMAINING_GRACE_LOGINS, "&Nombre de logins bonus restants :"},
	   {CHANGE_PASSWORD, "C&hanger de mot de passe..."},
	   {CHANGE_PASSWORD_TITLE, "Confirmation du changement de mot de passe"},
	   {CHANGE_PASSWORD_FAILED, "Une erreur s'est produite lors de la tentative de changement du mot de passe."},
	   {INVALID_DATE_OR_TIME, "L'heure et la date indiquées ne sont pas valides."},
	   {PASSWORD_MINIMUM_LENGTH_CHANGED, "Vous avez changé la Longueur minimum du mot de passe. Vous devez enregistrer ces modifications avant de pouvoir changer le mot de passe."},
	   //Password Restrictions Page specific end

	   //Intruder Lockout Page specific start
	   {INTRUDER_LOCKOUT_PAGE_TAB, "Restrictions"},
	   {INTRUDER_LOCKOUT_PAGE_MENU, "Verrouillage en cas d'intrusion"},
	   {INTRUDER_LOCKOUT_PAGE_NAME, "Verrouillage en cas d'intrusion"},
	   {INTRUDER_LOCKOUT_PAGE_DESCRIPTION, "Page Verrouillage en cas d'intrusion de l'objet Utilisateur"},
	   {ACCOUNT_LOCKED, "&Compte verrouillé"},
	   {LOGIN_COUNT, "Nombre de logins incorrects :"},
	   {RESET_TIME, "Heure de réinitialisation du compte :"},
	   {INTRUDER_ADDRESS, "Adresse du dernier intrus :"},
	   //Intruder Lockout Page specific end

	   //Rights Page specific start
	   {RIGHTS_PAGE_TAB, "Droits"},
	   {RIGHTS_PAGE_MENU, "Droits"},
	   {RIGHTS_PAGE_NAME, "Droits"},
	   {RIGHTS_PAGE_DESCRIPTION, "Page des droits pour l'objet Utilisateur"},
	   {VOLUMES, "Volumes"},
	   {FIND, "Rcher"},
	   {SHOW, "Show"},
	   {HIDE, "Cacher"},
	   {FILES_AND_DIR, "Fichiers et répertoires"},
	   {TYPE, "Type"},
	   {VOLUME_NAME, "Nom de volume"},
	   {FILE_OR_DIR_NAME, "Nom de répertoire ou de fichier"},
	   {RIGHTS, "Droits"},
	   {SUPERVISOR, "Superviseur"},
	   {CREATE, "Créer"},
	   {FILE_SCAN, "Analyse de fichiers"},
	   {READ, "Lire"},
	   {ERASE, "Effacer"},
	   {ACCESS_CONTROL, "Contrôle d'accès"},
	   {WRITE, "Écrire"},
	   {MODIFY, "Modifier"},
	   {EFFECTIVE_RIGHTS, "Droits effectifs"},

	   {RIGHT_PANEL_WIDTH, new Integer(350)},
	   {RIGHT_PANEL_HEIGHT, new Integer(20)},
	   {DESCRIPTION_HEIGHT, new Integer(50)},

	   {DIALOG_FONT, new Font("Dialogue",Font.BOLD,12)},

	   {OP_SUCCESS, "L'opération a réussi."},
	   {REMAIN_LARGER_ALLOWED, "Le nombre de logins bonus restants ne peut pas être supérieur au nombre autorisé."}
	   //Rights page specific end
   };

   /**
    * ListResourceBundle calls this to fill its key lookup, and it returns the static array itself,
    * so every instance shares one table. Each row must be a two-element array holding a String key
    * and a non-null value, or building the lookup fails.
    */
   public Object[][] getContents()
   {
	   return contents;
   }
}
