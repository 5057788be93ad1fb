/*
 * Supplies German user-interface text and dialog layout values for the file snapins through the
 * standard ResourceBundle mechanism: ResourceBundle.getBundle picks this class for locale "de" by
 * its _de suffix, then asks getContents for key/value pairs and answers later getString or
 * getObject calls from them. Most values are message strings, several with {0} or {1} placeholders
 * in MessageFormat syntax that callers fill in; the rest are an Integer and Dimension objects
 * sized for the dialogs and images. No state changes after class loading; the single static table
 * is the only data.
 */
package com.novell.admin.jfssnapins;

import java.awt.Dimension;

/**
 * Provides German resource strings and resource settings for locale
 * 'de'.
 */
public final class Resources_de extends java.util.ListResourceBundle {

	/**
	 * Called by ListResourceBundle when it builds its lookup table, which happens once per bundle
	 * instance before the first key lookup, not on every getString call. Each row must be a
	 * two-element array of a String key and a non-null value, or that build throws; if a key
	 * appears twice, the later row is the one kept. The same static array is handed out on every
	 * call, not a copy.
	 */
	public Object[][] getContents() {
		// Returns the shared table built once when the class loads, so repeated bundle loads do
		// not rebuild the strings or the Dimension objects.
		return contents;
	}

