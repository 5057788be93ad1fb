/*
 * Holds the Simplified Chinese text for the same launcher keys used by the other locale bundles:
 * messages, titles, labels, operation names and executable names. ResourceBundle creates the
 * class, reads the static table through getContents and answers later lookups from it.
 */
package com.novell.zenworks.desktop.launcher;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle for the zh_CN locale through its class-name suffix. The
 * candidate chain also reaches a plain zh bundle and the base bundle for any key missing here.
 */
public class DTServerInfoBundle_zh_CN extends ListResourceBundle
{
	/**
	 * The public no-argument constructor lets ResourceBundle create this class by reflection.
	 */
	public DTServerInfoBundle_zh_CN()
	{
		super();
	}
	/**
	 * Called by ListResourceBundle when the bundle is first used to build its key lookup map.
	 */
	public Object[][] getContents()
	{
		// Returns the shared static array rather than a copy.
		return contents;	
	}

	 /**
	  * Key/value rows, where the key names have to match the ones callers request. The first value
	  * uses Unicode escapes, which the compiler turns into characters before the string is stored.
	  * The comma after the last row is legal Java and adds no element.
	  */
	 static final Object[][] contents =
    {
    	// LOCALIZE THIS
		{"Key_String_DebugInitalMessage", "DTAuthenticateServer \u6536\u542C\u4E8E\u7AEF\u53E3  "},
		{"Key_String_Error", "远程管理"},
		{"Key_String_Invalid_IP_Subnet", "存储在 WS 对象中的 IP 地址和子网屏蔽无效"},
		{"Key_String_Error_ObtainingAddress", "获取工作站地址时出错"},
		{"Key_String_ErrorInDataLength", "读取数据时出错"},
		{"Key_String_ErrorInReading", "未完整读取数据"},
		// LOCALIZE THIS
		{"Key_String_DisplayMessageForOperation", "正在联系用户代理为"},
		{"Key_String_DisplayMessageForFTP", "正在联系用户代理以进行文件传送"},
		{"Key_String_DisplayMessageForDiagnostics", "正在联系用户代理以进行诊断"},
		{"Key_String_DisplayMessageForChat", "正在联系用户代理以进行交谈"},
		{"Key_String_DisplayMessageForRemoteExecute", "正在联系用户代理以进行远程执行"},
		{"Key_String_DisplayMessageForWOL", "正在试图唤醒远程计算机"},
		{"Key_String_DisplayMessageForCancelOperation", "。按“取消”以中止该操作"},
		{"Key_String_DataBaseServerNotAvailble", "数据库服务器不可用"},
		{"Key_String_SecurityCheckingDefaultTilte", "远程管理"},
		{"Cancel_Button_Label", "取消"},
		{"WorkStnDiagnostics", "工作站诊断"},
		{"InventoryTitle", "工作站库存"},
		{"InvQueryTitle", "库存查询"},
		{"A_DM_FILE_TRANSFER_SECURITY", "DM:ZEN 文件传送"},
		{"A_DM_REMOTE_VIEW_SECURITY", "DM:ZEN 远程查看"},
		{"A_DM_TASK_MANAGER_SECURITY", "DM:ZEN 远程任务管理器"},
		{"A_DM_SERVICE_MANAGER_SECURITY", "DM:ZEN 远程服务管理器"},
		{"A_DM_REMOTE_EXECUTE_SECURITY", "DM:ZEN 远程执行"},
		{"A_DM_REMOTE_REBOOT_SECURITY", "DM:远程控制"},
		{"PROMPT_STRING_FOR_FILE_TRANSFER", "传送文件"},
		{"PROMPT_STRING_FOR_REMOTE_EXECUTE", "执行程序"},
		{"PROMPT_STRING_FOR_CHAT", ""},
		{"PROMPT_STRING_FOR_DIAGNOSTICS", ""},
		{"PROMPT_STRING_FOR_REMOTE_WAKEUP", " "},
		{"PROMPT_STRING_FOR_REMOTE_REBOOT", "重新启动计算机"},
		{"OPCODE_FOR_SOFTWARE_SCAN_POLICY", "软件扫描政策"},
		{"OPCODE_FOR_SOFTWARE_LIST_EDITOR", "软件列表编辑器"},
		{"OPCODE_FOR_FTP", "文件传送"},
		{"OPCODE_FOR_CHAT", "交谈"},
		{"OPCODE_FOR_DIAGNOSTICS", "诊断"},
		{"OPCODE_FOR_QUERY", "查询"},
		{"OPCODE_FOR_INVENTORY", "库存"},
		{"OPCODE_FOR_SHUTDOWN", "停机"},
		{"OPCODE_FOR_REMOTEEXECUTE", "远程执行"},
		{"OPCODE_FOR_PING", "Ping"},
		{"OPCODE_FOR_DELETE_WORKSTATIONS","删除"},
		{"SERVER_NAME_FOR_FILE_TRANSFER", "SRVFTP32.EXE"},
		{"SERVER_NAME_FOR_CHAT", "WTALK32.EXE"},
		{"Key_String_BusyMessage", "服务器状态"},
		{"SERVER_STATUS_MESSAGE", "服务器忙，正在执行另一个客户端的请求。\nPlease try after some time"},
		{"RESOURCE_LOW", "系统资源不足"},
		{"Key_String_OK", "确定"},
		{"Key_String_NOTCP_FTP", "目标工作站没有配置 TCP/IP 协议。无法起动 FTP"},
		{"Key_String_NOTCP_DIAG", "目标工作站没有配置 TCP/IP 协议。无法起动诊断"},
		{"Key_String_NOTCP_CHAT", "目标工作站没有配置 TCP/IP 协议。无法起动交谈"},
		{"Key_String_NO_VERSION_FOR_CHAT", "无法起动交谈。将远程管理代理升级到 ZENworks for Desktops3 或更高版本"},
		{"Key_String_OperationNotSupported", "操作不受支持"},
		{"Key_String_RemoteControl", "远程控制"},
		{"Key_String_RemoteView", "远程查看"},
		{"Key_String_Ping", "Ping 远程管理代理"},
		{"Key_String_UnableToLaunchPing", "无法 ping 远程管理代理。原因：无法读取目标工作站的网络地址"},
		{"Key_String_UnableToLaunchRC", "无法起动远程控制。所需的可执行文件不存在"},
		{"Key_String_UnableToLaunchRV", "无法起动远程查看。所需的可执行文件不存在"},
		{"UnableToLaunch_Inventory", "在起动库存之前，请选择数据库（“工具”->“配置 DB”）"},
		{"UnableToLaunch_InvQuery", "在起动库存查询之前，请选择数据库（“工具”->“配置 DB”）"},
	};
};
