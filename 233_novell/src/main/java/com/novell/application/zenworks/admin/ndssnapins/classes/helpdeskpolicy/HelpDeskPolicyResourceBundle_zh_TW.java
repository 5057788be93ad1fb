/*
 * Supplies the Traditional Chinese (zh_TW) text for the help desk policy property pages, their
 * labels and their error messages as a ListResourceBundle, which ResourceBundle lookup selects by
 * the _zh_TW class-name suffix. Callers look values up by key. Every value is a String except the
 * dialog font entry.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Keys missing here resolve through the parent bundle chain that ResourceBundle builds from the
 * base name, so this class only needs the entries it translates.
 */
public class HelpDeskPolicyResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this once to build its key table and returns the same static array
	 * every time, so edits to the array contents change the lookups.
	 */
	public Object[][] getContents () {
	  return contents;
	}

	/**
	 * Each row is a {key, value} pair, and duplicate keys would collapse into one lookup entry.
	 * The DIALOG_FONT row holds a bold 12-point java.awt.Font rather than text, so it must be
	 * fetched with getObject, because getString on that key throws ClassCastException.
	 */
	private static final Object[][] contents = {

		{"ADD", "新增"},
		{"DELETE", "刪除"},
		{"ERROR", "錯誤"},
		{"WARNING", "警告"},
		{"INFORMATION", "資訊"},
		{"CANCEL", "取消"},
		{"CLOSE", "關閉"},
		{"HELP", "說明"},
		{"OK",  "確定"},
	
		// Help Desk Policy Info Page
		{"HELP_DESK_POLICY_INFO", "資訊"},
		{"HELP_DESK_POLICY_INFO_PAGE_TAB", "資訊"},
		{"HELP_DESK_POLICY_INFO_PAGE_MENU", "資訊"},
		{"HELP_DESK_POLICY_INFO_PAGE_NAME", "資訊"},
		{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "Help Desk 規則的資訊頁"},

		{"LABEL_HELP_DESK_INFO_DES", "輸入您要在 Help Requester 應用程式中顯示給使用者看的 Help Desk 資訊。"},
		{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "連絡人姓名(&C)："},
		{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "電子郵件地址(&E)："},
		{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "電話號碼(&T)："},



		// Help Desk Policy Configure Page
		{"HELP_DESK_POLICY_CONFIG", "組態"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "組態"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "組態"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "組態"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "Help Desk 規則的組態頁"},

		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "允許使用者啟動 Help Requeter(&L)"},
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "允許使用者從 Help Requester 傳送問題(&T)"},
		{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "問題的傳送模式(&D)："},
		{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "問題的標題行(&S)："},
		{"IDS_GROUPWISE", "GroupWise 5.0"},
		{"IDS_MAPI", "MAPI"},



		// Help Desk Policy Trouble Ticket Configure Page
		{"HELP_DESK_POLICY_TT_CONFIG", "設定問題的組態"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "設定問題的組態"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "設定問題的組態"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "設定問題的組態"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "Help Desk 規則的設定問題的組態頁"},

		{"CHECK_ITEMS_LABEL", "檢查要傳送問題的項目。"},
		{"USER_INFORMATION", "使用者資訊"},
		{"USER_CONTEXT", "使用者網路位置(&C)"},
		{"USER_TREE", "使用者網路樹(&T)"},
		{"USER_LOCATION", "使用者位置(&L)"},
		{"USER_PHONE", "使用者電話(&P)"},
		{"WORKSTATION_INFORMATION", "工作站資訊"},
		{"WORKSTATION_ID", "工作站 ID(&W)"},
		{"WORKSTATION_TREE", "工作站網路樹(&S)"},
		{"WORKSTATION_INVENTORY", "工作站庫存(&I)"},

		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "頁上的某些資料可能無效。"},
		{"INVALID_ENTRY_ERROR", "遇到一條無效的項目。顯示的資料可能不完整。"},
		{"CAN_ONLY_ADD_SELF", "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
		{"SELF_EXISTS", "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
		{"ADD_FAILED", "發生了意外的錯誤。\n某些項目可能未成功地加入。"},
		{"SOME_NOT_ADDED", "某些項目可能沒有加入清單。"},
		{"DATA_NOT_SAVED", "某些資料可能沒有正確儲存。"},
		{"CAN_ONLY_DELETE_SELF", "您僅有權刪除自己的使用者物件。"},
		{"PROFILE_NOT_ADDED", "設定檔沒有加入。"},
		{"INVALID_PROFILE", "輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
		{"INVALID_DATE_OR_TIME", "輸入的時間和日期無效。"},
		{"OPERATION_VETOED", "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
		{"RELATIONS_NOT_CORRECT", "加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
		{"IO_EXCEPTION_ERROR", "IO 例外錯誤"},



		// Dialog font
		{"DIALOG_FONT", new java.awt.Font("對話方塊", Font.BOLD,12)}
	};
}
