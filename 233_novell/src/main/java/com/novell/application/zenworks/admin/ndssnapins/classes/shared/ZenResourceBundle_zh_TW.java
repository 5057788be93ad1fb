/*
 * Traditional Chinese text for the zh_TW locale, loaded the same way. getBundle picks the class by
 * its suffix, and ListResourceBundle reads getContents once, then answers each lookup from its
 * map.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class ZenResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the table unchanged. Row order does not affect lookups, since each row is keyed, but
	 * a repeated key would keep only its last row.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys match exactly, including spaces and case, so "WINNT User Package" and "WIN95 User
	 * Package" resolve separately. The same key list appears in the Korean and Simplified Chinese
	 * bundles.
	 */
	private static final Object[][] contents =
	{
		{ "zenContainerPackage", "容器套件" },
		{ "zenUserPackage", "使用者套件" },
		{ "zenServerPackage", "伺服器套件" },
		{ "zenWorkstationPackage", "工作站套件" },
		{ "zenServiceLocationPackage", "服務位置套件" },

		{ "zenpolContainerType", "容器" },
		{ "zenpolServerType", "伺服器" },
		{ "zenpolUserType", "使用者" },
		{ "zenpolWorkstationType", "工作站" },

		{ "Platform Independent", "與平台無關" },
		{ "zenpolNetWarePlatform", "NetWare" },
		{ "zenpolWinNTPlatform", "Windows NT-2000" },
		{ "zenpolWin9xPlatform", "Windows 95-98" },
		{ "zenpolWin3xPlatform", "Windows 3x" },

		{ "zendmSearchPolicy", "搜尋規則" },

		{ "zenlocSNMPTrapTargetPolicy", "SNMP 陷阱目標" },
		{ "zenlocSMTPHostPolicy", "SMTP 主機" },
		{ "zenlocDatabaseLocationPolicy", "ZENworks 資料庫" },

		{"zendbDatabase", "ZENworks 資料庫" },

		{ "zenPolicyPackage", "規則套件" },		
		{ "zenServerGroup", "伺服器群組" },
		{ "zenWorkstationGroup", "工作站群組" },

		{ "zenwmWorkstationImport", "工作站輸入" },
		{ "zenwmWorkstationRemoval", "工作站移除" },

		// Workstation Import objects.
		{ "Policy Package", "規則套件" }, 						
		{ "Container Package", "容器套件" },
		{ "WIN31 User Package", "Win3x 使用者套件" },
		{ "WIN95 User Package", "Win9x 使用者套件" },
		{ "WINNT User Package", "WINNT 使用者套件" },
		{ "WIN31 Workstation Package", "Win3x 工作站套件" },
		{ "WIN95 Workstation Package", "Win9x 工作站套件" },
		{ "WINNT Workstation Package", "WINNT 工作站套件" },
		{ "Workstation Creation Policy", "工作站輸入規則" }
	};
}
