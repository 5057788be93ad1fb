package com.novell.admin.snapins.SysPol;

import java.util.ListResourceBundle;

/**
 * Italian bundle, found by ResourceBundle through the "_it" locale suffix on the class name. Its
 * keys must match the other SysPol bundles exactly. A key left out here is looked up in the parent
 * bundle for the locale chain; if no bundle has it, MissingResourceException is thrown.
 */
public class SysPolResourceBundle_it extends ListResourceBundle
{
	/**
	 * Nothing to initialize; all entries are static.
	 */
	public void vcInit()
	{
	}
	
	// Public -------------------------------------------------------------------
		
	/**
	 * Get the list of name/translated value pairs for internationalization
	 * @return		A two dimensional array that contains a {key, value} pair
	 * for each piece of resouce data that should be externalized
	 */
	public Object[][] getContents()
	{
      // This returns the shared static array itself, not a copy, so a caller that changes it
      // changes it for every later lookup. TEXT_WIDTH and TEXT_HEIGHT hold Integer values, so they
      // must be read with getObject; getString on them throws ClassCastException.
      return contents;
	}

	// Constants -----------------------------------------------------------------
	static private final Object[][] contents =	new Object[][]
	{
		{"SYSPOL_PAGE",				"Norme del sistema"},
		{"SYSPOL_MENU",   			"Impostazioni"},
		{"SYSPOL_DESCRIPTION",		"Snap-in per la configurazione delle norme del sistema utente/desktop"},
		{"SYSPOL_DETAILS_PART1",	"La funzionalit\u00E0 delle norme del sistema di ZENworks for Desktops 2 \u00E8 ora parte integrante delle norme estensibili in ZENworks for Desktops 3.\n\n" +
								 							" - Per Windows NT, utilizzare i file COMMON.ADM, WINNT.ADM e ZAKWINNT.ADM nelle norme estensibili\n" +
							 								" - Per Windows 95/98, utilizzare il file ADMIN.ADM nelle norme estensibili.\n"},
		{"SYSPOL_DETAILS_PART2",	"Se \u00E8 stata eseguita la migrazione delle norme da ZENworks for Desktops 2, la funzionalit\u00E0 rimane abilitata in ZENworks for Desktops 3 ma non \u00E8 possibile modificare le norme. Se si desidera modificare queste impostazioni, occorre creare un nuovo pacchetto Workstation o Utente in ZENworks for Desktops 3 e abilitare le norme estensibili.\n\nNota: queste norme devono essere attivate nel pacchetto Workstation o Utente corrispondente."},
		{"TEXT_WIDTH",				 new Integer(350)},
		{"TEXT_HEIGHT",				 new Integer(20)},
		// snapin-collection info	(These keys must stay the same, the text in quotes may be translated
		{"Snapin-Collection-Name",  			"Snap-in Acme Workstation Manager"},
		{"Snapin-Collection-Description",		"Snap-in per la configurazione delle norme del sistema utente/desktop"},
		{"Snapin-Collection-Copyright",			"Copyright (c) 2000 Acme, Inc. Tutti i diritti riservati."},
		{"Snapin-Collection-Vendor-Name", 		"Acme, Inc."},
		{"Snapin-Collection-Vendor-Address", 	"100 Example Way, Springfield, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL","www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"}
	};
}
