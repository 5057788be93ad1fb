/*
 * Supplies the German strings, three panel sizes and a dialog font for a locality identification
 * page, as key/value pairs that ResourceBundle lookups read when a German locale is asked for.
 */
package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
* Resource bundle. German version.
*/
public class LocalityResourceBundle_de extends ListResourceBundle
{
	/**
	* Override method to return the contents of buttons, labels, etc...
	*/
	public Object[][] getContents( )
	{
		// Hands back the single static array itself, not a copy; ListResourceBundle builds its key
		// lookup from it, so each key here must be distinct and no key or value may be null.
		return contents;
	}
	
	/**
	 * The last four values are an Integer for each size and a Font, not strings, so callers must
	 * read them with getObject and cast; getString on those keys throws ClassCastException.
	 */
	private static final Object[][] contents =
	{		
		{ "ID_PAGE_TAB", 		"Allgemein" },
		{ "ID_PAGE_MENU", 		"Identifikation" },
		{ "ID_PAGE_NAME", 		"Standortidentifikationsseite" },
		{ "ID_PAGE_DESCRIPTION","Zeigt die Beschreibung und andere Kenndaten eines Standorts an" },

		{ "LOCATION", 			"Stan&dort:" },
		{ "STATE", 				"Bundes&land/-staat:" },
		{ "STREETADDRESS", 		"St&raße:" },
		{ "DESCRIPTION", 		"&Beschreibung:" },

		{ "DATA_NOT_SAVED", 	"Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
		{ "DATA_NOT_READ", 		"Lesen der Objektinformationen des Hostservers nicht möglich." },
		{ "SERVER_OBJ_NOT_FOUND","Hostserverobjekt nicht gefunden." },
		{ "ERROR", 				"Fehler" },
		{ "DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert für Beschreibung"},	

		{ "RIGHT_PANEL_WIDTH", new Integer(350)},
        { "RIGHT_PANEL_HEIGHT", new Integer(20)},
        { "DESCRIPTION_HEIGHT", new Integer(50)},
        { "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
	};
}
