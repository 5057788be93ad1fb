/*
 * Supplies Russian labels for the terminal configuration snap-in as key/value pairs read through
 * java.util.ResourceBundle. ResourceBundle.getBundle picks this class for a Russian locale by the
 * _ru suffix on its name. The runtime then calls getContents once to fill the bundle, and any key
 * not listed here is looked for in the parent bundle chain.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 *<p>labels localization class for Russian language</P>
 */
public class WTSConfigResourceBundle_ru extends ListResourceBundle
{
	/**
	 * Called by ListResourceBundle, not by snap-in code, when the first lookup loads the bundle.
	 * It returns the shared static table itself, and the base class copies its rows into its own
	 * lookup map, so later lookups read that map rather than this array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a {String key, value} pair. A null in either slot makes the load throw
	 * NullPointerException, and when a key repeats the later row wins. Most values are labels, but
	 * the two _OPTS keys hold String arrays read with getStringArray. TEXT_WIDTH and TEXT_HEIGHT
	 * hold Integers, which getString would reject with ClassCastException. WTS_WRITE_FAILED uses
	 * MessageFormat-style slots, so the caller must pass three arguments in order: what was
	 * changed, the old value, then the new value.
	 */
	private static final Object[][] contents = {
	{ "zenwmWTSUser", "Windows Terminal Server Policy" },
		{ "ERROR", "Ошибка" },

	{ "WTS_CONFIG_PAGE", "Конфигурация терминала" },
	{ "WTS_CONFIG_MENU", "Соединение" },
	{ "WTS_LOGIN_MENU", "Регистрация" },
	{ "TERMINAL_CONFIG_PAGE_MENU", "Конфигурация терминала" },

	{ "TERMINAL_CONFIG_PAGE_DESCRIPTION", "Параметры конфигурации терминального сервера" },
	{ "ALLOW_WTS_LOGON", "&Разрешить вход в терминальной сервер " },
	{ "TIMEOUT_SETTINGS", "Параметры тайм-аута (в минутах)" },
	{ "CONNECTION_TIMEOUT", "Соеди&нение" },
	{ "DISCONNECTION_TIMEOUT", "Ра&зъединение" },
	{ "IDLE_TIMEOUT", "С&вободно" },
	{ "CLIENT_DEVICES", "Устройства клиента" },
	{ "CONNECT_CLIENT_DRIVES", "Подключать у&стройства клиента при регистрации" },
	{ "CONNECT_CLIENT_PRINTERS", "Подключать &принтеры клиента при регистрации" },
	{ "DEFAULT_TO_MAIN_PRINTER", "&Основной принтер клиента по умолчанию" },
	{ "INITIAL_WTS_PROGRAM", "Исходная программа" },
	{ "WTS_INITIAL_COMMAND_LINE", "&Командная строка:" },
	{ "WTS_INITIAL_WORKING_DIRECTORY", "Рабочий каталог" },
	{ "INHERIT_CLIENT_WTS_CONFIG", "Наследовать конфигурацию клиента" },

	{ "WTS_BROKEN_CONNECTION", "разорванные соединения или тайм-ауты" },
	{ "WTS_BROKEN_CONNECTION_OPTS", new String[] {"Разъединить", "Reset"} },
	{ "WTS_RECONNECT_SESSION", "Повторно подключиться с помощью" },
	{ "WTS_RECONNECT_SESSION_OPTS", new String[] {"любого клиента", "previous client only"} },

	{ "WTS_CALLBACK", "Обратный вызов модема" },
		{ "WTS_CALLBACK_DISABLED", "" },
		{ "WTS_CALLBACK_FIXED", "" },
		{ "WTS_CALLBACK_ROVING", "Непостоянный номер телефона" },
		{ "WTS_CALLBACK_NUMBER", "Номер телефона" },

	{ "WTS_SHADOWING", "Слежение" },
	{ "WTS_SHADOW_INPUT", "Разрешение входа" },
	{ "WTS_SHADOW_NOTIFY", "Оповещение клиента" },
	{ "WTS_ENABLED", "Включено" },

	{ "WTS_HOME_DIRECTORY", "Личный каталог терминального сервера" },
	{ "LOCAL_PATH", "&Локальный путь" },
		{ "CONNECT", "Со&единить" },
		{ "CONNECT_TO", "&В:" },
		{ "WTS_PROFILE_PATH", "Путь к профилю терминального сервера:" },
	{ "WTS_WRITE_FAILED", "Невозможно изменить {0} с \"{1}\" на \"{2}\"" },
	{ "NO_NETWORK_PATH", "Вы выбрали удаленный личный каталог, но не указали удаленный путь." },
		{ "MAP_ROOT_NETWARE", "Назначить псевдокорнем (только для личных каталогов NetWare)" },

   	{ "TEXT_WIDTH", new Integer(350) },
	{ "TEXT_HEIGHT", new Integer(20) },

	{ "Snapin-Collection-Name", "Подключаемые модули конфигурирования терминала WTS" },
	{ "Snapin-Collection-Description", "Подключаемые модули для управления конфигурацией WTS" },
	{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software Ltd.  Все права защищены." },
	{ "Snapin-Collection-Vendor-Name", "Acme Software Ltd." },
	{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.acme-software.example/support" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
	};
}
