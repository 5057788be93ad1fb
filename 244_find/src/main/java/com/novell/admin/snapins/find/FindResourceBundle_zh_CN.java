/*
 * Supplies the find package's user-interface text as key-to-value pairs through a
 * ListResourceBundle. ResourceBundle.getBundle picks this class when the requested locale matches
 * its _zh_CN suffix, and looks up keys missing here in parent bundles.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_zh_CN extends ListResourceBundle {
    /**
     * Each row is a {key, value} pair: ListResourceBundle reads row[0] as the String key and
     * row[1] as the value, and throws NullPointerException if either is null. Most values are
     * Unicode-escaped text. The comparison signs are plain symbols, and summaryFormatKey keeps
     * three positional placeholders, {0} {1} {2}, in that order.
     */
    private static final Object[][] contents = {
        {"findSnapinNameKey", "\u67e5\u627e\u8fc7\u6ee4\u5668"},
        {"viewSnapinDescriptionKey", "\u663e\u793a\u5bf9\u8c61\u7684\u67e5\u627e\u8fc7\u6ee4\u5668"},
        {"quickFindKey", "\u6807\u51c6"},
        {"advancedFindKey", "\u9ad8\u7ea7"},
        {"findInKey", "\u67e5\u627e\u8303\u56f4(&I)\uff1a"},
        {"findTypeKey", "\u67e5\u627e\u7c7b\u578b(&T)\uff1a"},
        {"findSubKey", "\u641c\u7d22\u5b50\u6811\u679d(&S)"},
        {"nameKey", "\u540d\u5b57(&N)\uff1a"},
        {"objectTypeKey", "\u5bf9\u8c61\u7c7b\u578b(&O)\uff1a"},
        {"andKey", "\u548c"},
        {"andLowerKey", "\u548c"},
        {"orKey", "\u6216"},
        {"orLowerKey", "\u6216"},
        {"insertRowKey", "\u63d2\u5165\u884c"},
        {"deleteRowKey", "\u5220\u9664\u884c"},
        {"newGroupKey", "\u65b0\u5efa\u7ec4"},
        {"endGroupKey", "\u7ed3\u675f\u7ec4"},
        {"endKey", "\u7ed3\u675f"},
        {"propertiesKey", "\u5c5e\u6027"},
        {"equalToKey", "\u7b49\u4e8e"},
        {"notEqualToKey", "\u4e0d\u7b49\u4e8e"},
        {"lessThanKey", "\u5c0f\u4e8e"},
        {"lessThanOrEqualToKey", "\u5c0f\u4e8e\u6216\u7b49\u4e8e"},
        {"greaterThanKey", "\u5927\u4e8e"},
        {"greaterThanOrEqualToKey", "\u5927\u4e8e\u6216\u7b49\u4e8e"},
        {"somethingKey", "<\u67d0\u4e9b\u4e8b\u7269>"},
        {"summaryFormatKey", "{0} {1} {2}"},
        {"eqSignKey", "="},
        {"ntEqSignKey", "!="},
        {"lsSignKey", "<"},
        {"lsEqSignKey", "<="},
        {"gtSignKey", ">"},
        {"gtEqSignKey", ">="},
        {"sortByKey", "\u6392\u5e8f\u65b9\u5f0f\uff1a"},
        {"unsortedKey", "\u672a\u6392\u5e8f"},
        {"sortByNameKey", "\u540d\u79f0"},
        {"sortByTypeKey", "\u7c7b\u578b"},
        {"sortByTypeNameKey", "\u7c7b\u578b\u548c\u540d\u79f0"},
        {"includeEntryKey", "\u5305\u62ec\u9879..."},
        {"AllTypesKey", "[\u6240\u6709\u7c7b\u578b (*)]"},
        {"browse_button", "\u6d4f\u89c8"},
    };

    /**
     * ListResourceBundle calls this on the first lookup to build its key map, and this method
     * returns the same static array on every call.
     */
    public Object[][] getContents() {
        return contents;
    }
}
