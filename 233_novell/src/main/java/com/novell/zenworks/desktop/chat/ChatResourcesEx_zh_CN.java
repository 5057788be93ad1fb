/*
 * Holds the chat window's text for the zh_CN locale as a ListResourceBundle. getBundle selects it
 * for that locale, and the superclass reads the rows from getContents on the first lookup. Each
 * later lookup by key returns the matching String. Keys not listed here fall back to a parent
 * bundle, if one exists.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * Only getContents is overridden; caching, key enumeration and parent fallback come from
 * ListResourceBundle.
 */
public class ChatResourcesEx_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the static array with no copying or filtering; the superclass loads these rows once
	 * per instance.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	static final Object[][] contents =
	{
		{"APPLICATION_NAME", "ZENworks for Desktops"},
		{"STATUS_TITLE", "\u8FDC\u7A0B\u7BA1\u7406"},
		{"READY", "\u5DF2\u5C31\u7EEA"},
		{"CHAT_WITH", "\u662F\u5426\u4E0E\u4E4B\u4EA4\u8C08"},
		{"PRINT_NOT_AVAILABLE", "\u6B64\u7248\u672C\u6CA1\u6709\u53EF\u7528\u7684\u6253\u5370\u9009\u9879\u3002\u4E0B\u4E00\u4E2A\u7248\u672C\u5C06\u6709\u53EF\u7528\u7684\u6253\u5370\u9009\u9879"},
		{"CONNECTION_LOST", "\u8FDE\u63A5\u5DF2\u65AD\u5F00\u3002\u5E94\u7528\u7A0B\u5E8F\u73B0\u5728\u5C06\u7EC8\u6B62"},
		{"TERMINATE_ISSUED_FROM_AGENT", "\u53E6\u4E00\u7AEF\u53D1\u51FA\u7EC8\u6B62\u547D\u4EE4"},
		{"CHAT_REFUSED_FROM_AGENT", "\u53E6\u4E00\u7AEF\u5DF2\u62D2\u7EDD\u4EA4\u8C08\uFF01"},
		{"CHAT_ACCEPTED_FROM_AGENT", "\u8FDE\u63A5\u5DF2\u63A5\u53D7\uFF01\u8BF7\u7A0D\u5019..."},
		{"ENTER_TEXT", "\u8F93\u5165\u8981\u53D1\u9001\u7684\u6587\u672C"},
		{"TEXT_FILES_TYPE", "\u6587\u672C\u6587\u4EF6"},
		{"CHAT_TRANSCRPT", "\u4EA4\u8C08\u7B14\u8BB0"},

		{"CONN_ERR_UNKNOWN_HOST", "\u8FDE\u63A5\u9519\u8BEF\uFF1A\u672A\u77E5\u4E3B\u673A..."},
		{"CONN_ERR_TIMED_OUT", "\u8FDE\u63A5\u9519\u8BEF\uFF1A\u8D85\u65F6..."},
		{"CONN_ERR_UNKNOWN_ERR", "\u8FDE\u63A5\u9519\u8BEF\uFF1A\u53E6\u4E00\u7AEF\u6B63\u5FD9\u6216\u4EE3\u7406\u672A\u8FD0\u884C..."},

		{"MENU_FILE", "\u6587\u4EF6"},
		{"MENU_FILE_SEND", "\u53D1\u9001"},
		{"MENU_FILE_SAVE", "\u53E6\u5B58\u4E3A..."},
		{"MENU_FILE_PRINT", "\u6253\u5370..."},
		{"MENU_FILE_EXIT", "\u9000\u51FA"},

		{"MENU_EDIT", "\u7F16\u8F91"},
		{"MENU_EDIT_UNDO", "\u590D\u539F"},
		{"MENU_EDIT_REDO", "\u91CD\u505A"},
		{"MENU_EDIT_CUT", "\u526A\u5207"},
		{"MENU_EDIT_COPY", "\u590D\u5236"},
		{"MENU_EDIT_PASTE", "\u7C98\u8D34"},
		{"MENU_EDIT_DELETE", "\u5220\u9664"},
		{"MENU_EDIT_CLEAR_INPUT", "\u6E05\u9664\u8F93\u5165"},
		{"MENU_EDIT_CLEAR_RESPONSE", "\u6E05\u9664\u56DE\u7B54"},
		{"MENU_EDIT_CLEAR_CHAT_BOARD", "\u6E05\u9664\u4EA4\u8C08\u677F"},
		{"MENU_EDIT_CLEAR_SEND_WINDOW", "\u6E05\u9664\u201C\u53D1\u9001\u201D\u7A97\u53E3"},
		{"MENU_EDIT_CLEAR_ALL", "\u5168\u90E8\u6E05\u9664"},
		{"MENU_EDIT_SELECT_ALL", "\u5168\u9009"},

		{"MENU_HELP", "\u5E2E\u52A9"},
		{"MENU_HELP_TOPICS", "\u5E2E\u52A9\u4E3B\u9898..."},
		{"MENU_HELP_ABOUT", "\u5173\u4E8E\u4EA4\u8C08"},
		{"CANCEL_BUTTON", "\u53D6\u6D88"},
		{"MESSAGE_USER_RESPONSE", "\u5DF2\u5EFA\u7ACB\u8FDE\u63A5\u3002\u6B63\u5728\u7B49\u5F85\u7528\u6237\u54CD\u5E94"},
		{"STATUS_CONNECTION", "\u6B63\u5728\u5C1D\u8BD5\u8FDE\u63A5"},
		{"FILE_ALREADY_EXISTS", "\u6587\u4EF6\u5DF2\u5B58\u5728\u3002\u662F\u5426\u5C06\u5176\u66FF\u6362\uFF1F"},
		{"CONNECTION_RETRY", "\u5DF2\u5931\u8D25\uFF0C\u6B63\u5728\u91CD\u65B0\u8FDE\u63A5...\u5DF2\u653E\u5F03\u5C1D\u8BD5"},
	};
}
