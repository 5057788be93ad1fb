/*
 * Supplies a Japanese-locale table that maps English label keys to display strings and a few
 * numeric settings, for use through the standard ResourceBundle lookup. ResourceBundle.getBundle
 * picks this class when asked for the base name ending in DialogResourceBundle with a Japanese
 * locale. ListResourceBundle then calls getContents and builds its lookup map from the returned
 * pairs, so getString with one of the keys returns the paired value. The only data is the static
 * array, built once when the class is initialised and never changed by the code shown.
 */
package com.novell.utility.table.resources;

import java.util.ListResourceBundle;

/**
 * Must stay public and keep the _ja suffix on the base name, because getBundle finds locale
 * variants by that naming rule and creates them through a public no-argument constructor, here the
 * implicit default one. A key that is missing here is looked up in the parent chain that getBundle
 * links in, if there is one. Keys must match callers exactly, including case, spelling and spaces:
 * " No Write Access" with its leading space and "No Write Access" are two separate entries, and
 * "Seperator:" only matches a caller that uses that same spelling.
 */
public class DialogResourceBundle_ja extends ListResourceBundle {
  /**
   * ListResourceBundle calls this, not application code, when it first needs its lookup table. It
   * reads each inner array as a key at index 0 and a value at index 1, and the key must be a
   * String. Later lookups go through the map built from these pairs, not through this array, so a
   * lookup costs no search of the rows.
   */
  public Object[][] getContents() {
    // Returns the static array itself rather than a copy, so every instance of this bundle reads
    // one shared table, and any write into the returned rows would change what a later lookup
    // build sees.
    return contents;
  }
  
