/*
 * Traditional Chinese local error texts for the selector, which ResourceBundle loads for the zh_TW
 * locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorLocalErrorMessages_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * Some lines hold two entries, but each inner array is still one key followed by its text, and
   * every pair keeps that shape.
   */
  static final Object[][] contents = { { "ERROR_INVALID_CIM", "點陣圖與 CIM 區段不相符" }, 
    { "ERROR_INVALID_NUMBER_FORMAT", "無效的數字格式" }, 
    { "ERROR_INVALID_MAGIC_NUMBER", "重要數字不相符" }, { "ERROR_INVALID_EOF", "找不到 EOF" }, 
    { "ERROR_INVALID_IDENTIFICATION", "「識別資料」區段無效" }, 
    { "ERROR_INVALID_SEQUENCE_NUMBER", "無效的序號" }, 
    { "ERROR_SCANDIR_NOT_FOUND", "找不到「掃描目錄」" }, { "ERROR_DBDIR_NOT_FOUND", "找不到「資料庫目錄」" }, 
    { "ERROR_ENT_MERGE_NOT_FOUND", "ENT_MERGE  找不到目錄" } };
}
