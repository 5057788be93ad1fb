/*
 * Supplies Simplified Chinese text for the zh_CN locale. It covers the same keys as the Korean
 * bundle in this package: menus, dialog labels, workstation lookup choices and error messages.
 * getBundle chooses this class for zh_CN, and a request for a key not listed here passes to the
 * parent bundle of the same base name.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

/**
 * getBundle loads this class by its name ending in _zh_CN, so renaming it or removing public
 * access stops it from being found.
 */
public class StandaloneInfoBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the static table as is; ListResourceBundle copies its pairs into a map on first use.
	 */
	public Object[][] getContents() { return contents; }

	static final Object[][] contents = 
		{
			{"Key_String_FileMenu"  , "\u6587\u4EF6"},
			{"Key_String_ToolsMenu" , "\u5de5\u5177"},
			{"Key_String_HelpMenu"  , "\u5E2E\u52A9"},
			{"Key_String_OpenFile"  , "\u6253\u5F00"},
			{"Key_String_SaveFile"  , "\u53E6\u5B58\u4E3A"},
			{"Key_String_Exit"   , "\u9000\u51FA"},
			{"Key_String_FileTransfer"  , "\u6587\u4EF6\u4F20\u9001"},
			{"Key_String_Chat" , "\u4EA4\u8C08"},
			{"Key_String_RemoteControl" , "\u8FDC\u7A0B\u63A7\u5236"},
			{"Key_String_RemoteRestart" ,   "\u8FDC\u7A0B\u91CD\u542F\u52A8"},
			{"Key_String_RemoteExecute"  , "\u8FDC\u7A0B\u6267\u884C"},
			{"Key_String_Diagnostics"  , "\u8BCA\u65AD"},
			{"Key_String_HelpContents" , "\u76EE\u5F55"},
			{"Key_String_AboutMiniConsole" ,  "\u5173\u4E8E\u684C\u9762\u63A7\u5236\u53F0"},
			{"Key_String_Add" ,  "\u6DFB\u52A0"},
			{"Key_String_Delete","\u5220\u9664"},
			{"Key_String_Modify" , "\u4FEE\u6539"},
			{"Key_String_Refresh" , "\u5237\u65B0"},
			{"Key_String_Close" , "\u5173\u95ed"},
			{"Key_String_WorkStations"  , "\u5de5\u4f5c\u7ad9"},
			{"Key_String_SelectWorkStn"  , "\u9009\u62e9\u5de5\u4f5c\u7ad9"},
			{"Key_String_View" ,  "\u67E5\u770B"},
			{"Key_String_Operations"  , "\u64cd\u4f5c(&P)"},
			{"Key_String_ByHostName" ,  "\u6839\u636e\u4e3b\u673a\u540d"},
			{"Key_String_ByIPXAddress" ,  "\u6839\u636e IPX \u5730\u5740"},
			{"Key_String_ByIPAddress"  , "\u6839\u636e IP \u5730\u5740"},
			{"Key_String_ByWorkStnDN" ,  "\u6839\u636e WorkStn DN"},
			{"Key_String_ByTreeName" ,  "\u6839\u636e\u6811\u540d"},
			{"Key_String_ByAlias"  , "\u6839\u636e\u522B\u540D"},
			{"Key_String_SelectFile"  ,"\u9009\u62E9\u4E00\u4E2A\u6587\u4EF6"},
			{"Key_String_Title"  , "DesktopConsole"},
			{"Key_String_Usage"  , "\u7528\u6CD5   ::   java DeskTopConsole <\u6587\u4EF6\u540D>"},
			{"Key_String_AddNewWorkstationEntry",  "\u6DFB\u52A0\u65B0\u7684\u5de5\u4f5c\u7ad9\u9879"},
			{"Key_String_ModifyWorkstationEntry",  "\u4FEE\u6539\u73B0\u6709\u7684\u5de5\u4f5c\u7ad9\u9879"},
			{"Key_String_NodeAddress",  "\u8282\u70B9\u5730\u5740"},
			{"Key_String_IPXNetworkAddress",  "IPX \u7F51\u7EDC\u5730\u5740"},
			{"Key_String_IPName",  "IP \u540D\u79F0"},
			{"Key_String_IPAddress",  "IP \u5730\u5740"},
			{"Key_String_WorkstationDN",  "\u5de5\u4f5c\u7ad9 DN"},
			{"Key_String_WorkstationTree",  "\u5de5\u4f5c\u7ad9\u6811"},
			{"Key_String_AliasName",  "\u522B\u540D(&N)\uFF1A"},
			{"Key_String_WorkstationDetails",  "\u5de5\u4f5c\u7ad9\u7ec6\u8282\uff1a"},
			{"Key_String_OK",  "\u786E\u5B9A"},
			{"Key_String_Cancel",  "\u53D6\u6D88"},
			{"Key_String_Help", "\u5E2E\u52A9"},
			{"Key_String_Error", "\u9519\u8BEF!!!"},
			{"Key_String_DoesNotExist"  , " \u4E0D\u5B58\u5728"},
			{"Key_String_VerifyRCFiles"  , "\u6821\u9A8c\u8FDC\u7A0B\u63A7\u5236\u6587\u4EF6\u662F\u5426\u5B58\u5728\u4E8E\u8DEF\u5F84\u4E2D"},
		};
}
