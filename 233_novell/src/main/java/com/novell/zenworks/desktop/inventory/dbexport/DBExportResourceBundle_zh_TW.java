/*
 * Supplies the traditional Chinese (Taiwan) texts for the same export messages, under the same
 * keys as the zh_CN bundle, as one static table. ResourceBundle.getBundle selects this class when
 * the requested locale is zh_TW, pulls the table through getContents, and answers each getString
 * call from it. Part of the texts are still in English.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * As a ListResourceBundle, the class holds no state beyond its table. Key lookup and the fallback
 * to a parent bundle for keys not found here both come from the superclass.
 */
public class DBExportResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Hands back the static array directly with no copy, so every call returns the same object,
	 * and writes to it alter the bundle's table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Several texts wrap their slot in escaped double quotes, so Error_1110 given a.exp yields
	 * "a.exp" in quotes followed by the rest of the message. db_export_percentage takes one
	 * number: 45 gives "45% 輸出完成". File_exists_do_you_want_overwrite ends in a prompt for 1 or 0
	 * with no trailing newline, so the answer is typed on the same line.
	 */
	static final Object[][] contents = 
	{
		{"Error_1101", "找不到檔案 \"{0}\"。"},
		{"Error_1102", "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program."},
		{"Error_1103", "Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes."},
		{"Error_1104", "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."},
		{"Error_1105", "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"."},
		{"Error_1106", "Unable to connect to the Inventory database."},
		{"Error_1107", "與資料庫解除連接時，發生以下 SQL 例外 - {0}。"},
		{"Error_1108","Unable to disconnect from the Inventory database."},
		{"Error_1109", "執行查詢 \"{0}\" 時，發生以下 SQL 例外 - {1}。"},
		{"Error_1110", "\"{0}\" 不是有效的 .exp 檔案。"},
		{"Error_1111", "Input-output error occurred while writing to the file \"{0}\"."},
		{"Error_1112", "Input-Output error occurred while closing the file \"{0}\"."},
		{"Error_1113", "Input-output error occurred while opening the file \"{0}\" in the Write mode."},
		{"Error_1114", "找不到查詢 \"{0}\" 的欄「類型」。"},
		{"Error_1115", "執行查詢 \"{0}\" 時發生錯誤。"},
		{"Error_1116", "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."},
		{"Error_1117", "Unable to accept the DBUsername and DBPassword due to an input-output error."},
		{"Error_1118", "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE."},
		{"Error_1119","無法將使用者查詢 \"{0}\" 轉譯成 SQL 查詢。"},
		{"Error_1120","位置名稱 \"{0}\" 不在目前的資料庫中。" },
		{"Error_1121","Cannot write to the file \"{0}\". If the file exists, verify the Write permissions"},
		{"Error_1122", "沒有為輸出選定屬性" }, 
		{"Error_1123","Invalid Site Name selection."},
		{"Error_1124","Cannot accept Site Names due to an input-output failure. Run the Data Export program again."},
		{"Error_1125", "Unable to retrieve the information from the database. Database or network connections are down"},
		
		{"Info_1131","沒有為類別 \"{0}\" 選定屬性"},
		{"Info_1132","尚未建立所需的查詢"},
		{"Info_1133", "No sites are found. The database is not initialized."},
		{"Info_1134", "No Site Names are selected."},
		{"Connection_established", "\n已建立至資料庫的連接"},
		{"Product_name", "\n資料庫產品名稱："},
		{"Product_version", "資料庫產品版本："},
		{"Connection_closed", "\n已關閉與資料庫的連接"},
		{"Error", "錯誤訊息"},
		{"Info", "資訊訊息"},
		{"UnKnown", "未分類的訊息"},
		{"Enter_User", "輸入使用者："},
		{"Enter_Passwd", "輸入密碼"},
		{"Insufficent_Arguments", "引數不足"},
		{"DBExport_Isolated_Mode_Usage", "用法 DBExport_Isolated file.exp file.csv"},
		{"Unable_to_log_to_tracer_file", "無法記錄以追蹤檔案！"},
		{"File_exists_do_you_want_overwrite", "檔案 \"{0}\" 已經存在！\n請輸入 \"1\" 加以改寫，輸入 \"0\" 則離開："},
		{"work_station_dn", "Workstation_DN"},
		{"db_export_canceled", "\n資料庫輸出已由使用者取消"},
		{"db_export_completed", "\n資料庫輸出已成功完成"},
		{"db_export_aborted", "\n由於發生下列錯誤，資料庫輸出已中止：\n\n{0}"},
		{"please_wait_before_export","\nPlease wait for the export to finish\n"},
		{"please_wait", "請稍候數秒鐘，等到資源清理完畢..."},
		{"done", "100% 輸出完成！"},
		{"db_export_percentage", "{0}% 輸出完成"},
		{"no_workstations_matched_the_selection_criteria", "沒有工作站符合選擇標準"},
		{"Select_Inventory_sites","Select Site Names"},
		{"all_sites","All Site Names"},
		{"enter_site_choice", "請輸入選擇 [以逗號分隔多個位置] 或按 \"Enter\" 離開："},
		{"copyright_1", "\nZEN for Desktops 3 - Inventory Database Export\n"},
		{"copyright_2", "版權 (C) 1999, Example Corp."},
		{"copyright_3", "版權所有。"},
		{"workstations_exported", " Workstations Exported"}
		
	};
}
