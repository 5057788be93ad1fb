/*
 * Supplies the Russian texts, layout sizes and dialog font for the NCP Server object dialogs, its
 * property pages and its portal and iMonitor launch menus. ResourceBundle.getBundle selects this
 * class for a Russian locale by its _ru suffix. It reads the entries only through getContents,
 * which hands over the static key/value table. Most values are Strings, while RIGHT_PANEL_WIDTH,
 * RIGHT_PANEL_HEIGHT and DESCRIPTION_HEIGHT hold Integer objects and DIALOG_FONT holds a
 * java.awt.Font. A key missing here is looked up in the parent bundle, if getBundle linked one.
 */
package com.novell.admin.ndssnapins.classes.ncpserver;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * This class provides string, font, and integer resources used in an object dialog
 */
public class NCPServerResourceBundle_ru extends ListResourceBundle
{
    /**
     * Each row is a pair: the key a caller passes to the bundle, then its value.
     * ListResourceBundle copies the rows into a map on first lookup, so a key repeated later in
     * the table would replace the earlier value. A null key or value fails at that point. The
     * Integer and Font rows must be read with getObject and cast, since getString casts to String
     * and throws ClassCastException for them. For example, getObject("RIGHT_PANEL_WIDTH") yields
     * an Integer of 350, and intValue() turns it into a pixel count. INVALID_FULLNAME_DN holds a
     * {0} placeholder. A caller must format that text, for instance with java.text.MessageFormat,
     * to put the offending name in place. Values read as plain strings keep their ampersands and
     * \n sequences exactly as written.
     */
    static private final Object[][] contents =
    {
        {"CANCEL","Отмена"},
        {"CLOSE","Закрыть"},
        {"CREATE","Создание"},
        {"ERROR","Ошибка"},
        {"DEFINE_ADDITIONAL_P","Задать дополнительные свойства"},
        {"HELP","&Справка"},
        {"OK","ОК"},
        {"EDIT","Правка"},
        {"DELETE","&Удалить"},
        {"ADD","До&бавить..."},
        {"DELETE_SERVER_TITLE","Подтверждение удаления"},
        {"DELETE_SERVER_RUSURE","Вы хотите удалить выбранный(ые) элемент(ы)?"},
        {"INFORMATION","Информация"},
        {"OP_SUCCESS","Операция успешна."},
        {"DATA_NOT_SAVED","Возможно, некоторые данные были неправильно сохранены."},
        {"LOGIN_FAILED","Сбой при регистрации"},
        {"SNAPIN_NAME", "Создание объекта Сервер NCP"},
        {"SNAPIN_DESC", "Создание объекта Сервер NCP"},
        {"INVALID_OBJECT", "Невозможно найти сервер.\n\nУбедитесь в правильности введенного имени и наличии соответствующих сетевых соединений."},
        
        {"CRT_SNAPIN_LABEL", "NCPServer"},
        {"CRT_SNAPIN_TOOLTIP", "Создание объекта Сервер NCP"},
        {"CRT_SNAPIN_NAME", "Создание объекта Сервер NCP"},
        {"CRT_SNAPIN_DESC", "Создание группы"},
        {"CRT_SNAPIN_MNEMONIC", "G"},
        {"CRT_SNAPIN_RIGHTS", "Невозможно создать объект. Вы должны иметь права добавления для создания объекта."},
        
        {"CREATE_GROUP_TITLE", "Новый сервер NCP"},
        {"GROUP_NAME", "Имя объекта 'Сервер NCP':"},
        {"CREATE_ANOTHER_GROUP", "Создание другого объекта Сервер NCP"},
        {"INVALID_CON_FOR_GROUP", "Объект 'Сервер NCP' можно создать только в контейнерах 'Организация' и 'Подразделение'."},
        {"CRT_GROUP_FAIL", "Сбой при создании объекта Группа."},
        {"CRT_GROUP_DLG_FAIL", "Приложение не может запустить диалоговое окно 'Новый сервер NCP'."},
        {"CREATE_GROUP_HELP", "Справка по созданию объекта 'Сервер NCP'"},
        {"CREATE_NSOBJ_VETOED", "Создание объекта было запрещено."},
        {"CREATE_COMP_FAILED", "Сбой при создании значения компонента."},
        {"OBJ_ALREADY_EXISTS", "Объект с этим именем уже существует. Укажите другое имя."},
        
        {"DESCRIPTION","&Описание:"},
        {"OTHER_NAME","Другое и&мя:"},
        {"LOCATION","&Расположение:"},
        {"DEPARTMENT","О&тдел:"},
        {"ORGANIZATION","Ор&ганизация:"},
        {"NETWORK_ADDRESS","С&етевой адрес:"},
        {"STATUS","Статус:"},
        {"VERSION","Версия:"},
        {"UP","Актив."},
        {"DOWN","Закрыт"},
        {"UNKNOWN","Неизвестно"},
        {"ID_PAGE_TAB", "Общие"},
        {"ID_PAGE_MENU", "Идентификация"},
        {"ID_PAGE_NAME", "Страница 'Идентификация' объекта 'Сервер NCP'"},
        {"ID_PAGE_DESCRIPTION", "Отображение описания и другой идентификационной информации для группы"},
        {"ADD_SELF", "Вы имеете права только на добавление собственного объекта Пользователь.\nВы хотите добавить себя в список?"},
        {"SELF_EXISTS", "Вы имеете права только на добавление собственного объекта Пользователь.\nВаш объект Пользователь уже есть в списке."},
        {"INVALID_FULLNAME_DN", "\"{0}\" является неправильным элементом полного имени.\nОбъект или не существует, или не принадлежит к типу \"Пользователь\"."},
        {"DESCRIPTION_PROTOTYPE_STRING", "Значение строки прототипа описания"},

        {"USERS_PAGE_TAB", "Пользователи"},
        {"USERS_PAGE_MENU", "Список пользователей"},
        {"USERS_PAGE_NAME", "Страница 'Пользователи' объекта 'Сервер NCP'"},
        {"USERS_PAGE_DESCRIPTION", "Отображение списка пользователей объекта 'Сервер NCP'"},
        {"USERS", "&Пользователи:"},
        
        {"OPERATOR_PAGE_TAB", "Операторы"},
        {"OPERATOR_PAGE_MENU", "Список операторов"},
        {"OPERATOR_PAGE_NAME", "Страница 'Операторы' объекта 'Сервер NCP'"},
        {"OPERATOR_PAGE_DESCRIPTION", "Отображение списка операторов для сервера NCP"},
        {"OPERATORS", "Оп&ераторы:"},
        
        {"RESOURCE_PAGE_TAB", "Ресурсы"},
        {"RESOURCE_PAGE_MENU", "Список ресурсов"},
        {"RESOURCE_PAGE_NAME", "Страница 'Ресурсы' объекта 'Сервер NCP'"},
        {"RESOURCE_PAGE_DESCRIPTION", "Отображение списка ресурсов, ассоциированных с объектом 'Сервер NCP'"},
        {"RESOURCES", "&Ресурсы:"},
        
        {"SUPPORTED_SERVICES_PAGE_TAB", "Поддерживаемые службы"},
        {"SUPPORTED_SERVICES_PAGE_MENU", "Список поддерживаемых служб"},
        {"SUPPORTED_SERVICES_PAGE_NAME", "Страница 'Поддерживаемые службы' объекта 'Сервер NCP'"},
        {"SUPPORTED_SERVICES_PAGE_DESCRIPTION", "Отображение списка поддерживаемых служб, ассоциированного с объектом 'Сервер NCP'"},
        {"SUPPORTED_SERVICES", "&Поддерживаемые службы:"},
        {"ADD_FAILED", "Произошла неожиданная ошибка.\nВозможно, некоторые элементы не были успешно добавлены."},
        {"SUPPORTED_SERVICES_TITLE", "Создание поддерживаемого сервиса"},
        {"newServiceName", "Имя сервиса:"},
        
        {"ERROR_LOG_PAGE_TAB", "Общие"},
        {"ERROR_LOG_PAGE_MENU", "Журнал ошибок"},
        {"ERROR_LOG_PAGE_NAME", "Страница 'Журнал ошибок' объекта 'Сервер NCP'"},
        {"ERROR_LOG_PAGE_DESCRIPTION", "Отображение файла журнала ошибок для объекта 'Сервер NCP'"},
        {"ERROR_LOG", "&Журнал ошибок:"},
        {"ERROR_LOG_NOT_EXIST", "<Файл журнала ошибок не существует>"},
        {"ERROR_LOG_EMPTY", "<Журнал ошибок пуст>"},
        {"RESET", "О&чистить журнал ошибок"},
        {"ERROR_CAPTION", "Журнал ошибок"},
        {"READ_EXCEPTION", "Непредвиденная ошибка.\nФайл не был найден или его невозможно прочитать."},
        {"CANT_SHOW_ALL", "Невозможно вывести все содержимое журнала ошибок.\nПоследние изменения будут выведены частично."},
        {"READING_FILE","Чтение файла..."},
        {"ERROR_SOME_MISSING","Непредвиденная ошибка при попытке прочитать файл.\nЧасть содержимого файла, возможно, не будет выведена."},
        {"CANT_CLEAR_LOG","Непредвиденная ошибка.\nНевозможно очистить журнал ошибок."},
        {"VOLUMES","T\u043e\u043c\u0430"},
        {"FIND","Поиск"},
        {"SHOW","Показать"},
        {"HIDE","Скрыть"},
        {"FILES_AND_DIR","Файлы и каталоги"},
        {"TYPE","Тип"},
        {"VOLUME_NAME","Имя тома"},
        {"FILE_OR_DIR","Имя файла или каталога"},
        {"PATH","Путь"},
        {"RIGHTS","Права"},
        {"SUPERVISOR","Супервизор"},
        {"FILE_SCAN","Просмотр файлов"},
        {"READ","Чтение"},
        {"ERASE","Удаление"},
        {"ACCESS_CONTROL","Управление доступом"},
        {"WRITE","Запись"},
        {"MODIFY","Изменение"},
        {"EFFECTIVE_RIGHTS","Действующие права"},
        {"RIGHTS_PAGE_TAB", "Права на файл"},
        {"RIGHTS_PAGE_MENU", "Права на файл"},
        {"RIGHTS_PAGE_NAME", "Страница 'Права' объекта 'Сервер NCP'"},
        {"RIGHTS_PAGE_DESCRIPTION", "Отображение прав группы"},
        {"LAUNCH_PORTAL_MENU_NAME", "Загрузка пор&тала"},
        {"LAUNCH_PORTAL_SNAPIN_DESCRIPTION", "Подключаемый модуль загрузчика портала"},
        {"NO_PORTAL_ADDRESS_MESSAGE", "Невозможно загрузить портал с данного сервера. Адрес портала не найден на сервере."},
        {"NO_PORTAL_ADDRESS_READ_MESSAGE", "Невозможно прочитать на сервере адрес URL портала."},

        {"LAUNCH_IMON_MENU_NAME", "&Запустить iMonitor"},
        {"LAUNCH_IMON_SNAPIN_DESCRIPTION", "Подключаемый модуль запуска iMonitor"},
        {"NO_IMON_ADDRESS_MESSAGE", "Невозможно запустить iMonitor с данного сервера. Адрес iMonitor не найден на сервере."},
        {"NO_IMON_ADDRESS_READ_MESSAGE", "Невозможно прочитать адрес URL iMonitor с сервера."},

        {"RIGHT_PANEL_WIDTH", Integer.valueOf(350)},
        {"RIGHT_PANEL_HEIGHT", Integer.valueOf(20)},
        {"DESCRIPTION_HEIGHT", Integer.valueOf(50)},
        
        {"DIALOG_FONT", new java.awt.Font("Диалоговое окно", Font.BOLD, 12)},
    };

    /**
     * ListResourceBundle calls this when it first needs to build its lookup table, not on every
     * getString call. It returns the same static array each time, so every lookup through this
     * bundle sees the values written above. Adding a key means adding a row to the table. Keys
     * already in use should keep their spelling, because callers fetch each value by exact key.
     */
    public Object[][] getContents()
    {
        // The array goes back as it is, without a copy, and ListResourceBundle builds its own map
        // from it. Changing the table's contents therefore changes what later lookups return.
        return contents;
    }
}
