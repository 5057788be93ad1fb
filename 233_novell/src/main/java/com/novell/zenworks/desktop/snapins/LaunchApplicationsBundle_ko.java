/*
 * Supplies Korean menu labels, snap-in names, descriptions and launch-failure messages for
 * remote-management actions, keyed by string. ResourceBundle.getBundle selects this class by its
 * _ko name suffix and reads the pairs once through getContents to build its lookup. Keys absent
 * here fall back to the parent bundle in the chain.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchApplicationsBundle_ko extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is {key, value}. The letter after & in each menu label matches the one used in the
	 * zh_CN and zh_TW bundles for the same key.
	 */
	static final Object[][] contents = {
		{"Key_String_MenuItem_Ping",		"원격 관리 에이전트 핑(&P)"},
		{"Key_String_MenuItem_RemoteControl",		"원격 제어(&R)"},
		{"Key_String_MenuItem_RemoteView",		"원격 보기(&V)"},
		{"Key_String_MenuItem_FTP",		"파일 전송(&F)"},
		{"Key_String_MenuItem_RemoteExecute",		"원격 실행(&E)"},
		{"Key_String_MenuItem_Chat",		"채팅(&C)"},
		{"Key_String_MenuItem_Diagnostics",		"진단(&D)"},
		{"Key_String_MenuItem_RemoteWakeUp",		"원격 시동(&W)"},
		{"Key_String_SubMenuItem_RMWakeUpOneLevel",		"선택한 컨테이너만(&S)"},
		{"Key_String_SubMenuItem_RMWakeUpAll",		"컨테이너 재귀 검색(&R)"},
		{"Key_String_LaunchApp_SnapinName",		"응용 프로그램 스냅인 시작"},
		{"Key_String_RemWakeup_SnapinName",		"원격 시동 스냅인 시작"},
		{"Key_String_LaunchApp_SnapinDescription",		"이 스냅인은 핑, 원격 제어, 원격 보기, FTP, 원격 실행, 채팅, 진단, 원격 시동 등을 시작합니다. "},
		{"Key_String_RemWakeup_SnapinDescription",		"이 스냅인은 원격 시동을 시작합니다. "},
		{"Key_String_PingNotLaunched",		"핑을 시작할 수 없습니다."},
		{"Key_String_RCNotLaunched",		"원격 제어를 시작할 수 없습니다."},
		{"Key_String_RVNotLaunched",		"원격 보기를 시작할 수 없습니다."},
		{"Key_String_FTPNotLaunched",		"파일 전송을 시작할 수 없습니다."},
		{"Key_String_RENotLaunched",		"원격 실행을 시작할 수 없습니다."},
		{"Key_String_ChatNotLaunched",		"채팅을 시작할 수 없습니다."},
		{"Key_String_DiagnosticsNotLaunched",		"진단을 시작할 수 없습니다."},
		{"Key_String_RemoteWakeUpNotLaunched",		"원격 시스템을 시동할 수 없습니다."}
	};	
}
