/*
 * Supplies the Traditional Chinese texts for the zh_TW locale, under the same keys and in the same
 * order as the zh_CN bundle. ResourceBundle.getBundle chooses this class from the locale suffix,
 * calls getContents once and keeps the pairs in a cached map. Lookups for keys that are absent
 * here go on to the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * ListResourceBundle does the lookup work, so this class only has to supply the key/value array.
 */
public class ScheduledPolicyResourceBundle_zh_TW extends ListResourceBundle
{
	public ScheduledPolicyResourceBundle_zh_TW()
	{
	}


	/**
	 * Returns the static table directly, with no copy. Any change made through the result would
	 * alter the table for every later lookup.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Values are strings, except DIALOG_FONT, which is a Font built during class initialization
	 * and must be fetched with getObject. If a key appeared twice, the later row would overwrite
	 * the earlier one in the map that ListResourceBundle builds. Strings containing \n are shown
	 * with the line break where the \n falls.
	 */
	private static final Object[][] contents =
	{
		{"ADD", "新增"},
		{"DELETE", "刪除"},
		{"ERROR", "錯誤"},
		{"WARNING", "警告"},
		{"INFORMATION", "資訊"},
		{"REMOVE", "移除"},
		{"REMOVEALL", "移除全部(&L)..."},
		{"CANCEL", "取消"},
		{"CLOSE", "關閉"},
		{"HELP", "說明"},
		{"OK", "確定"},
		{"CONFIRM_DELETE", "您要從這清單移除全部的項目嗎？"},
	
		{"POLICY_SCHEDULE", "規則規劃表"},
		{"POLICY_SCHEDULE_PAGE_TAB", "規則規劃表"},
		{"POLICY_SCHEDULE_PAGE_MENU", "規則規劃表"},
		{"POLICY_SCHEDULE_PAGE_NAME", "規則規劃表"},
		{"POLICY_SCHEDULE_PAGE_DESCRIPTION", "使用者和工作站規則的規則規劃表"},
		{"POLICY_SERVER_SCHEDULE_PAGE_DESCRIPTION", "Netware 伺服器規則的規則規劃表"},
	
		// key/value pair for the Schedule page label
		{"LABEL_USE_DEFAULT_PACKAGE", "使用預設的套件規劃表："},
		{"LABEL_USE_POLICY_PACKAGE", "使用規則規劃表："},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID" , "頁上的某些資料可能無效。"},
		{"INVALID_ENTRY_ERROR", "遇到一條無效的項目。顯示的資料可能不完整。"},
		{"INVALID_ENTRY_ERROR_TITLE", "無效的項目"},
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
		{"NO_RIGHTS", "您沒有存取此物件的權限。"},
		{"NO_RIGHTS_TITLE", "沒有權限"},
	
		{"MENU_NAME", "規劃程式..."},
		{"TAB_NAME", "規劃程式"},
		{"SNAPIN_DESC", "規劃程式"},
		{"SNAPIN_NAME", "規劃程式"},
		{"SCHEDULE_DESC", "設定指令規劃程式"},
		{"DIALOG_FONT", new java.awt.Font("對話方塊",Font.BOLD,12 )}

	};

}
