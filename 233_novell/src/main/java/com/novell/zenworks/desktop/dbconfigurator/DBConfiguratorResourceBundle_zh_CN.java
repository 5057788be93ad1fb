/*
 * Supplies Simplified Chinese text for the same keys as the Korean and Traditional Chinese
 * bundles, and ResourceBundle.getBundle chooses it for the zh_CN locale. A key missing here is
 * looked up in a parent bundle instead. Renaming a key in one bundle but not the others therefore
 * makes that text appear in another language, with no error.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfiguratorResourceBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * An embedded \n starts a new line within a message, and each + join is folded into one string
	 * constant at compile time.
	 */
	private static final Object[][] contents = {
	{"Snapin-Collection-Name", "Example Vendor Zenworks 咬接模块"},
	{"Snapin-Collection-Description", "Zenworks 工具。"},
	{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998  Example Vendor 版权所有。"},
	{"Snapin-Collection-Vendor-Name", "Example Vendor"},
	{"Snapin-Collection-Vendor-Address",
			"100 Example Street, Springfield 00000"},
	{"Snapin-Collection-Vendor-Support-URL",
			"www.vendor.example/products/ConsoleOne"},
	{"Snapin-Collection-Vendor-Support-Phone", "(555) 010-0000"},

	{"Configure_DB", "配置 DB..."},
	{"ConfigureDB_Title", "配置 ZENworks 数据库"},
	{"Failure_Configure", "无法连接到库存数据库。\n"
			+ "确保数据库对象属性设置正确。"},
	{"db_not_up", "无法连接到库存数据库。\n"
			+ "请检查数据库是否在运行"},
	{"Success_Configure", "ZENworks 数据库已配置。"},
	{"No_DB_Objects", "无法定位任何数据库对象。"},
	{"Error_DB_Objects", "获取数据库对象时出错。"},
	{"Error_no_object", "找不到数据库对象。\n"
			+ "该数据库对象可能被重命名或删除。\n" + "选择已修改的数据库对象。"},
	{"Enter_IP", "选择一个 ZENworks 数据库对象："},
	{"PORT_NULL", "输入有效的数据库端口号"},
	{"Error_DBObject", "无法在数据库对象中查找数据库地址。"},
	{"Error_NoDBPort", "找不到数据库端口信息。\n" + "确保数据库对象属性设置正确。"},
	{"Error_NoDBDriver",
			"找不到数据库驱动程序信息。\n" + "确保数据库对象属性设置正确。"},
	{"OK", "确定"}, {"CANCEL", "取消"}, {"HELP", "帮助"},

	{"Browse_tip", "游览 ZENworks 数据库对象"},
	};
}
