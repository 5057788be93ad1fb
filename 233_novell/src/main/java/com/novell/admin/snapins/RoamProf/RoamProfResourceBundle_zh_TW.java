/*
 * Supplies the Traditional Chinese texts for the roaming-profile snap-in as a ListResourceBundle,
 * which getBundle selects for the zh_TW locale. It holds the same sixteen keys as the other locale
 * bundles.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * Has an empty body and no effect on lookups.
	 */
	public void vcInit() {
	}

	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Keys are case-sensitive Strings. ListResourceBundle throws a NullPointerException for a null
	 * key or value when it first builds its table.
	 */
	private static final Object[][] contents = {
			{ "ROAM_PROF_PAGE", "桌面優先設定" }, // 0
			{ "ROAM_PROF_MENU", "巡視設定檔" }, // 1
			{ "ROAM_PROF_DESCRIPTION", "巡視設定檔" }, // 2
			{ "RP_MAIN_ENABLE", "巡視設定檔(&R)" }, // 3
			{ "RP_ENABLE_STORAGE", "開啟巡視設定檔的儲存(&E)" },//4
			{ "RP_OVERRIDE_TERMINAL_SERVER", "置換終端伺服器設定檔(&O)" },//5
			{ "RP_STORE_USER_HOME", "將使用者設定檔儲存在使用者主目錄(&U)" },	//6
			{ "RP_FIND_NETWARE_DIR", "請輸入套件設定檔的網路目錄位置(&P)" },//7
			{ "RP_PATH", "路徑(&A)：" },		//8
			{ "Snapin-Collection-Name", "Example Corp. 工作站管理員嵌入程式" },
			{ "Snapin-Collection-Description", "管理「桌面優先設定」及其他設定所需要的嵌入程式" },
			{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Corp. 版權所有。" },//11
			{ "Snapin-Collection-Vendor-Name", "Example Corp." },
			{ "Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
			{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }//15 snap-in collection keys
	};
}
