/*
 * Supplies the Korean text for the help desk policy pages as key/value pairs, which
 * ResourceBundle.getBundle picks up for the ko locale. ListResourceBundle builds its lookup map
 * from the static contents table, which it gets through getContents on first use. Callers then
 * fetch text with getString, and the one non-string entry, DIALOG_FONT, with getObject. A key not
 * listed here is looked up in the parent bundle of the locale chain instead.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.helpdeskpolicy;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * No constructor is declared, so getBundle creates the bundle reflectively through the implicit
 * public no-argument constructor.
 */
public class HelpDeskPolicyResourceBundle_ko extends ListResourceBundle
{

	/**
	 * Hands back the shared array itself, not a copy. ListResourceBundle reads it once into its
	 * own map, so changes to the array after the first lookup are not seen, and a null key or
	 * value in it makes that load throw NullPointerException.
	 */
	public Object[][] getContents()
	{
			return contents;
	}

	/**
	 * Each row is a lookup key and its Korean value; if a key were repeated, the later row would
	 * replace the earlier one in the map. The DIALOG_FONT row holds a bold 12-point Font created
	 * once when the class loads and shared by every caller. Calling getString on that key would
	 * throw ClassCastException, and a family name AWT does not recognize falls back to a default
	 * font.
	 */
	private static final Object contents[][] =
	{
		{"ADD", "추가"},
		{"DELETE", "삭제"} ,
		{"ERROR", "오류"} ,
		{"WARNING", "경고" },
		{"INFORMATION", "정보" },
		{"CANCEL", "취소"},
		{"CLOSE", "닫기"},
		{"HELP", "도움말" },
		{"OK", "확인"},
		{"HELP_DESK_POLICY_INFO", "정보"},
		{"HELP_DESK_POLICY_INFO_PAGE_TAB", "정보"},
		{"HELP_DESK_POLICY_INFO_PAGE_MENU", "정보"},
		{"HELP_DESK_POLICY_INFO_PAGE_NAME", "정보"},
		{"HELP_DESK_POLICY_INFO_PAGE_DESCRIPTION", "기술 지원부 정책에 대한 정보 페이지"},
		{"LABEL_HELP_DESK_INFO_DES", "기술지원 리퀘스터 응용 프로그램에 사용자에게 표시할 기술지원부 정보를 입력하십시오."},
		{"LABEL_HELP_DESK_INFO_CONTACT_NAME", "담당자(&C):"},
		{"LABEL_HELP_DESK_INFO_EMAIL_ADDRESS", "E-mail 주소(&E):"},
		{"LABEL_HELP_DESK_INFO_PHONE_NUMBER", "전화번호(&T):"},
		{"HELP_DESK_POLICY_CONFIG", "구성"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_TAB", "구성"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_MENU", "구성"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_NAME", "구성"},
		{"HELP_DESK_POLICY_CONFIG_PAGE_DESCRIPTION", "기술 지원부 정책에 대한 구성 페이지"},
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_LAUNCH", "기술지원 리퀘스터 시작 가능(&L)"},
		{"LABEL_HELP_DESK_CONFIG_ALLOW_USER_SEND", "문제 접수증을 기술지원 리퀘스터에서 보낼 수 있음(&T)"},
		{"LABEL_HELP_DESK_CONFIG_DELIVERY_MODE", "문제 접수증 배달 모드(&D):"},
		{"LABEL_HELP_DESK_CONFIG_SUBJECT_LINES", "문제 접수증 주제행(&S):"},
		{"IDS_GROUPWISE", "GroupWise 5.0"},
		{"IDS_MAPI", "MAPI"},
		{"HELP_DESK_POLICY_TT_CONFIG", "문제 접수증 구성"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_TAB", "문제 접수증 구성"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_MENU", "문제 접수증 구성"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_NAME", "문제 접수증 구성"},
		{"HELP_DESK_POLICY_TT_CONFIG_PAGE_DESCRIPTION", "기술 지원부 정책에 대한 문제 접수증 구성 페이지"},
		{"CHECK_ITEMS_LABEL", "문제 접수증과 함께 보낼 항목을 확인합니다."},
		{"USER_INFORMATION", "사용자 정보"},
		{"USER_CONTEXT", "사용자 콘텍스트(&C)"},
		{"USER_TREE", "사용자 트리(&T)"},
		{"USER_LOCATION", "사용자 위치(&L)"},
		{"USER_PHONE", "사용자 전화번호(&P)"},
		{"WORKSTATION_INFORMATION", "워크스테이션 정보"},
		{"WORKSTATION_ID", "워크스테이션 ID(&W)"},
		{"WORKSTATION_TREE", "워크스테이션 트리(&S)"},
		{"WORKSTATION_INVENTORY", "워크스테이션 목록(&I)"},
		{"DATA_ON_PAGE_MAY_NOT_BE_VALID", "일부 페이지 데이터가 잘못되었습니다."},
		{"INVALID_ENTRY_ERROR", "잘못 입력되었습니다. 표시된 데이터가 완전하지 않을 수 있습니다."},
		{"CAN_ONLY_ADD_SELF", "자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?"},
		{"SELF_EXISTS", "자신의 사용자 개체를 추가할 권한만 있습니다.\n목록에 사용자 개체가 이미 있습니다."},
		{"ADD_FAILED", "예상하지 않은 오류가 발생했습니다.\n일부 항목이 추가되지 않았을 수도 있습니다."},
		{"SOME_NOT_ADDED", "일부 항목이 목록에 추가되지 않았을 수도 있습니다."},
		{"DATA_NOT_SAVED", "일부 데이터가 제대로 저장되지 않았을 수 있습니다."},
		{"CAN_ONLY_DELETE_SELF", "자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다."},
		{"PROFILE_NOT_ADDED", "프로파일이 추가되지 않았습니다."},
		{"INVALID_PROFILE", "입력된 프로파일 개체가 유효하지 않습니다.\n유효한 프로파일 개체를 입력하십시오."},
		{"INVALID_DATE_OR_TIME", "입력한 시간과 날짜가 유효하지 않습니다."},
		{"OPERATION_VETOED", "다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다."},
		{"RELATIONS_NOT_CORRECT", "추가되거나 삭제된 개체와 이 개체 사이의 연결이\n제대로 설정되지 않았으면 직접 설정해야 합니다."},
		{"IO_EXCEPTION_ERROR", "IO 예외 오류" },
		{"DIALOG_FONT", new Font("대화", Font.BOLD, 12)}
	};

}
