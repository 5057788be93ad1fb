/*
 * Supplies Traditional Chinese text for the remote management policy pages as a
 * ListResourceBundle. ResourceBundle.getBundle selects this class for the zh_TW locale by its name
 * suffix, and callers then look up each label, tab title, button caption and message by its key.
 * One static table backs every lookup, and the base class reads it through getContents.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The class must stay public, and it relies on its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection.
 */
public class RemoteManagementPolicyResourceBundle_zh_TW extends ListResourceBundle {

    

    /**
     * Each inner array is one pair with the String key first and the value second.
     * ListResourceBundle copies the pairs into a hash map on the first lookup, so a repeated key
     * would let the later pair win, and a null key or value would throw NullPointerException at
     * that point. Markers such as "(&U)" and "\n" stay in the text for whatever shows it. The
     * final DIALOG_FONT value is a Font, not a String, so it must be read with getObject, because
     * getString would throw ClassCastException.
     */
    private static final Object[][] contents = { { "ADD", "新增" },
			{ "DELETE", "刪除" }, 
			{ "ERROR", "錯誤" },
			{ "WARNING", "警告" }, 
			{ "INFORMATION", "資訊" },
			{ "CANCEL", "取消" }, 
			{ "CLOSE", "關閉" }, 
			{ "HELP", "說明" },
			{ "OK", "確定" }, 
			{ "REMOTE_MANAGEMENT", "遠端管理" },
			{ "REMOTE_MANAGEMENT_PAGE_TAB", "遠端管理" },
			{ "REMOTE_MANAGEMENT_PAGE_MENU", "遠端管理" },
			{ "REMOTE_MANAGEMENT_PAGE_NAME", "遠端管理" },
			{ "REMOTE_MANAGEMENT_PAGE_DESCRIPTION",
					"遠端控制規則的遠端管理頁" },
			{ "RC_SETTING_TITLE",
					"對「遠端管理」操作使用這些設定：" },
			{
					"RC_SETTING_IGNORE_POLICY",
					"使用這些設定並略過工作站「遠端管理規則」(&U)" },
			{
					"RC_SETTING_IGNORE_USER_POLICY",
					"使用這些設定並略過使用者「遠端管理規則」(&U)" },
			{ "RC_SETTING_GENERAL_TAB_TITLE", "一般" },
			{ "ENABLE_CHAT", "啟動交談(&C)" },
			{ "ENABLE_DIAGNOSTICS", "啟動診斷(&E)" },
			{ "ENABLE_CHAT_NA_WIN31",
					"Windows 3.1 的用戶端無法適用「交談」" },
			{ "ENABLE_DIAGNOSTICS_NA_WIN31",
					"Windows 3.1 的用戶端無法適用「診斷」" },
			{ "ENABLE_DISPLAY_RC_ICON",
					"對使用者顯示「遠端管理代辦程式」圖示(&D)" },
			{ "DEFAULT_PROTOCOL_FOR_RC_RV",
					"預設的使用「遠端控制」及「遠端檢視」的協定：(&P)" },
			{ "PROTOCOL_IPX", "IPX" }, { "PROTOCOL_IP", "IP" },
			{ "STARTUP_LABEL",
					"主控台使用者的遠端控制/檢視啟動逾時" },
			{ "MINUTES_STRING", "分鐘" },
			{ "RC_SETTING_CONTROL_TAB_TITLE", "控制" },
			{ "ENABLE_REMOTE_CONTROL", "開啟遠端控制(&E)" },
			{ "PROMPT_USER_FOR_RC_PERMISSION",
					"提示使用者使用遠端控制的許可(&P)" },
			{ "GIVE_USER_AUDIBLE_SIGNAL",
					"使用遠端控制時給使用者聲音訊號(&S)" },
			{ "EVERY_STRING", "每隔(&V)" }, { "SECONDS_STRING", "秒鐘" },
			{ "GIVE_USER_VISIBLE_SIGNAL",
					"使用遠端控制時給使用者影像訊號(&G)" },
			{ "DISPLAY_NAME_OF_INITIATOR", "顯示創始者名稱，每隔(&N)" },
			{ "LOCK_KB_MOUSE",
					"允許鎖定使用者的鍵盤和滑鼠(&L)" },
			{ "HOST_BLANK", "允許將使用者螢幕清成空白(&B)" },
			{ "RC_SETTING_VIEW_TAB_TITLE", "檢視" },
			{ "ENABLE_REMOTE_VIEW", "開啟遠端檢視(&E)" },
			{ "PROMPT_USER_FOR_RV_PERMISSION",
					"提示使用者准許遠端檢視(&P)" },
			{
					"GIVE_USER_AUDIBLE_SIGNAL_RV",
					"當遠端已檢視到時，給予使用者可聽見的信號(&S)" },
			{
					"GIVE_USER_VISIBLE_SIGNAL_RV",
					"當遠端已檢視到時，給予使用者可看見的信號(&G)" },
			{ "RC_SETTING_FILE_TRANSFER_TAB_TITLE", "檔案轉送" },
			{ "ENABLE_FILE_TRANSFER", "啟動檔案轉換(&E)" },
			{
					"PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION",
					"提示使用者准許檔案轉換(&P)" },
			{ "RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "遠端執行" },
			{ "ENABLE_REMOTE_EXECUTE", "啟動遠端執行(&E)" },
			{
					"PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION",
					"提示使用者准許遠端執行(&P)" },
			{ "RC_SETTING_CONTROL_BUTTON", "遠端控制(&R)" },
			{ "RC_SETTING_VIEW_BUTTON", "遠端檢視(&V)" },
			{ "RC_SETTING_CHAT_BUTTON", "交談(&C)" }, { "RC_SETTING_FTP_BUTTON", "檔案轉送(&F)" },
			{ "RC_SETTING_DIAGNOSTICS_BUTTON", "診斷(&D)" },
			{ "RC_SETTING_REMOTE_EXECUTE_BUTTON", "遠端執行(&E)" },
			{ "RC_SETTING_WAKE_ON_LAN_BUTTON", "從遠端喚醒工作站(&W)" },
			{ "RC_SETTING_PING_BUTTON", "Ping 遠端管理代辦程式(&P)" },
			{ "REM_OP_BUTTON", "遠端操作(&R)" },
			{ "POLICY_WIZARD_BUTTON", "規則精靈(&W)..." },
			{ "DATA_ON_PAGE_MAY_NOT_BE_VALID",
					"頁上的某些資料可能無效。" },
			{
					"INVALID_ENTRY_ERROR",
					"遇到一條無效的項目。顯示的資料可能不完整。" },
			{
					"CAN_ONLY_ADD_SELF",
					"您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？" },
			{
					"SELF_EXISTS",
					"您僅有權添加自己的使用者物件。您的使用者物件已在清單中。" },
			{
					"ADD_FAILED",
					"發生了意外的錯誤。\n某些項目可能未成功地加入。" },
			{ "SOME_NOT_ADDED", "某些項目可能沒有加入清單。" },
			{ "DATA_NOT_SAVED", "某些資料可能沒有正確儲存。" },
			{ "CAN_ONLY_DELETE_SELF",
					"您僅有權刪除自己的使用者物件。" },
			{ "PROFILE_NOT_ADDED", "設定檔沒有加入。" },
			{
					"INVALID_PROFILE",
					"輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。" },
			{ "INVALID_DATE_OR_TIME", "輸入的時間和日期無效。" },
			{
					"OPERATION_VETOED",
					"另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。" },
			{ "RELATIONS_NOT_CORRECT",
					"加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。" },
			{ "IO_EXCEPTION_ERROR", "IO 例外錯誤" },
			{ "DIALOG_FONT", new Font("對話方塊", Font.BOLD, 12) }, };

	/**
	 * ListResourceBundle calls this when it builds its lookup table. It returns the single static
	 * array, which was filled once when the class loaded, including the bold 12-point Font.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}	

}
