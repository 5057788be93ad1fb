/*
 * Supplies French labels, error messages, panel sizes and a dialog font for a directory-map
 * object's identification page and its create snap-in, as a key-to-value table.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DirectoryMapResourceBundle_fr extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates this class through its public no-argument constructor when
	 * the locale resolves to French, so the constructor must stay public.
	 */
	public DirectoryMapResourceBundle_fr()
	{
	}

	/**
	 * A key absent from this table is searched in the parent bundle chain, and getObject throws
	 * MissingResourceException only if none of them has it.
	 */
	private static final Object[][] contents = 
	{
		{"ID_PAGE_TAB",  "G\u00e9n\u00e9ral"},
		{"ID_PAGE_MENU", "Identification"},
		{"ID_PAGE_NAME", "Page d'identification DirectoryMap"},
		{"ID_PAGE_DESCRIPTION", "Affiche la description et des \u00e9l\u00e9ments d'identification d'une assignation de r\u00e9pertoire"},
		{"SNAPIN_NAME",		"Cr\u00e9er une assignation de r\u00e9pertoire"},
        {"SNAPIN_DESC",		"Cr\u00e9e l'assignation de r\u00e9pertoire"},
		{"OTHER_NAME",			"Autre &nom :"},
		{"PATH_TITLE",			"Chemin"},
		{"VOLUME",				"&Volume :"},
		{"PATH",				"C&hemin d'acc\u00e8s :"},
		{"LOCATION", 			"&Emplacement :"},
		{"DEPARTMENT",			"&Service :"},
		{"ORGANIZATION",		"&Organisation :"},
		{"DESCRIPTION", 		"&Description :"},
		{"DATA_NOT_SAVED",				"Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
		{"DATA_NOT_READ",				"Impossible de lire les informations de l'objet Serveur h\u00f4te."},
		{"SERVER_OBJ_NOT_FOUND",				"L'objet Serveur h\u00f4te est introuvable."},
		{"ERROR",				"Erreur"},
		{"INVALID_VOLUME",				"Le volume indiqu\u00e9 n'est pas valide.\nEntrez ou s\u00e9lectionnez un objet Volume valide."},
		{"INVALID_VOLUME_EMPTY",				"Le champ Volume doit \u00eatre compl\u00e9t\u00e9."},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};
        /**
         * ListResourceBundle calls this once, on first lookup, and copies the pairs into its own
         * cached map.
         */
        public Object[][] getContents(){
		return contents;
	}
}
