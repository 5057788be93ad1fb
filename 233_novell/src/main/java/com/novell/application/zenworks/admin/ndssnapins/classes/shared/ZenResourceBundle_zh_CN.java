/*
 * Simplified Chinese text for the same keys, selected by getBundle for the zh_CN locale.
 * ListResourceBundle copies the rows returned by getContents into its own lookup map on first use.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class ZenResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the static array directly, so every lookup in this bundle resolves against this one
	 * table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Some keys share one value, such as the two database keys, and some platform names stay
	 * untranslated. The key list is the same as in the Korean bundle.
	 */
	private static final Object[][] contents =
	{
		{ "zenContainerPackage", "树枝包" },
		{ "zenUserPackage", "用户包" },
		{ "zenServerPackage", "服务器包" },
		{ "zenWorkstationPackage", "工作站包" },
		{ "zenServiceLocationPackage", "服务位置包" },

		{ "zenpolContainerType", "树枝" },
		{ "zenpolServerType", "服务器" },
		{ "zenpolUserType", "用户" },
		{ "zenpolWorkstationType", "工作站" },

		{ "Platform Independent", "与平台无关" },
		{ "zenpolNetWarePlatform", "NetWare" },
		{ "zenpolWinNTPlatform", "Windows NT" },
		{ "zenpolWin9xPlatform", "Windows" },
		{ "zenpolWin3xPlatform", "Windows 3.x" },

		{ "zendmSearchPolicy", "搜索策略" },

		{ "zenlocSNMPTrapTargetPolicy", "SNMP 陷井目标" },
		{ "zenlocSMTPHostPolicy", "SMTP 主机" },
		{ "zenlocDatabaseLocationPolicy", "ZENworks 数据库" },

		{ "zendbDatabase", "ZENworks 数据库" },

		{ "zenPolicyPackage", "策略包" },		
		{ "zenServerGroup", "服务器组" },
		{ "zenWorkstationGroup", "工作站组" },
		{ "zenwmWorkstationImport", "工作站导入" },
		{ "zenwmWorkstationRemoval", "工作站去除" },

		{ "Policy Package", "策略包" }, 						// Workstation Import objects.
		{ "Container Package", "树枝包" },
		{ "WIN31 User Package", "Win3x 用户程序包" },
		{ "WIN95 User Package", "Win9x 用户程序包" },
		{ "WINNT User Package", "WINNT 用户包" },
		{ "WIN31 Workstation Package", "Win3x 工作站程序包" },
		{ "WIN95 Workstation Package", "Win9x 工作站程序包" },
		{ "WINNT Workstation Package", "WINNT 工作站包" },
		{ "Workstation Creation Policy", "工作站导入策略" }
	};
}
