/*
 * Supplies French text and layout values for the Java FileSystem snap-ins as a ListResourceBundle,
 * so ResourceBundle lookups for a French locale find them here. The only data lives in one static
 * two-column table of key and value, and getContents hands that table to the ListResourceBundle
 * machinery, which builds its key lookup from it the first time a key is asked for. Most values
 * are strings, some are patterns with numbered placeholders that callers fill in, and a few are
 * Integer or Dimension objects read with getObject rather than getString.
 */
package com.novell.admin.jfssnapins;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * The Resources_fr is the French version of the Resources files.
 * This object must have the same name as the variant of this
 * Resource. e.g. if the package of the base Resource is
 * <br>
 * com.novell.application.Resources
 * <br>
 * then we add a '_' character followed by the language abbreviation
 * lowercase followed optionally by another '_' followed by the
 * country code uppercase followed optionally by another '_' followed
 * optionally by a variant code.
 * <br>
 * For this example, we can then have a few variants as follows:
 * <br>
 * com.novell.application.Resources_en (US English)
 * <br>
 * com.novell.application.Resources_en_US (US English again)
 * <br>
 * com.novell.application.Resources_fr (French)
 * <br>
 * com.novell.application.Resources_de (German)
 * <br>
 * etc.
 * <br>
 * This object is a variant of Resources.java. That is to say it has the
 * same name without the _<language> suffix. It is the French variant because
 * _fr is appended to name.
 * <br>
 * Resources_fr is derived from java.util.ListResourceBundle, which provides
 * the necessary glue to treat this object as a resource. ListResourceBundle
 * extends java.util.ResourceBundle so the rules for naming,
 * and search order are the same. Please review documentation on
 * java.util.ResourceBundle for more detail.
 *
 * By convention the variable names should be KEEP_SPACES_LIKE_THIS
 * so it is visible that the identifier refers to a resource.
 */
