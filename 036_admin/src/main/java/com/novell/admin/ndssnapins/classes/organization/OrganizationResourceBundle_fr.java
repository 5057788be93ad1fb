/*
 * Supplies French text for creating an organization (button labels, the create action's label,
 * tooltip, name and mnemonic, the new-organization dialog and its messages) as a
 * ListResourceBundle, which ResourceBundle.getBundle selects for French locales by the _fr suffix.
 * The static key/value table is the only state. The bundle reads it through getContents and serves
 * lookups by key, passing any key not found here to whatever parent bundle getBundle has linked.
 */
package com.novell.admin.ndssnapins.classes.organization;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Each key must be a non-null String and each value non-null; if a key appears twice, the later
 * pair replaces the earlier. DIALOG_FONT holds a Font rather than a String, so it has to be read
 * with getObject and cast, since getString on it throws ClassCastException.
 */
public class OrganizationResourceBundle_fr extends ListResourceBundle
{
//{{TOOL_BEGIN_LOADER
   private static final Object[][] contents =
   {
// * LOCALIZEME
	  {"CANCEL", "Annuler"},
	  {"CLOSE", "Fermer"},
	  {"CREATE", "Cr\u00E9er"},
	  {"DEFINE_ADDITIONAL_P", "D\u00E9finir des propri\u00E9t\u00E9s suppl\u00E9mentaires"},
	  {"HELP","Aide"},
	  {"OK","OK"},
	  {"LOGIN_FAILED","\u00C9chec de login"},

	  // Create snapin object's strings
	  {"CRT_SNAPIN_LABEL", "Organisation"},
	  {"CRT_SNAPIN_TOOLTIP", "Cr\u00E9er une organisation"},
	  {"CRT_SNAPIN_NAME", "Cr\u00E9er une organisation"},
	  {"CRT_SNAPIN_DESC", "Cr\u00E9e l'organisation"},
	  {"CRT_SNAPIN_MNEMONIC","O"},
	  {"CRT_SNAPIN_RIGHTS", "Impossible de cr\u00E9er l'objet. Vous devez disposer des droits n\u00E9cessaires pour le cr\u00E9er."},

	  // Create dialog strings
	  {"NEW", "Nouvelle organisation"},
	  {"O_NAME", "Nom de l'organisation :"},
	  {"CREATE_ANOTHER", "Cr\u00E9er une autre organisation"},

	  // Messages
	  {"CRT_ORG_FAIL", "La cr\u00E9ation de l'objet Organisation a \u00E9chou\u00E9."},
	  {"WRONG_CONTAINER", "Impossible de cr\u00E9er l'objet. Une organisation ne peut \u00EAtre cr\u00E9\u00E9e que dans un conteneur Top/Racine ou Pays."},

	  // Help
      {"CREATE_ORG_HELP", "Rubrique d'aide Cr\u00E9er l'organisation"},

      // Titles
      {"CREATE_ORG_TITLE", "Nouvelle organisation"},

	  {"CREATE_NSOBJ_VETOED", "La cr\u00E9ation de l'objet s'est heurt\u00E9e \u00E0 un veto."},
	  {"CREATE_COMP_FAILED", "La cr\u00E9ation de la valeur du composant a \u00E9chou\u00E9."},
	  {"OBJ_ALREADY_EXISTS", "Un objet de ce nom existe d\u00E9j\u00E0. Veuillez entrer un autre nom."},
	  {"DIALOG_FONT",new Font("Dialogue", Font.BOLD, 12 )},
	  {"OP_SUCCESS", "L'op\u00E9ration a r\u00E9ussi."},
   };
//}}TOOL_END_LOADER

   public Object[][] getContents()
   {
      // Returns the shared static array itself, not a copy, so callers must not modify it.
      return contents;
   }
}
