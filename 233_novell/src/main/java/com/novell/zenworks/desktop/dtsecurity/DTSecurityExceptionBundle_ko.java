/*
 * Supplies Korean text for the desktop security component's message keys, as a ListResourceBundle
 * that ResourceBundle.getBundle picks when the requested locale resolves to Korean. Keys ending in
 * _STATE hold progress text for a step under way; the rest hold failure or usage messages, several
 * split by an embedded newline into a summary and a hint.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

public class DTSecurityExceptionBundle_ko extends ListResourceBundle
{
	/**
	 * Each row pairs a key with its text, and the Chinese bundle lists the same 29 keys, so a
	 * lookup by key works in either locale; ListResourceBundle throws NullPointerException on a
	 * null key or value when it loads these rows.
	 */
	static final Object[][] exceptionMsg = {
		{"WS_NOT_FOUND", "워크스테이션 개체를 찾을 수 없습니다"},
		{"SERVER_NOT_FOUND", "서버 개체를 찾을 수 없습니다"},
		{"WS_ADDRESS_READ_FAILED", "워크스테이션 개체에서 주소를 읽을 수 없습니다. \n콘솔 사용자에게 대상 워크스테이션에 대한 원격 관리 권한이 있는지 확인하십시오."},
		{"MAC_ADDRESS_READ_FAILED", "워크스테이션 개체에서 Mac 주소를 읽을 수 없습니다.\n워크스테이션을 검색했는지 및 콘솔 사용자에게 원격 관리 권한이 있는지 여부를 확인하십시오."},
		{"SUBNET_ADDRESS_READ_FAILED", "워크스테이션 개체에서 서브넷 마스크를 읽을 수 없습니다.\n워크스테이션을 검색했는지 및 콘솔 사용자에게 원격 관리 권한이 있는지 여부를 확인하십시오."},
		{"IP_ADDRESS_READ_FAILED", "워크스테이션 개체에서 IP 주소를 읽을 수 없습니다.\n워크스테이션을 검색했는지 및 콘솔 사용자에게 원격 관리 권한이 있는지 여부를 확인하십시오."},
		{"SERVER_ADDRESS_READ_FAILED", "서버 개체에서 주소를 읽을 수 없습니다. \n콘솔 사용자에게 지정된 서버에 대한 권한이 있는지 확인하십시오."},
		{"SERVER_DNS_READ_FAILED", "IP 주소를 읽을 수 없습니다. \n권한 DNS 항목이 있는지 확인하십시오."},
		{"WS_PING_FAILED", "원격 관리 에이전트에 문의할 수 없습니다"},
		{"WHOAMI_FAILED", "현재 로그인한 사용자를 알 수 없습니다"},
		{"TREENAME_NULL", "트리 이름을 지정하지 않았습니다"},
		{"WS_OS_FAILED", "워크스테이션의 운영체제를 알 수 없습니다"},
		{"COMPLETE_AUTHENTICATE", "사용자 에이전트에 문의하여 승인 방법에 대한 정보를  얻으십시오"},
		{"UNABLE_EXEC_PROGRAM", "대상 워크스테이션에서 서버를 시작할 수 없습니다"},
		{"NULL_ADDRESS", "주소를 지정하지 않았습니다"},
		{"NULL_SECURITY_OBJECT", "널 보안 개체입니다"},
		{"VERIFY_FAILED", "원격 관리 에이전트에 문의할 수 없습니다"},
		{"WRITE_NDS_FAILED", "승인 정보를 쓸 수 없습니다"},
		{"PERMISSION_DENIED", "사용자에게 워크스테이션을 원격 관리할 수 있는 권한이 없습니다"},
		{"TERMINATE_SESSION_FAILED", "세션을 종료할 수 없습니다"},
		{"STOP_FAILED", "통신을 중단할 수 없습니다"},
		{"INTERRUPTED_EXCEPTION", "오류 - 보안 스레드가 인터럽트되었습니다"},
		{"VERIFY_STATE", "원격 관리 에이전트에 문의중..."},		
		{"SECURITY_STATE", "콘솔 사용자 승인중..."},
		{"PERMISSION_STATE", "사용자 권한을 요청중...."},
		{"LAUNCH_SERVER_STATE", "대상 워크스테이션에서 서버 시작중..."},	
		{"READING_ADDRESS_STATE", "NDS에서 대상 워크스테이션의 네트워크 주소를 읽는 중..."},
		{"GETTING_CONSOLEDN_STATE", "콘솔의 DN을 찾는 중..."},
		{
			"AGENT_OLD_VERSION", 
			"원격 관리 에이전트에서 지원되지 않는 작동입니다.\n"+
			"워크스테이션의 원격 관리 에이전트를 ZENworks 2.0 원격 관리 에이전트 이상으로 업데이트하십시오."
		},		
	};

	/**
	 * ListResourceBundle calls this on first lookup and copies the rows into its own map; a key
	 * not listed here is looked up in the parent bundle instead.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
}
