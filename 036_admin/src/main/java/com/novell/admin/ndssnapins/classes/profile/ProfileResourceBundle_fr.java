/*
 * Supplies French text and a few layout values for the profile snap-in screens as a
 * ListResourceBundle. ResourceBundle.getBundle selects it for French locales through the _fr
 * suffix on the base name ProfileResourceBundle, and keys absent here fall back to a parent bundle
 * when one exists. Lookups go through the inherited getObject or getString, which read the table
 * that getContents hands over.
 */
package com.novell.admin.ndssnapins.classes.profile;

import java.awt.Font;
import java.util.ListResourceBundle;

public class ProfileResourceBundle_fr extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
	 * map, so later changes to the array are not seen by that bundle.
	 */
	public Object[][] getContents(){
		// Returns the shared static array itself rather than a copy, so any caller of this public
		// method can alter its entries.
		return contents;
	}
	
	/**
	 * Each row is a key followed by its value, and both must be non-null or loading throws
	 * NullPointerException. Most values are Strings, but the size entries are Integers and
	 * DIALOG_FONT is a Font, so those must be read with getObject and cast, since getString throws
	 * ClassCastException on them. INVALID_OCCUPANT_DN holds a {0} placeholder in MessageFormat
	 * style for the rejected entry.
	 */
	static private final Object[][] contents = {
		{"CANCEL","Annuler"},
		{"CLOSE","Fermer"},
		{"CREATE","Créer"},
		{"ERROR","Erreur"},
		{"DEFINE_ADDITIONAL_P","Définir des propriétés supplémentaires"},
		{"HELP","Aide"},
		{"OK","OK"},
		{"EDIT", "Édit"},
		{"DELETE", "Supprimer"},
		{"ADD", "Ajouter"},
		{"INFORMATION", "Informations"},
		{"OP_SUCCESS", "L'opération a réussi."},
		{"DATA_NOT_SAVED", "Certaines données n'ont peut-être pas été enregistrées correctement."},
		{"LOGIN_FAILED", "Échec de login"},
		{"CRT_SNAPIN_LABEL","Groupe"},
		{"CRT_SNAPIN_TOOLTIP","Création d'un profil"},
		{"CRT_SNAPIN_NAME","Création d'un profil"},
		{"CRT_SNAPIN_DESC","Crée un script de login pour l'objet profil."},
		{"CRT_SNAPIN_MNEMONIC","G"},
		{"CRT_SNAPIN_RIGHTS","Impossible de créer l'objet. Vous devez disposer des droits nécessaires pour le créer."},
		{"CREATE_GROUP_TITLE","Nouveau groupe"},
		{"GROUP_NAME","Nom du groupe :"},
		{"CREATE_ANOTHER_GROUP","Créer un autre groupe"},
		{"INVALID_CON_FOR_GROUP","Un objet Groupe ne peut être créé que dans un conteneur Organisation ou Unité organisationnelle."},
		{"CRT_GROUP_FAIL","La création de l'objet Groupe a échoué."},
		{"CRT_GROUP_DLG_FAIL","L'application ne peut pas ouvrir la boîte de dialogue du nouveau groupe."},
		{"CREATE_GROUP_HELP","Créer l'aide sur le groupe"},  
		{"CREATE_NSOBJ_VETOED","La création de l'objet s'est heurtée à un veto."},
		{"CREATE_COMP_FAILED","La création de la valeur du composant a échoué."},
		{"OBJ_ALREADY_EXISTS","Un objet de ce nom existe déjà. Veuillez entrer un autre nom."},
		{"DESCRIPTION","&Description :"},
		{"OTHER_NAME","Autre &nom :"},
		{"OCCUPANT","Titulaire :"},
		{"LOCATION","&Emplacement :"},
		{"DEPARTMENT","&Service :"},
		{"ORGANIZATION","&Organisation :"},
		{"TELEPHONE","Téléphone :"},
		{"FAX","Numéro de télécopie :"},
		{"ID_PAGE_TAB","Général"},
		{"ID_PAGE_MENU","Identification"},
		{"ID_PAGE_NAME","Page d'identifcation du profil"},
		{"ID_PAGE_DESCRIPTION","Affiche la description et des éléments d'identification d'un profil"},
		{"ADD_SELF","Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVoulez-vous ajouter votre nom à la liste ?"},
		{"SELF_EXISTS","Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVotre objet Utilisateur est déjà dans la liste."},
		{"INVALID_OCCUPANT_DN","\"{0}\" n'est pas un élément valide pour Titulaire de la fonction.\nL'objet n'existe pas ou n'est pas du type \"Titulaire de fonction\"."},
		{"DESCRIPTION_PROTOTYPE_STRING","Valeur de chaîne de prototype de description"},
		{"VOLUMES","Volumes"},
		{"FIND","Rcher"},
		{"SHOW","Show"},
		{"HIDE","Cacher"},
		{"FILES_AND_DIR","Fichiers et répertoires"},
		{"TYPE","Type"},
		{"VOLUME_NAME","Nom de volume"},
		{"FILE_OR_DIR","Nom de répertoire ou de fichier"},
		{"PATH","Chemin"},
		{"RIGHTS","Droits"},
		{"SUPERVISOR","Superviseur"},
		{"FILE_SCAN","Analyse de fichiers"},
		{"READ","Lire"},
		{"ERASE","Effacer"},
		{"ACCESS_CONTROL","Contrôle d'accès"},
		{"WRITE","Écrire"},
		{"MODIFY","Modifier"},
		{"EFFECTIVE_RIGHTS","Droits effectifs"},
		{"RIGHTS_PAGE_TAB","Droits sur fichiers"},
		{"RIGHTS_PAGE_MENU","Droits sur fichiers"},
		{"RIGHTS_PAGE_NAME","Page des droits du groupe"},
		{"RIGHTS_PAGE_DESCRIPTION","Affiche les droits d'un groupe"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
 	}; 
}
