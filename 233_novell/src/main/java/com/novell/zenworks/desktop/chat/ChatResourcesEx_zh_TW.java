/*
 * Provides the chat window's strings for the zh_TW locale. getBundle picks this class for that
 * locale. ListResourceBundle turns the rows returned by getContents into a cached map on the first
 * lookup, and answers getString calls from that map. Missing keys are looked up in a parent
 * bundle, if one exists.
 */
package com.novell.zenworks.desktop.chat;

import java.util.ListResourceBundle;

/**
 * Subclassing ListResourceBundle leaves just one method to supply; lookup, caching and key listing
 * are inherited.
 */
public class ChatResourcesEx_zh_TW extends ListResourceBundle
{
	/**
	 * Called lazily by the superclass, not by chat code, and only until the first lookup has
	 * filled the instance's map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys mirror the _ko and _zh_TW lists row for row, so callers can use one set of key
	 * constants for every locale. Values are looked up by exact key, so CHAT_TRANSCRPT must keep
	 * its spelling. MENU_EDIT_CLEAR_CHAT_BOARD and MENU_HELP_ABOUT mix the plain ASCII word Chat
	 * into escaped text. Several menu labels end in three ASCII dots rather than a single ellipsis
	 * character. A null in any row would make the first lookup throw NullPointerException.
	 */
	static final Object[][] contents = 
	{
		{"APPLICATION_NAME", "ZENworks for Desktops 3"},
		{"STATUS_TITLE", "\u9060\u7AEF\u7BA1\u7406"},
		{"READY", "\u5C31\u7DD2"},
		{"CHAT_WITH", "\u662F\u5426\u8981\u9032\u884C\u4EA4\u8AC7"},
		{"PRINT_NOT_AVAILABLE", "\u9019\u500B\u7248\u672C\u4E2D\u7684\u5217\u5370\u9078\u9805\u7121\u6CD5\u4F7F\u7528\u3002\u5C07\u6703\u5728\u4E0B\u4E00\u7248\u4E2D\u63D0\u4F9B"},
		{"CONNECTION_LOST", "\u9023\u63A5\u5DF2\u907A\u5931\u3002\u61C9\u7528\u7A0B\u5F0F\u5373\u5C07\u7D42\u6B62"},
		{"TERMINATE_ISSUED_FROM_AGENT", "\u5F9E\u53E6\u4E00\u7AEF\u767C\u51FA\u7D42\u6B62"},
		{"CHAT_REFUSED_FROM_AGENT", "\u5F9E\u53E6\u4E00\u7AEF\u62D2\u7D55\u4EA4\u8AC7\uFF01"},
		{"CHAT_ACCEPTED_FROM_AGENT", "\u9023\u63A5\u5DF2\u63A5\u53D7\uFF01\u8ACB\u7A0D\u5019..."},
		{"ENTER_TEXT", "\u8ACB\u8F38\u5165\u8981\u50B3\u9001\u7684\u6587\u5B57"},
		{"TEXT_FILES_TYPE", "\u6587\u5B57\u6A94\u6848"},
		{"CHAT_TRANSCRPT", "\u4EA4\u8AC7\u8A18\u9304"},

		{"CONN_ERR_UNKNOWN_HOST", "\u9023\u63A5\u932F\u8AA4\uFF1A\u672A\u77E5\u7684\u4E3B\u6A5F..."},
		{"CONN_ERR_TIMED_OUT", "\u9023\u63A5\u932F\u8AA4\uFF1A\u903E\u6642..."},
		{"CONN_ERR_UNKNOWN_ERR", "\u9023\u63A5\u932F\u8AA4\uFF1A\u53E6\u4E00\u7AEF\u5FD9\u7DDA\u4E2D\uFF0C\u6216\u300C\u4EE3\u8FA6\u300D\u5C1A\u672A\u555F\u52D5..."},

		{"MENU_FILE", "\u6A94\u6848"},
		{"MENU_FILE_SEND", "\u50B3\u905E"},
		{"MENU_FILE_SAVE", "\u53E6\u5B58\u65B0\u6A94..."},
		{"MENU_FILE_PRINT", "\u5217\u5370..."},
		{"MENU_FILE_EXIT", "\u96E2\u958B"},

		{"MENU_EDIT", "\u7DE8\u8F2F"},
		{"MENU_EDIT_UNDO", "\u5FA9\u539F"},
		{"MENU_EDIT_REDO", "\u91CD\u505A"},
		{"MENU_EDIT_CUT", "\u526A\u4E0B"},
		{"MENU_EDIT_COPY", "\u8907\u88FD"},
		{"MENU_EDIT_PASTE", "\u8CBC\u4E0A"},
		{"MENU_EDIT_DELETE", "\u522A\u9664"},
		{"MENU_EDIT_CLEAR_INPUT", "\u6E05\u9664\u8F38\u5165"},
		{"MENU_EDIT_CLEAR_RESPONSE", "\u6E05\u9664\u53CD\u61C9"},
		{"MENU_EDIT_CLEAR_CHAT_BOARD", "\u6E05\u9664 Chat \u677F"},
		{"MENU_EDIT_CLEAR_SEND_WINDOW", "\u6E05\u9664\u50B3\u9001\u8996\u7A97"},
		{"MENU_EDIT_CLEAR_ALL", "\u5168\u90E8\u6E05\u9664"},
		{"MENU_EDIT_SELECT_ALL", "\u5168\u9078"},

		{"MENU_HELP", "\u8AAA\u660E"},
		{"MENU_HELP_TOPICS", "\u8AAA\u660E\u4E3B\u984C..."},
		{"MENU_HELP_ABOUT", "\u95DC\u65BC Chat..."},
		{"CANCEL_BUTTON", "\u53D6\u6D88"},
		{"MESSAGE_USER_RESPONSE", "\u9023\u63A5\u5DF2\u5EFA\u7ACB\uFF0C\u6B63\u5728\u7B49\u5F85\u4F7F\u7528\u8005\u56DE\u61C9\u4F86\u81EA"},
		{"STATUS_CONNECTION", "\u6B63\u5728\u5617\u8A66\u9023\u63A5"},
		{"FILE_ALREADY_EXISTS", "\u6A94\u6848\u5DF2\u7D93\u5B58\u5728\u3002\u60A8\u60F3\u8981\u53D6\u4EE3\u5B83\u55CE\uFF1F"},
		{"CONNECTION_RETRY", "\u5931\u6557\uFF0C\u91CD\u65B0\u9023\u63A5\u4E2D...\u5617\u8A66\u6B21\u6578\u5269\u4E0B"},
	};
}
