/*
 * Supplies Simplified Chinese display text for the custom scan editor. ResourceBundle.getBundle
 * picks this class for the zh_CN locale by its name suffix, and keys it lacks are looked up
 * further up the parent bundle chain.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Must stay a public class whose no-argument constructor is reachable, or getBundle cannot
 * instantiate it.
 */
public class CSEResources_zh_CN extends ListResourceBundle
{
	/**
	 * Keys must stay identical across the locale classes so that one getString call works
	 * everywhere. Here the MODIFY, IMPORT, EXPORT and HELP labels also show their mnemonic letter
	 * in parentheses, while OK, CANCEL, ADD... and REMOVE do not.
	 */
	private static final Object [][] m_contents = {
	{"VENDOR_NAME", "供应商名"},
	{"PRODUCT_NAME", "产品名"},
	{"PRODUCT_VERSION", "产品版本"},
	{"FILE_NAME", "文件名"},
	{"FILE_SIZE_IN_BYTES", "文件大小（字节）"},
	{"OK", "确定"},
	{"OK_MNEMONIC", "O"},
	{"CANCEL", "取消"},
	{"CANCEL_MNEMONIC", "C"},
	{"ADD...", "添加..."},
	{"ADD_MNEMONIC", "A"},
	{"REMOVE", "去除"},
	{"REMOVE_MNEMONIC", "R"},
	{"MODIFY", "修改(M)"},
	{"MODIFY_MNEMONIC", "M"},
	{"IMPORT", "导入(I)..."},
	{"IMPORT_MNEMONIC", "I"},
	{"EXPORT", "导出(E)"},
	{"EXPORT_MNEMONIC", "E"},
	{"HELP", "帮助(H)"},
	{"HELP_MNEMONIC", "H"},
	{"CUSTOM_SCAN_EDITOR_TITLE", "自定义扫描编辑器"},
	{"ADD_APPLICATION_TITLE", "添加应用程序"},
	{"MODIFY_APPLICATION_TITLE", "修改应用程序"},
	{"FILE_SIZE_MUST_BE_INTEGER","文件大小必须为有效整数。"},
    {"SIMILAR_ENTRY_ALREADY_EXISTS", "此项已存在"},
    {"DATA_CORRUPTED_FILE_SIZE_ZERO","数据已损坏。文件大小为零字节。"},
    {"DATA_CORRUPTED_NOT_VALID_CSEFILE", "无法导入自定义扫描文件。此文件对于自定义扫描编辑器是无效文件。"},
    {"DATA_CORRUPTED_NO_NUM_ROWS", "自定义扫描文件中缺少应用程序的总项数。"},
    {"DATA_CORRUPTED_NO_NUM_COLUMNS", "自定义扫描文件中缺少列总项数。"},
    {"DATA_CORRUPTED", "自定义扫描文件已损坏。"},
    {"FILE_NOT_FOUND", "无法打开选定的文件。"},
    {"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "无法将数据导出至选定的文件。"},
    {"NOT_ABLE_TO_EXPORT_TO_STREAM", "无法导出数据。"},
    {"NDS_GET_ERROR", "自定义扫描编辑器无法从 NDS 获取数据。"},
    {"NDS_WRITE_ERROR", "自定义扫描编辑器无法将数据写入 NDS。"},
	};

	/**
	 * Hands back the static array that ListResourceBundle reads when it first builds its key map,
	 * so the rows are never copied here.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
