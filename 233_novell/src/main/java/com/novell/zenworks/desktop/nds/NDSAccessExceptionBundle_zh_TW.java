/*
 * Maps the same NDS access error keys to Traditional Chinese messages for the zh_TW locale.
 */
package com.novell.zenworks.desktop.nds;

import java.util.ListResourceBundle;

public class NDSAccessExceptionBundle_zh_TW extends ListResourceBundle
{
	public Object[][] getContents()
	{
		return exceptionMsg;
	}

	/**
	 * A key that is missing here is looked up in the parent bundle, if there is one, before
	 * getString throws MissingResourceException.
	 */
	static final Object[][] exceptionMsg = 
	{
	{"NDS_INITIAL_CONTEXT_FAILED","無法啟始 NDS 網路位置"},
	{"NDS_DEINITIALIZE_CONTEXT_FAILED","無法解除啟始 NDS 網路位置"}, 
	{"NDS_WHOAMI_FAILED","無法決定使用者的記錄"},
	{"NDS_READ_ATTRIBUTE_FAILED","無法讀取 NDS 屬性"},
	{"NDS_MODIFY_ATTRIBUTE_FAILED","無法修改 NDS 屬性"},
	{"NDS_DELETE_ATTRIBUTE_FAILED","無法刪除 NDS 屬性"},
	{"NDS_GET_RIGHTS_FAILED","無法決定屬性的權限"},
	};
}
