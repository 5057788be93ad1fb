/*
 * Holds Traditional Chinese values for the base DatabaseResourceBundle keys, and getBundle loads
 * it for language zh with country TW. Lookups for zh_CN go to the sibling _zh_CN class instead. A
 * key missing here is answered from the base bundle, so keeping the key lists aligned prevents
 * pages that mix languages.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.zendatabase;

import java.awt.Font;
import java.util.ListResourceBundle;

// this class contains the Traditional Chinese resources for zenworks
public class DatabaseResourceBundle_zh_TW extends ListResourceBundle
{
   /**
    * Same key set and order as the base table, with each row a two-element pair, and the trailing
    * comma inside some rows adds nothing. DIALOG_FONT is the only non-String value, a bold
    * 12-point Font built when the class initializes. Calling getString on that key throws
    * ClassCastException, so it must be read with getObject. Rows with an empty value, such as the
    * three _MENU keys, still count as present.
    */
   private static final Object[][] contents = {
      { "ERROR", "錯誤" },                                                       
      { "WARNING", "警告" },                                                     
      { "INFORMATION", "資訊" },                                             
      { "REMOVE", "移除" },                                                           
      { "CANCEL", "取消" },                                                           
      { "CLOSE", "關閉" },                                                             
      { "HELP", "說明" },  	   
      { "OK", "確定"},			  	
      
		/* Database Tab */
      { "DB_OBJECT",     "ZENworks 資料庫", },
      { "DB_PAGE_TAB",   "ZENworks 資料庫", },
      { "DB_PAGE_MENU",  "", },
      { "DB_PAGE_NAME",  "ZENworks 資料庫", },
      { "DB_PAGE_DESCRIPTION", "ZENworks 資料庫物件" },
      { "URL_LABEL", "伺服器 IP 位址："},
      { "DN_LABEL", "伺服器 DN："}, 
      { "USER_LABEL", "資料庫 (讀寫) 使用者名稱："},
      { "PASSWORD_LABEL", "資料庫 (讀寫) 密碼："},
      { "USER_READONLY_LABEL", "資料庫 (唯讀) 使用者名稱："},
      { "PASSWORD_READONLY_LABEL", "資料庫 (唯讀) 密碼："},
      { "USER_WRITEONLY_LABEL", "資料庫 (只可寫入) 使用者名稱："},
      { "PASSWORD_WRITEONLY_LABEL", "資料庫 (只可寫入) 密碼："},
		
      /* ODBC Tab */
      { "ODBC_PAGE",     		"Odbc 資訊", },
      { "ODBC_PAGE_TAB",  		"Odbc 驅動程式資訊", },
      { "ODBC_PAGE_MENU", 		"", },
      { "ODBC_PAGE_NAME", 		"Odbc 驅動程式資訊", },
      { "ODBC_PAGE_DESCRIPTION", "Odbc 驅動程式資訊" },
      { "DRIVER_FILENAME_LABEL",	"驅動程式檔案名稱："},
      { "DATASOURCE_LABEL", "資料來源名稱："},
      { "CONNECTION_PARAMS_LABEL", "連接參數："},
		
 
      /* JDBC Tab */
      { "JDBC_PAGE",     		"Jdbc 資訊", },
      { "JDBC_PAGE_TAB",  		"Jdbc 驅動程式資訊", },
      { "JDBC_PAGE_MENU", 		"", },
      { "JDBC_PAGE_NAME", 		"Jdbc 驅動程式資訊", },
      { "JDBC_PAGE_DESCRIPTION", "Jdbc 驅動程式資訊" },
      { "DRIVER_LABEL", "驅動程式："},
      { "PROTOCOL_LABEL", "協定："},
      { "SUBPROTOCOL_LABEL", "次協定："},
      { "SUBNAME", "次名稱："},
      { "PORT", "埠："},
      { "SIDSERVICE_LABEL", "SID 伺服器名稱 (只限於 ORACLE)："},
      { "ORACLEDEFAULTS_LABEL", "為 Oracle 資料庫的欄位填入預設值。" },
      { "SYBASEDEFAULTS_LABEL", "為 Sybase 資料庫的欄位填入預設值。" },
      { "APPLYDEFAULTS_LABEL", "立即填入" },
      { "DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12)
      },
   };

	// get the resources
   public Object[][] getContents()
   {
      // Returns the static array itself, not a copy, so ListResourceBundle and any other caller
      // share one instance.
      return contents;
   }
}
