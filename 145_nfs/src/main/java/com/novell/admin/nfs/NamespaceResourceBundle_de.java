/*
 * Supplies the German text for the NFS administration console: dialog labels, menu names, server
 * settings and error messages, each under a fixed string key. ResourceBundle.getBundle picks this
 * class by its _de suffix when the requested locale is German. The JDK then calls getContents once
 * and builds its key-to-value table from the returned pairs. Callers look up text by key, for
 * example getString("Cancel") yields "Abbrechen". Keys not found here are looked up in the parent
 * bundle if one is set; otherwise getString throws MissingResourceException.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

public class NamespaceResourceBundle_de extends ListResourceBundle
{
	/**
	 * Override getContents and provide an array, where each item in the array is a pair of objects.
	 * The first element of each pair is the key, which must be a String, and the second element is the value
	 * associated with that key.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static table itself rather than building a new array. This works
		// because ListResourceBundle only reads the pairs when it first builds its lookup table.
		// Each inner array must be exactly a key followed by its value. A row with a null key or
		// null value would make that table-building step throw when the bundle is first used.
		return contents;
	}

	/**
	 * The associated German resource strings for each key...
	 *
	 */
	private static final Object [][] contents = {
		// General Strings
		{"OK", "OK"},
		{"Cancel", "Abbrechen"},
		{"Close", "Schlie\u00dfen"},
		{"Save", "Speichern"},
		{"Remove", "Entfernen"},
		{"Add", "Hinzuf\u00fcgen"},
		{"Info", "Info"},
		{"Help", "Hilfe"},
		{"NO", "NEIN"},
		{"YES", "JA"},
		{"Properties", "Eigenschaften..."},
		{"Export", "Exportieren"},
		{"Import", "Importieren"},
		{"FILENOTFOUND", "Datei nicht gefunden"},

		// Strings for Plug-In Descriptions
		{"NFSAdministration", "NFS-Verwaltung"},
		{"AdministerNFSProduct", "Erm\u00f6glicht die Verwaltung des NFS-Produkts"},

		// Main Menu Namespace Action Strings
		{"NFSAdmin", "NFSAdmin"},
		{"NFSAdmin Properties", "NFSAdmin Properties..."},
		{"ExportedDir", "ExportedDir"},
		{"Exports", "Exporte"},
		{"Imports", "Importe"},
		{"ImportedDir", "ImportedDir"},
		{"Server", "Server"},
		{"ObjectNotFound", "Objekt nicht gefunden"},

		// NFS Display Strings
		{"NFSDisplay", "NFS-Anzeige"},
		{"DisplayNFSHomeObject", "Zeigt das NFS-Basisobjekt an"},

		// Server Menu Namespace Strings
		{"ServerPopupMenuSnapinName", "ServerPopupMenuSnapinName"},
		{"ServerMenuSnapinName", "ServerMenuSnapinName"},
		{"ServerMenuSnapinDescription", "ServerMenuSnapinDescription"},
		{"View","Anzeigen"},
		{"Save", "Speichern"},
		{"Clear", "L\u00f6schen"},
		{"AuditLog", "Revisionsprotokoll"},
		{"ClearPKernel", "PKernel l\u00f6schen"},

		// File Browser Strings
		{"NFSServer", "NFS-Server"},
		{"NFSGateway","NFS-Gateway"},
		{"Path","&Markierter Pfad"},
		{"BrowseExportPath1","Hinweis : Auf Servername doppelklicken oder nach Markieren <Enter> dr\u00fccken"},
		{"BrowseExportPath2","um Volumes mit NFS-Namespace anzuzeigen."},
		{"SELECT_PATH", "Sie k\u00f6nnen den Server nicht exportieren.\nSie m\u00fcssen den Pfad ausw\u00e4hlen und dann auf OK klicken."},

		// Login Popup Menu Namespace Strings
		{"LoginSnapin","Anmelde-Snapin"},
		{"LoginSnapinDescription","Beschreibung f\u00fcr Anmelde-Snapin"},
		{"LoginToNFSServer","&Login To NFSAdmin"},

		// Login Dialog Strings
		{"File", "File"},
		{"Authentication", "Beglaubigung"},
		{"LogintoaServer", "Login To NFSAdmin"},
		{"EnterHostName", "Geben Sie den Hostnamen oder die IP-Adresse ein"},
		{"ServertobeAdministered", "Zu verwaltender Server"},

		// Logout Popup Menu Namespace Strings
		{"LogoutSnapin","Abmelde-Snapin"},
		{"LogoutSnapinDescription","Beschreibung f\u00fcr Abmelde-Snapin"},
		{"RemoveServerEntry","&Servereintrag entfernen"},

		// View Server Dialog Strings
		{"RemoveAServerEntry", "Remove a Server Entry"},
		{"LogoutConfirmation", "M\u00f6chten Sie sich wirklich abmelden?"},
		{"ServerName", "ServerName"},
		{"UserName", "UserName"},
		{"Password", "Passwort"},

		// About Info Strings
		{"Server General Parameters", "Allgemeine Serverparameter"},
		{"HostName","Hostname"},
		{"IPAddress","IP-Adresse"},
		{"SubnetMask","Teilnetzmaske"},
		{"ServerName","Servername"},
		{"OperatingSystem","Betriebssystem"},
		{"Context","Kontext"},
		{"Tree","Baum"},
		{"TimeZone","Zeitzone"},
		{"PKernelErrorLevel","Fehlerstufe f\u00fcr Produktkernel-Bildschirm:"},
		{"None","Keine"},
		{"Error","Fehler"},
		{"Warning","Achtung"},
		{"Informational","Information"},
		{"All","Alles"},
		{"Debug","Debug"},
		{"Critical","Kritisch"},
		{"Major","Erheblich"},
		{"Minor","Geringf\u00fcgig"},

		// Server Info Form Strings
		{"ServerInfo", "Serverinformationen"},
		{"ErrorLevel", "Fehlerstufe"},
		{"Directory", "Verzeichniszugriff"},
		{"DNS", "DNS zur Namenaufl\u00f6sung verwenden"},
		{"NDS", "&NDS"},
		{"NIS", "N&IS"},
		{"NISClient", "NIS-Client"},
		{"EnableNISClient", "NIS-&Client aktivieren"},
		{"NISServer", "NIS-S&erver"},
		{"NISDomain", "NIS-&Dom\u00e4ne"},
		{"SearchRoot","Stammve&rzeichnisse suchen"},
		{"NULLNISServerNISDomain","NIS-Servername oder \nNIS-Dom\u00e4nenname ist Null."},
		{ "StartStopNISServer","NIS-Server starten/stoppen"},
		{ "UsedToStartStopNISServer","Zum Stoppen und Starten des NIS-Servers verwendet."},
		{"StopNISServer","NIS-Server stoppen"},
		{"Start NIS Server","NIS-Server starten"},
		{"WANT_TO_START","M\u00f6chten Sie den NIS-Server starten?"},
		{"WANT_TO_STOP","M\u00f6chten Sie den NIS-Server wirklich stoppen?"},
		{"Host","&Host"},

		// Login Popup Menu Strings
		{"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
		{"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},

		// "Helper" constants
		{"NAME_NEEDED", "NAME_NEEDED"},
		{"FAILED","FEHLER"},
		{"ALREADY_PRESENT", "ALREADY_PRESENT"},
		{"UNKNOWN_SERVICE", "UNKNOWN_SERVICE"},
		{"NAME_RESOLUTION_ERROR", "NAME_RESOLUTION_ERROR"},
		{"ADMIN_RPC_CREATE_ERROR", "ADMIN_RPC_CREATE_ERROR"},
		{"ADMIN_RPC_ERROR", "ADMIN_RPC_ERROR"},
		{"MEMORY_ALLOC_FAILURE", "MEMORY_ALLOC_FAILURE"},
		{"VERSION_MISMATCH", "VERSION_MISMATCH"},
		{"INVALID_OPTYPE", "INVALID_OPTYPE"},
		{"INVALID_OPID", "INVALID_OPID"},
		{"DNS_HOST_ERROR","DNS_HOST_ERROR"},
		{"UNKNOWN_ERROR", "UNKNOWN_ERROR"},

		// NFS Error Strings
		{"FailedToGet", "Informationen konnten nicht eingeholt werden\n"},
		{"FirstIOException", "Verbindung mit dem Server konnte nicht hergestellt werden.\nnfsadmin.nlm wird m\u00f6glicherweise nicht ausgef\u00fchrt.\nLaden Sie nfsadmin.nlm und versuchen Sie den Vorgang erneut."},
		{"IOException", "Verbindung mit dem Server konnte nicht hergestellt werden.\nnfsadmin.nlm wird m\u00f6glicherweise nicht ausgef\u00fchrt.\nDer Servereintrag wird von der NFSAdmin-Liste entfernt...\nSie m\u00fcssen nfsadmin.nlm erneut laden und einen neuen Anmeldeversuch unternehmen."},
		{"LoginIOException", "nfsadmin.nlm wird m\u00f6glicherweise nicht ausgef\u00fchrt.\nLaden Sie nfsadmin.nlm und versuchen Sie die Anmeldung."},
		{"FileNotFoundException", "Ursache: Datei nicht gefunden"},
		{"NamingException", "Ursache: Sie haben sich m\u00f6glicherweise nicht bei dem Baum angemeldet, in dem sich der verwaltete Server befindet.\nWiederholen Sie den Vorgang nach der Anmeldung beim Baum."},
		{"CONFIG_FILE_NOT_FOUND", "Die Konfigurationsdatei konnte auf dem Server nicht gefunden werden\n      Oder  \nist derzeit von einer anderen Ressource ge\u00f6ffnet.\nDie Standardwerte werden angezeigt..."},
		{"ALREADY_LOGGEDIN", "Sie sind bereits angemeldet\n    Oder\nSie versuchen, mehr als 10 Server zu verwalten."},
		{"LOCAL_HOST", "Geben Sie nicht 'localhost' oder '127.0.0.1' ein.\nSie m\u00fcssen die IP-Adresse des Servers eingeben."},
		{"UpdateServerIOException", "Fehler beim Aktualisieren der Konfiguration.\nWiederholen Sie den Vorgang. Wenn dieselbe Meldung erneut\n ausgegeben wird, pr\u00fcfen, ob der Server gestartet ist und Neustart von ConsoleOne durchf\u00fchren."},
		{"UpdateServerNamingException", "Fehler beim Aktualisieren der Konfiguration.\nDie Konfigurationsdatei ist derzeit von einer anderen Ressource ge\u00f6ffnet."},
		{"UpdateServerFileNotFoundException", "Die Konfigurationsdatei ist derzeit von einer anderen Ressource ge\u00f6ffnet.\n"},
		{"RestartServices", "Sie m\u00fcssen die Services durch Ausf\u00fchren von 'nfsstop' und 'nfsstart'\n an der Systemkonsole neu starten, damit die \u00c4nderungen wirksam werden. "},


        };

}
