/*
 * Maps string keys to French text for ResourceBundle lookups. The entries cover generic buttons
 * and errors, plus the messages, dialog labels and progress text for deleting, renaming, moving
 * and cloning directory objects. ResourceBundle.getBundle picks this class by its _fr suffix when
 * a French locale is asked for. A key that is missing here is then looked up in the parent bundle
 * with the same base name. ListResourceBundle gets its key table only through getContents, so the
 * static array is the whole state, fixed when the class loads. Values with {0}-style placeholders
 * are MessageFormat patterns whose arguments are filled in by position.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle throws a NullPointerException for a null key or value when it builds its
 * table, so every pair needs both parts. In the MessageFormat patterns a single apostrophe starts
 * quoted text, so a literal apostrophe is written doubled. For example, DEL_SNAPIN_SINGLE_PATTERN
 * with the argument Serveur1 gives: Impossible de supprimer l'objet "Serveur1". Entries with no
 * placeholders, such as CONFIRM_MSG, keep single apostrophes. The \n sequences split a message
 * over two lines, as in DEL_SNAPIN_SERVER and GET_DETAILS_ERROR.
 */
public class SnapinsResourceBundle_fr extends ListResourceBundle {

	/** Strings
	 */
	private final static Object[][] contents = {

		/*
		 *
		 * Global Strings
		 *
		 */
		{ "YES", "Oui" },
		{ "NO", "Non" },
		{ "OK", "OK" },
		{ "CANCEL", "Annuler" },
		{ "HELP", "&Aide" },
		{ "ERROR", "Erreur" },

		{ "CONFIRM_MSG", "Voulez-vous vraiment supprimer l'objet ?" },
		{ "CONFIRM_MSG_PLURAL", "Voulez-vous vraiment supprimer les objets ?" },
		{ "DEL_OBJECT_TITLE", "Supprimer" },
		{ "INCORRECT_RIGHTS", "Échec de la suppression. Vous devez posséder les droits nécessaires pour supprimer l'objet." },
		{ "SUBORDINATES", "Échec de la suppression. Le conteneur a encore des objets subordonnés." },
		{ "OP_SUCCESS", "L'objet a été supprimé" },

		{ "LOGIN_FAILED", "Echec de login" },

		/*
		 *
		 * Delete Namespace Object SnapIn Strings
		 *
		 */
		{ "DEL_SNAPIN_LABEL", "&Supprimer l'objet NDS" },
		{ "DEL_SNAPIN_TOOLTIP", "Supprimer l'objet" },
		{ "DEL_SNAPIN_NAME", "Supprimer l'objet" },
		{ "DEL_SNAPIN_DESC", "Supprime les objets" },
		{ "DEL_SNAPIN_ALIAS", "La suppression d'objets alias n'est pas gérée." },
		{ "DEL_SNAPIN_PARTITION", "Impossible de supprimer l'objet parce qu'il ne se trouve pas à la racine de la partition. La racine de la partition doit être fusionnée avec la partition parent avant de supprimer le conteneur." },
		{ "DEL_SNAPIN_SERVER", "Supprimer le serveur suivant ?\nCette opération peut prendre plusieurs minutes selon votre arborescence." },
		{ "DEL_SNAPIN_NOT_COMPLETED", "Un ou plusieurs des objets sélectionnés n'ont pas pu être supprimés." },
		{ "DEL_SNAPIN_SUBORDINATES_PATTERN", "{0} a toujours des subordonnés. L'objet n'a pas pu être supprimé." },
		{ "DEL_SNAPIN_SERVER_UP", "Impossible de supprimer le serveur tant qu'il est en service" },
		{ "DEL_SNAPIN_ERROR_PATTERN", "Impossible de supprimer l''objet \"{0}\".\nRéessayer et supprimer les autres objets sélectionnés ?" },
		{ "DEL_SNAPIN_SINGLE_PATTERN", "Impossible de supprimer l''objet \"{0}\"." },

		{ "DEL_DIALOG_TITLE", "Supprimer le serveur" },
		{ "DEL_DIALOG_INVALID_NAME", "Vous avez entré un nom incorrect." },

		{ "DEL_NSOBJ_VETOED", "La suppression de l'objet s'est heurtée à un veto." },

		{ "DEL_PROGRESS_TITLE", "Progression de la suppression..." },
		{ "DEL_PROGRESS_UPDATING", "Suppression en cours :" },
		{ "DEL_PROGRESS_UPDATE_COUNT", "{0} sur {1} objets supprimés." },

		{ "MOVE_PROGRESS_TITLE", "Progression du déplacement" },
		{ "MOVE_PROGRESS_UPDATING", "Déplacement en cours :" },
		{ "MOVE_PROGRESS_UPDATE_COUNT", "{0} objets sur {1} ont été déplacés." },

		/*
		 *
		 * Rename Namespace Object SnapIn Strings
		 *
		 */
		{ "REN_OBJECT_TITLE", "Renommer" },
		{ "REN_SNAPIN_LABEL", "&Renommer..." },
		{ "REN_SNAPIN_NAME", "Renommer l'objet" },
		{ "REN_SNAPIN_DESC", "Renommer des objets" },
		{ "REN_SNAPIN_RIGHTS", "Impossible de renommer l'objet. Vous devez disposer des droits Renommer pour renommer l'objet." },

		/* Rename Dialog */
		{ "REN_OBJ_NAME", "Nouveau &nom :" },
		{ "REN_OBJ_SAVE", "&Enregistrer l'ancien nom" },
		{ "REN_OBJ_ALIAS", "&Créer un alias à la place du conteneur renommé" },
		{ "REN_OBJ_EXISTS", "L'objet n'a pas pu être renommé parce qu'un objet portant ce nom existe déjà." },
		{ "REN_OBJ_INVALID_NAME", "Vous avez entré un nom incorrect." },

		/* Vetos */
		{ "REN_NSOBJ_VETOED", "L'attribution d'un nouveau nom à l'objet s'est heurtée à un veto." },
		{ "CREATE_ALIAS_VETOED", "La création de l'objet Alias s'est heurtée à un veto." },
		{ "UPDATE_NSOBJ_VETOED", "La mise à jour de l'objet s'est heurtée à un veto." },

		/* Errors */
		{ "CREATE_ALIAS_ERROR_PATTERN", "L''objet \"{0}\" a été déplacé mais la création de l''objet Alias n''a pas pu être achevée car le répertoire est toujours en cours de synchronisation." },

		/*
		 *
		 * Move Namespace Object SnapIn Strings
		 *
		 */
		{ "MOVE_SNAPIN_TITLE", "Déplacer" },
		{ "MOVE_SNAPIN_LABEL", "Dép&lacer..." },
		{ "MOVE_SNAPIN_NAME", "Déplacer l'objet" },
		{ "MOVE_SNAPIN_DESC", "Déplacer des objets" },
		{ "MOVE_SNAPIN_MNEMONIC", "&Déplacer" },
		{ "MOVE_SNAPIN_RIGHTS", "Échec du déplacement. Vous devez disposer des droits Déplacer objets pour pouvoir déplacer cet objet." },
		{ "MOVE_SNAPIN_CONTAINER", "Vous ne pouvez déplacer que les objets Feuille." },

		/* Move Dialog */
		{ "MOVE_OBJ_FROM", "&De :" },
		{ "MOVE_OBJ_DESTINATION", "Des&tination :" },
		{ "MOVE_OBJ_ALIAS", "&Créer un alias pour tous les objets déplacés" },
		{ "MOVE_OBJ_CONTAINER_ALIAS", "&Créer un alias pour cet objet Conteneur" },
		{ "MOVE_OBJ_CANT_ALIAS", "Un alias n'a pas été créé pour un ou plusieurs objets car ils ne peuvent pas être mis en alias." },
		{ "MOVE_OBJ_EXISTS_PATTERN", "L''objet \"{0}\" n''a pas été déplacé car un objet portant le même nom existe dans le conteneur de destination." },
		{ "MOVE_OBJ_CONT_PATTERN", "Le conteneur de destination, {0}, ne peut pas contenir l''objet source {1} parce que les objets de classe {2} ne peuvent pas contenir des objets de classe {3}." },
		{ "MOVE_OBJ_CONTAINER", "Remarque : vous ne pouvez déplacer que les objets Conteneur constituant des partitions. Utilisez la vue Partition et réplique pour créer une partition." },
		{ "MOVE_OBJ_CONTAINER_CHOICE", "Remarque : vous ne pouvez déplacer que les objets Conteneur constituant des partitions. Utilisez la vue Partition et réplique pour créer une partition. Déplacer ces objets?" },
		{ "MOVE_OBJ_CONTAINER_CHOICE_PATTERN", "Le conteneur \"{0}\" n'a pas pu être déplacé car il ne s'agit pas d'une partition. Utilisez la vue Partition et réplique pour créer une partition. Continuer ?" },

		/* Vetos */
		{ "MOVE_NSOBJ_VETOED", "Le déplacement de l'objet s'est heurté à un veto." },

		/*
		 *
		 * Clone User SnapIn Strings
		 *
		 */

		/* Clone Dialog */
		{ "CLONE_USER_NEW_NAME_LABEL", "&Nom du clone :" },
		{ "CLONE_USER_CONTEXT_LABEL", "Emp&lacement du clone :" },
		{ "CLONE_USER_ORG_NAME_LABEL", "Utilisateur cloné :" },
		{ "CLONE_USER_AGAIN", "Re&cloner" },
		{ "CLONE_USER_ADDITIONAL_PROPS", "&Définir des propriétés supplémentaires" },
		{ "CLONE_USER_CREATE_HOME_DIR", "C&réer un répertoire privé" },
		{ "CLONE_USER_HOME_DIR_PATH_LABEL", "&Chemin :" },
		{ "CLONE_USER_HOME_DIR_NAME_LABEL", "Nom &du répertoire :" },

		/*
		 *
		 * PageHostReceiverService Strings
		 *
		 */
		{ "phl1", "Snap-in de la page du récepteur d'hôte" },
		{ "phl2", "Snap-in du service qui vide le cache NSObject lorsque vous cliquez sur OK ou sur Annuler dans le MPEC." },

        // PageEventListenerSnapin
        { "PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
	    { "PAGE_EVENT_SNAPIN_DESCRIPTION", "Capte les événements générés par les pages et les idendifie correctement" },

		/*
		 *
		 * NSObject Dialog Strings
		 *
		 */

		{ "GET_ACLS_ERROR", "Impossible d'obtenir les ACL pour les objets sélectionnés." },
		{ "GET_DETAILS_ERROR", "Impossible d'obtenir les détails sur l'objet sélectionné.\nCertaines pages ne sont peut-être pas disponibles." },
		{ "GET_EFFECTIVE_RIGHTS_ERROR", "Impossible de lire les droits effectifs de l'objet sélectionné." },
		{ "GET_RIGHTS_ERROR", "Impossible de lire vos droits sur l'objet sélectionné.\nCertaines pages ne sont peut-être pas disponibles." },
		{ "UPDATE_ERROR", "Une erreur s'est produite à l'écriture des modifications dans NDS.\nDes données ne sont peut-être pas enregistrées." },
		{ "UPDATE_VETOED", "Veto d'un autre snap-in à vos modifications.\nIl se peut que les informations n'aient été écrites qu'en partie ou pas du tout dans les NDS." },
		{ "NO_ACL_READ_RIGHTS", "Vous ne disposez pas de droit de lecture dans les ACL de cet objet.\nPar conséquent, la page des droits hérités et les ayants droit de la page de cet objet ne s'afficheront pas." },

		/*
		 *
		 * Placeholder Service Snapin
		 *
		 */
		{ "phs1", "Snap-in du service de marque de réservation" },
		{ "phs2", "Le snap-in du service crée la marque de réservation par défaut des espaces de nom Novell." },

		/*
		 *
		 * Namespace Names
		 *
		 */
		{ "n1", "NDS" },
		{ "ts1", "Mon serveur" },
		{ "tc1", "L'ordinateur" },
		{ "ldapns", "LDAP" },
		{ "vol", "Volumes" },
		{ "ts2", "Raccourcis" },

	};

	 /**
	  * Gives the superclass the key and value pairs. ListResourceBundle reads the array once, the
	  * first time a lookup needs its table, and after that answers from its own map. A change to
	  * the array therefore takes effect only by editing and recompiling this class. Placeholder
	  * order matters to callers: DEL_PROGRESS_UPDATE_COUNT with 3 and 10 yields "3 sur 10 objets
	  * supprimés." MOVE_OBJ_CONT_PATTERN takes four arguments, in the order destination, source,
	  * destination class and source class.
	  */
	 public Object[][] getContents() {
		 // Returns the static array itself rather than a copy, so every instance and every call
		 // share the same pairs.
		 return contents;
	 }

}
