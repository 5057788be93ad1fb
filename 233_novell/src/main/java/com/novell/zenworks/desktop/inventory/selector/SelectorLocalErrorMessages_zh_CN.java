/*
 * Simplified Chinese version of the selector's local error table, with the same nine ERROR_ keys
 * as the Korean and Traditional Chinese tables.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_zh_CN extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * ListResourceBundle builds its lookup map from this array on first use, so a null key or value
   * in any pair would throw NullPointerException.
   */
  static final Object[][] contents = { { "ERROR_INVALID_CIM", "位图和 CIM 区不匹配" }, 
    { "ERROR_INVALID_NUMBER_FORMAT", "无效的数字格式，在" }, 
    { "ERROR_INVALID_MAGIC_NUMBER", "幻数不匹配" }, 
    { "ERROR_INVALID_EOF", "未找到 EOF" }, 
    { "ERROR_INVALID_IDENTIFICATION", "标识部分无效" }, 
    { "ERROR_INVALID_SEQUENCE_NUMBER", "无效的序列号" }, 
    { "ERROR_SCANDIR_NOT_FOUND", "找不到扫描目录" }, 
    { "ERROR_DBDIR_NOT_FOUND", "找不到数据库目录" }, 
    { "ERROR_ENT_MERGE_NOT_FOUND", "找不到 ENT_MERGE 目录" } };
}
