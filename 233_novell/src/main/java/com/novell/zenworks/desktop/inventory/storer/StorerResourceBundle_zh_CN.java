/*
 * Supplies Simplified Chinese text for the storer's messages on scans, errors, database connection
 * and startup, looked up by English key for the zh_CN locale.
 */
package com.novell.zenworks.desktop.inventory.storer;

import java.util.ListResourceBundle;

public class StorerResourceBundle_zh_CN extends ListResourceBundle
{
	
	public Object[][] getContents()
	{
		return contents;

	}

   	/**
   	 * Success_Console keeps a {0} placeholder, so the caller must substitute the stored item's
   	 * name, e.g. with java.text.MessageFormat.
   	 */
   	static final Object[][] contents = 
	{
		{"Scan Sent","扫描发送于："},
		{"Storing workstation with dn","正在用 DN 存储工作站"},
		{"Error in version","版本错误"},
		{"Error in getting device id","获取设备 ID 时出错"},
		{"Error in getting tree name","获取 DN 时出错"},
		{"Error in getting dn","获取树名时出错"},
		{"DN","DN:"},
		{"Tree","树："},
		{"Ignore","自从它上次被放置时便忽略了当前扫描"},
		{"Success_Console","...存储器：成功地存储了 {0} 的信息"},
		{"Success_Log","成功地存储于："},
		{"Not_initialized","数据库未初始化。"},
		{"Reconnect","数据库连接断开。正在试重连接。"},
		{"Connect","正在尝试与数据库进行连接。"},
		{"Success_DB","成功地连接到数据库"},
		{"Start","正在启动 ZENworks 2 的库存储存器"},
		{"Copyright","(C)Copyright 1999 Novell Inc."},
		{"Rights","版权所有"},
		{"Database_Loc", "指定的数据库位置 ="},
		{"Map_File", "映射文件="},
		{"Associtaion_File", "关联文件="}
	};
}
