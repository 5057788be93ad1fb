package com.novell.admin.ns.jfs;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

// Traditional Chinese resource bundle.
public final class JFSResourceBundle_zh_TW
	extends MessageLinkResourceBundle
{
	/**
	 * Returned unchanged by getHelpSet, so every locale bundle resolves help from this directory
	 * name rather than a translated one.
	 */
	static final String HELP_DIR = "Novell_Mach1";
	/**
	 * Error entries map to String arrays; all but the "cmtdt" entry carry a second, empty element,
	 * so code reading these must not assume a fixed array length.
	 */
	private static final Object [][]
		contents =
		{
			//	LOCALIZE THIS
			{"jfs1", "Java 檔案系統名稱空間"},
			//	LOCALIZE THIS
			{"jfs2", "以 Java.io.File 為基的名稱空間。"},
			//	LOCALIZE THIS
			{"lv1", "本地卷冊名稱空間"},
			//	LOCALIZE THIS
			{"lv2", "列舉本地卷冊。"},
			//	LOCALIZE THIS
			{"nso", new String [] {"找不到指定的物件。", "", }},
			//	LOCALIZE THIS
			{"oae", new String [] {"物件已存在。", "", }},
			//	LOCALIZE THIS
			{"cmv", new String [] {"無法移動卷冊。", "", }},
			//	LOCALIZE THIS
			{"cmtf", new String [] {"無法移至檔案中。", "", }},
			//	LOCALIZE THIS
			{"mf", new String [] {"移動失敗。", "", }},
			//	LOCALIZE THIS
			{"df", new String [] {"刪除失敗。", "", }},
			//	LOCALIZE THIS
			{"mkf", new String [] {"建立目錄失敗。", "", }},
			//	LOCALIZE THIS
			{"cmtdt", new String [] {"無法將此移動到不同的類型。", }}
		};

	/**
	 * Used when errorCode has no entry; the code is concatenated into the message as given.
	 */
	public
	String
	getUnknownErrorMessage(String errorCode)
	{
		//	LOCALIZE THIS
		return "錯誤號碼 " + errorCode + " 意義不明；請呼叫技術支援";
	}

	public String
	getHelpSet()
	{
		return HELP_DIR;
	}

	public
	Object [][]
	getContents()
	{
		return contents;
	}
}
