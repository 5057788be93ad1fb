/*
 * Supplies the Korean messages for the workstation import and removal services as a
 * ListResourceBundle. ResourceBundle lookup picks this class for the ko locale by its name suffix.
 * Keys not listed here continue up the parent bundle chain.
 */
package com.novell.application.zenworks.autowsmanagement;

import java.util.ListResourceBundle;

public class AutoWSResourceBundle_ko extends ListResourceBundle {

	/**
	 * Each row pairs a lookup key with its Korean text, and lookup goes by key, so the numbered
	 * row comments are only labels and rows can be reordered freely. A null key or value makes the
	 * bundle throw NullPointerException when it builds its table. Values ending in "= " or ":" are
	 * labels meant to be followed by a value, so their trailing spaces should be kept.
	 */
	static private final Object contents[][] =
	{
	/* 00 */{"UNKNOWN_ERROR", "워크스테이션 작성 서비스에서 알 수 없는 오류가 발생했습니다."},
	/* 01 */{"COULD_NOT_PARSE", "쿠키를 해석할 수 없습니다."},
	/* 02 */{"SYNTAX_ERROR", "구문 오류. 쿠키를 해석할 수 없습니다."},
	/* 03 */{"WRONG_TREE", "워크스테이션 들여오기 서버가 사용자와 동일한 트리에 있지 않습니다. "},
	/* 04 */{"COULD_NOT_FIND_PLATFORM", "오류: 서비스가 해당 플랫폼을 확인할 수 없습니다."},
	/* 05 */{"NO_IMPORT_POLICY", "들여오기 정책이 없습니다."},
	/* 06 */{"COULD_NOT_AUTHENTICATE", "정책으로 인증할 수 없습니다."},
	/* 07 */{"NOT_NT_OR_NETWARE", "NetWare 및 Windows NT만 지원됩니다."},
	/* 08 */{"TREE_NAME_REQUIRED", "이름 표기 및 위치는 사용자에 따라 다르므로 트리 이름이 필요합니다."},
	/* 09 */{"USER_NAME_REQUIRED", "정책에 따라 워크스테이션을 작성하려면 사용자 이름이 필요합니다."},
	/* 10 */{"LOGIN_COUNT", "로그인 횟수 = "},
	/* 11 */{"LOGINS_REQUIRED", "필수 로그인 수 ="},
	/* 12 */{"MAX_IMPORTS_REACHED", "들여오기 최대값에 도달했기 때문에 들여오기가 거부되었습니다."},
	/* 13 */{"COULD_NOT_FIND_CONTAINER", "대상 컨테이너를 찾을 수 없습니다."},
	/* 14 */{"WORKSTATION_CONTAINER", "워크스테이션 컨테이너 ="},
	/* 15 */{"NAMING_ERROR", "이름 표기 규칙을 적용하는 중 오류가 발생했습니다. "},
	/* 16 */{"COULD_NOT_CREATE", "워크스테이션을 작성할 수 없습니다. 들여오기 정책의 컨테이너 목록에 해당 컨테이너를 추가하여 서비스 권한을 제공해야 합니다."},
	/* 17 */{"WS_ENTRY_RIGHTS_ERROR", "자신에게 워크스테이션 입력 권한을 부여할 수 없습니다. "},
	/* 18 */{"EXISTING_OBJECT_WILL_BE_USED", "지정한 컨테이너에 이름과 네트워크 주소가 같은 워크스테이션 개체가 이미 있습니다. 새로 작성하지 않고 기존 개체가 사용됩니다."},
	/* 19 */{"CREATED_WORKSTATION", "작성된 워크스테이션:"},
	/* 20 */{"RECEIVING_REQUESTS", "요청 수신중입니다."},
	/* 21 */{"SERVICING_REQUESTS", "요청 서비스중입니다."},
	/* 22 */{"NO_REMOVAL_POLICY", "삭제 정책이 없습니다."},
	/* 23 */{"STARTING_REMOVAL", "워크스테이션 삭제 프로세스를 시작중입니다."},
	/* 24 */{"CHECKING_CONTAINER_FOR_UNUSED", "컨테이너에서 사용되지 않는 워크스테이션을 확인중입니다."},
	/* 25 */{"REMOVED_WORKSTATION", "삭제한 워크스테이션:"},
	/* 26 */{"COULD_NOT_GET_LAST_REG_TIME", "마지막으로 워크스테이션을 등록한 시간을 찾을 수 없습니다."},
	/* 27 */{"CONNECTION_OPENED", "연결되었습니다."},
	/* 28 */{"CONNECTION_CLOSED", "연결이 끊겼습니다"},
	/* 29 */{"MISSING_RESOURCE_STRING", "오류: 자원 문자열이 없습니다."},
	/* 30 */{"VERSION", "버전 = "},
	/* 31 */{"USER_NAME", "사용자 이름 = "},
	/* 32 */{"IPX_ADDRESS", "IPX 주소 = "},
	/* 33 */{"IP_ADDRESS", "IP 주소 = "},
	/* 34 */{"DNS_NAME", "DNS 이름 = "},
	/* 35 */{"COMPUTER_NAME", "컴퓨터 이름 = "},
	/* 36 */{"SERVER_NAME", "서버 이름 = "},
	/* 37 */{"OS", "OS = "},
	/* 38 */{"CPU", "CPU = "},
	/* 39 */{"MAC_ADDRESS", "MAC 주소 = "},
	/* 40 */{"TREE", "트리 = "},
	/* 41 */{"USER_CONTEXT", "사용자 콘텍스트 = "},
	/* 42 */{"USING_REMOVAL_POLICY_IN", "제거 정책 사용 위치"},
	/* 43 */{"NO_REMOVAL_CONTAINERS", "워크스테이션 제거용으로 지정한 컨테이너가 없습니다."},
	/* 44 */{"IMPORT_USAGE", "사용: Java ImportWorkstations treeName serverDN"},
	/* 45 */{"REMOVAL_USAGE", "사용: Java RemoveWorkstations treeName serverDN"},
	/* 46 */{"COULD_NOT_LOG", "기록 파일에 쓸 수 없습니다."},
	/* 47 */{"CHECKING_REMOVAL_POLICY", "삭제 정책을 검사하는 중입니다."},
	/* 48 */{"MISSING_REMOVAL_ATTRIBUTE", "삭제 정책에 없는 속성: "},
	/* 49 */{"INVALID_REMOVAL_POLICY", "삭제 정책이 잘못되었습니다. 새 서버 패키지를 작성하십시오. "},
	/* 50 */{"COULD_NOT_REMOVE_CONTAINER_ATTR", "컨테이너 속성값을 삭제할 수 없습니다. "},
	/* 51 */{"FOUND_WS", "찾은 워크스테이션: "},
	/* 52 */{"COULD_NOT_FIND_WS", "찾지 못한 워크스테이션: "},
	/* 53 */{"COULD_NOT_ADD_ACL", "ACL을 워크스테이션에 적용할 수 없습니다. "},
	/* 54 */{"COULD_NOT_APPLY_GROUP", "적용할 수 없는 워크스테이션 그룹: "},
	/* 55 */{"COULD_NOT_APPLY_GROUPS", "워크스테이션 그룹을 적용할 수 없습니다. "},
	/* 56 */{"COULD_NOT_SET_PASSWORD", "암호를 설정할 수 없습니다. 워크스테이션을 삭제한 다음 다시 들여와야 합니다."},
	};

	/**
	 * Returns the shared array itself, not a copy. ListResourceBundle reads it once, on its first
	 * lookup, and caches the result, so editing the array afterwards does not change the text that
	 * lookups return.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

}
