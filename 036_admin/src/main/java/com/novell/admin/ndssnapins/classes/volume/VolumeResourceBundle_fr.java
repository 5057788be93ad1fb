/*
 * Supplies French labels, messages and layout values for the volume identification page and the
 * volume-creation snap-in. It uses java.util.ListResourceBundle: ResourceBundle.getBundle picks
 * this class for a French locale because of its _fr suffix, and lookups by key are answered from
 * the static contents table that getContents hands over.
 */
package com.novell.admin.ndssnapins.classes.volume;

import java.awt.Font;

public class VolumeResourceBundle_fr extends java.util.ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first builds its key lookup table. It returns the one
	 * shared static array rather than a copy, so every call sees the same rows.
	 */
	public Object[][] getContents() 
	{
		return contents;
	}
	
	/**
	 * Each row is a key followed by its value. Most values are strings, but the panel sizes are
	 * Integer objects and the dialog font is a Font, so those must be read with getObject and
	 * cast. getString would throw ClassCastException on them.
	 */
	private static final Object[][] contents = 
	{		
		// LOCALIZE THE FOLLOWING STRINGS 		
		{ "ID_PAGE_TAB",				"Général" },		
		{ "ID_PAGE_MENU",				"Identification" },		
		{ "ID_PAGE_NAME",				"Page d'identification du volume" },				
		{ "ID_PAGE_DESCRIPTION",		"Affiche la description et d'autres éléments d'identification d'un volume" },				
		{ "SNAPIN_NAME",				"Créer un volume" },
		{ "SNAPIN_DESC",				"Crée un volume" },
		{ "HOST_SERVER",				"Serveur hô&te :" },
		{ "NO_VOLUME",					"Vous devez spécifier un volume physique." },
		{ "NO_SERVER",					"Vous devez spécifier un serveur et un volume physique." },		
		{ "PHS_VOLUME",					"Volume &physique :" },
		{ "VERSION",					"&Version :" },
		{ "INVALID_OBJECT",				"Le nom de serveur n'est pas valide." },
		
		{ "HOST_VOLUME",				"Vol&ume hôte :" },
		{ "OTHER_NAME",              	"Autre no&m :" },
		{ "LOCATION",                	"&Emplacement :" },
		{ "DEPARTMENT",              	"&Service :" },		
		{ "ORGANIZATION",              	"&Organisation :" },		
		{ "DESCRIPTION",              	"&Description :" },		
		{ "DATA_NOT_SAVED",				"Certaines données n'ont peut-être pas été enregistrées correctement." },		
		{ "DATA_NOT_READ",            	"Impossible de lire les informations de l'objet Serveur hôte." },		
		{ "SERVER_OBJ_NOT_FOUND",    	"L'objet Serveur hôte est introuvable." },		
		{ "ERROR",                   	"Erreur" },
		
		{ "DESCRIPTION_PROTOTYPE_STRING",	"Valeur de chaîne de prototype de description" },
		{ "RIGHT_PANEL_WIDTH",           	new Integer(350) },
		{ "RIGHT_PANEL_HEIGHT",          	new Integer(20) },
		{ "DESCRIPTION_HEIGHT",          	new Integer(50) },
		{ "DIALOG_FONT",                 	new Font("Dialogue", Font.BOLD, 12) },
		
		
	}; // end contents
	
} // end class file
