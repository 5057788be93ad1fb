/*
 * Maps the keys for the delete, rename, move, clone-user and service snap-ins to Traditional
 * Chinese text for the zh_TW locale. ResourceBundle lookup picks this class for that locale, and
 * keys it lacks are looked up in the parent bundle chain. Values that hold {0} to {3} use
 * MessageFormat pattern syntax, so callers must pass their arguments in index order.
 */
package com.novell.admin.snapins;

import java.util.ListResourceBundle;

/**
 * Resource bundle for snapins
 */
public class SnapinsResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the static array itself, not a copy. ListResourceBundle calls this once, on the
	 * first lookup, and caches the pairs in a map, so later edits to the array are not seen.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by a String value. Every value is a String, so getString never
	 * fails with a cast error. Keys and values must not be null, or loading the bundle throws. A
	 * key asked for but absent here or in any parent throws MissingResourceException. Row order
	 * does not matter. The \n inside values breaks the message onto two lines. Example:
	 * DEL_PROGRESS_UPDATE_COUNT formatted with 3 and 10 gives "已刪除 3 個物件 (共 10 個)。".
	 */
	private static final Object[][] contents =
	{
		{"YES", "Yes"},
		{"NO", "No"},
		{"OK", "確定"},
		{"CANCEL", "取消"},
		{"HELP", "說明(&H)"},
		{"ERROR", "錯誤"},
		{"CONFIRM_MSG", "您真的要刪除物件嗎?"},
		{"CONFIRM_MSG_PLURAL", "您真的要刪除物件嗎?"},
		{"DEL_OBJECT_TITLE", "刪除"},
		{"INCORRECT_RIGHTS", "刪除失敗。您必須具有「物件刪除」權限才能刪除物件。"},
		{"SUBORDINATES", "刪除失敗。容器仍然具有次物件。"},
		{"OP_SUCCESS","物件已經刪除"},
		{"LOGIN_FAILED", "登入失敗。"},
		{"DEL_SNAPIN_LABEL", "刪除 NDS 物件(&D)"},
		{"DEL_SNAPIN_TOOLTIP", "刪除物件"},
		{"DEL_SNAPIN_NAME", "刪除物件"},
		{"DEL_SNAPIN_DESC", "刪除物件"},
		{"DEL_SNAPIN_ALIAS", "不支援刪除別名物件。"},
		{"DEL_SNAPIN_PARTITION", "物件無法刪除，因為它是分割區的根部。分割區根部必須在容器刪除之前與父代分割區合併。"},
		{"DEL_SNAPIN_SERVER", "要刪除下列的伺服器嗎？\n這可能需要幾分鐘，視您的網路樹而定。"},
		{"DEL_SNAPIN_NOT_COMPLETED", "一或多個選定的檔案無法刪除。"},
		{"DEL_SNAPIN_SUBORDINATES_PATTERN", "{0} 之下還有次物件。這個物件無法刪除。"},
		{"DEL_SNAPIN_SERVER_UP", "當伺服器仍在開機狀態時無法刪除它。"},
		{"DEL_SNAPIN_ERROR_PATTERN", "無法刪除物件 \"{0}\"。\n要繼續嘗試並刪除剩餘的選取物件嗎？"},
		{"DEL_SNAPIN_SINGLE_PATTERN", "物件 \"{0}\" 無法刪除。"},
		{"DEL_DIALOG_TITLE", "刪除伺服器"},
		{"DEL_DIALOG_INVALID_NAME", "輸入的名稱不正確。"},
		{"DEL_NSOBJ_VETOED", "刪除物件的作業被否決。"},
		{"DEL_PROGRESS_TITLE","刪除進度"},
		{"DEL_PROGRESS_UPDATING","刪除中："},
		{"DEL_PROGRESS_UPDATE_COUNT","已刪除 {0} 個物件 (共 {1} 個)。"},
		{"MOVE_PROGRESS_TITLE","移動進度"},
		{"MOVE_PROGRESS_UPDATING","移動中："},
		{"MOVE_PROGRESS_UPDATE_COUNT","移動了 {0} 個物件 (共 {1} 個)。"},
		{"REN_OBJECT_TITLE", "重新命名"},
		{"REN_SNAPIN_LABEL", "重新命名(&R)..."},
		{"REN_SNAPIN_NAME", "重新命名物件"},
		{"REN_SNAPIN_DESC", "重新命名物件"},
		{"REN_SNAPIN_RIGHTS", "重新命名失敗。您必須具有物件重新命名權限才可以重新命名物件。"},
		{"REN_OBJ_NAME", "新名稱(&N)："},
		{"REN_OBJ_SAVE", "儲存舊名稱(&S)"},
		{"REN_OBJ_ALIAS", "建立別名取代重新命名的容器(&C)"},
		{"REN_OBJ_EXISTS", "無法重新命名物件，因為已存在使用相同名稱的物件。"},
		{"REN_OBJ_INVALID_NAME", "輸入的名稱不正確。"},
		{"REN_NSOBJ_VETOED", "重新命名物件的作業被否決。"},
		{"CREATE_ALIAS_VETOED", "建立別名物件的作業被否決。"},
		{"UPDATE_NSOBJ_VETOED", "更新物件的作業被否決。"},
		{"CREATE_ALIAS_ERROR_PATTERN","物件 \"{0}\" 被移動，但是無法完成別名物件的建立，因為目錄仍在同步化。"},
		{"MOVE_SNAPIN_TITLE", "移動"},
		{"MOVE_SNAPIN_LABEL", "移動(&M)..."},
		{"MOVE_SNAPIN_NAME", "移動物件"},
		{"MOVE_SNAPIN_DESC", "移動物件"},
		{"MOVE_SNAPIN_MNEMONIC", "移動(&M)"},
		{"MOVE_SNAPIN_RIGHTS", "移動失敗。您必須具有物件移動權限才可以移動物件。"},
		{"MOVE_SNAPIN_CONTAINER", "您僅能移動葉物件。"},	
		{"MOVE_OBJ_FROM", "寄件者(&F)："},
		{"MOVE_OBJ_DESTINATION", "目的地(&D)："},
		{"MOVE_OBJ_ALIAS", "為要移動的所有物件建立別名(&C)"},
		{"MOVE_OBJ_CONTAINER_ALIAS", "為這個容器物件建立別名(&C)"},
		{"MOVE_OBJ_CANT_ALIAS", "未建立一個或多個物件的別名，因為它們不可以具有別名。"},
		{"MOVE_OBJ_EXISTS_PATTERN", "無法移動物件 \"{0}\"，因為目的容器中已存在相同名稱的物件。"},
		{"MOVE_OBJ_CONT_PATTERN", "目的容器 {0} 無法包含來源物件 {1}，因為 {2} 類別物件無法包含 {3} 類別物件。"},
		{"MOVE_OBJ_CONTAINER", "附註：您只能移動分割區容器物件。使用分割區與複製本檢視窗來建立分割區。"},
		{"MOVE_OBJ_CONTAINER_CHOICE", "附註：您只能移動分割區容器物件。使用分割區與複製本檢視窗來建立分割區。要繼續移動嗎？"},
		{"MOVE_OBJ_CONTAINER_CHOICE_PATTERN", "無法移動容器 \"{0}\"，因為它不是分割區。使用分割區與複製本檢視窗來建立分割區。您要繼續嗎？"},
		{"MOVE_NSOBJ_VETOED", "移動物件的作業被否決。"},
		{"CLONE_USER_NEW_NAME_LABEL", "同件複製的名稱(&N)："},
		{"CLONE_USER_CONTEXT_LABEL", "同件複製的位置(&L)："},
		{"CLONE_USER_ORG_NAME_LABEL", "被同件複製的使用者："},
		{"CLONE_USER_AGAIN", "再次同件複製(&C)"},
		{"CLONE_USER_ADDITIONAL_PROPS", "定義額外的內容(&A)"},
		{"CLONE_USER_CREATE_HOME_DIR", "建立主目錄(&H)："},
		{"CLONE_USER_HOME_DIR_PATH_LABEL", "路徑(&P)："},
		{"CLONE_USER_HOME_DIR_NAME_LABEL", "目錄名稱(&D)："},
		{"phl1", "Page Host Listener Snapin"},
		{"phl2", "服務嵌入程式在 MPEC 中按「確定」或「取消」時將衝洗 NSObject 快取。"},
		{"PAGE_EVENT_SNAPIN_NAME", "PageEventListenerSnapin"},
		{"PAGE_EVENT_SNAPIN_DESCRIPTION", "傾聽由頁產生的事件並對其進行適當的處理"},
        {"GET_ACLS_ERROR", "無法獲得所選物件的 ACL。"},
        {"GET_DETAILS_ERROR", "無法獲得所選物件之細節。\n某些頁可能無法使用。"},
        {"GET_EFFECTIVE_RIGHTS_ERROR", "無法讀取所選物件的有效權限。"},
        {"GET_RIGHTS_ERROR", "無法讀取您對所選物件的權限。\n某些頁可能無法使用。"},
        {"UPDATE_ERROR", "將變更寫入 NDS 時發生錯誤。\n某些資料可能未寫入。"},
        {"UPDATE_VETOED", "另一個嵌入程式已否決您所做的變更。\n某些或所有的資訊可能尚未寫入 NDS。"},
        {"NO_ACL_READ_RIGHTS", "您無權讀取此物件上的 ACL。\n因此，承襲權限頁和物件頁的託管者將不會顯示。"},
	{"phs1", "佔位符服務嵌入程式"},
	{"phs2", "服務嵌入程式建立 Novell 名稱空間的預設佔位符。"},
	{"n1", "NDS"},
	{"ts1", "我的伺服器"},
	{"tc1", "電腦"},
	{"ldapns", "LDAP"},
	{"vol", "卷冊"},
	{"ts2", "捷徑"}
    };
}
