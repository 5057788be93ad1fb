/*
 * Supplies Russian display strings for the NFS administration screens, keyed by the same
 * identifiers the rest of the program uses for labels, menu names, dialog messages and remote
 * error codes. Java's ResourceBundle machinery picks this class when a Russian locale is requested
 * for the NamespaceResourceBundle base name, because of the "_ru" suffix on the class name. It
 * then calls getContents once to build its key lookup table. Any key missing here is searched for
 * in the parent bundle chain. If no bundle in that chain has the key, getString throws
 * MissingResourceException.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle, so the only thing this class must provide is the key/value table.
 * Locale matching, caching and parent fallback all come from the base class. Each row of the table
 * must hold exactly two elements, a non-null String key followed by a non-null value. If a row
 * breaks that rule, the base class fails when it builds its lookup table on first use. Keys are
 * matched exactly and are case-sensitive. For example, "Server General Parameters", with its
 * spaces, only matches a caller that passes that exact string. Several rows map a key to itself,
 * such as the remote error codes like "VERSION_MISMATCH". A lookup for those returns the key text
 * unchanged rather than falling through to a parent bundle. Values that contain "\n" come back
 * with those line breaks as written, so a dialog that shows "SELECT_PATH" gets two lines.
 */
public class NamespaceResourceBundle_ru extends ListResourceBundle
{
 
