/*
 * Korean counterpart of the default table, chosen by `ResourceBundle` through the `_ko` suffix. It
 * uses the same keys, an empty menu entry, and a bold 12-point font entry.
 */
package com.novell.application.zenworks.nal.snapins.reports;

import java.awt.Font;
import java.util.ListResourceBundle;

public class DatabasePolicyResourceBundle_ko extends ListResourceBundle
{
	private static final Object[][] contents = 
	{
		{"ERROR", "오류"},
		{"WARNING", "경고"},
		{"INFORMATION", "정보"},
		{"REMOVE", "삭제"},
		{"CANCEL", "취소"},
		{"CLOSE", "닫기"},
		{"HELP", "도움말"},
		{"OK", "확인"},
		{"DB_POLICY", "데이터베이스 위치 정책"},
		{"DB_POLICY_PAGE_TAB", "데이터베이스 위치"},
		{"DB_POLICY_PAGE_MENU", ""},
		{"DB_POLICY_PAGE_NAME", "데이터베이스 위치 정책"},
		{"DB_POLICY_PAGE_DESCRIPTION", "데이터베이스 위치 정책 개체"},
		{"DN_LABEL", "ZENworks NAL 데이터베이스 DN:"},
		{"DIALOG_FONT", new Font("대화", Font.BOLD, 12)}
	};

	public Object[][] getContents()
	{
		return contents;
	}
	
}
