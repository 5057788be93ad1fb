/*
 * German texts and layout values for the computer object snapin, packaged as a ListResourceBundle.
 * Besides dialog labels, error messages and the names of file rights, the table holds three
 * Integer sizes and a Font, so it is not a pure string bundle. getContents returns the single
 * static table, which the base class reads to answer key lookups. ResourceBundle.getBundle selects
 * this class for German locales by its _de suffix.
 */
package com.novell.admin.ndssnapins.classes.computer;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A key missing here falls back to the parent bundles that ResourceBundle.getBundle chains behind
 * this one, and it throws MissingResourceException only if none of them has the key.
 */
public class ComputerResourceBundle_de extends ListResourceBundle
{
	/**
	 * Each row pairs a String key with a non-null value; the base class throws on a null key or
	 * value. Most values are Strings, some with \n line breaks or a {0} slot for an inserted name,
	 * as in INVALID_OWNER_DN. The last four rows are not Strings: read them with getObject and
	 * cast to Integer or Font. For example, getString on RIGHT_PANEL_WIDTH tries to cast the
	 * Integer 350 to String and throws ClassCastException. If the family name "Dialogfeld" is not
	 * available, Java uses its default logical font instead.
	 */
	static private final Object[][] contents =
	{
		{"CANCEL", "Abbrechen"},
		{"CLOSE", "Schlie\u00dfen"},
		{"CREATE", "Erstellen"},
		{"ERROR", "Fehler"},
		{"DEFINE_ADDITIONAL_P", "Zus\u00e4tzliche Eigenschaften definieren"},
		{"HELP", "Hilfe"},
		{"OK", "OK"},
		{"EDIT", "Bearbeiten"},
		{"DELETE", "L\u00f6schen"},
		{"ADD", "Hinzuf\u00fcgen"},
		{"INFORMATION", "Informationen"},
		{"OP_SUCCESS", "Operation abgeschlossen"},
		{"DATA_NOT_SAVED", "Einige Daten wurden evtl. nicht ordnungsgem\u00e4\u00df gespeichert."},
		{"LOGIN_FAILED", "Fehler bei der Anmeldung"},
		{"CRT_SNAPIN_LABEL", "Computer"},
		{"CRT_SNAPIN_TOOLTIP", "Computer erstellen"},
		{"CRT_SNAPIN_NAME", "Computer erstellen"},
		{"CRT_SNAPIN_DESC", "Erstellt den Computer"},
		{"CRT_SNAPIN_MNEMONIC", "C"},	
		{"CRT_SNAPIN_RIGHTS", "Erstellen des Objekts nicht m\u00f6glich. Zum Erstellen des Objekts m\u00fcssen Sie \u00fcber Hinzuf\u00fcgerechte verf\u00fcgen."},      
		{"CREATE_COMPUTER_TITLE", "Neuer Computer"},
		{"COMPUTER_NAME", "Name des Computers:"},
		{"CREATE_ANOTHER_COMPUTER", "Weiteren Computer erstellen"},
		{"INVALID_CON_FOR_COMPUTER", "Ein Computerobjekt kann nur in einem Container des Typs 'Organisation' o. 'Organisatorische Einheit' erstellt werden."},
		{"CRT_COMPUTER_FAIL", "Das Computerobjekt wurde nicht erstellt."},
		{"CRT_COMPUTER_DLG_FAIL", "Die Anwendung kann das Dialogfeld 'Neuer Computer' nicht starten."},
		{"CREATE_COMPUTER_HELP", "Computerhilfe erstellen"},
		{"CREATE_NSOBJ_VETOED", "Erstellen des Objekts verweigert."},
		{"CREATE_COMP_FAILED", "Fehler beim Erstellen des Komponentenwerts."},
		{"OBJ_ALREADY_EXISTS", "Ein gleichnamiges Objekt ist bereits vorhanden. Einen anderen Namen angeben."},
		{"DESCRIPTION", "&Beschreibung:"},
		{"OTHER_NAME", "Sonsti&ger Name:"},
		{"OWNER", "&Eigent\u00fcmer:"},
		{"LOCATION", "Stan&dort:"},
		{"DEPARTMENT", "&Abteilung:"},
		{"ORGANIZATION", "&Organisation:"},
		{"SERIAL_NUMBER", "Se&riennummer:"},
		{"SERVER", "Ser&ver:"},
		{"ID_PAGE_TAB", "Allgemein"},
		{"ID_PAGE_MENU", "Identifikation"},
		{"ID_PAGE_NAME", "Computeridentifikationsseite"},
		{"ID_PAGE_DESCRIPTION", "Zeigt die Beschreibung und andere Kenndaten eines Computers an"},
		{"ADD_SELF", "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen Ihres eigenen Benutzerobjekts. Sich selbst hinzuf\u00fcgen?"},
		{"SELF_EXISTS", "Sie verf\u00fcgen nur \u00fcber Rechte zum Hinzuf\u00fcgen Ihres eigenen Benutzerobjekts.\nIhr Benutzerobjekt ist bereits in der Liste."},
		{"INVALID_OWNER_DN", "\"{0}\" ist kein g\u00fcltiger Eintrag f\u00fcr Eigent\u00fcmer.\nObjekt nicht vorhanden oder Objekttyp nicht \"Benutzer\"."},
		{"INVALID_SERVER_DN", "\"{0}\" ist kein g\u00fcltiger Eintrag f\u00fcr Server.\nObjekt nicht vorhanden oder Objekttyp nicht \"NCP-Server\"."},
		{"DESCRIPTION_PROTOTYPE_STRING", "Prototyp-Zeichenkettenwert f\u00fcr Beschreibung"},
		{"VOLUMES", "Volumes"},
		{"FIND", "Suchen"},
		{"SHOW", "Show"},
		{"HIDE", "Verstecken"},
		{"FILES_AND_DIR", "Dateien und Verzeichnisse"},
		{"TYPE", "Typ"},
		{"VOLUME_NAME", "Volume-Name"},
		{"FILE_OR_DIR", "Datei- oder Verzeichnisname"},
		{"PATH", "Pfad"},
		{"RIGHTS", "Rechte"},
		{"SUPERVISOR", "Supervisor"},
		{"FILE_SCAN", "Dateiabfrage"},
		{"READ", "Lesen"},
		{"ERASE", "L\u00f6schen"},
		{"ACCESS_CONTROL", "Zugriffssteuerung"},
		{"WRITE", "Schreiben"},
		{"MODIFY", "Bearbeiten"},
		{"EFFECTIVE_RIGHTS", "Effektive Rechte"},
		{"RIGHTS_PAGE_TAB", "Dateirechte"},	
		{"RIGHTS_PAGE_MENU", "Dateirechte"},	
		{"RIGHTS_PAGE_NAME", "Seite zu den Computerrechten"},	
		{"RIGHTS_PAGE_DESCRIPTION", "Rechte eines Computers anzeigen"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"DIALOG_FONT", new Font("Dialogfeld", Font.BOLD, 12)},
	};

	/**
	 * Returns the static array itself, so every instance shares the same rows, including the
	 * Integer and Font objects created once when this class is initialized.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}

}
