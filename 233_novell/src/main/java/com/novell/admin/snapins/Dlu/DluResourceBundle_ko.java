/*
 * Supplies the Korean text for the dynamic local user snap-in as a fixed table of key and value
 * pairs, which the ListResourceBundle machinery reads through getContents. A lookup by key returns
 * the Korean label, message, group name or user right, and a key absent here is sought in the
 * parent bundle of the lookup chain. Most values are strings, but TEXT_WIDTH and TEXT_HEIGHT hold
 * Integer objects, so those two must be read with getObject; getString would throw
 * ClassCastException on them.
 */
package com.novell.admin.snapins.Dlu;

import java.util.ListResourceBundle;

/**
 * The _ko suffix is what lets ResourceBundle.getBundle pick this class for a Korean locale, so
 * renaming the class breaks that match. Keys must stay spelled exactly as the other language
 * bundles spell them, because callers find each value by its key string.
 */
public class DluResourceBundle_ko extends ListResourceBundle
{    
	/**
	 * Has an empty body and touches no state; the table needs no setup because it is built once
	 * when the class is initialized.
	 */
	public void vcInit(){}

   /** THIS CONTENTS SECTION IS WHAT'S LOCALIZED AND PRESENT TO THE USER	*/
	private static final Object[][] contents =
	{
		{"ENABLE_DLU",						"동적 로컬 사용자 사용(&E)"},
		{"CONFIGURE_USER_TEXT",						"Windows NT 워크스테이션으로 로그인한 다음 사용자를 구성합니다."},
		{"MANAGE_EXISTING_NT_ACCOUNTS",						"기존 NT 계좌 관리(있는 경우)(&M)"},
		{"USE_NW_CREDENTIALS",						"NetWare 자격 증명 사용(&U)"},
		{"VOLATILE_USER",						"일시 사용자(로그아웃 후 NT 사용자 삭제)(&V)"},
		{"NT_USER_NAME",						"NT 사용자 이름(&N):"},
		{"FULL_NAME",						"이름(&F):"},
		{"DESCRIPTION",						"설명(&D):"},
		{"MEMBER_OF",						"구성원(&B):"},
		{"ADD",							"<< 추가(&A)"},
		{"REMOVE",							"삭제(&R) >>"},
		{"NOT_MEMBER_OF",						"구성원 아님(&N):"},
		{"CUSTOM",						"사용자 정의(&S)..."},
		{"DLU_MENU",						"동적 로컬 사용자"},
		{"DLU_PAGE",						"동적 로컬 사용자"},
		{"DLU_DESCRIPTION",							"NT/2000 동적 로컬 사용자 설정 구성을 스냅인합니다."},
		{"NEW",							"새로 만들기(&N)..."},
		{"PROPERTIES",						"등록 정보(&P)..."},
		{"DELETE",							"삭제(&D)"},
		{"CUSTOM_GROUPS",						"사용자 정의 그룹(&C) "},
		{"NAME",						"이름(&N):"},
		{"OK",							"확인(&O)"},
		{"CANCEL",							"취소(&C)"},
		{"PRIVILEDGE_OF",						"권한(&P):"},
		{"NOT_PRIVILEDGE_OF",						"권한 아님(&T):"},
		{"INVALID_NAME",						"이름이 틀립니다"},
		{"INCORRECT_NAME_SYNTAX",						"이름 필드에는 다음 문자를 사용할 수 없습니다.\n\t\"\\/[]:;|=,+*?<>"},
		{"TEXT_WIDTH",					new Integer(350)},
		{"TEXT_HEIGHT",					new Integer(20)},
		// following are groups common to all domains
		{"ADMINISTRATOR",					"Administrators"},
		{"BACKUP_OPERATORS",					"Backup Operators"},
		{"GUESTS",				"Guests"},
		{"POWER_USER",						"Power Users"},
		{"REPLICATOR",				"Replicator"},
		{"USERS",						"사용자"},
		// following are user rights common to all domains
		{"ACCESS_FROM_NETOWRK",						"네트워크로부터 이 컴퓨터에 액세스합니다"},
		{"ACT_AS_OS",						"운영체제의 일부분으로 작동합니다"},
		{"ADD_WKSTN_TO_DOMAIN",						"워크스테이션을 도메인에 추가합니다"},
		{"BACKUP_FILES_DIRS",						"파일과 디렉토리를 백업합니다"},
		{"BYPASS_TRAVERSE_CHECK",						"트레버스 확인을 건너뜁니다"},
		{"CHANGE_SYSTEM_TIME",						"시스템 시간을 변경합니다"},
		{"CREATE_PAGEFILE",						"페이지 파일을 작성합니다"},
		{"CREATE_TOKEN_OBJECT",						"토큰 개체를 작성합니다"},
		{"CREATE_PERM_SHARED_OBJ",						"영구 공유 개체를 작성합니다"},
		{"DEBUG_PROGRAM",						"프로그램을 디버그합니다"},
		{"FORCE_SHUTDOWN_REMOTE",						"원격 시스템에서 강제 종료합니다"},
		{"GENERATE_SECURITY_AUDIT",						"보안 감사를 생성합니다"},
		{"INCREASE_QUOTAS",						"쿼터를 증가시킵니다"},
		{"INCREASE_SCHED_PRIORITY",						"스케줄링 중요도를 증가시킵니다"},
		{"LOAD_UNLOAD_DEVICE_DRIVERS",						"장치 드라이버를 로드하고 언로드합니다. "},
		{"LOCK_PAGES_IN_MEM",						"메모리의 페이지를 잠급니다"},
		{"LOG_ON_BATCH_JOB",						"배치 작업으로 로그온합니다"},
		{"LOG_ON_SERVICE",						"서비스로 로그온합니다"},
		{"LOG_ON_LOCALLY",						"로컬로 로그온합니다"},
		{"MANAGE_AUDIT_SECURITY_LOG",						"감사와 보안 로그를 관리합니다"},
		{"MODIFY_FIRMWARE",						"펌웨어 환경 변수를 수정합니다"},
		{"PROFILE_SINGLE_PROCESS",						"단일 프로세스를 프로파일합니다"},
		{"PROFILE_SYSTEM_PERF",						"시스템 성능을 프로파일합니다"},
		{"REPLACE_PROCESS_TOKEN",						"프로세스 수준 토큰을 바꿉니다"},
		{"RESTORE_FILES_DIRECTORIES",						"파일과 디렉토리를 복원"},
		{"SHUT_DOWN_SYSTEM",						"시스템을 종료합니다"},
		{"TAKE_OWNERSHIP_OF_OBJECTS",						"파일이나 다른 개체의 소유권을 갖습니다"},
		
		{"Snapin-Collection-Name", 				"Examplesoft 워크스테이션 관리자 스냅인"},
		{"Snapin-Collection-Description",				"동적 로컬 사용자 설정 구성을 스냅인합니다."},
		{"Snapin-Collection-Copyright",				"CoPyRiGhT=(c) 1998 Examplesoft Corp.  All Rights Reserved."},
		{"Snapin-Collection-Vendor-Name",				"Examplesoft Corp."},
		{"Snapin-Collection-Vendor-Address",				"100 Sample Street, Springfield, ZZ  00000-0000"},
		{"Snapin-Collection-Vendor-Support-URL",				"www.examplesoft.example/support"},
		{"Snapin-Collection-Vendor-Support-Phone",				"1-800-555-0100"}
	};

   /**
    * ListResourceBundle calls this and loads every pair into its lookup map the first time a key
    * is asked for. A null key or value in the table would make that load throw
    * NullPointerException, and a repeated key would keep only its later value.
    */
   public Object[][] getContents()
	{ 
		// Returns the one static array itself rather than a copy, so all instances share it, and a
		// caller that writes into it changes the text for every later lookup.
		return contents;
	}
}
