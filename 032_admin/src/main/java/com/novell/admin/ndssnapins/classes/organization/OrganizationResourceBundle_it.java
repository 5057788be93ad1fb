/*
 * Supplies the Italian text for the Organization creation snap-in as a list-based resource bundle.
 * ResourceBundle.getBundle picks this class for an Italian locale, reads the table through
 * getContents and answers lookups by key. Most values are strings, but DIALOG_FONT holds a Font
 * and must be read with getObject and then cast.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.awt.Font;
import java.util.ListResourceBundle;

public class OrganizationResourceBundle_it extends ListResourceBundle
{
	/**
	 * ResourceBundle.getBundle creates the bundle by reflection, so this public no-argument
	 * constructor has to stay.
	 */
	public OrganizationResourceBundle_it() {}

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a String key with a non-null value. ListResourceBundle throws
	 * NullPointerException on a null key or value when it first builds its lookup table.
	 */
	private static final Object[][] contents =
	{
		{"CANCEL", "Annulla"},	
		{"CLOSE", "Chiudi"},	
		{"CREATE", "Crea"},	
		{"DEFINE_ADDITIONAL_P", "Definisci proprietà aggiuntive"},	
		{"HELP", "Guida"},	
		{"OK", "OK"},	
		{"LOGIN_FAILED", "Login non riuscito."},
		{"CRT_SNAPIN_LABEL", "Organizzazione"},
		{"CRT_SNAPIN_TOOLTIP", "Crea un'organizzazione"},
		{"CRT_SNAPIN_NAME", "Crea un'organizzazione"},
		{"CRT_SNAPIN_DESC", "Crea l'organizzazione"},
		{"CRT_SNAPIN_MNEMONIC", "O"},
		{"CRT_SNAPIN_RIGHTS","Impossibile creare l'oggetto. Per creare l'oggetto occorre avere i diritti di aggiunta."},
        {"NEW", "Nuova organizzazione"},
        {"O_NAME", "Nome organizzazione:"},
        {"CREATE_ANOTHER", "Crea un'altra organizzazione"},
         {"CRT_ORG_FAIL","Creazione dell'oggetto Organizzazione non riuscita."},
		 {"WRONG_CONTAINER","Impossibile creare l'oggetto. Si può creare "+
		 			"un'organizzazione solo alla radice o nei container Nazione."},
		{"CREATE_ORG_HELP", "Crea la Guida dell'organizzazione"},
		{"CREATE_ORG_TITLE", "Organizzazione nuova"},
		{"CREATE_NSOBJ_VETOED", "La creazione dell'oggetto è stata impedita."},
		{"CREATE_COMP_FAILED", "Creazione non riuscita del valore del componente."},
	
	{"OBJ_ALREADY_EXISTS", "Un oggetto con quel nome esiste già. Provare un nome differente."},

		{"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12) },
		 {"OP_SUCCESS","Operazione riuscita."},
        
	};

}
