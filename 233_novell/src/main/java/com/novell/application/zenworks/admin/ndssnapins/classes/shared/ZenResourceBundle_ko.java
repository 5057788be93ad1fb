/*
 * Supplies Korean display text for a shared set of lookup keys. ResourceBundle.getBundle picks
 * this class for a Korean locale by its _ko suffix, and ListResourceBundle calls getContents to
 * build its key-to-text map on first lookup.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.shared;

import java.util.ListResourceBundle;

public class ZenResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Returns the static table itself, with each row pairing a key with its translated string. A
	 * null in either slot makes the first lookup fail with a NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys mix prefixed identifiers with plain English labels for imported workstation objects, so
	 * callers must pass the exact spelling. A key missing here is sought in the parent bundle
	 * before MissingResourceException is thrown.
	 */
	private static final Object[][] contents =
	{
		{ "zenContainerPackage", "컨테이너 패키지" },
		{ "zenUserPackage", "사용자 패키지" },
		{ "zenServerPackage", "서버 패키지" },
		{ "zenWorkstationPackage", "워크스테이션 패키지" },
		{ "zenServiceLocationPackage", "서비스 위치 패키지" },

		{ "zenpolContainerType", "컨테이너" },
		{ "zenpolServerType", "서버" },
		{ "zenpolUserType", "사용자" },
		{ "zenpolWorkstationType", "워크스테이션" },

		{ "Platform Independent", "독립 플랫폼" },
		{ "zenpolNetWarePlatform", "NetWare" },
		{ "zenpolWinNTPlatform", "Windows NT-2000" },
		{ "zenpolWin9xPlatform", "Windows 95-98" },
		{ "zenpolWin3xPlatform", "Windows 3.x" },

		{ "zendmSearchPolicy", "찾기 정책" },

		{ "zenlocSNMPTrapTargetPolicy", "SNMP 트랩 대상" },
		{ "zenlocSMTPHostPolicy", "SMTP 호스트" },
		{ "zenlocDatabaseLocationPolicy", "ZENworks 데이터베이스" },

		{ "zendbDatabase", "ZENworks 데이터베이스" },
		
		{ "zenPolicyPackage", "정책 패키지" },		
		{ "zenServerGroup", "서버 그룹" },
		{ "zenWorkstationGroup", "워크스테이션 그룹" },

		{ "zenwmWorkstationImport", "워크스테이션 들여오기" },
		{ "zenwmWorkstationRemoval", "워크스테이션 삭제" },

		{ "Policy Package", "정책 패키지" }, 						// Workstation Import objects.
		{ "Container Package", "컨테이너 패키지" },
		{ "WIN31 User Package", "Win3x 사용자 패키지" },
		{ "WIN95 User Package", "Win9x 사용자 패키지" },
		{ "WINNT User Package", "WinNT 사용자 패키지" },
		{ "WIN31 Workstation Package", "Win3x 워크스테이션 패키지" },
		{ "WIN95 Workstation Package", "Win9x 워크스테이션 패키지" },
		{ "WINNT Workstation Package", "WinNT 워크스테이션 패키지" },
		{ "Workstation Creation Policy", "워크스테이션 들여오기 정책" }
	};
}
