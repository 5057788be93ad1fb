/*
 * Supplies French text for creating an organizational unit: the create action's label, tooltip,
 * name and mnemonic, the new-unit dialog, its error and success messages, and a dialog font. As a
 * ListResourceBundle it exposes one static key/value table through getContents, and getBundle
 * selects it for French locales by the _fr suffix. Keys not present here are looked up in the
 * linked parent bundle, if any.
 */
package com.novell.admin.ndssnapins.classes.organizationunit;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * CRT_SNAPIN_LABEL keeps its & and trailing ellipsis as written, while CRT_SNAPIN_MNEMONIC is the
 * separate one-letter string "z". DIALOG_FONT is a Font value, so it has to be fetched with
 * getObject and cast. Keys must be unique non-null Strings, since a repeated key is replaced by
 * its later pair.
 */
public class OrganizationUnitResourceBundle_fr extends ListResourceBundle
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
	  {"CRT_SNAPIN_LABEL", "Unit\u00E9 organi&sationnelle..."},
	  {"CRT_SNAPIN_TOOLTIP", "Nouvelle unit\u00E9 organisationnelle"},
	  {"CRT_SNAPIN_NAME", "Cr\u00E9er l'UO"},
	  {"CRT_SNAPIN_DESC", "Cr\u00E9e l'unit\u00E9 organisationnelle"},
	  {"CRT_SNAPIN_MNEMONIC","z"},
	  {"CRT_SNAPIN_RIGHTS", "Impossible de cr\u00E9er l'objet. Vous devez disposer des droits n\u00E9cessaires pour le cr\u00E9er."},

	  // Create dialog strings
	  {"NEW_OU", "Nouvelle unit\u00E9 organisationnelle"},
	  {"OU_NAME", "Nom de l'unit\u00E9 organisationnelle :"},
	  {"CREATE_ANOTHER_OU", "Cr\u00E9er une autre unit\u00E9 organisationnelle"},

	  // Messages
	  {"CRT_OU_FAIL", "\u00C9chec de la cr\u00E9ation de l'objet Unit\u00E9 organisationnelle."},
	  {"WRONG_OU_CONTAINER", "Une unit\u00E9 organisationnelle ne peut \u00EAtre cr\u00E9\u00E9e que dans un conteneur Organisation ou Unit\u00E9 organisationnelle."},

	  // Help
      {"CREATE_OU_HELP", "Aide nouvelle unit\u00E9 organisationnelle"},

      // Titles
      {"CREATE_OU_TITLE", "Nouvelle unit\u00E9 organisationnelle"},

	  {"CREATE_NSOBJ_VETOED", "La cr\u00E9ation de l'objet s'est heurt\u00E9e \u00E0 un veto."},
	  {"OBJ_ALREADY_EXISTS", "Un objet de ce nom existe d\u00E9j\u00E0. Veuillez entrer un autre nom."},
	  {"DIALOG_FONT",new Font("Dialogue", Font.BOLD, 12 )},
	  {"OP_SUCCESS", "L'op\u00E9ration a r\u00E9ussi."},
   };
//}}TOOL_END_LOADER

   public Object[][] getContents()
   {
      // The same array instance is returned on every call. The bundle copies it into its lookup
      // map once, so changes made to it afterwards would not reach lookups.
      return contents;
   }
}
