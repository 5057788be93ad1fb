/*
 * Holds Spanish message texts for the error keys spi1 to spi27, together with a Spanish sentence
 * for unknown keys and an empty help-set string. Nothing here depends on per-instance state. The
 * message table is static and final and is created once when the class loads, and both string
 * methods are pure functions of constants and their argument. Callers receive each message as the
 * first element of a two-string array stored under its key, not as a string directly.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

/**
 * Adds no fields beyond the static table, so whichever instance is used, all three methods return
 * the same values.
 */
public class NSResourceBundle_es extends MessageLinkResourceBundle
{

   /**
    * Hands back the single shared static array by reference. The final modifier fixes only the
    * reference, not the contents, so assigning into the returned rows or inner arrays alters the
    * Spanish messages for all users of this class.
    */
   public Object[][] getContents()
   {
      return contents;
   }

   /**
    * Concatenates the key into a fixed Spanish sentence and accepts any key, present in the table
    * or not. For example, "spi42" produces the sentence with spi42 placed right after the
    * error-number phrase and before the semicolon. If key is null, string concatenation writes
    * null into the text instead of throwing.
    */
   public String getUnknownErrorMessage( String key)
   {
      return "Significado desconocido para el n\u00FAmero de error " + key + "; llame la asistencia t\u00E9cnica de Novell";
   }

   /**
    * Yields an empty, non-null string on every call.
    */
   public String getHelpSet()
   {
      return "";
   }

   private static final Object[][] contents =
   {
      {"spi1", new String[]{"El proveedor de servicios de directorio devolvi\u00F3 un error desconocido. Reintente la operaci\u00f3n o p\u00f3ngase en contacto con el proveedor de asistencia t\u00e9cnica de Novell.", "excepci\u00f3n_de_nombrado"} },
      {"spi2", new String[]{"El sistema no puede autenticarle al \u00E1rbol. Compruebe que el nombre de usuario, el contexto y la contrase\u00f1a son correctos y, a continuaci\u00f3n, vuelva a intentar la operaci\u00f3n. Si a\u00fan as\u00ed no funciona, p\u00f3ngase en contacto con el administrador de red.","" } },
      {"spi3", new String[]{"Error al salir. Los servidores del \u00E1rbol pueden estar desactivados o es posible que haya perdido su conexi\u00f3n al servidor del \u00E1rbol.","" } },
      {"spi4", new String[]{"El sistema no puede modificar el secreto de autenticaci\u00f3n. Compruebe que el nombre de usuario, el contexto, la contrase\u00f1a anterior y la actual son correctos y, a continuaci\u00f3n, vuelva a intentar la operaci\u00f3n. Si a\u00fan as\u00ed no funciona, p\u00f3ngase en contacto con el administrador de red.","" } },
      {"spi5", new String[]{"El sistema no puede crear el secreto de autenticaci\u00f3n. Compruebe que el nombre de usuario, el contexto y la contrase\u00f1a son correctos y, a continuaci\u00f3n, vuelva a intentar la operaci\u00f3n. Si a\u00fan as\u00ed no funciona, p\u00f3ngase en contacto con el administrador de red.","" } },

      {"spi6", new String[]{"Se ha producido un error desconocido. Vuelva a intentar la operaci\u00f3n o p\u00f3ngase en contacto con el proveedor de asistencia t\u00e9cnica de Novell.","" } },

      {"spi7", new String[]{"Se cancel\u00f3 la entrada.","" } },
      {"spi8", new String[]{"Se cancel\u00f3 la salida.","" } },
      {"spi9", new String[]{"Se ha cancelado la modificaci\u00f3n de los secretos de autenticaci\u00f3n.","" } },
      {"spi10", new String[]{"Se ha cancelado la creaci\u00f3n de secretos de autenticaci\u00f3n.","" } },

      {"spi11", new String[]{"No se hall\u00f3 el servidor.","" } },
      {"spi12", new String[]{"Usuario no encontrado.","" } },
      {"spi13", new String[]{"Este objeto no es un contenedor.","" } },
      {"spi14", new String[]{"No existe el objeto.","" } },
      {"spi15", new String[]{"El sistema no puede autenticarle a esta direcci\u00F3n. Aseg\u00farese que el nombre de usuario, el contexto y la contrase\u00f1a son correctos y vuelva a intentar la operaci\u00f3n. \nTambi\u00E9n puede intentar la forma \"\u00E1rbol/xxx.xxx.xxx.xxx\" o \"servidor/xxx.xxx.xxx.xxx\" para especificar m\u00e1s correctamente la direcci\u00f3n. Si a\u00fan as\u00ed no funciona, p\u00f3ngase en contacto con el administrador de red.","" } },

      {"spi16", new String[]{"Error al modificar la contrase\u00f1a. No se pudieron encontrar las dependencias solicitadas. Vuelva a instalar el software desde la distribuci\u00f3n original para asegurar que los componentes est\u00e1n disponibles. Para conocer los requisitos previos para ello, consulte la documentaci\u00f3n de Novell.",""} },

      {"spi17", new String[]{"Error de entrada. Se necesita una versi\u00f3n m\u00e1s nueva de las bibliotecas de clientes de Novell. Para conocer los requisitos previos para ello, consulte la documentaci\u00f3n de Novell.",""}},
      {"spi18", new String[]{"Error al modificar la contrase\u00f1a. Se necesita una versi\u00f3n m\u00e1s nueva de las bibliotecas de clientes de Novell. Para conocer los requisitos previos para ello, consulte la documentaci\u00f3n de Novell.",""} },
      {"spi19", new String[]{"Fallo al definir la contrase\u00f1a.  Consulte la informaci\u00f3n que aparece a continuaci\u00f3n.  El usuario se ha creado pero no puede entrar hasta que se haya definido una contrase\u00f1a v\u00e1lida o una contrase\u00f1a vac\u00eda. Utilice la funcionalidad Definir contrase\u00f1a para definir la contrase\u00f1a.",""} },

      {"spi20", new String[]{"La sintaxis esperada no es ni un Atributo_de_objeto no v\u00e1lido ni un Atributo_de_objeto.","" } },
      {"spi21", new String[]{"El objeto-derechos y el objeto-derechos no v\u00e1lido no es de implementaci\u00F3n correcta.","" } },
      {"spi22", new String[]{"Objeto no v\u00e1lido.","" } },
      {"spi23", new String[]{"Tipo de objeto no v\u00e1lido.","" } },
      {"spi24", new String[]{"Error de entrada. No se pudieron encontrar las dependencias solicitadas. Vuelva a instalar el software desde la distribuci\u00f3n original para asegurar que los componentes est\u00e1n disponibles. Para conocer los requisitos previos para ello, consulte la documentaci\u00f3n de Novell.","" } },
      {"spi25", new String[]{"No es posible crear el espacio de nombre_administraci\u00f3n.","" } },
      {"spi26", new String[]{"La operaci\u00f3n solicitada no se admite.","" } },
      {"spi27", new String[]{"La comunicaci\u00f3n segura no est\u00e1 disponible.",""}},
   };

}
