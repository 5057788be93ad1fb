/*
 * Supplies Korean text for the inventory snap-ins: menu items, snap-in names and descriptions,
 * field labels for a workstation's minimal inventory page, and messages for missing read
 * permission or a failed launch. The public no-argument constructor lets ResourceBundle.getBundle
 * create the class by reflection. getContents then hands over the key/value table that the lookup
 * is built from.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

public class LaunchInventoryBundle_ko extends ListResourceBundle
{
	public LaunchInventoryBundle_ko()
	{
	}	

	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Blank lines only group the rows into menu items, snap-in text and inventory field labels,
	 * and row order has no effect on lookup. The OS type and last scan status labels end with a
	 * colon, unlike the other field labels.
	 */
	static final Object[][] contents = {
 		{"Key_String_MenuItem_Inventory",		"인벤토리(&I)"},
 		{"Key_String_MenuItem_Query",		"인벤토리 조회(&Q)..."},
 		{"Key_String_MenuItem_SWLE",		"소프트웨어 인벤토리 목록 편집(&E)..."},
 		{"Key_String_MoreWSInformation",		"워크스테이션 추가 정보..."},
						
		{"Key_String_LaunchQuery_SnapinName",		"조회 스냅인 시작"},
		{"Key_String_LaunchQuery_SnapinDescription",		"이 스냅인은 인벤토리 조회를 시작합니다. "},
		{"Key_String_LaunchSWLE_SnapinName",		"소프트웨어 목록 편집기 스냅인 시작"},
		{"Key_String_LaunchSWLE_SnapinDescription",		"이 스냅인은 소프트웨어 목록 편집기를 시작합니다."},
		{"Key_String_InventoryPageSnapinName",		"인벤토리 페이지 스냅인"},
		{"Key_String_InventoryPageSnapinDescription",		"이 스냅인은 워크스테이션의 최소 정보를 표시합니다."},

		{"Key_String_InventoryPageTabName",		"ZENworks 인벤토리"},
		{"Key_String_InventoryPageMenuName",		"최소 정보"},
		{"Key_String_LaunchINV_SnapinName",		"인벤토리 스냅인 시작"},
		{"Key_String_LaunchINV_SnapinDescription",		"이 스냅인은 인벤토리 요약을 시작합니다. "},
		{"Key_String_AssetTag",		"자산 태그"},
		{"Key_String_CompType",		"컴퓨터 종류"},
		{"Key_String_CompModel",		"컴퓨터 모델"},
		
		{"Key_String_ModelNumber",		"모델 번호"},
  		{"Key_String_SerialNum",		"일련번호"},
 		{"Key_String_NovellClient",		 "Novell Client 버전"},
		{"Key_String_Processor",		"프로세서 계열"},
 		{"Key_String_OS",	       	"OS 유형:"},
 		{"Key_String_OSVersion",		"OS 버전"},
		{"Key_String_Disk",		"디스크 정보"},
		{"Key_String_Memory",		 "메모리 크기"},
		{"Key_String_Video",		 "비디오 종류"},
  		{"Key_String_IPAddress",		"IP 주소"},
		{"Key_String_IPXAddress",		"IPX 주소"},
		{"Key_String_MacAddress",		"MAC 주소"},
  		{"Key_String_SubnetMask",		"서브넷 마스크"},
		{"Key_String_NICType",		"NIC 유형"},
		{"Key_String_BIOS_Type",		"BIOS 유형"},
  		{"Key_String_LastScanStatus",		"마지막 검색 상태:"},
		{"Key_String_NoPermissionToRead",		"현재 사용자에게 읽기 권한이 없습니다."},
 		{"Key_String_InventoryNotLaunched",		"인벤토리를 시작할 수 없습니다."},
 		{"Key_String_QueryNotLaunched",		"인벤토리 조회를 시작할 수 없습니다."},
 		{"Key_String_SWLENotLaunched",		"소프트웨어 목록 편집기를 시작할 수 없습니다."}
	};       
}
