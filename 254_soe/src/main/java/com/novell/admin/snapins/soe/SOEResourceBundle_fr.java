/*
 * Supplies the French-locale values for the SOE snap-in's resource bundle.
 * ResourceBundle.getBundle picks this class for a French locale through the "_fr" suffix on its
 * class name. The table mixes layout constants (Integer gaps and widths, Dimension dialog sizes,
 * Color and Font objects) with translated captions, button labels, titles and messages.
 * ListResourceBundle reads the table through getContents and builds its key lookup from it. Keys
 * missing here are resolved through the parent bundle chain, if any.
 */
package com.novell.admin.snapins.soe;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * SOE I18N resource bundle for the French locale
 */
public final class SOEResourceBundle_fr extends ListResourceBundle
{

	/**
	 * ListResourceBundle calls this when it first needs a key and copies the pairs into its own
	 * lookup map. Changes made to the array after that first load are not seen by later getObject
	 * calls. A null key or value in the table makes that load throw NullPointerException, and a
	 * key that appears twice keeps the value of its last entry.
	 */
	@Override
	public Object[][] getContents()
	{
		// Returns the field itself rather than a copy, so every call hands out the same array.
		return contents;
	}

	private final Object[][] contents = {
		// generic constants
		{"SOE_VGAP", new Integer(5)},
		{"READ_ONLY_COLOR", new Color(125, 125, 125)},
		{"SELECTION_COLOR", new Color(63, 133, 191)},
		{"NORMAL_TEXT_COLOR", Color.black},

		{"MIN_EDITOR_WIDTH_STRING", new String("WWWWWW")},
		{"TREE_FONT", new Font("Dialogue", Font.PLAIN, 12)},
		{"LIST_PICKER_FONT", new Font("Dialogue", Font.PLAIN, 12)},
		{"MIN_EDITOR_WIDTH", new Integer(120)},

		{"PREF_PAGE_WIDTH", new Integer(500)},
		{"PREF_PAGE_HEIGHT", new Integer(400)},
		{"PROPERTY_DLG_SIZE", new Dimension(330, 200)},
		{"ADD_ATTR_DLG_SIZE", new Dimension(400, 267)},

		{"SOE_FRAME_SIZE", new Dimension(600, 550)},
		{"BORDER_GAP", new Integer(5)},
		{"DLG_TEXTFIELD_BUTTON_GAP", new Integer(10)},
		{"FIND_TEXTFIELD_CHARLENGTH", new Integer(25)},
		{"FIND_DLG_SIZE", new Dimension(420, 185)},
		{"LIST_PICKER_SIZE", new Dimension(300, 300)},

		{"NOT_FOUND_TITLE", "Introuvable"},
		{"SEARCH_FROM_TOP_QRY", "Texte introuvable.\n\nVoulez-vous reprendre " +
			"la recherche à partir du début ?"},

		// Messages

		{"INCLUDE_STREAMS", "&Rechercher dans les flux d'octets"},
		{"CHOOSE_ATTR_CAPTION", "Choisissez un attribut pour y ajouter des valeurs : "},
		{"CHOOSE_SYNTAX_CAPTION", "Choisissez une syntaxe pour la nouvelle valeur :"},
		{"DN_CAPTION", "DN : "},
		{"UPDATE_FAILED", "Échec de la mise à jour"},
		{"TYPE_CAPTION", "Type : "},
		{"Next", "&Suivant"},
		{"Prev", "&Préc"},
		{"BAD_VALUE", "Valeur non valide"},
		{"BAD_VALUE_MSG", "La valeur entrée pour l'élément actuel n'est conforme ni à la syntaxe ni aux limites.\n\nVoulez-vous annuler l'ajout de cette valeur ?"},
		{"MATCH_CASE", "&Respecter la casse"},
		{"SOE_PRO", "Object Editor Professional"},
		{"MATCH_WHOLE", "&Mots entiers seulement"},
		{"STATUS_CAPTION", "État : "},
		{"LOWER_BOUND_CAPTION", "Limite inférieure : "},
		{"OBJECT_CAPTION", "Objet : "},
		{"FIND_LABEL", "&Texte à rechercher :"},
		{"SYNTAX_CAPTION", "Syntaxe : "},
		{"DETAILS_LABEL", "Détails"},
		{"VALUE_CAPTION", "Valeur : "},
		{"CONSTRAINTS_CAPTION", "Contraintes : "},
		{"UPPER_BOUND_CAPTION", "Limite supérieure : "},
		{"ADD_RIGHTS", "Ajouter "},
		{"CONTAINMENT_CAPTION", "Endiguement : "},
		{"UNVALUED_ATTRIBUTES", "A&ttributs :"},
		{"ADD_ATTR_FAILED", "Échec de l'ajout d'attribut"},
		{"TITLE_LABEL", "Att&ributs restants non traités par les pages personnalisées :"},
		{"NO_EDITOR", "L'attribut n'a pas été ajouté car aucun éditeur pouvant le prendre en charge n'a été trouvé. "},
		{"AUX_DLG_TITLE", "Ajouter des classes auxiliaires"},
		{"DELETE_AUX_DLG_TITLE", "Supprimer des classes auxiliaires"},
		{"AUX_DLG_CAPTION", "Sélectionnez les classes auxiliaires à ajouter :"},
		{"DELETE_AUX_DLG_CAPTION", "Sélectionnez les classes auxiliaires à supprimer :"},
		{"CANT_READ_SCHEMA", "Impossible de lire le schéma."},
		{"ADD_ATTR_TITLE", "Ajouter un attribut"},
		{"ADD_VALUE", "Ajouter valeur..."},
		{"CLASS_CAPTION", "Classe : "},
		{"CANCEL", "Annuler"},
		{"CHANGE_SELECTION", "Changement de la sélection"},
		{"CHOOSE_SYNTAX", "Choisir une syntaxe"},
		{"DELETE_ATTR", "Supprimer un attribut"},
		{"ADD_STR", "A&jouter"},
		{"ADD", "Ajo&uter..."},
		{"DELETE", "&Supprimer"},
		{"MODIFY", "&Modifier"},
		{"VIEW", "A&fficher..."},
		{"ADD_AUX", "Ajouter a&ux..."},
		{"DELETE_AUX", "Supprimer au&x..."},
		{"FIND", "&Rechercher.."},
		{"RESET", "Réinitia&liser"},
		{"RESET_ALL", "Tout réinitialis&er"},
		{"FIND_TITLE", "Rcher"},
		{"DELETE_RIGHTS", "Supprimer "},
		{"WRITE_RIGHTS", "Écrire "},
		{"PROPERTIES", "Propriétés..."},
		{"APPLY", "Appliquer"},
		{"ADD_ATTR_DLG_TITLE", "Sélectionnez un attribut à ajouter :"},
		{"ATTR_LABEL", "Attribut"},
		{"SINGLE_VALUED", "Seul"},
		{"MULTI_VALUED", "Multi"},
		{"OBJECT", "Édition de \"{0}\""},
		{"OBJECT_TAB", "Objet"},
		{"DETAILS_TAB", "Propriétés"},
		{"CONTRAINTS_TAB", "Contraintes d'élément"},
		{"DELETE_VALUE", "Supprimer la valeur"},

		{"CONFIG_NAME","Éditeur d'objets simples"},

		{"SNAPIN_DESCRIPTION","Éditeur d'objets simples"},
		{"DELETE_VL", "Supprimer la liste de valeurs"},
		{"DETAILS", "Détails..."},
		{"MODIFIED", "Modifié"},
		{"UN_MODIFIED", "Non modifié"},
		{"EDIT_TAB", "Autre"},

		{"EDIT_MENU", "Édit"},
		{"ERROR", "Erreur"},
		{"UPDATE_FAILED_MSG","La valeur entrée n'est pas valide. La mise à jour a échoué."},
		{"INVALID_VALUE_MSG","La valeur entrée est en double ou n'est pas valide.\n\nVoulez-vous annuler l'édition ?"},
		{"INVALID_VALUE", "Valeur non valide"},
		{"DUPLICATE_VALUE", "Valeur en double"},
		{"DUPLICATE_VALUE_MSG","La valeur entrée existe déjà.\n\nVoulez-vous annuler l'édition ?"},
		{"LIST", "Liste"},
		{"ADDABLE_REMOVABLE", "Variable, amovible"},
		{"ADDABLE", "Variable, non amovible"},
		{"FIX_REMOVABLE", "Fixe, amovible"},
		{"FIXED", "Fixe, non amovible"},
		{"VALUE", "Valeur"},
		{"NON_REMOVABLE","Non-amovible"},
		{"REMOVABLE", "Amovible"},
		{"HELP", "&Aide"},
		{"OK", "OK"},
		{"CLOSE", "Fermer"},
		{"COLLECTION", "Collection : "},
		{"UPDATE", "M à jour"},
		{"ROOT_TITLE", "Attributs :"},

		{"PROPERTIES_TITLE", "Propriétés"},
		{"NAMING_CAPTION", "Assignation de nom"},
		{"RIGHTS_TITLE","Droits"},
		{"RIGHTS_CAPTION", "Droits : "},
		{"ABER_CAPTION", "Aberrant"},
		{"UPDATING", "Mise à jour de la page Autre"},
		{"UPDATING_MSG","Les données de la page \"Autre\" sont réinitialisées car un attribut traité par cette page a été modifié ailleurs."},
		{"MAND_CAPTION","Obligatoire"},
		{"MOVING_FOCUS_MSG", "Déplacement de focus"},
		{"READ_ONLY_MSG", "Lecture seule"},
		{"MANDATORY_MSG", "Obligatoire"},
		{"READONLY_CAPTION", "Lecture seule"},
		{"MULTIVALUED_CAPTION", "A valeurs multiples"},
		{"ADDABLE_CAPTION", "Ajout possible"},
		{"REMOVEABLE_CAPTION", "Amovible"},
		{"SHOW_READONLY", "Affic&her en lecture seule"},
		{"SHOW_DETAILS", "Affic&her les détails"},
		{"SHOW_MANDATORY","Afficher les attributs obligatoires"},

		{"CONSTRAINTS_DELIMETER", ", "},

		{"ALREADY_EDITING", "Édition déjà en cours"},
		{"ALREADY_EDITING_SOE", "Vous éditez déjà cet objet avec \"Object Editor Professional\"."},
		{"ALREADY_EDITING_BOOK", "Vous éditez déjà cet objet avec le livre de propriétés."},
		{"SAVE_CHANGES_MSG", "Enregistrer les modifications d'édition actuelles"},

		{"SNAPIN_DESC", "Éditeur pour tous les attributs et valeurs dans n'importe quel espace AdminNamespace."},
		{"SNAPIN_NAME","Snap-in SOE"},

		{"QUERY_DELETE_ATTR", "Voulez-vous vraiment supprimer cet attribut ?"},
		{"QUERY_DELETE_VALUE", "Voulez-vous vraiment supprimer cette valeur ?"},
		{"QUERY_DELETE_VL", "Voulez-vous vraiment supprimer cette liste de valeurs ?"},

		{"WANT_TO_SAVE", "Voulez-vous conserver les modifications apportées à l'élément actuel ?"},
		{"MESSAGE_BOX_EXCEPTION", "Exception"},
		{"COMPONENT_CREATION_EXCEPTION", "Données non valides dans l'éditeur"},

		{"ATTR_ADD_ERR","Impossible d'ajouter l'attribut."},
		{"CANT_SAVE", "La valeur actuelle n'est pas valide.\n\nEntrez une valeur valide ou annulez l'opération et quittez l'éditeur."},
		{"ATTR_CREATE_ERR","Impossible de créer l'attribut."},
		{"ATTR_DELETE_ERR","Impossible de supprimer l'attribut."},
		{"ATTR_MODIFY_ERR","Impossible de modifier l'attribut."},
		{"ATTR_READ_ERR","Impossible de lire les attributs de cet objet."},
		{"EDITOR_CREATION_ERR","Impossible de créer un éditeur pour cet élément."},
		{"OBJECT_EDIT_ERR", "Impossible d'éditer l'objet."},
		{"OBJECT_UPDATE_ERR", "Impossible de mettre à jour l'objet sur le réseau à cause du veto par un autre processus."},
		{"PAGE_CREATION_ERR","Impossible de créer la page"}
	};
}
