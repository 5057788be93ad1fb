package com.novell.admin.common.snapins;

import java.util.ListResourceBundle;

/**
 * This class provides a subclass of the java.util.ListResourceBundle to
 * provide resource information in a unicode language format to the handler's
 * snapin base classes used as part of the NDS Snapins.  This class contains
 * the base snapin language information to be used.  
 * <p>
 * This class is used to translate string properties
 * into presentable data to be viewed in the NDS snapins.
 */
 
public class CommonSnapinsResourceBundle_zh_CN extends ListResourceBundle
{
	/**
	 *  	Key/value pairs that map the resource keys to their
	 *		presentable text.
	 */
	static private final Object[][] contents =
	{
		// Category
		{"ERROR", "错误"},  
		{"INFORMATION", "信息"},
	 	{"PROPERTIES", "属性"},
		{"MULTI_PROPERTIES_MNEMONIC", "M"},
	 	{"MULTI_PROPERTIES", "多个对象的属性"},

		{"MOD_MESSAGE", 
			"由于选定的对象或修改的属性太多，此操作可能需要较长的时间。\n\n" +
			"是否继续？"},
			
		{"NO_MEMBERS_FOUND_TITLE", "未找到成员"},
		{"NO_MEMBERS_OF_TEMPLATE", 
			"选定模板必须具有成员才能获得多个对象的属性。"},
		{"NO_GROUP_MEMBERS_FOUND_TITLE", "未找到组成员"},
		{"NO_GROUP_MEMBERS", 
			"选定的组必须有成员才能得到多个对象的属性。"},
		{"NO_OBJECTS_FOUND_TITLE", "没有找到对象"},
		{"MUST_HAVE_CHILDREN", 
			"选定的树枝必须具有子树枝才能获得多个对象的属性。"},
		{"UNABLE_TO_SHOW_DETAILS", 
			"不能显示选定对象的细节。"},
		{"OBJECTS_TO_MODIFY", "要修改的对象"},
		{"OBJECTS_TO_MODIFY_NAME", "MOD 对象选择器"},
		{"OBJECTS_TO_MODIFY_DESCRIPTION", 
			"允许在对象列表中添加和删除对象以便应用 MOD 的更改"},
			
		// Snapin Information
		{"Snapin-Collection-Name", "NDS 管理"},
		{"Snapin-Collection-Description", 
			"用于管理和控制 NDS 的咬接模块"},
		{"Snapin-Collection-Copyright", 
			"Copyright (c) 1997-1999 Example Vendor Corp. 版权所有。"},
		{"Snapin-Collection-Vendor-Name", "Example Vendor Corp."},
		{"Snapin-Collection-Vendor-Address", 
			"100 Sample Street, Springfield  00000-0000"}, 
		{"Snapin-Collection-Vendor-Support-URL", 
			"www.vendor.example/products/consoles/"},
		{"Snapin-Collection-Vendor-Support-Phone", "1-800-555-0100"}
	};

	/**
	 * 	Returns the mappable (token=value) information used by this
	 *	resource file.
	 *	@return	2-dimensional array of mappable type information.
	 */
	public Object[][] getContents()
	{
		// The shared static array is returned itself, so every instance and caller sees the same
		// rows, and changing an element changes it for all later lookups. ListResourceBundle reads
		// this once, on the first lookup, and builds its key table from it. A null key or value in
		// any row makes that load fail, and a repeated key keeps only its later value.
		return contents;
	}
}
