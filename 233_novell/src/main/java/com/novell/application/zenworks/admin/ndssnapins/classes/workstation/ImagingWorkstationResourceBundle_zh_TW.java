/*
 * Supplies the Traditional Chinese text for the keys that Workstation looks up, as a
 * ListResourceBundle that ResourceBundle.getBundle selects when the default locale matches the
 * _zh_TW suffix. Each entry pairs a key, spelled the same as a Workstation RES_ constant, with its
 * localized value. The tab, menu, page names, descriptions and history labels used by the imaging
 * snap-ins and history page are read from here. One entry, DIALOG_FONT, holds a Font instead of
 * text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.workstation;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 *  <p>Title: ImagingWorkstationResourceBundle</p>
 *
 *  <p>Imaging Workstation resource bundle, for
 *  Traditional Chinese Locale</p>
 */
public class ImagingWorkstationResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * ListResourceBundle calls this to build its key table the first time a key is looked up; it
	 * returns the shared static array itself, not a copy.
	 */
	public Object[][] getContents() { return contents; }
	/**
	 * Rows are {key, value} pairs. Values read with getString must be Strings; the DIALOG_FONT row
	 * holds a bold 12-point Font and is read through Workstation.getObject instead. A key missing
	 * here is looked up in the parent bundle, if one is set.
	 */
	private static final Object[][] contents = {

	{ "RES_INFORMATION", "\u8CC7\u8A0A" },

	{ "RES_INVALID_ENTRY_ERROR", "\u9047\u5230\u4E00\u689D\u7121\u6548\u7684\u9805\u76EE\u3002\u986F\u793A\u7684\u8CC7\u6599\u53EF\u80FD\u4E0D\u5B8C\u6574\u3002" },

	{ "RES_SOME_NOT_ADDED", "\u67D0\u4E9B\u9805\u76EE\u53EF\u80FD\u6C92\u6709\u52A0\u5165\u6E05\u55AE\u3002" },

	{ "RES_DATA_NOT_SAVED", "\u67D0\u4E9B\u8CC7\u6599\u53EF\u80FD\u6C92\u6709\u6B63\u78BA\u5132\u5B58\u3002" },

	{ "RES_OPERATION_VETOED", "\u53E6\u4E00\u500B\u5D4C\u5165\u7A0B\u5F0F\u5DF2\u5426\u6C7A\u6B64\u64CD\u4F5C\u3002\n\u67D0\u4E9B\u95DC\u4FC2\u53EF\u80FD\u672A\u8A2D\u5B9A\u6B63\u78BA\u3002" },

	{ "RES_HISTORY_PAGE_MENU", "\u6B77\u7A0B" },

	{ "RES_HISTORY_PAGE_NAME","\u6B77\u7A0B"},

	{ "RES_HISTORY_PAGE_DESCRIPTION","\u986F\u793A\u6B64\u5DE5\u4F5C\u7AD9\u7684\u5F71\u50CF\u6B77\u7A0B"},

        { "RES_BASE_HISTORY_IMAGED_WITH", "\u6700\u5F8C\u7522\u751F\u5F71\u50CF\u8005\uFF1A"},

        { "RES_BASE_HISTORY_IMAGE", "\u5F71\u50CF\u7269\u4EF6\uFF1A"},

        { "RES_BASE_HISTORY_BASE", "\u57FA\u672C\u5F71\u50CF\u6A94\u6848\uFF1A"},

        { "RES_ADD_ONS_INSTALLED_LABEL", "\u9644\u52A0\u5F71\u50CF\u6A94\u6848\uFF1A"},

	{ "RES_TAKE_IMAGE_ON_NEXT_BOOT", "\u4E0B\u4E00\u6B21\u958B\u6A5F\u6642\u53D6\u5F97\u6B64\u5DE5\u4F5C\u7AD9\u7684\u5F71\u50CF"},

	{ "RES_SAVE_IMAGE_AS", "\u53E6\u5B58\u5F71\u50CF\u70BA\uFF1A"},

	{ "RES_AT_FOLLOWING_PATH", "\u65BC\u4E0B\u5217\u8DEF\u5F91\uFF1A"},

	{ "RES_PUT_IMAGE_ON_NEXT_BOOT", "\u4E0B\u4E00\u6B21\u958B\u6A5F\u6642\u5C07\u5F71\u50CF\u653E\u5728\u6B64\u5DE5\u4F5C\u7AD9\u4E0A"},

	{ "RES_USE_THIS_IMAGE", "\u8ACB\u4F7F\u7528\u9019\u500B\u5F71\u50CF\uFF0C\u800C\u4E0D\u8981\u4F7F\u7528\u300C\u6709\u6548\u898F\u5247\u300D\u5F71\u50CF\uFF1A"},

	{ "RES_IMAGE_SELECTED_ERROR", "\u60A8\u5C1A\u672A\u9078\u5B9A\u8981\u4F7F\u7528\u7684\u5F71\u50CF\u3002"},

	{ "RES_IMAGE_DIALOG_CAPTION", "\u5DE5\u4F5C\u7AD9\u5F71\u50CF"},

	{ "RES_IMAGE_FILENAME_ERROR", "\u60A8\u5C1A\u672A\u9078\u5B9A\u5F71\u50CF\u7684\u6A94\u540D\u3002" },

	{ "RES_IMAGE_PATH_ERROR", "\u60A8\u5C1A\u672A\u9078\u5B9A\u5F71\u50CF\u7684\u8DEF\u5F91\u3002"},

	{ "RES_IMAGE_PATH_EXTENSION_ERROR", "\u4E0A\u8F09\u6A94\u540D\u5FC5\u9808\u5177\u6709 ZENworks \u5F71\u50CF\u6A94\u6848\u7684\u526F\u6A94\u540D \".zmg\"\u3002"},

	{ "RES_UPLOAD_DIALOG_CAPTION", "\u4E0A\u8F09\u6A94\u540D"},

	{ "RES_IMAGING_PAGE_TAB","ZENworks \u5F71\u50CF"},

	{ "RES_CONFIG_PAGE_MENU", "\u7D44\u614B"},

	{ "RES_CONFIG_PAGE_NAME", "\u5DE5\u4F5C\u7AD9\u5F71\u50CF\u5D4C\u5165\u7A0B\u5F0F"},

	{ "RES_CONFIG_PAGE_DESCRIPTION", "\u5DE5\u4F5C\u7AD9\u5F71\u50CF\u5D4C\u5165\u7A0B\u5F0F\u63CF\u8FF0"},

	{ "DIALOG_FONT", new Font( "\u5C0D\u8A71\u65B9\u584A", Font.BOLD, 12 )}

    };

}
