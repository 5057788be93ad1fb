/*
 * Supplies the Traditional Chinese (Taiwan) texts for the status report, roll-up and workstation
 * scan log screens as a ListResourceBundle. The locale suffix in the class name lets
 * ResourceBundle.getBundle pick this class for the zh_TW locale. ListResourceBundle calls
 * getContents and turns the key/value rows into its own lookup table, so callers only ask the
 * bundle for a key and never touch the array directly.
 */
package com.novell.zenworks.desktop.snapins;

import java.util.ListResourceBundle;

/**
 * Keys not listed here are looked up in a parent bundle, if getBundle finds one, so each key must
 * match the spelling used by callers and by the other locale bundles exactly.
 */
public class StatusReportUIBundle_zh_TW extends ListResourceBundle 
{

	/**
	 * ListResourceBundle calls this when it builds its lookup table, so it must return a non-null
	 * array of two-element rows.
	 */
	public Object [][] getContents()
	{ 
		// Returns the shared static array itself, so every instance of the bundle reads the same
		// rows.
		return contents;
	}
	/**
	 * Each row is {key, text}, and a null key or value makes the bundle's table build fail.
	 * DisplayedMessages holds {0} and {1} slots, so callers that format it must pass two values,
	 * such as the first and last message numbers shown.
	 */
	static final Object [][] contents = 
	{
			{"Key_string_Information", "資訊"},
			{"Key_string_Warning", "警告" },
			{"Key_string_Error", "錯誤" },
			{"Key_string_Scanner", "掃描器" },
			{"Key_string_Strorer", "儲存器" },
			{"Key_string_Publisher", "寄件者" },
			{"Key_string_Subscriber", "收件者" },
			{"Key_string_Selector", "選擇器" },
			{"Key_string_NDS_Accessor", "上捲規劃程式" },
			{"Key_string_ServiceLoader", "服務管理員" },

			{"Key_string_ChkBoxInformation", "資訊(&I)" },
			{"Key_string_ChkBoxWarning", "警告" },
			{"Key_string_ChkBoxError", "錯誤(&E)" },
			{"InfrChkToolTip", "資訊性訊息" },
			{"WarnChkToolTip", "警告性訊息" },
			{"ErrorChkToolTip", "錯誤訊息：" },
			

			{"OK_Button", "確定(&O)" },
			{"Cancel_Button", "取消(&C)" },
			{"Export_Button", "輸出(&E)..." },
			{"Print_Button", "列印(&P)" },
			{"Help_Button", "說明(&H)" },
			{"Next_Button", "下一步(&N)" },
			{"Previous_Button", "< 上一步(&P)" },

			{"OKButtonToolTip", "確定" },
			{"CancelButtonToolTip", "取消" },
			{"ExportButtonToolTip", "將表格內容輸出到檔案中" },
			{"PrintButtonToolTip", "列印表格內容" },
			{"HelpButtonToolTip", "說明" },
			{"NextButtonToolTip", "顯示下 50 個訊息" },
			{"PreviousButtonToolTip", "顯示上 50 個訊息" },

			{"Roll-Up-Start-Time", "上捲開始時間" },
			{"ModuleName", "來源" },
			{"Message-Type", "訊息類型" },
			{"Message", "訊息" },
			{"StatusReportTab", "狀態報告" },

			{"TimeOfLog", "記錄時間" },
			{"TimeOfScan", "掃描時間" },
			{"UnKnown", "未知" },

			{"RollUpStatusPage_MenuName", "上捲狀態" },
			{"RollUPStatusPageSnapinName", "上捲狀態頁嵌入程式" },
			{"RollUPStatusPageDescription", "此嵌入程式會顯示「庫存服務」物件的「上捲歷程」" },
			{"RollUP_History", "上捲歷程：" },
			{"Last-Succ-CascadeTime", "「根伺服器」中的上次儲存時間" },

			{"ServerStatusPage_MenuName", "伺服器狀態" },
			{"ServerStatusPageSnapinName", "伺服器狀態頁嵌入程式" },
			{"ServerStatusPageDescription", "此嵌入程式會顯示「庫存服務」物件的「伺服器狀態」" },
			{"Server_Status", "伺服器狀態" },
			{"ServerStaus_History", "伺服器狀態歷程：" },

			{"WorkstationStatusPage_MenuName", "掃描狀態" },
			{"WorkstationStatusPageSnapinName", "工作站狀態頁嵌入程式" },
			{"WorkstationStatusPageDescription", "此嵌入程式會顯示「工作站」掃描歷程" },
			{"WS_Scan_History", "工作站掃描歷程：" },
			{"RollUpLogTool_MenuName", "上捲記錄(&R)" },
			{"WSScanLogTool_MenuName", "工作站掃描記錄" },

			{"StatusLogToolSnapinName", "狀態紀錄工具嵌入程式" },
			{"StatusLogToolSnapinDescription", "此嵌入程式會顯示容器的「上捲記錄」和「工作站掃描記錄」" },
			{"RoolUpLog_NotLaunched", "無法啟動「上捲記錄」" },
			{"WSScanLog_NotLaunched", "無法啟動「工作站掃描記錄」" },
			{"StatusLogTableDescription", "此表格所顯示的訊息，與此容器中現存所有庫存服務物件的最新上捲有關" },
			{"WSScanLogTableDescription", "此表格所顯示的訊息，與此容器中現存工作站的最新掃描有關" },

			{"Unable_To_Read_Messages", "無法讀取狀態訊息" },
			{"Schema_Not_Extended_forV3", "此網路樹中的「綱要」未延伸於 ZENWorks for desktops 3.0 或更新的版本" },
			{"DisplayedMessages", "顯示訊息，從 {0} 到 {1}" },
			{"RetievingObjects", "正在從 NDS 取得物件。請稍後..." },
			{"ReadingStatusMessages", "正在從 NDS 讀取狀態訊息。請稍後..." },
			{"Server_DN_Where_RollUpStarted", "上捲起始位置" },
			{"WS_DN_Where_Scan_Done", "掃描的工作站" },

			{"NoInvServiceObjectsPresent", "選定的容器之下沒有「庫存服務」物件" },
			{"NoWSObjectsPresent", "選定的容器之下沒有「工作站」物件" },
			{"RollUpLogToolTitle", "上捲記錄" },
			{"WSScanLogToolTitle", "工作站掃描記錄" },
			{"PrintCancelled_OR_NoDefaultPrinter", "使用者取消列印或找不到預設印表機" },
			{"SelectMessagesText", "請選擇要檢視的訊息類型" },
			{"NoMessagesPresent", "沒有選定類型的訊息" },
			{"NoRightsToViewLogs", "主控台使用者沒有檢視訊息的權限" },
			{"SelectMessageTypes", "狀態層級" },

			{"Title_Details", "細節" },
			{"Close_Button", "關閉(&C)" },
			{"CloseButtonToolTip", "關閉" },
		};

}
