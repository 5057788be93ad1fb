/*
 * Supplies Traditional Chinese display text for the custom scan editor. ResourceBundle.getBundle
 * loads this class for the zh_TW locale by its suffix, reads getContents once into a map, and
 * serves getString calls from that map.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

/**
 * Public class with a usable no-argument constructor, so that reflective loading by getBundle
 * succeeds.
 */
public class CSEResources_zh_TW extends ListResourceBundle
{
	/**
	 * Pairs of String key and localized text. The OK, CANCEL, ADD... and REMOVE labels carry their
	 * mnemonic letter in parentheses, while the separate *_MNEMONIC rows still hold the plain
	 * letter.
	 */
	private static final Object [][] m_contents = {
	{"VENDOR_NAME", "廠商名稱"},
	{"PRODUCT_NAME", "產品名稱"},
	{"PRODUCT_VERSION", "產品版本"},
	{"FILE_NAME", "檔案名稱"},
	{"FILE_SIZE_IN_BYTES", "檔案大小 (位元組)"},
	{"OK", "確定(O)"},
	{"OK_MNEMONIC", "O"},
	{"CANCEL", "取消(C)"},
	{"CANCEL_MNEMONIC", "C"},
	{"ADD...", "新增(A)..."},
	{"ADD_MNEMONIC", "A"},
	{"REMOVE", "移除(R)"},
	{"REMOVE_MNEMONIC", "R"},
	{"MODIFY", "修改"},
	{"MODIFY_MNEMONIC", "M"},
	{"IMPORT", "輸入..."},
	{"IMPORT_MNEMONIC", "I"},
	{"EXPORT", "輸出(&E)"},
	{"EXPORT_MNEMONIC", "E"},
	{"HELP", "說明"},
	{"HELP_MNEMONIC", "H"},
	{"CUSTOM_SCAN_EDITOR_TITLE", "自定掃描編輯器"},
	{"ADD_APPLICATION_TITLE", "新增應用程式"},
	{"MODIFY_APPLICATION_TITLE", "修改應用程式"},
	{"FILE_SIZE_MUST_BE_INTEGER","「檔案大小」必須是大於 0 的有效整數"},
    {"SIMILAR_ENTRY_ALREADY_EXISTS", "此項目已經存在"},
    {"DATA_CORRUPTED_FILE_SIZE_ZERO","資料已經毀損。檔案大小為 0 位元組。"},
    {"DATA_CORRUPTED_NOT_VALID_CSEFILE", "無法輸入「自定掃瞄」檔案。此檔案不是「自定掃描編輯器」的有效檔案。"},
    {"DATA_CORRUPTED_NO_NUM_ROWS", "遺失在「自定掃瞄」檔案中的應用程式項目總數。"},
    {"DATA_CORRUPTED_NO_NUM_COLUMNS", "遺失在「自定掃瞄」檔案中的欄項目總數。"},
    {"DATA_CORRUPTED","「自定掃描」檔案已損毀。"},
    {"FILE_NOT_FOUND", "無法開啟選定檔案。"},
    {"NOT_ABLE_TO_EXPORT_TO_SELECTED_FILE", "無法輸出資料到選定檔案。"},
    {"NOT_ABLE_TO_EXPORT_TO_STREAM", "無法輸出資料。"},
    {"NDS_GET_ERROR", "「自定掃瞄編輯器」無法從 NDS 取得資料。"},
    {"NDS_WRITE_ERROR", "「自定掃瞄編輯器」無法寫入資料到 NDS。"},
	};

	/**
	 * Returns the shared array directly, and ListResourceBundle converts its rows into a lookup
	 * map on first use.
	 */
	protected Object[][] getContents()
	{
		return m_contents;
	}
}
