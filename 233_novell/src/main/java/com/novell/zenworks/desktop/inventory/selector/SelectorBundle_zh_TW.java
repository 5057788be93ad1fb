/*
 * Traditional Chinese selector message table, which ResourceBundle picks for the zh_TW locale.
 */
package com.novell.zenworks.desktop.inventory.selector;

import java.util.ListResourceBundle;

public class SelectorBundle_zh_TW extends ListResourceBundle
{
  public Object[][] getContents()
  {
    return this.contents;
  }

  /**
   * Message 401 here holds two placeholders, {0} and {1}, so formatting it fills in two arguments.
   */
  static final Object[][] contents = {
    { "401", "無法存取 {0}，可能有其他處理程序正在使用此檔案，或檔案已損毀。{1}" }, 
    { "402", "檔案 {0} 無效或已損毀，正在刪除檔案" }, 
    { "405", "選擇器正常運作所需的目錄不存在，選擇器服務已停止" }, 
    { "407", "無法讀取組態資訊，選擇器結束中" } };
}
