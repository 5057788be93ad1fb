/*
 * Simplified Chinese labels for the export dialog, looked up by key through ListResourceBundle;
 * the CSV and TAB rows keep their untranslated format names.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_zh_CN extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
		{
		{"CSV","CSV"},
		{"TAB","TAB"},
		{"OK","确定(&O)"},
		{"Cancel","取消(&C)"},
		{"Help","帮助(&H)"},
		{"Browse","浏览(&B)..."},
		{"Title_Export","导出"},
		{"ExportFileType","导出文件类型："},
		{"FileName","文件名："},
		{"InvalidFileName","文件名无效或没有足够的权限创建此文件"},
		};
}
