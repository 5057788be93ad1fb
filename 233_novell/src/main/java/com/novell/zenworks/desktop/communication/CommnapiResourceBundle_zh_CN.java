/*
 * Supplies Simplified Chinese message text for the desktop communication layer, keyed by the same
 * string identifiers the rest of the code uses for its status and error reports. The class is a
 * ListResourceBundle, so ResourceBundle.getBundle with this base name and the zh_CN locale loads
 * it by its name suffix. On the first lookup, the library calls getContents once and turns the
 * returned pairs into a map. Later getString calls read from that map, and a key absent here is
 * looked up in the bundle's parent chain.
 */
package com.novell.zenworks.desktop.communication;

import java.util.ListResourceBundle;

/**
 * Holds no state of its own apart from the static table below, so every instance serves the same
 * text. The library treats a null key or value in the table as an error, throwing
 * NullPointerException when it builds its map.
 */
public class CommnapiResourceBundle_zh_CN extends ListResourceBundle {
  /**
   * Returns the same static array on every call without building a new one. Because the library
   * reads it only once per bundle instance, the table's contents decide every lookup result from
   * then on.
   */
  public Object[][] getContents() {
    return contents;
  }

  /**
   * Each row is a two-element pair of key and localized text, and a row's position carries no
   * meaning. Some values end in a colon, a dash, or a leading or trailing space, such as the port
   * and length labels. These are fragments meant to be joined with other text rather than complete
   * sentences. A few values, like the ticks and FirstByte entries, are left in English.
   */
  static final Object[][] contents = new Object[][] {
    { "Key_String_FailedCreateCommObj", "创建通讯对象失败" },
    { "Key_String_CommAlreadyInitialized", "通讯已经初始化" },
    { "Key_String_FailedIntializeComm", "初始化通讯失败" },
    { "Key_String_CommNotInitialized", "通讯尚未初始化" },
    { "Key_String_FailedToStopComm", "停止通讯失败" },
    { "Key_String_FaliedToRequestAgent", "向远程管理代理提出请求失败" },
    { "Key_String_FaliureinReceivingReply", "接收来自远程管理代理的回复失败" },
    { "Key_String_ActiveSessionWith", "远程管理代理正在进行活动会话，会话对象为" },
    { "Key_String_FailedToVerifyExist", "校验远程管理代理是否存在失败 —" },
    { "Key_String_WaitInGetRemExecStatusInterrupted", "在 getRemoteExecStatus 中等待时中断" },
    { "Key_String_NoSession", "会话未建立" },
    { "Key_String_UserDenied", "用户拒绝了所请求操作的权限" },
    { "Key_String_UnknownErrorinGetStatus", "试图获取状态时发生未知错误" },
    { "Key_String_PermissionTimeout", "用户在超时时段之前未授予权限" },
    { "Key_String_CommunicationStopped", "与被管理工作站之间的通讯停止" },
    { "Key_String_TargetViewedAt", "目标工作站已处于被查看状态.." },
    { "Key_String_AgentNotVerifiedToBeRunning", "尚未校验被管理工作站上的远程管理代理是否正在运行" },
    { "Key_String_ActiveSessionSince", "被管理工作站已经有一个活动的会话，开始于" },
    { "Key_String_Ticks", " ticks." },
    { "Key_String_TimeToDieSet", "已设置“到期时间”" },
    { "Key_String_FailedES", "建立与远程管理代理的会话失败" },
    { "Key_String_UnableToLocateNDSObject", "远程管理代理在 NDS 中查找工作站对象失败" },
    { "Key_String_TargetUserNotAllowedToReadWS", "登录到目标工作站的用户不具有读取工作站对象的权限" },
    { "Key_String_ConsoleUserNotAllowedToAccessTarget", "控制台用户不具有为所请求的操作访问机器的权限" },
    { "Key_String_FailedToAuthenticate", "远程管理代理鉴定控制台用户失败" },
    { "Key_String_FailedtoEstablishSecContext", "建立与远程管理代理的安全性环境失败" },
    { "Key_String_OperationDisabled", "操作被禁用，或者不存在用户／工作站远程操作策略" },
    { "Key_String_FailureRemExec", "远程执行程序失败" },
    { "Key_String_CommandInvalid", "命令无效或不在 PATH 中" },
    { "Key_String_CannotSetNameOfTarget", "无法设置被管理工作站的名称" },
    { "Key_String_InvalidPort", "远程管理代理的端口号无效" },
    { "Key_String_CommStateNotInitialized", "通讯状态未初始化" },
    { "Key_String_VENotYetReplied", "VERIFY_EXISTANCE 尚未成功地得到远程管理代理的回复" },
    { "Key_String_CantExtractAttributes", "提取特性失败" },
    { "Key_String_FailedToExtractAttrFromreplyBuf", "从回复缓冲区提取特性失败" },
    { "Key_String_CannotGetCommand", "无法获取命令" },
    { "Key_String_CannotGetOpCode", "无法获取 opCode" },
    { "Key_String_CannotGetStatus", "无法获取状态" },
    { "Key_String_FailedToFillReqBuf", "填充请求缓冲区失败" },
    { "Key_String_IllegalLength", "非法的长度" },
    { "Key_String_PortOutOfRange", "端口超出范围：" },
    { "Key_String_Length", "长度：" },
    { "Key_String_Port", "端口：" },
    { "Key_String_FirstByte", " FirstByte : " },
    { "Key_String_CannotgetConsoleRight", "无法获取控制台权限" },
    { "Key_String_CannotGetUserSec", "无法获取用户安全性" },
    { "Key_String_CannotGetSecurityType", "无法获取安全性类型" },
    { "Key_String_FailToFillAttrIntoBuf", "将特性填充到请求缓冲区失败" },
    { "Key_String_CannotGetVersionInfoLevl", "无法获取 versionInfomationLevel" },
    { "Key_String_CannotGetSignature", "无法获取签名" },
    { "Key_String_CannotGetBuildVer", "无法获取编译版本" },
    { "Key_String_CannotGetOSType", "无法获取 OS 类型" },
    { "Key_String_CannotGetOSVersion", "无法获取 OS 版本" },
    { "Key_String_CannotGetGUIType", "无法获取 GUI 类型" },
    { "Key_String_CannotGetGUIVersion", "无法获取 GUI 版本" },
    { "Key_String_CannotGetMarketingVersion", "无法获取销售版本" },
    { "Key_String_NoMarketingVerOffset", "无法获取销售版本偏移" },
    { "Key_String_NoModelVerOffset", "无法获取型号版本偏移" },
    { "Key_String_NoNOSType", "无法获取 NOS 类型" },
    { "Key_String_NoNOSDataOffset", "无法获取 NOS 数据偏移" },
    { "Key_String_CannotGetDeltaTick", "无法获取  delta Tick" },
    { "Key_String_CannotGetBitMap", "无法获取位图" },
    { "Key_String_CantGetUserKBFlag", "无法获取用户键盘标志" },
    { "Key_String_CantGetLoadedCodeType", "无法获取已装载代码类型" },
    { "Key_String_CantGetCodePage", "无法获取代码页" },
    { "Key_String_CantGetLangID", "无法获取语言 ID" },
    { "Key_String_CantGetLangMode", "无法获取语言模式" },
    { "Key_String_CantGetKBSubType", "无法获取 Keyb=Board Subtype" },
    { "Key_String_CantGetKBType", "无法获取键盘类型" },
    { "Key_String_CantGetArchType", "无法获取结构类型" },
    { "Key_String_CannotGetCurrPalletteReg", "无法获取当前调色板寄存器" },
    { "Key_String_CannotGetCurrModeReg", "无法获取当前模式寄存器" },
    { "Key_String_CantGetCurrVideoMode", "无法获取当前视频模式" },
    { "Key_String_CantGetInWin30", "无法获取 InWin30" },
    { "Key_String_CantGetCodeSpace", "无法获取代码空间" },
    { "Key_String_CantGetTSRSeg", "无法获取 TSR 段" },
    { "Key_String_CantGetLoadedCodeVer", "无法获取已装载代码版本" },

  };
}
