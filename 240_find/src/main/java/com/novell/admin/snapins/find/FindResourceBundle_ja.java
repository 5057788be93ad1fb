/*
 * Supplies Japanese-locale strings for a find and filter user interface as a ListResourceBundle.
 * ResourceBundle lookup selects this class by its _ja suffix when that locale is requested, then
 * reads its key/value pairs from getContents.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

/**
 * Any key not listed here is resolved through the parent bundle chain, as ResourceBundle does for
 * locale variants.
 */
public class FindResourceBundle_ja extends ListResourceBundle
{
   /**
    * Each row pairs a lookup key with its localized value. Keys are case-sensitive, so AllTypesKey
    * must be requested with its capital A. The comparison sign keys hold plain ASCII operators,
    * and summaryFormatKey holds three positional placeholders for the caller to fill.
    */
   private static final Object[][] contents = 
	{
	   {"findSnapinNameKey", "\u691c\u7d22\u30D5\u30A3\u30EB\u30BF"},
	   {"viewSnapinDescriptionKey", "\u30AA\u30D6\u30B8\u30A7\u30AF\u30C8\u8868\u793A\u7528\u691c\u7d22\u30D5\u30A3\u30EB\u30BF"}, 
	   {"quickFindKey", "\u6a19\u6e96"},
	   {"advancedFindKey", "\u8a73\u7d30"},
	   {"findInKey", "\u691c\u7d22\u5834\u6240(&I):"},
	   {"findTypeKey", "\u691c\u7d22\u30bf\u30a4\u30d7(&T):"},
	   {"findSubKey", "\u30b5\u30d6\u30b3\u30f3\u30c6\u30ca\u3082\u691c\u7d22\u3059\u308b(&S)"},
	   {"nameKey", "\u540d\u524d(&N):"},
	   {"objectTypeKey", "\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30bf\u30a4\u30d7(&O):"},
	   {"andKey", "AND"},
	   {"andLowerKey", "\uff5e"},
	   {"orKey", "OR"},
	   {"orLowerKey", "OR"},
	   {"insertRowKey", "\u884c\u633f\u5165"},
	   {"deleteRowKey", "\u884c\u524a\u9664"},
	   {"newGroupKey", "\u65b0\u898f\u30b0\u30eb\u30fc\u30d7"},
	   {"endGroupKey", "\u30b0\u30eb\u30fc\u30d7\u7d42\u4e86"},
	   {"endKey", "\u7d42\u4e86"},
	   {"propertiesKey", "\u30d7\u30ed\u30d1\u30c6\u30a3"},
	   {"equalToKey", "\u7b49\u3057\u3044"},
	   {"notEqualToKey", "\u7b49\u3057\u304f\u306a\u3044"},
	   {"lessThanKey", "< \u3088\u308a\u5c0f\u3055\u3044"},
	   {"lessThanOrEqualToKey", "<=\t\u3088\u308a\u5c0f\u3055\u3044\u304b\u7b49\u3057\u3044"},
	   {"greaterThanKey", "> \u3088\u308a\u5927\u304d\u3044"},
	   {"greaterThanOrEqualToKey",">=\t\u3088\u308a\u5927\u304d\u3044\u304b\u7b49\u3057\u3044"},
	   {"somethingKey", "<\u3059\u3079\u3066>"},
	   {"summaryFormatKey", "{0} {1} {2}"},
	   {"eqSignKey", "="},
	   {"ntEqSignKey", "!="},
	   {"lsSignKey", "<"},
	   {"lsEqSignKey", "<="},
	   {"gtSignKey", ">"},
	   {"gtEqSignKey",  ">="},
	   {"sortByKey", "\u30bd\u30fc\u30c8\u6761\u4ef6:"},
	   {"unsortedKey", "\u672a\u30bd\u30fc\u30c8"},
	   {"sortByNameKey", "\u540d\u524d"},
	   {"sortByTypeKey", "\u30bf\u30a4\u30d7"},
	   {"sortByTypeNameKey", "\u30bf\u30a4\u30d7\u3068\u540d\u524d"},
	   {"includeEntryKey", "\u542b\u3081\u308b\u30a8\u30f3\u30c8\u30ea\u306e\u6761\u4ef6..."},
	   {"AllTypesKey", "[\u3059\u3079\u3066\u306E\u30bf\u30A4\u30D7(*)]"},
	   {"browse_button", "\u53c2\u7167"}
	};  

	//  return the localized content
	public Object [][] getContents()
	{
		// ListResourceBundle calls this on first lookup and indexes the rows itself, so the shared
		// array is handed back directly.
		return contents;
	}
}
