/*
 * Supplies the French text for the same sixteen keys as the default bundle, chosen by
 * ResourceBundle for an fr locale.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_fr extends ListResourceBundle
{

	public void vcInit(){}
	public Object[][] getContents()
	{
		// Returns the shared static array; it is not copied.
		return contents;
	}
	/**
	 * The menu and description rows hold the same phrase here. The '&' marker can sit inside a
	 * word, e.g. 'É&craser' marks its second letter, so a translator changing a label must keep
	 * exactly one marker.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "Préférences du bureau"},
		/*2*/   {"ROAM_PROF_MENU", "Profils mobiles"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "Profils mobiles"},
		/*4*/	{"RP_MAIN_ENABLE", "&Profils mobiles"},
		/*5*/   {"RP_ENABLE_STORAGE", "&Activer le stockage des profils mobiles"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "É&craser le profil de serveur"},
		/*7*/	{"RP_STORE_USER_HOME", "&Stocker le profil de l'utilisateur dans son répertoire privé"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "Entre&z l'emplacement du répertoire réseau du profil du progiciel"},
		/*9*/   {"RP_PATH", "C&hemin d'accès :"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Snap-in Examplesoft Workstation Manager"},
		/*25*/	{"Snapin-Collection-Description", "Snap-in de gestion des préférences du bureau et d'autres paramètres"},
		/*26*/	{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Corp. Tous droits réservés."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
		/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
