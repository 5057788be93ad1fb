/*
 * Provides French message texts for the keys spi1 to spi27, a French fallback for keys the table
 * lacks, and an empty help-set string. The single table is a static final field built at class
 * initialisation and shared by all instances. The methods read no mutable state, so their results
 * do not depend on call order. A lookup finds a two-element String array under each key, with the
 * message in the first slot.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Declares no instance fields, so any two instances answer every method identically.
 */
public class NSResourceBundle_fr extends MessageLinkResourceBundle
{

   /**
    * Passes out the shared static table directly, with no defensive copy. Because only the field
    * reference is final, a caller that writes into a row or an inner String array changes that
    * French text for every later reader.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Produces the fallback by string concatenation with the key inserted after the error-number
    * phrase. For example, "spi30" gives the sentence with spi30 before the full stop that precedes
    * the support advice. A null key becomes the literal text null rather than causing an
    * exception.
    */
   public String getUnknownErrorMessage( String key)
   {
      return "Signification inconnue du n\u00b0 d'erreur " + key + ". Contactez un centre de support Novell";
   }

   /**
    * Returns the empty string unconditionally; it never returns null.
    */
   public String getHelpSet()
   {
      return "";
   }
   
   private static final Object[][] contents =
   {
      {"spi1", new String[]{ "Le fournisseur de services de l'annuaire a renvoy\u00e9 une erreur inconnue. R\u00e9essayez l'op\u00e9ration ou contactez un centre de support de Novell.", "exception_assignation_nom"} },
      {"spi2", new String[]{"Le syst\u00e8me ne peut pas vous authentifier dans l'arborescence. V\u00e9rifiez que le nom utilisateur, le contexte et le mot de passe sont corrects, puis r\u00e9essayez. Si le probl\u00e8me persiste, contactez l'administrateur r\u00e9seau.","" } },
      {"spi3", new String[]{"\u00c9chec du logout. Les serveurs de l'arborescence sont peut-\u00eatre arr\u00eat\u00e9s ou vous avez peut-\u00eatre perdu votre connexion \u00e0 l'un de ces p\u00e9riph\u00e9riques.","" } },
      {"spi4", new String[]{"Le syst\u00e8me ne peut pas modifier le secret d'authentification. V\u00e9rifiez que le nom utilisateur, le contexte, ainsi que les ancien et nouveau mots de passe sont corrects, puis r\u00e9essayez. Si le probl\u00e8me persiste, contactez l'administrateur r\u00e9seau.","" } },
      {"spi5", new String[]{"Le syst\u00e8me ne peut pas cr\u00e9er le secret d'authentification. V\u00e9rifiez que le nom utilisateur, le contexte et le mot de passe sont corrects, puis r\u00e9essayez. Si le probl\u00e8me persiste, contactez l'administrateur r\u00e9seau.","" } },


      {"spi6", new String[]{"Une erreur inconnue s'est produite. R\u00e9essayez ou contactez un centre de support Novell.","" } },

      {"spi7", new String[]{"Login annul\u00e9.","" } },
      {"spi8", new String[]{"Logout annul\u00e9.","" } },
      {"spi9", new String[]{"La modification des secrets d'authentification a \u00e9t\u00e9 annul\u00e9e.","" } },
      {"spi10", new String[]{"La cr\u00e9ation des secrets d'authentification a \u00e9t\u00e9 annul\u00e9e.","" } },


      {"spi11", new String[]{"Serveur introuvable.","" } },
      {"spi12", new String[]{"Utilisateur introuvable.","" } },
      {"spi13", new String[]{"Cet objet n'est pas un conteneur.","" } },
      {"spi14", new String[]{"Ce type d'objet n'existe pas.","" } },
      {"spi15", new String[]{"Le syst\u00e8me ne peut pas vous authentifier \u00e0 cette adresse. Assurez-vous que vos nom d'utilisateur, contexte et mot de passe sont corrects, puis r\u00e9essayez. \nVous pouvez \u00e9galement essayer d'utiliser le format \"arborescence/xxx.xxx.xxx.xxx\" ou \"serveur/xxx.xxx.xxx.xxx\" pour d\u00e9finir votre adresse plus pr\u00e9cis\u00e9ment. Si le probl\u00e8me persiste, contactez l'administrateur r\u00e9seau.","" } },


      {"spi16", new String[]{"\u00c9chec de modification du mot de passe. Les d\u00e9pendances requises sont introuvables. R\u00e9installez ce logiciel \u00e0 partir de sa distribution originale pour garantir la disponibilit\u00e9 des composants. Reportez-vous \u00e0 la documentation Novell pour v\u00e9rifier la configuration requise.",""} },
      {"spi17", new String[]{"\u00c9chec du login. Une version plus r\u00e9cente des biblioth\u00e8ques client Novell est requise. Reportez-vous \u00e0 la documentation Novell pour v\u00e9rifier la configuration requise.", ""}},
      {"spi18", new String[]{"\u00c9chec de modification du mot de passe. Une version plus r\u00e9cente des biblioth\u00e8ques client Novell est requise. Reportez-vous \u00e0 la documentation Novell pour v\u00e9rifier la configuration requise.",""} },
      {"spi19", new String[]{"\u00c9chec de la d\u00e9finition du mot de passe. Voir les d\u00e9tails ci-dessous. L'utilisateur a \u00e9t\u00e9 cr\u00e9\u00e9, mais ne peut pas se loguer tant qu'un mot de passe valide ou vide n'a pas \u00e9t\u00e9 d\u00e9fini. Utilisez la fonction D\u00e9finir le mot de passe pour configurer celui-ci.",""} },

      {"spi20", new String[]{"ObjetAttribut non valide ou ObjetAttribut ne correspond pas \u00e0 la syntaxe attendue.",""} },
      {"spi21", new String[]{"Objet Droits non valide ou Objet Droits ne correspond pas \u00e0 l'impl\u00e9mentation correcte.",""} },
      {"spi22", new String[]{"Objet non valide.","" } },
      {"spi23", new String[]{"Type d'objet non valide.","" } },
      {"spi24", new String[]{"\u00c9chec du login. Les d\u00e9pendances requises sont introuvables. R\u00e9installez ce logiciel \u00e0 partir de sa distribution originale pour garantir la disponibilit\u00e9 des composants. Reportez-vous \u00e0 la documentation Novell pour v\u00e9rifier la configuration requise.","" } },
      {"spi25", new String[]{"Impossible de cr\u00e9er l'espacedenomAdmin.","" } },
      {"spi26", new String[]{"L'op\u00e9ration demand\u00e9e n'est pas prise en charge.","" } },
      {"spi27", new String[]{"La communication s\u00e9curis\u00e9e n'est pas disponible.",""}},
   };
}
