/*
 * Supplies Traditional Chinese (zh_TW locale) text for the remote operator rights wizard, its
 * three pages, the remote task manager menu item and the diagnostics menus, as a fixed key/value
 * table. No logic runs here beyond handing that static table to ListResourceBundle, which reads it
 * the first time a string is requested and then answers getString calls by key. Keys missing from
 * this table fall back to a parent bundle for a less specific locale, if one exists; otherwise
 * lookup throws MissingResourceException.
 */
package com.novell.zenworks.desktop.remoteop.wizard;

import java.util.ListResourceBundle;

/**
 * The _zh_TW suffix in the class name is what lets ResourceBundle.getBundle pick this class for
 * the Taiwan Chinese locale. The class must stay public with a public no-argument constructor
 * (here the implicit one) so the loader can create it.
 */
public class RemoteOpResourceBundle_zh_TW extends ListResourceBundle
{
	 /**
	  * ListResourceBundle calls this and builds its lookup map from each two-element row.
	  */
	 public Object [][]getContents()
	{
	   // Returns the shared static array itself, not a copy, so no caller should write into it.
	   return(contents);
	}

	/**
	 * Each row is {key, value}. Keys and values must be non-null, or ListResourceBundle fails
	 * while building its map. Code looks these entries up only by their key strings, so renaming a
	 * key here breaks every lookup that uses the old name. The comma after the last row is legal
	 * Java and adds no element.
	 */
	private static final Object contents[][] = 
    {
		{ "Snapin-Collection-Name","Example Vendor Zenworks 嵌入程式" },
		{ "Snapin-Collection-Description","Zenworks 工具。" },
		{ "Snapin-Collection-Copyright",
							"CoPyRiGhT=(c) 1998 Example Vendor, Inc. 版權所有。" },
		{ "Snapin-Collection-Vendor-Name","Example Vendor, Inc." },
		{ "Snapin-Collection-Vendor-Address",
							"100 Example Street, Example City" },
		{ "Snapin-Collection-Vendor-Support-URL",
							"www.vendor.example/support"},
		{ "Snapin-Collection-Vendor-Support-Phone","(000) 555-0100" },

		

        //------------------------------------------
        // Wizard
        //------------------------------------------
		
		{ "Remote_Op_Wizard_Title",  				"遠端操作員精靈" },
		{ "Configure_DB",						  "管理遠端操作員..." },
		{ "OK", 								  "確定" },
		{ "CANCEL", 							  "取消" },
		{ "ADD", 								  "加入(&A)..." },
		{ "REMOVE", 							  "移除(&R)" },
		{ "REM_CTRL", 						      "遠端控制" },
		{ "REM_VIEW", 						      "遠端檢視" },
		{ "REM_EXEC",   						  "遠端執行" },
		{ "WAKE_UP", 						      "遠端喚醒" },
		{ "FTP",   						      	  "檔案轉送" },
		{ "Selection_Made","這些是您選擇的：" },
		{ "Affected_REM_OP","受到變更的遠端操作員：" },
		{ "Removing_Rights","移除權限自：" },
		{ "Adding_Rights","授予權限給：" },
		{ "Managing_Workstation","正在管理對工作站的遠端管理權限：" },
		{ "Note_Key","備註：根據您選定要授予權限或移除權限的工作站數目，以及工作站在網路樹中的位置而定，此項操作可能需要一段時間才能完成。" },
		{ "Finish_Key","按「完成」以使以上的變更生效。" },


		//-----------------------------------------------------------
		// Page 1
		//-----------------------------------------------------------
		{ "FIRST_PAGE_TITLE","請選擇要管理其「遠端管理」權限的工作站" },
		{ "FIRST_PAGE_HEADER","要管理的工作站(&W)：" },
		{ "CONTAINER_TEXT","如果是「容器」，請使用可承襲的內容，而不要搜尋次網路樹中的「工作站」物件。" },

		//-----------------------------------------------------------
		// Page 2
		//-----------------------------------------------------------

		{ "SECOND_PAGE_TITLE","在選定「工作站」上要授予或移除哪些「遠端管理」權限" },
		{ "SECOND_PAGE_HEADER","遠端管理操作" },
		{ "REM_CTRL_CB","遠端控制(&R)" },
		{ "REM_VIEW_CB","遠端檢視(&V)" },
		{ "REM_EXEC_CB","遠端執行(&E)" },
		{ "WAKE_UP_CB","遠端喚醒" },
		{ "FTP_CB","檔案轉送(&F)" },
		{ "GIVE_RIGHTS","= 授予權限" },
		{ "REMOVE_RIGHTS","= 移除權限" },
		{ "MAINTAIN_RIGHTS","= 維持現狀" },

		//-----------------------------------------------------------
		// Page 3
		//-----------------------------------------------------------
		{ "THIRD_PAGE_TITLE","選擇您要變更權限的遠端操作員。" },
		{ "THIRD_PAGE_HEADER","受到變更的遠端操作員：" },

		//-----------------------------------------------------------
		// Remote task manager menu item and tool tip
		//-----------------------------------------------------------
		{ "RemoteTaskManager_Menu","遠端任務管理員" },
		{ "RemoteTaskManager_ToolTip","管理工作站上的任務" },

		//-----------------------------------------------------------
		// Diagnostics menu items
		//-----------------------------------------------------------
		{ "Diagnostics_Menu","診斷" },
		{ "Actions_Menu","動作" },
		{ "WorkStation_Menu","工作站資訊" },
		{ "Memory_Menu","記憶體資訊" },
		{ "Memmap_Menu","記憶體映射" },
		{ "Heap_Menu","可用記憶體儲存池瀏覽" },
		{ "GDIHeap_Menu","可用記憶體儲存池瀏覽" },
		{ "Network_Menu","網路資訊" },
		{ "OpenFiles_Menu","開啟檔案資訊" },
		{ "NDS_Menu","NDS 資訊" },
		{ "Protocol_Menu","協定資訊" },
		{ "Display_Menu","顯示資訊" },
		{ "Driver_Menu","驅動程式" },
		{ "Service_Menu","服務" },
		{ "Printer_Menu","印表機" },
		{ "Drive_Menu","磁碟機" },
		{ "LocalDrive_Menu","本地磁碟機" },
		{ "NetworkDrive_Menu","網路驅動程式" },
		{ "EventLog_Menu","事件記錄" },
    };
}
