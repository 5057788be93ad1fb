/*
 * Holds Simplified Chinese values for every key in the base DatabaseResourceBundle. getBundle
 * chooses this class when the language is zh and the country is CN, since the class name carries
 * both suffixes. A locale of plain zh matches neither this class nor the _zh_TW one by name. For
 * zh_CN the chain runs from this class to the base bundle, so any key absent here falls back to
 * its English value.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

// this class contains the Simplified Chinese resources for zenworks
public class DatabaseResourceBundle_zh_CN extends ListResourceBundle
{
   /**
    * The table matches the base layout key for key, and its labels end in full-width colons. All
    * values are plain Strings except DIALOG_FONT, which stays a bold 12-point Font read with
    * getObject. A row left out here is served from the base table rather than causing a failure.
    */
   private static final Object[][] contents = {
      { "ERROR", "错误" },                                                       
      { "WARNING", "警告" },                                                     
      { "INFORMATION", "信息" },                                             
      { "REMOVE", "去除" },                                                           
      { "CANCEL", "取消" },                                                           
      { "CLOSE", "关闭" },                                                             
      { "HELP", "帮助" },  	   
      { "OK", "确定"},			  	
      
		/* Database Tab */
      { "DB_OBJECT",     "ZENworks 数据库", },
      { "DB_PAGE_TAB",   "ZENworks 数据库", },
      { "DB_PAGE_MENU",  "", },
      { "DB_PAGE_NAME",  "ZENworks 数据库", },
      { "DB_PAGE_DESCRIPTION", "ZENworks 数据库对象" },
      { "URL_LABEL", "服务器 IP 地址："},
      { "DN_LABEL", "服务器 DN："}, 
      { "USER_LABEL", "数据库（读写）用户名："},
      { "PASSWORD_LABEL", "数据库（读写）口令："},
      { "USER_READONLY_LABEL", "数据库（只读）用户名："},
      { "PASSWORD_READONLY_LABEL", "数据库（只读）口令："},
      { "USER_WRITEONLY_LABEL", "数据库（只写）用户名："},
      { "PASSWORD_WRITEONLY_LABEL", "数据库（只写）口令："},
		
      /* ODBC Tab */
      { "ODBC_PAGE",     		"ODBC 信息", },
      { "ODBC_PAGE_TAB",  		"ODBC 驱动程序信息", },
      { "ODBC_PAGE_MENU", 		"", },
      { "ODBC_PAGE_NAME", 		"ODBC 驱动程序信息", },
      { "ODBC_PAGE_DESCRIPTION", "ODBC 驱动程序信息" },
      { "DRIVER_FILENAME_LABEL",	"驱动程序文件名："},
      { "DATASOURCE_LABEL", "数据源名："},
      { "CONNECTION_PARAMS_LABEL", "连接参数："},
		
 
      /* JDBC Tab */
      { "JDBC_PAGE",     		"Jdbc 信息", },
      { "JDBC_PAGE_TAB",  		"Jdbc 驱动程序信息", },
      { "JDBC_PAGE_MENU", 		"", },
      { "JDBC_PAGE_NAME", 		"Jdbc 驱动程序信息", },
      { "JDBC_PAGE_DESCRIPTION", "Jdbc 驱动程序信息" },
      { "DRIVER_LABEL", "驱动程序："},
      { "PROTOCOL_LABEL", "协议："},
      { "SUBPROTOCOL_LABEL", "子协议："},
      { "SUBNAME", "子名："},
      { "PORT", "端口："},
      { "SIDSERVICE_LABEL", "SID 服务器名（仅适用于 ORACLE）："},
      { "ORACLEDEFAULTS_LABEL", "为 Oracle 数据库用默认值填充字段。" },
      { "SYBASEDEFAULTS_LABEL", "为 Sybase 数据库用默认值填充字段。" },
      { "APPLYDEFAULTS_LABEL", "立即填充" },
      { "DIALOG_FONT", new Font("对话", Font.BOLD, 12)
      },
   };

	// get the resources
   public Object[][] getContents()
   {
      // Returns the same static array on each call. ListResourceBundle loads its lookup table from
      // it only once, so an in-place change after the first lookup does not affect lookups.
      return contents;
   }
}
