/*
 * Supplies the Korean text for the sixteen keys of the default bundle, chosen by ResourceBundle
 * for a ko locale.
 */
package com.novell.admin.snapins.RoamProf;

import java.util.ListResourceBundle;

public class RoamProfResourceBundle_ko extends ListResourceBundle
{

	public void vcInit(){}
	public Object[][] getContents()
	{
		// Returns the shared static array without copying it.
		return contents;
	}
	/**
	 * Here the Korean text sits in the source as literal characters, so the file must be compiled
	 * with a matching source encoding. Labels end with the default label's marker letter in
	 * parentheses, e.g. '(&A)' for the path.
	 */
	static private final Object[][] contents =
	{
		/*1*/	{"ROAM_PROF_PAGE", "데스크탑 환경 설정"},
		/*2*/   {"ROAM_PROF_MENU", "이동식 프로파일"},
		/*3*/   {"ROAM_PROF_DESCRIPTION", "이동식 프로파일"},
		/*4*/	{"RP_MAIN_ENABLE", "이동식 프로파일(&R)"},
		/*5*/   {"RP_ENABLE_STORAGE", "이동식 프로파일 저장 사용(&E)"},
		/*6*/	{"RP_OVERRIDE_TERMINAL_SERVER", "터미널 서버 프로파일 무시(&O)"},
		/*7*/	{"RP_STORE_USER_HOME", "사용자 홈 디렉토리에 사용자 프로파일 저장(&U)"},
		/*8*/	{"RP_FIND_NETWARE_DIR", "패키지 프로파일의 네트워크 디렉토리 위치 입력(&P)"},
		/*9*/   {"RP_PATH", "경로(&A):"},

		//RoamProf: Plugin META-INFO related strings
		/*24*/	{"Snapin-Collection-Name", "Examplesoft 워크스테이션 관리자 스냅인"},
		/*25*/	{"Snapin-Collection-Description", "데스크탑 환경 설정 및 기타 설정 관리를 스냅인합니다."},
		/*26*/	{"Snapin-Collection-Copyright", "CoPyRiGhT=(c) 1998 Examplesoft Corp.  All Rights Reserved."},
		/*27*/	{"Snapin-Collection-Vendor-Name", "Examplesoft Corp."},
		/*28*/	{"Snapin-Collection-Vendor-Address", "100 Example Street, Exampletown"},
		/*29*/	{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
		/*30*/	{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

}
