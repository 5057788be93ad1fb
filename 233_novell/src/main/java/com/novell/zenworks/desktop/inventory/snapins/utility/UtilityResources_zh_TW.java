/*
 * Supplies the zh_TW locale's layout numbers for button size, gaps between components and panels,
 * and table sizes, which ResourceBundle looks up by key through getContents.
 */
package com.novell.zenworks.desktop.inventory.snapins.utility;

import java.util.ListResourceBundle;

public class UtilityResources_zh_TW extends ListResourceBundle
{
	/**
	 * Each value is text such as "300", so a caller needing an int has to parse it.
	 */
	private static final Object[][] m_contents  = { 
							{"STD_BUTTON_WIDTH", "65"},
							{"STD_BUTTON_HEIGHT", "24"},
							{"INTER_BUTTON_GAP", "6"},
							{"MINIMUM_CSE_TABLE_WIDTH", "400"},
							{"MINIMUM_CSE_TABLE_HEIGHT", "300"},
							{"PREFERRED_CSE_TABLE_WIDTH", "400"},
							{"PREFERRED_CSE_TABLE_HEIGHT", "300"},
							{"INTER_COMP_INST", "5"},
							{"INTER_COMP_GAP", "6"},
							{"BORDER_COMP_GAP", "14" },
							{"INTER_PANL_GAP", "8" }
						};
						
	protected Object[][] getContents() { return m_contents; }
}
