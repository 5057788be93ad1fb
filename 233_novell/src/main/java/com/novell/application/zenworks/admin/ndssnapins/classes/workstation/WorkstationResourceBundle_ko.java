/*
 * Supplies the Korean text for the workstation snap-in pages and dialogs as key/value pairs:
 * button captions, page tab, menu, name and description strings, field labels, error and
 * confirmation messages, and one dialog Font. ResourceBundle.getBundle picks this class for a
 * Korean locale by its _ko suffix, and ListResourceBundle turns the array from getContents into
 * its lookup table. Keys absent here fall back to the parent bundle.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * Each row of contents is a two-element array holding a key and then its value. ListResourceBundle
 * loads the rows into a map on the first lookup, and a null key or value would make that load
 * throw NullPointerException. Keys must match the base bundle's keys exactly, or the lookup falls
 * through to the parent.
 */
public class WorkstationResourceBundle_ko extends ListResourceBundle
{
    /**
     * Called by ListResourceBundle rather than by the snap-in code, which reads single entries
     * through getString or getObject.
     */
    public Object[][] getContents()
    {
        // Hands back the shared static array itself, not a copy. Every value is a String except
        // DIALOG_FONT, a java.awt.Font built once when the class loads, so that key must be read
        // with getObject; calling getString on it throws ClassCastException.
        return contents;
    }

	// Localize the Strings...Font Types and MnemonicChars as well
    private static final Object[][] contents =
	{
		{ "ADD",								"추가(&A)" },
		{ "REMOVE",								"삭제(&R)" },
		{ "REMOVEALL",							"모두 삭제(&L)..." },
		{ "DELETE",								"삭제" },
		{ "ERROR",								"오류" },
		{ "WARNING",							"경고" },
		{ "INFORMATION",						"정보" },
		{ "CANCEL",								"취소" },
		{ "CLOSE",								"닫기" },
		{ "HELP",								"도움말" },
		{ "OK",									"확인" },
		{ "REMOVE_ITEMS",						"항목 삭제" },
		{ "CONFIRM_DELETE",						"이 목록에서 모든 항목을 삭제하시겠습니까?" },
		{ "NETWORK_ADDRESS",					"네트워크 주소" },
		{ "NETWORK_ADDRESS_PAGE_TAB",			"네트워크 주소" },
		{ "NETWORK_ADDRESS_PAGE_MENU",			"네트워크 주소" },
		{ "NETWORK_ADDRESS_PAGE_NAME",			"네트워크 주소" },
		{ "NETWORK_ADDRESS_PAGE_DESCRIPTION",	"워크스테이션에 대한 네트워크 주소 페이지" },
		{ "WORKSTATIONS_NETWORK_ADDRESS_LIST_LABEL",	"네트워크 주소(&N):" },
		{ "WORKSTATION_USER_HISTORY",			"사용 기록" },
		{ "WORKSTATION_USER_HISTORY_PAGE_TAB",	"사용 기록" },
		{ "WORKSTATION_USER_HISTORY_PAGE_MENU",	"사용 기록" },
		{ "WORKSTATION_USER_HISTORY_PAGE_NAME",	"사용 기록" },
		{ "WORKSTATION_USER_HISTORY_PAGE_DESCRIPTION",		"워크스테이션에 대한 사용자 기록 페이지" },
		{ "LABEL_USER_HISTORY",					"사용 기록(&U):" },
		{ "LABEL_LAST_USER",					"마지막 사용자(&L):" },
		{ "LABEL_LAST_SERVER",					"마지막 서버(&S):" },
		{ "REGISTERED_TIME",					"등록 시간" },
		{ "REGISTERED_TIME_PAGE_TAB",			"등록 시간" },
		{ "REGISTERED_TIME_PAGE_MENU",			"등록 시간" },
		{ "REGISTERED_TIME_PAGE_NAME",			"등록 시간" },
		{ "REGISTERED_TIME_PAGE_DESCRIPTION",	"워크스테이션에 대한 등록 시간 페이지" },
		{ "WORKSTATIONS_LAST_REGISTERED_TIME_LABEL",	"마지막 등록 시간(&L):" },
		{ "MOVE_RENAME_DEL_SNAPIN_DESCRIPTION",	"워크스테이션 이름 변경 알림 및 알림 스냅인 이동" },
		{ "MOVE_RENAME_DEL_SNAPIN_NAME",		"워크스테이션 이름 변경 알림 및 알림 스냅인 이동" },
		{ "CREATE_WS_SNAPIN_DESCRIPTION",		"워크스테이션을 작성할 수 없습니다." },
		{ "CREATE_WS_SNAPIN_NAME",				"외부 워크스테이션 작성 스냅인" },
		{ "CREATE_WORKSTATION_CAPTION",			"워크스테이션 작성" },
		{ "CREATE_WORKSTATION_MESSAGE",			"ZENworks 자동 워크스테이션 들여오기 서비스에서 워크스테이션 개체를 작성합니다." },
		{ "DATA_ON_PAGE_MAY_NOT_BE_VALID",		"일부 페이지 데이터가 잘못되었습니다." },
		{ "INVALID_ENTRY_ERROR",				"잘못 입력되었습니다. 표시된 데이터가 완전하지 않을 수 있습니다." },
		{ "CAN_ONLY_ADD_SELF",					"자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?" },
		{ "SELF_EXISTS",						"자신의 사용자 개체를 추가할 권한만 있습니다.\n목록에 사용자 개체가 이미 있습니다." },
		{ "ADD_FAILED",							"예상하지 않은 오류가 발생했습니다.\n일부 항목이 추가되지 않았을 수도 있습니다." },
		{ "SOME_NOT_ADDED",						"일부 항목이 목록에 추가되지 않았을 수도 있습니다." },
		{ "DATA_NOT_SAVED",						"일부 데이터가 제대로 저장되지 않았을 수 있습니다." },
		{ "CAN_ONLY_DELETE_SELF",				"자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다." },
	
		{ "PROFILE_NOT_ADDED",		"프로파일이 추가되지 않았습니다." },
	
		{ "INVALID_PROFILE",		"입력된 프로파일 개체가 유효하지 않습니다.\n유효한 프로파일 개체를 입력하십시오." },
	
		{ "INVALID_DATE_OR_TIME",	"입력한 시간과 날짜가 유효하지 않습니다." },
	
		{ "OPERATION_VETOED",	"다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다." },
	
		{ "RELATIONS_NOT_CORRECT",	"추가되거나 삭제된 개체와 이 개체 사이의 연결이\n제대로 설정되지 않았으면 직접 설정해야 합니다." },
	
		// Other items
		{ "DIALOG_FONT",					new Font( "대화", Font.BOLD, 12 ) }
	};
}
