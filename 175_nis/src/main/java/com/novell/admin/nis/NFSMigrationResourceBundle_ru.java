/*
 * Supplies Russian display strings for the NFS/NIS migration and server administration screens as
 * a list-based resource bundle. Each row pairs a lookup key with its localized text. The inherited
 * ResourceBundle code reads the whole table through getContents the first time it needs a key. The
 * _ru suffix lets ResourceBundle.getBundle pick this class for a Russian locale, and keys missing
 * here are resolved through any parent bundle.
 */
package com.novell.admin.nis;

import java.util.ListResourceBundle;

/**
 * Lookups through getString cast the stored value to String, so each value must stay a String. A
 * key absent here and in every parent bundle makes the lookup throw MissingResourceException.
 */
public class NFSMigrationResourceBundle_ru extends java.util.ListResourceBundle {
    /**
     * Each inner array must hold exactly two elements, key first and text second, because
     * ListResourceBundle reads the rows as pairs. Keys must match the strings callers pass
     * exactly, so renaming one breaks its lookup. In the literals, the escape "\\" yields a single
     * backslash in the path message, and "\n" breaks the longer messages into separate lines.
     */
    private static final Object contents[][] = {
        {"Server",                   "И&мя хоста/IP-адрес NetWare"},
        {"Domain",                   "&Имя домена"},
        {"TextFile",                 "Имя &текстового файла"},
        {"FullPath",                 "Путь к &текстовому файлу"},
        {"Context",                  "К&онтекст домена"},
        {"ClearMaps",                "Очистить &существующие назначения"},
        {"IsMaster",                 "Установить у&казанный хост как главный сервер"},
        {"Migrate",                  "Миграция"},
        {"Advanced",                 "Дополнительно"},
        {"Add",                      "Добавление"},
        {"OK",                       "ОК"},
        {"Cancel",                   "Отмена"},
        {"Help",                     "Справка"},

	{"InvalidEntry",             "Неверный элемент"},
	{"IncompleteEntries",        " Одно или несколько текстовых полей пусты"},
	{"InvalidTextfilePath",       " Путь текстового файла должен оканчиваться символом обратной косой черты (\\) " },
	{"Unable",                   "Невозможно создать назначения"},
	{"InvalidLength",            "Символ комментария должен быть буквенно-цифровым"},
	{"DuplicateVal",             "Символ комментария не должен быть пробелом"},
	{"InvalidUIDValue",          "Неправильное значение UID (только целое число)"},
	{"DefaultMaps",              "Назначения по умолчанию"},
	{"OtherMaps",                "Другие назначения"},
	{"MapInfo",                  "Информация о назначении"},
	{"Selected",                 "Выбрано"},
	{"MapName",                  "Имя назначения"},
	{"Map",                      "Имя &назначения"},
	{"Secure",                   "&Защита"},
	{"CommentChar",              "Символ ко&мментария"},
	{"FieldSeperator",           "Разделитель поля"},
	{"Replace",                  "&Заменить"},
	{"Update",                   "&Обновить"},
	{"Merge",                    "Объ&единить"},
	{"UID",                      "ИД пользователя"},
	{"Ethers",                   "ethers"},
	{"Hosts",                    "hosts"},
	{"Networks",                 "networks"},
	{"Protocols",                "protocols"},
	{"RPC",                      "rpc"},
	{"Services",                 "services"},
	{"Passwd",                   "passwd"},
	{"Group",                    "group"},
	{"Netgrp",                   "netgroup"},
	{"Bootparams",               "bootparams"},
	{"AddMap",  		     " Добавить назначение"},
	{"MapDetails",  	     "Информация о назначении - "},
	{"MapStatus",                "Статус назначения"},
	{"ServExc",                  "Невозможно обновить сервер"},
	{"MigrateExc",               "Невозможно выполнить миграцию, см. makenis.log."},
	{"MasterServer",             "И&мя/адрес IP главного сервера"},
	{"SlaveServerInfo",          "Информация подчиненного сервера"},
	{"MasterServerInfo",         "Информация главного сервера"},
	{"MigrationOptions",         "Параметры миграции"},
	{"StartedMigration",         "Миграция запущена. Состояние отображается на сервере.\nЭто может занять некоторое время в зависимости от количества записей.\nПо окончании просмотрите файл makenis.log."},
	{"Migration",                "Миграция"},
	{"NisRegSnapin",             "Подключаемый модуль NisReg"},
	{"NisRegSnapinDescription",  "Описание подключаемого модуля NisReg"},
	{"MigrateNISServer",         "Ми&грация"},
	{"File",                     "Файл"},
	{"StartStopNISServer",       "Запуск/останов сервера NIS"},
	{"UsedToStartStopNISServer", "Используется для запуска и останова сервера NIS"},
	{"StopNISServer",            "Останов сервера NIS"},
	{"StartNISServer",           "Запуск сервера NIS"},
	{"NISAdmin",         	     "NIS Admin"},
	{"InvalidMigrationEntry",    "Один или несколько элементов неверны."},
	{"IOException",              "Разрыв соединения с сервером\nили\nnfsadmin.nlm не запущен\nУдалите введенные данные сервера и \nпопробуйте зарегистрироваться снова" }
    };

    /**
     * The base class calls this when it builds its internal key table, and later lookups are
     * answered from that table rather than by rescanning the array.
     */
    @Override
    public Object[][] getContents() {
        // The same static array is handed back on every call.
        return contents;
    }
}
