/*
 * Supplies Traditional Chinese (Taiwan) text and component sizes for an import/export wizard
 * through the standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class
 * when the requested locale is zh_TW and the base name matches the class name without its locale
 * suffix. A key missing here falls back to the parent bundle. The single static table is handed
 * out by getContents, which ListResourceBundle reads on first lookup and indexes by key. Most
 * values are strings, but several are java.awt.Dimension objects, so callers must fetch those with
 * getObject and cast rather than with getString.
 */
package com.novell.admin.icewiz;

import java.awt.Dimension;
import java.util.ListResourceBundle;

/**
 * Under the ListResourceBundle contract, every pair in the table must have a non-null String key
 * and a non-null value. Keys are matched exactly, including case, so a key spelled differently
 * from the one callers request is never found here and the lookup falls through to the parent
 * bundle or fails.
 */
public class ICEWizResourceBundle_zh_TW extends ListResourceBundle
{
    private static final String fileName = "snapins.icewiz.ICEWizResourceBundle";

	/**
	 * ListResourceBundle calls this to build its key-to-value lookup, so whatever array is
	 * returned decides every answer the bundle gives. It hands back the shared static array
	 * itself, so nothing may write into it after loading.
	 */
	@Override public Object[][] getContents()
	{
		// The same array object is returned on every call. Any bundle instance created for this
		// locale therefore reads identical pairs.
		return contents;
	}

