/*
 * Supplies the Korean text for the inventory server tree snap-ins, which ResourceBundle.getBundle
 * picks for a Korean locale. ListResourceBundle calls getContents on the first lookup and builds
 * its key index from the returned pairs. A key missing here falls back to the parent bundle.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * Contains the Korean version of resource bundle for the
 * error messages.
 *
 */
public class InventoryServerResourceBundle_ko extends ListResourceBundle
{
	/**
	 * Returns the live field rather than a copy. The base class reads it only once, so later edits
	 * to the array do not change what lookups return.
	 */
	public Object [][] getContents()
	{
		return contents;
	}

	public Object[][] contents = 
	{
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME", "InventoryServerSearch" },
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION", "컨테이너에 스냅인하여 전체 트리 보기 표시 여부를 결정하는 데 사용합니다."},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME", "CompleteInventoryServerTree" },
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "이 컨테이너 내의 전체 인벤토리 서버 트리를 표시합니다."},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME", "전체 트리 보기(&T)"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME", "UpwardInventoryServerTree" },
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION", "이 서버를 상위 인벤토리 서버 트리의 리프로 표시합니다."},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME", "상위 트리 보기(&U)"},
		{"ERROR_CONTEXT_CREATION", "트리에 대한 콘텍스트를 작성할 수 없습니다."},
		{"ERROR_SERVER_MISSING", "인벤토리 서버가 설치되어 있지 않습니다."},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "인벤토리 트리 보기에서 사용하는 아이콘 범례를 표시합니다."},
		{	"LEGEND_STRING", "범례"},
		{"ROLE_CORRUPTED", "역할 손상"},
		{"DATABASE_OBJECT", "데이터베이스 개체"},
		{"USAGENOTE_1", "데이터베이스 개체를 누르면 데이터베이스가 첨부된"},
		{"USAGENOTE_2", "서버를 볼 수 있습니다. 다시 누르면"},
		{"USAGENOTE_3", "이전으로 토글합니다."}
	};
}
