/*
 * Supplies the Korean text for the status report screens as key-to-string pairs that Java's
 * ResourceBundle lookup reads. A call such as
 * ResourceBundle.getBundle("com.novell.zenworks.desktop.snapins.StatusReportUIBundle",
 * Locale.KOREAN) selects this class by its _ko suffix. ListResourceBundle then calls getContents
 * once, builds its lookup table from the rows, and answers later getString calls from that table.
 * A key absent here falls back to the parent bundle the loader attached, and otherwise getString
 * throws MissingResourceException.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Only the class name ties this bundle to its locale, so the base name and the _ko suffix must
 * stay exactly as written, or getBundle will not find it for Korean locales. The class must also
 * stay public with a public no-argument constructor, which here is the implicit default, because
 * ResourceBundle creates it by reflection.
 */
public class StatusReportUIBundle_ko extends ListResourceBundle
{
    /**
     * ListResourceBundle calls this the first time a key is looked up and copies every row into
     * its own hash table, so edits to the array after that first lookup are not seen. Each call
     * returns the same static array rather than a copy.
     */
    public Object[][] getContents()
    {
        // Rows are read in order, so if a key appeared twice the later row would replace the
        // earlier one in the lookup table. A null key or value in any row makes that first load
        // throw NullPointerException.
        return contents;
    }

