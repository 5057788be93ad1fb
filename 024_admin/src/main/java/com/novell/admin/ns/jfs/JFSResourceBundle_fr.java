package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * French resource bundle for the Java file system namespace; the key set mirrors the other locale
 * bundles so lookups resolve by key.
 */
public final class JFSResourceBundle_fr extends MessageLinkResourceBundle {

   static final String HELP_DIR = "Novell_Mach1" ;

   /**
    * Plain entries map a key to one string; error entries map to an array of short text then
    * detail text.
    */
   static final private Object[][] contents = {

       {"jfs1",		"Espace de nom du système de fichiers Java"},
       {"jfs2",			"Espace de nom basé sur Java.io.File" },
       {"lv1",     "Espace de nom des volumes locaux"},
       {"lv2",     "Volumes locaux énumérés."},

       // error messages: short text and detail text
       {"nso",			new String[] {"Impossible de trouver l'objet spécifié.", ""}},

       {"oae",			new String[] {"L'objet existe déjà.", ""} },

       {"cmv",			new String[] { "Impossible de déplacer les volumes.", ""} },

       {"cmtf",		new String[] {"Déplacement vers les fichiers impossible.", ""} },

       {"mf",			new String[] { "Echec du déplacement.", ""} },

       {"df",			new String[] {"Echec de la suppression.", ""} },

       {"mkf",			new String[] { "Echec de la création du répertoire.", ""} },

       {"cmtdt",		new String[] {"Impossible de le déplacer vers un autre type."} },
   };

   // boilerplate ResourceBundle methods

   /**
    * Return the message shown for an error number without a known meaning.
    * @param error the error number
    * @return String unknown message error
    */
   public String getUnknownErrorMessage(String error)
   {
       // Builds the fallback text as "N° d'erreur <error> : signification inconnue…".
       StringBuffer msg = new StringBuffer();
       msg.append("N° d'erreur ");
       msg.append(error);
       msg.append(" : signification inconnue. Contactez le support technique");
       return msg.toString();
   }

   // ResourceBundle methods used by the HelpManager

   /**
    * Return the help file directory name.
    * @return String the help directory prefix
    */
   public String getHelpSet()
   {
       return HELP_DIR;
   }

   /**
    * Return a table of key-value pair contents used by this resourceBundle.
    * @return Object array of resources
    */
   public Object[][] getContents() {
       // Returns the shared static array itself, so a caller writing into it changes the strings
       // every later lookup sees.
       return contents;
   }

}
