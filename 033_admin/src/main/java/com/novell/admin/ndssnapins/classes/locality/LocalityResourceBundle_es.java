/*
 * Gives Spanish texts, error messages, three Integer size values and a bold font for a locality
 * identification page. ResourceBundle lookup chooses it for Spanish locales and falls back to the
 * base bundle for keys it lacks.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

public class LocalityResourceBundle_es extends ListResourceBundle{
	/**
	 * Every row pairs a String key with its value. A null key or value here would make
	 * ListResourceBundle throw NullPointerException when it loads the array.
	 */
	private static final Object[][] contents = {
		{"ID_PAGE_TAB", "General"},
		{"ID_PAGE_MENU", "Identificaci\u00f3n"},
		{"ID_PAGE_NAME", "P\u00e1gina de Identificaci\u00f3n de localidad"},
		{"ID_PAGE_DESCRIPTION", "Muestra la descripci\u00f3n y otra identificaci\u00f3n de una localidad"},
		{"LOCATION", "U&bicaci\u00f3n:"},
		{"STATE", "&Estado o provincia:"},
		{"STREETADDRESS", "Dire&cci\u00f3n:"},
		{"DESCRIPTION", "&Descripci\u00f3n:"},
		{"DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
		{"DATA_NOT_READ", "No es posible leer la informaci\u00f3n de objeto de servidor host."},
		{"SERVER_OBJ_NOT_FOUND", "No es posible encontrar el objeto servidor host."},
		{"ERROR", "Error"},
		{"DESCRIPTION_PROTOTYPE_STRING", "Valor de la cadena del prototipo de descripci\u00f3n"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
	};
	
	/**
	 * The array returned here is read once, on the first key lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