    /**
     * Each row is a two-element array: the String key that callers pass to getString, then the
     * Korean text. Lookup matches keys exactly and is case-sensitive, so spellings such as
     * "Key_string_Strorer", "RoolUpLog_NotLaunched" and "RetievingObjects" must stay as they are;
     * correcting one here alone would send that lookup to the parent bundle. "DisplayedMessages"
     * holds {0} and {1} placeholders in java.text.MessageFormat form, so formatting it with 1 and
     * 50 puts those numbers where the braces stand.
     */
    static final Object[][] contents =
    {
        { "Key_string_Information"					, "정보"	},					/* XLAT_STRING */
        { "Key_string_Warning"						, "경고" },					/* XLAT_STRING */
        { "Key_string_Error"						, "오류"	},					/* XLAT_STRING */
        { "Key_string_Scanner"						, "스캐너" },					/* XLAT_STRING */
        { "Key_string_Strorer"						, "저장기" },					/* XLAT_STRING */
        { "Key_string_Publisher"						, "발신인" },					/* XLAT_STRING */
        { "Key_string_Subscriber"					, "수신인" },					/* XLAT_STRING */
        { "Key_string_Selector"						, "선택기" },					/* XLAT_STRING */
        { "Key_string_NDS_Accessor"					, "롤업 스케줄러" },					/* XLAT_STRING */
        { "Key_string_ServiceLoader"					, "서비스 관리자" },					/* XLAT_STRING */
        { "Key_string_ChkBoxInformation"					, "정보(&I)" },					/* XLAT_STRING */
        { "Key_string_ChkBoxWarning"						, "경고" },					/* XLAT_STRING */
        { "Key_string_ChkBoxError"						, "오류(&E)" },					/* XLAT_STRING */
        { "InfrChkToolTip"						, "정보 메시지" },					/* XLAT_STRING */
        { "WarnChkToolTip"						, "경고 메시지" },					/* XLAT_STRING */
        { "ErrorChkToolTip"						, "오류 메시지:" },					/* XLAT_STRING */
        { "OK_Button"						, "확인(&O)" },					/* XLAT_STRING */
        { "Cancel_Button"						, "취소(&C)" },					/* XLAT_STRING */
        { "Export_Button"						, "내보내기(&E)..." },					/* XLAT_STRING */
        { "Print_Button"						, "인쇄(&P)" },					/* XLAT_STRING */
        { "Help_Button"						, "도움말(&H)" },					/* XLAT_STRING */
        { "Next_Button"						, "다음(&N)" },					/* XLAT_STRING */
        { "Previous_Button"						, "< 이전(&P)" },					/* XLAT_STRING */
        { "OKButtonToolTip"						, "확인" },					/* XLAT_STRING */
        { "CancelButtonToolTip"						, "취소" },					/* XLAT_STRING */
        { "ExportButtonToolTip"						, "파일로 목차를 내보냅니다." },					/* XLAT_STRING */
        { "PrintButtonToolTip"						, "목차를 인쇄합니다." },					/* XLAT_STRING */
        { "HelpButtonToolTip"						, "도움말" },					/* XLAT_STRING */
        { "NextButtonToolTip"						, "다음 메시지 50개를 표시합니다." },					/* XLAT_STRING */
        { "PreviousButtonToolTip"						, "이전 메시지 50개를 표시합니다." },					/* XLAT_STRING */
        { "Roll-Up-Start-Time"						, "롤업 시작 시간" },					/* XLAT_STRING */
        { "ModuleName"						, "소스" },					/* XLAT_STRING */
        { "Message-Type"						, "메시지 유형" },					/* XLAT_STRING */
        { "Message"						, "메시지" },					/* XLAT_STRING */
        { "StatusReportTab"						, "상태 보고" },					/* XLAT_STRING */
        { "TimeOfLog"						, "기록 시간" },					/* XLAT_STRING */
        { "TimeOfScan"						, "검색 시간" },					/* XLAT_STRING */
        { "UnKnown"						, "알 수 없음" },					/* XLAT_STRING */
        { "RollUpStatusPage_MenuName"						, "롤업 상태" },					/* XLAT_STRING */
        { "RollUPStatusPageSnapinName"						, "롤업 상태 페이지 스냅인" },					/* XLAT_STRING */
        { "RollUPStatusPageDescription"						, "이 스냅인은 인벤토리 서비스 개체에 대한 롤업 기록을 표시합니다." },					/* XLAT_STRING */
        { "RollUP_History"						, "롤업 기록:" },					/* XLAT_STRING */
        { "Last-Succ-CascadeTime"						, "루트 서버에 마지막으로 저장한 시간" },					/* XLAT_STRING */
        { "ServerStatusPage_MenuName"						, "서버 상태" },					/* XLAT_STRING */
        { "ServerStatusPageSnapinName"						, "서버 상태 페이지 스냅인" },					/* XLAT_STRING */
        { "ServerStatusPageDescription"						, "이 스냅인은 인벤토리 서비스 개체에 대한 서버 상태를 표시합니다." },					/* XLAT_STRING */
        { "Server_Status"						, "서버 상태" },					/* XLAT_STRING */
        { "ServerStaus_History"						, "서버 상태 기록:" },					/* XLAT_STRING */
        { "WorkstationStatusPage_MenuName"						, "검색 상태" },					/* XLAT_STRING */
        { "WorkstationStatusPageSnapinName"						, "워크스테이션 상태 페이지 스냅인" },					/* XLAT_STRING */
        { "WorkstationStatusPageDescription"						, "이 스냅인은 워크스테이션 검색 기록을 표시합니다." },					/* XLAT_STRING */
        { "WS_Scan_History"						, "워크스테이션 검색 기록:" },					/* XLAT_STRING */
        { "RollUpLogTool_MenuName"						, "롤업 기록(&R)" },					/* XLAT_STRING */
        { "WSScanLogTool_MenuName"						, "워크스테이션 검색 기록" },					/* XLAT_STRING */
        { "StatusLogToolSnapinName"						, "상태 기록 도구 스냅인" },					/* XLAT_STRING */
        { "StatusLogToolSnapinDescription"						, "이 스냅인은 컨테이너에 대한 롤업 기록 및 워크스테이션 검색 기록을 표시합니다." },					/* XLAT_STRING */
        { "RoolUpLog_NotLaunched"						, "롤업 기록을 시작할 수 없습니다." },					/* XLAT_STRING */
        { "WSScanLog_NotLaunched"						, "워크스테이션 검색 기록을 시작할 수 없습니다." },					/* XLAT_STRING */
        { "StatusLogTableDescription"						, "이 표는 이 컨테이너에 있는 모든 인벤토리 서비스 개체의 최신 롤업 관련 메시지를 표시합니다." },					/* XLAT_STRING */
        { "WSScanLogTableDescription"						, "이 표는 이 컨테이너에 있는 워크스테이션의 최신 검색 관련 메시지를 표시합니다." },					/* XLAT_STRING */
        { "Unable_To_Read_Messages"						, "상태 메시지를 읽을 수 없습니다." },					/* XLAT_STRING */
        { "Schema_Not_Extended_forV3"						, "이 트리의 스키마는 ZENWorks for desktops 3.0 이상의 버전에서는 확장되지 않습니다." },					/* XLAT_STRING */
        { "DisplayedMessages"						, "{0}에서 {1}까지 메시지 표시" },					/* XLAT_STRING */
        { "RetievingObjects"						, "NDS에서 개체를 검색하는 중입니다. 잠시 기다려 주십시오. "	},					/* XLAT_STRING */
        { "ReadingStatusMessages"						, "NDS에서 상태 메시지를 읽는 중입니다. 잠시 기다려 주십시오. " },					/* XLAT_STRING */
        { "Server_DN_Where_RollUpStarted"						, "롤업이 초기화되었습니다." },					/* XLAT_STRING */
        { "WS_DN_Where_Scan_Done"						, "검색된 워크스테이션" },					/* XLAT_STRING */
        { "NoInvServiceObjectsPresent"						, "선택한 컨테이너에 인벤토리 서비스 개체가 없습니다." },					/* XLAT_STRING */
        { "NoWSObjectsPresent"						, "선택한 컨테이너에 워크스테이션 개체가 없습니다." },					/* XLAT_STRING */
        { "RollUpLogToolTitle"						, "롤업 기록" },					/* XLAT_STRING */
        { "WSScanLogToolTitle"						, "워크스테이션 검색 기록" },					/* XLAT_STRING */
        { "PrintCancelled_OR_NoDefaultPrinter"						, "사용자가 인쇄를 취소했거나 기본 프린터가 없습니다." },					/* XLAT_STRING */
        { "SelectMessagesText"						, "표시할 메시지 유형을 선택합니다." },					/* XLAT_STRING */
        { "NoMessagesPresent"						, "선택한 유형의 메시지가 없습니다." },					/* XLAT_STRING */
        { "NoRightsToViewLogs"						, "콘솔 사용자는 메시지를 표시할 수 있는 권한이 없습니다." },					/* XLAT_STRING */
        { "SelectMessageTypes"						, "상태 수준" },					/* XLAT_STRING */
        { "Title_Details"						, "자세히" },					/* XLAT_STRING */
        { "Close_Button"						, "닫기(&C)" },					/* XLAT_STRING */
        { "CloseButtonToolTip"						, "닫기" },					/* XLAT_STRING */


    };
}
