/*
 * Supplies the simplified Chinese key-to-value table for the WmPolicies messages through the
 * standard ListResourceBundle mechanism. ResourceBundle.getBundle picks this class by its zh_CN
 * suffix, asks getContents for the pairs once per instance, and indexes them by key; later lookups
 * read only that index. Most values are Strings for menus, buttons, titles and messages.
 * TEXT_WIDTH and TEXT_HEIGHT hold Integer objects, so callers must read them with getObject,
 * because getString would throw ClassCastException. A key not found here is looked up in the
 * parent bundles that getBundle chains in, and if none has it the lookup throws
 * MissingResourceException.
 */
package com.novell.admin.snapins.WmPolicies;

import java.util.ListResourceBundle;

//=========================================================================

public class WmPoliciesResourceBundle_zh_CN extends ListResourceBundle
{	

	//=========================================================================

	public void vcInit()
	{
	}


	//=========================================================================
	
	@Override
	public Object[][] getContents()
    {
		// Returns the one static array on every call, without copying it, and each inner pair is a
		// key followed by its value. When ListResourceBundle builds its index from these pairs, a
		// null key or value throws NullPointerException and a repeated key keeps only its last
		// value, so each key should appear once. COPY_WARNING_MESSAGE1 and COPY_WARNING_MESSAGE2
		// are written as two consecutive parts of one sentence, so a translation has to keep that
		// split.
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
		
		{"ERROR", "错误"},
		
		// Strings for directory policies snapins.
		{"WM_POLICIES_PAGE", "工作站管理器策略"},  //"Workstation Manager Policies"
		{"WM_POLICIES_PAGE_DESCRIPTION", "桌面管理策略"},  //"Policies for managing the desktop"
		{"WM_POLICIES_MENU", "策略"},   
		{"WM_GROUP_POLICIES_MENU", "Windows 2000 组策略"},
		{"WM_USER_EXT_POLICIES_MENU", "用户可扩展策略"},
		{"WM_WKSTN_EXT_POLICIES_MENU", "计算机可扩展策略"},
		{"WM_EXTENSIBLE_POLICIES_MENU", "可扩展策略"},
		
		{"IMPORT_FILES_BUTTON", "导入活动目录文件夹(&I)..."},
			{"IMPORT_CAPTION", "导入活动目录文件夹"},
			{"IMPORT_FOLDER", "导入文件夹(&I)"},
			{"BAD_PATH_MSG", "错误：请指定一个活动的目录路径和 NDS 策略路径"},
			{"SUCCESSFUL_IMPORT_MSG", "该策略文件已成功导入。"},
			{"UNSUCCESSFUL_IMPORT_MSG", "错误：该策略文件不是被导入的。 请检查源目录和目标目录。"},
		{"LAUNCH_EDIT_BUTTON", "编辑策略(&E)..."},
			{"FILE_COPY_MSG", "在指定文件夹中的任何现有策略将被覆盖。 是否继续？"},
		{"POLICY_PATH_LABEL", "现有/新组策略的网络位置(&N)"},
		{"POLICY_PATH_AD", "已迁移组策略的目标位置："},
		{"GROUP_POLICIES", "管理组策略"},
		{"POLICY_ADIMPORT_LABEL", "若要迁移活动目录组策略"},
		{"POLICY_ADPATH_LABEL", "活动目录策略的源位置(&S)："},
			{"POLICY_ADPATH_DESTINATION", "请指定 NDS 中的策略的目录位置"},
		{"WRONG_OS_TITLE", "无效操作系统"},
            {"WRONG_OS_ERROR", "您必须从 Windows 2000 工作站或服务器起动组策略编辑器。"},
		{"COPY_WARNING_MESSAGE1", "当前您已指定的目录："},
            {"COPY_WARNING_MESSAGE2", "将去除它的所有文件，以存储当前的“组策略”。 是否继续？"},
		{"COPY_WARNING_TITLE", "策略复制警告"},
		{"BROWSE_BUTTON", "..."},
		{"AD_BROWSE_TITLE", "选择活动目录文件夹"},
			{"NDS_BROWSE_TITLE", "选择策略目标文件夹"},
		{"LEAVE_POLICIES", "组策略在用户注销上保持有效(&G)"},
		{"APPLY_SECURITY_POLICIES", "应用安全性设置(&A)"},

		{"TEXT_WIDTH", new Integer(350)},   
			{"TEXT_HEIGHT", new Integer(20)},   
			{"ADD", "添加(&A)..."},
			{"ADM_LABEL","ADM 文件:"},
			{"POLICY_LABEL","政策："},
			{"REMOVE", "去除(&R)"},
			{"OK", "确定"},
			{"CANCEL", "取消(&C)"},
			{"SHOW", "显示(&S)"},
			{"SHOW_CONTENTS", "显示内容"},
			{"TYPE_ADD_ITEM", "键入要添加的项："},
			{"ADD_ITEM", "添加项"},
			{"NAME_TO_BE_ADDED", "键入该项的名称以"},
			{"VALUE_TO_BE_ADDED", "键入该项的值以"},
			{"TO_BE_ADDED2","进行添加："},
			{"VALUE_NAME", "值名"},
			{"VALUE_DATA", "值数据"},
			{"NO_ADM_SELECTED", "未选定 ADM 文件..."},
			{"INVALID_FILE", "无效文件"},
			{"INVALID_ADM_FILE", "所选 ADM 文件未找到或无效。\n要从列表中去除该文件吗？"},
			{"REMOVE_ITEMS", "去除项目"},
			{"CONFIRM_DELETE", "是否从此列表中去除所有项目？"},

		// Snapin Info
		{"Snapin-Collection-Name",         "Examplesoft 工作站管理器策略咬接模块"},
		{"Snapin-Collection-Description",  "用于管理可扩展的策略和 Windows 2000 组策略的咬接模块"},
		{"Snapin-Collection-Copyright",    "Copyright (c) 2000 Examplesoft, Inc.   版权所有。"},
		{"Snapin-Collection-Vendor-Name",  "Examplesoft, Inc."},
		{"Snapin-Collection-Vendor-Address", "1 Example Way, Exampleville"},
		{"Snapin-Collection-Vendor-Support-URL",      "support.examplesoft.example"},
		{"Snapin-Collection-Vendor-Support-Phone",    "1-800-555-0100"},
	};
}
