/*
 * Supplies French text for the organizational role snap-in: button and title strings,
 * create-dialog labels and messages, the identification page fields, the file rights page with its
 * column headings and right names, and a few layout numbers. It works as a ListResourceBundle
 * whose single static table is handed out by getContents and turned into a key lookup on first
 * use. getBundle chooses it for French locales by the _fr suffix, and keys not found here fall
 * through to the parent bundle if one is linked.
 */
package com.novell.admin.ndssnapins.classes.organizationalrole;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Values are mixed. Most are Strings, but RIGHT_PANEL_WIDTH, RIGHT_PANEL_HEIGHT and
 * DESCRIPTION_HEIGHT are Integers (350, 20 and 50) and DIALOG_FONT is a bold 12-point Font, all
 * built once when the class is initialized. These must be read with getObject and cast, because
 * getString on them throws ClassCastException. Labels keep their & characters, trailing tab and
 * spaces, and embedded \n line breaks exactly as written, so whatever displays them decides how
 * those are rendered. INVALID_OCCUPANT_DN contains a {0} slot that the caller must fill with the
 * offending name before showing it. Every key must be a non-null String with a non-null value, and
 * a repeated key is overwritten by its later pair.
 */
public class OrgRoleResourceBundle_fr extends ListResourceBundle
{
//{{TOOL_BEGIN_LOADER
   private static final Object[][] contents =
   {
// * LOCALIZEME
	// Messages buttons names

		{"CANCEL", "Annuler"},
		{"CLOSE", "Fermer"},
		{"CREATE", "Cr\u00E9er"},
		{"ERROR", "Erreur"},
		{"DEFINE_ADDITIONAL_P", "D\u00E9finir des propri\u00E9t\u00E9s suppl\u00E9mentaires"},
		{"HELP", "Aide"},
		{"OK","OK"},
		{"EDIT", "\u00C9dit"},
		{"DELETE", "Supprimer"},
		{"ADD", "Ajouter"},

	// Messages Title
		{"INFORMATION", "Informations"},

	// Messages
		{"OP_SUCCESS", "L'op\u00E9ration a r\u00E9ussi."},
		{"DATA_NOT_SAVED", "Certaines donn\u00E9es n'ont peut-\u00EAtre pas \u00E9t\u00E9 enregistr\u00E9es correctement."},
		{"LOGIN_FAILED","\u00C9chec de login"},

	// Create snapin object's strings
		{"CRT_SNAPIN_LABEL", "Groupe"},
		{"CRT_SNAPIN_TOOLTIP", "Cr\u00E9er un groupe"},
		{"CRT_SNAPIN_NAME", "Cr\u00E9er un groupe"},
		{"CRT_SNAPIN_DESC", "Cr\u00E9e le groupe"},
		{"CRT_SNAPIN_MNEMONIC", "G"},
		{"CRT_SNAPIN_RIGHTS", "Impossible de cr\u00E9er l'objet. Vous devez disposer des droits n\u00E9cessaires pour le cr\u00E9er."},

	// Create dialog strings
		{"CREATE_GROUP_TITLE", "Nouveau groupe"},
		{"GROUP_NAME", "Nom du groupe :"},
		{"CREATE_ANOTHER_GROUP", "Cr\u00E9er un autre groupe"},

	// Messages
		{"INVALID_CON_FOR_GROUP",   "Un objet Groupe ne peut \u00EAtre cr\u00E9\u00E9 que dans un conteneur Organisation ou Unit\u00E9 organisationnelle."},
		{"CRT_GROUP_FAIL", "La cr\u00E9ation de l'objet Groupe a \u00E9chou\u00E9."},
		{"CRT_GROUP_DLG_FAIL",	"L'application ne peut pas ouvrir la bo\u00EEte de dialogue du nouveau groupe."},

    // Help
		{"CREATE_GROUP_HELP", "Cr\u00E9er l'aide sur le groupe"},

		{"CREATE_NSOBJ_VETOED", "La cr\u00E9ation de l'objet s'est heurt\u00E9e \u00E0 un veto."},
		{"CREATE_COMP_FAILED", "La cr\u00E9ation de la valeur du composant a \u00E9chou\u00E9."},
		{"OBJ_ALREADY_EXISTS", "Un objet de ce nom existe d\u00E9j\u00E0. Veuillez entrer un autre nom."},


// ------------------------------------------------
// *   Identification page
// ------------------------------------------------

	  {"DESCRIPTION", "&Description :"},

 	  {"OTHER_NAME", "Autre &nom :"},

      {"OCCUPANT", "Titu&laire :  \t    "},

	  {"LOCATION", "&Emplacement :"},

	  {"DEPARTMENT", "&Service :"},

	  {"ORGANIZATION", "Organisation :"},

	  {"TELEPHONE", "&T\u00E9l\u00E9phone :"},

	  {"FAX", "T\u00E9l\u00E9&copie :"},

	// Identification
	  {"ID_PAGE_TAB", "G\u00E9n\u00E9ral"},
	  {"ID_PAGE_MENU", "Identification"},
	  {"ID_PAGE_NAME", "Page d'identification du r\u00F4le organisationnel"},
	  {"ID_PAGE_DESCRIPTION", "Affiche la description et d'autres \u00E9l\u00E9ments d'identification d'un r\u00F4le organisationnel"},

// Messages specific for this class
	{"ADD_SELF", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVoulez-vous ajouter votre nom \u00E0 la liste ?"},
	{"SELF_EXISTS", "Vous ne disposez que du droit d'ajouter votre propre objet Utilisateur.\nVotre objet Utilisateur est d\u00E9j\u00E0 dans la liste."},
	{"INVALID_OCCUPANT_DN", "\"{0}\" n'est pas un \u00E9l\u00E9ment valide pour Titulaire de la fonction.\nL'objet n'existe pas ou n'est pas du type \"Titulaire de fonction\"."},
	{"DESCRIPTION_PROTOTYPE_STRING","Valeur de cha\u00EEne de prototype de description"},

// ------------------------------------------------
// *   Rights page
// ------------------------------------------------

	{"VOLUMES", "Volumes"},
	{"FIND", "Rcher"},
	{"SHOW", "Show"},
	{"HIDE", "Cacher"},

	{"FILES_AND_DIR", "Fichiers et r\u00E9pertoires"},

	{"TYPE", "Type"},
	{"VOLUME_NAME", "Nom de volume"},
	{"FILE_OR_DIR", "Nom de r\u00E9pertoire ou de fichier"},
	{"PATH", "Chemin"},

	{"RIGHTS", "Droits"},
	{"SUPERVISOR", "Superviseur"},
	{"FILE_SCAN", "Analyse de fichiers"},
	{"READ", "Lire"},
	{"ERASE", "Effacer"},
	{"ACCESS_CONTROL", "Contr\u00F4le d'acc\u00E8s"},
	{"WRITE", "\u00C9crire"},
	{"MODIFY", "Modifier"},

	{"EFFECTIVE_RIGHTS", "Droits effectifs"},

// ------------------------------------------------
// *   Rights page
// ------------------------------------------------

	  {"RIGHTS_PAGE_TAB", "Droits sur fichiers"},
	  {"RIGHTS_PAGE_MENU", "Droits sur fichiers"},
	  {"RIGHTS_PAGE_NAME", "Page des droits du groupe"},
	  {"RIGHTS_PAGE_DESCRIPTION", "Affiche les droits d'un groupe"},

	  {"RIGHT_PANEL_WIDTH",new Integer(350)},
	  {"RIGHT_PANEL_HEIGHT", new Integer(20)},
	  {"DESCRIPTION_HEIGHT", new Integer(50)},
   	  {"DIALOG_FONT",new Font("Dialogue", Font.BOLD, 12 )},

   };
//}}TOOL_END_LOADER

   public Object[][] getContents()
   {
      // Hands back the static table itself rather than a copy. The bundle copies its pairs into
      // its own map the first time it needs them, so later edits to this array are not seen by
      // lookups.
      return contents;
   }
}
