/*
 * Gives Traditional Chinese texts for the remote execute dialog, which ResourceBundle chooses for
 * the zh_TW locale.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_zh_TW extends ListResourceBundle
	{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row pairs a key with its text. A null key or value in any row would make the lookup
	 * fail with NullPointerException.
	 */
	static final Object[][] contents =
	{
	{"Key_String_Title","遠端執行"},
	{"Key_String_DisplayCommandLabel","輸入指令行以執行"},
	{"Key_String_TryingToLauch","狀態：聯絡目標以啟動程式..."},
	{"Key_String_SuccessLaunch","狀態：成功地啟動程式"},
	{"Key_String_FailedLaunch","無法啟動..."},
	{"Key_String_Button_OK","確定"},
	{"Key_String_Button_Cancel","取消"},
	{"Key_String_Button_Execute","執行"},
	{"Key_String_Button_Close","關閉"},
	{"Key_String_Button_Help","說明"},
	{"Key_String_Error","錯誤"}
	};
}
