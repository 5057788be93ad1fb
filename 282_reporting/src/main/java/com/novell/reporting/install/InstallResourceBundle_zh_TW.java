/*
 * Holds the Traditional Chinese values for the reporting installer: dialog captions, button
 * labels, install and schema-extension result messages, and a few layout sizes. ListResourceBundle
 * gets the table through getContents and answers lookups by key. Callers therefore reach these
 * entries only through the bundle's getObject or getString.
 */
package com.novell.reporting.install;

import java.awt.Dimension;
import java.util.ListResourceBundle;

public
class InstallResourceBundle_zh_TW extends    ListResourceBundle
{
  /**
   * Not every value is a String. parentDirSize holds a java.awt.Dimension of 250 by 20, and
   * extendTreeNameWidth and extendResultWidth hold Integer objects of 120 and 500. These must be
   * read with getObject and cast, because getString on them throws ClassCastException. The
   * trailing comma after the last row is legal in a Java array initializer.
   */
  private static final     Object []     [] contents =
  {
     {"parentDirSize",   new Dimension (250,20)},
     {"installMenuSnapinNameKey",  "報告服務工具功能表嵌入程式"},
     {"installMenuSnapinDescKey",  "找出及處理 Acme 定義報告的安裝"},
     {"installMenuItemKey",        "安裝 Acme 定義報告(&R)..."},
     {"installReportingDlgCaptionKey",      "安裝 Acme 定義報告"},
     {"installProgressDlgCaptionKey",       "正在安裝報告"},
     {"installProgressDlgMsgKey",       "正在安裝 Acme 定義報告與報告型錄配件"},
     {"installKey",  "安裝(&N)..."},
     {"cancelKey",   "取消(&C)"},
     {"helpKey",     "說明(&H)"},
     {"catCaptionKey",               "型錄物件："},
     {"catContextKey",               "網路位置："},
     {"catNameKey",                 "型錄名稱(&N)："},
     {"catDirCaptionKey",             "型錄目錄："},
     {"catDirectoryKey",             "儲存檔案的位置(&L)："},
     {"catDataSrc",                   "資料來源："},
     {"availableCats",              "可用的 Acme 定義報告"},    
     {"installSuccessfulKey", "已成功安裝 Acme 定義報告"},
     {"installSucessfulTitleKey", "所安裝的 Acme 定義報告"},
     {"installFailedMsgKey", "在安裝一個或多個報告時發生錯誤。\n刪除所有現有的配件，然後再次執行 \"安裝 Acme 定義報告\"。"},
     {"installNoReportsTitleKey",   "找不到報告" },
     {"installNoReportsMsgKey",     "安裝程式無法找到一個或多個選定報告的報告配件。" },   
     {"installFailedTitleKey",  "安裝 Acme 定義報告時發生錯誤"},
     {"installSchemaVetoedKey",  "另一個 ConsoleOne 嵌入程式已否決報告綱要變更。"},
     {"installNDSFailedMsg",  "在安裝 Acme 定義報告時發生 NDS 錯誤；作業失敗。"},
     { "installNDSFailedTitle",   "NDS 錯誤"},
     {"resultTableKey",  "結果表"},
     {"browseKey",    "瀏覽"},

     {"installSnapinNameKey",  "報告服務安裝嵌入程式"},
     {"installSnapinDescKey",  "執行綱要延伸作業以支援報告服務"},
     {"resultsDialogCaptionKey", "報告服務綱要延伸結果"},
     {"okButtonKey",  "確定(&O)"},
     {"helpButtonKey",  "說明(&H)"},
     {"esrdTreeNameKey",  "NDS 網路樹"},
     {"esrdResultKey",  "結果"},
     {"schSuccessKey",  "綱要延伸完成"},
     {"schFailRightsKey",  "沒有足夠的權限以延伸綱要"},
     {"schFailVetoKey",  "另一個嵌入程式已否決延伸綱要的嘗試"},
     {"schFailErrorKey",  "NDS 錯誤導致綱要延伸無法完成"},
     {"schPriorKey",  "已延伸綱要以支援報告服務"},
     {"extendTreeNameWidth", new Integer (120)},
     {"extendResultWidth",  new Integer (500)},
     {"containerForObjectKey", "建立報告型錄於："},
  }; //contents
  
  /**
   * Returns the shared static table without copying, so any change made through the returned array
   * reaches every user of this class.
   */
  public Object [][]     getContents () {return contents;}
}
