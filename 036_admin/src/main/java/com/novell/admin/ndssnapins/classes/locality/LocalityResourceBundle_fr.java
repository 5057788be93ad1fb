package com.novell.admin.ndssnapins.classes.locality;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class extends ListResourceBundle and is used to store a
 * list of localizable strings used by Locality.
 */
public class LocalityResourceBundle_fr extends ListResourceBundle
{
   /**
    * Each row is a key/value pair; lookups are by exact key, so keys here must match the keys used
    * in the base bundle, or the lookup falls back to a parent bundle. Values are not all strings:
    * the layout sizes are Integer objects and DIALOG_FONT is a Font, so callers must fetch those
    * with getObject and cast rather than with getString. Keys must be unique within the array,
    * since ListResourceBundle rejects a duplicate key when it first loads the contents.
    */
   static private final Object[][] contents = {
      //static integers used by the classes
      {"RIGHT_PANEL_WIDTH", new Integer(350)},
      {"RIGHT_PANEL_HEIGHT", new Integer(20)},
      {"DESCRIPTION_HEIGHT", new Integer(50)},
      
	  {"DIALOG_FONT", new Font("Dialogue",
		   Font.BOLD, 12)},
		   
	  {"ID_PAGE_TAB", "G\u00e9n\u00e9ral"},
      {"ID_PAGE_MENU", "Identification"},
      {"ID_PAGE_NAME", "Page d'identification de l'emplacement"},
      {"ID_PAGE_DESCRIPTION", "Affiche la description et d'autres \u00e9l\u00e9ments d'identification d'un emplacement"},
      
	  {"LOCATION", "&Emplacement :"},
      {"STATE", "D\u00e9par&tement/Province :"},
	  {"STREETADDRESS", "Ad&resse :"},

      {"DESCRIPTION", "&Description :"},
      {"DATA_NOT_SAVED", "Certaines donn\u00e9es n'ont peut-\u00eatre pas \u00e9t\u00e9 enregistr\u00e9es correctement."},
      {"DATA_NOT_READ", "Impossible de lire les informations de l'objet Serveur h\u00f4te."},
      {"SERVER_OBJ_NOT_FOUND", "L'objet Serveur h\u00f4te est introuvable."},
      {"ERROR", "Erreur"},
      {"DESCRIPTION_PROTOTYPE_STRING", "Valeur de cha\u00eene de prototype de description"},
   };
   /*
    * The standard method, which returns the static array.
    */
   public Object[][] getContents()
   {
      // The same array instance is returned on every call, so the outer rows are not copied and a
      // caller that writes into them changes the bundle's data for everyone.
      return contents;
   }
}
