/*
 * French text and layout values for the object-creation snap-ins, looked up by key through the
 * standard ResourceBundle mechanism. The rows in the single static table pair a fixed key with a
 * value: a display string, a message pattern, a Dimension, an Integer or a Font. Keys must match
 * those of the other locale bundles of the same base name, or lookups fall back to a parent
 * bundle. getContents hands the table to ListResourceBundle, which builds its lookup map from it.
 */
package com.novell.admin.snapins.creator;

import java.awt.Dimension;
import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Selected by ResourceBundle for French locales because of the _fr suffix on the base name.
 */
public class CreatorResourceBundle_fr extends ListResourceBundle
{
	/**
	 * Strings containing {0} or {1} are MessageFormat patterns, so an apostrophe in them is
	 * written twice: formatting NO_EDITOR with "CN" yields "l'attribut obligatoire "CN" n'a pas
	 * pu". Strings without placeholders keep single apostrophes and must not be formatted.
	 * Non-string rows must be read with getObject and cast, since getString on them throws
	 * ClassCastException. The Dimension and Font objects are built once, when the class loads.
	 */
	static private final Object[][] contents = 
	{
		// LOCALIZE THIS

		{"AUX", "Classe aux..."},
		{"ADDITIONAL_PROPERITES", "&D\u00e9finir des propri\u00e9t\u00e9s suppl\u00e9mentaires"},
        {"ANOTHER_OBJECT_FORMAT", "&Cr\u00e9er un/une autre {0}"},
        {"RUN_AFTER_PROCESS", "Ex\u00e9cuter le processus post-cr\u00e9ation"},
        {"LOADING", "Chargement des classes..."},
        {"CLASS", "&Classe :"},
        {"OK", "OK"},
        {"CANCEL", "Annuler"},
        {"HELP", "&Aide"},
        {"CANT_CREATE", "Cr\u00e9ation impossible"},
        {"CANT_CREATE_MSG", "Aucun objet ne peut \u00eatre cr\u00e9\u00e9 \u00e0 cet emplacement."},
        {"NEW_OBJECT_CAPTION", "Nouvel objet"},
        {"CREATE_DLG_CAPTION_FORMAT", "Nouveau {0}"},
        {"NEW_OBJECT", "&Objet..."},
        {"INVALID_NAME", "Nom incorrect"},
        {"INVALID_NAME_MSG", "\"\\\" n'est pas un nom valide."},
		{"NO_EDITOR", "Impossible de poursuivre la cr\u00e9ation de l''objet parce que l''\u00e9diteur de l''attribut obligatoire \"{0}\" n''a pas pu \u00eatre charg\u00e9."},
		{"MENU_SNAPIN_NAME", "Snap-in du menu Cr\u00e9ation d'objets"},
		{"MENU_SNAPIN_DESC", "Menu de cr\u00e9ation d'objets"},
		{"POPUP_SNAPIN_NAME", "Snap-in du menu popup Cr\u00e9ation d'objets"},
		{"POPUP_SNAPIN_DESC", "Menu popup de cr\u00e9ation d'objets."},
		{"DYNAMIC_SNAPIN_NAME", "Snap-in dynamique Cr\u00e9ateur d'objets"},
		{"NO_SNAPINS", "Aucun snap-in de cr\u00e9ation"},
		{"NO_SNAPINS_MSG", "Aucun snapin n'est disponible pour cr\u00e9er ce type d'objet. Si vous ex\u00e9cutez l'outil de cr\u00e9ation d'objet g\u00e9n\u00e9rique, vous risquez de ne pas pouvoir utiliser l'objet. Poursuivre la cr\u00e9ation?"},
		{"SNAPIN_ERROR", "Erreur de snap-in de cr\u00e9ation"},
		{"POST_CREATION_ERROR_MSG", "L''objet a \u00e9t\u00e9 cr\u00e9\u00e9. Cependant, il n''est peut-\u00eatre pas configur\u00e9 correctement car le processus de post-cr\u00e9ation du snap-in \"{0}\" a \u00e9chou\u00e9."},
		{"INIT_ERROR_MSG", "Le snap-in \"{0}\" ne sera pas utilis\u00e9 car son initialisation a \u00e9chou\u00e9."},
		{"DYNAMIC_SNAPIN_DESC", "Cr\u00e9e n'importe quel objet dans AdminNamespace. "},
		{"OBJECT_TB_SNAPIN_NAME", "Snap-in Barre d'outils de cr\u00e9ation d'objets"},
		{"OBJECT_CREATE_SNAPIN_DESC", "Cr\u00e9er un objet dans tout AdminNamespace"},
		{"SNAPIN_DESC", "Ce snap-in vous permet de cr\u00e9er tout type d'objet \u00e0 condition que vous disposiez des droits requis."},
		{"CREATE_OBJECT", "Cr\u00e9er l'objet dans :"},
		{"CREATION_FAILURE", "\u00c9chec de la cr\u00e9ation"},
		{"CREATION_FAILURE_VETO", "La cr\u00e9ation a \u00e9chou\u00e9 parce qu'un autre snap-in l'a interdite."},
		{"CREATION_FAILURE_UNKNOWN", "La cr\u00e9ation a \u00e9chou\u00e9 pour des raisons inconnues."},
		{"SELECT_SNAPIN", "S\u00e9lectionnez une des m\u00e9thodes suivantes :"},
		{"DEFAULT", "Dialogue standard de cr\u00e9ation Novell"},
		{"SELECT_SNAPIN_TITLE", "S\u00e9lectionner une m\u00e9thode de cr\u00e9ation"},
		{"OBJECT_TYPE", "Type "},
		{"DESC", "Description"},
		{"NEW_OBJECT_TIP", "Nouvel objet"},
		{"OBJECT_TITLE", "Nouvel objet"},
		{"NAMING_ATTR_LABEL", "N&omm\u00e9 par : "},
		{"NAME_CAPTION", "&Nom :"},
		{"NEW", "&Nouveau"},
		{"ATTRIBUTE_CREATION_FAILURE", "L''attribut {0} n''a pas pu \u00eatre cr\u00e9\u00e9 avec la valeur \"{1}\".\n\nV\u00e9rifiez la valeur et r\u00e9essayez."},
		{"NO_CREATE_RIGHTS", "Impossible de cr\u00e9er un objet. Vous devez d\u00e9tenir des droits de cr\u00e9ation \u00e0 cet emplacement."},
		{"WIDEST_CHAR", "W"},
		{"AUX_ADD_FAILED_MSG_LABEL", "\u00c9chec de l'ajout de l'objet"},
		{"AUX_ADD_FAILED_MSG", "La classe auxiliaire {0} existe d\u00e9j\u00e0 pour l''objet {1}"},
		{"COUNTRY_ALIAS_FAIL_MSG", "L'alias d'un pays ne peut contenir que deux caract\u00e8res."},
		{"DEFAULT_SNAPIN_NAME", "Nom de snap-in par d\u00e9faut"},
		{"DEFAULT_SNAPIN_DESCRIPTION", "Description de snap-in par d\u00e9faut"},
		{"OBJECT_CHOICE_DLG_SIZE", new Dimension(400, 267)},
		{"OBJECT_CHOICE_DLG_BIG_SIZE", new Dimension(400, 297)},
		{"OBJECT_CHOICE_DLG_SMALL_SIZE", new Dimension(400, 167)},
		{"CREATION_DLG_SIZE", new Dimension(200, 267)},
		{"DLG_BUF_HEIGHT", new Integer(50)},	// buffer to the height of dialogs
		{"DLG_MIN_WIDTH", new Integer(350)},	// minimum width of a dialog
		{"DLG_MIN_HEIGHT", new Integer(150)},	// minimum height of a dialog
		{"DLG_MAX_CONTENT_WIDTH", new Integer(650)},
		{"DLG_MAX_CONTENT_HEIGHT", new Integer(500)},
		{"SELECT_DLG_SIZE", new Dimension(400, 200)},
		{"OBJECT_CHOICE_LINE_SIZE", new Integer(40)},
		{"LIST_PICKER_FONT", new Font("Dialogue", Font.PLAIN, 12)},
		{"LOADING_FONT", new Font("Sans Serif", Font.BOLD, 18)},
	};

    /**
     * ListResourceBundle calls this when it first needs to resolve a key; every row must have a
     * non-null key and value or loading throws NullPointerException.
     */
    public Object[][] getContents()
	{
      // The static array itself is returned, not a copy, so all callers share the same row
      // objects.
      return contents;
    }
}
