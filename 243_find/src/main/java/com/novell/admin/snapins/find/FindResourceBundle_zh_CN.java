/*
 * Supplies the zh_CN strings for the find snap-in's dialog, filter rows and sort choices as
 * key/value pairs. ResourceBundle.getBundle picks this class by its _zh_CN suffix, and
 * ListResourceBundle builds its lookup table from the array below; a key absent here is sought in
 * the parent bundle, if any.
 */
package com.novell.admin.snapins.find;

import java.util.ListResourceBundle;

public class FindResourceBundle_zh_CN extends ListResourceBundle
{
   /**
    * Each row is a key followed by its text; ListResourceBundle throws NullPointerException on a
    * null key or value. The upper and lower "and"/"or" keys share one string each, and the sign
    * keys keep plain ASCII operators.
    */
   private static final Object[][] contents = {
      {"findSnapinNameKey" , "\u67E5\u627E\u8FC7\u6EE4\u5668"},
      {"viewSnapinDescriptionKey" , "\u663E\u793A\u5BF9\u8C61\u7684\u67E5\u627E\u8FC7\u6EE4\u5668"},
      {"quickFindKey" , "\u6807\u51C6"},
      {"advancedFindKey" , "\u9AD8\u7EA7"},

      {"findInKey", "\u67E5\u627E\u8303\u56F4(&I)\uFF1A"},
      {"findTypeKey" , "\u67E5\u627E\u7C7B\u578B(&T)\uFF1A"},
      {"findSubKey" , "\u641C\u7D22\u5B50\u6811\u679D(&S)"},
      {"nameKey" , "\u540D\u5B57(&N)\uFF1A"},
      {"objectTypeKey" , "\u5BF9\u8C61\u7C7B\u578B(&O)\uFF1A"},

      {"andKey", "\u548C"},
      {"andLowerKey",  "\u548C"},
      {"orKey", "\u6216"},
      {"orLowerKey", "\u6216"},
      {"insertRowKey", "\u63D2\u5165\u884C"},
      {"deleteRowKey", "\u5220\u9664\u884C"},
      {"newGroupKey", "\u65B0\u5EFA\u7EC4"},
      {"endGroupKey", "\u7ED3\u675F\u7EC4"},
      {"endKey", "\u7ED3\u675F"},

      {"propertiesKey" , "\u5C5E\u6027"},

      {"equalToKey" , "\u7B49\u4E8E"},
      {"notEqualToKey" , "\u4E0D\u7B49\u4E8E"},

      {"lessThanKey" , "\u5C0F\u4E8E"},
      {"lessThanOrEqualToKey" , "\u5C0F\u4E8E\u6216\u7B49\u4E8E"},
      {"greaterThanKey" , "\u5927\u4E8E"}, 
      {"greaterThanOrEqualToKey" , "\u5927\u4E8E\u6216\u7B49\u4E8E"},   

      {"somethingKey" , "<\u67D0\u4E9B\u9879>"},
      {"summaryFormatKey" , "{0} {1} {2}"},
      {"eqSignKey" , "="},
      {"ntEqSignKey" , "!="},
      {"lsSignKey" , "<"},
      {"lsEqSignKey" , "<="},
      {"gtSignKey" , ">"},
      {"gtEqSignKey" , ">="},

      {"sortByKey", "\u6392\u5E8F\u65B9\u5F0F\uFF1A"},
      {"unsortedKey", "\u672A\u6392\u5E8F"},
      {"sortByNameKey", "\u540D\u79F0"},
      {"sortByTypeKey", "\u7C7B\u578B"},
      {"sortByTypeNameKey", "\u7C7B\u578B\u548C\u540D\u79F0"},

      {"includeEntryKey", "\u5305\u62EC\u9879..."},
      {"AllTypesKey" , "[\u6240\u6709\u7C7B\u578B (*)]"},
      

   };

   /**
    * Return resource strings
    */
   public Object[][] getContents()
   {
      // ListResourceBundle calls this on first lookup and copies the pairs into its own table.
      return contents;
   }
}