	private static final Object[][] contents = {
			{"NAMING_FAILURE", "Benennungsfehler"},
			{"INVALID_PATTERN", "{0} ist ein ung\u00fcltiges Zeichen.\n\nOperation mit g\u00fcltigem Dateinamen wiederholen."},
			{"CANT_MOVE_SAME_PLACE", "Verschieben einer Datei an den aktuellen Standort nicht m\u00f6glich."},
			{"NEW_FAILURE_VETO_MSG", "Es konnte kein neuer Ordner erstellt werden, weil ein anderes Snapin darauf zugreift."},
			
			{"FILE_SNAPIN_LOCATION", "Datei"},
			{"NEW_SNAPIN_LOCATION", "Datei"},
			{"NEW_SNAPIN_SUB_LOCATION", "Neu"},
			{"EDIT_SNAPIN_LOCATION", "Bearbeiten"},
			{"VIEW_SNAPIN_LOCATION", "Anzeigen"},
			{"CANCEL", "Abbrechen"},
			{"OK", "OK"},
			{"HELP", "Hilfe"},
			{"DISPLAY_DESC", "Men\u00fc-Snapins f\u00fcr den Java FileSystem-Namespace"},
			{"EXTEND_DESC", "Vereinigt den LocalVolumesNamespace mit dem Java FileSystem-Namespace"},
			{"DISPLAY_NAME", "Java FileSystem - Anzeige-Snapin"},
			{"EXTEND_NAME", "Java FileSystem - Snapin zur Erweiterung untergeordneter Elemente"},
			
			{"FILE_MENU_SNAPIN_NAME", "Java FileSystem - Dateimen\u00fc-Snapin"},
			{"NEW_MENU_SNAPIN_NAME", "Dateimen\u00fc-Snapin 'Neuer Ordner'"},							
			{"EDIT_MENU_SNAPIN_NAME", "Java FileSystem - Bearbeitungsmen\u00fc-Snapin"},
			{"VIEW_MENU_SNAPIN_NAME", "Java FileSystem - Anzeigemen\u00fc-Snapin"},
			{"POPUP_MENU_SNAPIN_NAME", "Java FileSystem - Popup-Men\u00fc-Snapin"},
			
			{"FILE_MENU_SNAPIN_DESC", "Java FileSystem - Elemente des Men\u00fcs 'Datei'"},
			{"NEW_MENU_SNAPIN_DESC", "Java FileSystem - Elemente des Men\u00fcs 'Neuer Ordner'"},				
			{"EDIT_MENU_SNAPIN_DESC", "Java FileSystem - Elemente des Men\u00fcs 'Bearbeiten'"},					
			{"VIEW_MENU_SNAPIN_DESC", "Java FileSystem - Elemente des Men\u00fcs 'Anzeigen'"},					
			{"POPUP_MENU_SNAPIN_DESC", "Java FileSystem - Elemente des Popup-Men\u00fcs"},					
			
			{"RENAME_TITLE", "Umbenennen"},
			{"RENAME_LABEL", "Neuer Name:"},			
			{"STOP_OPERATION", "Operation stoppen"},
			{"ARE_YOU_SURE_MSG", "Operation stoppen?"},
			{"RENAME_FAILURE", "Fehler beim Umbenennen"},
			{"RENAME_FAILURE_UNKNOWN_FILE_MSG", "Umbenennen war aus unbekanntem Grund nicht m\u00f6glich.\n\nM\u00f6glicherweise sind Sie zum Umbenennen nicht berechtigt oder greifen mit einer anderen Anwendung auf diese Datei zu."},
			{"RENAME_FAILURE_UNKNOWN_FOLDER_MSG", "Umbenennen war aus unbekanntem Grund nicht m\u00f6glich.\n\nM\u00f6glicherweise sind Sie zum Umbenennen nicht berechtigt oder greifen mit einer anderen Anwendung auf diese Datei zu."},
			{"RENAME_FAILURE_VETO_FILE_MSG", "Umbenennen nicht m\u00f6glich, weil ein anderes Snapin auf diese Datei zugreift."},
			{"RENAME_FAILURE_VETO_FOLDER_MSG", "Umbenennen nicht m\u00f6glich, weil ein anderes Snapin auf diesen Ordner zugreift."},
			{"RENAME_FAILURE_ALREADY_EXISTS", "Umbenennen nicht m\u00f6glich, weil ein Objekt mit diesem Namen bereits an diesem Standort existiert. (Hinweis: Bei Namen wird Gro\u00df- und Kleinschreibung nicht ber\u00fccksichtigt.)"},
			{"NAME_FAILURE", "Fehler bei neuem Ordner"},
			{"NEW_FAILURE_UNKNOWN_MSG", 
					"Ein neuer Ordner konnte aus unbekanntem Grund nicht erstellt werden.\n\nM\u00f6glicherweise sind Sie nicht zum Erstellen eines neuen Ordners berechtigt."},
			{"NEW_FAILURE_ALREADY_EXISTS", "Ein neuer Ordner konnte nicht erstellt werden, weil ein Objekt mit demselben Namen bereits an diesem Standort existiert. (Hinweis: Bei Namen wird Gro\u00df- und Kleinschreibung nicht ber\u00fccksichtigt.)"},
			{"CANT_MOVE_FILE", "Sie versuchen, eine Datei mit dem Namen  \"{0}\"  \u00fcber einen Ordner mit demselben Namen auf  \"{1}\" zu verschieben.\n\nVerschieben der Datei nicht m\u00f6glich."},
			{"CANT_MOVE_FOLDER", "Sie versuchen, einen Ordner mit dem Namen  \"{0}\"  \u00fcber eine Datei mit demselben Namen auf  \"{1}\" zu verschieben.\n\nVerschieben des Ordners nicht m\u00f6glich.\n"},
			{"CANT_COPY_FILE", "Sie versuchen, eine Datei mit dem Namen \"{0}\"  \u00fcber einen Ordner mit demselben Namen auf  \"{1}\"  zu kopieren.\n\nKopieren der Datei nicht m\u00f6glich.\n"},
			{"CANT_COPY_FOLDER", "Sie versuchen, einen Ordner mit dem Namen  \"{0}\"  \u00fcber eine Datei mit demselben Namen auf  \"{1}\" zu kopieren.\n\nKopieren des Ordners nicht m\u00f6glich.\n"},
			{"CUT", "Ausschneiden"},
			{"COPY", "Kopieren"},
			{"PASTE", "Einf\u00fcgen"},
			{"JFS_EDITMENU_SNAPIN", "Java FileSystem - Bearbeitungsmen\u00fc-Snapin"},
			{"EDIT", "Bearbeiten..."},
			{"REFRESH", "Akt."},
			{"DELETE", "L\u00f6schen"},
			{"RENAME", "Umbenennen..."},
			{"NEW_FOLDER", "Ordner..."},
			{"POPUP_NEW_FOLDER", "Neuer Ordner..."},
			
			{"DELETE_READONLY_QRY", "Nur-Lese-Abfrage l\u00f6schen"},
			{"READONLY_MSG_PATTERN", "{0} gestattet nur Lesezugriff - L\u00f6schen nicht m\u00f6glich"},
			
			{"TRANSACTIONAL_MSG_PATTERN", "{0} ist als 'Transaktion' gekennzeichnet - L\u00f6schen nicht m\u00f6glich"},
			{"TRANSACTIONAL_RENAME_MSG_PATTERN", "{0} ist als 'Transaktion' gekennzeichnet - Umbenennen nicht m\u00f6glich"},
			{"TRANSACTIONAL_MOVE_MSG_PATTERN", "{0} ist als 'Transaktion' gekennzeichnet - Verschieben nicht m\u00f6glich"},
					
			{"COPYOVER_FILE_MSG_PATTERN", "Eine Datei mit dem Namen  \"{0}\"  existiert bereits.\n\nDatei \u00fcberschreiben?"},
			{"MOVEOVER_FOLDER_MSG_PATTERN", "Ein Ordner mit dem Namen  \"{0}\"  existiert bereits.\n\nAlle vorhandenen Dateien mit denselben Namen wie die zu verschiebenden \u00fcberschreiben?"},			
			{"COPYOVER_FOLDER_MSG_PATTERN", "Ein Ordner mit dem Namen  \"{0}\"  existiert bereits.\n\nAlle vorhandenen Dateien mit denselben Namen wie die zu kopierenden \u00fcberschreiben?"},
			{"DUPLICATE_FILE", "Doppelte Datei"},
			{"DUPLICATE_FOLDER", "Doppelter Ordner"},
			
			{"IMAGE_PATH", "/com/novell/admin/jfssnapins/images/"},
			
			{"COPYING", "Kopiervorgang l\u00e4uft..."},
			{"MOVING", "System verschiebt..."},
			{"DELETING", "L\u00f6schvorgang l\u00e4uft..."},
			{"DELETE_IMAGE", "Delete.gif"},
			{"MOVE_IMAGE", "Move.gif"},
			{"COPY_IMAGE", "Copy.gif"},

			{"TO_PATTERN", "Nach: {0}"},	
			{"DELETE_FROM_PATTERN", "Von: {0}"},		
	
			{"NEW_TITLE", "Neuer Ordner"},
			{"NEW_LABEL", "Name des neuen Ordners:"},		
			
			{"SELECTION_FAILED", "Fehler beim Abrufen der Auswahl"},	
			{"DELETION_FAILURES", "Fehler beim L\u00f6schen"},	
			{"DELETION_FAILURE", "Fehler beim L\u00f6schen"},	
			{"MOVE_FAILURES", "Fehler beim Verschieben"},	
			{"MOVE_FAILURE", "Fehler beim Verschieben"},	
			{"COPY_FAILURES", "Fehler beim Kopieren"},	
			{"COPY_FAILURE", "Fehler beim Kopieren"},	
			
			{"FILE_MULTI_VETO_DELETE_ERR_PATTERN", "{0} Dateien konnten nicht gel\u00f6scht werden, weil ein anderes Snapin darauf zugreift."},
			{"FILE_SINGLE_VETO_DELETE_ERR_PATTERN", "{0} Datei konnte nicht gel\u00f6scht werden, weil ein anderes Snapin darauf zugreift."},
			{"FILE_SOLE_VETO_DELETE_ERR_PATTERN", "Diese Datei konnte nicht gel\u00f6scht werden, weil ein anderes Snapin darauf zugreift."},
			
			{"FOLDER_MULTI_VETO_DELETE_ERR_PATTERN", "{0} Ordner konnten nicht gel\u00f6scht werden, weil ein anderes Snapin darauf zugreift."},
			{"FOLDER_SINGLE_VETO_DELETE_ERR_PATTERN", "{0} Ordner konnte nicht gel\u00f6scht werden, weil ein anderes Snapin darauf zugreift."},
			{"FOLDER_SOLE_VETO_DELETE_ERR_PATTERN", "Dieser Ordner konnte nicht gel\u00f6scht werden, weil ein anderes Snapin darauf zugreift."},
			
			{"FILE_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "{0} Dateien konnten aus unbekanntem Grund nicht gel\u00f6scht werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie zu l\u00f6schen, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FILE_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "{0} Datei konnte aus unbekanntem Grund nicht gel\u00f6scht werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie zu l\u00f6schen, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FILE_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "Diese Datei konnten aus unbekanntem Grund nicht gel\u00f6scht werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie zu l\u00f6schen, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			
			{"FOLDER_MULTI_UNKNOWN_DELETE_ERR_PATTERN", "{0} Ordner konnten aus unbekanntem Grund nicht gel\u00f6scht werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie zu l\u00f6schen, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FOLDER_SINGLE_UNKNOWN_DELETE_ERR_PATTERN", "{0} Ordner konnte aus unbekanntem Grund nicht gel\u00f6scht werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ihn zu l\u00f6schen, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FOLDER_SOLE_UNKNOWN_DELETE_ERR_PATTERN", "Dieser Ordner konnte aus unbekanntem Grund nicht gel\u00f6scht werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ihn zu l\u00f6schen, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			
			{"FILE_MULTI_VETO_MOVE_ERR_PATTERN", "{0} Dateien konnten nicht verschoben werden, weil ein anderes Snapin darauf zugreift."},
			{"FILE_SINGLE_VETO_MOVE_ERR_PATTERN", "{0} Datei konnte nicht verschoben werden, weil ein anderes Snapin darauf zugreift."},
			{"FILE_SOLE_VETO_MOVE_ERR_PATTERN", "Diese Datei konnte nicht verschoben werden, weil ein anderes Snapin darauf zugreift."},
			
			{"FOLDER_MULTI_VETO_MOVE_ERR_PATTERN", "{0} Ordner konnten nicht verschoben werden, weil ein anderes Snapin darauf zugreift."},
			{"FOLDER_SINGLE_VETO_MOVE_ERR_PATTERN", "{0} Ordner konnte nicht verschoben werden, weil ein anderes Snapin darauf zugreift."},
			{"FOLDER_SOLE_VETO_MOVE_ERR_PATTERN", "Dieser Ordner konnte nicht verschoben werden, weil ein anderes Snapin darauf zugreift."},
			
			{"FILE_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "{0} Dateien konnten aus unbekanntem Grund nicht verschoben werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie am Ursprung zu l\u00f6schen oder ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FILE_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "{0} Datei konnte aus unbekanntem Grund nicht verschoben werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie am Ursprung zu l\u00f6schen oder ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FILE_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "Diese Datei konnte aus unbekanntem Grund nicht verschoben werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie am Ursprung zu l\u00f6schen oder ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			
			{"FOLDER_MULTI_UNKNOWN_MOVE_ERR_PATTERN", "{0} Ordner konnten aus unbekanntem Grund nicht verschoben werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, sie am Ursprung zu l\u00f6schen oder ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FOLDER_SINGLE_UNKNOWN_MOVE_ERR_PATTERN", "{0} Ordner konnte aus unbekanntem Grund nicht verschoben werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ihn am Ursprung zu l\u00f6schen oder ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FOLDER_SOLE_UNKNOWN_MOVE_ERR_PATTERN", "Dieser Ordner konnte aus unbekanntem Grund nicht verschoben werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ihn am Ursprung zu l\u00f6schen oder ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			
			{"FILE_MULTI_DISPLAY_MOVE_ERR_PATTERN", "{0} Dateien konnten aus den angezeigten Gr\u00fcnden nicht verschoben werden."},
			{"FILE_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "{0} Datei konnte aus den angezeigten Gr\u00fcnden nicht verschoben werden."},
			{"FILE_SOLE_DISPLAY_MOVE_ERR_PATTERN", "Diese Datei konnte aus den angezeigten Gr\u00fcnden nicht verschoben werden."},
			
			{"FOLDER_MULTI_DISPLAY_MOVE_ERR_PATTERN", "{0} Ordner konnten aus den angezeigten Gr\u00fcnden nicht verschoben werden."},
			{"FOLDER_SINGLE_DISPLAY_MOVE_ERR_PATTERN", "{0} Ordner konnte aus den angezeigten Gr\u00fcnden nicht verschoben werden."},
			{"FOLDER_SOLE_DISPLAY_MOVE_ERR_PATTERN", "Dieser Ordner konnte aus den angezeigten Gr\u00fcnden nicht verschoben werden."},
			
			{"FILE_MULTI_VETO_COPY_ERR_PATTERN", "{0} Dateien konnten nicht kopiert werden, weil vorhandene Dateien mit demselben Namen, auf die ein anderes Snapin zugreift, nicht \u00fcberschrieben werden konnten."},
			{"FILE_SINGLE_VETO_COPY_ERR_PATTERN", "{0} Datei konnte nicht kopiert werden, weil eine vorhandene Datei mit demselben Namen, auf die ein anderes Snapin zugreift, nicht \u00fcberschrieben werden konnte."},
			{"FILE_SOLE_VETO_COPY_ERR_PATTERN", "Diese Datei konnte nicht kopiert werden, weil eine vorhandene Datei mit demselben Namen, auf die ein anderes Snapin zugreift, nicht \u00fcberschrieben werden konnte."},
			
			{"FOLDER_MULTI_VETO_COPY_ERR_PATTERN", "{0} Ordner konnten nicht kopiert werden, weil vorhandene Ordner mit demselben Namen, auf die ein anderes Snapin zugreift, nicht \u00fcberschrieben werden konnten."},
			{"FOLDER_SINGLE_VETO_COPY_ERR_PATTERN", "{0} Ordner konnte nicht kopiert werden, weil ein vorhandener Ordner mit demselben Namen, auf den ein anderes Snapin zugreift, nicht \u00fcberschrieben werden konnte."},
			{"FOLDER_SOLE_VETO_COPY_ERR_PATTERN", "Dieser Ordner konnte nicht kopiert werden, weil ein vorhandener Ordner mit demselben Namen, auf den ein anderes Snapin zugreift, nicht \u00fcberschrieben werden konnte."},
						
			{"FILE_MULTI_UNKNOWN_COPY_ERR_PATTERN", "{0} Dateien konnten aus unbekanntem Grund nicht kopiert werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FILE_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "{0} Datei konnte aus unbekanntem Grund nicht kopiert werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FILE_SOLE_UNKNOWN_COPY_ERR_PATTERN", "Diese Datei konnte aus unbekanntem Grund nicht kopiert werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			
			{"FOLDER_MULTI_UNKNOWN_COPY_ERR_PATTERN", "{0} Ordner konnten aus unbekanntem Grund nicht kopiert werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FOLDER_SINGLE_UNKNOWN_COPY_ERR_PATTERN", "{0} Ordner konnte aus unbekanntem Grund nicht kopiert werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			{"FOLDER_SOLE_UNKNOWN_COPY_ERR_PATTERN", "Dieser Ordner konnte aus unbekanntem Grund nicht kopiert werden.\n\nM\u00f6glicherweise sind Sie nicht berechtigt, ins Zielverzeichnis zu schreiben, oder Sie greifen mit einer anderen Anwendung darauf zu."},
			
			{"FILE_MULTI_DISPLAY_COPY_ERR_PATTERN", "{0} Dateien konnten aus den angezeigten Gr\u00fcnden nicht kopiert werden."},
			{"FILE_SINGLE_DISPLAY_COPY_ERR_PATTERN", "{0} Datei konnte aus den angezeigten Gr\u00fcnden nicht kopiert werden."},
			{"FILE_SOLE_DISPLAY_COPY_ERR_PATTERN", "Diese Datei konnte aus den angezeigten Gr\u00fcnden nicht kopiert werden."},
			
			{"FOLDER_MULTI_DISPLAY_COPY_ERR_PATTERN", "{0} Ordner konnten aus den angezeigten Gr\u00fcnden nicht kopiert werden."},
			{"FOLDER_SINGLE_DISPLAY_COPY_ERR_PATTERN", "{0} Ordner konnte aus den angezeigten Gr\u00fcnden nicht kopiert werden."},
			{"FOLDER_SOLE_DISPLAY_COPY_ERR_PATTERN", "Dieser Ordner konnte aus den angezeigten Gr\u00fcnden nicht kopiert werden."},
			
			{"CONFIRM_DELETE", "Sind Sie sicher, dass dieses Objekt gel\u00f6scht werden soll?"},
			{"CONFIRM_MULTI_DELETE", "Sind Sie sicher, dass diese Objekte gel\u00f6scht werden sollen?"},

			{"BORDER_GAP", new Integer(10)},			
		
			{"NAME_DLG_SIZE", new Dimension(350, 145)},
			{"COPY_DLG_SIZE", new Dimension(500, 185)},
			{"DELETE_DLG_SIZE", new Dimension(500, 185)},
			{"DELETE_IMAGE_SIZE", new Dimension(70, 35)},
			{"MOVE_IMAGE_SIZE", new Dimension(70, 35)},
			{"MOVE_DLG_SIZE", new Dimension(500, 185)},
			{"COPY_IMAGE_SIZE", new Dimension(70, 35)},
			
	};
	
}
