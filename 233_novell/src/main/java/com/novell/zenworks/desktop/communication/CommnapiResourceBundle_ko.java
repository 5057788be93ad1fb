/*
 * Supplies Korean text for the communication layer's messages, keyed by string identifiers,
 * through Java's ListResourceBundle mechanism. ResourceBundle.getBundle picks this class for a
 * Korean locale by its _ko suffix. It then calls getContents to build a key-to-value table, which
 * later getString or getObject calls search. A caller passes a key such as Key_String_NoSession
 * and receives the Korean sentence. A key absent here is looked up in the parent bundle, and if no
 * bundle in the chain has it, a MissingResourceException is thrown.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * This class defines the resources that is used for Korean language
 *
 *
 */
public class CommnapiResourceBundle_ko extends ListResourceBundle
{
    /**
     * returns the contents of the table as an array of Object arrays.
     * Each row will have two objects: a Key and the string value for the Key
     */
    public Object[][] getContents()
    {
        // Returns the shared static array itself, not a copy, so every call yields the same rows.
        // ListResourceBundle reads these rows when it is first asked for a key and answers later
        // lookups from its own table built from them.
        return contents;
    }

    /**
     * Each row is a two-element pair: index 0 is the key callers look up, and index 1 is the
     * Korean text returned for it. Keys are matched exactly, including spellings such as
     * Key_String_FaliedToRequestAgent and Key_String_FaliureinReceivingReply, so changing one here
     * breaks lookups by callers that use the existing form. Values are returned character for
     * character. Entries like " 포트:" with a leading space, "길이:" with a trailing colon and " (똑딱)"
     * keep that spacing and punctuation wherever they are shown. A null key or value in any row
     * makes the bundle throw NullPointerException when its lookup table is built.
     */
    static final Object[][] contents = {
    	{"Key_String_FailedCreateCommObj"		,"통신 개체를 작성할 수 없습니다"},
    	{"Key_String_CommAlreadyInitialized"		,"통신이 이미 초기화되었습니다"},
    	{"Key_String_FailedIntializeComm"		,"통신을 초기화할 수 없습니다"},
    	{"Key_String_CommNotInitialized"		,"통신이 아직 초기화되지 않았습니다"},
    	{"Key_String_FailedToStopComm"			,"통신을 중단할 수 없습니다"},
    	{"Key_String_FaliedToRequestAgent"		,"원격 관리 에이전트에 요청할 수 없습니다"},
    	{"Key_String_FaliureinReceivingReply"		,"원격 관리 에이전트의 응답을 받을 수 없습니다"},
    	{"Key_String_ActiveSessionWith"			,"원격 관리 에이전트에 활성 세션이 있습니다"},
    	{"Key_String_FailedToVerifyExist"		,"원격 관리 에이전트의 존재를 확인할 수 없습니다 -"},
    	{"Key_String_WaitInGetRemExecStatusInterrupted"		,"getRemoteExecStatus가 인터럽트된 상태에서 기다리십시오"},
    	{"Key_String_NoSession"					,"세션이 구축되지 않았습니다"},
    	{"Key_String_UserDenied"				,"사용자가 요청된 작업의 권한을 거부했습니다"},
    	{"Key_String_UnknownErrorinGetStatus"	,"상태를 가져오는 중에 알 수 없는 오류가 발생했습니다"},
    	{"Key_String_PermissionTimeout"			,"사용자가 시간초과 기간이 지나기 전에 권한을 부여하지 않았습니다"},
    	{"Key_String_CommunicationStopped"		,"관리 스테이션과의 통신이 중단되었습니다"},
    	{"Key_String_TargetViewedAt"			,"대상 스테이션을 이미 보는 중입니다.."},
    	{"Key_String_AgentNotVerifiedToBeRunning"		,"관리 스테이션의 원격 관리 에이전트가 실행되고 있는지 확인되지 않았습니다"},
    	{"Key_String_ActiveSessionSince"		,"관리 스테이션에 이미 활성 세션이 있습니다"},
    	{"Key_String_Ticks"						," (똑딱)"},
    	{"Key_String_TimeToDieSet"				,"종료 시간 설정"},
    	{"Key_String_FailedES"		,"원격 관리 에이전트와의 세션을 구축할 수 없습니다"},
    	{"Key_String_UnableToLocateNDSObject"	,"원격 관리 에이전트가 NDS에서 워크스테이션 개체를 찾을 수 없습니다"},
    	{"Key_String_TargetUserNotAllowedToReadWS"	,"대상 워크스테이션에 로그인한 사용자에게 워크스테이션 개체를 읽을 권한이 없습니다"},
    	{"Key_String_ConsoleUserNotAllowedToAccessTarget"	,"콘솔 사용자에게 요청한 작업을 위해 시스템을 액세스할 수 있는 권한이 없습니다"},
    	{"Key_String_FailedToAuthenticate"			,"원격 관리 에이전트가 콘솔 사용자를 인증할 수 없습니다"},
    	{"Key_String_FailedtoEstablishSecContext"	,"원격 관리 에이전트와 보안 콘텍스트를 구축할 수 없습니다"},
    	{"Key_String_OperationDisabled"			,"작업을 실행할 수 없거나 사용자 및 워크스테이션 원격 작업 정책이 없습니다"},
    	{"Key_String_FailureRemExec"			,"프로그램을 원격으로 실행할 수 없습니다"},
    	{"Key_String_CommandInvalid"			,"명령이 잘못되었거나 경로에 없습니다"},
    	{"Key_String_CannotSetNameOfTarget"		,"관리 스테이션의 이름을 설정할 수 없습니다"},
    	{"Key_String_InvalidPort"				,"원격 관리 에이전트의 포트 번호가 틀립니다"},
    	{"Key_String_CommStateNotInitialized"	,"통신 상태가 초기화되지 않았습니다"},
    	{"Key_String_VENotYetReplied"			,"원격 관리 에이전트가 VERIFY_EXISTANCE에 응답하지 않았습니다"},
    	{"Key_String_CantExtractAttributes"		,"속성을 추출할 수 없습니다"},
    	{"Key_String_FailedToExtractAttrFromreplyBuf"	,"응답 버퍼에서 속성을 추출할 수 없습니다"},
    	{"Key_String_CannotGetCommand"			,"명령을 가져올 수 없습니다"},
    	{"Key_String_CannotGetOpCode"			,"opCode를 가져올 수 없습니다"},
    	{"Key_String_CannotGetStatus"			,"상태를 가져올 수 없습니다"},
    	{"Key_String_FailedToFillReqBuf"		,"요청 버퍼를 채울 수 없습니다"},
    	{"Key_String_IllegalLength"				,"길이가 잘못되었습니다"},
    	{"Key_String_PortOutOfRange"			,"범위를 벗어난 포트:"},
    	{"Key_String_Length"					,"길이:"},
    	{"Key_String_Port"						," 포트:"},
    	{"Key_String_FirstByte"					," FirstByte : "},
    	{"Key_String_CannotgetConsoleRight"		,"콘솔 권한을 가져올 수 없습니다"},
    	{"Key_String_CannotGetUserSec"			,"사용자 보안을 가져올 수 없습니다"},
    	{"Key_String_CannotGetSecurityType"		,"보안 유형을 알 수 없습니다"},
    	{"Key_String_FailToFillAttrIntoBuf"		,"요청 버퍼에 속성을 채울 수 없습니다"},
    	{"Key_String_CannotGetVersionInfoLevl"	,"versionInfomationLevel을 가져올 수 없습니다"},
    	{"Key_String_CannotGetSignature"		,"서명을 가져올 수 없습니다"},
    	{"Key_String_CannotGetBuildVer"			,"구축 버전을 알 수 없습니다"},
    	{"Key_String_CannotGetOSType"			,"OS 유형을 알 수 없습니다"},
    	{"Key_String_CannotGetOSVersion"		,"OS 버전을 알 수 없습니다"},
    	{"Key_String_CannotGetGUIType"			,"GUI 유형을 알 수 없습니다"},
    	{"Key_String_CannotGetGUIVersion"		,"GUI 버전을 알 수 없습니다"},
    	{"Key_String_CannotGetMarketingVersion"	,"마케팅 버전을 알 수 없습니다"},
    	{"Key_String_NoMarketingVerOffset"		,"마케팅 버전 오프셋을 가져올 수 없습니다"},
    	{"Key_String_NoModelVerOffset"			,"Modles 버전 오프셋을 가져올 수 없습니다"},
    	{"Key_String_NoNOSType"					,"NOS 유형을 알 수 없습니다"},
    	{"Key_String_NoNOSDataOffset"			,"NOS 데이터 오프셋을 가져올 수 없습니다"},
    	{"Key_String_CannotGetDeltaTick"		,"델타 틱을 가져올 수 없습니다"},
    	{"Key_String_CannotGetBitMap"			,"비트맵을 가져올 수 없습니다"},
    	{"Key_String_CantGetUserKBFlag"			,"사용자 키보드 플래그를 가져올 수 없습니다"},
    	{"Key_String_CantGetLoadedCodeType"		,"올린 코드 유형을 알 수 없습니다"},
    	{"Key_String_CantGetCodePage"			,"코드 페이지를 가져올 수 없습니다"},
    	{"Key_String_CantGetLangID"				,"언어 ID를 가져올 수 없습니다"},
    	{"Key_String_CantGetLangMode"			,"언어 모드를 가져올 수 없습니다"},
    	{"Key_String_CantGetKBSubType"			,"Keyb=Board 하위 유형을 알 수 없습니다"},
    	{"Key_String_CantGetKBType"				,"키보드 유형을 알 수 없습니다"},
    	{"Key_String_CantGetArchType"			,"구조 유형을 알 수 없습니다"},
    	{"Key_String_CannotGetCurrPalletteReg"	,"현재 팔레트 등록을 가져올 수 없습니다"},
    	{"Key_String_CannotGetCurrModeReg"		,"현재 모드 등록을 가져올 수 없습니다"},
    	{"Key_String_CantGetCurrVideoMode"		,"현재 비디오 모드를 가져올 수 없습니다"},
    	{"Key_String_CantGetInWin30"			,"InWin30을 가져올 수 없습니다"},
    	{"Key_String_CantGetCodeSpace"			,"코드 공간을 가져올 수 없습니다"},
    	{"Key_String_CantGetTSRSeg"				,"TSR 세그먼트를 가져올 수 없습니다"},
    	{"Key_String_CantGetLoadedCodeVer"		,"올린 코드 버전을 알 수 없습니다"},
    };

}
