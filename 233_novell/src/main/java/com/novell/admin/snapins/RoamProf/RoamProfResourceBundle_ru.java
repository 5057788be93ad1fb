/*
 * Supplies the Russian texts for the roaming-profile snap-in as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for the ru locale by its class-name suffix. The key set is the
 * same as in the Portuguese bundle, so one getString call finds the matching text for either
 * locale. The snap-in uses three of these keys for its tab, its menu entry and its description.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_ru extends ListResourceBundle {

	/**
	 * The body is empty, so calling it changes nothing in the bundle.
	 */
	public void vcInit() {
	}

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Each value is returned exactly as written, including the & inside labels such as RP_PATH. A
	 * key missing here is looked up in the parent bundle, if getBundle found one.
	 */
	private static final Object[][] contents = {
			{ "ROAM_PROF_PAGE", "Параметры рабочего стола" }, // 0
			{ "ROAM_PROF_MENU", "Перемещаемые профили" }, // 1
			{ "ROAM_PROF_DESCRIPTION", "Профили для роуминга" }, // 2
			{ "RP_MAIN_ENABLE", "Пере&мещаемые профили" }, // 3
			{ "RP_ENABLE_STORAGE", "&Разрешить хранение перемещаемых профилей" },//4
			{ "RP_OVERRIDE_TERMINAL_SERVER", "Переопределять про&филь сервера терминала" },//5
			{ "RP_STORE_USER_HOME", "&Хранить профиль пользователя в личном каталоге" },	//6
			{ "RP_FIND_NETWARE_DIR", "Введите местоположение сетевого каталога профиля &пакета" },//7
			{ "RP_PATH", "П&уть:" },		//8
			{ "Snapin-Collection-Name", "Подключаемый модуль менеджера рабочей станции Example Corp." },
			{ "Snapin-Collection-Description", "Подключаемые модули для изменения параметров рабочего стола и других параметров" },
			{ "Snapin-Collection-Copyright", "Авторские права (c) 2000 Example Corp. Все права защищены." },//11
			{ "Snapin-Collection-Vendor-Name", "Example Corp." },
			{ "Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
			{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },//15 snap-in collection keys
			};
}
