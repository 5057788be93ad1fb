/*
 * Supplies the English text for a find and filter snap-in as a ListResourceBundle: the Java
 * resource bundle machinery calls getContents, indexes the key and value pairs, and answers
 * getString lookups from them.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle extends ListResourceBundle
{
    /**
     * Each row pairs a lookup key with its text; neither may be null, since ListResourceBundle
     * throws NullPointerException on either. The summary entry is a three-placeholder
     * MessageFormat-style pattern, and the sign entries give comparison symbols matching the
     * worded operators above.
     */
    private static final Object[][] contents =
    {
        { "findSnapinNameKey", "Find" + "-" +
                               "Filter" },
        { "viewSnapinDescriptionKey", "Find" + "-" + "Filter for" + " " + "displaying objects" },
        { "quickFindKey", "Standard" },
        { "advancedFindKey", "Advanced" },
        { "findInKey", "Find " + "&" + "in" + ": " },
        { "findTypeKey", "Find " + "&" + "type" + ": " },
        { "findSubKey", "&" + "Search subcontainers" },
        { "nameKey", "&" + "Name" + ": " },
        { "objectTypeKey", "&" + "Object type" + ": " },
        { "andKey", "And" },
        { "andLowerKey", "and" },
        { "orKey", "Or" },
        { "orLowerKey", "or" },
        { "insertRowKey", "Insert Row" },
        { "deleteRowKey", "Delete Row" },
        { "newGroupKey", "New Group" },
        { "endGroupKey", "End Group" },
        { "endKey", "End" },
        { "propertiesKey", "Properties" },
        { "equalToKey", "Equal To" },
        { "notEqualToKey", "Not Equal To" },
        { "lessThanKey", "Less Than" },
        { "lessThanOrEqualToKey", "Less Than or Equal To" },
        { "greaterThanKey", "Greater Than" },
        { "greaterThanOrEqualToKey", "Greater Than or Equal To" },
        { "somethingKey", "<" + "something" + ">" },
        { "summaryFormatKey", "{0} {1} {2}" },
        { "eqSignKey", "=" },
        { "ntEqSignKey", "!" + "=" },
        { "lsSignKey", "<" },
        { "lsEqSignKey","<" + "=" },
        { "gtSignKey",">" },
        { "gtEqSignKey",">" + "=" },

        { "sortByKey", "Sort by" + ": " },
        { "unsortedKey", "Unsorted" },
        { "sortByNameKey", "Name" },
        { "sortByTypeKey", "Type" },
        { "sortByTypeNameKey", "Type & name" },

        { "includeEntryKey", "Include entries where ... " },
        { "AllTypesKey", "[All Types" + "(*)]" },
	{ "browse_button",  "browse" }

    };

    /**
     * Returns the shared array itself, not a copy; ListResourceBundle reads it once, on the first
     * lookup, into its own map.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
