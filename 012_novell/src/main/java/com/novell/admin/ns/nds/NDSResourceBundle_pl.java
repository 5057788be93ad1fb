/*
 * Polish (pl) locale table of NDS display strings: network protocol names under s1–s8, replica
 * state labels under the rs keys, replica type labels under the rt keys, error texts under the em
 * keys, and one spi11 entry. getContents hands the static key/value table to the
 * MessageLinkResourceBundle parent, and getUnknownErrorMessage builds a fallback text for an error
 * number that has no entry.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_pl extends MessageLinkResourceBundle {
   /**
    * Returns the shared static array itself, not a copy.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Splices the key verbatim into the Polish sentence, so key "-601" yields "...numeru błędu
    * -601. ..."; a null key becomes the text "null" through string concatenation.
    */
   public String getUnknownErrorMessage(String key) {
      return "Nieznane znaczenie dla numeru błędu " + key + ". Zadzwoń do pomocy technicznej firmy Novell";
   }

   /**
    * The help set name is a fixed constant and is not translated.
    */
   public String getHelpSet() {
      return "NOVELL_AUTHERRORS";
   }

   /**
    * Each row pairs a key with its Polish value, and the rs rows run rs1–rs6, rs14–rs16, then
    * rs7–rs13. spi11 maps to a two-element String array rather than a String, so it must be read
    * as an array.
    */
   private static final Object[][] contents = new Object[][]{{"s1", "IPX"}, {"s2", "IP"}, {"s3", "SDLC"}, {"s4", "Ethernet/Tokenring"}, {"s5", "OSI"}, {"s6", "AppleTalk"}, {"s7", "UDP"}, {"s8", "TCP"}, {"rs1", "Łączenie"}, {"rs2", "Zablokowano"}, {"rs3", "Przenieś"}, {"rs4", "Włączone"}, {"rs5", "Nowy"}, {"rs6", "Podział"}, {"rs14", "Uruchomienie Master"}, {"rs15", "Master gotowy"}, {"rs16", "Skonsolidowane"}, {"rs7", "włączenie przejścia"}, {"rs8", "Zlikwidowane"}, {"rs9", "Rozpocznij dodawanie"}, {"rs10", "zanikający"}, {"rs11", "Zmiana typu"}, {"rs12", "Licznik:"}, {"rs13", "nieznane"}, {"rt1", "Główny"}, {"rt2", "Odczyt i zapis"}, {"rt3", "Tylko do odczytu"}, {"rt4", "Odniesienie podrzędne"}, {"rt5", "Filtr odczyt-zapis"}, {"rt6", "Filtr tylko do odczytu"}, {"rt7", "Nieznane"}, {"em1", "Uchwyt kontekstu nie jest wystąpieniem oczekiwanego kontekstu."}, {"em2", "Nie można znaleźć poziomu głównego partycji."}, {"em3", "Kontener nie jest partycją."}, {"spi11", new String[]{"Tworzenie tokenów anulowane.", ""}}};
}
