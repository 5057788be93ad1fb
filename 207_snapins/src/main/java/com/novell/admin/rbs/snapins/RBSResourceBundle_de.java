/*
 * German (de) translations for the role-based services snap-ins, stored as key/value pairs that
 * java.util.ResourceBundle serves when a caller asks for this bundle family under a German locale.
 * ResourceBundle.getBundle finds the class by its _de suffix on the base name and then calls
 * getContents to build its lookup table. Keys that are absent here resolve through whatever parent
 * bundle getBundle links. Most values are display strings; a few are Integer sizes. Entries with
 * {0} expect MessageFormat-style substitution of one argument by the caller. Examples are the tree
 * name in schemaInstalled and noSupervisorRights, and the entered owner in invalidOwnerDN.
 */
package com.novell.admin.rbs.snapins;

import java.util.ListResourceBundle;

/**
 * Each row of the table is a two-element array of key then value. ListResourceBundle requires
 * every key to be a non-null String and every value non-null. Otherwise the first lookup fails
 * with a NullPointerException while the table loads.
 */
public class RBSResourceBundle_de extends ListResourceBundle {
   static private final Object[][] contents = new Object[][] {
		//button names
		{"cancelKey", "Abbrechen"},
		{"closeKey", "Schlie\u00DFen"},
		{"errorCaptionKey", "Fehler"},
		{"helpKey", "Hilfe"},
		{"helpWithMnemonicKey", "&Hilfe"},
		{"okKey", "OK"},
		//error messages
		{"error", "Fehler"},
		{"invalidOwnerDN", "\"{0}\" ist kein g\u00FCltiger Eintrag f\u00FCr Eigent\u00FCmer.\nObjekt nicht vorhanden oder Objekttyp nicht \"Benutzer\"."},
		{"schemaInstalled", "Das Schema der funktionsbedingten Services ist bereits im {0}-Baum installiert."},
		{"schemaInstalledInfo", "RBS-Informationen"},
		{"information", "Informationen"},
		{"addSelf", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts. Sich selbst hinzuf\u00FCgen?"},
		{"selfExist", "Sie verf\u00FCgen nur \u00FCber Rechte zum Hinzuf\u00FCgen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
		//Labels
		{"description", "&Beschreibung:"},
		{"entryPoint", "&Eintragspunkt:"},
		{"parameters", "&Parameter:"},
		{"owner", "&Eigent\u00FCmer:"},
		{"path", "Pfad:"},
		{"type", "&Typ:"},
		{"url", "&URL:"},
		//snapin names and descriptions
		{"dataNotSaved", "Einige Daten wurden evtl. nicht ordnungsgem\u00E4\u00DF gespeichert."},
		{"tabName", "Funktionsbedingte Services"},
		{"menuNameRoleInfo", "Informationen"},
		{"snapinNameRoleInfo", "RBS-Funktions-Snapin"},
		{"snapinDescriptionRoleInfo", "Zeigt Informationen zu einer Funktion an"},
		{"menuNameJobInfo", "Informationen"},
		{"snapinNameJobInfo", "RBS-Auftrags-Snapin"},
		{"snapinDescriptionJobInfo", "Zeigt Informationen zu einem Auftrag an"},
		{"menuNameModuleInfo", "Informationen"},
		{"snapinNameModuleInfo", "RBS-Modul-Snapin"},
		{"snapinDescriptionModuleInfo", "Modul-Snapin f\u00FCr RBS"},
		{"menuNameEScopeInfo", "Informationen"},
		{"snapinNameEScopeInfo", "Snapin des externen RBS-Bereichs"},
		{"snapinDescriptionEScopeInfo", "Snapin des externen RBS-Bereichs f\u00FCr RBS"},
		{"menuNameTaskInfo", "Informationen"},
		{"snapinNameTaskInfo", "RBS-Job-Snapin"},
		{"snapinDescriptionTaskInfo", "Job-Snapin f\u00FCr RBS"},
		{"menuNameModulePathInfo", "Pfad"},
		{"snapinNameModulePathInfo", "Snapin der Seite 'Modulpfad'"},
		{"snapinDescModulePathInfo", "Zeigt den Pfad eines Moduls an"},
		{"menuNameRoleContent", "Funktionsinhalt"},
		{"snapinNameRoleContent", "Snapin der Seite 'Funktionsinhalt'"},
		{"snapinDescriptionRoleContent", "Zeigt den Inhalt einer Funktion an"},
		{"menuNameRoleMember", "Funktionsmitglieder"},
		{"snapinNameRoleMember", "Snapin der Seite 'Funktionsmitglieder'"},
		{"snapinDescriptionRoleMember", "Zeigt die Mitglieder einer RBS-Funktion an"},
		{"menuNameJobContent", "Jobliste"},
		{"snapinNameJobContent", "Snapin der Seite 'Jobliste'"},
		{"snapinDescriptionJobContent", "Zeigt die Jobliste eines Auftrags an"},
		{"snapinNameInstall", "Funktionsbedingte Services"},
		{"snapinDescriptionInstall", "Erweitert das Schema und installiert die Basisfunktions- und -jobobjekte f\u00FCr funktionsbedingte Services"},
		{"addTasks", "&Jobs hinzuf\u00FCgen..."},
		{"addJobs", "&Auftr\u00E4ge hinzuf\u00FCgen..."},
		{"removeBtn", "&Entfernen"},
		{"deleteBtn", "&L\u00F6schen"},
		{"jobTask", "Auftr\u00E4ge &und Jobs:"},
		{"associateObject", "Objekt verkn\u00FCpfen"},
		{"roleMember", "Funktionsmitglied"},
		{"scope", "Bereich"},
		{"addBtn", "H&inzuf\u00FCgen..."},
		{"upBtn", "&Nach oben"},
		{"downBtn", "Nach &unten"},
		{"accessBtn", "&Zugriff..."},
		{"detailsBtn", "Detail&s..."},
		{"scopeBtn", "&Bereich..."},
		{"taskOrdering", "Jobfolge"},
		{"enabled", "A&ktiviert"},
		{"disabled", "Dea&ktiviert"},
		{"ownedRolesMenuName", "Funktioneneigentum"},
		{"ownedRolesSnapinName", "Snapin der Seite 'Funktioneneigentum'"},
		{"ownedRolesSnapinDescription", "Zeigt die Funktionen an, die Eigentum eines Benutzers, einer Gruppe, einer O oder OU sind"},
		{"ownedRolesListHeader", "Fun&ktioneneigentum:"},
		{"browserKey", "Durchsuchen"},
		{"TimeKey", "Datum und Uhrzeit"},
		{"tableKey", "Verkn\u00FCpfungsbereiche"},
		{"membersTableKey", "Mitglieder"},
		{"roleCreatorNameKey", "Funktionserstellungs-Snapin"},
		{"roleCreatorDescriptionKey", "Erstellt bei der Erstellung einer Funktion das Eigentumsverh\u00E4ltnis."},
		{"moduleCreatorNameKey", "Modulerstellungs-Snapin"},
		{"moduleCreatorDescriptionKey", "Erstellt einen Modulcontainer."},
		{"taskCreatorNameKey", "Joberstellungs-Snapin"},
		{"taskCreatorDescriptionKey", "Erstellt ein Jobobjekt."},
		{"assignedRolesMenuName", "Zugewiesene Funktionen"},
		{"assignedRolesSnapinName", "Snapin der Seite 'Zugewiesene Funktionen'"},
		{"assignedRolesSnapinDescription", "Zeigt die einem Benutzer, einer Gruppe, einer O oder OU zugewiesenen Funktionen an"},
		{"associationRoleCaption", "Verkn\u00FCpfungsfunktion"},
		{"roleColumnHeader", "Funktion"},
		{"objectColumnHeader", "Objekt"},
		{"scopeColumnHeader", "Bereich"},
		{"inheritColumnHeader", "Vererbbar"},
		{"contentTreeHeader", "&Jobs:"},
		{"contentMembershipMenu", "Mitglied von"},
		{"contentMembershipName", "Mitgliedschaftsseite"},
		{"contentMembershipDescription", "Zeigt die Funktionen an, in denen Auftr\u00E4ge und Jobs Mitglied sind."},
		{"contentMembershipListCaption", "Funktionen, in denen dieser Job verwendet wird:"},
		//Exceptions
		{"errorReadingKey", "Fehler beim Lesen der Daten aus NDS. Einige Daten sind m\u00F6glicherweise falsch oder unvollst\u00E4ndig."},
		{"errorWritingKey", "Fehler beim Schreiben der Daten in NDS. Einige Daten wurden m\u00F6glicherweise nicht gespeichert."},
		{"changesVetoedKey", "Ein anderes Snapin hat die \u00C4nderungen an diesem Objekt verhindert."},
		{"errorWritingOwnedRoleRelationKey", "Fehler beim Erstellen des Eigentumsverh\u00E4ltnisses zwischen Funktion und Objekt. Einige Daten sind m\u00F6glicherweise falsch oder unvollst\u00E4ndig."},
		{"malformedURL", "Fehlerhafte URL. In der Spezifikationszeichenkette wurde kein zul\u00E4ssiges Protokoll gefunden, oder die Zeichenkette konnte nicht analysiert werden."},
		{"errorGetIdentity", "Abrufen der Identit\u00E4t des aktuellen Benutzers nicht m\u00F6glich."},
		{"getPropertyrights", "Abrufen der Eigenschaftsrechte f\u00FCr den Baumstamm nicht m\u00F6glich."},
		{"noSupervisorRights", "Zum Bearbeiten des Schemas sind Supervisor-Rechte f\u00FCr den Stamm des Baums ({0}) erforderlich."},
		{"noSupervisorCaption", "Funktionsbedingte Services"},
		{"INVALID_SCOPE_INDEX", "Ung\u00FCltiger Bereichsindex"},
		{"INVALID_RELATION", "Ung\u00FCltige Beziehung bei funktionsbedingtem Service"},
		{"ROLE_NOT_FOUND_IN_OBJECT", "Eine erwartete Funktion wurde nicht als zugewiesene Funktion eines Objekts gefunden"},
		{"OBJECT_NOT_FOUND_IN_ROLE", "Ein erwartetes Objekt wurde nicht als Mitglied einer Funktion gefunden"},
		{"EFFECTIVE_TIME_NOT_FOUND", "Kein Wert f\u00FCr die effektive Nutzzeit in der funktionsbedingten Service-Beziehung."},
		{"RBSExceptionFixKey", "Weitere Informationen zur Behebung dieses Problems finden Sie in der Hilfe."},
		//Miscellaneous
		{"tableNotCompleteHeader", "Tabellenfehler"},
		{"tableNotComplete", "Die Tabelle wurde nicht vollst\u00E4ndig ausgef\u00FCllt. Stellen Sie sicher, dass jedes Objekt mit einem Bereich verkn\u00FCpft ist."},
		{"duplicateEntryHeader", "Doppelter Eintrag"},
		{"duplicateEntry", "Dieses Objekt und dieser Bereich sind in der Tabelle bereits vorhanden."},
		{"rightPanelWidth", new Integer(350)},
		{"rightPanelHeight", new Integer(20)},
		{"descriptionHeight", new Integer(50)},
	};

	/**
	 * Supplies the table that ListResourceBundle turns into its key lookup. The table is built on
	 * the first call to getObject, getString or getKeys, not per request. Adding a translation
	 * means adding one {key, value} row above. The key must match the one used in the base and
	 * other locale bundles, or the German lookup falls back to the parent.
	 */
	public Object[][] getContents() {
		// Returns the shared static array itself rather than a fresh one, so any caller that
		// modifies it changes the data seen by any later load in this class loader.
		return( contents);
	}
}
