/*
 * Gives Simplified Chinese text for the same 29 message keys as the Korean bundle, in the same
 * order, for ResourceBundle.getBundle to pick under the zh_CN locale.
 */
package com.novell.zenworks.desktop.dtsecurity;

import java.util.ListResourceBundle;

public class DTSecurityExceptionBundle_zh_CN extends ListResourceBundle

{
	/**
	 * The two literals for AGENT_OLD_VERSION are joined at compile time into one constant string,
	 * and the trailing comma after the last row adds no extra row.
	 */
	static final Object[][] exceptionMsg = {
		{"WS_NOT_FOUND", "找不到工作站对象"},
		{"SERVER_NOT_FOUND", "找不到服务器对象"},
		{"WS_ADDRESS_READ_FAILED", "无法从工作站对象读取地址。 \n检查控制台用户在目标工作站上是否具有远程管理权限。"},
		{"MAC_ADDRESS_READ_FAILED", "无法从工作站对象读取 MAC 地址。\n请检查是否已扫描该工作站以及控制台用户是否具有远程管理权限。"},
		{"SUBNET_ADDRESS_READ_FAILED", "无法从工作站对象读取子网屏蔽。\n请检查是否已扫描该工作站以及控制台用户是否具有远程管理权限。"},
		{"IP_ADDRESS_READ_FAILED", "无法从工作站对象读取 IP 地址。\n请检查是否已扫描该工作站以及控制台用户是否具有远程管理权限。"},
		{"SERVER_ADDRESS_READ_FAILED", "无法从服务器对象读取地址。 \n检查控制台用户是否具有指定服务器的权限"},
		{"SERVER_DNS_READ_FAILED", "无法读取服务器 IP 地址。 \n检查它是否具有正确的 DNS 项"},
		{"WS_PING_FAILED", "无法与远程管理代理联系"},
		{"WHOAMI_FAILED", "无法确定当前登录的用户"},
		{"TREENAME_NULL", "未指定树名"},
		{"WS_OS_FAILED", "无法确定工作站上的操作系统"},
		{"COMPLETE_AUTHENTICATE", "请调用鉴定方法以从用户代理获取信息"},
		{"UNABLE_EXEC_PROGRAM", "起动目标工作站上的服务器失败"},
		{"NULL_ADDRESS", "未指定地址"},
		{"NULL_SECURITY_OBJECT", "空的安全性对象"},
		{"VERIFY_FAILED", "无法与远程管理代理联系"},
		{"WRITE_NDS_FAILED", "写鉴定信息失败"},
		{"PERMISSION_DENIED", "用户不具有远程管理工作站的权限"},
		{"TERMINATE_SESSION_FAILED", "终止会话失败"},
		{"STOP_FAILED", "无法停止通讯"},
		{"INTERRUPTED_EXCEPTION", "错误 — 安全性线程中断"},
		{"VERIFY_STATE", "正在与远程管理代理联系..."},		
		{"SECURITY_STATE", "正在鉴定控制台用户..."},
		{"PERMISSION_STATE", "征询用户的许可...."},
		{"LAUNCH_SERVER_STATE", "正在目标工作站上起动服务器..."},	
		{"READING_ADDRESS_STATE", "正在从 NDS 读取目标工作站的网络地址..."},
		{"GETTING_CONSOLEDN_STATE", "正在查找控制台的 DN..."},
		{"AGENT_OLD_VERSION", 
			"远程管理代理不支持操作。\n"+
			"请将工作站上的远程管理代理更新为 ZENworks 2.0 远程管理代理或更高版本。"
		},				
	};
	
	/**
	 * Both constructors of this class share this one static array, and ListResourceBundle reads it
	 * only once per instance, on its first key lookup.
	 */
	public Object[][] getContents()
	{
		return exceptionMsg;
	}
}
