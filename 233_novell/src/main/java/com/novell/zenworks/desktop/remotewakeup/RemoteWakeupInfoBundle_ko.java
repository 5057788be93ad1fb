/*
 * Korean (ko locale) text for the remote wake-up dialog: the title, button labels, error messages
 * and progress and result messages, handed to ListResourceBundle as a static key/value table.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_ko extends ListResourceBundle
{
	public Object [][]getContents()
	{
		return contents;
	}

	/**
	 * Package-private, so code in this package can also read the array directly. Other callers
	 * reach the entries only through getString by key.
	 */
	final static Object contents[][] =
	{
		{ "Key_String_Title","원격 시동" },
		{ "Key_String_erroroccured","시스템을 원격으로 시동할 수 없습니다." },
		{ "Key_String_Button_OK","확인" },
		{ "Key_String_Button_Cancel","취소" },
		{ "Key_String_Button_Close","닫기" },
		{ "Key_String_Button_Help","도움말" },
		{ "Key_String_Error","오류" },
		{ "Key_String_SocketException","프로그램에 네트워크 오류가 발생했습니다." },
		{ "Key_String_InvalidIPAddress","시스템의 IP 주소가 잘못되었습니다." },
		{ "Key_String_InvalidSubnetMask","시스템의 서브넷 마스크가 잘못되었습니다." },
		{ "Key_String_Wakingup","시스템 시동중입니다. 잠시 기다려 주십시오." },
		{ "Key_String_wokeup","시스템이 켜졌습니다." },
		{ "Key_String_didnotwake","시스템 시동이 불가능하거나 시스템이 응답하지 않습니다. 자세한 내용은 도움말을 참조하십시오." }
	};
}
