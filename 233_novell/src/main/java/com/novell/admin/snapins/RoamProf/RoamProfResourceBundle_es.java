/*
 * Supplies the Spanish text for the sixteen keys of the default bundle. ResourceBundle picks this
 * class for an es locale and falls back to the default only for keys missing here, of which there
 * are none.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_es extends ListResourceBundle
{

	public void vcInit(){}
	public Object[][] getContents()
	{
		// Returns the static array directly, so all instances share the same rows.
		return contents;
	}
	/**
	 * As in the default bundle, the UI labels carry one '&' before a letter of the translated
	 * word, e.g. '&Vía:' for the path label, while the metadata rows carry none.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "Preferencias del escritorio"},
		/*2*/   {"ROAM_PROF_MENU", "Perfiles errantes"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "Perfiles para errar"},
		/*4*/	{"RP_MAIN_ENABLE", "&Perfiles errantes"},
		/*5*/   {"RP_ENABLE_STORAGE", "&Habilitar almacenamiento de perfiles errantes"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "&Sobrescribir perfil del servidor de terminal"},
		/*7*/	{"RP_STORE_USER_HOME", "&Almacenar perfil de usuario en el directorio personal del mismo"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "Introduzca la ubicación del directorio de red de Perfil del pa&quete"},
		/*9*/   {"RP_PATH", "&Vía:"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Integrable del gestor de estaciones de trabajo de Examplesoft"},
		/*25*/	{"Snapin-Collection-Description", "Integrables para la gestión de preferencias de escritorio y otros ajustes"},
		/*26*/	{"Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft Corp. Reservados todos los derechos."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
		/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
