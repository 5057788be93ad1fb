/*
 * StdButton reads the button width and height from this bundle through
 * SnapinUtility.getResourceBundle and parses them with Integer.parseInt, so each value must stay a
 * plain integer string.
 */
package com.novell.zenworks.desktop.inventory.snapins.utility;

import java.util.ListResourceBundle;

/**
 * Layout size resources for the utility components.
 */

public class UtilityResources extends ListResourceBundle
{

	protected Object[][] getContents()
	{
		return m_contents;
	}

	/**
	 * Width 65 and height 24 are only floors. For example, a label 70 pixels wide gives 70 + 10 =
	 * 80, which exceeds 65, so the button becomes 80 wide.
	 */
	private final static Object[][] m_contents = {
		{"STD_BUTTON_WIDTH","65"},
		{"STD_BUTTON_HEIGHT","24"},

		{"INTER_BUTTON_GAP","6"},

		{"MINIMUM_CSE_TABLE_WIDTH","400"},
		{"MINIMUM_CSE_TABLE_HEIGHT","300"},
		{"PREFERRED_CSE_TABLE_WIDTH","400"},
		{"PREFERRED_CSE_TABLE_HEIGHT","300"},

		{"INTER_COMP_INST","5"},
		{"INTER_COMP_GAP","6"},
		{"BORDER_COMP_GAP","14"},
		{"INTER_PANL_GAP","8"},

	};
}
