/*
 * Supplies the Spanish texts, three Integer size values and one Font for a country identification
 * page, as a ListResourceBundle that ResourceBundle lookup picks for Spanish locales by its _es
 * suffix.
 */
package com.novell.admin.ndssnapins.classes.country;

import java.awt.Font;
import java.util.ListResourceBundle;

public class CountryResourceBundle_es extends ListResourceBundle{
	/**
	 * The Integer and Font rows are not strings, so callers must read them with getObject and cast
	 * them, because getString on those keys throws ClassCastException.
	 */
	private static final Object[][] contents ={
		{"ID_PAGE_TAB", "General"},
		{"ID_PAGE_MENU", "Identificaci\u00f3n"},
		{"ID_PAGE_NAME", "P\u00e1gina de Identificaci\u00f3n de pa\u00eds"},
		{"ID_PAGE_DESCRIPTION", "Muestra la descripci\u00f3n y otra identificaci\u00f3n de un pa\u00eds"},
		{"DESCRIPTION", "&Descripci\u00f3n:"},
		{"DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripci\u00f3n"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
	};
	
	public Object[][] getContents()
	{
		return contents;
	}
}
