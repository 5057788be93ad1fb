/*
 * German text table for the Java file system and local volume namespaces: getContents hands out
 * key/value pairs, where error keys map to string arrays, along with a help-set directory name and
 * a fallback message built around an error code.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public final class JFSResourceBundle_de
	extends MessageLinkResourceBundle {

	/**
	 * Package-private constant that getHelpSet returns unchanged.
	 */
	static final String HELP_DIR="Novell_Mach1";
	/* The translatable data -- table of (key, value) pairs.  */
	private static final Object[][] contents = {
	
	/* ----------The translatable data starts here ---------------*/
	
					// JFS Strings
					{"jfs1", "Java-Dateisystem-Namespace"},
					{"jfs2", "Java.io.Datei-gestützte Namespace."},
					
					// LV Strings
					{"lv1", "Lokale Volumes Namespace"},
					{"lv2", "Zählt lokale Volumes auf."},
					
					// JFS Strings
					{"nso", new String[] {"Objekt nicht gefunden.", ""}},
					{"oae", new String[] {"Objekt bereits vorhanden.", ""}},
					{"cmv", new String[] {"Verschieben der Volumes nicht möglich.", ""}},
					{"cmtf", new String[] {"Verschieben in Datei nicht möglich.", ""}},
					{"mf", new String[] {"Fehler bei der Verschiebung.", ""}},
					{"df", new String[] {"Fehler beim Löschen.", ""}},
					{"mkf", new String[] {"Fehler beim Erstellen des Verzeichnisses.", ""}},
					{"cmtdt", new String[] {"Verschiebung zu anderem Typ nicht möglich."}},										

	
	};
	/* ---------- and ends here ----------------*/

	public String getHelpSet()
	{
		return( HELP_DIR);
	}

	public String getUnknownErrorMessage(String code)
	{
		// The code is concatenated as given, so code "42" yields "...Fehlernummer  42. Bitte...",
		// with two spaces before the number; a null code becomes the text "null".
		String str="Ursache unbekannt für Fehlernummer  "+code+". Bitte an den technischen Kundendienst wenden.";
		return(str);
	}

	public Object [][] getContents() {
		// Returns the shared static array itself, not a copy.
		return contents;
	}
}
