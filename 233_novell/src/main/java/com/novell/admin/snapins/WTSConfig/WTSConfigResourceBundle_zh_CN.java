/*
 * Supplies Simplified Chinese labels for the terminal configuration snap-in, selected by
 * ResourceBundle.getBundle for a zh_CN locale through the class-name suffix. When that exact
 * locale has no match, lookup can still reach this bundle by the usual fallback to the
 * language-and-country candidate. Keys missing here resolve through the parent bundle chain.
 */
package com.novell.admin.snapins.WTSConfig;

import java.util.ListResourceBundle;

/**
 *<p>labels localization class for Simplified Chinese language</P>
 */
public class WTSConfigResourceBundle_zh_CN extends ListResourceBundle

{
	/**
	 * ListResourceBundle calls this during its first lookup and copies the returned rows into its
	 * internal map, so editing the array afterwards has no effect on lookups.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * The rows use the same keys in the same order as the Russian table. A key added to only one
	 * of them is resolved for the other locale through the parent chain instead, or fails with
	 * MissingResourceException if no bundle in the chain has it. Value types per key must match
	 * across locales, since callers cast them the same way.
	 */
	private static final Object[][] contents = {
	{ "zenwmWTSUser", "Windows Terminal Server Policy" },
	{ "ERROR", "错误" },

	{ "WTS_CONFIG_PAGE", "终端配置" },
	{ "WTS_CONFIG_MENU", "连接" },
	{ "WTS_LOGIN_MENU", "登录" },
	{ "TERMINAL_CONFIG_PAGE_MENU", "终端配置" },

	{ "TERMINAL_CONFIG_PAGE_DESCRIPTION", "终端服务器配置设置" },
	{ "ALLOW_WTS_LOGON", "允许登录到终端服务器(&A)" },
	{ "TIMEOUT_SETTINGS", "超时设置（以分钟计）" },
	{ "CONNECTION_TIMEOUT", "连接(&C)" },
	{ "DISCONNECTION_TIMEOUT", "断开(&D)" },
	{ "IDLE_TIMEOUT", "空闲" },
	{ "CLIENT_DEVICES", "客户设备" },
	{ "CONNECT_CLIENT_DRIVES", "登录时连接客户驱动器(&D)" },
	{ "CONNECT_CLIENT_PRINTERS", "登录时连接客户打印机(&P)" },
	{ "DEFAULT_TO_MAIN_PRINTER", "默认设定为主要客户打印机(&M)" },
	{ "INITIAL_WTS_PROGRAM", "初始程序" },
	{ "WTS_INITIAL_COMMAND_LINE", "命令行(&C)：" },
	{ "WTS_INITIAL_WORKING_DIRECTORY", "工作目录" },
	{ "INHERIT_CLIENT_WTS_CONFIG", "继承客户配置" },

	{ "WTS_BROKEN_CONNECTION", "断开或超时的连接" },
	{ "WTS_BROKEN_CONNECTION_OPTS", new String[] {"断开", "Reset"} },
	{ "WTS_RECONNECT_SESSION", "重新连接，从" },
	{ "WTS_RECONNECT_SESSION_OPTS", new String[] {"任何客户", "previous client only"} },

	{ "WTS_CALLBACK", "调制解调器回调" },
		{ "WTS_CALLBACK_DISABLED", "" },
		{ "WTS_CALLBACK_FIXED", "" },
		{ "WTS_CALLBACK_ROVING", "巡回电话号码" },
		{ "WTS_CALLBACK_NUMBER", "电话号码" },

	{ "WTS_SHADOWING", "设置阴影" },
	{ "WTS_SHADOW_INPUT", "允许输入" },
	{ "WTS_SHADOW_NOTIFY", "通知客户" },
	{ "WTS_ENABLED", "已启用" },

	{ "WTS_HOME_DIRECTORY", "终端服务器用户主目录" },
	{ "LOCAL_PATH", "本地路径(&L)" },
		{ "CONNECT", "连接(&C)" },
		{ "CONNECT_TO", "发往(&T)：" },
		{ "WTS_PROFILE_PATH", "终端服务器简报路径：" },
	{ "WTS_WRITE_FAILED", "无法将 {0} 由 \"{1}\" 更改为 \"{2}\"" },
	{ "NO_NETWORK_PATH", "已选择远程用户主目录，但未指定远程路径。" },
		{ "MAP_ROOT_NETWARE", "映射根（仅适用于 NetWare 用户主目录）" },

   { "TEXT_WIDTH", new Integer(350) },
	{ "TEXT_HEIGHT", new Integer(20) },

	{ "Snapin-Collection-Name", "WTS 终端配置咬接模块" },
	{ "Snapin-Collection-Description", "用于管理 WTS 配置的咬接模块" },
	{ "Snapin-Collection-Copyright", "Copyright (c) 2000 Acme Software Ltd.  版权所有。" },
	{ "Snapin-Collection-Vendor-Name", "Acme Software Ltd." },
	{ "Snapin-Collection-Vendor-Address", "100 Example Street, Springfield, ST  00000-0000" },
		{ "Snapin-Collection-Vendor-Support-URL", "www.acme-software.example/support" },
		{ "Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100" },
	};
}
