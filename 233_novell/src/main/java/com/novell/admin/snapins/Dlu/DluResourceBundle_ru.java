/*
 * Supplies Russian display strings and two size values for the dynamic-local-user configuration
 * snap-in as a Java resource bundle. Callers fetch entries by key through the ResourceBundle API,
 * which reads the key/value table returned by getContents. When a bundle is requested with this
 * base name and a Russian locale, Java's standard lookup picks this class by its _ru suffix.
 * Entries not defined here fall back to the parent bundle chosen by that lookup.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its key-to-value map from getContents the first time a key is
 * requested. After that, the map answers every later lookup.
 */
public class DluResourceBundle_ru extends ListResourceBundle
{
	public void vcInit()
	{
	}

	/**
	 * Each row is a {String key, value} pair. A null key or value makes that first load throw
	 * NullPointerException. TEXT_WIDTH and TEXT_HEIGHT hold Integer objects, so callers must read
	 * them with getObject: getString casts to String and would throw ClassCastException. In
	 * INCORRECT_NAME_SYNTAX, the Java escapes turn \n\t into a line break and tab. The escapes \"
	 * and \\ become a literal quote and backslash, so the displayed forbidden-character list
	 * begins with a quote, then a backslash, then a slash.
	 */
	static private final Object[][] contents =
	{
		{"ENABLE_DLU", "&Разрешить динамических локальных пользователей"},
		{"CONFIGURE_USER_TEXT", "Конфигурирование пользователя на рабочей станции Windows NT после успешной регистрации"},
		{"MANAGE_EXISTING_NT_ACCOUNTS", "Управление существующей уч&етной записью NT"},
		{"USE_NW_CREDENTIALS", "Использование иден&тификационной информации NetWare"},
		{"VOLATILE_USER", "&Временный пользователь NT (удаляется после разрегистрации)"},
		{"NT_USER_NAME", "&Имя пользователя NT:"},
		{"FULL_NAME", "&Полное имя:"},
		{"DESCRIPTION", "&Описание:"},
		{"MEMBER_OF", "&Является членом:"},
		{"ADD", "<< До&бавить"},
		{"REMOVE", "Уд&алить >>"},
		{"NOT_MEMBER_OF", "Н&е член:"},
		{"CUSTOM", "&Заказной..."},
		{"DLU_MENU", "Динамические локальные пользователи"},
		{"DLU_PAGE", "Динамические локальные пользователи"},
		{"DLU_DESCRIPTION", "Подключаемый модуль для конфигурирования параметров динамических локальных пользователей NT/2000"},
		{"NEW", "&Новое..."},
		{"PROPERTIES", "&Свойства..."},
		{"DELETE", "&Удалить"},
		{"CUSTOM_GROUPS", "З&аказные группы"},
		{"NAME", "&Имя:"},
		{"OK", "О&К"},
		{"CANCEL", "О&тмена"},
		{"PRIVILEDGE_OF", "&Есть привилегии:"},
		{"NOT_PRIVILEDGE_OF", "&Нет привилегий:"},
		{"INVALID_NAME", "Недопустимое имя"},
		{"INCORRECT_NAME_SYNTAX","В поле 'Имя' не должен находиться ни один из следующих символов:\n\t\"\\/[]:;|=,+*?<>"},
		{"TEXT_WIDTH", new Integer(350)},
		{"TEXT_HEIGHT", new Integer(20)},

		{"ADMINISTRATOR", "Администраторы"},
		{"BACKUP_OPERATORS", "Операторы архива" },
		{"GUESTS", "Гости"},
		{"POWER_USER", "Опытные пользователи"},
		{"REPLICATOR", "Репликатор"},
		{"USERS", "Пользователи"},

		{"ACCESS_FROM_NETOWRK", "Доступ к компьютеру из сети"},
		{"ACT_AS_OS", "Работа в режиме операционной системы"},
		{"ADD_WKSTN_TO_DOMAIN", "Добавление рабочих станций в домен"},
		{"BACKUP_FILES_DIRS", "Архивирование файлов и каталогов"},
		{"BYPASS_TRAVERSE_CHECK", "Обход перекрестной проверки"},
		{"CHANGE_SYSTEM_TIME", "Изменение системного времени"},
		{"CREATE_PAGEFILE", "Создание файла страницы"}, 
		{"CREATE_TOKEN_OBJECT", "Создание маркерного объекта"},
		{"CREATE_PERM_SHARED_OBJ", "Создание постоянных совместно используемых объектов"},
		{"DEBUG_PROGRAM", "Отладочные программы"},
		{"FORCE_SHUTDOWN_REMOTE", "Принудительное завершение работы в удаленной системе"},
		{"GENERATE_SECURITY_AUDIT", "Создание аудита защиты"},
		{"INCREASE_QUOTAS", "Увеличение норм"},
		{"INCREASE_SCHED_PRIORITY", "Повышение планируемого приоритета"},
		{"LOAD_UNLOAD_DEVICE_DRIVERS", "Загрузка и выгрузка драйверов устройств"},
		{"LOCK_PAGES_IN_MEM", "Блокирование страниц в памяти"},
		{"LOG_ON_BATCH_JOB", "Вход в качестве пакетного файла"},
		{"LOG_ON_SERVICE", "Вход в качестве сервиса"},
		{"LOG_ON_LOCALLY", "Локальный вход в систему"},
		{"MANAGE_AUDIT_SECURITY_LOG", "Управление журналом аудита и защиты"},
		{"MODIFY_FIRMWARE", "Изменение параметров среды оборудования"},
		{"PROFILE_SINGLE_PROCESS", "Профилирование одиночного процесса"},
		{"PROFILE_SYSTEM_PERF", "Профилирование загруженности системы"},
		{"REPLACE_PROCESS_TOKEN", "Замена маркера уровня процесса"},
		{"RESTORE_FILES_DIRECTORIES", "Восстановление файлов и каталогов"},
		{"SHUT_DOWN_SYSTEM", "Завершение работы системы"},
		{"TAKE_OWNERSHIP_OF_OBJECTS", "Получение прав на владение файлами или другими объектами"},
		{"Snapin-Collection-Name", "Подключаемый модуль менеджера рабочей станции Example Vendor"},
		{"Snapin-Collection-Description", "Подключаемый модуль для конфигурирования параметров динамических локальных пользователей"},
		{"Snapin-Collection-Copyright", "Авторские права (c) 2000 Example Vendor, Inc. Все права защищены."},
		{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
		{"Snapin-Collection-Vendor-Address", "1 Example Street, Example City, XX  00000"},
		{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

	/**
	 * This is the only method ListResourceBundle requires a subclass to supply.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array itself rather than a new one. Entries are read into the
		// lookup map once, so changing the array after that first load does not change what
		// lookups return.
		return contents;
	}

}
