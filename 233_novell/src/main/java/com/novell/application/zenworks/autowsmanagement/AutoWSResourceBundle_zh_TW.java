/*
 * Maps message keys to Traditional Chinese text through the standard ListResourceBundle mechanism.
 * ResourceBundle.getBundle can select it by its class-name suffix when the zh_TW locale is
 * requested.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

/**
 * Keys missing here are looked up in a parent bundle of the same base name, if one exists.
 */
public class AutoWSResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle reads it once and
	 * copies the pairs into its own lookup map on first access.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row must be a two-element pair: a String key followed by its localized value. Every key
	 * should be unique. Several values end in a colon or "= ", so they read as labels with no text
	 * of their own after them.
	 */
	private static final Object[][] contents = 
	{
		{"UNKNOWN_ERROR", "工作站建立服務中發生未知的錯誤。"},
		{"COULD_NOT_PARSE", "無法文句分析 Cookie："},
		{"SYNTAX_ERROR", "語法錯誤，無法文句分析 Cookie。"},
		{"WRONG_TREE", "工作站輸入伺服器與使用者不在相同的網路樹中。"},
		{"COULD_NOT_FIND_PLATFORM", "錯誤：服務無法決定它的平台。"},
		{"NO_IMPORT_POLICY", "找不到輸入規則。"},
		{"COULD_NOT_AUTHENTICATE", "無法驗證為規則："},
		{"NOT_NT_OR_NETWARE", "只支援 NetWare 及 Windows NT"},
		{"TREE_NAME_REQUIRED", "由於命名及/或位置是根據使用者而定，因此需要網路樹名稱。"},
		{"USER_NAME_REQUIRED", "需要使用者名稱，才能根據規則建立工作站："},
		{"LOGIN_COUNT", "登入計數 ="},
		{"LOGINS_REQUIRED", "需要登入數 ="},
		{"MAX_IMPORTS_REACHED", "已達最大輸入數目，因此拒絕輸入。"},
		{"COULD_NOT_FIND_CONTAINER", "找不到目標容器。"},
		{"WORKSTATION_CONTAINER", "工作站容器 ="},
		{"NAMING_ERROR", "嘗試套用命名規則時發生錯誤。"},
		{"COULD_NOT_CREATE", "無法建立工作站。請確定將適當的容器新增到輸入規則中的容器清單中，以便為服務提供權限。"},
		{"WS_ENTRY_RIGHTS_ERROR", "無法將工作站進入權限指定給它本身。"},
		{"EXISTING_OBJECT_WILL_BE_USED", "指定的容器中找到具有相同名稱及網路位址的工作站物件，因此將使用現有的物件，而不建立新的物件。"},
		{"CREATED_WORKSTATION", "已建立的工作站："},
		{"RECEIVING_REQUESTS", "正在接收請求。"},
		{"SERVICING_REQUESTS", "正在服務請求。"},
		{"NO_REMOVAL_POLICY", "找不到移除規則。"},
		{"STARTING_REMOVAL", "開始工作站移除處理程序。"},
		{"CHECKING_CONTAINER_FOR_UNUSED", "檢查容器中未使用的工作站："},
		{"REMOVED_WORKSTATION", "已移除的工作站："},
		{"COULD_NOT_GET_LAST_REG_TIME", "無法取得工作站的最後註冊時間："},
		{"CONNECTION_OPENED", "連接已開啟："},
		{"CONNECTION_CLOSED", "連接已關閉："},
		{"MISSING_RESOURCE_STRING", "錯誤：遺失資源字串 -"},
		{"VERSION", "版本 = "},
		{"USER_NAME", "使用者名稱 = "},
		{"IPX_ADDRESS", "IPX 位址 = "},
		{"IP_ADDRESS", "IP 位址 = "},
		{"DNS_NAME", "DNS 名稱 = "},
		{"COMPUTER_NAME", "電腦名稱 = "},
		{"SERVER_NAME", "伺服器名稱 = "},
		{"OS", "OS = "},
		{"CPU", "CPU = "},
		{"MAC_ADDRESS", "MAC 位址 = "},
		{"TREE", "網路樹 = "},
		{"USER_CONTEXT", "使用者網路位置 = "},
		{"USING_REMOVAL_POLICY_IN", "使用移除規則於"},
		{"NO_REMOVAL_CONTAINERS", "沒有為工作站移除指定容器。"},
		{"IMPORT_USAGE", "用法：java ImportWorkstations treeName serverDN"},
		{"REMOVAL_USAGE", "用法：java RemoveWorkstations treeName serverDN"},
		{"COULD_NOT_LOG", "無法寫入記錄檔案。"},
		{"CHECKING_REMOVAL_POLICY", "正在檢查移除規則。"},
		{"MISSING_REMOVAL_ATTRIBUTE", "移除規則中的遺失屬性："},
		{"INVALID_REMOVAL_POLICY", "移除規則無效。請建立新的伺服器套件。"},
		{"COULD_NOT_REMOVE_CONTAINER_ATTR", "無法移除容器屬性值。"},
		{"FOUND_WS", "找到工作站："},
		{"COULD_NOT_FIND_WS", "找不到工作站："},
		{"COULD_NOT_ADD_ACL", "無法套用 ACL 到工作站。"},
		{"COULD_NOT_APPLY_GROUP", "無法套用工作站群組："},
		{"COULD_NOT_APPLY_GROUPS", "無法套用工作站群組。"},
		{"COULD_NOT_SET_PASSWORD", "無法設定密碼。必須將工作站移除然後再一次輸入。"}
	};
}
