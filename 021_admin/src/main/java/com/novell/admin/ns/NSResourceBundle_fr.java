/*
 * Supplies French message texts for the ns package, looked up by the keys "spi1" through "spi19".
 * The whole table is exposed through getContents, which overrides the base class.
 * getUnknownErrorMessage builds a fallback text around an error code supplied by the caller.
 * getHelpSet gives the same constant value on every call. The instance methods hold no state, so
 * they can be called in any order.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NSResourceBundle_fr extends MessageLinkResourceBundle {

   /**
    * Returns the shared static array itself rather than a copy, so changing any of its elements
    * would change the text that every later lookup sees.
    */
   public Object [][] getContents() {
      return contents;
   }

   /**
    * Inserts the argument unchanged between a fixed prefix and suffix, so an error of "42" gives
    * "N° d'erreur 42 : signification inconnue…". A null argument shows up as the text "null"
    * because of Java string concatenation.
    */
   public String getUnknownErrorMessage(String error) {
      return "N° d'erreur " + error + " : signification inconnue. Contactez un centre de support Novell";
   }

   public String getHelpSet() {
      return "";
   }

   /**
    * Each row pairs a key with a two-element String array: the message text, then a second string.
    * Only spi1 fills that second slot, with "naming_exception", while every other row leaves it
    * empty. Some texts contain \n to force line breaks, and spi15 uses \" to quote address formats
    * inside the text.
    */
   static private final Object[][] contents = {
     {"spi1", new String[] {"Le fournisseur de services Annuaire qu'utilise ConsoleOne a renvoyé une erreur inconnue. Réessayez ou contactez un centre de support Novell.","naming_exception"}},
     {"spi2", new String[] {"Le système ne peut pas vous authentifier dans l'arborescence. Vérifiez que le nom utilisateur, le contexte et le mot de passe sont corrects, puis réessayez. Si le problème persiste, contactez l'administrateur réseau.",""}},
     {"spi3", new String[] {"Erreur de logout. Les serveurs de l'arborescence sont peut-être arrêtés ou vous avez peut-être perdu votre connexion à l'un de ces périphériques.",""}},
     {"spi4", new String[] {"Le système ne peut pas modifier le secret d'authentification. Vérifiez que le nom utilisateur, le contexte, les ancien et nouveau mots de passe sont corrects, puis réessayez. Si le problème persiste, contactez l'administrateur réseau.",""}},
     {"spi5", new String[] {"Le système ne peut pas créer le secret d'authentification. Vérifiez que le nom utilisateur, le contexte et le mot de passe sont corrects, puis réessayez. Si le problème persiste, contactez l'administrateur réseau.",""}},
     {"spi6", new String[] {"Une erreur inconnue s'est produite. Réessayez ou contactez un centre de support Novell.",""}},
     {"spi7", new String[] {"Login annulé.",""}},
     {"spi8", new String[] {"Logout annulé.",""}},
     {"spi9", new String[] {"La modification des secrets d'authentification a été annulée.",""}},
     {"spi10", new String[] {"La création des secrets d'authentification a été annulée.",""}},
     {"spi11", new String[] {"Serveur introuvable.",""}},
     {"spi12", new String[] {"Utilisateur introuvable.",""}},
     {"spi13", new String[] {"Cet objet n'est pas un conteneur.",""}},
     {"spi14", new String[] {"Ce type d'objet n'existe pas.",""}},
     {"spi15", new String[] {"Le système ne peut pas vous authentifier à cette adresse. Assurez-vous que vos nom d'utilisateur, contexte et mot de passe sont corrects, puis répétez l'opération. \nVous pouvez également essayer d'utiliser le format \"arborescence/xxx.xxx.xxx.xxx\" ou \"serveur/xxx.xxx.xxx.xxx\" pour définir votre adresse plus précisément. Si le problème persiste, contactez l'administrateur réseau.",""}},
     {"spi16", new String[] {"Password modification failed.  The required dependencies were not found.  Please reinstall this software from the original distribution to ensure the components are available.  Refer to Novell documentation for the required prerequisites.",""}},
     {"spi17", new String[] {"Login failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.",""}},
     {"spi18", new String[] {"Password modification failed.  A newer version of the Novell Client libraries are required.  Please refer to Novell documentation for the required prerequisites.",""}},
     {"spi19", new String[] {"Échec lors de la définition du mot de passe. Voir les détails ci-dessous.\nL'utilisateur a été créé, mais ne peut pas se loguer tant qu'un mot de passe valide ou vide n'a pas été défini.\nUtilisez la fonction Définir le mot de passe pour configurer celui-ci.\n\n",""}},
     };
}
