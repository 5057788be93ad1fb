/*
 * Supplies Russian-language display strings and component sizes for an import/export wizard and
 * its snap-in menu, each under a fixed string key. Java's ResourceBundle.getBundle selects this
 * class for a Russian locale because its class name is the bundle's base name followed by _ru. The
 * table below is handed to the ListResourceBundle machinery through getContents, which builds its
 * key lookup from it, and the class keeps no other state that is read. Callers read text with
 * getString and read sizes with getObject plus a cast to java.awt.Dimension.
 */
package com.novell.admin.icewiz;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means only getContents has to be written, since handleGetObject and
 * getKeys are inherited and work from the returned pairs. A key not found here is searched for in
 * the parent bundle that getBundle links in, and getObject throws MissingResourceException when no
 * bundle in that chain holds it. Values are a mix of String and Dimension, so getString on a size
 * key such as WIZARD_SIZE throws ClassCastException. A text key read through getObject returns a
 * String that must not be cast to Dimension.
 */
public class ICEWizResourceBundle_ru extends ListResourceBundle {
  private final static String fileName = "snapins.icewiz.ICEWizResourceBundle";

  /**
   * Returns the shared static table, not a copy, so every call yields the same array object.
   * ListResourceBundle reads the pairs once, on the first lookup, into an internal map, so editing
   * the array after that point would not change what getString or getObject return. Each row must
   * hold a non-null String key at index 0 and a non-null value at index 1, or building that map
   * throws NullPointerException.
   */
  public Object[][] getContents() {
    // contents is a static field filled in when the class is initialized, so it is already
    // populated when getContents first runs, even though it is declared further down.
    return contents;
  }

