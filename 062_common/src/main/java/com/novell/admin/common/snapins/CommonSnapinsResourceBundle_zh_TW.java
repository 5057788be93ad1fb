/*
 * Supplies the Traditional Chinese (zh_TW) strings for the common snap-in keys, which cover dialog
 * titles, prompts and the Snapin-Collection-* descriptive entries. Every value is a String, so
 * getString works for each key here.
 */
package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

public class CommonSnapinsResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * MOD_MESSAGE embeds two newline characters, so a dialog that shows it places the question on
	 * a separate paragraph.
	 */
	private final static Object[][] contents = 
		{
			{"ERROR", "錯誤"},
			{"INFORMATION", "資訊"},
			{"PROPERTIES", "內容"},
			{"MULTI_PROPERTIES_MNEMONIC", "M"},
			{"MULTI_PROPERTIES", "多個物件的內容"},
			{"MOD_MESSAGE",
	 "由於選定的物件或修改的屬性太多，此作業可能需要較長的時間。\n\n您是否希望繼續？"},
			{"NO_MEMBERS_FOUND_TITLE", "找不到成員"},
			{"NO_MEMBERS_OF_TEMPLATE",
				"選定的樣板必須具有成員，才可以取得多個物件的內容。"},
			{"NO_GROUP_MEMBERS_FOUND_TITLE", "找不到群組成員"},
			{"NO_GROUP_MEMBERS", "所選的群組不"},
			{"NO_OBJECTS_FOUND_TITLE", "找不到物件"},
			{"MUST_HAVE_CHILDREN",
				"選定的容器必須具有子代，才可以取得多個物件的內容。"},
			{"UNABLE_TO_SHOW_DETAILS", "無法顯示選定物件的細節。"},
			{"OBJECTS_TO_MODIFY", "要修改的物件"},
			{"OBJECTS_TO_MODIFY_NAME", "MOD 物件選擇器"},
			{"OBJECTS_TO_MODIFY_DESCRIPTION", "允許從物件清單中新增與刪除以套用變更至 MOD"},
			{"Snapin-Collection-Name", "NDS 管理"},
			{"Snapin-Collection-Description", "用於管理 NDS 的嵌入程式"},
			{"Snapin-Collection-Copyright", "版權 (c) 1997-1999 Example Vendor, Inc. 版權所有。"},
			{"Snapin-Collection-Vendor-Name", "Example Vendor, Inc."},
			{"Snapin-Collection-Vendor-Address", "100 Sample Street, Sample City, ST  00000"},
			{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/support"},
			{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
		};

		/**
		 * Hands the shared static array to ListResourceBundle, which copies its rows into an
		 * internal lookup on first use.
		 */
		public Object[][] getContents()
		{
			return contents;
		}
}
