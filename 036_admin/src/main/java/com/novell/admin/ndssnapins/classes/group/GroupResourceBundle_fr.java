/*
 * Supplies the French texts for group administration: shared button and status words, the
 * create-group snap-in and its dialog, the identification page, and the file-rights page with its
 * volume, file and right-name labels. It also carries three Integer layout sizes and a bold
 * 12-point Font, all returned from one static table through getContents.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * As the _fr member of its bundle family, this class is picked by ResourceBundle.getBundle for
 * French locales, and keys it lacks are looked up in any parent bundle.
 */
public class GroupResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Kept public and argument-free because getBundle instantiates the class reflectively.
	 */
	public GroupResourceBundle_fr()
	{
	}

	/**
	 * Within the table, the {0} in INVALID_OWNER_DN marks where an argument goes if the text is
	 * passed through java.text.MessageFormat, and the \n in ADD_SELF and SELF_EXISTS splits those
	 * messages into two lines. The Integer and Font entries must be read with getObject, since
	 * getString on them throws ClassCastException.
	 */
	private static final Object[][] contents = 
	{
		{"CANCEL",				"Annuler"},
		{"CLOSE",				"Fermer"},
		{"CREATE",				"Cr\u00e9er"},
		{"ERROR",				"Erreur"},
		{"DEFINE_ADDITIONAL_P",		"D\u00e9finir des propri\u00e9t\u00e9s suppl\u00e9mentaires"},
		{"HELP",				"Aide"},
		{"OK",					"OK"},
		{"EDIT",				"\u00c9dit"},
		{"DELETE",				"Supprimer"},
		{"ADD",					"Ajouter"},
		{"INFORMATION",				"Informations"},
		{"OP_SUCCESS",				"L'op\u00e9ration a r\u00e9ussi."},
		{"DATA_NOT_SAVED",			"Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
		{"LOGIN_FAILED",			"\u00c9chec de login"},
		
		{"CRT_SNAPIN_LABEL",		"&Groupe..."},
		{"CRT_SNAPIN_TOOLTIP",		"Nouveau groupe"}, 
		{"CRT_SNAPIN_NAME",		"Cr\u00e9er un groupe"},
		{"CRT_SNAPIN_DESC",		"Cr\u00e9e le groupe"},
		{"CRT_SNAPIN_MNEMONIC",		"G"},
		{"CRT_SNAPIN_RIGHTS",			"Impossible de cr\u00e9er l'objet. Vous devez disposer des droits n\u00e9cessaires pour le cr\u00e9er."},
		
		{"CREATE_GROUP_TITLE",		"Nouveau groupe"},
		{"GROUP_NAME",				"Nom du groupe :"},
		{"CREATE_ANOTHER_GROUP",	"Cr\u00e9er un autre groupe"},
        {"INVALID_CON_FOR_GROUP",		"Un objet Groupe ne peut \u00eatre cr\u00e9\u00e9 que dans un conteneur Organisation ou Unit\u00e9 organisationnelle."},
		{"CRT_GROUP_FAIL",			"La cr\u00e9ation de l'objet Groupe a \u00e9chou\u00e9."},
		{"CRT_GROUP_DLG_FAIL",		"L'application ne peut pas ouvrir la bo\u00eete de dialogue du nouveau groupe."},
		{"CREATE_GROUP_HELP",		"Aide du nouveau groupe"},
		{"CREATE_NSOBJ_VETOED",		"La cr\u00e9ation de l'objet s'est heurt\u00e9e \u00e0 un veto."},
		{"CREATE_COMP_FAILED",		"La cr\u00e9ation de la valeur du composant a \u00e9chou\u00e9."},
		{"OBJ_ALREADY_EXISTS",		"Un objet de ce nom existe d\u00e9j\u00e0. Veuillez entrer un autre nom."},
		
		{"DESCRIPTION",				"&Description :"},
		{"OTHER_NAME",				"Autre &nom :"},
		{"OWNER",			"P&ropri\u00e9taire :        "},
		{"LOCATION",				"&Emplacement :"},
		{"DEPARTMENT",				"Service"},
		{"ORGANIZATION",			"&Organisation :"},
		{"ID_PAGE_TAB",			 "G\u00e9n\u00e9ral"},
		{"ID_PAGE_MENU",		"Identification"},
		{"ID_PAGE_NAME",			"Page d'identification du groupe"},
		{"ID_PAGE_DESCRIPTION",		"Affiche la description et autres identifications d'un groupe"},
		{"ADD_SELF",		"Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVoulez-vous ajouter votre nom \u00e0 la liste ?"},
		{"SELF_EXISTS",	"Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVotre objet Utilisateur est d\u00e9j\u00e0 dans la liste."},
        {"INVALID_OWNER_DN",	"\"{0}\" n'est un \u00e9l\u00e9ment Propri\u00e9taire valide.\nL'objet n'existe pas ou n'est pas de type \"Utilisateur\"."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Valeur de cha\u00eene de prototype de description"},
		
		{"VOLUMES",			"Volumes"},
		{"FIND",			"Rcher"},
		{"SHOW",			"Show"},
		{"HIDE",			"Cacher"},
		{"FILES_AND_DIR",		"Fichiers et r\u00e9pertoires"},
		{"TYPE",			"Type"},
		{"VOLUME_NAME",			"Nom de volume"},
		{"FILE_OR_DIR",		"Nom de r\u00e9pertoire ou de fichier"},
		{"PATH",		"Chemin"},
		{"RIGHTS",		"Droits"},
		{"SUPERVISOR",			"Superviseur"},
		{"FILE_SCAN",			"Analyse de fichiers"},
		{"READ",			"Lire"},
		{"ERASE",			"Effacer"},
		{"ACCESS_CONTROL",		"Contr\u00f4le d'acc\u00e8s"},
		{"WRITE",			"\u00c9crire"},
		{"MODIFY",			"Modifier"},
		{"EFFECTIVE_RIGHTS",	"Droits effectifs"},
		{"RIGHTS_PAGE_TAB",			 "Droits sur fichiers"},
		{"RIGHTS_PAGE_MENU",		"Droits sur fichiers"},
		{"RIGHTS_PAGE_NAME",			"Page des droits du groupe"},
		{"RIGHTS_PAGE_DESCRIPTION",		"Affiche les droits d'un groupe"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};
        /**
         * Returns the shared static array itself; ListResourceBundle reads it once, on the first
         * lookup, into a cached map, so later edits to the array are not seen by that bundle
         * instance.
         */
        public Object[][] getContents(){
		return contents;
	}
}
