/*
 * Holds the Simplified Chinese messages for the database backup utility, chosen by ResourceBundle
 * for the zh_CN locale and read through getContents. Its keys match the Korean and Traditional
 * Chinese backup bundles. BACKUP_LOCATION ends with a colon, leading into whatever text is printed
 * after it.
 */
package com.novell.zenworks.desktop.inventory.dbutilities;

import java.util.ListResourceBundle;

public class DBBackupResources_zh_CN extends ListResourceBundle
{
	static final Object[][] contents = {
		{ "BACKUP_STARTED",
			"\r\n" +
			"           正在启动数据库备份......请等待......"
		},
		{ "SCANDIR_NULL",
			"\r\n" +
			"            1009："+
			"无法继续，因为 SCANDIR 路径为空（不正确）"
		},
		{ "CANNOT_CREATE_DIR",
			"\r\n" +
			"            1010："+
			"无法继续，因为无法创建 SCANDIR 路径中的数据库目录 (DBDIR)。"
		},
		{ "BACKUP_ERROR",
			"\r\n" +
			"            1011："+
			"备份数据库时发生错误。确保服务器属性文件中的备份路径是正确的。"
		},
		{ "BACKUP_NODBLOOKUP",
			"\r\n 无法执行数据库查找。\r\n 请检查数据库是否在运行。\r\n "
		},
		{ "BACKUP_IOERROR",
			"\r\n" +
			"            1013：发生输入-输出错误。请检查与数据库服务器的连接。"
		},
		{
		    "BACKUP_NO_ORACLE",
			"\r\n" +
			"            1014：支持在 Sybase 上备份数据库。不支持使用此工具备份任何其它数据库。"
	    },
	    {
			"BACKUP_SUCCESS",
			"已成功完成数据库备份。"
		},
		{
			"BACKUP_LOCATION",
			"1015：现在备份数据库可从如下位置使用："
		},
		{
			"BACKUP_OK",
			"确定"
		},
		{
			"BACKUP_ERR",
			"错误"
		}
	};
	
	/**
	 * Returns the static table above; ListResourceBundle reads it when it first loads its key
	 * lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
