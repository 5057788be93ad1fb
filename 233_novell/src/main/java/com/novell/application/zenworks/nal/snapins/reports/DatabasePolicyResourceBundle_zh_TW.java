/*
 * Traditional Chinese counterpart of the default table, chosen through the `_zh_TW` locale suffix.
 * It uses the same keys and an empty menu entry.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_zh_TW extends ListResourceBundle
{
	private static final Object[][] contents = 
	{
		{"ERROR", "錯誤"},
		{"WARNING", "警告"},
		{"INFORMATION", "資訊"},
		{"REMOVE", "移除"},
		{"CANCEL", "取消"},
		{"CLOSE", "關閉"},
		{"HELP", "說明"},
		{"OK", "確定"},
		{"DB_POLICY", "NAL 裘料庫位置規則"},
		{"DB_POLICY_PAGE_TAB", "NAL 資料庫位置"},
		{"DB_POLICY_PAGE_MENU", ""},
		{"DB_POLICY_PAGE_NAME", "NAL 資料庫位置規則"},
		{"DB_POLICY_PAGE_DESCRIPTION", "NAL 資料庫位置規則物件"},
		{"DN_LABEL", "ZENworks NAL 資料庫 DN："},
		{"DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)}
	};

	public Object[][] getContents()
	{
		return contents;
	}
	
}
