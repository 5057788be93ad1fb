/*
 * Maps the keys of the auxclass package to Traditional Chinese text, served through
 * ListResourceBundle. Key prefixes group the entries: EXTEND_SNAPIN_ entries for one object,
 * MULTI_ entries for several objects at once, CURRENT_DLG_ and NEW_DLG_ dialog texts, and
 * DYNAMIC_SNAPIN_ entries. Every value is a String, so getString works for any key listed here.
 */
package com.novell.admin.ndssnapins.classes.auxclass;

import java.util.ListResourceBundle;

/**
 * Traditional Chinese resource bundle
 */
public class AuxClassResourceBundle_zh_TW extends ListResourceBundle
{

  /**
   * Values containing {0} or {1} follow MessageFormat pattern syntax. MULTI_DLG_ADD_FAILED_MSG and
   * MULTI_DLG_DELETE_FAILED_MSG take two arguments, and the other placeholder entries take one. If
   * MessageFormat receives too few arguments, it prints the unmatched placeholder literally. These
   * patterns contain no ASCII apostrophes, which MessageFormat would treat as quoting. Several
   * keys share identical values, for example EXTEND_SNAPIN_RIGHTS and MULTI_EXTEND_SNAPIN_RIGHTS.
   * MULTI_DLG_NO_OBJECTS_MSG keeps a trailing space after {0}.
   */
  private static final Object[][] contents =
  {
  	{ "OK", "\u78BA\u5B9A" },
  	{ "CANCEL", "\u53D6\u6D88" },
  	{ "HELP", "\u8AAA\u660E(&H)" },
    { "EXTEND_SNAPIN_TITLE", "\u5EF6\u4F38\u7269\u4EF6" },
    { "EXTEND_SNAPIN_LABEL", "\u6B64\u7269\u4EF6\u7684\u5EF6\u4F38(&E)..." },
    { "EXTEND_SNAPIN_NAME", "\u5EF6\u4F38\u7269\u4EF6" },
    { "EXTEND_SNAPIN_DESC", "\u5EF6\u4F38\u7269\u4EF6" },
    { "EXTEND_SNAPIN_MNEMONIC", "\u5EF6\u4F38\u7269\u4EF6(&E)" },
    { "EXTEND_SNAPIN_TAB", "\u5EF6\u4F38" },
    { "MULTI_EXTEND_SNAPIN_TITLE", "\u5EF6\u4F38\u7269\u4EF6" },
    { "MULTI_EXTEND_SNAPIN_LABEL", "\u591A\u500B\u7269\u4EF6\u7684\u5EF6\u4F38(&E)..." },
    { "MULTI_EXTEND_SNAPIN_NAME", "\u5EF6\u4F38\u7269\u4EF6" },
    { "MULTI_EXTEND_SNAPIN_DESC", "\u5EF6\u4F38\u7269\u4EF6" },
    { "MULTI_EXTEND_SNAPIN_MNEMONIC", "\u5EF6\u4F38\u7269\u4EF6(&E)" },
    { "MULTI_EXTENSIONS_LIST_LABEL", "\u516C\u7528\u8F14\u52A9\u985E\u5225\u5EF6\u4F38(&C)\uFF1A" },
    { "MULTI_DLG_LABEL", "\u591A\u500B\u7269\u4EF6\u7684\u5EF6\u4F38" },
    { "DYNAMIC_SNAPIN_NAME", "\u8F14\u52A9\u985E\u5225\u52D5\u614B\u5D4C\u5165\u7A0B\u5F0F" },
    { "DYNAMIC_SNAPIN_DESC", "\u7528\u65BC\u5EFA\u7ACB\u52D5\u614B\u8F14\u52A9\u985E\u5225\u9801" },
    { "EXTEND_SNAPIN_RIGHTS", "\u5EF6\u4F38\u7269\u4EF6\u5931\u6557\u3002\u60A8\u5FC5\u9808\u5177\u6709\u7269\u4EF6\u5beb\u5165\u6B0A\u9650\u624D\u53EF\u4EE5\u5EF6\u4F38\u7269\u4EF6\u3002" },
    { "MULTI_EXTEND_SNAPIN_RIGHTS", "\u5EF6\u4F38\u7269\u4EF6\u5931\u6557\u3002\u60A8\u5FC5\u9808\u5177\u6709\u7269\u4EF6\u5beb\u5165\u6B0A\u9650\u624D\u53EF\u4EE5\u5EF6\u4F38\u7269\u4EF6\u3002" },
    { "ADD_EXTENSION", "\u65B0\u589E\u5EF6\u4F38(&A)..." },
    { "DELETE_EXTENSION", "\u79FB\u9664\u5EF6\u4F38(&R)..." },
    { "MODIFY_EXTENSION", "\u4FEE\u6539\u5EF6\u4F38(&M)..." },
    { "VIEW_EXTENSION", "\u6AA2\u8996\u5EF6\u4F38(&V)..." },
    { "CURRENT_EXTENSIONS_LIST_LABEL", "\u76EE\u524D\u7684\u8F14\u52A9\u985E\u5225\u5EF6\u4F38(&C)\uFF1A" },
    { "NEW_EXTENSIONS_LIST_LABEL", "\u53EF\u7528\u7684\u8F14\u52A9\u985E\u5225\u5EF6\u4F38(&V)\uFF1A" },
    { "SNAPIN_DLG_LABEL", "\u6B64\u7269\u4EF6\u7684\u5EF6\u4F38" },
    { "CURRENT_DLG_LABEL", "\u6B64\u7269\u4EF6\u7684\u5EF6\u4F38" },
    { "CURRENT_DLG_GENERIC_MSG_LABEL", "\u4E00\u822C\u7DE8\u8F2F" },
    { "CURRENT_DLG_GENERIC_MSG", "\u6C92\u6709\u6B64\u8F14\u52A9\u985E\u5225\u7684\u81EA\u5B9A\u5167\u5BB9\u9801\uFF0C\u56E0\u6B64\u5C07\u4F7F\u7528\u4E00\u822C\u7DE8\u8F2F\u5668\u5C07\u6578\u503C\u65B0\u589E\u81F3\u5F37\u5236\u5167\u5BB9\u3002" },
    { "CURRENT_DLG_NO_SNAPIN_MSG_LABEL", "\u6C92\u6709\u8F14\u52A9\u985E\u5225\u7684\u81EA\u5B9A\u5167\u5BB9\u9801" },
    { "CURRENT_DLG_NO_SNAPIN_MSG", "\u6C92\u6709\u6B64\u8F14\u52A9\u985E\u5225\u7684\u81EA\u5B9A\u5167\u5BB9\u9801\u3002\u4F7F\u7528\u7269\u4EF6\u300C\u5176\u4ED6\u300D\u5167\u5BB9\u9801\u4F86\u7DE8\u8F2F\u985E\u5225\u5167\u5BB9\u3002" },
    { "CURRENT_DLG_REMOVE_AUX_CLASS_MSG_LABEL", "\u79FB\u9664\u8F14\u52A9\u985E\u5225" },
    { "CURRENT_DLG_REMOVE_AUX_CLASS_MSG", "\u60A8\u78BA\u5B9A\u8981\u79FB\u9664\u6B64\u8F14\u52A9\u985E\u5225\u5EF6\u4F38\u55CE\uFF1F" },
    { "NEW_DLG_LABEL", "\u65B0\u589E\u5EF6\u4F38" },
    { "CLOSE", "\u95DC\u9589" },
    { "MULTI_DLG_ADD_FAILED_MSG_LABEL", "\u7269\u4EF6 {0} \u7684\u65B0\u589E\u4F5C\u696D\u5931\u6557" },
    { "MULTI_DLG_ADD_FAILED_MSG", "\u7121\u6CD5\u5C07\u8F14\u52A9\u985E\u5225 {0} \u65B0\u589E\u81F3\u7269\u4EF6 {1}" },
    { "MULTI_DLG_DELETE_FAILED_MSG_LABEL", "\u7269\u4EF6\u7684\u79FB\u9664\u4F5C\u696D\u5931\u6557" },
    { "MULTI_DLG_DELETE_FAILED_MSG", "\u7121\u6CD5\u5C07\u8F14\u52A9\u985E\u5225 {0} \u5F9E\u7269\u4EF6 {1} \u79FB\u9664" },
    { "MULTI_DLG_NO_OBJECTS_MSG_LABEL", "\u7121\u6CD5\u65B0\u589E" },
    { "MULTI_DLG_NO_OBJECTS_MSG", "\u6240\u6709\u9078\u53D6\u7269\u4EF6\u5747\u5B58\u5728\u8F14\u52A9\u985E\u5225 {0} " },
    { "DELETE_AUX_CLASS_VETOED", "\u5176\u4ED6\u8655\u7406\u7A0B\u5E8F\u5DF2\u5426\u6C7A\u79FB\u9664\u8F14\u52A9\u985E\u5225\u4F5C\u696D" },
    { "MULTI_EXTEND_NO_RIGHTS_LABEL", "\u6C92\u6709\u6B0A\u9650" },
    { "MULTI_EXTEND_NO_RIGHTS_MSG", "\u6C92\u6709\u5EF6\u4F38\u7269\u4EF6 {0} \u7684\u6B0A\u9650" }

  };

  /**
   * ListResourceBundle calls this lazily on the first lookup and caches the resulting map, so the
   * table is read once per bundle instance. A key that is absent here and in every parent bundle
   * makes getString throw MissingResourceException.
   */
  public Object[][] getContents()
  {
    // Hands back the static array itself rather than a copy.
    return contents;
  }
}
