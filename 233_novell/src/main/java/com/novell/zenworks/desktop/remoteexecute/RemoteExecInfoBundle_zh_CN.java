/*
 * Gives Simplified Chinese texts for the remote execute dialog, which ResourceBundle chooses for
 * the zh_CN locale.
 */
package com.novell.zenworks.desktop.remoteexecute;

import java.util.ListResourceBundle;

public class RemoteExecInfoBundle_zh_CN extends ListResourceBundle
	{
	/**
	 * Returns the static table itself, from which ListResourceBundle builds its key lookup on
	 * first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
	{"Key_String_Title","远程执行"},
	{"Key_String_DisplayCommandLabel","输入命令行以执行"},
	{"Key_String_TryingToLauch","状态：正在与目标联系以起动该程序..."},
	{"Key_String_SuccessLaunch","状态：成功地起动了该程序"},
	{"Key_String_FailedLaunch","无法起动..."},
	{"Key_String_Button_OK","确定"},
	{"Key_String_Button_Cancel","取消"},
	{"Key_String_Button_Execute","执行"},
	{"Key_String_Button_Close","关闭"},
	{"Key_String_Button_Help","帮助"},
	{"Key_String_Error","错误"}
	};
}
