/*
 * Maps NDS access error keys to Simplified Chinese messages, which ResourceBundle selects for the
 * zh_CN locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Hands ListResourceBundle the shared table, which it turns into its key lookup on first use.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}

	static final Object[][] exceptionMsg = 
	{
	{"NDS_INITIAL_CONTEXT_FAILED","无法初始化 nds 环境"},
	{"NDS_DEINITIALIZE_CONTEXT_FAILED","无法取消初始化 nds 环境"},
	{"NDS_WHOAMI_FAILED","无法确定登录的用户"},
	{"NDS_READ_ATTRIBUTE_FAILED","无法读取 nds 特性"},
	{"NDS_MODIFY_ATTRIBUTE_FAILED","无法修改 nds 特性"},
	{"NDS_DELETE_ATTRIBUTE_FAILED","无法删除 nds 特性"},
	{"NDS_GET_RIGHTS_FAILED","无法确定对特性的权限"},
	};
}
