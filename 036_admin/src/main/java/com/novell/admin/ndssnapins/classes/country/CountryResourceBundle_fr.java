/*
 * Supplies the French texts, panel sizes and dialog font for a country object's identification
 * page as a key-to-value table.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CountryResourceBundle_fr extends ListResourceBundle
{
	public CountryResourceBundle_fr()
	{
	}

	/**
	 * Values mix String, Integer and Font, so the size and font keys must be read with getObject,
	 * since getString on them throws ClassCastException.
	 */
	private static final Object[][] contents = 
	{
		{"ID_PAGE_TAB",  "G\u00e9n\u00e9ral"},
		{"ID_PAGE_MENU", "Identification"},
		{"ID_PAGE_NAME", "Page d'identification du pays"},
		{"ID_PAGE_DESCRIPTION", "Affiche la description et des \u00e9l\u00e9ments d'identification d'un pays "},
		{"DESCRIPTION", 			"&Description :"},
		{"DATA_NOT_SAVED",				"Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Valeur de cha\u00eene de prototype de description"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Dialogue", Font.BOLD, 12)}
	};
        public Object[][] getContents(){
		return contents;
	}
}