public final class Resources_fr extends ListResourceBundle
{
	/**
	 * Each row is a key and its value, and the key must match the one callers pass to the bundle
	 * exactly, since lookup is by exact string. A key left out here is looked up in the parent
	 * bundle set by ResourceBundle.getBundle instead of failing at once. A null key or value makes
	 * ListResourceBundle throw NullPointerException when it loads the table. The MULTI, SINGLE and
	 * SOLE rows differ in grammar: SOLE has no placeholder, SINGLE puts {0} before a singular noun
	 * and MULTI before a plural one, so with 3 as the argument MULTI reads as three files.
	 */
	private static final Object[][] contents =     {
        {"NAMING_FAILURE" , "Échec de l'assignation d'un nom"},
        {"INVALID_PATTERN" , "{0} est un caractère non valide.\n\nRelancez cette opération avec un nom de fichier valide."},
        {"CANT_MOVE_SAME_PLACE" , "Impossible de déplacer un fichier vers l'emplacement où il se trouve déjà."},
        {"NEW_FAILURE_VETO_MSG" , "Échec de la création d'un nouveau dossier. Celui-ci est utilisé par un autre snap-in."},
        {"FILE_SNAPIN_LOCATION" , "Fichier"},
        {"NEW_SNAPIN_LOCATION" , "Fichier"},
        {"NEW_SNAPIN_SUB_LOCATION" , "Nouveau"},
        {"EDIT_SNAPIN_LOCATION" , "Édit"},
        {"VIEW_SNAPIN_LOCATION" , "Affic"},
        {"CANCEL" , "Annuler"},
        {"OK" , "OK"},
        {"HELP" , "Aide"},
        {"DISPLAY_DESC" , "Snap-ins de menu pour Java FileSystem Namespace"},
        {"EXTEND_DESC" , "Associe LocalVolumesNamespace à Java FileSystem Namespace"},
        {"DISPLAY_NAME" , "Snap-in de visualisation de Java FileSystem"},
        {"EXTEND_NAME" , "Snap-in des enfants étendus de Java FileSystem"},
        {"FILE_MENU_SNAPIN_NAME" , "Snap-in du menu Fichier de Java FileSystem"},
        {"NEW_MENU_SNAPIN_NAME" , "Snap-in du menu Fichier/Nouveau dossier"},
        {"EDIT_MENU_SNAPIN_NAME" , "Snap-in du menu Edition de Java FileSystem"},
        {"VIEW_MENU_SNAPIN_NAME" , "Snap-in du menu Affichage de Java FileSystem"},
        {"POPUP_MENU_SNAPIN_NAME" , "Snap-in du menu Popup de Java FileSystem"},
        {"FILE_MENU_SNAPIN_DESC" , "Éléments du menu Fichier de Java FileSystem"},
        {"NEW_MENU_SNAPIN_DESC" , "Éléments du menu Nouveau dossier de Java FileSystem"},
        {"EDIT_MENU_SNAPIN_DESC" , "Éléments du menu Édition de Java FileSystem"},
        {"VIEW_MENU_SNAPIN_DESC" , "Éléments du menu Affichage de Java FileSystem"},
        {"POPUP_MENU_SNAPIN_DESC" , "Éléments du menu Popup de Java FileSystem"},
        {"RENAME_TITLE" , "Renommer"},
        {"RENAME_LABEL" , "Nouveau nom :"},
        {"STOP_OPERATION" , "Arrêter l'opération"},
        {"ARE_YOU_SURE_MSG" , "Voulez-vous vraiment arrêter cette opération ?"},
        {"RENAME_FAILURE" , "L'assignation d'un nouveau nom a échoué"},
        {"RENAME_FAILURE_UNKNOWN_FILE_MSG" , "Pour une raison inconnue, l'assignation du nouveau nom a échoué.\n\nVous n'avez pas les droits nécessaires pour assigner un nouveau nom ou vous essayez d'accéder à ce fichier à partir d'une autre application."},
        {"RENAME_FAILURE_UNKNOWN_FOLDER_MSG" , "Pour une raison inconnue, l'assignation du nouveau nom a échoué.\n\nVous n'avez pas les droits nécessaires pour assigner un nouveau nom ou vous essayez d'accéder à ce fichier à partir d'une autre application."},
        {"RENAME_FAILURE_VETO_FILE_MSG" , "L'assignation de nom a échoué parce que ce fichier est utilisé par un autre snap-in."},
        {"RENAME_FAILURE_VETO_FOLDER_MSG" , "L'assignation du nouveau nom a échoué parce que ce dossier est accédé par un autre snap-in."},
        {"RENAME_FAILURE_ALREADY_EXISTS" , "L'assignation du nouveau nom a échoué parce qu'il existe déjà un objet de ce nom à cet emplacement. (Remarque : les noms ne respectent pas la casse.)"},
        {"NAME_FAILURE" , "La création d'un nouveau dossier a échoué"},
        {"NEW_FAILURE_UNKNOWN_MSG" , "Pour une raison inconnue, la création du nouveau dossier a échoué.\n\nVous n'avez pas les droits nécessaires pour créer un nouveau dossier."},
        {"NEW_FAILURE_ALREADY_EXISTS" , "La création du nouveau dossier a échoué parce qu'il existe déjà un objet de ce nom à cet emplacement. (Remarque : les noms ne respectent pas la casse.)"},
        {"CANT_MOVE_FILE" , "Vous essayez de déplacer le fichier \"{0}\" vers un dossier sur \"{1}\" du même nom.\n\nLe fichier ne sera pas déplacé."},
        {"CANT_MOVE_FOLDER" , "Vous essayez de déplacer le dossier \"{0}\" vers un fichier sur \"{1}\" du même nom.\n\nLe dossier ne sera pas déplacé.\n"},
        {"CANT_COPY_FILE" , "Vous essayez de copier le fichier \"{0}\" vers un dossier sur \"{1}\" du même nom.\n\nLe fichier ne sera pas copié.\n"},
        {"CANT_COPY_FOLDER" , "Vous essayez de copier le dossier \"{0}\" vers un fichier sur \"{1}\" du même nom.\n\nLe dossier ne sera pas copié.\n"},
        {"CUT" , "Couper"},
        {"COPY" , "Copier"},
        {"PASTE" , "Coller"},
        {"JFS_EDITMENU_SNAPIN" , "Java FileSystem EditMenu Snapin"},
        {"EDIT" , "Éditer..."},
        {"REFRESH" , "Rafraîch"},
        {"DELETE" , "Supprimer"},
        {"RENAME" , "Renommer..."},
        {"NEW_FOLDER" , "Dossier..."},
        {"POPUP_NEW_FOLDER" , "Nouveau dossier..."},
        {"DELETE_READONLY_QRY" , "Supprimer la recherche en lecture seule"},
        {"READONLY_MSG_PATTERN" , "{0} est en lecture seule - impossible d'effectuer la suppression."},
        {"TRANSACTIONAL_MSG_PATTERN" , "{0} est marqué Transactionnel - impossible d'effectuer la suppression."},
        {"TRANSACTIONAL_RENAME_MSG_PATTERN" , "{0} est marqué Transactionnel - impossible d'effectuer le changement de nom."},
        {"TRANSACTIONAL_MOVE_MSG_PATTERN" , "{0} est marqué Transactionnel - impossible d'effectuer le déplacement."},
        {"COPYOVER_FILE_MSG_PATTERN" , "Le fichier \"{0}\" existe déjà.\n\nVoulez-vous écraser ce fichier ?"},
        {"MOVEOVER_FOLDER_MSG_PATTERN" , "Le dossier \"{0}\" existe déjà.\n\nVoulez-vous écraser tous les fichiers du même nom que les fichiers que vous déplacez ?"},
        {"COPYOVER_FOLDER_MSG_PATTERN" , "Le dossier \"{0}\" existe déjà.\n\nVoulez-vous écraser tous les fichiers du même nom que les fichiers que vous copiez ?"},

        {"DUPLICATE_FILE" , "Fichier en double"},
        {"DUPLICATE_FOLDER" , "Dossier en double"},
        {"IMAGE_PATH" , "/com/novell/admin/jfssnapins/images/"},
        {"COPYING" , "Copie en cours..."},
        {"MOVING" , "Déplacement en cours..."},
        {"DELETING" , "Suppression en cours..."},
        {"DELETE_IMAGE" , "Delete.gif"},
        {"MOVE_IMAGE" , "Move.gif"},
        {"COPY_IMAGE" , "Copy.gif"},
        {"TO_PATTERN" , "Dest. : {0}"},
        {"DELETE_FROM_PATTERN" , "De : {0}"},
        {"NEW_TITLE" , "Nouveau dossier"},
        {"NEW_LABEL" , "Nom du nouveau dossier :"},
        {"SELECTION_FAILED" , "Échec de la récupération de la sélection"},
        {"DELETION_FAILURES" , "La suppression a échoué"},
        {"DELETION_FAILURE" , "La suppression a échoué"},
        {"MOVE_FAILURES" , "Le déplacement a échoué"},
        {"MOVE_FAILURE" , "Le déplacement a échoué"},
        {"COPY_FAILURES" , "La copie a échoué"},
        {"COPY_FAILURE" , "La copie a échoué"},
        {"FILE_MULTI_VETO_DELETE_ERR_PATTERN" , "La suppression de {0} fichiers a échoué parce qu'ils sont utilisés depuis un autre snap-in."},
        {"FILE_SINGLE_VETO_DELETE_ERR_PATTERN" , "La suppression de {0} fichier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FILE_SOLE_VETO_DELETE_ERR_PATTERN" , "La suppression de ce fichier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FOLDER_MULTI_VETO_DELETE_ERR_PATTERN" , "La suppression de {0} dossiers a échoué parce qu'ils sont utilisés depuis un autre snap-in."},
        {"FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN" , "La suppression de {0} dossier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FOLDER_SOLE_VETO_DELETE_ERR_PATTERN" , "La suppression de ce dossier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN" , "Pour une raison inconnue, la suppression de {0} fichiers a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour les supprimer ou ces fichiers sont en cours d'utilisation depuis une autre application."},
        {"FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN" , "Pour une raison inconnue, la suppression de {0} fichier a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour le supprimer ou ce fichier est en cours d'utilisation depuis une autre application."},
        {"FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN" , "Pour une raison inconnue, la suppression de ce fichier a échoué.\n\nVous n'avez pas les droits nécessaires pour supprimer ou vous accédez au fichier depuis une autre application."},
        {"FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN" , "Pour une raison inconnue, la suppression de {0} dossiers a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour les supprimer ou ces dossiers sont en cours d'utilisation depuis une autre application."},
        {"FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN" , "Pour une raison inconnue, la suppression de {0} dossier a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour le supprimer ou ce dossier est en cours d'utilisation depuis une autre application."},
        {"FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN" , "Pour une raison inconnue, la suppression de ce dossier a échoué.\n\nVous n'avez pas les droits nécessaires pour supprimer ou vous accédez au dossier depuis une autre application."},
        {"FILE_MULTI_VETO_MOVE_ERR_PATTERN" , "Le déplacement de {0} fichiers a échoué parce qu'ils sont utilisés depuis un autre snap-in."},
        {"FILE_SINGLE_VETO_MOVE_ERR_PATTERN" , "Le déplacement de {0} fichier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FILE_SOLE_VETO_MOVE_ERR_PATTERN" , "Le déplacement de ce fichier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FOLDER_MULTI_VETO_MOVE_ERR_PATTERN" , "Le déplacement de {0} dossiers a échoué parce qu'ils sont utilisés depuis un autre snap-in."},
        {"FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN" , "Le déplacement de {0} dossier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FOLDER_SOLE_VETO_MOVE_ERR_PATTERN" , "Le déplacement de ce dossier a échoué parce qu'il est utilisé depuis un autre snap-in."},
        {"FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN" , "Pour une raison inconnue, le déplacement de {0} fichiers a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour supprimer des éléments à l'emplacement source ou pour écrire dans l'emplacement cible, ou ces fichiers sont en cours d'utilisation depuis une autre application."},
        {"FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN" , "Pour une raison inconnue, le déplacement de {0} fichier a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour supprimer des éléments à la source ou pour écrire dans la destination, ou ce fichier est en cours d'utilisation depuis une autre application."},
        {"FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN" , "Pour une raison inconnue, le déplacement de ce fichier a échoué.\n\nVous n'avez pas les droits nécessaires pour supprimer à la source ou écrire dans la destination, ou vous accédez au fichier depuis une autre application."},
        {"FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN" , "Pour une raison inconnue, le déplacement de {0} dossiers a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour supprimer des éléments à la source ou pour écrire dans la destination, ou ces dossiers sont en cours d'utilisation depuis une autre application."},
        {"FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN" , "Pour une raison inconnue, le déplacement de {0} dossier a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour supprimer des éléments à la source ou pour écrire dans la destination, ou ce dossier est en cours d'utilisation depuis une autre application."},
        {"FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN" , "Pour une raison inconnue, le déplacement de ce dossier a échoué.\n\nVous n'avez pas les droits nécessaires pour supprimer à la source ou écrire dans la destination, ou vous accédez au dossier depuis une autre application."},
        {"FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN" , "{0} fichiers n'ont pas été déplacés pour les raisons affichées."},
        {"FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN" , "{0} fichier n'a pas été déplacé pour les raisons affichées."},
        {"FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN" , "Ce fichier n'a pas été déplacé pour les raisons affichées."},
        {"FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN" , "{0} dossiers n'ont pas été déplacés pour les raisons affichées."},
        {"FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN" , "{0} dossier n'a pas été déplacé pour les raisons affichées."},
        {"FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN" , "Ce dossier n'a pas été déplacé pour les raisons affichées."},
        {"FILE_MULTI_VETO_COPY_ERR_PATTERN" , "La copie de {0} fichiers a échoué parce qu'ils n'ont pas pu écraser les fichiers du même nom, ceux-ci étant en cours d'utilisation depuis un autre snap-in."},
        {"FILE_SINGLE_VETO_COPY_ERR_PATTERN" , "La copie de {0} fichier a échoué parce qu'il n'a pas pu écraser le fichier du même nom, celui-ci étant en cours d'utilisation depuis un autre snap-in."},
        {"FILE_SOLE_VETO_COPY_ERR_PATTERN" , "La copie de ce fichier a échoué parce qu'il n'a pas pu écraser le fichier du même nom, celui-ci étant en cours d'utilisation depuis un autre snap-in."},
        {"FOLDER_MULTI_VETO_COPY_ERR_PATTERN" , "La copie de {0} dossiers a échoué parce qu'ils n'ont pas pu écraser les dossiers du même nom, ceux-ci étant en cours d'utilisation depuis un autre snap-in."},
        {"FOLDER_SINGLE_VETO_COPY_ERR_PATTERN" , "La copie de {0} dossier a échoué parce qu'il n'a pas pu écraser le dossier du même nom, celui-ci étant en cours d'utilisation depuis un autre snap-in."},
        {"FOLDER_SOLE_VETO_COPY_ERR_PATTERN" , "La copie de ce dossier a échoué parce qu'il n'a pas pu écraser le dossier du même nom, celui-ci étant en cours d'utilisation depuis un autre snap-in."},
        {"FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN" , "Pour une raison inconnue, la copie de {0} fichiers a échoué.\n\nVous n'avez peut-être pas les droits nécessaires pour écrire dans l'emplacement cible, ou ces fichiers sont en cours d'utilisation depuis une autre application."},
        {"FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN" , "Pour une raison inconnue, la copie de {0} fichier a échoué.\n\nVous n'avez pas les droits nécessaires pour écrire dans la destination ou ce fichier est en cours d'utilisation depuis une autre application."},
        {"FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN" , "Pour une raison inconnue, la copie de ce fichier a échoué.\n\nVous n'avez pas les droits nécessaires pour écrire dans la destination ou vous accédez au fichier depuis une autre application."},
        {"FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN" , "Pour une raison inconnue, la copie de {0} dossiers a échoué.\n\nVous n'avez pas les droits nécessaires pour écrire dans la destination, ou ces dossiers sont en cours d'utilisation depuis une autre application."},
        {"FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN" , "Pour une raison inconnue, la copie de {0} dossier a échoué.\n\nVous n'avez pas les droits nécessaires pour écrire dans la destination ou ce dossier est en cours d'utilisation depuis une autre application."},
        {"FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN" , "Pour une raison inconnue, la copie de ce dossier a échoué.\n\nVous n'avez pas les droits nécessaires pour écrire dans la destination ou vous accédez au dossier depuis une autre application."},
        {"FILE_MULTI_DISPLAY_COPY_ERR_PATTERN" , "{0} fichiers n'ont pas été copiés pour les raisons affichées."},
        {"FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN" , "{0} fichier n'a pas été copié pour les raisons affichées."},
        {"FILE_SOLE_DISPLAY_COPY_ERR_PATTERN" , "Ce fichier n'a pas été copié pour les raisons affichées."},
        {"FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN" , "{0} dossiers n'ont pas été copiés pour les raisons affichées."},
        {"FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN" , "{0} dossier n'a pas été copié pour les raisons affichées."},
        {"FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN" , "Ce dossier n'a pas été copié pour les raisons affichées."},
        {"CONFIRM_DELETE" , "Voulez-vous vraiment supprimer cet objet ?"},
        {"CONFIRM_MULTI_DELETE" , "Voulez-vous vraiment supprimer ces objets ?"},
        {"BORDER_GAP" , new Integer(10)},
        {"NAME_DLG_SIZE" , new Dimension(350, 145)},
        {"COPY_DLG_SIZE" , new Dimension(500, 185)},
        {"DELETE_DLG_SIZE" , new Dimension(500, 185)},
        {"DELETE_IMAGE_SIZE" , new Dimension(70,35)},
        {"MOVE_IMAGE_SIZE" , new Dimension(70,35)},
        {"MOVE_DLG_SIZE" , new Dimension(500, 185)},
        {"COPY_IMAGE_SIZE" , new Dimension(70,35)},
	};

     /**
      * ListResourceBundle calls this to load the table into its own key lookup, so the row order
      * here does not affect lookups. Every call returns the same static array, built once when the
      * class loads, and the bundle's handleGetObject answers from the lookup built from it. The
      * rows at the end hold an Integer and Dimension objects rather than strings, so reading them
      * with getString fails with ClassCastException and they must be read with getObject and cast.
      * For example, NAME_DLG_SIZE gives a Dimension of width 350 and height 145.
      */
     public Object[][] getContents(){ 

        // The array itself is returned, not a copy, so its rows are the same objects the bundle
        // loads its lookup from. A translated pattern must keep the same placeholder numbers its
        // callers supply: CANT_MOVE_FILE uses {0} and {1}, and with the arguments a.txt and C: it
        // reads as moving file a.txt to a folder on C: with the same name. Strings containing \n\n
        // show a blank line between the two sentences wherever the text is shown as several lines.
        return contents; 

     }
}
