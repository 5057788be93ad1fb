/*
 * Supplies Korean text for the remote management policy pages: their tab titles, checkbox and
 * button labels, error and warning messages, plus one dialog font. Callers look an entry up by its
 * string key through the standard resource bundle methods, and ListResourceBundle builds its
 * lookup table from the array returned by getContents. Every value except the font is a String, so
 * the font entry must be fetched with getObject and cast to Font rather than with getString.
 */
package com.novell.zenworks.desktop.snapins;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle choose this class when the requested locale's
 * language is Korean; any key missing here is then looked up in the parent bundle, if one exists.
 */
public class RemoteManagementPolicyResourceBundle_ko extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this when it first needs a lookup, and the returned pairs become
	 * its key-to-value table, so each inner array must be a String key followed by its value.
	 */
	public Object[][] getContents()
	{
		// The same static array is returned on every call instead of a new one, so all lookups
		// share one set of entries.
		return contents;
	}

	/**
	 * Each row pairs a key with its Korean label; values with a parenthesised ampersand and
	 * letter, such as "채팅 사용(&C)", are stored exactly as written and any special meaning is left
	 * to callers. The last row is a Font built once when the class loads, bold at 12 points.
	 */
	private static final Object[][] contents =
				{
					{ "ADD", "추가" },
					{ "DELETE",	"삭제" },
					{ "ERROR", "오류" },
					{ "WARNING", "경고" },
					{ "INFORMATION", "정보" },
					{ "CANCEL", "취소" },
					{ "CLOSE", "닫기" },
					{ "HELP", "도움말" },
					{ "OK", "확인" },
					{ "REMOTE_MANAGEMENT", "원격 관리" },
					{ "REMOTE_MANAGEMENT_PAGE_TAB", "원격 관리" },
					{ "REMOTE_MANAGEMENT_PAGE_MENU", "원격 관리" },
					{ "REMOTE_MANAGEMENT_PAGE_NAME", "원격 관리" },
					{ "REMOTE_MANAGEMENT_PAGE_DESCRIPTION", "원격 제어 정책에 대한 원격 관리 페이지" },
					{ "RC_SETTING_TITLE", "원격 관리 작업에 이 설정값 사용:" },
					{ "RC_SETTING_IGNORE_POLICY", "이 설정값을 사용하고 워크스테이션 원격 관리 정책은 무시(&U)" },
					{ "RC_SETTING_IGNORE_USER_POLICY", "이 설정 사용 및 사용자 원격 관리 정책 무시(&U)" },
					{ "RC_SETTING_GENERAL_TAB_TITLE", "일반" },
					{ "ENABLE_CHAT", "채팅 사용(&C)" },
					{ "ENABLE_DIAGNOSTICS", "진단 사용(&E)" },
					{ "ENABLE_CHAT_NA_WIN31", "Windows 3.1 클라이언트에서는 채팅을 사용할 수 없습니다" },
					{ "ENABLE_DIAGNOSTICS_NA_WIN31", "Windows 3.1 클라이언트에서는 진단을 사용할 수 없습니다" },
					{ "ENABLE_DISPLAY_RC_ICON", "사용자에게 원격 관리 에이전트 아이콘 표시(&D)" },
					{ "DEFAULT_PROTOCOL_FOR_RC_RV", "원격 제어 및 원격 보기에 사용할 기본 프로토콜(&P):" },
					{ "PROTOCOL_IPX", "IPX" },
					{ "PROTOCOL_IP", "IP" },
					{ "STARTUP_LABEL", "콘솔 사용자에 대한 시작 시간 초과 원격 제어/보기" },
					{ "MINUTES_STRING", "분" },
					{ "RC_SETTING_CONTROL_TAB_TITLE", "제어" },
					{ "ENABLE_REMOTE_CONTROL", "원격 제어 사용(&E)" },
					{ "PROMPT_USER_FOR_RC_PERMISSION", "사용자에게 원격 제어 승인 알림(&P)" },
					{ "GIVE_USER_AUDIBLE_SIGNAL", "원격 제어시 사용자에게 청각 신호로 알림(&S)" },
					{ "EVERY_STRING", "매(&V)" },
					{ "SECONDS_STRING", "초"},
					{ "GIVE_USER_VISIBLE_SIGNAL", "원격 제어시 사용자에게 시각 신호로 알림(&G)" },
					{ "DISPLAY_NAME_OF_INITIATOR", "개시 프로그램 이름 표시 간격(&N)" },
					{ "LOCK_KB_MOUSE", "사용자의 키보드와 마우스 잠금 가능(&L)" },
					{ "HOST_BLANK", "사용자의 화면 공백 가능(&B)" },
					{ "RC_SETTING_VIEW_TAB_TITLE", "보기" },
					{ "ENABLE_REMOTE_VIEW", "원격 보기 사용(&E)" },
					{ "PROMPT_USER_FOR_RV_PERMISSION", "사용자에게 원격 보기 승인 알림(&P)" },
					{ "GIVE_USER_AUDIBLE_SIGNAL_RV", "원격 보기시 사용자에게 청각 신호로 알림(&S)" },
					{ "GIVE_USER_VISIBLE_SIGNAL_RV", "원격 보기시 사용자에게 시각 신호로 알림(&G)" },
					{ "RC_SETTING_FILE_TRANSFER_TAB_TITLE", "파일 전송" },
					{ "ENABLE_FILE_TRANSFER", "파일 전송 사용(&E)" },
					{ "PROMPT_USER_FOR_FILE_TRANSFER_PERMISSION", "사용자에게 파일 전송 승인 알림(&P)" },
					{ "RC_SETTING_REMOTE_EXECUTE_TAB_TITLE", "원격 실행" },
					{ "ENABLE_REMOTE_EXECUTE", "원격 실행 사용(&E)"	},
					{ "PROMPT_USER_FOR_REMOTE_EXECUTE_PERMISSION", "사용자에게 원격 실행 승인 알림(&P)" },
					{ "RC_SETTING_CONTROL_BUTTON", "원격 제어(&R)" },
					{ "RC_SETTING_VIEW_BUTTON", "원격 보기(&V)" },
					{ "RC_SETTING_CHAT_BUTTON", "채팅(&C)" },
					{ "RC_SETTING_FTP_BUTTON", "파일 전송(&F)" },
					{ "RC_SETTING_DIAGNOSTICS_BUTTON", "진단(&D)" },
					{ "RC_SETTING_REMOTE_EXECUTE_BUTTON", "원격 실행(&E)" },
					{ "RC_SETTING_WAKE_ON_LAN_BUTTON", "워크스테이션 원격 시동(&W)" },
					{ "RC_SETTING_PING_BUTTON", "원격 관리 에이전트 핑(&P)" },
					{ "REM_OP_BUTTON", "원격 작업(&R)" },
					{ "POLICY_WIZARD_BUTTON", "정책 마법사(&W)..." },
					{ "DATA_ON_PAGE_MAY_NOT_BE_VALID", "일부 페이지 데이터가 잘못되었습니다." },
					{ "INVALID_ENTRY_ERROR", "잘못 입력되었습니다. 표시된 데이터가 완전하지 않을 수 있습니다." },
					{ "CAN_ONLY_ADD_SELF", "자신의 사용자 개체를 추가할 수 있는 권한만 있습니다. 사용자 개체를 목록에 추가하시겠습니까?" },
					{ "SELF_EXISTS", "자신의 사용자 개체를 추가할 권한만 있습니다.\n목록에 사용자 개체가 이미 있습니다." },
					{ "ADD_FAILED", "예상하지 않은 오류가 발생했습니다.\n일부 항목이 추가되지 않았을 수도 있습니다." },
					{ "SOME_NOT_ADDED", "일부 항목이 목록에 추가되지 않았을 수도 있습니다." },
					{ "DATA_NOT_SAVED", "일부 데이터가 제대로 저장되지 않았을 수 있습니다." },
					{ "CAN_ONLY_DELETE_SELF", "자신의 사용자 개체를 삭제할 수 있는 권한만 있습니다." },
					{ "PROFILE_NOT_ADDED", "프로파일이 추가되지 않았습니다." },
					{ "INVALID_PROFILE", "입력된 프로파일 개체가 유효하지 않습니다.\n유효한 프로파일 개체를 입력하십시오." },
					{ "INVALID_DATE_OR_TIME", "입력한 시간과 날짜가 유효하지 않습니다." },
					{ "OPERATION_VETOED", "다른 스냅인에서 작업을 거부했습니다.\n일부 관계가 제대로 설정되지 않았을 수도 있습니다." },
					{ "RELATIONS_NOT_CORRECT", "추가되거나 삭제된 개체와 이 개체 사이의 연결이\n제대로 설정되지 않았으면 직접 설정해야 합니다." },
     				        { "IO_EXCEPTION_ERROR", "IO 예외 오류" },

					{ "DIALOG_FONT", new Font("대화", Font.BOLD, 12) }
				};

}
