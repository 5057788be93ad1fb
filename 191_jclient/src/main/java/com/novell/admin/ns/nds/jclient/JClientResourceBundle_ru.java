/*
 * Supplies Russian display text for the jclient package through Java's ListResourceBundle lookup,
 * pairing each key, such as an attribute name or abbreviation, with its translated label.
 */
package com.novell.admin.ns.nds.jclient;

import java.util.ListResourceBundle;

public class JClientResourceBundle_ru extends ListResourceBundle {
  /**
   * Each row holds a string key followed by its Russian text, so every row needs exactly two
   * entries.
   */
  private static final Object[][] contents = {
      {"s1", "NDS"},
      {"s2",
          "Пространство имен сервиса Каталога Novell"},
      {"ACL",
          "Информация управления доступом"},
      {"CA Private Key",
          "Частный ключ сертифицирующей организации"},
      {"CA Public Key",
          "Общий ключ сертифицирующей организации"},
      {"CN", "Общее имя"},
      {"C", "Страна"},
      {"GID", "ИД группы"},
      {"Inherited ACL",
          "Наследуемая информация управления доступом"},
      {"L", "Местонахождение"},
      {"O", "Организация"},
      {"OU", "Подразделение"},
      {"SAP Name",
          "Протокол оповещения о сервисе (SAP) NetWare"},
      {"S", "Область, республика"},
      {"SA", "Улица:"},
      {"Database Volume Name", "Том базы данных"},
      {"T", "Дерево"},
      {"UID", "ИД пользователя"},
      {"GUID", "Глобальный уникальный идентификатор"},
      { "Login Tree Label", "Д&ерево:" },
      { "Surname", "Фамилия" }
  };

  /**
   * Hands back the same static array on every call; ListResourceBundle builds its key table from
   * these rows when a lookup first needs it.
   */
  @Override
  public Object[][] getContents() {
    return contents;
  }
}
