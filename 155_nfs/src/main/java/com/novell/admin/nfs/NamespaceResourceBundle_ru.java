/*
 * Supplies Russian display text for the NFS administration screens as a fixed table of key and
 * string pairs served through the standard ResourceBundle mechanism. The _ru suffix lets
 * ResourceBundle.getBundle choose this class for a Russian locale when the NamespaceResourceBundle
 * base name is requested, and any key missing here is then sought in the parent bundle chain. On
 * the first lookup the JDK calls getContents once and builds a map from the pairs, and later
 * getString or getObject calls are answered from that map. Keys must match the strings used by
 * callers exactly, because lookup is case- and space-sensitive, so "Server General Parameters" and
 * "ServerGeneralParameters" are different keys.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden. handleGetObject and getKeys come from ListResourceBundle, which
 * reads the table lazily and then caches it for this bundle instance. Several distinct keys share
 * one translation, for example "Export" and "Exports" both give "Экспорт", and "Import" and
 * "Imports" both give "Импорт". Callers therefore cannot recover the key from the displayed text.
 */
public class NamespaceResourceBundle_ru extends ListResourceBundle {

    /**
     * Each row is a key followed by its value, and a null in either position makes loading throw
     * NullPointerException. Some keys repeat. "Save" appears twice with the same value, while
     * "ServerName" first maps to "ServerName" and later to "Имя сервера". Pairs are put into the
     * lookup map in array order, so the later row wins and getString("ServerName") returns "Имя
     * сервера". Many values, such as the uppercase error codes, are just the key itself and are
     * shown to the user in that form. Values come back verbatim, including embedded \n line breaks
     * and & characters, and the caller decides how to render them.
     */
    private static final Object[][] contents = {

        {"OK",                      "ОК"},
        {"Cancel",                      "Отмена"},
        {"Close",                   "Закрыть"},
        {"Save",                "Сохранение"},
        {"Remove",                  "Удаление"},
        {"Add",                 "Добавление"},
        {"Info",                    "Информация"},
        {"Help",                    "Справка"},
        {"NO",                      "НЕТ"},
        {"YES",                     "ДА"},
        {"Properties",              "Свойства..."},
        {"Export",                  "Экспорт"},
        {"Import",                  "Импорт"},
        {"FILENOTFOUND",            "Файл не найден"},
        {"NFSAdministration",       "Администрирование NFS"},
        {"AdministerNFSProduct",    "Позволяет администрировать продукт NFS"},
        {"NFSAdmin",                "NFSAdmin"},
        {"NFSAdmin Properties",     "NFSAdmin Properties..."},
        {"ExportedDir",             "ExportedDir"},
        {"Exports",                 "Экспорт"},
        {"Imports",                 "Импорт"},
        {"ImportedDir",             "ImportedDir"},
        {"Server",                  "Сервер"},
        {"ObjectNotFound",          "Объект не найден"},
        {"NFSDisplay",              "Отображение NFS"},
        {"DisplayNFSHomeObject",    "Отображает объект 'Home NFS'"},
        {"ServerPopupMenuSnapinName","ServerPopupMenuSnapinName"},
        {"ServerMenuSnapinName","ServerMenuSnapinName"},
        {"ServerMenuSnapinDescription","ServerMenuSnapinDescription"},
        {"View",                    "Просмотр"},
        {"Save",                "Сохранение"},
        {"Clear",                    "Очистить"},
        {"AuditLog",                "Журнал аудита"},
        {"ClearPKernel",            "Очистка PKernel"},
        {"NFSServer",               "Сервер NFS"},
        {"NFSGateway",              "Шлюз NFS"},
        {"Path",                    "&Выбранный путь"},
        {"BrowseExportPath1",       "Примечание. Дважды щелкните имя сервера или нажмите клавишу 'Enter'"},
        {"BrowseExportPath2",       "для просмотра томов с пространством имен NFS."},
        {"SELECT_PATH",             "Вы не можете экспортировать сервер.\nНеобходимо указать путь и щелкнуть 'OK'."},
        {"LoginSnapin",             "Подключаемый модуль регистрации"},
        {"LoginSnapinDescription",  "Описание подключаемого модуля регистрации"},
        {"LoginToNFSServer",        "&Login To NFSAdmin"},
        {"File",                    "Файл"},
        {"Authentication",          "Аутентификация"},
        {"LogintoaServer",          "Login To NFSAdmin"},
        {"EnterHostName",           "Введите имя хоста/IP-адрес"},
        {"ServertobeAdministered",  "Администрируемый сервер"},
        {"LogoutSnapin",            "Поключаемый модуль разрегистрации"},
        {"LogoutSnapinDescription", "Описание подключаемого модуля разрегистрации"},
        {"RemoveServerEntry",       "Удаление элемента &сервера"},
        {"RemoveAServerEntry",      "Remove a Server Entry"},
        {"LogoutConfirmation",      "Вы действительно хотите разрегистрироваться?"},
        {"ServerName",              "ServerName"},
        {"UserName",                "UserName"},
        {"Password",                "Пароль"},
        {"Server General Parameters",   "Основные параметры сервера"},
        {"HostName",                "Имя хоста"},
        {"IPAddress",               "Адрес IP"},
        {"SubnetMask",              "Маска подсети"},
        {"ServerName",              "Имя сервера"},
        {"OperatingSystem",         "Операционная система"},
        {"Context",                 "Контекст"},
        {"Tree",                    "Дерево"},
        {"TimeZone",                "Часовой пояс"},
        {"PKernelErrorLevel",       "Уровень ошибок, выводимых на экран ядра продукта"},
        {"None",                    "Нет"},
        {"Error",               "Ошибка"},
        {"Warning",             "Предупреждение"},
        {"Informational",           "Информация"},
        {"All",                     "Все"},
        {"Debug",                   "Отладка"},
        {"Critical",                "Критический"},
        {"Major",                   "Главный"},
        {"Minor",                   "Второстепенный"},
        {"ServerInfo",              "Информация о сервере"},
        {"ErrorLevel",              "Уровень ошибок"},
        {"Directory",               "Доступ к Каталогу"},
        {"DNS",                     "Использование DNS для определения соответствия имен"},
        {"NDS",                     "&NDS"},
        {"NIS",                     "N&IS"},
        {"NISClient",           "Клиент NIS"},
        {"EnableNISClient",     "Разрешить &клиент NIS"},
        {"NISServer",                   "С&ервер NIS"},
        {"NISDomain",               "Д&омен NIS"},
        {"SearchRoot",              "Ко&рни поиска"},
        {"NULLNISServerNISDomain",  "Имя сервера NIS или \nимя домена NIS - нулевое (null)"},
        {"StartStopNISServer",      "Запуск/останов сервера NIS"},
        {"UsedToStartStopNISServer","Используется для запуска и останова сервера NIS"},
        {"StopNISServer",           "Останов сервера NIS"},
        {"Start NIS Server",        "Запуск сервера NIS"},
        {"WANT_TO_START",           "Вы хотите запустить сервер NIS?"},
        {"WANT_TO_STOP",            "Вы действительно хотите остановить сервер NIS?"},
        {"Host",                    "&Хост"},
        {"LoginPopupMenuSnapinName","LoginPopupMenuSnapinName"},
        {"LoginPopupMenuSnapinDescription","LoginPopupMenuSnapinDescription"},

        {"NAME_NEEDED","NAME_NEEDED"},
        {"FAILED","FAILED"},
        {"ALREADY_PRESENT","ALREADY_PRESENT"},
        {"UNKNOWN_SERVICE","UNKNOWN_SERVICE"},
        {"NAME_RESOLUTION_ERROR","NAME_RESOLUTION_ERROR"},
        {"ADMIN_RPC_CREATE_ERROR","ADMIN_RPC_CREATE_ERROR"},
        {"ADMIN_RPC_ERROR","ADMIN_RPC_ERROR"},
        {"MEMORY_ALLOC_FAILURE","MEMORY_ALLOC_FAILURE"},
        {"VERSION_MISMATCH","VERSION_MISMATCH"},
        {"INVALID_OPTYPE","INVALID_OPTYPE"},
        {"INVALID_OPID","INVALID_OPID"},
        {"DNS_HOST_ERROR","DNS_HOST_ERROR"},
        {"UNKNOWN_ERROR","UNKNOWN_ERROR"},
        {"FailedToGet","Сбой при получении информации\n"},
        {"FirstIOException","Невозможно установить соединение с сервером,\nвозможно, не запущен nfsadmin.nlm.\nЗагрузите nfsadmin.nlm и снова попробуйте выполнить операцию."},
        {"IOException", "Невозможно установить соединение с сервером,\nвозможно, nfsadmin.nlm не запущен.\nУдаление записи сервера из списка NFSAdmin...\nВам необходимо загрузить nfsadmin.nlm и снова попробовать зарегистрироваться"},
        {"LoginIOException","возможно не загружен nfsadmin.nlm.\nЗагрузите nfsadmin.nlm и попробуйте зарегистрироваться."},
        {"FileNotFoundException","Причина. Файл не найден"},
        {"NamingException","Причина: возможно, Вы не зарегистрированы в дереве, в котором размещается администрируемый сервер.\nПопробуйте еще раз после регистрации в дереве."},
        {"CONFIG_FILE_NOT_FOUND","Файл конфигурации не найден на сервере\n      или  \nв настоящее время он занят другим ресурсом.\nВыводятся значения по умолчанию..."},
        {"ALREADY_LOGGEDIN","Вы уже зарегистрированы\n    или\nпытаетесь администрировать более 10 серверов."},
        {"LOCAL_HOST","Не вводите 'localhost' или 127.0.0.1.\nВам необходимо указать IP-адрес сервера."},
        {"UpdateServerIOException","Ошибка обновления конфигурации.\nПопытайтесь выполнить операцию еще раз. Если аналогичное сообщение будет получено снова,\nубедитесь в работоспособности сервера и перезапустите утилиту ConsoleOne."},
        {"UpdateServerNamingException","Ошибка обновления конфигурации.\nФайл конфигурации открыт в настоящее время другим ресурсом."},
        {"UpdateServerFileNotFoundException","В настоящее время файл конфигурации занят другим ресурсом.\n"},
        {"RestartServices","Вам необходимо перезапустить сервисы, выполнив команды 'nfsstop' и 'nfsstart'\n с системной консоли, чтобы изменения вступили в силу."},

        };

    /**
     * Returns the static table itself rather than a copy, so every instance of this bundle draws
     * on the same array of pairs. The base class calls this method once, at the first lookup, and
     * copies the pairs into its own map. A key that is absent both here and from every parent
     * bundle makes getString throw MissingResourceException instead of returning null.
     */
    public Object[][] getContents() {
        return contents;
    }


}
