/*
 * Supplies the Simplified Chinese texts for the roaming-profile snap-in as a ListResourceBundle,
 * which getBundle selects for the zh_CN locale. The keys match the other locale bundles one for
 * one.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_zh_CN extends ListResourceBundle {

	public void vcInit() {
	}

	public Object[][] getContents() {
		// Returns the static array directly, so it is built only once per class load.
		return contents;
	}

	/**
	 * Labels end with a bracketed & and letter, as in the RP_PATH value; getString returns that
	 * text unchanged.
	 */
	private static final Object[][] contents = {
			{ "ROAM_PROF_PAGE", "95 桌面自选设置" }, // 0
			{ "ROAM_PROF_MENU", "漫游简报" }, // 1
			{ "ROAM_PROF_DESCRIPTION", "漫游的简报" }, // 2
			{ "RP_MAIN_ENABLE", "漫游简报(&R)" }, // 3
			{ "RP_ENABLE_STORAGE", "启用存储漫游简报(&E)" },//4
			{ "RP_OVERRIDE_TERMINAL_SERVER", "盖过终端服务器简报(&O)" },//5
			{ "RP_STORE_USER_HOME", "在用户主目录中存储用户简报(&U)" },	//6
			{ "RP_FIND_NETWARE_DIR", "输入包简报的网络目录位置(&P)" },//7
			{ "RP_PATH", "路径(&A)：" },		//8
			{ "Snapin-Collection-Name", "Example Corp. 工作站管理器咬接模块" },
			{ "Snapin-Collection-Description", "用于管理桌面自选设置和其它设置的咬接模块" },
			{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Example Corp.   版权所有。" },//11
			{ "Snapin-Collection-Vendor-Name", "Example Corp." },
			{ "Snapin-Collection-Vendor-Address", "100 Example Street, Example City, EX  00000-0000" },
			{ "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks" },
			{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }//15 snap-in collection keys
	};
}
