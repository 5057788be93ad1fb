/*
 * Supplies the traditional Chinese key-to-value table that ResourceBundle.getBundle picks for the
 * zh_TW locale by this class name's suffix. It uses the same keys, in the same order, as the zh_CN
 * bundle, so the two tables can be compared line by line when a key is added or renamed.
 * ListResourceBundle reads the pairs from getContents once per instance and serves every later
 * lookup from its own index. TEXT_WIDTH and TEXT_HEIGHT are Integer values of 350 and 20, so
 * callers must read them with getObject, because getString on them throws ClassCastException.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

// WmPoliciesResourceBundle_zh_TW

// Bundles any strings that the WmPolicies package needs.

//=========================================================================

public class WmPoliciesResourceBundle_zh_TW extends ListResourceBundle
{	

	//=========================================================================

	public void vcInit()
	{
	}


	//=========================================================================
	
	@Override
	public Object[][] getContents()
    {
		// Hands back the shared static array itself, not a copy, and every row is one key and its
		// value. A null in any row makes the index build throw NullPointerException, and a
		// duplicate key keeps only its later value. NAME_TO_BE_ADDED and VALUE_TO_BE_ADDED are
		// sentence openings that TO_BE_ADDED2 completes, so retranslating one part means checking
		// the other. INVALID_ADM_FILE contains a newline that splits its message onto two lines.
		return contents;
    }

		
	//=========================================================================
	
	private static final Object contents[][] = 
	{
		// LOCALIZE THIS
		
		{"zenwmGroupPolicy", "Windows 2000 Group Policy"},
		{"User Extensible Policies", "User Extensible Policies"},
		{"Computer Extensible Policies", "Computer Extensible Policies"},
		{"Extensible Policies", "Extensible Policies"},
		
		{"ERROR", "錯誤"},
		
		// Strings for directory policies snapins.
		{"WM_POLICIES_PAGE", "工作站管理員規則"},  //"Workstation Manager Policies"
		{"WM_POLICIES_PAGE_DESCRIPTION", "桌面管理規則"},  //"Policies for managing the desktop"
		{"WM_POLICIES_MENU", "規則"},   
		{"WM_GROUP_POLICIES_MENU", "Windows 2000 群組規則"},
		{"WM_USER_EXT_POLICIES_MENU", "使用者可擴充規則"},
		{"WM_WKSTN_EXT_POLICIES_MENU", "電腦可擴充規則"},
		{"WM_EXTENSIBLE_POLICIES_MENU", "可延伸規則"},
		
		{"IMPORT_FILES_BUTTON", "輸入使用中目錄資料夾(&I)..."},
			{"IMPORT_CAPTION", "輸入使用中目錄資料夾"},
			{"IMPORT_FOLDER", "輸入資料夾(&I)"},
			{"BAD_PATH_MSG", "錯誤：請指定「主動目錄路徑」與「NDS 規則路徑」"},
			{"SUCCESSFUL_IMPORT_MSG", "規則已經成功地輸入。"},
			{"UNSUCCESSFUL_IMPORT_MSG", "錯誤：規則尚未輸入。請檢查來源與目的目錄。"},
		{"LAUNCH_EDIT_BUTTON", "編輯規則(&E)..."},
			{"FILE_COPY_MSG", "指定目錄中任何現存的規則都會被覆寫。您想要繼續嗎？"},
		{"POLICY_PATH_LABEL", "現有/新群組規則的網路位置(&N)"},
			{"POLICY_PATH_AD", "移轉群組規則的目的地位置："},
		{"GROUP_POLICIES", "管理群組規則"},
		{"POLICY_ADIMPORT_LABEL", "移轉主動目錄群組規則"},
		{"POLICY_ADPATH_LABEL", "使用中目錄規則的來源位置(&S)："},
			{"POLICY_ADPATH_DESTINATION", "請為 NDS 中的規則指定目錄位置"},
		{"WRONG_OS_TITLE", "作業系統無效"},
            {"WRONG_OS_ERROR", "您必須從 Windows 2000 工作站或伺服器啟動「群組規則編輯器」。"},
		{"COPY_WARNING_MESSAGE1", "您目前已指定的目錄："},
            {"COPY_WARNING_MESSAGE2", "將把所有檔案移除以儲存目前的「群組規則」。您想要繼續嗎？"},
		{"COPY_WARNING_TITLE", "規則複製警告"},
		{"BROWSE_BUTTON", "..."},
		{"AD_BROWSE_TITLE", "選擇主動目錄資料夾"},
			{"NDS_BROWSE_TITLE", "選擇規則目的地資料夾"},
		{"LEAVE_POLICIES", "使用者登出時群組規則維持有效(&G)"},
		{"APPLY_SECURITY_POLICIES", "套用保全性設定(&A)"},

		{"TEXT_WIDTH", new Integer(350)},   
			{"TEXT_HEIGHT", new Integer(20)},   
			{"ADD", "新增(&A)..."},
			{"ADM_LABEL","ADM 檔案："},
			{"POLICY_LABEL","規則："},
			{"REMOVE", "移除(&R)"},
			{"OK", "確定"},
			{"CANCEL", "取消(&C)"},
			{"SHOW", "顯示(&S)"},
			{"SHOW_CONTENTS", "顯示內容"},
			{"TYPE_ADD_ITEM", "輸入要新增的項目："},
			{"ADD_ITEM", "新增項目"},
			{"NAME_TO_BE_ADDED", "輸入項目的名稱"},
			{"VALUE_TO_BE_ADDED", "輸入項目的值"},
			{"TO_BE_ADDED2","以便新增："},
			{"VALUE_NAME", "數值名稱"},
			{"VALUE_DATA", "數值資料"},
			{"NO_ADM_SELECTED", "沒有選定 ADM 檔案..."},
			{"INVALID_FILE", "檔案無效"},
			{"INVALID_ADM_FILE", "找不到選定的 ADM 檔案或檔案無效。\n您要從清單中移除這個檔案嗎？"},
			{"REMOVE_ITEMS", "移除項目"},
			{"CONFIRM_DELETE", "您要從這清單移除全部的項目嗎？"},

		// Snapin Info
		{"Snapin-Collection-Name",         "Examplesoft 工作站管理員規則嵌入程式"},
		{"Snapin-Collection-Description",  "管理可延伸規則及 Windows 2000 群組規則所需的嵌入程式"},
		{"Snapin-Collection-Copyright",    "Copyright (c) 2000 Examplesoft, Inc. 版權所有。"},
		{"Snapin-Collection-Vendor-Name",  "Examplesoft, Inc."},
		{"Snapin-Collection-Vendor-Address", "1 Example Way, Exampleville"},
		{"Snapin-Collection-Vendor-Support-URL",      "support.examplesoft.example"},
		{"Snapin-Collection-Vendor-Support-Phone",    "1-800-555-0100"},
	};
}
