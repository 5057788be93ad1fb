/*
 * Holds the Spanish texts for the Restrict Login pages, keyed like the other locale tables so one
 * lookup key serves every language. ListResourceBundle pulls the table through getContents and
 * then serves getString and getObject from a map built from it. Multi-line messages carry \n
 * inside the string. The RELATIONS_NOT_CORRECT text is two literals joined by + into one
 * compile-time constant.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/**
 * Found by ResourceBundle.getBundle for a Spanish locale through the _es suffix on the base name.
 * Any key not listed here is searched for in the parent bundle, if one exists.
 */
public class RestrictLoginResourceBundle_es extends ListResourceBundle {

   /**
    * Returns the one static array. The bundle reads it when it is first asked for a key and keeps
    * its own map after that.
    */
   public Object[][] getContents() { return contents; }
   /**
    * Rows pair a String key with a value. The two size rows hold Integers (350 wide, 20 high) and
    * so come back only through getObject. Five keys, INFORMATION through CAN_ONLY_DELETE_SELF, are
    * listed twice with identical text. The later row wins when the map is built, so both rows have
    * to be edited together for a change to show.
    */
   private static final Object[][] contents = {
      { "ERROR", "Error" },
      { "RESTRICT_LOGIN_PAGE", "Restringir la entrada" },
      { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "Restringir ajustes de entrada" },
      { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "Exclusiones" },
      { "RESTRICT_LOGIN_EXCLUSIONS", "&Denegar la entrada desde:" },
      { "RESTRICT_LOGIN_INCLUSIONS_MENU", "Inclusiones" },
      { "RESTRICT_LOGIN_INCLUSIONS", "&Permitir la entrada desde:" },
      { "TEXT_WIDTH", new Integer(350) }, // Minimum width of T.F.
      { "TEXT_HEIGHT", new Integer(20) }, // Minimum height of T.F
      { "INC_ADD", "&Añadir" },
      { "INC_DELETE", "&Suprimir" },
      { "EXC_ADD", "A&ñadir" },
      { "EXC_DELETE", "S&uprimir" },
      { "INFORMATION", "Información" },
      { "CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?" }, // $NON-NLS-1$
      { "SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista." }, // $NON-NLS-1$
      { "ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos." }, // $NON-NLS-1$
      { "CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario." }, // $NON-NLS-1$
      { "OPERATION_VETOED", "Otro integrable vetó está operación.\nQuizá no se configuraron correctamente algunas de las relaciones." }, // $NON-NLS-1$
      { "RELATIONS_NOT_CORRECT", "Quizá no se configuró correctamente algunas de las relaciones entre los\n" +  // $NON-NLS-1$
                                          "objetos añadidos y suprimidos y este objeto y se lo debe hacer manualmente." }, // $NON-NLS-1$
      // Some reusable strings for different settings
      { "INFORMATION", "Información" }, // $NON-NLS-1$
      { "CAN_ONLY_ADD_SELF", "Solamente tiene derechos para añadir su propio objeto Usuario. ¿Le gustaría añadirlo a la lista?" }, // $NON-NLS-1$
      { "SELF_EXISTS", "Solamente tiene derechos para añadir a su propio objeto usuario.\nSu objeto usuario ya existe en la lista." }, // $NON-NLS-1$
      { "ADD_FAILED", "Error inesperado.\nPuede que no se hayan añadido algunos elementos." }, // $NON-NLS-1$
      { "CAN_ONLY_DELETE_SELF", "Solamente tiene derechos de supresión de su propio objeto Usuario." }, // $NON-NLS-1$
      { "OBJECT_EXISTS", "El objeto no puede estar en las dos listas (la de los incluidos y los excluidos a la vez)" }, // $NON-NLS-1$
      { "EXLCUSIONS", "Usuarios excluidos" },
      { "INCLUSIONS", "Usuarios incluidos" },
      { "Snapin-Collection-Name", "Integrable de restricción de entrada de Examplesoft" },
      { "Snapin-Collection-Description", "Integrables para la configuración de Cliente Examplesoft" },
      { "Snapin-Collection-Copyright", "Copyright (c) 2000 Examplesoft, Inc. Reservados todos los derechos." },
      { "Snapin-Collection-Vendor-Name", "Examplesoft, Inc." },
      { "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000" },
      { "Snapin-Collection-Vendor-Support-URL", "www.examplesoft.example/support" },
      { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
   };
}
