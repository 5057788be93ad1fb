/*
 * Spanish-locale resource bundle that maps attribute and label keys to Spanish display text, which
 * ListResourceBundle looks up through the table that getContents returns.
 */
package com.novell.admin.ns.nds.jndi;

import java.util.ListResourceBundle;

public class JNDIResourceBundle_es
    extends ListResourceBundle
{
    /**
     * Each row is a key and its Spanish value, with accented letters written as Unicode escapes;
     * neither may be null, since ListResourceBundle rejects null entries when it loads this table.
     */
    private static final Object[][] contents = {
       //LOCALIZE THIS
       { "s1", "NDS"},
       //END OF MATERIAL TO LOCALIZE

       { "s2", "Espacio de nombres NDS"},

       //LOCALIZE THIS
       { "Login Tree Label", "\u00c1&rbol:"},
       { "ACL", "Informaci\u00f3n de control de acceso"},
       { "CA Private Key", "Clave privada de la Autoridad de certificaci\u00f3n"},
       { "CA Public Key", "Clave p\u00fablica de la Autoridad de certificaci\u00f3n"},
       { "CN", "Nombre com\u00fan"},
       { "C", "Pa\u00eds"},
       { "GID", "ID del grupo"},
       { "Inherited ACL", "Informaci\u00f3n de control de acceso heredada"},
       { "L", "Localidad"},
       { "O", "Organizaci\u00f3n"},
       { "OU", "U. administrativa"},
       { "SAP Name", "Protocolo de anuncio de servicios de NetWare"},
       { "S", "Estado o provincia"},
       { "SA", "Calle"},
       { "Database Volume Name", "Volumen de la base de datos"},
       { "T", "\u00c1rbol"},
       { "UID", "ID del usuario:"},
       { "GUID", "Identificador exclusivo global"},
       { "Surname", "Apellido"}
       //END OF MATERIAL TO LOCALIZE
   };

   /**
    * Returns the static array itself, not a copy; ListResourceBundle reads it to build its lookup.
    */
   public Object[][] getContents() {
      return contents;
    }
}
