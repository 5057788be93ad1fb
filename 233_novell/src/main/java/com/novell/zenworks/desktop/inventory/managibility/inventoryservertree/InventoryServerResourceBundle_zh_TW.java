/*
 * Supplies the Traditional Chinese text for the tree snap-ins, picked for the zh_TW locale.
 * getContents hands the pairs to ListResourceBundle, which indexes them by key on first use.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Contains the Traditional Chinese version of resource bundle for the
 * error messages.
 *
 */
public class InventoryServerResourceBundle_zh_TW extends ListResourceBundle
{
	public Object [][] getContents()
	{
		return contents;
	}

	/**
	 * Key names must exactly match those in the other locale bundles. USAGENOTE_1 to USAGENOTE_3
	 * carry one sentence across three values, so a caller must show them in that order for the
	 * note to read correctly.
	 */
	public Object[][] contents = 
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch" },
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "用來決定是否要嵌入容器中以顯示完整的網路樹檢視" },
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree" },
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "在此容器中顯示庫存伺服器的完整網路樹" },
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "完整網路樹檢視(&T)" },
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree" },
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "將此伺服器當做葉物件來顯示庫存伺服器的向上網路樹" },
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "向上網路樹檢視(&U)" },
		{"ERROR_CONTEXT_CREATION", "無法建立網路樹的網路位置" },
		{"ERROR_SERVER_MISSING", "庫存伺服器尚未安裝" },
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree" },
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "顯示庫存網路樹檢視中所使用的圖示圖例說明" },
		{"LEGEND_STRING", "圖例" },
		{"ROLE_CORRUPTED", "職能已損毀"},	
		{"DATABASE_OBJECT","資料庫物件"},
		{"USAGENOTE_1","按一下「資料庫物件」以檢視資料"},
		{"USAGENOTE_2","庫所連接的伺服器。再按一下即可"},	
		{"USAGENOTE_3","切換回去。"},	
	};
}
