/*
 * Gives the Italian text for the Organizational Unit creation snap-in as a list-based resource
 * bundle. ResourceBundle.getBundle loads it for an Italian locale and resolves each key against
 * the table that getContents returns. All entries are strings except DIALOG_FONT, a bold 12-point
 * Font that has to be fetched with getObject.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

public class OrganizationUnitResourceBundle_it extends ListResourceBundle
{
   /**
    * ResourceBundle.getBundle builds bundles by reflection, so this public no-argument constructor
    * must remain.
    */
   public OrganizationUnitResourceBundle_it() {}

   /**
    * ListResourceBundle calls this once, on first lookup, and caches the rows in a map keyed by
    * the first element.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Rows are {String key, non-null value}. A null in either position makes ListResourceBundle
    * throw NullPointerException while it builds its lookup map.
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

        {"CRT_SNAPIN_LABEL", "Unità organi&zzativa..."},
        {"CRT_SNAPIN_TOOLTIP", "Nuova unità organizzativa"},
        {"CRT_SNAPIN_NAME", "Crea OU"},
        {"CRT_SNAPIN_DESC", "Crea l'Unità organizzativa"},
        {"CRT_SNAPIN_MNEMONIC", "z"},
        {"CRT_SNAPIN_RIGHTS", "Impossibile creare l'oggetto. Per creare l'oggetto occorre avere i diritti di aggiunta."},
        {"NEW_OU", "Nuova unità organizzativa"},
        {"OU_NAME", "Nome dell'Unità organizzativa:"},
        {"CREATE_ANOTHER_OU", "Crea un'altra Unità organizzativa"},
        {"CRT_OU_FAIL", "Creazione dell'oggetto Unità organizzativa non riuscita."},
        {"WRONG_OU_CONTAINER", "Le Unità organizzative possono essere create solo in container di tipo Organizzazione o Unità organizzativa."},
        {"CREATE_OU_HELP", "Informazioni sulla nuova unità organizzativa"},
        {"CREATE_OU_TITLE", "Nuova unità organizzativa"},
		{"CREATE_NSOBJ_VETOED", "La creazione dell'oggetto è stata impedita."},
		 {"OBJ_ALREADY_EXISTS", "Un oggetto con quel nome esiste già. Provare un nome differente."},	
	      {"DIALOG_FONT", new Font("Finestra di dialogo", Font.BOLD, 12) },
		  {"OP_SUCCESS","Operazione riuscita."},

  };
}
