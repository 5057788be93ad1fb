/*
 * Korean labels for the export dialog, served by key through ListResourceBundle; the CSV and TAB
 * format names are kept untranslated.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class ExportUIBundle_ko extends ListResourceBundle
{
	public Object[][] getContents() { return contents; }

	static final Object[][] contents =
		{
		{"CSV","CSV"},
		{"TAB","TAB"},
		{"OK","확인(&O)"},
		{"Cancel","취소(&C)"},
		{"Help","도움말(&H)"},
		{"Browse","찾아보기(&B)..."},
		{"Title_Export","내보내기"},
		{"ExportFileType","내보내기 파일 형식:"},
		{"FileName","파일 이름:"},
		{"InvalidFileName","파일 이름이 잘못되었거나 파일을 작성할 수 있는 권한이 없습니다."},
		};
}
