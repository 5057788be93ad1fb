/*
 * Russian (ru) locale table of NDS labels and messages, keyed identically to the other locale
 * bundles. getContents supplies the static key/value rows to the MessageLinkResourceBundle parent,
 * and getUnknownErrorMessage produces a Russian fallback sentence for an error number missing from
 * the table.
 */
package com.novell.admin.ns.nds;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NDSResourceBundle_ru extends MessageLinkResourceBundle {
   /**
    * Returns the single static array shared by all instances of this bundle.
    */
   public Object[][] getContents() {
      return contents;
   }

   /**
    * Concatenates the key into the sentence unchanged, so key "-601" gives "...номера ошибки -601;
    * ..."; no formatting or validation is applied to the key.
    */
   public String getUnknownErrorMessage(String key) {
      return "Неизвестное значение номера ошибки " + key + "; Обратитесь к поставщику услуг по поддержке продуктов Novell";
   }

   /**
    * The same help set name is returned regardless of locale.
    */
   public String getHelpSet() {
      return "NOVELL_AUTHERRORS";
   }

   /**
    * Protocol names under the s keys stay in Latin script, while state, type and error texts are
    * Russian. The spi11 value is a two-element String array, unlike every other value here.
    */
   private static final Object[][] contents = new Object[][]{{"s1", "IPX"}, {"s2", "IP"}, {"s3", "SDLC"}, {"s4", "Ethernet/Tokenring"}, {"s5", "OSI"}, {"s6", "AppleTalk"}, {"s7", "UDP"}, {"s8", "TCP"}, {"rs1", "слияние"}, {"rs2", "Заблокирована"}, {"rs3", "Переместить"}, {"rs4", "Вкл"}, {"rs5", "Создать"}, {"rs6", "разделение"}, {"rs14", "Начало обработки главной реплики"}, {"rs15", "Конец обработки главной реплики"}, {"rs16", "Интегрированная"}, {"rs7", "Переход к вкл."}, {"rs8", "Мертвая"}, {"rs9", "Начало добавления"}, {"rs10", "Умирает"}, {"rs11", "Изменить тип"}, {"rs12", "используемых"}, {"rs13", "Неизвестно"}, {"rt1", "Главная"}, {"rt2", "Для чтения/записи"}, {"rt3", "Только для чтения"}, {"rt4", "Подчиненная ссылка"}, {"rt5", "Фильтрованная для чтения/записи"}, {"rt6", "Фильтрованная только для чтения"}, {"rt7", "Неизвестно"}, {"em1", "Описатель контекста не является экземпляром ожидаемого контекста."}, {"em2", "Невозможно найти корень раздела."}, {"em3", "Контейнер не является разделом."}, {"spi11", new String[]{"Создание маркеров отменено.", ""}}};
}
