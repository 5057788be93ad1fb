/*
 * Supplies the Traditional Chinese (Taiwan) text for the NFS administration screens as
 * key-to-string pairs that Java's ResourceBundle machinery looks up by key. The pairs sit in one
 * static table, grouped by the screen or extension they serve, and getContents hands that table to
 * ListResourceBundle, which builds its lookup map from it on first use. ResourceBundle.getBundle
 * picks this class for the zh_TW locale by its name suffix. A key missing here falls back to any
 * parent bundle before MissingResourceException is thrown.
 */
package com.novell.admin.nfs;

import java.util.ListResourceBundle;

/**
 * Callers read values through the bundle's getString or getObject. Every value in the table is a
 * String, so getString works for any key listed here without a ClassCastException.
 */
public class NamespaceResourceBundle_zh_TW extends ListResourceBundle
{
	 /**
	  * Each row is a two-element {key, value} pair, and the base class requires the key to be a
	  * String. The multi-line messages are joined at compile time by the + concatenations and
	  * carry their own \n breaks, so whoever displays them gets the line splits already in place.
	  * Several error-code entries map to their own key, so the text shown for them is the code
	  * itself. The & characters inside some values are kept exactly as written, because the bundle
	  * passes values through without processing them.
	  */
	 private static final Object[][] contents =
	{
		//common NFS strings
		{ "OK",				"確定"},
		{ "Cancel",				"取消"},
		{ "Close",				"關閉"},
		{ "Save",       		"儲存檔案"},
		{ "Remove",				"移除"},
		{ "Add",				"新增"},
		{ "Info",				"資訊"},
		{ "Help",				"說明"},
		{ "NO",					"否"},
		{ "YES",				"是"},
		{"Properties",			"內容..."},
		{ "Export", 			"輸出"},
		{ "Import",				"輸入"},
		{ "FILENOTFOUND",		"找不到檔案"},
		// constants for NFS NameSpace Extension
		{ "NFSAdministration",	"NFS 管理"},
		{ "AdministerNFSProduct","允許管理「NFS 產品」"},
		{ "NFSAdmin",			"NFSAdmin" },
		{ "ExportedDir",  		"輸出目錄" },
		{ "Exports",			"輸出" },
		{ "Imports",			"輸入" },
		{ "ImportedDir",		"輸入目錄" },
		{ "Server",	 			"伺服器" },
		{ "ObjectNotFound",     "找不到物件" },

		{ "NFSDisplay",			"NFS 顯示" },
		{ "DisplayNFSHomeObject","顯示 NFS 首頁物件" },

 		//constants for NFS Server Object Extension
	  	{ "ServerPopupMenuSnapinName", 	"伺服器立現選單嵌入程式名稱" },
	  	{ "ServerMenuSnapinDescription","伺服器選單嵌入程式描述" },
		{ "View",				"檢視" },
		{ "Save",				"儲存檔案" },
		{ "Clear",				"清除" },
 		{ "AuditLog",	 		"稽核記錄" },
		{ "ClearPKernel",		"清除 PKernel" },
 		{ "NFSServer",	 		"NFS 伺服器" },
		{ "NFSGateway", 		"NFS 閘道" },

		//constants for Export Extension
		{ "Path", 				"選擇的路徑(&S)"},
		{ "BrowseExportPath1",	"註：在「伺服器名稱」上按兩下或按 Enter。"},
		{ "BrowseExportPath2",	"以查看含「NFS 名稱空間」的卷冊。"},
		{ "SELECT_PATH", 		"您無法輸出伺服器。\n請選取路徑然後按一下「確定」。"},

		//Constants for Login Extension
		{ "LoginSnapin", 		"登入嵌入程式"},
		{ "LoginSnapinDescription", "登入嵌入程式描述"},
		{ "LoginToNFSServer",   "登入 NFS 伺服器(&L)"},
 		{ "File",               "File"},
		{ "Authentication",   	"驗證" },
		{ "LogintoaServer",		"登入伺服器"},
	 	{ "EnterHostName",		"輸入主機名稱/IP 位址"},
		{ "ServertobeAdministered", "所要管理的伺服器"},

		//constants for Logout Extension
		{ "LogoutSnapin", 		"登出嵌入程式"},
		{ "LogoutSnapinDescription", "登出嵌入程式描述"},
		{ "RemoveServerEntry",	"移除伺服器項目(&S)"},
		{ "LogoutConfirmation",	"您確定要登出？" },

		//Constants for Login Form
		{ "ServerName" ,   		"SERVERNAME" },
	 	{ "UserName",    		"使用者名稱"},
		{ "Password",    		"密碼"},
		//Constants for Server Properties Page
		{ "Server General Parameters", "伺服器一般參數" },
		{ "HostName", 			"主機名稱"},
		{ "IPAddress",			"IP 位址"},
		{ "SubnetMask", 		"次網路遮罩"},
		{ "ServerName", 		"伺服器名稱"},
		{ "OperatingSystem",    "作業系統"},
		{ "Context",          	"網路位置"},
		{ "Tree",				"網路樹"},
		{ "TimeZone", 			"時區"},
 		{ "PKernelErrorLevel",  "產品核心螢幕錯誤層級"},
 		{ "None", 				"無"},
		{ "Error", 				"錯誤"},
		{ "Warning", 			"警告"},
 		{ "Informational",      "資訊的"},
		{ "All",    			"全部"},
		{ "Debug", 				"除錯"},
		{ "Critical",    		"關鍵的"},
		{ "Major",    			"主要"},
		{ "Minor",				"次要"},
		{ "ServerInfo",			"伺服器資訊"},
		{ "ErrorLevel",			"錯誤層級"},
		{ "Directory",			"目錄存取"},
	    { "DNS",				"使用 DNS 進行名稱解析"},
	    { "NDS",				"&NDS"},
		{ "NIS",				"N&IS"},

		//NIS Client Panel
		{ "NISClient",			"NIS 用戶端"},
		{ "EnableNISClient",	"啟動 NIS 用戶端(&C)"},
		{ "NISServer",			"NIS 伺服器(&E)"},
		{ "NISDomain",			"NIS 領域(&D)"},
		{ "SearchRoot",			"搜尋根部(&R)"},
		{ "NULLNISServerNISDomain", "「NIS 伺服器」名稱或 \n「NIS 領域」名稱是空值"},

		{ "StartStopNISServer",	"啟動/停止 NIS 伺服器"},
		{ "UsedToStartStopNISServer", "用以啟動和停止 NIS 伺服器"},
		{ "StopNISServer",		"停止 NIS 伺服器"},
		{ "Start NIS Server",	"啟動 NIS 伺服器"},
		{ "WANT_TO_START",		"您是否要啟動 NIS 伺服器？"},
		{ "WANT_TO_STOP",		"您是否要停止 NIS 伺服器？"},
		{ "Host", 				"主機(&H)"},

		{ "LoginPopupMenuSnapinName", "LoginPopupMenuSnapinName"},
		{ "LoginPopupMenuSnapinDescription", "LoginPopupMenuSnapinDescription"},

		//Constants for Error Codes
		{ "NAME_NEEDED", 		"NAME_NEEDED" },
		{ "FAILED", 			"失敗" },
		{ "ALREADY_PRESENT",	"ALREADY_PRESENT" },
		{ "UNKNOWN_SERVICE",	"UNKNOWN_SERVICE" },
		{ "NAME_RESOLUTION_ERROR", "NAME_RESOLUTION_ERROR" },
		{ "ADMIN_RPC_CREATE_ERROR", "ADMIN_RPC_CREATE_ERROR" },
		{ "ADMIN_RPC_ERROR", 	"ADMIN_RPC_ERROR" },
		{ "MEMORY_ALLOC_FAILURE", "MEMORY_ALLOC_FAILURE" },
		{ "VERSION_MISMATCH", 	"VERSION_MISMATCH" },
		{ "INVALID_OPTYPE", 	"INVALID_OPTYPE" },
		{ "INVALID_OPID", 		"INVALID_OPID" },
		{ "DNS_HOST_ERROR", 	"DNS_HOST_ERROR" },
		{ "UNKNOWN_ERROR", 		"UNKNOWN_ERROR" },

		//General Constants
		{ "FailedToGet", 		"無法取得資訊\n" },
		{ "FirstIOException", 	"無法連接伺服器\n" +
                     			"nfsadmin.nlm 可能沒有執行。\n" +
	                 			"請載入 nfsadmin.nlm 後並嘗試再操作一次。" },
		{ "IOException", 		"無法連接伺服器\n" +
                     			"nfsadmin.nlm 可能沒有執行。\n" +
	                 			"請移除 NFSAdmin 清單中的伺服器項目。\n" +
	                 			"載入 nfsadmin.nlm 並重新登入" },
		{ "LoginIOException", 	"nfsadmin.nlm 可能沒有執行。\n" +
	                 			"請載入 nfsadmin.nlm 並嘗試登入。" },
		{ "FileNotFoundException", 	"原因：找不到檔案"},
		{ "NamingException",    "原因：您可能尚未登入管理伺服器所常駐的網路樹。\n" +
								"請在登入網路樹之後再試一次。" },

		{ "CONFIG_FILE_NOT_FOUND", "伺服器上找不到組態檔案\n" +
                     "      或  \n" +
		                 "其他某些資源目前正開啟這個檔案。\n" +
		                 "顯示預設值..." },
		{"ALREADY_LOGGEDIN", "您已經登入\n    或\n您管理的伺服器數目在 10 部以上。"},
		{ "LOCAL_HOST","請勿輸入本地主機或 127.0.01。\n請指定伺服器的 IP 位址。"},

		{ "UpdateServerIOException", "更新組態時發生錯誤。\n" +
		                "請再嘗試操作一次。如果您又接受到相同的訊息\n，請檢查伺服機是否開機並且重新啟動 ConsoleOne。"},

		{ "UpdateServerNamingException", "更新組態時發生錯誤。\n" +
            "組態檔目前由某些其他的資源開啟。" },
	 	{ "UpdateServerFileNotFoundException", "其他某些資源目前正開啟這個組態檔。\n"},
	 	{ "RestartServices", "在系統主控台執行「nfsstop」及「nfsstart」以重新啟動服務使變更生效。"},
    };
    /**
     * ListResourceBundle calls this when it first needs to resolve a key and builds its cached map
     * from the result. The method returns the static array itself rather than a copy, so a caller
     * that changed its rows would alter what later loads of this bundle read.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