	/**
	 * The Russian translated strings. The first column entry is the key and is
	 * used to read the corresponding translated string. The second column entry
	 * is the translation in Russian.
	 */
	private static final Object[][] contents =
		{
			{"OK", "ОК"},
			{"Cancel", "Отмена"},
			{"Close", "Закрыть"},
			{"Save", "Сохранение"},
			{"Remove", "Удаление"},
			{"Add", "Добавление"},
			{"Info", "Информация"},
			{"Help", "Справка"},
			{"NO", "НЕТ"},
			{"YES", "ДА"},
			{"Properties", "Свойства..."},
			{"Export", "Экспорт"},
			{"Import", "Импорт"},
			{"FILENOTFOUND", "Файл не найден"},

			//Exports
			{"NFSAdministration", "Администрирование NFS"},
			{"AdministerNFSProduct","Позволяет администрировать продукт NFS"},
			{"NFSAdmin","NFSAdmin"},
			{"ExportedDir", "ExportedDir"}, // no translation
			{"Exports", "Экспорт"},

			//Imports
			{"Imports", "Импорт"},
			{"ImportedDir", "ImportedDir"}, // no translation

			//Server Attributes
			{"Server", "Сервер"},
			{"ObjectNotFound","Объект не найден"}, 

			//Menu Extensions
			{"NFSDisplay", "Отображение NFS"},
			{"DisplayNFSHomeObject", "Отображает объект 'Home NFS'"},
			{"ServerPopupMenuSnapinName", "ServerPopupMenuSnapinName"}, // no translation
			{"ServerMenuSnapinDescription", "ServerMenuSnapinDescription"}, // no translation

			
			{"View", "Просмотр"},
			{"Save", "Сохранение"},
			{"Clear", "Очистить"},

			{"AuditLog", "Журнал аудита"},
			{"ClearPKernel", "Очистка PKernel"},
			{"NFSServer", "Сервер NFS"},
						
			{"NFSGateway", "Шлюз NFS"},
			
			{"Path", "&Выбранный путь"},
			
			{"BrowseExportPath1", "Примечание. Дважды щелкните имя сервера или нажмите клавишу 'Enter'"},
			{"BrowseExportPath2", "для просмотра томов с пространством имен NFS."},
			{"SELECT_PATH", "Невозможно экспортировать сервер.\nВыберите путь и щелкните 'OK'."},
			
			
			// LoginSnapin
			{"LoginSnapin", "Подключаемый модуль регистрации"},
			{"LoginSnapinDescription", "Описание подключаемого модуля регистрации"},
			{"LoginToNFSServer", "&Регистрация в сервере NFS"},
			{"File", "File"},
			{"Authentication", "Аутентификация"},
			{"LogintoaServer", "Регистрация в сервере"},
			{"EnterHostName", "Введите имя хоста/IP-адрес"},
			{"ServertobeAdministered", "Администрируемый сервер"},

			// LogoutSnapin
			{"LogoutSnapin", "Покключаемый модуль разрегистрации"},
			{"LogoutSnapinDescription", "Описание подключаемого модуля разрегистрации"},
			{"RemoveServerEntry", "Удаление элемента &сервера"},
			{"LogoutConfirmation", "Вы действительно хотите разрегистрироваться?"},
			{"ServerName", "ServerName"}, // no translation
			{"UserName", "UserName"}, // no translation
			
			// Server configuration. Server tab.
			{"Password", "Пароль"},
			{"Server General Parameters", "Основные параметры сервера"},
			{"HostName", "Имя хоста"},
			{"IPAddress", "Адрес IP"},
			{"SubnetMask", "Маска подсети"},
			{"ServerName", "Имя сервера"},
			{"OperatingSystem", "Операционная система"},
			{"Context", "Контекст"},
			{"Tree", "Дерево"},
			{"TimeZone", "Часовой пояс"},

			//Advanced tab 
			{"PKernelErrorLevel", "Уровень ошибок, выводимых на экран ядра продукта"},
			{"None","Нет"},
			{"Error","Ошибка"},
			{"Warning","Предупреждение"},
			{"Informational","Информация"},
			{"All","Все"},
			{"Debug","Отладка"},
			{"Critical","Критический"},
			{"Major","Главный"},
			{"Minor","Второстепенный"},

			{"ServerInfo", "Информация о сервере"},
			{"ErrorLevel", "Уровень ошибок"},
			{"Directory", "Доступ к Каталогу"},
			{"DNS", "Использование DNS для определения соответствия имен"},
			{"NDS", "&NDS"},
			{"NIS", "N&IS"},
			{"NISClient", "Клиент NIS"},
			{"EnableNISClient", "Разрешить &клиент NIS"},
			{"NISServer", "С&ервер NIS"},
			{"NISDomain", "Д&омен NIS"},
			{"SearchRoot", "Ко&рни поиска"},			
			{"NULLNISServerNISDomain","Имя сервера NIS или \nимя домена NIS - нулевое (null)"},
			{"StartStopNISServer", "Запуск/останов сервера NIS"},
			{"UsedToStartStopNISServer", "Используется для запуска и останова сервера NIS"},
			{"StopNISServer",  "Останов сервера NIS"},
			{"Start NIS Server", "Запуск сервера NIS"},
			{"WANT_TO_START", "Вы хотите запустить сервер NIS?"},
			{"WANT_TO_STOP", "Вы действительно хотите остановить сервер NIS?"},

			//names for LoginDialog
			
			{"Host", "&Хост"},
			{"LoginPopupMenuSnapinName", "LoginPopupMenuSnapinName"},
			{"LoginPopupMenuSnapinDescription", "LoginPopupMenuSnapinDescription"},

			//Remote error codes 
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


			//Exception messages for nfsadmin.nlm problem
			{"FailedToGet", "Сбой при получении информации\n"},
			{"FirstIOException", "Сбой при установлении соединения с сервером,\nвозможно, не запущен nfsadmin.nlm.\nЗагрузите nfsadmin.nlm и попробуйте повторить операцию."},
			{"IOException", "Сбой при установлении соединения с сервером,\nвозможно, не запущен nfsadmin.nlm.\nУдалите сервер из списка NFSAdmin.\nЗагрузите nfsadmin.nlm и попробуйте зарегистрироваться снова"},
			{"LoginIOException", "возможно не загружен nfsadmin.nlm.\nЗагрузите nfsadmin.nlm и попробуйте зарегистрироваться."},
			{"FileNotFoundException", "Причина. Файл не найден"},
			{"NamingException", "Причина. Вероятно, Вы не зарегистрировались в дереве, в котором находится необходимый сервер.\nПовторите попытку после регистрации в дереве."},
			{"CONFIG_FILE_NOT_FOUND","Конфигурационный файл не найден на сервере\n      или  \nв используется другим ресурсом.\nСм. значения по умолчанию..."},
			
			{"ALREADY_LOGGEDIN","Вы уже зарегистрированы\n    или\nчисло администрируемых Вами серверов больше 10."},
			
			{"LOCAL_HOST", "Не вводите адрес локального хоста или 127.0.01.\nУкажите адрес IP сервера."},

			//Configuration update errors
			
			{"UpdateServerIOException", "Ошибка обновления конфигурации.\nПопытайтесь выполнить операцию еще раз. Если аналогичное сообщение будет получено снова,\nубедитесь в работоспособности сервера и перезапустите утилиту ConsoleOne."},
			{"UpdateServerNamingException", "Ошибка обновления конфигурации.\nФайл конфигурации открыт в настоящее время другим ресурсом."},
			{"UpdateServerFileNotFoundException", "Конфигурационный файл используется другим ресурсом.\n"},

			{"RestartServices", "Для того, чтобы изменения вступили в силу, перезапустите сервисы, выполнив команды 'nfsstop' и 'nfsstart'\n с системной консоли." },
		};


	/**
	 * Called by ListResourceBundle the first time any key is looked up in this bundle, not by
	 * ordinary callers. The returned rows are loaded into the base class's lookup table in array
	 * order.
	 */
	public Object[][] getContents()
	{
		// Returns the static array itself rather than a copy, so every instance of this bundle
		// shares the same table. Any change a caller made to the returned rows would be visible to
		// later calls of this method.
		return contents;
	}

}
