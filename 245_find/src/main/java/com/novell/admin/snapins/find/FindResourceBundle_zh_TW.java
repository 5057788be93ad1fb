/*
 * Supplies the key-to-text pairs for the find snap-in's interface when a ResourceBundle is
 * requested for the zh_TW locale. ListResourceBundle calls getContents and builds its lookup table
 * from the returned rows; any key missing here is resolved through the parent bundle chain
 * instead.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its locale suffix, so renaming it stops it from
 * being found for zh_TW.
 */
public class FindResourceBundle_zh_TW extends ListResourceBundle {
   /**
    * Each row is a {key, value} pair; keys must match the names callers look up, and a null key or
    * value makes ListResourceBundle throw NullPointerException when loading.
    */
   private static final Object[][] contents = {
        {"findSnapinNameKey", "\u5c0b\u627e\u904e\u6ffe\u5668"},
        {"viewSnapinDescriptionKey", "\u7528\u65bc\u986f\u793a\u7269\u4ef6\u7684\u5c0b\u627e\u904e\u6ffe\u5668"},
        {"quickFindKey", "\u4e00\u822c"},
        {"advancedFindKey", "\u9032\u968e"},
        {"findInKey", "\u5c0b\u627e(&I)\uff1a"},
        {"findTypeKey", "\u5c0b\u627e\u985e\u578b(&T)\uff1a"},
        {"findSubKey", "\u641c\u5c0b\u6b21\u5bb9\u5668(&S)"},
        {"nameKey", "\u540d\u7a31(&N)\uff1a"},
        {"objectTypeKey", "\u7269\u4ef6\u985e\u578b(&O)\uff1a"},
        {"andKey", "\u4e14"},
        {"andLowerKey", "\u4e14"},
        {"orKey", "\u6216"},
        {"orLowerKey","\u6216"},
        {"insertRowKey", "\u63d2\u5165\u5217"},
        {"deleteRowKey", "\u522a\u9664\u5217"},
        {"newGroupKey", "\u65b0\u7fa4\u7d44"},
        {"endGroupKey", "\u7d50\u675f\u7fa4\u7d44"},
        {"endKey", "\u7d50\u675f"},
        {"propertiesKey", "\u5167\u5bb9"},
        {"equalToKey", "\u7b49\u65bc"},
        {"notEqualToKey", "\u4e0d\u7b49\u65bc"},
        {"lessThanKey", "\u5c0f\u65bc"},
        {"lessThanOrEqualToKey", "\u5c0f\u65bc\u6216\u7b49\u65bc"},
        {"greaterThanKey", "\u5927\u65bc"},
        {"greaterThanOrEqualToKey", "\u5927\u65bc\u6216\u7b49\u65bc"},
        {"somethingKey", "<\u67d0\u4e9b>"},
        {"summaryFormatKey", "{0} {1} {2}"},
        {"eqSignKey", "="},
        {"ntEqSignKey", "!="},
        {"lsSignKey", "<"},
        {"lsEqSignKey", "<="},
        {"gtSignKey", ">"},
        {"gtEqSignKey", ">="},
        {"sortByKey", "\u6392\u5e8f\u65b9\u5f0f\uff1a"},
        {"unsortedKey", "\u672a\u6392\u5e8f"},
        {"sortByNameKey", "\u59d3\u540d"},
        {"sortByTypeKey", "\u985e\u578b"},
        {"sortByTypeNameKey", "\u985e\u578b\u8207\u540d\u7a31"},
        {"includeEntryKey", "\u5305\u542b\u9805\u76ee..."},
        {"AllTypesKey", "[\u6240\u6709\u985e\u578b (*)]"},
        {"browse_button", "\u700f\u89bd..."}
   };

    /**
     * Returns the shared array itself, so callers must not modify it; ListResourceBundle reads it
     * to fill its own lookup table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
