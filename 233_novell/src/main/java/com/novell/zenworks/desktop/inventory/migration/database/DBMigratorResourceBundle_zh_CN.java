/*
 * Supplies the Simplified Chinese console and log messages for the database migrator, used when
 * ResourceBundle resolves the zh_CN locale. getContents exposes the shared static table to
 * ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.migration.database;

import java.util.ListResourceBundle;

/**
 * <p>
 * The class contains all the console messages in the InventoryDBMigrator
 * module.
 * </p>
 */


public class DBMigratorResourceBundle_zh_CN extends  ListResourceBundle
{
	/**
	 * Each row is a key followed by its text. A key not listed here is resolved from the parent
	 * bundle. If no bundle in the chain has it, the lookup throws MissingResourceException.
	 */
	static final Object[][] contents =
	{ 
		
		{"Scan Sent",                   "扫描发送于："},
		{"Storing workstation with dn",	"正在用 DN 存储工作站"},
		{"Error in version",		"版本错误"},
		{"Error in getting device id",	"获取设备 ID 时出错"},
		{"Error in getting tree name",  "获取 DN 时出错"},
		{"Error in getting dn",		"获取树名时出错"},
		{"DN",                          "DN:"},
		{"Tree",                        "树："},
		{"Ignore",                      "自从它上次被放置时便忽略了当前扫描"},
		{"Success_Console",             "...DB 迁移程序：已成功迁移 {0} 的信息"},
		{"Success_Log",                 "成功地存储于："},
		{"Not_initialized",             "数据库未初始化。"},
		{"Reconnect",                   "数据库连接断开。正在试重连接。"},
		{"Connect",			"正在尝试连接到 ZenWorks 2 数据库。"},
		{"Success_DB",			"已成功连接到 ZenWorks 2 数据库"},
		{"Start",			"正在启动用于 ZenWorks 5 的库存数据库迁移程序"},
		{"Copyright",			"(C)Copyright 1999 Example Corp."},
		{"Rights",			"版权所有"},
		{"Database_Loc",                "指定的数据库位置 ="},
		{"Zen2 Location",		"指定的 Zen2 数据库位置 = {0}"},
		{"Map_File",                    "映射文件="},
		{"Associtaion_File",             "关联文件="} 
		
	};

	/**
	 * This method returns the resources in contents.
	 * @return		object array
	 */
	public Object[][] getContents()
	{
	   	return contents;
	}

}
