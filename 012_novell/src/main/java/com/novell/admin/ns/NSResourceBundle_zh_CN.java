/*
 * Supplies Simplified Chinese wording for the 27 error keys spi1 through spi27 that the other
 * locale bundles share. getContents returns a static table built once at class initialization,
 * getUnknownErrorMessage wraps an unmatched number in a fixed sentence, and getHelpSet returns an
 * empty string.
 */
package com.novell.admin.ns;

import com.novell.admin.common.exceptions.MessageLinkResourceBundle;

public class NSResourceBundle_zh_CN extends MessageLinkResourceBundle {

	/**
	 * Returns the static array by reference, so every call and every instance share one table.
	 */
	public Object[][] getContents() {
		return contents;
	}

	/**
	 * Concatenates the argument unchanged between fixed text, so "7" gives "错误号 7 的含义不明；…", and a
	 * null argument prints as "null".
	 */
	public String getUnknownErrorMessage(String MessageNubmer) {
		return "错误号 " + MessageNubmer + " 的含义不明；请致电 Novell 支持提供者";
	}

	public String getHelpSet() {
		return "";
	}

	/**
	 * Uses the same {key, {message, tag}} layout as the other bundles. Only spi1 has a non-empty
	 * tag, and spi15 contains a \n line break that splits its message over two lines.
	 */
	private static final Object[][] contents = { { "spi1",
			new String[] { "目录服务提供程序返回了未知错误。请重试此操作或联系 Novell 支持提供者。", "命名异常" } }, { "spi2",
			new String[] { "系统无法将您鉴定到树。请确保用户名、环境和口令均正确，然后重试此操作。如果问题仍存在，请与您的网络管理员联系。", "" } },
			{ "spi3", new String[] { "注销失败。树中的服务器可能已关闭，或者可能已失去与树中服务器的连接。", "" } },
			{ "spi4", new String[] { "系统无法修改鉴定机密。请确保用户名、环境和口令均正确，然后重试此操作。如果问题仍存在，请与您的网络管理员联系。", "" } },
			{ "spi5", new String[] { "系统无法创建鉴定机密。请确保用户名、环境和口令均正确，然后重试此操作。如果问题仍存在，请与您的网络管理员联系。", "" } },
			{ "spi6", new String[] { "发生未知错误。请重试此操作或与 Novell 支持提供者联系。", "" } }, { "spi7", new String[] { "登录已取消。", "" } },
			{ "spi8", new String[] { "注销已取消。", "" } }, { "spi9", new String[] { "已取消修改鉴定机密。", "" } },
			{ "spi10", new String[] { "已取消创建鉴定机密。", "" } }, { "spi11", new String[] { "未找到服务器。", "" } },
			{ "spi12", new String[] { "未找到用户。", "" } }, { "spi13", new String[] { "此对象不是树枝。", "" } },
			{ "spi14", new String[] { "此对象不存在。", "" } },
			{ "spi15", new String[] { "系统无法将您鉴定到该地址。请确保用户名、环境和口令均正确，然后重试此操作。\n您还可以尝试使用“树/xxx.xxx.xxx.xxx”或“服务器/xxx.xxx.xxx.xxx”格式指定更完整的地址。如果问题仍存在，请与您的网络管理员联系。", "" } },
			{ "spi16", new String[] { "口令修改失败。找不到所需的依赖性。请从原始分发包重新安装此软件以确保组件可用。有关必需的先决条件，请参考 Novell 文档。", "" } },
			{ "spi17", new String[] { "登录失败。需要新版本的 Novell Client 库。有关必需的先决条件，请参考 Novell 文档。", "" } },
			{ "spi18", new String[] { "口令修改失败。需要新版本的 Novell Client 库。有关必需的先决条件，请参考 Novell 文档。", "" } },
			{ "spi19", new String[] { "设置口令失败。请查阅以下细节。已创建用户，但只有设置了有效口令或空口令后才可以登录。请使用“设置口令”功能来设置口令。", "" } },
			{ "spi20", new String[] { "ObjectAttribute 无效或 ObjectAttribute 不符合预期语法。", "" } },
			{ "spi21", new String[] { "Rights Object 无效或 Rights Object 实现不正确。", "" } },
			{ "spi22", new String[] { "无效对象。", "" } }, { "spi23", new String[] { "Object Type 无效。", "" } },
			{ "spi24", new String[] { "登录失败。找不到所需的依赖性。请从原始分发包重新安装此软件以确保组件可用。有关必需的先决条件，请参考 Novell 文档。", "" } },
			{ "spi25", new String[] { "无法创建 AdminNamespace。", "" } },
			{ "spi26", new String[] { "请求的操作不受支持。", "" } }, { "spi27", new String[] { "没有可用的安全通讯。", "" } } };

}/////// NSResourceBundle_zh_CN
