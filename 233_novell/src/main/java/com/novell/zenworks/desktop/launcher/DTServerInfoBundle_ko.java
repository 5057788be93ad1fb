/*
 * Supplies Korean text for the launcher's user-facing messages, window titles, button labels,
 * operation names and executable names, keyed by fixed string names. Java's ResourceBundle
 * machinery creates the class, calls getContents once and serves lookups from the key/value pairs
 * held in the static contents table. The bundle has no state beyond that table, so callers only
 * need to request a key by name after the bundle is loaded.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by adding the "_ko" suffix to the base bundle name
 * when the requested locale is Korean. Keys not defined here are then looked up in the parent
 * bundle chain.
 */
public class DTServerInfoBundle_ko extends ListResourceBundle
{
	/**
	 * ResourceBundle loads locale classes by reflection, so this public no-argument constructor
	 * must stay for the bundle to be found and created.
	 */
	public DTServerInfoBundle_ko()
	{
		super();
	}
	
	/**
	 * ListResourceBundle calls this on first lookup and copies the pairs into its own key map, so
	 * changing the table later does not affect a bundle that is already loaded.
	 */
	public Object[][] getContents()
	{
		// The static array itself is returned, so any caller of this method holds the same
		// instance that all lookups were built from.
		return contents;	
	}

	 /**
	  * Each row is a key followed by its value, and the keys must match those in the other locale
	  * bundles because callers look text up only by key. A key that is present with an empty or
	  * blank value returns that value and does not fall back to the parent bundle. The parts
	  * joined with + are constants, so the compiler folds them into one string.
	  */
	 static final Object[][] contents =
    {
    	// LOCALIZE THIS
		{"Key_String_DebugInitalMessage", "DTAuthenticateServer"+"가 포트에 나열되고 있습니다"},
		{"Key_String_Error", "원격 관리"},
		{"Key_String_Invalid_IP_Subnet", "WS 개체에 저장된 IP 주소와 서브넷 마스크가 잘못되었습니다."},
		{"Key_String_Error_ObtainingAddress", "워크스테이션 주소를  가져오는 중 오류가 발생했습니다"},
		{"Key_String_ErrorInDataLength", "데이터를 읽는 중 오류가 발생했습니다"},
		{"Key_String_ErrorInReading", "데이터를 완전히 읽지 못했습니다"},		 
		// LOCALIZE THIS
		{"Key_String_DisplayMessageForOperation", "사용자 에이전트에게 문의중"+":"},
		{"Key_String_DisplayMessageForFTP", "파일 전송에 대해 사용자 에이전트에게 문의하는 중입니다"+"."},
		{"Key_String_DisplayMessageForDiagnostics", "진단에 대해 사용자 에이전트에게 문의하는 중입니다"+"."},
		{"Key_String_DisplayMessageForChat", "채팅에 대해 사용자 에이전트에게 문의하는 중입니다"+"."},
		{"Key_String_DisplayMessageForRemoteExecute", "원격 실행에 대해 사용자 에이전트에게 문의하는 중입니다"+"."},
		{"Key_String_DisplayMessageForWOL", "원격 시스템을 시동하는 중입니다"+"."},			
		{"Key_String_DisplayMessageForCancelOperation", " . "+"작업을 중단하려면 [취소]를 누르십시오"},		
		{"Key_String_DataBaseServerNotAvailble", "데이터베이스 서버 사용 불가"},		
		{"Key_String_SecurityCheckingDefaultTilte", "원격 관리"},
		{"Cancel_Button_Label", "취소"},
		{"WorkStnDiagnostics", "워크스테이션 진단"},
		{"InventoryTitle", "워크스테이션 목록"},
		{"InvQueryTitle", "인벤토리 조회"},
		{"A_DM_FILE_TRANSFER_SECURITY", "DM:ZEN 파일 전송"},
		{"A_DM_REMOTE_VIEW_SECURITY", "DM:ZEN 원격 보기"},
		{"A_DM_TASK_MANAGER_SECURITY", "DM:ZEN 원격 작업 관리자"},
		{"A_DM_SERVICE_MANAGER_SECURITY", "DM:ZEN 원격 서비스 관리자"},
		{"A_DM_REMOTE_EXECUTE_SECURITY", "DM:ZEN 원격 실행"},
		{"A_DM_REMOTE_REBOOT_SECURITY", "DM:원격 제어"},
		{"PROMPT_STRING_FOR_FILE_TRANSFER", "파일을 전송합니다"+"."},
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE", "프로그램을 실행합니다"+"."},
		{"PROMPT_STRING_FOR_CHAT", ""},
		{"PROMPT_STRING_FOR_DIAGNOSTICS", ""},
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP", " "},
		{"PROMPT_STRING_FOR_REMOTE_REBOOT", "시스템을 다시 시작합니다"+"."},
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "소프트웨어 검색 정책"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "소프트웨어 목록 편집기"},
		{"OPCODE_FOR_FTP", "파일 전송"},
		{"OPCODE_FOR_CHAT", "채팅"},
		{"OPCODE_FOR_DIAGNOSTICS", "진단"},
		{"OPCODE_FOR_QUERY", "조회"},
		{"OPCODE_FOR_INVENTORY", "인벤토리"},
		{"OPCODE_FOR_SHUTDOWN", "시스템 종료"},
		{"OPCODE_FOR_REMOTEEXECUTE", "원격 실행"},
		{"OPCODE_FOR_PING", "핑"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS", "삭제"},
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		{"Key_String_BusyMessage", "서버 상태"},
		{"SERVER_STATUS_MESSAGE", "서버가 다른 클라이언트의 요청을 서비스하는 중입니다.\nPlease try after some time"},
		{"RESOURCE_LOW", "자원이 부족합니다"},
		{"Key_String_OK", "확인"},
		{"Key_String_NOTCP_FTP", "대상 워크스테이션에 TCP/IP가 구성되어 있지 않습니다. FTP를 시작할 수 없습니다."},
		{"Key_String_NOTCP_DIAG", "대상 워크스테이션에 TCP/IP가 구성되어 있지 않습니다. 진단을 시작할 수 없습니다."},
		{"Key_String_NOTCP_CHAT", "대상 워크스테이션에 TCP/IP가 구성되어 있지 않습니다. 채팅을 시작할 수 없습니다."},
		{"Key_String_NO_VERSION_FOR_CHAT", "채팅을 시작할 수 없습니다. 원격 관리 에이전트를 ZENworks for Desktops3 이상 버전으로 업그레이드하십시오."},
		{"Key_String_OperationNotSupported","작업이 지원되지 않습니다."},
		{"Key_String_RemoteControl", "원격 제어"},
		{"Key_String_RemoteView", "원격 보기"},
		{"Key_String_Ping", "원격 관리 에이전트 핑(&P)"},
		{"Key_String_UnableToLaunchPing", "원격 관리 에이전트에 핑을 사용할 수 없습니다. 대상 워크스테이션의 네트워크 주소를 읽을 수 없습니다."},
		{"Key_String_UnableToLaunchRC", "원격 제어를 시작할 수 없습니다. 필요한 실행 파일이 없습니다."},
		{"Key_String_UnableToLaunchRV", "원격 보기를 시작할 수 없습니다. 필요한 실행 파일이 없습니다."},
		{"UnableToLaunch_Inventory", "인벤토리를 시작하기 전에 데이터베이스를 선택하십시오(도구, DB 구성)."},
		{"UnableToLaunch_InvQuery", "인벤토리 조회를 시작하기 전에 테이터베이스를 선택하십시오(도구, DB 구성)."}
	};
};
