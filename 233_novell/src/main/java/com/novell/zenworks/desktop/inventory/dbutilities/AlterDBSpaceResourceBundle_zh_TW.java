/*
 * Holds the Traditional Chinese messages for the database space-alteration utility, chosen by
 * ResourceBundle.getBundle for the zh_TW locale. It uses the same keys and numbers 1001 to 1008 as
 * the sibling bundles. Each message starts with "\n", and STOPKEY starts with two, leaving a blank
 * line before the prompt.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

/**
 * Lookups must use each key exactly as written here, or getString throws MissingResourceException.
 */
public class AlterDBSpaceResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	* This identifies the language bundle used for Traditional Chinese text strings.
	*/

	static final Object[][] contents = {

		{"key_string_DBConnectFailure",
				"\n"+ "    1001：無法連接到「庫存」資料庫。    請確定資料庫已經建立並且在執行中。"},

		{"key_string_NoDBLocationPolcy",
				"\n"+ "    1002：無法取得資料庫連接，請確定資料庫位置規則的組態設定正確。"},

		{"key_string_SUCCESS",
				"\n"+ "  1003：資料庫空間已經正確地調整了。請重新啟動電腦以使其生效。"},

		{"key_string_DBSpaceCount",
				"\n"+
		        "	1004：在 ALTERDB.PROPS 中並未指定 COUNT，或是其設定不正確。"},

		{"key_string_DBSpaceCountZero",
				"\n"+
		        "	1005：在 ALTERDB.PROPS 中已指定的 COUNT=0 不正確。"},

		{"key_string_ClassPath",
				"\n"+
		        "   1006：無法載入 ALTERDB.PROPS。\n"+
		        "   請確定檔案存在並且 CLASSPATH 包含內含 ALTERDB.PROPS 的目錄。"},

		{"key_string_over",
				"\n"+
		        "   1007：AlterDBSpace 完成並停止。"},

		{"key_string_DBBusy",
				"\n"+
		        "  1008：資料庫正以 DBA 模式被存取。\n"+
		        "  請停止庫存服務管理員然後再試一次。"},

		{"STOPKEY",
				"\n\n"+
		        " 按 <ENTER> 返回"}
	};

	/**
	 * Returns the key/message pairs of this bundle.
	 */

	public Object[][] getContents() { return contents; }
}
