/*
 * Provides German text for an NCP server administration snap-in: buttons, the delete confirmation,
 * the creation dialog, several property tabs, the file rights panel and the menu items that open a
 * portal or iMonitor. It also carries three layout sizes and a dialog font.
 * ResourceBundle.getBundle picks this class for a German locale and reads the table from
 * getContents. A key missing here is looked up in the parent bundle instead. Many keys and texts
 * match the locality bundle, but each bundle keeps its own table, so a shared key does not clash.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Holds no state of its own beyond the static table, so every instance answers lookups from the
 * same entries, each a two-element row of key and value.
 */
public class NCPServerResourceBundle_de extends ListResourceBundle
{
	/**
	* Override method to return the contents of buttons, labels, etc...
	*/
	public Object[][] getContents( )
	{
		// Returns the one shared static array rather than a copy, so a caller that writes into it
		// changes what every later call returns; ListResourceBundle reads the rows to fill its
		// lookup, where a null key or value makes loading fail.
		return contents;
	}

	/**
	 * Keys must stay unique across all the grouped sections, because the lookup is a single map
	 * keyed by these strings. Embedded \n sequences split a message into lines wherever the text
	 * is shown, and INVALID_FULLNAME_DN holds a {0} slot that is filled only if the caller formats
	 * the text with an argument. The last four rows hold an Integer for each size and a Font
	 * rather than strings, so those keys need getObject and a cast; getString on them throws
	 * ClassCastException.
	 */
	private static final Object[][] contents =
	{
		// Buttons
		{ "CANCEL", 					"Abbrechen" },
		{ "CLOSE", 						"Schließen" },
		{ "CREATE",						"Erstellen" },
		{ "ERROR", 						"Fehler" },
		
		{ "DEFINE_ADDITIONAL_P",		"Zusätzliche Eigenschaften definieren" },
		{ "HELP", 						"&Hilfe" },
		{ "OK", 						"OK" },
		{ "EDIT",						"Bearbeiten" },
		{ "DELETE",						"&Löschen" },
		{ "ADD", 						"H&inzufügen..." },
	
		// Delete server dialog options
		{ "DELETE_SERVER_TITLE", 		"Löschen bestätigen" },
		{ "DELETE_SERVER_RUSURE",		"Ausgewählte(s) Objekt(e) löschen?" },
		{ "INFORMATION",				"Informationen" },
		{ "OP_SUCCESS", 				"Operation abgeschlossen" },
		{ "DATA_NOT_SAVED", 			"Einige Daten wurden evtl. nicht ordnungsgemäß gespeichert." },
		{ "LOGIN_FAILED",	 			"Fehler bei der Anmeldung" },
	
		// Creation category information
		{ "SNAPIN_NAME", 				"NCP-Server erstellen" },
		{ "SNAPIN_DESC", 				"Erstellt einen NCP-Server" },
		{ "INVALID_OBJECT", 			"Keinen Server gefunden.\n\nStellen Sie sicher, dass Sie den richtigen Namen eingegeben haben und die Netzwerkverbindungen richtig sind." },
		{ "CRT_SNAPIN_LABEL", 			"NCP-Server" },
		{ "CRT_SNAPIN_TOOLTIP", 		"NCP-Server erstellen" },
		{ "CRT_SNAPIN_NAME", 			"NCP-Server erstellen" },
		{ "CRT_SNAPIN_DESC", 			"Erstellt die Gruppe" },
		{ "CRT_SNAPIN_MNEMONIC", 		"G" },
		{ "CRT_SNAPIN_RIGHTS", 			"Erstellen des Objekts nicht möglich. Zum Erstellen des Objekts müssen Sie über Hinzufügerechte verfügen." },
		
		// Creation dialog information
		{ "CREATE_GROUP_TITLE", 		"Neuer NCP-Server" },
		{ "GROUP_NAME",	 				"NCP-Servername:" },
		{ "CREATE_ANOTHER_GROUP", 		"Weiteren NCP-Server erstellen" },
		{ "INVALID_CON_FOR_GROUP",		"Ein NCP-Serverobjekt kann nur im Container einer Organisation/organisatorischen Einheit erstellt werden." },
		{ "CRT_GROUP_FAIL",				"Fehler beim Erstellen des Gruppenobjekts." },
		{ "CRT_GROUP_DLG_FAIL", 		"Starten des Dialogfelds 'Neuer NCP-Server' durch Anwendung nicht möglich." },
		{ "CREATE_GROUP_HELP", 			"Hilfe zum Erstellen eines NCP-Servers" },
		{ "CREATE_NSOBJ_VETOED", 		"Erstellen des Objekts verweigert." },
		{ "CREATE_COMP_FAILED", 		"Fehler beim Erstellen des Komponentenwerts." },
		{ "OBJ_ALREADY_EXISTS", 		"Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben." },
        { "DESCRIPTION", 	            "&Beschreibung:" },
        { "OTHER_NAME", 	            "Sonsti&ger Name:" },        
        { "LOCATION", 	                "Stan&dort:" },
        { "DEPARTMENT", 	            "&Abteilung:" },
        { "ORGANIZATION", 	            "&Organisation:" },
        { "NETWORK_ADDRESS", 	        "&Netzwerkadresse:" },
        { "STATUS", 	                "Status:" },
        { "VERSION", 	                "Version:" },
        { "UP", 	                    "Hochgef." },
        { "DOWN", 	                    "Herunter." },
        { "UNKNOWN", 	                "Unbekannt" },
        
		// General Tab
		{ "ID_PAGE_TAB", 				"Allgemein" },
		{ "ID_PAGE_MENU", 				"Identifikation" },
		{ "ID_PAGE_NAME", 				"NCP-Server-Identifikationsseite" },
		{ "ID_PAGE_DESCRIPTION", 		"Zeigt die Beschreibung und andere Kenndaten einer Gruppe an." },

		// Members Tab
		{ "ADD_SELF",		 			"Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts. Sich selbst hinzufügen?" },
		{ "SELF_EXISTS",				"Sie verfügen nur über Rechte zum Hinzufügen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste." },
		{ "INVALID_FULLNAME_DN",		"\"{0}\" ist kein gültiger Eintrag für 'Vollständiger Name'.\nObjekt nicht vorhanden oder Objekttyp nicht \"Benutzer\"." },

		// Common
		{ "DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert für Beschreibung"},

		// Users Tab
		{ "USERS_PAGE_TAB", 			"Benutzer" },
		{ "USERS_PAGE_MENU",			"Benutzerliste" },
		{ "USERS_PAGE_NAME", 			"NCP-Serverbenutzerseite" },
		{ "USERS_PAGE_DESCRIPTION", 	"Zeigt die Benutzerliste eines NCP-Servers an" },
		{ "USERS",						"&Benutzer:" },

		// Operators Tab
		{ "OPERATOR_PAGE_TAB", 			"Operatoren" },
		{ "OPERATOR_PAGE_MENU",			"Operatorliste" },
		{ "OPERATOR_PAGE_NAME", 		"NCP-Serveroperatorseite" },
		{ "OPERATOR_PAGE_DESCRIPTION", 	"Zeigt die Liste der Operatoren für einen NCP-Server an" },
		{ "OPERATORS",					"&Operatoren:" },

		// Resources Tab
		{ "RESOURCE_PAGE_TAB", 			"Ressourcen" },
		{ "RESOURCE_PAGE_MENU",			"Ressourcenliste" },
		{ "RESOURCE_PAGE_NAME", 		"NCP-Serverressourcenseite" },
		{ "RESOURCE_PAGE_DESCRIPTION",	"Zeigt die Liste der einem NCP-Server zugeordneten Ressourcen an" },
		{ "RESOURCES",					"&Ressourcen:" },

		// Support Services Tab
		{ "SUPPORTED_SERVICES_PAGE_TAB", "Unterstützte Services" },
		{ "SUPPORTED_SERVICES_PAGE_MENU","Liste der unterstützten Services" },
		{ "SUPPORTED_SERVICES_PAGE_NAME","Seite zu den unterstützten Services des NCP-Servers" },
		{ "SUPPORTED_SERVICES_PAGE_DESCRIPTION",	"Zeigt die Liste der unterstützten Services an, die einem NCP-Server zugeordnet sind" },
		{ "SUPPORTED_SERVICES",			"Un&terstützte Services:" },
		{ "ADD_FAILED",					"Unerwarteter Fehler.\nEinige Einträge wurden evtl. nicht hinzugefügt." },
		{ "SUPPORTED_SERVICES_TITLE",	"Unterstützte Services erstellen" },
		{ "newServiceName", 			"Servicename:" },

		// Error Log Tab
		{ "ERROR_LOG_PAGE_TAB", 		"Allgemein" },
		{ "ERROR_LOG_PAGE_MENU",		"Fehlerprotokoll" },
		{ "ERROR_LOG_PAGE_NAME", 		"Seite zum Fehlerprotokoll des NCP-Servers" },
		{ "ERROR_LOG_PAGE_DESCRIPTION", "Zeigt die Fehlerprotokolldatei eines NCP-Servers an" },
		{ "ERROR_LOG",					"F&ehlerprotokoll:" },
		{ "ERROR_LOG_NOT_EXIST",		"<Fehlerprotokolldatei nicht vorhanden>" },
		{ "ERROR_LOG_EMPTY",			"<Fehlerprotokolldatei ist leer>" },
		{ "RESET",						"Fehlerprotokoll l&öschen" },
		{ "ERROR_CAPTION",				"Fehlerprotokoll" },
		{ "READ_EXCEPTION",				"Unerwarteter Fehler.\nDatei nicht gefunden oder Lesen der Datei nicht möglich." },
		{ "CANT_SHOW_ALL",				"Anzeigen des gesamten Fehlerprotokollinhalts nicht möglich.\nDie letzten Änderungen am Fehlerprotokoll werden teilweise angezeigt." },
		{ "READING_FILE",				"Datei wird gelesen..." },
		{ "ERROR_SOME_MISSING",			"Unerwarteter Fehler beim Lesen der Datei.\nBestimmte Teile der Datei werden möglicherweise nicht angezeigt." },
		{ "CANT_CLEAR_LOG",				"Unerwarteter Fehler.\nLöschen des Fehlerprotokollinhalts nicht möglich." },

		//Filerights panel
		{ "VOLUMES", 					"Volumes" },
		{ "FIND", 						"Suchen" },
		{ "SHOW", 						"Show" },
		{ "HIDE", 						"Verstecken" },
		{ "FILES_AND_DIR", 				"Dateien und Verzeichnisse" },
		{ "TYPE", 						"Typ" },
		{ "VOLUME_NAME",				"Volume-Name" },
		{ "FILE_OR_DIR", 				"Datei- oder Verzeichnisname" },
	    { "PATH", 						"Pfad" },
	    { "RIGHTS",						"Rechte" },
	    { "SUPERVISOR",					"Supervisor" },
	    { "FILE_SCAN",					"Dateiabfrage" },
	    { "READ",						"Lesen" },
	    { "ERASE",						"Löschen" },
	    { "ACCESS_CONTROL",				"Zugriffssteuerung" },
	    { "WRITE",						"Schreiben" },
	    { "MODIFY",						"Bearbeiten" },
	    { "EFFECTIVE_RIGHTS", 			"Effektive Rechte" },

		// File Rights Tab
		{ "RIGHTS_PAGE_TAB", 			"Dateirechte" },
		{ "RIGHTS_PAGE_MENU",			"Dateirechte" },
		{ "RIGHTS_PAGE_NAME", 			"Seite zu den NCP-Serverrechten" },
		{ "RIGHTS_PAGE_DESCRIPTION", 	"Zeigt Rechte einer Gruppe an" },

		// Console 1 Menu Items
		{ "LAUNCH_PORTAL_MENU_NAME", 	"&Portal starten" },
		{ "LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "Portalstarter-Snapin" },
		{ "NO_PORTAL_ADDRESS_MESSAGE",	"Starten des Portals von diesem Server nicht möglich. Keine Portaladresse auf dem Server vorhanden. " },
		{ "NO_PORTAL_ADDRESS_READ_MESSAGE", "Lesen der Portal-URL-Adresse auf dem Server nicht möglich." },

		{ "LAUNCH_IMON_MENU_NAME", 	"iMonitor &starten" },
		{ "LAUNCH_IMON_SNAPIN_DESCRIPTION", "iMonitor-Starter-Snapin" },
		{ "NO_IMON_ADDRESS_MESSAGE",	"Starten von iMonitor auf diesem Server nicht möglich. Keine iMonitor-Adresse gefunden." },
		{ "NO_IMON_ADDRESS_READ_MESSAGE", "Lesen der iMonitor-URL-Adresse auf dem Server nicht möglich." },
			
		{ "RIGHT_PANEL_WIDTH", new Integer(350)},
        { "RIGHT_PANEL_HEIGHT", new Integer(20)},
        { "DESCRIPTION_HEIGHT", new Integer(50)},
        { "DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)}
	};
}