  /**
   * Rows are grouped by the wizard page or dialog they label. Size entries give width then height,
   * so WIZARD_SIZE yields a Dimension 350 wide and 425 tall, and WIZARD_BUTTON_SIZE yields one 93
   * by 25. The ampersands inside labels are stored as plain characters, and the backslash-escaped
   * quotes in the SUMMARY texts become ordinary quote marks; the bundle interprets neither.
   * SEARCH_DEFAULT_FILTER holds the LDAP presence filter objectclass=*, which matches any entry
   * that has an objectclass attribute. A new row must use a key not already present, because the
   * lookup map keeps one value per key.
   */
  private static final Object[][] contents =
  {
    {"COMMON_CANCEL",      "Отмена" },
    {"BROWSE",             "Просмотр"},
    {"COMMON_CLOSE",       "Закрыть" },
    {"COMMON_HELP",        "Справка" },
    {"COMMON_NEXT",        "Далее"   },
    {"COMMON_OK",          "ОК"      },
    {"COMMON_RIGHT_PANEL_SIZE", new java.awt.Dimension(350, 20)},

    {"COMMON_FINISH",      "Готово"     },
    {"COMMON_RESTART",     "Перезапуск" },

    {"WIZARD_CONFIRM_CLOSE_QUESTION", "Вы действительно хотите закрыть мастер и, возможно, потерять все изменения?"},
    {"WIZARD_CONFIRM_CANCEL_QUESTION", "Вы действительно хотите отменить выполнение?"},
    {"WIZARD_SIZE",        new java.awt.Dimension (350,425)},
    {"WIZARD_TITLE",       "Мастер импорта/экспорта NDS"},

    {"WIZARD_COMMON_SOURCE",  "Источник:"},
    {"WIZARD_COMMON_DEST",    "Цель:"},

    {"WIZARD_ADVANCED_OPTIONS_TITLE", "Дополнительные параметры"},
    {"WIZARD_RULES_LABEL",            "Выбор правил"},
    {"WIZARD_RULES_SCHEMA_LABEL",     "&Правила Схемы"},
    {"WIZARD_RULES_PLACEMENT_LABEL",  "Правила р&азмещения" },
    {"WIZARD_RULES_CREATION_LABEL",   "Правила &создания"  },
    {"WIZARD_SEARCH_CRITERIA_LABEL",  "Определение критериев поиска"},
    {"WIZARD_SEARCH_BASE_DN_LABEL",   "Базовое &DN"},
    {"WIZARD_SEARCH_SCOPE_LABEL",     "Область"},
    {"WIZARD_SEARCH_BASE_LABEL",      "Ба&зовое"},
    {"WIZARD_SEARCH_ONE_LEVEL_LABEL", "&Один уровень"},
    {"WIZARD_SEARCH_SUB_TREE_LABEL",  "&Поддерево"},
    {"WIZARD_SEARCH_FILTER_LABEL",    "&Фильтр поиска"},
    {"WIZARD_SEARCH_ATTRIBUTES_LABEL","&Атрибут"},
    {"WIZARD_SEARCH_ADD_ATTRIBUTE",   "Д&обавить"},
    {"WIZARD_SEARCH_DEL_ATTRIBUTE",   "&Удалить"},
    {"WIZARD_SEARCH_BASE_ZONE_LABEL", "База зоны"},

    {"SEARCH_DN_TAB",                 "Базовое DN/область действия"},
    {"SEARCH_FILTER_TAB",             "Фильтр"},
    {"SEARCH_ATTRIBUTE_TAB",          "Атрибуты"},

    {"SEARCH_NO_ATTRIBUTES",          "Т&олько имена элементов (без атрибутов)"},
    {"SEARCH_ALL_USER_ATTRIBUTES",    "В&се атрибуты уровня пользователя"},
    {"SEARCH_USER_SPECIFIED_ATTRIBUTES", "&Атрибуты"},

    {"WIZARD_SEARCH_ATTRS_TO_INCLUDE",     "Атрибуты для включения"},
    {"WIZARD_SEARCH_ATTRS_TO_EXCLUDE",     "Атрибуты для исключения"},
    {"WIZARD_SEARCH_EXCLUDE_CATEGORIES",   "Ис&ключение атрибутов"},
    {"WIZARD_SEARCH_ATTRS_LIST",           "С&писок..."},
    {"WIZARD_SEARCH_RETRIEVE",             "Загрузить"},
    {"SEARCH_DEFAULT_BASE_DN",             ""},
    {"SEARCH_DEFAULT_FILTER",              "objectclass=*"},

    {"WIZARD_FILE_BROWSER"                  ,"Средство просмотра файлов"},
    {"WIZARD_SELECT_SRC_FILE_LDIF_LABEL"    ,"В&ыбор исходного файла LDIF"},
    {"WIZARD_SELECT_DST_FILE_LDIF_LABEL"    ,"Вы&бор целевого файла LDIF"},
    {"WIZARD_SELECT_SRC_FILE_ZONE_LABEL"    ,"Выбор исходного файла зоны DNS"},
    {"WIZARD_SELECT_DST_FILE_ZONE_LABEL"    ,"Выбор целевого файла зоны DNS"},
    {"WIZARD_SELECT_SERVER_ZONE_LABEL"      ,"Выбор сервера зоны DNS"},

    {"WIZARD_LDIF_SOURCE_ADD_VALUES"        ,"Д&обавление атрибутов без изменения типа"},
    {"WIZARD_LDIF_SOURCE_READ_VALUES"       ,"Чтение необработанных двоичных значений из URL"},
    {"WIZARD_LDIF_SOURCE_CONTINUOUS"        ,"В&ыход из-за ошибки"},
    {"WIZARD_LDIF_SOURCE_PRINT_ADDS"        ,"О&тобразить операции, но не выполнять"},
    {"WIZARD_LDIF_SOURCE_VERBOSE"           ,"Запуск в режиме протоколирования"},

    {"WIZARD_LDIF_DST_UFRIENDLY"            ,"Включать удобные для пользователя имена при выводе"},

    {"WIZARD_ZONE_SOURCE_CONTEXT_LABEL"     ,"Контекст доменных имен"},
    {"WIZARD_ZONE_NAME_RESOLUTION_LABEL"    ,"Сервер для определения информации файла зоны из"},

    {"WIZARD_SRC_LDIF_ADVANCED_SIZE"        ,new java.awt.Dimension(500,350)},
    {"WIZARD_DST_LDIF_ADVANCED_SIZE"        ,new java.awt.Dimension(500,200)},
    {"WIZARD_SRC_ZONE_ADVANCED_SIZE"        ,new java.awt.Dimension(520,420)},

    {"WIZARD_SELECT_SOURCE_LABEL"           ,"Выбор источника данных"},
    {"WIZARD_SELECT_DEST_LABEL"             ,"Выбор назначения данных"},
    {"WIZARD_LDIF_TARGET_LABEL"             ,"Файл LDIF"},
    {"WIZARD_DNS_ZONE_TARGET_LABEL"         ,"Файл зоны DNS"},
    {"WIZARD_DNS_ZONE_SERVER_LABEL"         ,"Сервер зоны DNS"},
    {"WIZARD_LDAP_TARGET_LABEL"             ,"Сервер LDAP"},

    {"WIZARD_CONFIG_FILE_LABEL"             ,"Конфигурационный файл для использования" },
    {"WIZARD_LDIF_ERROR_LOG_LABEL"          ,"Выходной файл LDIF для сбойных записей"},
    {"WIZARD_ERROR_LOG_LABEL"               ,"Файл &журнала"},
    {"WIZARD_OVERWRITE_ERROR_LOG"           ,"П&ерезаписать существующий файл журнала"},
    {"WIZARD_ALL_VERBOSE"                   ,"&Запуск в режиме протоколирования"},

    {"WIZARD_IMPORT_LDIF"                   ,"&Импорт файла LDIF"},
    {"WIZARD_IMPORT_ZONE"                   ,"Импорт файла &зоны DNS"},
    {"WIZARD_EXPORT_LDIF"                   ,"&Экспорт файла LDIF"},
    {"WIZARD_EXPORT_ZONE"                   ,"Экспорт файла зоны DNS"},
    {"WIZARD_MIGRATE_SERVER_TO_SERVER"      ,"&Миграция данных между серверами LDAP"},

    {"WIZARD_TASK_ADVANCED_SIZE"            ,new java.awt.Dimension(500,470)},

    {"WIZARD_SELECT_SRC_SERVER_LABEL"       ,"Выбор исходного сервера LDAP"},
    {"WIZARD_SELECT_DST_SERVER_LABEL"       ,"Выбор целевого сервера LDAP"},

    {"WIZARD_SELECT_TASK_LABEL"             ,"Выбор задачи"},
    {"WIZARD_SELECT_SERVER_DN_LABEL"        ,"&Характерное имя пользователя (Например, cn=admin,o=examplevendor)"},
    {"WIZARD_SELECT_SERVER_PWD_LABEL"       ,"Пароль"},
    {"WIZARD_LDAP_VERSION"                  ,"Использовать &протокол LDAP версии 2"},
    {"WIZARD_LDAP_VERBOSE"                  ,"Запуск в режиме протоколирования"},
    {"WIZARD_LDAP_ATTR_NAMES_ONLY"          ,"Восстановить только имена атрибутов (без значений)"},
    {"WIZARD_LDAP_NO_SEARCH"                ,"&Отображать операцию поиска, но не выполнять"},
    {"WIZARD_LDAP_NO_REFERRALS"             ,"&Автоматически следовать ссылкам"},
    {"WIZARD_LDAP_ALIAS_LABEL"              ,"Снятие косвенности псевдонима:   "},
    {"WIZARD_LDAP_ALIAS_NEVER_LABEL"        ,"&Никогда"},
    {"WIZARD_LDAP_ALIAS_ALWAYS_LABEL"       ,"&Всегда"},
    {"WIZARD_LDAP_ALIAS_SEARCH_LABEL"       ,"&Поиск"},
    {"WIZARD_LDAP_ALIAS_FIND_LABEL"         ,"По&иск"},
    {"WIZARD_LDAP_LIMIT_TIME_LABEL"         ,"&Максимальное время поиска в секундах (0 = не ограничено)"},
    {"WIZARD_LDAP_LIMIT_SIZE_LABEL"         ,"Ма&ксимальное число искомых элементов (0 = не ограничено)"},
    {"WIZARD_LDAP_DST_DSA_IT"               ,"Включить управляющий элемент Manage DSA IT "},
    {"WIZARD_LDAP_NO_LBURP"                 ,"&Использовать LBURP"},
    {"WIZARD_LDAP_FORWARD_REF"              ,"Ра&зрешить ссылки вперед"},

    {"WIZARD_SERVER_ADD_BUTTON"             ,"&Новый..."},
    {"WIZARD_SERVER_EDIT_BUTTON"            ,"&Правка..."},
    {"WIZARD_SERVER_DEL_BUTTON"             ,"&Удалить"},
    {"WIZARD_SERVER_EDIT_DLG"               ,"Изменение сервера"},
    {"WIZARD_SERVER_ADD_DLG"                ,"Добавление сервера"},
    {"WIZARD_DER_FILE_LABEL"                ,"Ф&айл DER, содержащий используемый для соединений SSL ключ сервера"},
    {"WIZARD_DER_FILE_SUMMARY"              ,"Файл DER"},
    {"WIZARD_ADDRESS_DOMAIN_LABEL"          ,"Имя DNS с&ервера/IP-адрес"},
    {"WIZARD_ADDRESS_PORT_LABEL"            ,"&Порт"},
    {"WIZARD_DESCRIPTION_LABEL"             ,"&Описание"},
    {"WIZARD_EDIT_SERVER_MANUAL"            ,"<Выбор вручную>"},
    {"WIZARD_STORE_NMAS_PASSWORDS"          ,"&Хранить простые пароли/хэшированные пароли NMAS"},
    {"WIZARD_ANONYMOUS_LOGIN"               ,"&Регистрация Anonymous"},
    {"WIZARD_AUTHENTICATED_LOGIN"           ,"Ау&тентифицированная регистрация"},

    {"WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE"    ,new java.awt.Dimension(500,370)},
    {"WIZARD_DST_LDAP_SVR_ADVANCED_SIZE"    ,new java.awt.Dimension(500,270)},
    {"WIZARD_SRC_DNS_ADVANCED_SIZE"         ,new java.awt.Dimension(500,150)},
    {"WIZARD_EDIT_SERVER_DLG_SIZE"          ,new java.awt.Dimension(540,400)},

    {"WIZARD_BUTTON_SIZE"                ,new java.awt.Dimension(93,25)},

    {"SNAPIN_DESCRIPTION"                    ,"Подключаемый модуль мастера импорта/преобразования/экспорта NDS"},
    {"SNAPIN_MENU"                           ,"&Мастеры"},
    {"SNAPIN_MENU_ITEM"                      ,"&Импорт/экспорт NDS..."},

    {"WIZARD_BASIC_TAB"                      , "Обязательный"},
    {"WIZARD_ADVANCED_BUTTON"                , "Д&ополнительно"},

    {"SUMMARY_IMPORT_LDIF"                   , "Щелкните кнопку \"Готово\" для начала импорта LDIF"},
    {"SUMMARY_EXPORT_LDIF"                   , "Щелкните кнопку \"Готово\" для начала экспорта LDIF"},
    {"SUMMARY_IMPORT_ZONE"                   , "Щелкните кнопку \"Готово\" для начала импорта файла зоны DNS"},
    {"SUMMARY_EXPORT_ZONE"                   , "Щелкните кнопку \"Готово\" для начала экспорта файла зоны DNS"},
    {"SUMMARY_DATA_MIGRATE"                  , "Щелкните кнопку \"Готово\" для начала миграции данных"},

    {"Snapin-Collection-Name","Подключаемый модуль мастера импорта/экспорта NDS"},
    {"Snapin-Collection-Description","Подключаемый модуль для импорта/экспорта данных в/из NDS."},
    {"Snapin-Collection-Copyright", "Авторские права (c) 1999 Example Vendor Corp. Все права защищены."},
    {"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
    {"Snapin-Collection-Vendor-Address", "100 Example Street, Anytown, ST  00000"},
    {"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
    {"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
  };
}
