/*
 * Traditional Chinese (zh_TW) text for the remote wake-up dialog, with the same keys as the ko and
 * zh_CN variants.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_zh_TW extends ListResourceBundle
{
	public Object [][]getContents()
	{
		return contents;
	}

	/**
	 * Thirteen {key, value} rows. getContents returns this array itself, so callers that share it
	 * must not change its entries.
	 */
	final static Object contents[][] =
	{
		{ "Key_String_Title","遠端喚醒" },
		{ "Key_String_erroroccured","您嘗試從遠端喚醒電腦已失敗" },
		{ "Key_String_Button_OK","確定" },
		{ "Key_String_Button_Cancel","取消" },
		{ "Key_String_Button_Close","關閉" },
		{ "Key_String_Button_Help","說明" },
		{ "Key_String_Error","錯誤" },
		{ "Key_String_SocketException","程式已發生網路錯誤。" },
		{ "Key_String_InvalidIPAddress","電腦的 IP 位址無效。" },
		{ "Key_String_InvalidSubnetMask","電腦的「次網路遮罩」無效。" },
		{ "Key_String_Wakingup","正在嘗試喚醒電腦，請稍候..." },
		{ "Key_String_wokeup","電腦已啟動。" },
		{ "Key_String_didnotwake","無法喚醒電腦，或電腦沒有回應。請參閱說明以了解可能的原因。" }
};
}
