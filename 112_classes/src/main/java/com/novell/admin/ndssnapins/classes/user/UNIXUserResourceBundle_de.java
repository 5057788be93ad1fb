package com.novell.admin.ndssnapins.classes.user;

import java.util.ListResourceBundle;

/**
 * German resources for the UNIX user snapin. Several values are not translatable text: the UAM and
 * N4S entries look like attribute names, and the shell entries are filesystem paths, so these must
 * stay as they are.
 */
public class UNIXUserResourceBundle_de extends ListResourceBundle
{
	/**
	* getContents
	* 
	* This method will return the resources as an array of Objects.
	*/
	public Object[][] getContents ()
	{
		// Returns the shared static array itself, so callers must not modify it. Mixed value types
		// mean the Integer dimension entries must be read with getObject; getString would throw a
		// ClassCastException. The {0} placeholders in NOT_UNIX_GROUP suit MessageFormat, and an
		// ampersand in a label appears to mark the mnemonic letter.
		return contents;
	}
	
	/**
	* contents
	* 
	* This 2D array stores all of the localized resources that will be
	* chosen from based on the user's Locale
	*/		
		
	// Text for UNIX USER SNAPIN
	private static final Object[][] contents = {
	// LOCALIZE THIS
		{"PRIMARY_GROUP_NOT_FOUND","Benutzerobjekte mit einem UNIX-Profil " +
									"m\u00fcssen eine prim\u00e4re Gruppe in der Gruppenmitgliedschaftsliste besitzen. " +
									"Die prim\u00e4re Gruppe konnte nicht in der " +
									"Gruppenmitgliedschaftsliste gefunden werden. " +
									"Sie wurde entweder aus der Gruppenmitgliedschaftsliste gel\u00f6scht " +
									"oder die Gruppe selbst wurde gel\u00f6scht."},
		{"NOT_UNIX_GROUP","{0} besitzt kein UNIX-Profil. W\u00e4hlen Sie eine andere Gruppe aus"},					
		{"UNIX_USER_PROFILE_DELETE", "M\u00f6chten Sie das UNIX-Profil wirklich l\u00f6schen?"},
		{"USER_ID_BLANK", " Benutzer-ID ist leer"},
		{"PRIMARY_GROUP_ID_BLANK", " Prim\u00e4re Gruppen-ID ist leer"},
		{"HOME_DIRECTORY_BLANK", " Basisverzeichnis ist leer"},
		{"ID_PAGE_TAB", "UNIX-Profil"},		
		{"ID_PAGE_MENU", "UNIX-Profil"},
		{"ID_PAGE_NAME", "UNIX-Profil"},		
		{"ID_PAGE_DESCRIPTION", "UNIX-Profilseite f\u00fcr Benutzerobjekt"},
		{"USER_ID", "Ben&utzer-ID"},
		{"PRIMARY_GROUP", "Prim\u00e4re &Gruppe"},
		{"LOGIN_SHELL", "&Anmelde-Shell"},
		{"HOME_DIRECTORY", "Basis&verzeichnis"},
		{"COMMENTS", "A&nmerkungen"},
		{"UID_UAM","uidNumber"},
		{"GID_UAM","gidNumber"},
		{"LOGIN_SHELL_UAM","loginShell"},
		{"HOME_DIRECTORY_UAM","homeDirectory"},
		{"COMMENTS_UAM","Description"},
		{"UID_N4S","UNIX:UID"},
		{"GID_N4S","UNIX:GID"},
		{"LOGIN_SHELL_N4S","UNIX:Login Shell"},
		{"HOME_DIRECTORY_N4S", "UNIX:Home Directory"},		
		{"COMMENTS_N4S", "UNIX:Comments"},
		{"RESET_UNIX_PASSWORD","Unix-Passwort zu&r\u00fccksetzen"},
		{"DELETE_UNIX_PROFILE", "&UNIX-Profil l\u00f6schen"},
		{"USER_UNIX_PASSWORD", "userPassword"},
		{"MEMBER", "Mitglied"},
		{"CN", "CN"},
		{"USER_UNIQUEID", "uniqueID"},
		{"SECONDARY_GROUP", "Gruppenmitgliedschaft"},
		{"KORN_SHELL_PATH", "/bin/ksh"},
		{"BOURNE_SHELL_PATH", "/bin/sh"},
		{"C_SHELL_PATH", "/bin/csh"},
		{"BASH_SHELL_PATH", "/bin/bash"},
		{"OTHER_SHELL_PATH", "/bin/"},
		{"BOURNE_SHELL", "Bourne"},
		{"C_SHELL", "C"},
		{"KORN_SHELL","Korn"},
		{"BASH_SHELL" , "Bash"},
		{"OTHER_SHELL" , "Sonstiges"},
		{"TRUSTEE_PUBLIC", "[\u00d6ffentlich]"},
		{"POSIX_ACCOUNT","posixAccount"},
		{"RIGHT_PANEL_WIDTH", new Integer(350)},
		{"RIGHT_PANEL_HEIGHT", new Integer(20)},
		{"DESCRIPTION_HEIGHT", new Integer(50)},
		
		{"WARNING","Achtung"},
		{"ERROR","Fehler" },
		{"INFORMATION", "Informationen"},
		{"DELETE_PROFILE_CAPTION", "UNIX-Profil l\u00f6schen"},
		{"OPERATION_VETOED", "Ein anderes Snapin hat diese Operation verweigert.\n" +
									 "Manche Beziehungen wurden nicht ordnungsgem\u00e4\u00df erstellt."},
	};
}
