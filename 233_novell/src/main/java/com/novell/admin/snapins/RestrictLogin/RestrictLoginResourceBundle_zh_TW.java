/*
 * Supplies Traditional Chinese text for the Restrict Login pages as a ListResourceBundle.
 * getContents hands its fixed key/value table to the java.util lookup, which maps keys such as
 * RESTRICT_LOGIN_PAGE or INC_ADD to labels, dialog messages and summary-page text.
 */
package com.novell.admin.snapins.RestrictLogin;

import java.util.ListResourceBundle;

public class RestrictLoginResourceBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Returns the shared static table itself, not a copy. ListResourceBundle builds its key lookup
	 * from it, so callers must not change the returned array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}

	/**
	 * Each row is a key followed by its value. Most values are Strings, but TEXT_WIDTH and
	 * TEXT_HEIGHT hold Integer objects (350 and 20). Read those two with getObject, because
	 * getString on them throws ClassCastException.
	 */
	private static final Object[][]  contents =
	{
			// String Resources
			{"ERROR", "錯誤"},
			{"RESTRICT_LOGIN_PAGE", "限制登入"},
			{"RESTRICT_LOGIN_PAGE_DESCRIPTION", "限制登入設定"},

			{"RESTRICT_LOGIN_EXCLUSIONS_MENU", "排除"},
			{"RESTRICT_LOGIN_EXCLUSIONS", "不許登入(&N)："},

			{"RESTRICT_LOGIN_INCLUSIONS_MENU", "包括"},
			{"RESTRICT_LOGIN_INCLUSIONS", "允許登入(&L)："},

			//  Number Resourses
			{"TEXT_WIDTH",  new Integer(350)},
			{"TEXT_HEIGHT", new Integer(20)},

			// Button Labels
			{"INC_ADD", "新增(&A)"},
			{"INC_DELETE", "刪除(&L)"},

			{"EXC_ADD", "新增(&D)"},
			{"EXC_DELETE", "刪除(&E)"},

			{"INFORMATION", "資訊"},
			{"CAN_ONLY_ADD_SELF", "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
			{"SELF_EXISTS", "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
			{"ADD_FAILED", "發生了意外的錯誤。\n某些項目可能未成功地加入。"},
			{"CAN_ONLY_DELETE_SELF", "您僅有權刪除自己的使用者物件。"},
            {"OPERATION_VETOED", "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
            {"RELATIONS_NOT_CORRECT", "加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
			{"INFORMATION", "資訊"},
			{"CAN_ONLY_ADD_SELF", "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
			{"SELF_EXISTS", "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
			{"ADD_FAILED", "發生了意外的錯誤。\n某些項目可能未成功地加入。"},
			{"CAN_ONLY_DELETE_SELF", "您僅有權刪除自己的使用者物件。"},
			{"OBJECT_EXISTS", "物件不能同時新增到包含和排除清單中"},
    	{"EXLCUSIONS","排除使用者"},
    	{"INCLUSIONS","包含使用者"},

			//Summary Page Resources
			{"Snapin-Collection-Name",               "Example Vendor 限制登入嵌入程式"},
			{"Snapin-Collection-Description",        "設定 Example Vendor Client 組態所需的嵌入程式"},
			{"Snapin-Collection-Copyright",          "Copyright (c) 2000 Example Vendor, Inc. 版權所有。"},
			{"Snapin-Collection-Vendor-Name",        "Example Vendor, Inc."},
			{"Snapin-Collection-Vendor-Address",     "100 Example Road, Springfield, ST  00000"},
			{"Snapin-Collection-Vendor-Support-URL", "www.vendor.example/products/nds/zenworks"},
			{"Snapin-Collection-Vendor-Support-Phone","1-800-555-0100"},

	};
}
