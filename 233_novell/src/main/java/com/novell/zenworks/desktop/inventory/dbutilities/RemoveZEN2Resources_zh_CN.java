/*
 * Simplified Chinese text for the database-removal tool, under the same keys as its other locale
 * bundles, so a lookup by key returns the translated message.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class RemoveZEN2Resources_zh_CN extends ListResourceBundle
{
	/**
	 * None of these values has a {n} placeholder, so each can be shown as it stands.
	 */
	static final Object [][] contents = 
	{
		{"CONNECTING_ZEN2", "正在连接到 ZENworks 2 数据库"},
		{"NO_DBLOCATION_POLICY", "无法获得数据库连接。确保正确配置了数据库位置策略。"},
		{"NO_ZEN2_CONNECT", "无法连接到 ZENworks 2 库存数据库。检查是否装载了 ZENworks 2 数据库 ZENINV.DB。"},		
		{"REMOVE_ZENReader", "正在去除用户 ID ZENReader"},		
		{"DELETING", "正在删除"},
		{"COMPLETED", "已从 ZENworks 2 数据库去除了所有库存数据。"},
		{"OK", "确定"},
		{"ERROR", "错误"},
		{"STOPKEY", "\n按回车键以确认"}
	};
	
	public Object [][] getContents()
	{
		return contents;
	}
	
}
