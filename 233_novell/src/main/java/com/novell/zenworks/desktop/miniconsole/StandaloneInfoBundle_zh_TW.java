/*
 * Supplies Traditional Chinese display strings for the standalone desktop console's menus, dialogs
 * and messages, which ResourceBundle selects for the zh_TW locale. A caller asks for a key, and
 * ListResourceBundle finds its text among the pairs that getContents returns.
 */
package com.novell.zenworks.desktop.miniconsole;

import java.util.ListResourceBundle;

public class StandaloneInfoBundle_zh_TW extends ListResourceBundle
	{
	/**
	 * Returns the shared static table itself. ListResourceBundle builds its key lookup from it on
	 * first use, so a null key or value in any row makes that lookup fail with
	 * NullPointerException.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Keys are matched exactly. A key that is missing here is looked up in the parent bundle, if
	 * there is one, before getString throws MissingResourceException.
	 */
	static final Object[][] contents =
	{
	{"Key_String_FileMenu","檔案"},
	{"Key_String_ToolsMenu","工具"},
	{"Key_String_HelpMenu","說明"},
	{"Key_String_OpenFile","開啟舊檔"},
	{"Key_String_SaveFile","另存新檔"},
	{"Key_String_Exit","離開"},
	{"Key_String_FileTransfer","檔案轉送"},
	{"Key_String_Chat","交談"},
	{"Key_String_RemoteControl","遠端控制"},
	{"Key_String_RemoteRestart","遠端重新開機"},
	{"Key_String_RemoteExecute","遠端執行"},
	{"Key_String_Diagnostics","診斷"},
	{"Key_String_HelpContents","內容"},
	{"Key_String_AboutMiniConsole","關於桌面主控台"},
	{"Key_String_Add","新增"},
	{"Key_String_Delete","刪除"},
	{"Key_String_Modify","修改"},
	{"Key_String_Refresh","重新整理"},
	{"Key_String_Close","關閉"},
	{"Key_String_WorkStations","工作站"},
	{"Key_String_SelectWorkStn","選擇工作站"},
	{"Key_String_View","檢視"},		
	{"Key_String_Operations","操作數目(&P)"},
	{"Key_String_ByHostName","按照主機名稱"},
	{"Key_String_ByIPXAddress","按照 IPX 位址"},
	{"Key_String_ByIPAddress","按照 IP 位址"},
	{"Key_String_ByWorkStnDN","按照工作站 DN"},
	{"Key_String_ByTreeName","按照網路樹名稱"},
	{"Key_String_ByAlias","按照別名"},
	{"Key_String_SelectFile","選擇檔案"},
	{"Key_String_Title","桌面主控台"},
	{"Key_String_Usage","用法：   java DeskTopConsole <檔名>"},
	{"Key_String_AddNewWorkstationEntry","新增工作站項目"},
	{"Key_String_ModifyWorkstationEntry","修改現有的工作站項目"},	
	{"Key_String_NodeAddress","節點位址"},
	{"Key_String_IPXNetworkAddress","IPX 網路位址"},
	{"Key_String_IPName","IP 名稱"},
	{"Key_String_IPAddress","IP 位址"},
	{"Key_String_WorkstationDN","工作站 DN"},
	{"Key_String_WorkstationTree","工作站網路樹"},
	{"Key_String_AliasName","別名"},
	{"Key_String_WorkstationDetails","工作站細節："},
	{"Key_String_OK","確定"},
	{"Key_String_Cancel","取消"},
	{"Key_String_Help","說明"},
	{"Key_String_Error","錯誤！"},
	{"Key_String_DoesNotExist"," 不存在"},
	{"Key_String_VerifyRCFiles","確認遠端控制檔案是否存在於路徑中"}
	};
}
