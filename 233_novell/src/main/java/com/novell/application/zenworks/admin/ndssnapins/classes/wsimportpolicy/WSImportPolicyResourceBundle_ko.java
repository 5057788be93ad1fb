/*
 * Supplies the Korean display text for the workstation import policy pages and the related
 * workstation utility dialogs, as a list resource bundle. ResourceBundle.getBundle picks this
 * class by its _ko suffix for a Korean locale. ListResourceBundle then calls getContents to build
 * its own key lookup and answers each later request for a key from that lookup. Every value in the
 * table is a String except the last, which is a Font, so that entry has to be read with getObject
 * rather than getString. The only state is the static table, which is built when the class is
 * initialized and shared by every instance.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.wsimportpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means this class only provides the key and value pairs, while the
 * superclass does the lookup, the key enumeration and the fallback to any parent bundle that
 * getBundle attached. Because getBundle creates bundle classes reflectively, the class must stay
 * public and keep a public no-argument constructor, which here is the implicit default one. A key
 * missing from both this table and any parent ends in MissingResourceException from getObject or
 * getString.
 */
public class WSImportPolicyResourceBundle_ko extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a value for an instance, not on every
	 * lookup, and copies the rows into its own map at that point. A null key or a null value in
	 * any row would therefore fail with NullPointerException during that first lookup, not when
	 * the class loads.
	 */
	public Object[][] getContents() {		
		// Returns the static array itself rather than a copy, so every instance and every call
		// hands out the same object, and no new table is built per call.
		return contents;
	}
	
    /**
     * Each row is a two-element array of key then value, and the key is the name callers ask for,
     * so translators may change the value freely but changing a key makes lookups of the old name
     * fail. Values with \n split across lines wherever the text is drawn, and the strings joined
     * with + are compile-time constants, so they cost nothing at run time. REGISTER_WS and LOGINS
     * each hold only part of one Korean sentence, so neither reads as a whole on its own. The
     * labels ending in a letter after an ampersand in parentheses keep that marker as part of the
     * text. The only non-String value, DIALOG_FONT, is one Font made when the class initializes:
     * bold style, 12 point, with a Korean family name meaning dialog. If AWT finds no family by
     * that name it falls back to its default font, so the entry still yields a usable Font on
     * systems without it.
     */
    private static final Object[][] contents = 
	{
		{ "ADD",            "추가(&A)..." },
		{ "DELETE",         "삭제" },
		{ "ERROR",          "오류" },
		{ "WARNING",        "경고" },
		{ "INFORMATION",    "정보" },
		{ "REMOVE",         "삭제(&R)" },
		{ "REMOVEALL",      "모두 삭제(&M)..." },
		{ "CANCEL",         "취소" },
		{ "CLOSE",          "닫기" },
		{ "HELP",           "도움말(&H)" },
		{ "OK",             "확인" },
        
		{ "REMOVE_ITEMS",   "항목 삭제" },
		{ "CONFIRM_DELETE", "이 목록에서 모든 항목을 삭제하시겠습니까?" },        
                
        { "WORKSTATION_LOCATION", "워크스테이션 위치" },
        { "WORKSTATION_LOCATION_PAGE_TAB", "워크스테이션 위치" },
        { "WORKSTATION_LOCATION_PAGE_MENU", "워크스테이션 위치" },
        { "WORKSTATION_LOCATION_PAGE_NAME", "워크스테이션 위치" },
        { "WORKSTATION_LOCATION_PAGE_DESCRIPTION", "워크스테이션 들여오기 정책용 워크스테이션 위치 페이지" },
        { "ENABLE_PLATFORM_LABEL", "일반 설정을무시하는 플랫폼 설정 사용 (&E)" },
        { "ALLOW_IMPORT_LABEL", "워크스테이션 들여오기 가능(&A)" },
        { "CREATE_WS_IN_LABEL", "워크스테이션 개체 작성 위치(&C):" },                
        { "IDS_RELATIVE_TO_ASSOCIATION", "연결 개체 컨테이너" },
        { "IDS_RELATIVE_TO_DN", "선택 컨테이너" },
        { "IDS_RELATIVE_TO_USER", "사용자 컨테이너" },
        { "IDS_RELATIVE_TO_SERVER", "서버 컨테이너" },
        { "PATH_LABEL", "경로:" },
        { "IDS_DESCRIPTION_TITLE", "설명:" },
        { "IDS_DESC_RELATIVE_TO_SERVER", "들여오기 서비스를 실행하는 서버와 같은 컨테이너에 워크스테이션을 작성합니다. 선택 사항인 [경로] 필드에는 서버 컨테이너로부터의 상대적 DS 경로를 지정합니다." },
        { "IDS_DESC_RELATIVE_TO_USER", "워크스테이션을 등록한 사용자와 같은 컨테이너에 워크스테이션을 작성합니다. [경로] 필드(선택 사항)에는 사용자 컨테이너로부터의 상대적 DS 경로를 지정합니다." },
        { "IDS_DESC_RELATIVE_TO_DN", "[경로] 필드에 지정한 컨테이너에 워크스테이션을 작성합니다. [경로]에는 전체 DS 경로가 필요합니다." },
        { "IDS_DESC_RELATIVE_TO_ASSOCIATION", "워크스테이션 들여오기 정책이 연결되어 있는 컨테이너에 워크스테이션을 작성합니다. 선택 사항인 [경로] 필드에는 연결 컨테이너로부터의 상대적 DS 경로를 지정합니다." },        
        { "WS_LOCATION_OVERALL_DESCRIPTION", "워크스테이션 들여오기는 [도구] 메뉴의 워크스테이션 들여오기 유틸리티를 사용하여 수행됩니다. 사용자 컨테이너의 워크스테이션 등록 페이지에서도 워크스테이션을 들여올 수 있습니다." },
        { "WS_LOCATION_PANEL_OVERALL_DESCRIPTION", "서버 패키지에서 사용할 수 있는 워크스테이션 들여오기 정책을 사용하여 워크스테이션을 들여옵니다. 워크스테이션 들여오기 서비스에 연결하려면 ZENworks 클라이언트를 업데이트해야 합니다." },                
                
        { "ADD_RELATIVE_PATH_TITLE", "관련 경로 추가" },
        { "ADD_RELATIVE_PATH_DESCRIPTION", "디렉토리 서비스에 대한 유효한 상대적 경로를 입력하십시오. 경로 끝의 각 마침표는 디렉토리에서 한 수준 위로 올라가는 것을 의미합니다." },
        { "ADD_RELATIVE_PATH_LABEL", "경로:" },
        { "ADD_RELATIVE_PATH_EXAPMPLE", "예: " },
        { "ADD_RELATIVE_PATH_EXAPMPLE_LINE1", "    Workstations.. = 두 수준 위로" },
        { "ADD_RELATIVE_PATH_EXAPMPLE_LINE2", "    NTWorkstations = 같은 수준" },        
                
        { "WORKSTATION_NAMING", "워크스테이션 이름" },
        { "WORKSTATION_NAMING_PAGE_TAB", "워크스테이션 이름" },
        { "WORKSTATION_NAMING_PAGE_MENU", "워크스테이션 이름" },
        { "WORKSTATION_NAMING_PAGE_NAME", "워크스테이션 이름" },
        { "WORKSTATION_NAMING_PAGE_DESCRIPTION", "워크스테이션 들여오기 정책에 대한 워크스테이션 이름 지정 페이지" },
                
        { "LABEL_WS_NAME", "워크스테이션 이름:" },
        { "LABEL_WS_NAME_FIELD", "이름 필드를 추가하여 다음 순서로 배치(&N):" },
        {"LABEL_WS_NETWORK_ADDRESS",
         "선호 네트워크 주소(&P):"},
        {"IDS_DESC_NETWORK_ADDRESS", "워크스테이션의 네트워크 주소입니다. 선호 네트워크 주소로 지정된 IPX 주소 또는 IP 주소의 MAC 부분입니다."},
        {"IDS_DESC_COMPUTER", "Win95/98이나 WinNT 워크스테이션의 Windows 컴퓨터 이름입니다."},
        {"IDS_DESC_DNS", "도메인 이름 시스템의 이름(IP 주소와 관련된 논리적 이름)입니다."},
        {"IDS_DESC_SERVER", "워크스테이션의 선호 서버입니다."},
        {"IDS_DESC_CPU", "워크스테이션의 CPU 종류(예: 386, 486, Pentium)입니다."},
        {"IDS_DESC_OS", "워크스테이션의 운영체제(Windows 3.1, Windows 95, Windows NT)입니다."},
        {"IDS_DESC_USER_DEFINED",
         "자신의 이름을 입력하십시오. DS 개체 이름으로 가능한 문자를 사용해야 합니다."},
        {"IDS_DESC_USER", "로그인한 사용자입니다."},
        {"IDS_DESC_USER_CONTAINER", "사용자 개체가 상주하는 컨테이너입니다."},
        {"IDS_DESC_MAC_ADDRESS", "워크스테이션의 MAC 주소. MAC 주소는 워크스테이션의 네트워크 카드마다 고유합니다."},
        {"IDS_DESC_IP_ADDRESS", "워크스테이션의 인터넷 프로토콜(IP) 주소입니다."},
        {"IDS_ADDRESS_IPX", "IPX 주소"},
        {"IDS_ADDRESS_IP", "IP 주소"},
        {"IDS_USER", "사용자"},
        {"IDS_NAME_USER_CONTAINER", "컨테이너"},
        {"IDS_NETWORK_ADDRESS", "네트워크 주소"},
        {"IDS_NAME_COMPUTER", "컴퓨터"},
        {"IDS_NAME_DNS", "DNS"},
        {"IDS_NAME_SERVER", "서버"},
        {"IDS_NAME_OS", "OS"},
        {"IDS_NAME_CPU", "CPU"},
        {"IDS_NAME_USER_DEFINED", "<사용자 정의>"},
        {"IDS_MAC_ADDRESS", "MAC 주소"},
        {"IDS_IP_ADDRESS", "IP 주소"},
        { "ADD_NAME_FIELD_DLG_TITLE", "이름 필드 추가" },
        { "ADD_USER_DEFINED_DLG_TITLE", "문자열 추가" },
        { "ADD_NAME_FIELD_DLG_LABEL", "이름 필드(&N):" },
                
        { "WORKSTATION_GROUP", "워크스테이션 그룹" },
        { "WORKSTATION_GROUP_PAGE_TAB", "워크스테이션 그룹" },
        { "WORKSTATION_GROUP_PAGE_MENU", "워크스테이션 그룹" },
        { "WORKSTATION_GROUP_PAGE_NAME", "워크스테이션 그룹" },
        { "WORKSTATION_GROUP_PAGE_DESCRIPTION", "워크스테이션 들여오기 정책에 대한 워크스테이션 그룹 페이지" },

        { "WORKSTATION_GROUP_GENERAL_DES", "워크스테이션을 들여올 때 이 워크스테이션을 다음 워크스테이션 그룹에 추가합니다." },
        { "WORKSTATION_GROUP_LIST_LABEL", "워크스테이션 그룹(&W):" },
        
        { "WORKSTATION_VERIFICATION_PAGE_TAB", "워크스테이션 확인" },
        { "WORKSTATION_VERIFICATION_PAGE_MENU", "워크스테이션 확인" },
        { "WORKSTATION_VERIFICATION_PAGE_NAME", "워크스테이션 확인" },
        { "WORKSTATION_VERIFICATION_PAGE_DESCRIPTION", "워크스테이션 들여오기 정책에 대한 워크스테이션 확인 페이지" },                
        { "REGISTER_WS", "로그인한 후 워크스테이션을 " },
        { "LOGINS", "등록합니다." },
        { "VERIFY_WS", "등록 후 워크스테이션 작성을 확인할 시간 간격:" },
        { "MINUTES", "분" },
        {"WS_VERIFICATION_EXPLANATION",
         "워크스테이션 클라이언트는 사용자 컨테이너에 워크스테이션을 등록한 후 디렉토리에 작성된 워크스테이션을 확인해야 합니다."},
                
        { "WS_LOCATION_PANEL_TITLE", "위치" },
        { "WS_NAMING_PANEL_TITLE", "이름 표기" },
        { "WS_GROUP_PANEL_TITLE", "그룹" },
                
        { "PLATFORM_PAGE_TAB", "플랫폼" },
        { "GENERAL_PAGE_MENU", "일반" },
        
        { "WINNT_WS_IMPORT_PAGE_MENU", "WinNT/2000" },
        { "WINNT_WS_IMPORT_PAGE_NAME", "WinNT/2000 플랫폼" },
        { "WINNT_WS_IMPORT_PAGE_DESCRIPTION", "WinNT/2000 플랫폼" },
        { "WIN9X_WS_IMPORT_PAGE_MENU", "Win9x" },
        { "WIN9X_WS_IMPORT_PAGE_NAME", "Win9x 플랫폼" },
        { "WIN9X_WS_IMPORT_PAGE_DESCRIPTION", "Win9x 플랫폼" },
        { "WIN3X_WS_IMPORT_PAGE_MENU", "WIN3x" },
        { "WIN3X_WS_IMPORT_PAGE_NAME", "Win3x 플랫폼" },
        { "WIN3X_WS_IMPORT_PAGE_DESCRIPTION", "Win3x 플랫폼" },
        { "WS_IMPORT_CONTAINER_PAGE_TAB", "컨테이너" },
        { "WS_IMPORT_CONTAINER_PAGE_MENU", "컨테이너" },
        { "WS_IMPORT_CONTAINER_PAGE_NAME", "컨테이너" },
        { "WS_IMPORT_CONTAINER_PAGE_DESCRIPTION", "컨테이너" },
        { "WS_IMPORT_LIMIT_PAGE_TAB", "제한" },
        { "WS_IMPORT_LIMIT_PAGE_MENU", "제한" },
        { "WS_IMPORT_LIMIT_PAGE_NAME", "제한" },
        { "WS_IMPORT_LIMIT_PAGE_DESCRIPTION", "제한" },

        { "WS_REMOVAL_CONTAINER_PAGE_TAB", "컨테이너" },
        { "WS_REMOVAL_CONTAINER_PAGE_MENU", "컨테이너" },
        { "WS_REMOVAL_CONTAINER_PAGE_NAME", "컨테이너" },
        { "WS_REMOVAL_CONTAINER_PAGE_DESCRIPTION", "컨테이너" },
        { "WS_REMOVAL_SCHEDULE_PAGE_TAB", "일정" },
        { "WS_REMOVAL_SCHEDULE_PAGE_MENU", "일정" },
        { "WS_REMOVAL_SCHEDULE_PAGE_NAME", "일정" },
        { "WS_REMOVAL_SCHEDULE_PAGE_DESCRIPTION", "일정" },

        { "IMPORT_CONTAINER_LABEL", "워크스테이션 컨테이너(&W):" },
        { "IMPORT_CONTAINER_DESCRIPTION_LABEL", "권한이 있어야 워크스테이션을 작성할 수 있는 컨테이너 또는 상위 컨테이너" },
        { "REMOVAL_CONTAINER_LABEL", "워크스테이션 컨테이너(&W):" },
        { "REMOVAL_CONTAINER_DESCRIPTION_LABEL", "워크스테이션이 삭제되는 컨테이너 또는 상위 컨테이너" },
        { "REMOVAL_SUBCONTAINER_LABEL", "하위 컨테이너에서 워크스테이션 삭제(&R)" },        

        { "IMPORT_LIMIT_CHECKBOX", "들여올 워크스테이션 수 제한(&L)" },
        { "IMPORT_LIMIT_LABEL", "시간당 작성되는 워크스테이션(&W):" },
        { "IMPORT_LIMIT_DESCRIPTION_LABEL", 
          "각 들여오기 서비스에서 시간당 작성하는 최대 워크스테이션 수" },
        { "REMOVAL_LIMIT_CHECKBOX", "삭제할 워크스테이션 수 제한(&L)" },
        { "REMOVAL_LIMIT_LABEL", "세션당 삭제할 워크스테이션(&W):" },
      {"REMOVAL_LIMIT_DESCRIPTION_LABEL",
       "각 삭제 서비스의 삭제 세션당 삭제할 최대 워크스테이션 수"},
        { "DAYS_LIMIT_LABEL", "사용되지 않는 워크스테이션 삭제 전 보관 일 수(&D):" },
      {"DAYS_LIMIT_DESCRIPTION_LABEL",
       "삭제 전 워크스테이션이 등록되지 않은 일 수 "},
        { "LOGIN_NUMBER_LABEL", "사용자 로그인 수(&U):" },
      {"LOGIN_NUMBER_DESCRIPTION_LABEL", 
       "정책이 사용자 정보를 필요로 하는 경우 사용자가 워크스테이션 작성 전 로그인한 횟수"},
        { "BEGIN_YEAR_LABEL", "연도(&Y):" },
        { "BEGIN_YEAR_DESCRIPTION_LABEL",
          "워크스테이션 삭제를 시작하는 해(일반적으로 올해)"},
        { "REPEAT_INTERVAL_LABEL", "반복 간격(일)(&R):" },
      {"REPEAT_INTERVAL_DESCRIPTION_LABEL",
       "지정한 일 수마다 이 동작을 반복합니다(1 = 매일, 7 = 매주)."},        
                
        { "WS_IMPORT_SNAPIN_LISTENER_NAME", "워크스테이션 들여오기 스냅인 청취자" },
        { "WS_IMPORT_SNAPIN_LISTENER_DESCRIPTION", "워크스테이션 들여오기 스냅인 청취자 설명" },
        
        { "WSUTILS_SNAPIN_LABEL", "워크스테이션 유틸리티(&W)" },   
        { "WSUTILS_SNAPIN_NAME", "워크스테이션 유틸리티" },
        { "WSUTILS_SNAPIN_DESCRIPTION", "워크스테이션 유틸리티" },
        
        { "WSRIGHTS_SNAPIN_LABEL", "워크스테이션 등록 준비(&P)..." },   
        { "WSRIGHTS_SNAPIN_NAME",    "워크스테이션 등록 준비" },
        { "WSRIGHTS_SNAPIN_DESCRIPTION",    "워크스테이션 등록 준비" },
        
        { "WSCLEAR_SNAPIN_LABEL", "워크스테이션 등록 지우기(&C)..." },   
        { "WSCLEAR_SNAPIN_NAME",    "워크스테이션 등록 지우기" },
        { "WSCLEAR_SNAPIN_DESCRIPTION",    "워크스테이션 등록 지우기" },
                
        { "WSIMPORT_SNAPIN_LABEL", "이전 워크스테이션 들여오기(&W)..." },
        { "WSIMPORT_SNAPIN_NAME",    "워크스테이션 들여오기" },
        { "WSIMPORT_SNAPIN_DESCRIPTION",    "워크스테이션 들여오기" },
        { "WSIMPORT_DLG_TITLE", "워크스테이션 들여오기" },
        { "WSIMPORT_CONTAINER_TEXT", "들여올 위치:" },
        { "WSIMPORT_SUBCONTAINER_LABEL", "하위 컨테이너 포함" },        
        
        { "WSCLEAR_DLG_TITLE", "워크스테이션 등록 지우기" },
        { "WSCLEAR_CONTAINER_TEXT", "다음에서 등록 지우기:" },
        { "WSCLEAR_SUBCONTAINER_LABEL", "하위 컨테이너 포함" },                
        
        { "DATA_ON_PAGE_MAY_NOT_BE_VALID", "일부 페이지 데이터가 잘못되었습니다." },
        {"INVALID_ENTRY_ERROR",
        "잘못 입력되었습니다. 표시된 데이터가 완전하지 않을 수 있습니다."},
        {"CAN_ONLY_ADD_SELF",
        "자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?"},
        {"SELF_EXISTS",
        "자신의 사용자 개체를 추가할 권한만 있습니다."
             + "\n목록에 사용자 개체가 이미 있습니다."},
        {"ADD_FAILED",
         "예상하지 않은 오류가 발생했습니다."
         + "\n일부 항목이 추가되지 않았을 수도 있습니다."},
        {"SOME_NOT_ADDED",
         "일부 항목이 목록에 추가되지 않았을 수도 있습니다."},
        {"DATA_NOT_SAVED",
         "일부 데이터가 제대로 저장되지 않았을 수 있습니다."},
        {"CAN_ONLY_DELETE_SELF",
    	 "자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다."},
        {"PROFILE_NOT_ADDED", "프로파일이 추가되지 않았습니다."},
        {"INVALID_PROFILE", "입력된 프로파일 개체가 유효하지 않습니다.\n유효한 프로파일 개체를 입력하십시오."},
        {"INVALID_DATE_OR_TIME", "입력한 시간과 날짜가 유효하지 않습니다."},
        {"OPERATION_VETOED", "다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다."},
        {"RELATIONS_NOT_CORRECT",
    	 "추가되거나 삭제된 개체와 이 개체 사이의 연결이\n제대로 설정되지 않았으면 직접 설정해야 합니다."},
        { "DIALOG_FONT", new Font("대화", Font.BOLD, 12) }
	};
}
