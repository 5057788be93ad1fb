/*
 * Holds the Spanish labels, error messages, size values and dialog font for a directory-map
 * creation snap-in and its identification page. ResourceBundle lookup uses it for Spanish locales
 * and falls back to the parent bundle for any key that is missing here.
 */
package com.novell.admin.ndssnapins.classes.directorymap;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DirectoryMapResourceBundle_es extends ListResourceBundle{
	/**
	 * Keys match exactly and are case-sensitive. If a key appeared twice, the later row would
	 * replace the earlier one when the bundle builds its lookup map. The embedded \n in
	 * INVALID_VOLUME splits that message into two lines.
	 */
	private static final Object[][] contents ={
		{"ID_PAGE_TAB", "General"},
		{"ID_PAGE_MENU", "Identificaci\u00f3n"},
		{"ID_PAGE_NAME", "P\u00e1gina de Identificaci\u00f3n de Asignaci\u00f3n de directorio"},
		{"ID_PAGE_DESCRIPTION", "Muestra la descripci\u00f3n y otra identificaci\u00f3n de una asignaci\u00f3n de directorio"},
		{"SNAPIN_NAME", "Crear objeto Asignaci\u00f3n de directorio"},
		{"SNAPIN_DESC", "Crea la Asignaci\u00f3n de directorio"},
		{"OTHER_NAME","Otros &nombres:"},
		{"PATH_TITLE", "V\u00eda"},
		{"VOLUME", "Vo&lumen:"},
		{"PATH", "&V\u00eda:"},
		{"LOCATION", "U&bicaci\u00f3n:"},
		{"DEPARTMENT", "De&partamento:"},
		{"ORGANIZATION", "&Organizaci\u00f3n:"},
		{"DESCRIPTION", "&Descripci\u00f3n:"},
		{"DATA_NOT_SAVED", "Quiz\u00e1s no se guardaron algunos datos correctamente."},
		{"DATA_NOT_READ", "No es posible leer la informaci\u00f3n de objeto de servidor host."},
		{"SERVER_OBJ_NOT_FOUND", "No es posible encontrar el objeto servidor host."},
		{"ERROR", "Error"},
		{"INVALID_VOLUME", "El volumen introducido no es v\u00e1lido.\nReintroduzca o seleccione un objeto Volumen v\u00e1lido."},
		{"INVALID_VOLUME_EMPTY", "Se debe completar el campo Volumen."},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Di\u00e1logo", Font.BOLD, 12)}
	};
	
	/**
	 * Returns the same static array on every call rather than a copy. ListResourceBundle reads it
	 * once, on the first lookup, to fill its internal map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
