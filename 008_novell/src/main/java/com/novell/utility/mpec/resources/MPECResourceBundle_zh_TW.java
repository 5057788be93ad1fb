/*
 * Traditional Chinese (Taiwan) String values for MPEC, such as button labels, dialog titles and
 * messages, looked up by key through ListResourceBundle.
 */
package com.novell.utility.mpec.resources;

import java.util.ListResourceBundle;

public class MPECResourceBundle_zh_TW extends ListResourceBundle {

	/**
	 * This is an instance field, so each bundle object holds its own array. Every value is a
	 * String, and WarningTextKey contains a \n that splits its message over two lines.
	 */
	private final Object [][] contents = {
	// NOTE: the first component is the key

		{"PropertiesKey",				"內容"},
		{"UnsavedChangeTitle",			"未儲存變更"},
		{"UnsavedChangeKey",
		    				"有未儲存的變更，還是要取消嗎？"},
		{"NoHelpTitle",					"無說明"},
		{"NoHelpMessage",			"此內容頁無可用的說明"},
		{"OptionsKey",					"頁面選項(&P)..."},
		{"OKKey",						"確定"},
		{"CloseKey",					"關閉"},
		{"CancelKey",					"取消"},
		{"ApplyKey",					"套用"},
		{"HelpKey",						"說明(&H)"},
		{"POTitleKey",					"頁面選項"},
		{"WarningTitleKey",				"內容記錄組態變更"},
		{"WarningTextKey",	"您的內容通訊錄組態變更已記錄且將在    \n下一次啟動內容通訊錄時生效。"},
		{"DisableErrorTitleKey",		"關閉錯誤"},
		{"DisableErrorTextKey",		"您必須至少保留一個開啟的頁面。"},
		{"NullPageMessage",		"嚴重錯誤 - 嵌入程式方法 getPage() 失敗！"},
		{"DisableKey",					"關閉(&D)"},
		{"EnableKey",					"開啟(&E)"},
		{"MoveUpKey",					"向上移(&U)"},
		{"MoveDownKey",					"向下移(&M)"},
		{"TreeTitleKey",				"定位點和頁面(&T)"},
	};


	public Object [][] getContents()

	{
		return contents;
	}


}