  /**
   * Each row is a two-element array holding the key, then the value. Most values are written as
   * Unicode escape sequences, so changing a row's text means changing those escapes. Several
   * values are not plain display text: keys ending in "format" hold patterns with numbered
   * placeholders {0} and {1} for a caller to fill. The dialog size keys hold digit strings such as
   * "530" and "420", which a caller must parse into numbers. "zero rows" maps to "0", and "Default
   * Seperator" maps to a single comma. Some values also start with an ampersand, or end with a
   * space, that their key lacks.
   */
  static final Object[][] contents = new Object[][] { 
    { "Clear Counters", //Key
      "\uFF23\uFF4C\uFF45\uFF41\uFF52 \uFF23\uFF4F\uFF55\uFF4E\uFF54\uFF45\uFF52\uFF53" //Value
    }, 
    { "ClearCountersMenuToolbarSnapin Name", //Key
      "\uFF23\uFF4C\uFF45\uFF41\uFF52 \uFF23\uFF4F\uFF55\uFF4E\uFF54\uFF45\uFF52\uFF53 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "ClearCountersMenuToolbarSnapin Description", //Key
      "\uFF23\uFF4C\uFF45\uFF41\uFF52 \uFF23\uFF4F\uFF55\uFF4E\uFF54\uFF45\uFF52\uFF53 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "ClearCountersMenuToolbarSnapin Tooltip", //Key
      "\uFF23\uFF4C\uFF45\uFF41\uFF52 \uFF23\uFF4F\uFF55\uFF4E\uFF54\uFF45\uFF52\uFF53" //Value
    }, 
    { "AppearanceMenuToolbarSnapin Name", //Key
      "\uFF21\uFF50\uFF50\uFF45\uFF41\uFF52\uFF41\uFF4E\uFF43\uFF45 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "AppearanceMenuToolbarSnapin Description", //Key
      "\uFF21\uFF50\uFF50\uFF45\uFF41\uFF52\uFF41\uFF4E\uFF43\uFF45 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "AppearanceMenuToolbarSnapin Tooltip", //Key
      "\uFF21\uFF50\uFF50\uFF45\uFF41\uFF52\uFF41\uFF4E\uFF43\uFF45" //Value
    }, 
    { "ColumnSelectorMenuToolbarSnapin Name", //Key
      "\uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E \uFF33\uFF45\uFF4C\uFF45\uFF43\uFF54\uFF4F\uFF52 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "ColumnSelectorMenuToolbarSnapin Description", //Key
      "\uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E \uFF33\uFF45\uFF4C\uFF45\uFF43\uFF54\uFF4F\uFF52 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "ColumnSelectorMenuToolbarSnapin Tooltip", //Key
      "\uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E \uFF33\uFF45\uFF4C\uFF45\uFF43\uFF54\uFF4F\uFF52" //Value
    }, 
    { "ExportMenuToolbarSnapin Name", //Key
      "\uFF25\uFF58\uFF50\uFF4F\uFF52\uFF54 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "ExportMenuToolbarSnapin Description", //Key
      "\uFF25\uFF58\uFF50\uFF4F\uFF52\uFF54 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "ExportMenuToolbarSnapin Tooltip", //Key
      "\uFF25\uFF58\uFF50\uFF4F\uFF52\uFF54" //Value
    }, 
    { "FilterMenuToolbarSnapin Name", //Key
      "\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "FilterMenuToolbarSnapin Description", //Key
      "\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "FilterMenuToolbarSnapin Tooltip", //Key
      "\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52" //Value
    }, 
    { "PrintMenuToolbarSnapin Name", //Key
      "\uFF30\uFF52\uFF49\uFF4E\uFF54 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "PrintMenuToolbarSnapin Description", //Key
      "\uFF30\uFF52\uFF49\uFF4E\uFF54 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "PrintMenuToolbarSnapin Tooltip", //Key
      "\uFF30\uFF52\uFF49\uFF4E\uFF54" //Value
    }, 
    { "SortMenuToolbarSnapin Name", //Key
      "\uFF33\uFF4F\uFF52\uFF54 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "SortMenuToolbarSnapin Description", //Key
      "\uFF33\uFF4F\uFF52\uFF54 \uFF2D\uFF45\uFF4E\uFF55/\uFF34\uFF4F\uFF4F\uFF4C\uFF42\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E" //Value
    }, 
    { "SortMenuToolbarSnapin Tooltip", //Key
      "\uFF33\uFF4F\uFF52\uFF54" //Value
    }, 
    { "TabularViewStatusBarSnapin Name", //Key
			"\uFF33\uFF54\uFF41\uFF54\uFF55\uFF53 \uFF22\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E"
		},
    { "TabularViewStatusBarSnapin Description", //Key
			"\uFF34\uFF41\uFF42\uFF55\uFF4C\uFF41\uFF52 \uFF36\uFF49\uFF45\uFF57 \uFF33\uFF54\uFF41\uFF54\uFF55\uFF53 \uFF22\uFF41\uFF52 \uFF33\uFF4E\uFF41\uFF50\uFF49\uFF4E"
		},
    { "Column Selector...", //Key
			"&\uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E \uFF33\uFF45\uFF4C\uFF45\uFF43\uFF54\uFF4F\uFF52..."
		},
    { "Column Selector", //Key
			"\uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E \uFF33\uFF45\uFF4C\uFF45\uFF43\uFF54\uFF4F\uFF52"
		},
    { "Appearance...", //Key
			"&\uFF21\uFF50\uFF50\uFF45\uFF41\uFF52\uFF41\uFF4E\uFF43\uFF45..."
		},
    { "Appearance", //Key
			"\uFF21\uFF50\uFF50\uFF45\uFF41\uFF52\uFF41\uFF4E\uFF43\uFF45"
		},
    { "Export...", //Key
			"&\uFF25\uFF58\uFF50\uFF4F\uFF52\uFF54..."
		},
    { "Export", //Key
			"\uFF25\uFF58\uFF50\uFF4F\uFF52\uFF54"
		},
    { "Print...", //Key
			"&\uFF30\uFF52\uFF49\uFF4E\uFF54..."}, 
    { "Filter...", //Key
			"&\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52..."}, 
    { "Filter", //Key
			"\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52"
		},
    { "Sort...", //Key
			"&\uFF33\uFF4F\uFF52\uFF54..."}, 
    { "Sort", //Key
			"\uFF33\uFF4F\uFF52\uFF54"
		},
    { "Sort Ascending", //Key
			"\uFF33\uFF4F\uFF52\uFF54 \uFF21\uFF53\uFF43\uFF45\uFF4E\uFF44\uFF49\uFF4E\uFF47"
		},
    { "Sort Descending", //Key
			"\uFF33\uFF4F\uFF52\uFF54 \uFF24\uFF45\uFF53\uFF43\uFF45\uFF4E\uFF44\uFF49\uFF4E\uFF47"
		},
    { "Clear Sorter", //Key
			"\uFF2E\uFF4F \uFF33\uFF4F\uFF52\uFF54"
		},
    { "Remove this Column",  //Key
      "\uFF32\uFF45\uFF4D\uFF4F\uFF56\uFF45 \uFF54\uFF48\uFF49\uFF53 \uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E" //Value
    }, 
    { "View Summary",  //Key  
      "\uFF36\uFF49\uFF45\uFF57 \uFF33\uFF55\uFF4D\uFF4D\uFF41\uFF52\uFF59" //Value
    }, 
    { "Total:",  //Key
      "\uFF34\uFF4F\uFF54\uFF41\uFF4C: " //Value
    }, 
    { "Selected:",  //Key
      "\uFF33\uFF45\uFF4C\uFF45\uFF43\uFF54\uFF45\uFF44: " //Value
    }, 
    { "Filtered", //Key
			"\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52\uFF45\uFF44"
		},
    { "No Filter", //Key
			"\uFF2E\uFF4F \uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52"
		},
    { "Clear Filter", //Key
			"\uFF23\uFF4C\uFF45\uFF41\uFF52 \uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52"
		},
    { "zero rows", //Key
			"0"
		},
    { "Selected format", //Key
			"{0} {1}"
		},
    { "Total format", //Key
			"{0} {1}"
		},
    { "Total 1 format", //Key
			"{0} 8888888 "
		},
    { "Total 2 format", //Key
			"{0} 0 "
		}, 
    {  "Invalid Expression", //Key
      "\uFF29\uFF4E\uFF56\uFF41\uFF4C\uFF49\uFF44 \uFF25\uFF58\uFF50\uFF52\uFF45\uFF53\uFF53\uFF49\uFF4F\uFF4E" //Value
    }, 
    { "Filter expression is not valid.", //Key
			"\uFF26\uFF49\uFF4C\uFF54\uFF45\uFF52 \uFF45\uFF58\uFF50\uFF52\uFF45\uFF53\uFF53\uFF49\uFF4F\uFF4E \uFF49\uFF53 \uFF4E\uFF4F\uFF54 \uFF56\uFF41\uFF4C\uFF49\uFF44."}, 
    { "Filter Dialog Maximum Width", //Key
			"530"
		},
    { "Filter Dialog Maximum Height", //Key
			"420"
		},
    { "Filter Operator Minimum Width", //Key
			"100"
		},
    { "Filter Dialog Button Width", //Key
			"66"
		},
    { "Filter Dialog Button Height", //Key
			"23"
		},
    { "Clear", //Key
			"\uFF23\uFF4C\uFF45\uFF41\uFF52"
		},
    { "Available Fields:", //Key
			"\uFF21\uFF56\uFF41\uFF49\uFF4C\uFF41\uFF42\uFF4C\uFF45 \uFF26\uFF49\uFF45\uFF4C\uFF44\uFF53:"
		},
    { "Show these fields in this order:", //Key
			"\uFF33\uFF48\uFF4F\uFF57 \uFF54\uFF48\uFF45\uFF53\uFF45 \uFF46\uFF49\uFF45\uFF4C\uFF44\uFF53 \uFF49\uFF4E \uFF54\uFF48\uFF49\uFF53 \uFF4F\uFF52\uFF44\uFF45\uFF52:"
		},
    { "Property", //Key
			"\uFF30\uFF52\uFF4F\uFF50\uFF45\uFF52\uFF54\uFF59"
		},
    { "Move Up", //Key
			"\uFF2D\uFF4F\uFF56\uFF45 \uFF35\uFF50"
		},
    { "Move Down", //Key
			"\uFF2D\uFF4F\uFF56\uFF45 \uFF24\uFF4F\uFF57\uFF4E"
		},
    { "Add =>", //Key
			"\uFF21\uFF44\uFF44 =>"
		},
    { "<= Remove", //Key
			"<= \uFF32\uFF45\uFF4D\uFF4F\uFF56\uFF45"
		},
    { "OK", //Key
			"\uFF2F\uFF2B"
		},
    { "Cancel", //Key
			"\uFF23\uFF41\uFF4E\uFF43\uFF45\uFF4C"
		},
    { "Help", //Key
			"\uFF28\uFF45\uFF4C\uFF50"
		},
    { "Apply", //Key
			"\uFF21\uFF50\uFF50\uFF4C\uFF59"
		},
    { "No Grid Lines" //Key
		,
			"\uFF2E\uFF4F \uFF27\uFF52\uFF49\uFF44 \uFF2C\uFF49\uFF4E\uFF45\uFF53"
		},
    { "Horizontal Grid Lines Only", //Key
			"\uFF28\uFF4F\uFF52\uFF49\uFF5A\uFF4F\uFF4E\uFF54\uFF41\uFF4C \uFF27\uFF52\uFF49\uFF44 \uFF2C\uFF49\uFF4E\uFF45\uFF53 \uFF2F\uFF4E\uFF4C\uFF59"
		},
    { "Vertical Grid Lines Only", //Key
			"\uFF36\uFF45\uFF52\uFF54\uFF49\uFF43\uFF41\uFF4C \uFF27\uFF52\uFF49\uFF44 \uFF2C\uFF49\uFF4E\uFF45\uFF53 \uFF2F\uFF4E\uFF4C\uFF59"
		},
    { "Vertical and Horizontal Lines", //Key
			"\uFF36\uFF45\uFF52\uFF54\uFF49\uFF43\uFF41\uFF4C \uFF41\uFF4E\uFF44 \uFF28\uFF4F\uFF52\uFF49\uFF5A\uFF4F\uFF4E\uFF54\uFF41\uFF4C \uFF2C\uFF49\uFF4E\uFF45\uFF53"
		},
    { "Table Format", //Key
			"\uFF34\uFF41\uFF42\uFF4C\uFF45 \uFF26\uFF4F\uFF52\uFF4D\uFF41\uFF54"
		},
    { "Manual Set", //Key
			"&\uFF2D\uFF41\uFF4E\uFF55\uFF41\uFF4C\uFF4C\uFF59"
		},
    { "Fit in Panel", //Key
			"&\uFF21\uFF4C\uFF4C \uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E\uFF53 \uFF21\uFF55\uFF54\uFF4F\uFF4D\uFF41\uFF54\uFF49\uFF43\uFF41\uFF4C\uFF4C\uFF59"
		}, 
    {  "Adjust Last Column",
      "&\uFF2C\uFF41\uFF53\uFF54 \uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E \uFF21\uFF55\uFF54\uFF4F\uFF4D\uFF41\uFF54\uFF49\uFF43\uFF41\uFF4C\uFF4C\uFF59" //Value
    }, 
    { "Column Size", //Key
			"\uFF21\uFF44\uFF4A\uFF55\uFF53\uFF54 \uFF23\uFF4F\uFF4C\uFF55\uFF4D\uFF4E\uFF53"
		},
    { "Header Font...", //Key
			"\uFF28\uFF45\uFF41\uFF44\uFF45\uFF52 \uFF26\uFF4F\uFF4E\uFF54..."
		},
    { "Row Font...", //Key
			"\uFF32\uFF4F\uFF57 \uFF26\uFF4F\uFF4E\uFF54..."
		},
    { " point", //Key
			" \uFF50\uFF4F\uFF49\uFF4E\uFF54"
		},
    { "Style: ", //Key
			"\uFF33\uFF54\uFF59\uFF4C\uFF45: "
		},
    { "Color...", //Key
			"\uFF23\uFF4F\uFF4C\uFF4F\uFF52..."
		},
    { "Grid Lines", //Key
			"\uFF27\uFF52\uFF49\uFF44 \uFF2C\uFF49\uFF4E\uFF45\uFF53"
		},
    { "FontDialog", //Key
			"\uFF26\uFF4F\uFF4E\uFF54\uFF24\uFF49\uFF41\uFF4C\uFF4F\uFF47"
		},
    { "Font Name:", //Key
			"\uFF26\uFF4F\uFF4E\uFF54 \uFF2E\uFF41\uFF4D\uFF45:"
		},
    { "Fonts", //Key
			"\uFF26\uFF4F\uFF4E\uFF54\uFF53"
		},
    { "Size: ", //Key
			"\uFF33\uFF49\uFF5A\uFF45: "
		},
    { "Bold", //Key
			"\uFF22\uFF4F\uFF4C\uFF44"
		},
    { "Italic", //Key
			"\uFF29\uFF54\uFF41\uFF4C\uFF49\uFF43"
		},
    { "Preview:", //Key
			"\uFF30\uFF52\uFF45\uFF56\uFF49\uFF45\uFF57:"
		},
    { "Sample", //Key
			"\uFF33\uFF41\uFF4D\uFF50\uFF4C\uFF45"
		},
    { "Information", //Key
			"\uFF29\uFF4E\uFF46\uFF4F\uFF52\uFF4D\uFF41\uFF54\uFF49\uFF4F\uFF4E"
		},
    { "Ascending", //Key
			"\uFF21\uFF53\uFF43\uFF45\uFF4E\uFF44\uFF49\uFF4E\uFF47"
		},
    { "Descending", //Key
			"\uFF24\uFF45\uFF53\uFF43\uFF45\uFF4E\uFF44\uFF49\uFF4E\uFF47"
		},
    { "Sort items by", //Key
			"\uFF33\uFF4F\uFF52\uFF54 \uFF49\uFF54\uFF45\uFF4D\uFF53 \uFF42\uFF59"
		},
    { "Then by", //Key
			"\uFF34\uFF48\uFF45\uFF4E \uFF42\uFF59"
		},
    { "(none)", //Key
			"(\uFF4E\uFF4F\uFF4E\uFF45)"
		},
    { "Clear All", //Key
			"\uFF23\uFF4C\uFF45\uFF41\uFF52 \uFF21\uFF4C\uFF4C"
		},
    { "File Name:",  //Key
      "\uFF26\uFF49\uFF4C\uFF45 \uFF4E\uFF41\uFF4D\uFF45:" //Value
    }, 
    { "Export File Type:",  //Key
      "\uFF25\uFF58\uFF50\uFF4F\uFF52\uFF54 \uFF46\uFF49\uFF4C\uFF45 \uFF54\uFF59\uFF50\uFF45:" //Value
    }, 
    { "Browse", //Key
			"\uFF22\uFF52\uFF4F\uFF57\uFF53\uFF45..."
		},
    { "CSV", //Key
			"\uFF23\uFF4F\uFF4D\uFF4D\uFF41 \uFF44\uFF45\uFF4C\uFF49\uFF4D\uFF49\uFF54\uFF45\uFF44(*.\uFF43\uFF53\uFF56)"
		},
    { "HTML", //Key
			"\uFF28\uFF34\uFF2D\uFF2C(*.\uFF48\uFF54\uFF4D\uFF4C)"
		},
    { "TAB", //Key
			"\uFF34\uFF41\uFF42 \uFF44\uFF45\uFF4C\uFF49\uFF4D\uFF49\uFF54\uFF45\uFF44(*.\uFF54\uFF58\uFF54)"
		},
    { "SPACE", //Key
			"\uFF22\uFF4C\uFF41\uFF4E\uFF4B \uFF53\uFF50\uFF41\uFF43\uFF45 \uFF44\uFF45\uFF4C\uFF49\uFF4D\uFF49\uFF54\uFF45\uFF44(*.\uFF54\uFF58\uFF54)"
		},
    { "File Type", //Key
			"\uFF26\uFF49\uFF4C\uFF45 \uFF34\uFF59\uFF50\uFF45"
		},
    { "File Exists", //Key
			": \uFF44\uFF4F\uFF45\uFF53 \uFF4E\uFF4F\uFF54 \uFF45\uFF58\uFF49\uFF53\uFF54"
		},
    { "Wrong File", //Key
			": \uFF49\uFF53 \uFF4E\uFF4F\uFF54 \uFF4F\uFF46 \uFF54\uFF48\uFF45 \uFF52\uFF49\uFF47\uFF48\uFF54 \uFF54\uFF59\uFF50\uFF45"
		},
    { "Error Title", //Key
			"\uFF26\uFF49\uFF4C\uFF45 \uFF23\uFF48\uFF4F\uFF4F\uFF53\uFF45\uFF52 \uFF25\uFF52\uFF52\uFF4F\uFF52 \uFF2D\uFF45\uFF53\uFF53\uFF41\uFF47\uFF45"
		},
    { "Seperator:", //Key
			"\uFF33\uFF45\uFF50\uFF45\uFF52\uFF41\uFF54\uFF4F\uFF52:"
		},
    { "Default Seperator", //Key
			","
		},
    { "Illegal Name", //Key
			": \uFF49\uFF4C\uFF4C\uFF45\uFF47\uFF41\uFF4C \uFF46\uFF49\uFF4C\uFF45 \uFF4E\uFF41\uFF4D\uFF45"
		},
    { "Do you wish to overwrite this file?",//Key
      "\uFF24\uFF4F \uFF59\uFF4F\uFF55 \uFF57\uFF49\uFF53\uFF48 \uFF54\uFF4F \uFF4F\uFF56\uFF45\uFF52\uFF57\uFF52\uFF49\uFF54\uFF45 \uFF54\uFF48\uFF49\uFF53 \uFF46\uFF49\uFF4C\uFF45?"//value
    }, 
    { "File already exists", //Key
			"\uFF26\uFF49\uFF4C\uFF45 \uFF41\uFF4C\uFF52\uFF45\uFF41\uFF44\uFF59 \uFF45\uFF58\uFF49\uFF53\uFF54\uFF53"
		},
    { " No Write Access", //Key
			" - \uFF2E\uFF4F \uFF57\uFF52\uFF49\uFF54\uFF45 \uFF41\uFF43\uFF43\uFF45\uFF53\uFF53 \uFF54\uFF4F \uFF54\uFF48\uFF49\uFF53 \uFF46\uFF49\uFF4C\uFF45, \uFF50\uFF4C\uFF45\uFF41\uFF53\uFF45 \uFF43\uFF48\uFF45\uFF43\uFF4B \uFF59\uFF4F\uFF55\uFF52 \uFF52\uFF49\uFF47\uFF48\uFF54\uFF53, \uFF4F\uFF52 \uFF53\uFF50\uFF45\uFF43\uFF49\uFF46\uFF59 \uFF41\uFF4E\uFF4F\uFF54\uFF48\uFF45\uFF52 \uFF46\uFF49\uFF4C\uFF45."
		},
    { "No Write Access",//Key
      "\uFF2E\uFF4F \uFF37\uFF52\uFF49\uFF54\uFF45 \uFF21\uFF43\uFF43\uFF45\uFF53\uFF53 \uFF54\uFF4F \uFF54\uFF48\uFF49\uFF53 \uFF46\uFF49\uFF4C\uFF45"//Value
    }, 
    { "No Write Access format", //Key
			"{0} - \uFF2E\uFF4F \uFF57\uFF52\uFF49\uFF54\uFF45 \uFF41\uFF43\uFF43\uFF45\uFF53\uFF53 \uFF54\uFF4F \uFF54\uFF48\uFF49\uFF53 \uFF46\uFF49\uFF4C\uFF45, \uFF50\uFF4C\uFF45\uFF41\uFF53\uFF45 \uFF43\uFF48\uFF45\uFF43\uFF4B \uFF59\uFF4F\uFF55\uFF52 \uFF52\uFF49\uFF47\uFF48\uFF54\uFF53, \uFF4F\uFF52 \uFF53\uFF50\uFF45\uFF43\uFF49\uFF46\uFF59 \uFF41\uFF4E\uFF4F\uFF54\uFF48\uFF45\uFF52 \uFF46\uFF49\uFF4C\uFF45."
		},
    { "error format", //Key
			"{0} {1}"
		},
    { "Printer object creation problem",  //Key
      "\uFF30\uFF52\uFF49\uFF4E\uFF54 \uFF52\uFF45\uFF53\uFF4F\uFF55\uFF52\uFF43\uFF45 \uFF43\uFF4F\uFF55\uFF4C\uFF44 \uFF4E\uFF4F\uFF54 \uFF42\uFF45 \uFF43\uFF52\uFF45\uFF41\uFF54\uFF45\uFF44.  \uFF23\uFF48\uFF45\uFF43\uFF4B \uFF49\uFF46 \uFF50\uFF52\uFF49\uFF4E\uFF54\uFF45\uFF52 \uFF49\uFF53 \uFF53\uFF45\uFF54\uFF55\uFF50 \uFF43\uFF4F\uFF52\uFF52\uFF45\uFF43\uFF54\uFF4C\uFF59." //Value
    }, 
    { "Printer Warning Title", //Key
			"\uFF30\uFF52\uFF49\uFF4E\uFF54\uFF45\uFF52 \uFF37\uFF41\uFF52\uFF4E\uFF49\uFF4E\uFF47"
		},
    { "header format", //Key
			"{0} {1} \uFF50\uFF54"
		},
    { "Icon", //Key
			"\uFF29\uFF43\uFF4F\uFF4E"
		},
                           
  }; // End
}
