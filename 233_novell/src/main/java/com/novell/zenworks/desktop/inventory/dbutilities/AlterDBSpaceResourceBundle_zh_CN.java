/*
 * Holds the Simplified Chinese messages for the database space-alteration utility, chosen by
 * ResourceBundle.getBundle for the zh_CN locale. Keys and message numbers match the Korean and
 * Traditional Chinese bundles, so a lookup by key yields the same message in Chinese. Each text
 * starts with a line break so it prints below earlier console output.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Callers must use each key exactly as spelled in the table, because an unknown key makes
 * getString throw MissingResourceException.
 */
public class AlterDBSpaceResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	* This identifies the language bundle used for Chinese text strings.
	*/

	static final Object[][] contents = {

		{"key_string_DBConnectFailure",
				"\n"+ "    1001：无法连接到库存数据库。请确保数据库在正常运行。"},

		{"key_string_NoDBLocationPolcy",
				"\n"+ "    1002：无法获得数据库连接。确保正确配置了数据库位置策略。"},

		{"key_string_SUCCESS",
				"\n"+ "  1003：数据库空间已正确调整。重新启动数据库以使其生效。"},

		{"key_string_DBSpaceCount",
				"\n"+
		        "	1004：ALTERDB.PROPS 中指定的 COUNT 未指派或未正确设置。"},

		{"key_string_DBSpaceCountZero",
				"\n"+
		        "	1005：ALTERDB.PROPS 中指定的 COUNT=0 不正确。"},

		{"key_string_ClassPath",
				"\n"+
		        "   1006：无法装载 ALTERDB.PROPS。\n"+
		        "   确保该文件存在并且 CLASSPATH 包括含有 ALTERDB.PROPS 的目录。"},

		{"key_string_over",
				"\n"+
		        "   1007：AlterDBSpace 已完成且已停止。"},

		{"key_string_DBBusy",
				"\n"+
		        "  1008：正在用 DBA 模式访问数据库。\n"+
		        "  停止库存服务管理器然后再试一次。"},

		{"STOPKEY",
				"\n\n"+
		        " 按 <ENTER> 键返回"}
	};


/**
 * Returns the key/message pairs of this bundle.
 */

  public Object[][] getContents() { return contents; }
}
