/*
 * Supplies the German messages for the NFS admin communication layer's error keys, as a
 * ListResourceBundle. The Java ResourceBundle lookup chooses this class for German locales because
 * of its _de suffix. It calls getContents and builds its key-to-message map from the static table.
 */
package com.novell.admin.nfs.comm;

import java.util.ListResourceBundle;

/** Deutsches Ressourcenpaket für nfsadmin. */

public class CommResourceBundle_de extends ListResourceBundle {

	/**
	 * Each row is a key followed by its German text, and the keys must match those used by the
	 * other locale bundles. Embedded newlines split a message across lines when it is shown. Some
	 * keys share the same text, such as the two RPC errors and the two invalid-operation errors.
	 */
	private static final Object[][] contents = {
	    {"NAME_NEEDED", "Einer der obligatorischen Parameter fehlt."},
	    {"FAILED", "Die versuchte Operation konnte nicht ausgeführt werden."},
	    {"ALREADY_PRESENT", "Die Operation wurde bereits versucht."},
	    {"UNKNOWN_SERVICE", "Dieser Service wird nicht unterstützt."},
	    {"NAME_RESOLUTION_ERROR", "Namenauflösung nicht erfolgt. \n" + "Überprüfen Sie die Datei 'etc/hosts' und die DNS-Konfiguration."},
	    {"ADMIN_RPC_CREATE_ERROR", "Der Fernhost antwortet nicht."},
	    {"ADMIN_RPC_ERROR", "Der Fernhost antwortet nicht."},
	    {"MEMORY_ALLOC_FAILURE", "Fehlfunktion bei der Arbeitsspeicherzuordnung."},
	    {"VERSION_MISMATCH", "Die falsche CAP-Protokollversion wird verwendet.\n" + "Überprüfen Sie Ihre NFS-Version."},
	    {"INVALID_OPTYPE", "Ein nicht unterstützter Operationstyp \n" + "wird an das nfsadmin-Modul weitergegeben."},
	    {"INVALID_OPID", "Ein nicht unterstützter Operationstyp \n" + "wird an das nfsadmin-Modul weitergegeben."},
	    {"DNS_HOST_ERROR", "Der DNS-Host antwortet nicht.\n"},
	    {"UNKNOWN_ERROR", "Das nfsadmin-Modul hat einen unbekannten Fehler zurückgegeben.\n"},
	    {"IOException", "Die Verbindung mit dem Server wurde unterbrochen\noder\n" + "nfsadmin.nlm wird nicht ausgeführt.\nEntfernen Sie den Servereintrag und \n" + "versuchen Sie eine erneute Anmeldung."},
	    {"CONFIG_FILE_NOT_FOUND", "Konfigurationsdatei konnte auf dem Server nicht gefunden werden\n" + "      Oder  \nist momentan von einer anderen Ressource geöffnet."},
	    {"LOCAL_HOST", "Geben Sie nicht 'localhost', 'loopback', 'lb' oder '127.0.0.1' ein.\n" + "Sie müssen die IP-Adresse des Servers eingeben."},
	    {"ALREADY_LOGGEDIN", "Sie sind bereits angemeldet\n" + "    Oder\n" + "Sie versuchen, mehr als 10 Server zu verwalten."},
	    }; // end of contents

		/** Konstruktor */
		public CommResourceBundle_de() {
		}


		/** 
		 * Gibt ein Array von Schlüssel- und Wert-Paaren der Ressourcen zurück
		 */
		public Object[][] getContents()
		{
		   // Returns the shared static array itself rather than a copy.
		   return contents;
		}
}
