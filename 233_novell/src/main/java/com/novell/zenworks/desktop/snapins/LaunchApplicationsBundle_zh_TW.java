/*
 * Supplies Traditional Chinese text for the launch-applications keys, the same key set as the
 * Korean and Simplified Chinese bundles. getBundle picks it for the zh_TW locale by its class name
 * suffix.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchApplicationsBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Gives the {key, value} rows to ListResourceBundle, which builds its lookup from them. A row
	 * with a null key or value makes that lookup throw NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Unlike the other two locales, some failure messages wrap the action name in 「」 corner
	 * quotes, and Chat is left in Latin script.
	 */
	static final Object[][] contents = {
		{"Key_String_MenuItem_Ping",		"Ping 遠端管理代辦程式(&P)"},
		{"Key_String_MenuItem_RemoteControl",		"遠端控制(&R)"},
		{"Key_String_MenuItem_RemoteView",		"遠端檢視(&V)"},
		{"Key_String_MenuItem_FTP",		"檔案轉送(&F)"},
		{"Key_String_MenuItem_RemoteExecute",		"遠端執行(&E)"},
		{"Key_String_MenuItem_Chat",		"交談(&C)"},
		{"Key_String_MenuItem_Diagnostics",		"診斷(&D)"},
		{"Key_String_MenuItem_RemoteWakeUp",		"遠端喚醒(&W)"},
		{"Key_String_SubMenuItem_RMWakeUpOneLevel",		"只選擇容器(&S)"},
		{"Key_String_SubMenuItem_RMWakeUpAll",		"循環地越過容器(&R)"},
		{"Key_String_LaunchApp_SnapinName",		"啟動應用程式嵌入程式"},
		{"Key_String_RemWakeup_SnapinName",		"啟動遠端喚醒嵌入程式"},
		{"Key_String_LaunchApp_SnapinDescription",		"此嵌入程式啟動 Ping、遠端控制、遠端檢視、FTP、遠端執行、Chat、診斷與遠端喚醒"},
		{"Key_String_RemWakeup_SnapinDescription",		"此嵌入程式啟動遠端喚醒"},
		{"Key_String_PingNotLaunched",		"無法啟動 Ping"},
		{"Key_String_RCNotLaunched",		"無法啟動「遠端控制」"},
		{"Key_String_RVNotLaunched",		"無法啟動「遠端檢視」"},
		{"Key_String_FTPNotLaunched",		"無法啟動「檔案傳送」"},
		{"Key_String_RENotLaunched",		"無法啟動「遠端執行」"},
		{"Key_String_ChatNotLaunched",		"無法啟動 Chat"},
		{"Key_String_DiagnosticsNotLaunched",		"無法啟動「診斷」"},
		{"Key_String_RemoteWakeUpNotLaunched",		"無法「喚醒」遠端電腦"}
	};	
}
