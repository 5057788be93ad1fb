/*
 * Supplies the Italian text for the sixteen keys of the default bundle, found by ResourceBundle
 * under the it suffix of the same base name.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_it extends ListResourceBundle
{
	public void vcInit(){}
	public Object[][] getContents()
	{
		// Returns the static array itself; ListResourceBundle builds its key map from it once.
		return contents;
	}
	/**
	 * Keys must match the default bundle exactly, since lookups go by key string; the '&' in each
	 * UI label marks a letter of the Italian word, such as 'Perc&orso:' for the path.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "Preferenze del desktop"},
		/*2*/   {"ROAM_PROF_MENU", "Profili comuni"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "Profili per mobilità"},
		/*4*/	{"RP_MAIN_ENABLE", "Profili com&uni"},
		/*5*/   {"RP_ENABLE_STORAGE", "&Abilita archiviazione dei profili comuni"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "&Sovrascrive il profilo del server terminale"},
		/*7*/	{"RP_STORE_USER_HOME", "&Memorizza il profilo dell'utente nella directory Home"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "Immettere l'ubicazione della directory di rete del &profilo pacchetto"},
		/*9*/   {"RP_PATH", "Perc&orso:"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Snap-in Examplesoft Workstation Manager"},
		/*25*/	{"Snapin-Collection-Description", "Snap-in per gestire le preferenze del desktop e altre impostazioni."},
		/*26*/	{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Corp. Tutti i diritti riservati."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
		/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
