/*
 * Holds the English strings for the table utility's snapins and dialogs as key-value pairs, loaded
 * by ResourceBundle.getBundle under this class's name. Keys are matched exactly, including spaces
 * and trailing colons, so "Total:" and " No Write Access" are distinct keys. Some values are
 * MessageFormat patterns whose placeholders callers fill, and several values are numbers or
 * separators stored as strings that callers must parse or use as-is.
 */
package com.novell.utility.table.resources;

import java.util.ListResourceBundle;

/**
 * ListResourceBundle builds its lookup table from getContents when the bundle is first queried; a
 * key not in the array causes getString to throw MissingResourceException.
 */
public class DialogResourceBundle extends ListResourceBundle
{
    /**
     * Returns the shared static array itself, so every lookup reads the same pairs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Each row is {key, value}. "{0} {1}" patterns take a label and a value: {"Selected: ", 3}
     * gives "Selected:  3", the double space coming from the label's trailing space plus the
     * pattern's. "Total 1 format" and "Total 2 format" take only {0}: the first is a width sample,
     * and the second gives initial text such as "Total:  0 ". Size entries such as "Filter Dialog
     * Maximum Width" hold digits as text, and "Default Seperator" holds a comma; these keys must
     * be used with their spelling as written.
     */
    static final Object[][] contents = 
	{
			{ "Clear Counters", "Clear Counters" },

			{ "ClearCountersMenuToolbarSnapin Name",
					"Clear Counters Menu/Toolbar Snapin" },
			{ "ClearCountersMenuToolbarSnapin Description",
					"Clear Counters Menu/Toolbar Snapin" },
			{ "ClearCountersMenuToolbarSnapin Tooltip", "Clear Counters" },

			{ "AppearanceMenuToolbarSnapin Name",
					"Appearance Menu/Toolbar Snapin" },
			{ "AppearanceMenuToolbarSnapin Description",
					"Appearance Menu/Toolbar Snapin" },
			{ "AppearanceMenuToolbarSnapin Tooltip", "Appearance" },

			{ "ColumnSelectorMenuToolbarSnapin Name",
					"Column Selector Menu/Toolbar Snapin" },
			{ "ColumnSelectorMenuToolbarSnapin Description",
					"Column Selector Menu/Toolbar Snapin" },
			{ "ColumnSelectorMenuToolbarSnapin Tooltip", "Column Selector" },

			{ "ExportMenuToolbarSnapin Name", "Export Menu/Toolbar Snapin" },
			{ "ExportMenuToolbarSnapin Description",
					"Export Menu/Toolbar Snapin" },
			{ "ExportMenuToolbarSnapin Tooltip", "Export" },

			{ "FilterMenuToolbarSnapin Name", "Filter Menu/Toolbar Snapin" },
			{ "FilterMenuToolbarSnapin Description",
					"Filter Menu/Toolbar Snapin" },
			{ "FilterMenuToolbarSnapin Tooltip", "Filter" },

			{ "PrintMenuToolbarSnapin Name", "Print Menu/Toolbar Snapin" },
			{ "PrintMenuToolbarSnapin Description",
					"Print Menu/Toolbar Snapin" },
			{ "PrintMenuToolbarSnapin Tooltip", "Print" },

			{ "SortMenuToolbarSnapin Name", "Sort Menu/Toolbar Snapin" },
			{ "SortMenuToolbarSnapin Description", "Sort Menu/Toolbar Snapin" },
			{ "SortMenuToolbarSnapin Tooltip", "Sort" },

			{ "TabularViewStatusBarSnapin Name", "Status Bar Snapin" },
			{ "TabularViewStatusBarSnapin Description",
					"Tabular View Status Bar Snapin" },

			{ "Column Selector...", "&Column Selector..." },
			{ "Column Selector", "Column Selector" },

			{ "Appearance...", "&Appearance..." },
			{ "Appearance", "Appearance" },

			{ "Export...", "&Export..." },
			{ "Export", "Export" },

			{ "Print...", "&Print..." },

			{ "Filter...", "&Filter..." },
			{ "Filter", "Filter" },

			{ "Sort...", "&Sort..." },
			{ "Sort", "Sort" },

			{ "Sort Ascending", "Sort Ascending" },
			{ "Sort Descending", "Sort Descending" },
			{ "Clear Sorter", "No Sort" },

			{ "Remove this Column", "Remove this Column" },
			{ "View Summary", "View Summary" },

			/* status bar */
			{ "Total:", "Total: " },
			{ "Selected:", "Selected: " },

			{ "Filtered", "Filtered" },
			{ "No Filter", "No Filter" },
			{ "Clear Filter", "Clear Filter" },
			{ "zero rows", "0" },

			{ "Selected format", "{0} {1}" },
			{ "Total format", "{0} {1}" },

			{ "Total 1 format", "{0} 8888888 " },
			{ "Total 2 format", "{0} 0 " },

			{ "Invalid Expression", "Invalid Expression" },
			{ "Filter expression is not valid.",
					"Filter expression is not valid." },

			{ "Filter Dialog Maximum Width", "530" },
			{ "Filter Dialog Maximum Height", "420" },

			{ "Filter Operator Minimum Width", "100" },
			{ "Filter Dialog Button Width", "66" },
			{ "Filter Dialog Button Height", "23" },

			{ "Clear", "Clear" },
			
			{ "Available Fields:", "Available Fields:" },
			{ "Show these fields in this order:", 
			  "Show these fields in this order:" },

			{ "Property", "Property" },

			{ "Move Up", "Move Up" },
			{ "Move Down", "Move Down" },

			{ "Add =>", "Add =>" },
			{ "<= Remove", "<= Remove" },

			{ "OK", "OK" },
			{ "Cancel", "Cancel" },
			{ "Help", "Help" },
			{ "Apply", "Apply" },

			{ "No Grid Lines", "No Grid Lines" },
			{ "Horizontal Grid Lines Only", "Horizontal Grid Lines Only" },
			{ "Vertical Grid Lines Only", "Vertical Grid Lines Only" },
			{ "Vertical and Horizontal Lines", "Vertical and Horizontal Lines" },

			{ "Table Format", "Table Format" },

			{ "Manual Set", "&Manually" },
			{ "Fit in Panel", "&All Columns Automatically" },
			{ "Adjust Last Column", "&Last Column Automatically" },
			{ "Column Size", "Adjust Columns" },

			{ "Header Font...", "Header Font..." },
			{ "Row Font...", "Row Font..." },

			{ " point", " point" },
			{ "Style: ", "Style: " },

			{ "Color...", "Color..." },

			{ "Grid Lines", "Grid Lines" },

			// Font dialog strings
			{ "FontDialog", "FontDialog" },
			{ "Font Name:", "Font Name:" },
			{ "Fonts", "Fonts" },
			{ "Size: ", "Size: " },
			{ "Bold", "Bold" },
			{ "Italic", "Italic" },
			{ "Preview:", "Preview:" },
			{ "Sample", "Sample" },
			{ "Information", "Information" },

			// Sort Dialog
			{ "Ascending", "Ascending" },
			{ "Descending", "Descending" },
			{ "Sort items by", "Sort items by" },
			{ "Then by", "Then by" },
			{ "(none)", "(none)" },

			{ "Clear All", "Clear All" },

//--------------------------------------------
			{ "File Name:", "File name:"},
			{ "Export File Type:", "Export file type:" },
			
			{ "Browse", "Browse..." },
			
			{ "CSV", "Comma delimited(*.csv)"},
			{ "HTML", "HTML(*.html)" },
			{ "TAB", "Tab delimited(*.txt)" },
			{ "SPACE", "Blank space delimited(*.txt)" },
			
			{ "File Type", "File Type" },
			
			{ "File Exists", ": does not exist" },
			{ "Wrong File", ": is not of the right type" },
			{ "Error Title", "File Chooser Error Message" },

			{ "Seperator:", "Seperator:" },
			{ "Default Seperator", "," },
			{ "Illegal Name", ": illegal file name" },

			// Overwite dialog 
			{ "Do you wish to overwrite this file?",
					"Do you wish to overwrite this file?" },
			{ "File already exists", "File already exists" },
			{
					" No Write Access",
					" - No write access to this file, please check your rights, or specify another file." },

			{ "No Write Access", "No Write Access to this file" },
			
			{ "No Write Access format",
					"{0} - No write access to this file, please check your rights, or specify another file." },

			{ "error format", "{0} {1}" },

			// Printer

			{ "Printer object creation problem",
					"Print resource could not be created.  Check if printer is setup correctly." },
			{ "Printer Warning Title", "Printer Warning" },
			{ "header format", "{0} {1} pt" },

			// Misc
			{ "Icon", "Icon" } };
}