    /**
     * Each inner array is one pair, key first and value second. Dimension values give width then
     * height in pixels: WIZARD_SIZE is 350 wide by 425 tall, and WIZARD_BUTTON_SIZE is 93 by 25.
     * Their keys must only be read through getObject, since getString would fail with a
     * ClassCastException. SEARCH_DEFAULT_FILTER holds the LDAP presence filter objectclass=*,
     * which matches any entry that has an objectclass attribute. Because it is data, not display
     * text, it must not be translated. Adding a key here without adding it to the other locale
     * bundles leaves those locales relying on their parent bundle.
     */
    private static final Object[][] contents =
	{
		{"COMMON_CANCEL", "取消"},
		{"BROWSE", "瀏覽"},
		{"COMMON_CLOSE", "關閉"},
		{"COMMON_HELP", "說明(&H)"},
		{"COMMON_NEXT", "下一步"},
		{"COMMON_OK", "確定"},
		{"COMMON_RIGHT_PANEL_SIZE", new Dimension(350,20)},
		{"COMMON_FINISH", "完成"},
		{"COMMON_RESTART", "重新啟動"},
		{"WIZARD_CONFIRM_CLOSE_QUESTION", "關閉精靈會遺失變更，您要關閉嗎？"},
		{"WIZARD_CONFIRM_CANCEL_QUESTION", "您確定要取消執行?"},
		{"WIZARD_SIZE", new Dimension(350,425)},
		{"WIZARD_TITLE", "NDS 輸入/輸出精靈"},
		{"WIZARD_COMMON_SOURCE", "來源："},
		{"WIZARD_COMMON_DEST", "目的地："},
		{"WIZARD_ADVANCED_OPTIONS_TITLE", "進階選項"},
		{"WIZARD_RULES_LABEL", "選擇規則"},
		{"WIZARD_RULES_SCHEMA_LABEL", "綱要規則(&S)"},
		{"WIZARD_RULES_PLACEMENT_LABEL", "佈置規則(&P)"},
		{"WIZARD_RULES_CREATION_LABEL", "建立規則(&C)"},
		{"WIZARD_SEARCH_CRITERIA_LABEL", "設定搜尋標準"},
		{"WIZARD_SEARCH_BASE_DN_LABEL", "基礎 DN(&D)"},
		{"WIZARD_SEARCH_SCOPE_LABEL", "範圍"},
		{"WIZARD_SEARCH_BASE_LABEL", "基礎(&A)"},
		{"WIZARD_SEARCH_ONE_LEVEL_LABEL", "一個層級(&O)"},
		{"WIZARD_SEARCH_SUB_TREE_LABEL", "子網路樹(&S)"},
		{"WIZARD_SEARCH_FILTER_LABEL", "搜尋過濾器(&S)"},
		{"WIZARD_SEARCH_ATTRIBUTES_LABEL", "屬性(&T)"},
        {"WIZARD_SEARCH_ADD_ATTRIBUTE","新增(&A)"},
    	{"WIZARD_SEARCH_DEL_ATTRIBUTE","移除(&R)"},
		{"WIZARD_SEARCH_BASE_ZONE_LABEL", "區域基礎"},
		{"SEARCH_DN_TAB", "基礎 DN/範圍"},
		{"SEARCH_FILTER_TAB", "過濾器"},
		{"SEARCH_ATTRIBUTE_TAB", "屬性"},
		{"SEARCH_NO_ATTRIBUTES","只需項目名稱 (不需屬性)(&E)"},
		{"SEARCH_ALL_USER_ATTRIBUTES","所有使用者層級的屬性(&U)"},
		{"SEARCH_USER_SPECIFIED_ATTRIBUTES", "屬性(&A)"},
		{"WIZARD_SEARCH_ATTRS_TO_INCLUDE", "納入的屬性"},
		{"WIZARD_SEARCH_ATTRS_TO_EXCLUDE", "排除的屬性"},
		{"WIZARD_SEARCH_EXCLUDE_CATEGORIES", "排除屬性(&X)"},
		{"WIZARD_SEARCH_ATTRS_LIST", "清單(&L)..."},
		{"WIZARD_SEARCH_RETRIEVE", "取回"},
		{"SEARCH_DEFAULT_BASE_DN",""},
		{"SEARCH_DEFAULT_FILTER","objectclass=*"},
		{"WIZARD_FILE_BROWSER", "檔案瀏覽器"},
		{"WIZARD_SELECT_SRC_FILE_LDIF_LABEL", "選取來源 LDIF 檔案(&S)"},
		{"WIZARD_SELECT_DST_FILE_LDIF_LABEL", "選取目的 LDIF 檔案(&S)"},
		{"WIZARD_SELECT_SRC_FILE_ZONE_LABEL", "選取來源 DNS 區域檔案"},
		{"WIZARD_SELECT_DST_FILE_ZONE_LABEL", "選取目的 DNS 區域檔案"},
		{"WIZARD_SELECT_SERVER_ZONE_LABEL", "選取 DNS 區域伺服器"},
		{"WIZARD_LDIF_SOURCE_ADD_VALUES", "在沒有 changetype 的情況下新增記錄(&A)"},
		{"WIZARD_LDIF_SOURCE_READ_VALUES", "自 URL 上讀取未處理過的二進位值"},
		{"WIZARD_LDIF_SOURCE_CONTINUOUS", "離開錯誤(&E)"},
		{"WIZARD_LDIF_SOURCE_PRINT_ADDS", "顯示操作但不執行(&D)"},
		{"WIZARD_LDIF_SOURCE_VERBOSE", "以詳細模式執行"},
		{"WIZARD_LDIF_DST_UFRIENDLY", "包括輸出的使用者友善名稱"},
		{"WIZARD_ZONE_SOURCE_CONTEXT_LABEL", "領域命名網路位置"},
		{"WIZARD_ZONE_NAME_RESOLUTION_LABEL", "伺服器至解析區檔案資訊"},
		{"WIZARD_SRC_LDIF_ADVANCED_SIZE", new Dimension(500,350)},
		{"WIZARD_DST_LDIF_ADVANCED_SIZE", new Dimension(500,200)},
		{"WIZARD_SRC_ZONE_ADVANCED_SIZE", new Dimension(520,420)},
		{"WIZARD_SELECT_SOURCE_LABEL", "選擇資料來源"},
		{"WIZARD_SELECT_DEST_LABEL", "選擇資料目的地"},
		{"WIZARD_LDIF_TARGET_LABEL", "LDIF 檔案："},
		{"WIZARD_DNS_ZONE_TARGET_LABEL", "DNS 區域檔案"},
		{"WIZARD_DNS_ZONE_SERVER_LABEL", "DNS 區域伺服器"},
		{"WIZARD_LDAP_TARGET_LABEL", "LDAP 伺服器"},
		{"WIZARD_CONFIG_FILE_LABEL", "使用組態檔案"},
		{"WIZARD_LDIF_ERROR_LOG_LABEL", "錯誤記錄的 LDIF 輸出檔案(&O)"},
		{"WIZARD_ERROR_LOG_LABEL", "記錄檔案(&L)"},
		{"WIZARD_OVERWRITE_ERROR_LOG", "改寫現有的記錄檔案(&V)"},
		{"WIZARD_ALL_VERBOSE", "以詳細模式執行(&R)"},
		{"WIZARD_IMPORT_LDIF", "輸入 LDIF 檔案(&I)"},
		{"WIZARD_IMPORT_ZONE", "輸入 DNS 區域檔案(&I)"},
		{"WIZARD_EXPORT_LDIF", "輸出 LDIF 檔案(&E)"},
		{"WIZARD_EXPORT_ZONE", "輸出 DNS 區域檔案"},
		{"WIZARD_MIGRATE_SERVER_TO_SERVER", "在 LDAP 伺服器間移轉資料(&M)"},
		{"WIZARD_TASK_ADVANCED_SIZE", new Dimension(500,470)},
		{"WIZARD_SELECT_SRC_SERVER_LABEL", "選取來源 LDAP 伺服器"},
		{"WIZARD_SELECT_DST_SERVER_LABEL", "選取目的 LDAP 伺服器"},
		{"WIZARD_SELECT_TASK_LABEL", "選擇任務"},
		{"WIZARD_SELECT_SERVER_DN_LABEL", "使用者 DN (如 cn=admin，o=example)(&U)"},
		{"WIZARD_SELECT_SERVER_PWD_LABEL", "密碼"},
		{"WIZARD_LDAP_VERSION", "使用 LDAP 協定版本 2(&L)"},
		{"WIZARD_LDAP_VERBOSE", "以詳細模式執行"},
		{"WIZARD_LDAP_ATTR_NAMES_ONLY", "僅取回屬性名稱 (沒有數值)"},
		{"WIZARD_LDAP_NO_SEARCH", "顯示搜尋操作，但並未執行(&D)"},
		{"WIZARD_LDAP_NO_REFERRALS", "自動遵循參考(&F)"},
		{"WIZARD_LDAP_ALIAS_LABEL", "解除別名參考："},
		{"WIZARD_LDAP_ALIAS_NEVER_LABEL", "從未(&N)"},
		{"WIZARD_LDAP_ALIAS_ALWAYS_LABEL", "一直(&A)"},
		{"WIZARD_LDAP_ALIAS_SEARCH_LABEL", "搜尋(&S)"},
		{"WIZARD_LDAP_ALIAS_FIND_LABEL", "尋找(&I)"},
		{"WIZARD_LDAP_LIMIT_TIME_LABEL", "最大搜尋時間秒數 (0 = 沒有限制)(&M)"},
		{"WIZARD_LDAP_LIMIT_SIZE_LABEL", "最多收回項目數量 (0 = 沒有限制)(&X)"},
		{"WIZARD_LDAP_DST_DSA_IT", "         啟動訊息 DSA IT 控制"},
		{"WIZARD_LDAP_NO_LBURP", "使用 LBURP(&U)"},
		{"WIZARD_LDAP_FORWARD_REF", "允許轉遞參考(&A)"},
		{"WIZARD_SERVER_ADD_BUTTON", "開新檔案(&W)"},
		{"WIZARD_SERVER_EDIT_BUTTON", "編輯(&D)"},
		{"WIZARD_SERVER_DEL_BUTTON", "移除(&R)"},
		{"WIZARD_SERVER_EDIT_DLG", "編輯伺服器"},
		{"WIZARD_SERVER_ADD_DLG", "新增伺服器"},
		{"WIZARD_DER_FILE_LABEL", "含有伺服器鍵值的 Der 檔案用於 SSL 通訊(&D)"},
		{"WIZARD_DER_FILE_SUMMARY", "Der 檔案"},
		{"WIZARD_ADDRESS_DOMAIN_LABEL", "伺服器 DNS 名稱/IP 位址(&E)"},
		{"WIZARD_ADDRESS_PORT_LABEL", "埠(&P)"},
		{"WIZARD_DESCRIPTION_LABEL", "描述(&S)"},
		{"WIZARD_EDIT_SERVER_MANUAL", "<手動選項>"},
		{"WIZARD_STORE_NMAS_PASSWORDS", "儲存 NMAS 簡易密碼/雜湊密碼(&S)"},
		{"WIZARD_ANONYMOUS_LOGIN", "匿名登入(&O)"},
		{"WIZARD_AUTHENTICATED_LOGIN", "驗證登入(&T)"},
		{"WIZARD_SRC_LDAP_SVR_ADVANCED_SIZE", new Dimension(500,370)},
		{"WIZARD_DST_LDAP_SVR_ADVANCED_SIZE", new Dimension(500,270)},
		{"WIZARD_SRC_DNS_ADVANCED_SIZE", new Dimension(500,150)},
		{"WIZARD_EDIT_SERVER_DLG_SIZE", new Dimension(540,400)},
		{"WIZARD_BUTTON_SIZE", new Dimension(93,25)},
		{"SNAPIN_DESCRIPTION", "NDS 輸入/轉換/輸出精靈嵌入程式"},
		{"SNAPIN_MENU", "精靈(&W)"},
		{"SNAPIN_MENU_ITEM", "NDS 輸入/輸出(&N)..."},
		{"WIZARD_BASIC_TAB", "必需的"},
		{"WIZARD_ADVANCED_BUTTON", "進階(&A)..."},
		{"SUMMARY_IMPORT_LDIF","按一下完成按鈕以開啟「LDIF 輸入」"},
		{"SUMMARY_EXPORT_LDIF","按一下完成按鈕以開啟「LDIF 輸出」"},
		{"SUMMARY_IMPORT_ZONE","按一下完成按鈕以開啟「DNS 區域檔案輸入」"},
		{"SUMMARY_EXPORT_ZONE","按一下完成按鈕以開啟「DNS 區域檔案輸出」"},
		{"SUMMARY_DATA_MIGRATE","按一下完成按鈕以開啟「資料移轉」"},
		{"Snapin-Collection-Name",             "NDS 輸入/輸出精靈嵌入程式"},
		{"Snapin-Collection-Description",      "輸入嵌入程式/輸出資料至/從 NDS。"},
		{"Snapin-Collection-Copyright",        "版權 (c) 1999 Example Corp.  版權所有。"},
		{"Snapin-Collection-Vendor-Name",      "Example Corp."},
		{"Snapin-Collection-Vendor-Address",   "100 Sample Street, Sample City, ST  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL",     "www.vendor.example/products/NDS"},
		{"Snapin-Collection-Vendor-Support-Phone",   "1-800-555-0100"},
    };
};
