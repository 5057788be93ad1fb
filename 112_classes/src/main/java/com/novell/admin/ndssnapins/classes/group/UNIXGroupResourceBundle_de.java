/*
 * German-language resources for the UNIX group snapin, served through the standard
 * ListResourceBundle key lookup. Values are not only text: panel sizes are Integer objects and
 * DIALOG_FONT is an AWT Font, so callers must fetch those with getObject and cast.
 * PRIMARY_GROUP_DELETE holds a {0} placeholder that a caller has to fill in.
 */
package com.novell.admin.ndssnapins.classes.group;

import java.util.ListResourceBundle;

/**
 * ResourceBundle picks this class for a German locale by its _de suffix on the bundle base name; a
 * key missing here falls back to the parent bundle.
 */
public class UNIXGroupResourceBundle_de extends ListResourceBundle
{
	/**
	* getContents
	* 
	* This method will return the resources as an array of Objects.
	*/
	public Object[][] getContents ()
	{
		// Returns the shared static array itself rather than a copy; ListResourceBundle loads it
		// into a map on first lookup, where a repeated key would replace the earlier one.
		return contents;
	}
	
	/**
	* contents
	* 
	* This 2D array stores all of the localized resources that will be
	* chosen from based on the user's Locale
	*/		
		
	// Text for UNIX GROUP SNAPIN
	private static final Object[][] contents = {
	// LOCALIZE THIS
		{"UNIX_GROUP_PROFILE_DELETE", "M\u00f6chten Sie das UNIX-Profil wirklich l\u00f6schen?"},
		{"GROUP_ID_BLANK", " Gruppen-ID ist leer"},
		{"DELETE_UNIX_PROFILE", "&UNIX-Profil l\u00f6schen"},
		{"GROUP_ID", "&Gruppen-ID"},
		{"ID_PAGE_TAB", "UNIX-Profil"},
		{"ID_PAGE_MENU", "Identifikation"},
		{"ID_PAGE_NAME", "UNIX-Gruppen-Identifikationsseite"},      
		{"ID_PAGE_DESCRIPTION", "Zeigt die Identifikation f\u00fcr eine UNIX-Gruppe an"},
		{"RESET_UNIX_PASSWORD", "Unix-Passwort zu&r\u00fccksetzen"},		
		{"TRUSTEE_PUBLIC", "[\u00d6ffentlich]"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		{"INFORMATION", "Informationen"},
		
		{"DIALOG_FONT", new java.awt.Font("Dialogfeld",java.awt.Font.BOLD, 12)},
		{"DELETE_PROFILE_CAPTION", "UNIX-Profil l\u00f6schen"},
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\n" +
								"Manche Beziehungen wurden evtl. nicht ordnungsgem\u00e4\u00df erstellt."},
		{"RELATIONS_NOT_CORRECT", "Einzelne Beziehungen zwischen den hinzugef\u00fcgten oder gel\u00f6schten Objekten und diesem Objekt\n" +
								"wurden eventuell nicht ordnungsgem\u00e4\u00df eingerichtet und m\u00fcssen manuell ausgef\u00fchrt werden."},
		{"PRIMARY_GROUP_DELETE","{0} ist die prim\u00e4re Gruppe f\u00fcr einen oder mehrere Benutzer. L\u00f6schen der Gruppe nicht m\u00f6glich"},
		{"GRPDEL_FAIL_WT", "Das L\u00f6schen des UNIX-Profils der Gruppe kann das Zugriffsrecht der zur Gruppe geh\u00f6renden " +
		                   "Benutzer auf Arbeitsstationen entfernen.\n" +
		                   "Wollen Sie es trotzdem l\u00f6schen?"},
	};
}
