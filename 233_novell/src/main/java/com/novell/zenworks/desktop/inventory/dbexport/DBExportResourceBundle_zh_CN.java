/*
 * Supplies the simplified Chinese (China) texts for the database export tool's messages as one
 * fixed table of key and text pairs. ResourceBundle.getBundle picks this class when the requested
 * locale is zh_CN, reads the table through getContents, and then answers each lookup by key. The
 * keys match those in the zh_TW bundle, so callers switch language without changing keys. Several
 * entries here still hold English text.
 */
package com.novell.zenworks.desktop.inventory.dbexport;

import java.util.ListResourceBundle;

/**
 * Extending ListResourceBundle means the class only hands over its table. The superclass does the
 * key lookup. For a key absent here, the standard ResourceBundle chain falls back to a parent
 * bundle, and it throws MissingResourceException only when no bundle in the chain has the key.
 */
public class DBExportResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Returns the shared static array itself rather than a copy, so a caller that writes into the
	 * returned rows changes the bundle's own table. ListResourceBundle calls this when a key is
	 * first looked up.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	/**
	 * Each row is a pair of a String key and its text. Slots such as {0} and {1} are positional
	 * and filled by the caller. For example, Error_1116 needs five arguments, {0} through {4}, and
	 * Error_1109 needs two: the query, then the SQL exception text. A leading \n, as in
	 * Connection_established, prints a blank line before the message.
	 */
	static final Object[][] contents = 
	{
		{"Error_1101", "找不到文件“{0}”。"},
		{"Error_1102", "An error occurred while reading from the file \"{0}\". Ensure no other applications are using the .EXP and .CFG files, and run the data export program."},
		{"Error_1103", "Attribute \"{0}\" does not exist in the Inventory database. Ensure that .CFG file contains valid Inventory attributes."},
		{"Error_1104", "Class \"{0}\" is not found. Unable to connect to the Inventory database because the JDBC driver is not found."},
		{"Error_1105", "Unable to connect to the Inventory database using the URL \"{0}\". SQL exception occurred \"{1}\"."},
		{"Error_1106", "Unable to connect to the Inventory database."},
		{"Error_1107", "断开与数据库的连接时，发生以下 SQL 异常 — {0}。"},
		{"Error_1108","Unable to disconnect from the Inventory database."},
		{"Error_1109", "正在执行查询“{0}”时，发生下列 SQL 异常 — {1}。"},
		{"Error_1110", "“{0}”不是有效的 .exp 文件。"},
		{"Error_1111", "Input-output error occurred while writing to the file \"{0}\"."},
		{"Error_1112", "Input-Output error occurred while closing the file \"{0}\"."},
		{"Error_1113", "Input-output error occurred while opening the file \"{0}\" in the Write mode."},
		{"Error_1114", "找不到查询“{0}”的栏类型。"},
		{"Error_1115", "执行查询“{0}”时发生错误。"},
		{"Error_1116", "Parameters \"{0}\", \"{1}\", \"{2}\", \"{3}\" are not set in the file \"{4}\"."},
		{"Error_1117", "Unable to accept the DBUsername and DBPassword due to an input-output error."},
		{"Error_1118", "Specified database \"{0}\" is not supported in the .EXP file. Ensure the DBVendor=SYBASE or DBVendor=ORACLE."},
		{"Error_1119","用户查询“{0}”未能转换为 SQL 查询。"},
		{"Error_1120","当前数据库中不存在站点名称“{0}”。" },
		{"Error_1121","Cannot write to the file \"{0}\". If the file exists, verify the Write permissions"},
		{"Error_1122",  "未选择导出特性" },
		{"Error_1123","Invalid Site Name selection."},
		{"Error_1124","Cannot accept Site Names due to an input-output failure. Run the Data Export program again."},
		{"Error_1125", "Unable to retrieve the information from the database. Database or network connections are down"},
		
		{"Info_1131","未从类“{0}”中选择特性"},
		{"Info_1132","所需查询尚未建立"},
		{"Info_1133", "No sites are found. The database is not initialized."},
		{"Info_1134", "No Site Names are selected."},
		{"Connection_established","\n与数据库的连接已建立"},
		{"Product_name", "\n数据库产品名  ："},
		{"Product_version", "数据库产品版本 ："},
		{"Connection_closed", "\n与数据库的连接已关闭"},
		{"Error", "错误讯息"},
		{"Info", "信息讯息"},
		{"UnKnown", "未分类的讯息"},
		{"Enter_User", "输入用户 ："},
		{"Enter_Passwd", "输入口令" },
		{"Insufficent_Arguments","自变量不足"},
		{"DBExport_Isolated_Mode_Usage", "用法 DBExport_Isolated file.exp file.csv"},
		{"Unable_to_log_to_tracer_file", "无法记录到跟踪程序文件！"},
		{"File_exists_do_you_want_overwrite", "文件“{0}”已存在！\n输入“1”覆盖，或输入“0”退出："},
		{"work_station_dn", "Workstation_DN"},
		{"db_export_canceled", "\n数据库导出已被用户取消"},
		{"db_export_completed", "\n数据库导出已成功完成"},
		{"db_export_aborted", "\n数据库导出已中止，原因是以下错误：\n\n{0}"},
		{"please_wait_before_export","\nPlease wait for the export to finish\n"},
		{"please_wait", "在资源清理完之前，请等待几秒钟 ..."},
		{"done", "导出已完成 100%！"},
		{"db_export_percentage", "导出已完成 {0}%"},
		{"no_workstations_matched_the_selection_criteria", "没有与选定准则匹配的工作站"},
		{"Select_Inventory_sites","Select Site Names"},
		{"all_sites","All Site Names"},
		{"enter_site_choice", "输入选项 [用逗号分隔多个站点] 或按“Enter”键退出："},
		{"copyright_1", "\nZEN for Desktops 3 - Inventory Database Export\n"},
		{"copyright_2", "Copyright (C) 1999, Example Corp."},
		{"copyright_3", "版权所有。"},
		{"workstations_exported", " Workstations Exported"} 	
	};
}
