/*
 * Simplified Chinese counterpart of the default table, chosen through the `_zh_CN` locale suffix.
 * It uses the same keys and an empty menu entry.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_zh_CN extends ListResourceBundle
{
	private static final Object[][] contents = 
	{
		{"ERROR", "错误"},
		{"WARNING", "警告"},
		{"INFORMATION", "信息"},
		{"REMOVE", "去除"},
		{"CANCEL", "取消"},
		{"CLOSE", "关闭"},
		{"HELP", "帮助"},
		{"OK", "确定"},
		{"DB_POLICY", "NAL 数据库位置策略"},
		{"DB_POLICY_PAGE_TAB", "NAL 数据库位置"},
		{"DB_POLICY_PAGE_MENU", ""},
		{"DB_POLICY_PAGE_NAME", "NAL 数据库位置策略"},
		{"DB_POLICY_PAGE_DESCRIPTION", "NAL 数据库位置策略对象"},
		{"DN_LABEL", "ZENworks NAL 数据库 DN："},
		{"DIALOG_FONT", new Font("对话", Font.BOLD, 12)}
	};

	public Object[][] getContents()
	{
		return contents;
	}
	
}
