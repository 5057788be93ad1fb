/*
 * Supplies Simplified Chinese text for the same keys as the Korean launch-applications bundle:
 * menu items, snap-in names and descriptions, and the messages shown when a launch fails.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchApplicationsBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself. ListResourceBundle calls this on first lookup and
	 * caches the pairs in its own map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Key strings must match the Korean and Traditional Chinese tables exactly, or the lookup for
	 * that key falls through to a parent bundle.
	 */
	static final Object[][] contents = {
		{"Key_String_MenuItem_Ping",		"Ping 远程管理代理(&P)"},
		{"Key_String_MenuItem_RemoteControl",		"远程控制(&R)"},
		{"Key_String_MenuItem_RemoteView",		"远程查看(&V)"},
		{"Key_String_MenuItem_FTP",		"文件传送(&F)"},
		{"Key_String_MenuItem_RemoteExecute",		"远程执行(&E)"},
		{"Key_String_MenuItem_Chat",		"交谈(&C)"},
		{"Key_String_MenuItem_Diagnostics",		"诊断(&D)"},
		{"Key_String_MenuItem_RemoteWakeUp",		"远程唤醒(&W)"},
		{"Key_String_SubMenuItem_RMWakeUpOneLevel",		"仅用于选定的树枝(&S)"},
		{"Key_String_SubMenuItem_RMWakeUpAll",		"循环地遍历树枝(&R)"},
		{"Key_String_LaunchApp_SnapinName",		"起动应用程序咬接模块"},
		{"Key_String_RemWakeup_SnapinName",		"起动远程唤醒咬接模块"},
		{"Key_String_LaunchApp_SnapinDescription",		"此咬接模块将起动 Ping、远程控制、远程查看、FTP、远程执行、交谈、诊断、远程唤醒"},
		{"Key_String_RemWakeup_SnapinDescription",		"此咬接模块将起动远程唤醒"},
		{"Key_String_PingNotLaunched",		"无法起动 Ping"},
		{"Key_String_RCNotLaunched",		"无法起动远程控制"},
		{"Key_String_RVNotLaunched",		"无法起动远程查看"},
		{"Key_String_FTPNotLaunched",		"无法起动文件传送"},
		{"Key_String_RENotLaunched",		"无法起动远程执行"},
		{"Key_String_ChatNotLaunched",		"无法起动交谈"},
		{"Key_String_DiagnosticsNotLaunched",		"无法起动诊断"},
		{"Key_String_RemoteWakeUpNotLaunched",		"无法唤醒远程计算机"}
	};	
}
