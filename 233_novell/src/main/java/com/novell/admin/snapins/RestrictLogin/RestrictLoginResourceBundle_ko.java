/*
 * Supplies the Korean strings for the restrict-login snap-in, picked by ResourceBundle.getBundle
 * for a Korean locale through the _ko suffix. The base ListResourceBundle reads the table from
 * getContents on first lookup, and keys not listed here are resolved through the parent bundle
 * chain.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

/** 
 *  Korean translation strings
 */
public class RestrictLoginResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Several message texts embed \n line breaks in the text itself. The rows after the Extension
	 * attributes marker use hyphenated keys that are looked up by these exact strings. Rows
	 * repeated further down, such as SELF_EXISTS, replace their first occurrence in the lookup map
	 * with identical text.
	 */
	static private final Object [][] contents = 
	{
		{ "ERROR", "오류" },
        { "RESTRICT_LOGIN_PAGE", "로그인 제한" },
        { "RESTRICT_LOGIN_PAGE_DESCRIPTION", "로그인 제한 설정" },
        { "RESTRICT_LOGIN_EXCLUSIONS_MENU", "제외" },
        { "RESTRICT_LOGIN_EXCLUSIONS", "로그인 불가(&N):" },
        { "RESTRICT_LOGIN_INCLUSIONS_MENU", "포함" },
        { "RESTRICT_LOGIN_INCLUSIONS", "로그인 가능(&L):" },
        { "TEXT_WIDTH", new Integer(350)},
        { "TEXT_HEIGHT", new Integer(20)},
        { "INC_ADD", "추가(&A)" },
        { "INC_DELETE", "삭제(&L)" },
        { "EXC_ADD", "추가(&D)" },
        { "EXC_DELETE", "삭제(&E)" },
        { "INFORMATION", "정보" },
        { "CAN_ONLY_ADD_SELF", "자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?" },
        { "SELF_EXISTS", "자신의 사용자 개체를 추가할 권한만 있습니다.\n목록에 사용자 개체가 이미 있습니다." },
        { "ADD_FAILED", "예상하지 않은 오류가 발생했습니다.\n일부 항목이 추가되지 않았을 수도 있습니다." },
        { "CAN_ONLY_DELETE_SELF", "자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다." },
        { "OPERATION_VETOED", "다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다." },
        { "RELATIONS_NOT_CORRECT", "추가되거나 삭제된 개체와 이 개체 사이의 연결이\n제대로 설정되지 않았으면 직접 설정해야 합니다." },
        { "INFORMATION", "정보" },
        { "CAN_ONLY_ADD_SELF", "자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?" },
        { "SELF_EXISTS", "자신의 사용자 개체를 추가할 권한만 있습니다.\n목록에 사용자 개체가 이미 있습니다." },
        { "ADD_FAILED", "예상하지 않은 오류가 발생했습니다.\n일부 항목이 추가되지 않았을 수도 있습니다." },
        { "CAN_ONLY_DELETE_SELF", "자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다." },
        { "OBJECT_EXISTS", "개체를 포함 및 제외 목록에 동시에 추가할 수 없습니다." },

        {"EXLCUSIONS","제외된 사용자"},
        {"INCLUSIONS","포함된 사용자"},

// Extension attributes
        { "Snapin-Collection-Name", "Example Vendor 로그인 제한 스냅인" },
        { "Snapin-Collection-Description", "Example Vendor Client 구성을 스냅인합니다." },
        { "Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor, Inc.  All Rights Reserved." },
        { "Snapin-Collection-Vendor-Name", "Example Vendor, Inc." },
        { "Snapin-Collection-Vendor-Address", "100 Example Road, Example City, EX  00000-0000" },
        { "Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support" },
        { "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" }
	};

	/**
	 * Returns the same static array on every call; ListResourceBundle copies its pairs into its
	 * own map once, so later lookups do not read this array again.
	 */
	public Object [][] getContents()
	{
		return contents;
	}
}
