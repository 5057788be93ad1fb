/*
 * Supplies the snapin's display strings as a ListResourceBundle, which
 * InventoryServerResourceLoader loads by class name and the snapin classes read by key. Each key
 * here must match a string passed to getString elsewhere, because a missing key makes getString
 * throw MissingResourceException. The three USAGENOTE entries are one sentence split so that
 * Legend can draw them as three separate lines.
 */
package com.novell.zenworks.desktop.inventory.managibility.inventoryservertree;

import java.util.ListResourceBundle;

/**
 * This class encapsulates the property list for diferent strings used in the snapin
 */
public class InventoryServerResourceBundle extends ListResourceBundle 
{
	/**
	 * List of properties used in the snapin
	 */
	public 	Object[][] contents = {	
		{"INVENTORY_SERVER_SEARCH_SNAPIN_NAME","InventoryServerSearch"},
		{"INVENTORY_SERVER_SEARCH_SNAPIN_DESCRIPTION","Used to decide whether to snapin to the container to show the complete tree view"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_NAME","CompleteInventoryServerTree"},
		{"COMPLETE_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION","Displays the complete tree of inventory servers within this container"},
		{"COMPLETE_INVENTORY_SERVER_TREE_MENU_NAME","Complete &Tree View"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_NAME","UpwardInventoryServerTree"},
		{"UPWARD_INVENTORY_SERVER_TREE_SNAPIN_DESCRIPTION","Displays the upward tree of inventory servers with this server as the leaf"},
		{"UPWARD_INVENTORY_SERVER_TREE_MENU_NAME","&Uptree View"},
		{"ERROR_CONTEXT_CREATION","Could not create context for tree"},
		{"ERROR_SERVER_MISSING","Inventory server not installed"},				
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_NAME", "LegendForInventoryTree"},
		{"LEGEND_FOR_INVENTORY_TREE_SNAPIN_DESCRIPTION", "Displays the legend for icons used in the inventory tree views"},			
		{"LEGEND_STRING", "Legend"},
		{"ROLE_CORRUPTED", "Role Corrupted"},
		{"DATABASE_OBJECT", "Database Object"},
		{"USAGENOTE_1", "Click on a Database Object to view which server"},
		{"USAGENOTE_2", "the database is attached to.  Click again to"},
		{"USAGENOTE_3", "toggle back."}
		};

	/**
	 * ListResourceBundle calls this on the first lookup to build its key table, and the array is
	 * returned as is.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
