/*
 * Supplies the German text for the same sixteen keys as the default bundle, used when
 * ResourceBundle picks the de locale for this base name.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_de extends ListResourceBundle
{

	public void vcInit(){}
	public Object[][] getContents()
	{
		// Returns the shared static array; every lookup in this bundle reads from the map built
		// from it.
		return contents;
	}
	/**
	 * Each UI label keeps a single '&' inside a word, often on a different letter than in the
	 * default text, so the marked letters depend on the translation, e.g. '&Zentral' rather than
	 * '&Roaming'.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "Desktop-Standardeinstellungen"},
		/*2*/   {"ROAM_PROF_MENU", "Zentral gespeicherte Profile"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "Roaming-Profile"},
		/*4*/	{"RP_MAIN_ENABLE", "&Zentral gespeicherte Profile"},
		/*5*/   {"RP_ENABLE_STORAGE", "&Speicherung von zentralen Profilen aktivieren"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "&Terminal-Serverprofil überschreiben"},
		/*7*/	{"RP_STORE_USER_HOME", "&Benutzerprofil in Benutzerbasisverzeichnis speichern"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "Netz&werkverzeichnisstandort des Paketprofils eingeben"},
		/*9*/   {"RP_PATH", "P&fad:"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Examplesoft Arbeitsstations-Manager-Snapin"},
		/*25*/	{"Snapin-Collection-Description", "Snapins zur Verwaltung von Desktop- und anderen Einstellungen "},
		/*26*/	{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Corp.  Alle Rechte vorbehalten."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown, USA"},
		/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
