/*
 * Supplies the Korean labels, button captions and error messages for the database configuration
 * dialogs, and ResourceBundle.getBundle picks this class for the Korean locale. The
 * ListResourceBundle base calls getContents on the first lookup and caches the pairs. After that,
 * getString returns the entry for a key, or falls back to a parent bundle when the key is absent.
 */
package com.novell.zenworks.desktop.dbconfigurator;

import java.util.ListResourceBundle;

public class DBConfiguratorResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Returns the static table itself, not a copy, and the base class reads it once to build its
	 * lookup map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row holds a key and then its text, and a null in either place throws
	 * NullPointerException on the first lookup.
	 */
	private static final Object[][] contents = {
	{"Snapin-Collection-Name", "Example Vendor Zenworks 스냅인"},
	{"Snapin-Collection-Description", "Zenworks 도구"},
	{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Example Vendor. "
			+ " All Rights Reserved."},
	{"Snapin-Collection-Vendor-Name", "Example Vendor"},
	{"Snapin-Collection-Vendor-Address",
			"100 Example Street, Springfield 00000"},
	{"Snapin-Collection-Vendor-Support-URL",
			"www.vendor.example/products/ConsoleOne"},
	{"Snapin-Collection-Vendor-Support-Phone", "(555) 010-0000"},

	{"Configure_DB", "DB 구성..."},
	{"ConfigureDB_Title", "ZENworks 데이터베이스 구성"},
	{"Failure_Configure", "인벤토리 데이터베이스에 연결할 수 없습니다. \n"
			+ "데이테베이스 개체 등록정보가 제대로 설정되어 있는지 확인하십시오. "},
	{"db_not_up", "인벤토리 데이터베이스에 연결할 수 없습니다.\n"
			+ "데이터베이스가 정상적으로 실행중인지 확인하십시오. "},
	{"Success_Configure", "ZENworks 데이터베이스 구성 완료"},
	{"No_DB_Objects", "데이터베이스 개체를 찾을 수 없습니다. "},
	{"Error_DB_Objects", "데이터베이스 개체를 가져오는 중 오류가 발생했습니다. "},
	{"Error_no_object", "데이터베이스 객체를 찾을 수 없습니다.\n"
			+ "데이터베이스 객체가 삭제되었거나 이름이 변경되었습니다.\n"
			+ "수정한 데이터베이스 객체를 선택하십시오."},
	{"Enter_IP", "ZENworks 데이터베이스 개체 선택:"},
	{"PORT_NULL", "올바른 데이터베이스 포트 번호를 입력하십시오."},
	{"Error_DBObject",
			"데이터베이스 개체에서 데이터베이스 주소를 찾을 수 없습니다. "},
	{"Error_NoDBPort",
			"데이터베이스 포트 정보가 없습니다.\n"
					+ "데이터베이스 개체 등록정보가 제대로 설정되어 있는지 확인하십시오. "},
	{"Error_NoDBDriver",
			"데이터베이스 드라이버 정보가 없습니다.\n"
					+ "데이터베이스 개체 등록정보가 제대로 설정되어 있는지 확인하십시오. "},
	{"OK", "확인"}, {"CANCEL", "취소"}, {"HELP", "도움말"},

	{"Browse_tip", "ZENworks 데이터베이스 객체 찾아보기"},
	};
}
