/*
 * Simplified Chinese (zh_CN) text for the remote wake-up dialog. It uses the same keys as the
 * Korean variant, so getBundle can swap the two by locale alone.
 */
package com.novell.zenworks.desktop.remotewakeup;

import java.util.ListResourceBundle;

public class RemoteWakeupInfoBundle_zh_CN extends ListResourceBundle
{
	public Object [][]getContents()
	{
		return contents;
	}

	/**
	 * A key missing here falls back to a parent bundle, if any. A misspelled key makes getString
	 * throw MissingResourceException.
	 */
	final static Object contents[][] =
   	{
		{ "Key_String_Title","远程唤醒" },
		{ "Key_String_erroroccured","远程唤醒计算机的尝试已失败" },
		{ "Key_String_Button_OK","确定" },
		{ "Key_String_Button_Cancel","取消" },
		{ "Key_String_Button_Close","关闭" },
		{ "Key_String_Button_Help","帮助" },
		
		{ "Key_String_Error","错误" },
		{ "Key_String_SocketException","程序遇到了网络错误。" },
		{ "Key_String_InvalidIPAddress","计算机的 IP 地址无效。" },
		{ "Key_String_InvalidSubnetMask","计算机的子网屏蔽无效。" },
		{ "Key_String_Wakingup","正在试图唤醒计算机。请稍候..." },
		{ "Key_String_wokeup","计算机已运行。" },
		{ "Key_String_didnotwake","机器未能被唤醒或没有响应。请查看“帮助”以获知可能的原因。" }
   	};
}
