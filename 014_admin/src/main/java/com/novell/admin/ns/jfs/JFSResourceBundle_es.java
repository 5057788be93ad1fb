/*
 * Supplies Spanish text for the Java file-system name-space containers: labels and error messages
 * looked up by short key, a fallback message for unknown error numbers, and a help set name.
 */
package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public final class JFSResourceBundle_es extends MessageLinkResourceBundle
{
   static final String HELP_DIR = "Novell_Mach1";

   /**
    * Builds the fallback text by splicing the given error number into a fixed sentence, so "42"
    * yields a message naming error 42.
    */
   public String getUnknownErrorMessage(String aErrorNumber)
   {
      return "Significado erróneo para el número de error " + aErrorNumber + "; llame a la asistencia técnica";
   }

   public String getHelpSet()
   {
      return HELP_DIR;
   }

   @Override
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Each row pairs a key with either a plain string label or a string array holding an error
    * message.
    */
   private static final Object[][] contents =
   {
      {"jfs1","Contenedor de nombres del sistema Java"},
      {"jfs2","Contenedor de nombres basado en Java.io.File"},
      {"lv1", "Contenedor de nombres - volúmenes locales"},
      {"lv2", "Enumera los volúmenes locales."},
      {"nso", new String[]{"No pudo localizar el objeto especificado.",""}},
      {"oae", new String[]{"El objeto ya existe.",""}},
      {"cmv", new String[]{"No se pueden mover los volúmenes.",""}},
      {"cmtf",new String[]{"No se pueden mover los archivos.",""}},
      {"mf", new String[]{"Falló la función de traslado.",""}},
      {"df", new String[]{"Falló la función de supresión.",""}},
      {"mkf", new String[]{"Falló la función de Crear directorio.",""}},
      {"cmtdt",new String[]{"No se puede mover esto a un tipo diferente."}}
   };
}
