/*
 * Supplies Portuguese display strings for directory attribute names and labels, found by key
 * through Java's resource bundle lookup.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

/**
 * The _pt suffix makes this the bundle chosen for Portuguese locales under the base name
 * JClientResourceBundle.
 */
public class JClientResourceBundle_pt extends ListResourceBundle
{

   public Object[][] getContents()
   {
      // Returns the shared static table itself, which ListResourceBundle reads to build its key
      // lookup.
      return contents;
   }

   /**
    * Each row pairs a lookup key with its Portuguese text, with accented letters written as
    * Unicode escapes.
    */
   private static final Object[][] contents = new Object[][]{
         { "s1", "NDS" },
         { "s2", "Name Space do NDS" },
         { "ACL", "Informa\u00e7\u00f5es de Controle de Acesso" },
         { "CA Private Key", "Chave Privada da Autoridade de Certifica\u00e7\u00e3o" },
         { "CA Public Key", "Chave P\u00fablica da Autoridade de Certifica\u00e7\u00e3o" },
         { "CN", "Nome Comum" },
         { "C", "Pa\u00eds" },
         { "GID", "ID do Grupo" },
         { "Inherited ACL", "Informa\u00e7\u00f5es do Controle de Acesso Herdado" },
         { "L", "Localidade" },
         { "O", "Organiza\u00e7\u00e3o" },
         { "OU", "Unidade Organizacional" },
         { "SAP Name", "Protocolo SAP NetWare" },
         { "S", "Estado" },
         { "SA", "Endere\u00e7o" },
         { "Database Volume Name", "Volume do Banco de Dados" },
         { "T", "\u00c1rvore" },
         { "UID", "ID do Usu\u00e1rio" },
         { "GUID", "Identificador \u00danico Global" },
         { "Login Tree Label", "\u00c1r&vore:" },
         { "Surname", "Sobrenome" },

   };

}
