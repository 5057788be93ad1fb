/*
 * Supplies Traditional Chinese text for the communication layer's status and error messages as a
 * list-based resource bundle. Java's ResourceBundle lookup finds it by its base name plus the
 * zh_TW locale suffix. It then asks getContents for the key/value table and answers getString
 * calls from it. Keys missing here fall back to any parent bundle in the lookup chain, and a
 * MissingResourceException is thrown if none has them.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * Inherits all lookup behaviour from ListResourceBundle and adds only the message table, so there
 * is no state beyond the static array below.
 */
public class CommnapiResourceBundle_zh_TW extends ListResourceBundle
{
       /**
        * ListResourceBundle calls this when it first needs a key and builds its lookup map from
        * the rows it gets back. It hands back the shared static array itself rather than a copy.
        */
       public Object[][] getContents()
       {
           return contents;
       }

       /**
        * Each row is a two-element array: a String key first, then its display text. Keys must
        * match the ones callers pass to getString exactly, including spellings such as Faliure and
        * Intialize, or the lookup misses this bundle. Leading and trailing spaces, colons and
        * dashes are part of the returned text, as in the Ticks, Port and FailedToVerifyExist
        * entries, so edits must keep them. Keys must not repeat.
        */
       static final Object[][] contents =
       {

	   {	"Key_String_FailedCreateCommObj","無法建立通訊物件"	},
	   {	"Key_String_CommAlreadyInitialized","已啟始化通訊"	},
	   {	"Key_String_FailedIntializeComm","無法啟始化通訊"	},
	   {	"Key_String_CommNotInitialized","通訊還沒有啟始化"	},
	   {	"Key_String_FailedToStopComm","無法停止通訊"	},
	   {	"Key_String_FaliedToRequestAgent","無法申請遠端管理代辦程式"	},
	   {	"Key_String_FaliureinReceivingReply","無法接收遠端管理代辦程式的回應"	},
	   {	"Key_String_ActiveSessionWith","與遠端管理代辦程式有主動會期者為"	},
	   {	"Key_String_FailedToVerifyExist","無法確認遠端管理的存在 - "	},
	   {	"Key_String_WaitInGetRemExecStatusInterrupted","在 getRemoteExecStatus 岔斷中等待"	},
	   {	"Key_String_NoSession","無法建立會期"	},
	   {	"Key_String_UserDenied","使用者被拒絕申請操作"	},
	   {	"Key_String_UnknownErrorinGetStatus","嘗試取得狀態時發生未知的錯誤"	},
	   {	"Key_String_PermissionTimeout","使用者無法在過期之前授予許可權"	},
	   {	"Key_String_CommunicationStopped","管理工作站的通訊已經停止"	},
	   {	"Key_String_TargetViewedAt","目標工作站已經檢視於.."	},
	   {	"Key_String_AgentNotVerifiedToBeRunning","無法確認在管理工作站上的遠端管理代辦程式是否正在執行中"	},
	   {	"Key_String_ActiveSessionSince","管理工作站的主動會期起始自"	},
	   {	"Key_String_Ticks"," 滴答。"	},
	   {	"Key_String_TimeToDieSet","「Time To Die」設定"	},
	   {	"Key_String_FailedES","無法建立與遠端管理代辦程式的會期"	},
	   {	"Key_String_UnableToLocateNDSObject","遠端管理代辦程式無法在 NDS 中尋找工作站物件"	},
	   {	"Key_String_TargetUserNotAllowedToReadWS","不允許登入到目標工作站的使用者讀取工作站物件"	},
	   {	"Key_String_ConsoleUserNotAllowedToAccessTarget","不允許主控台使用者存取申請作業所用的機器"	},
	   {	"Key_String_FailedToAuthenticate","遠端管理代辦程式無法驗證主控台使用者"	},
	   {	"Key_String_FailedtoEstablishSecContext","無法以遠端管理代辦程式建立保全性網路位置"	},
	   {	"Key_String_OperationDisabled","操作失效，或是使用者/工作站遠端操作規則不存在"	},
	   {	"Key_String_FailureRemExec","無法自遠端執行程式"	},
	   {	"Key_String_CommandInvalid","指令無效或不在路徑中"	},
	   {	"Key_String_CannotSetNameOfTarget","無法設定管理工作站的名稱"	},
	   {	"Key_String_InvalidPort","無效的遠端管理代辦程式埠號碼"	},
	   {	"Key_String_CommStateNotInitialized","通訊狀態無法啟始化"	},
	   {	"Key_String_VENotYetReplied","遠端管理代辦程式尚未完全地回應至 VERIFY_EXISTANCE"	},
	   {	"Key_String_CantExtractAttributes","無法摘取出屬性"	},
	   {	"Key_String_FailedToExtractAttrFromreplyBuf","無法由回應緩衝區摘取出屬性"	},
	   {	"Key_String_CannotGetCommand","無法取得指令"	},
	   {	"Key_String_CannotGetOpCode","無法取得 opCode"	},
	   {	"Key_String_CannotGetStatus","無法取得「狀態」"	},
	   {	"Key_String_FailedToFillReqBuf","無法填滿申請緩衝區"	},
	   {	"Key_String_IllegalLength","不合法的長度"	},
	   {	"Key_String_PortOutOfRange","範圍之外的埠："	},
	   {	"Key_String_Length","長度："	},
	   {	"Key_String_Port","埠："	},
	   {	"Key_String_FirstByte"," FirstByte : "	},
	   {	"Key_String_CannotgetConsoleRight","無法取得「主控台權限」"	},
	   {	"Key_String_CannotGetUserSec","無法取得「使用者保全性」"	},
	   {	"Key_String_CannotGetSecurityType","無法取得「保全性類型」"	},
	   {	"Key_String_FailToFillAttrIntoBuf","無法將屬性填滿至申請緩衝區"	},
	   {	"Key_String_CannotGetVersionInfoLevl","無法取得「versionInfomationLevel」"	},
	   {	"Key_String_CannotGetSignature","無法取得「簽名」"	},
	   {	"Key_String_CannotGetBuildVer","無法取得版本編號"	},
	   {	"Key_String_CannotGetOSType","無法取得「OS 類型」"	},
	   {	"Key_String_CannotGetOSVersion","無法取得「作業系統版本」"	},
	   {	"Key_String_CannotGetGUIType","無法取得「使用者圖形介面 (GUI) 類型」"	},
	   {	"Key_String_CannotGetGUIVersion","無法取得「使用者圖形介面 (GUI) 版本」"	},
	   {	"Key_String_CannotGetMarketingVersion","無法取得「行銷版本」"	},
	   {	"Key_String_NoMarketingVerOffset","無法取得「行銷版本偏移量」"	},
	   {	"Key_String_NoModelVerOffset","無法取得「模組版本偏移量」"	},
	   {	"Key_String_NoNOSType","無法取得「網路作業系統(NOS)類型」"	},
	   {	"Key_String_NoNOSDataOffset","無法取得「網路作業系統(NOS)資料偏移量」"	},
	   {	"Key_String_CannotGetDeltaTick","無法取得 delta 「滴答」"	},
	   {	"Key_String_CannotGetBitMap","無法取得位元映射"	},
	   {	"Key_String_CantGetUserKBFlag","無法取得使用者「鍵盤」旗標"	},
	   {	"Key_String_CantGetLoadedCodeType","無法取得「已載入碼」類型"	},
	   {	"Key_String_CantGetCodePage","無法取得「內碼」頁"	},
	   {	"Key_String_CantGetLangID","無法取得「語言 ID」"	},
	   {	"Key_String_CantGetLangMode","無法取得「語言模式」"	},
	   {	"Key_String_CantGetKBSubType","無法取得「Keyb=Board 次類型」"	},
	   {	"Key_String_CantGetKBType","無法取得「鍵盤類型」"	},
	   {	"Key_String_CantGetArchType","無法取得「結構」類型"	},
	   {	"Key_String_CannotGetCurrPalletteReg","無法取得「目前調色盤」註冊"	},
	   {	"Key_String_CannotGetCurrModeReg","無法取得目前的模式註冊"	},
	   {	"Key_String_CantGetCurrVideoMode","無法取得目前的視訊模式"	},
	   {	"Key_String_CantGetInWin30","無法取得 InWin30"	},
	   {	"Key_String_CantGetCodeSpace","無法取得「代碼空間」"	},
	   {	"Key_String_CantGetTSRSeg","無法取得「常駐程式(TSR)節區」"	},
	   {	"Key_String_CantGetLoadedCodeVer","無法取得「下載碼」版本"	}

       };

}
