/*
 * Gives Korean texts for the remote execute dialog's title, status lines and buttons, which
 * ResourceBundle chooses for the ko locale.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_ko extends ListResourceBundle
	{
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The blank lines only group the rows. Keys are matched exactly, so Key_String_TryingToLauch
	 * must stay spelled as written for lookups to find it.
	 */
	static final Object[][] contents =
	{
	{"Key_String_Title","원격 실행"},
	{"Key_String_DisplayCommandLabel","실행할 명령행을 입력하십시오"},
	{"Key_String_TryingToLauch","상태: 프로그램을 시작하기 위해 대상에 연결중..."},
	{"Key_String_SuccessLaunch","상태: 프로그램을 시작했습니다"},
	{"Key_String_FailedLaunch","시작할 수 없습니다..."},

	{"Key_String_Button_OK","확인"},
	{"Key_String_Button_Cancel","취소"},
	{"Key_String_Button_Execute","실행"},
	{"Key_String_Button_Close","닫기"},
	{"Key_String_Button_Help","도움말"},

	{"Key_String_Error","오류"}

	};
}
