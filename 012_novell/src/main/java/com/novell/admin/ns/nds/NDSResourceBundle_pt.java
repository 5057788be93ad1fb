/*
 * Portuguese (pt) locale table of NDS labels and messages, using the same keys as the other locale
 * bundles. getContents exposes the static key/value rows to the MessageLinkResourceBundle parent.
 * getUnknownErrorMessage formats a fallback sentence for an error number that has no entry, and
 * getHelpSet names a fixed help set.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_pt extends MessageLinkResourceBundle {
   /**
    * Hands back the static table directly; every call returns the same array instance.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * The error number is inserted between fixed text, so key "-601" yields "...número de erro
    * -601; Chame...".
    */
   public String getUnknownErrorMessage(String key) {
      return "Significado desconhecido para número de erro " + key + "; Chame o provedor de suporte da Novell";
   }

   public String getHelpSet() {
      return "NOVELL_AUTHERRORS";
   }

   /**
    * The s rows keep protocol names untranslated, while the rs, rt and em rows are Portuguese.
    * spi11 holds a String array, not a String.
    */
   private static final Object[][] contents = new Object[][]{{"s1", "IPX"}, {"s2", "IP"}, {"s3", "SDLC"}, {"s4", "Ethernet/TokenRing"}, {"s5", "OSI"}, {"s6", "AppleTalk"}, {"s7", "UDP"}, {"s8", "TCP"}, {"rs1", "unir"}, {"rs2", "bloqueado"}, {"rs3", "mover"}, {"rs4", "em"}, {"rs5", "Novo"}, {"rs6", "dividir"}, {"rs14", "início do master"}, {"rs15", "master concluído"}, {"rs16", "associado"}, {"rs7", "transição ativa"}, {"rs8", "inativa"}, {"rs9", "começar a adicionar"}, {"rs10", "expirando"}, {"rs11", "mudar tipo"}, {"rs12", "contagem"}, {"rs13", "desconhecido"}, {"rt1", "Master"}, {"rt2", "Leitura/Gravação"}, {"rt3", "Apenas Leitura"}, {"rt4", "Sub-Referência"}, {"rt5", "Filtro Leitura/Gravação"}, {"rt6", "Filtro Apenas Leitura"}, {"rt7", "Desconhecido"}, {"em1", "O handle de contexto não é uma instância do contexto esperado."}, {"em2", "Impossível encontrar raiz da partição."}, {"em3", "O container não é uma partição."}, {"spi11", new String[]{"Criação de símbolos cancelada.", ""}}};
}
