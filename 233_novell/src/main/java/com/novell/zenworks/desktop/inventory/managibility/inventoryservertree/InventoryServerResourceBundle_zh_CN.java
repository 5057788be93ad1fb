/*
 * Supplies the Simplified Chinese text for the same keys as the Korean tree bundle, chosen by
 * ResourceBundle for the zh_CN locale. On the first lookup, getContents feeds the key and value
 * pairs to ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Contains the Simplified Chinese version of resource bundle for the
 * error messages.
 *
 */
public class InventoryServerResourceBundle_zh_CN extends ListResourceBundle
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Snap-in name entries stay in English, so every locale yields the same identifier. The
	 * trailing comma after the last row is allowed by Java array syntax and adds no row.
	 */
	public Object[][] contents = 
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch" },
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "用于决定是否咬接到树枝以显示完整的树视图" },
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree" },
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "显示此树枝中完整的库存服务器树" },
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "完整的树视图(&T)" },
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree" },
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "显示向上库存服务器树，此服务器为该树的叶" },
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "向上树视图(&U)" },
		{"ERROR_CONTEXT_CREATION", "未能创建树环境" },
		{"ERROR_SERVER_MISSING", "未安装库存服务器" },
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree" },
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "显示库存树视图所用图标的图例" },
		{"LEGEND_STRING", "图例" },
		{"ROLE_CORRUPTED", "职能已损坏"},	
		{"DATABASE_OBJECT","数据库对象"},
		{"USAGENOTE_1","单击一个数据库对象以查看数据库"},
		{"USAGENOTE_2","附加到了哪个服务器。再次单击以"},	
		{"USAGENOTE_3","转换回去。"},	
	};
}
