/*
 * Supplies Traditional Chinese (Taiwan) text for the scheduled-action pages and dialogs as
 * key/value pairs that Java's ListResourceBundle lookup reads through getContents. Most values are
 * strings, and those with "(&X)" carry a mnemonic letter. The last entry holds a Font object
 * rather than text.
 */
package com.novell.application.zenworks.admin.ndssnapins.classes.scheduledaction;

import java.awt.Font;
import java.util.ListResourceBundle;

/**
 * A resource bundle with messages for the classes in this package
 */
public class ScheduledActionResourceBundle_zh_TW extends ListResourceBundle
{
  /**
   * Returns the shared static array itself. ListResourceBundle calls this when it builds its key
   * map, so the array's rows define every key this locale answers; keys not listed here are looked
   * up in parent bundles.
   */
  public Object[][] getContents() { return contents; }
  /**
   * Each row is {String key, value}. The key text must match what callers request exactly,
   * including spelling such as PROPERITIES. DIALOG_FONT maps to a Font built once at class
   * initialization, so it must be read with getObject; getString on it throws ClassCastException.
   */
  private static final Object[][] contents = { 
  {"ERROR", "錯誤"},
  {"WARNING", "警告"},
  {"INFORMATION", "資訊"},
  {"CLOSE", "關閉"},
  {"SCHEDULED_ACTIONS", "動作"},
  {"SCHEDULED_ACTIONS_PAGE_TAB", "動作"},
  {"SCHEDULED_ACTIONS_PAGE_MENU", "動作"},
  {"SCHEDULED_ACTIONS_PAGE_NAME", "動作"},
  {"SCHEDULED_ACTIONS_PAGE_DESCRIPTION", "規劃動作的動作頁"},
  {"OK", "確定"},
  {"CANCEL", "取消"},
  {"ADD", "新增(&A)..."},
  {"REMOVE", "移除(&R)"},
  {"PROPERITIES", "內容(&P)..."},
  {"DISABLE", "關閉"},
  {"ENABLE", "開啟"},
  {"DISABLE_STRING", "關閉"},
  {"ENABLE_STRING", "開啟"},  
  {"MOVE_UP", "向上移(&U)"},
  {"MOVE_DOWN", "向下移(&M)"},
  {"BROWSE", "瀏覽(&B)..."},
  {"ACTION_NAME", "名稱"},
  {"ACTION_WORKING_DIRECTORY", "工作目錄"},
  {"ACTION_PARAMETERS", "參數"},
  {"ACTION_PRIORITY", "優先程度"},
  {"ACTION_TERMINATE_TIME", "終止時間"},
  {"TABLE_TITLE", "動作"},
  {"RUN_ITEMS_IN_ORDER_CHECKBOX_DES", "按順序執行清單上的項目(&O)"},
//Action Properties Dialog
  {"PROPERTY_DLG_TITLE", "項目內容"},
  {"NAME_LABEL", "名稱(&N)："},
  {"WORKING_DIRECTORY_LABEL", "工作目錄(&W)："},
  {"PARAMETERS_LABEL", "參數(&M)："},
  {"PRIORITY_LABEL", "優先程度(&P)："},
  {"TERMINATE_CHECKBOX_LABEL", "終止項目，如果仍持續執行(&T)"},
  {"SPACE", " "},  
  {"MINUTES_SPINNER_LABEL", "分鐘"},
  {"PRIORITY_NONE" , "預設動作"},
  {"PRIORITY_ABOVE_NORMAL", "高於一般"},
  {"PRIORITY_NORMAL", "一般"},
  {"PRIORITY_BELOW_NORMAL", "低於一般"},
//Delete Action Dialog
  {"REMOVE_ITEM_TITLE", "移除項目"},
  {"REMOVE_ITEM_MESSAGE_FRONT", "您確定要將"},
  {"REMOVE_ITEM_MESSAGE_END", "從此動作移除嗎？"},
//File Chooser Dialog
  {"OPEN", "開啟舊檔"},  
  {"EXECUTABLE_FILES", "可執行檔案"},
  {"STAR", "*"},
  {"DOT", "."},
  {"PERIOD", ","},
  {"LEFT_PAREN", "("},
  {"RIGHT_PAREN", ")"},
  {"FILES", "檔案"},
  {"DATA_ON_PAGE_MAY_NOT_BE_VALID", "頁上的某些資料可能無效。" },
  {"INVALID_ENTRY_ERROR", "遇到一條無效的項目。顯示的資料可能不完整。"},
  {"CAN_ONLY_ADD_SELF", "您僅有權添加自己的使用者物件。您是否想將使用者物件加入清單？"},
  {"SELF_EXISTS", "您僅有權添加自己的使用者物件。您的使用者物件已在清單中。"},
  {"ADD_FAILED", "發生了意外的錯誤。\n某些項目可能未成功地加入。"},
  {"SOME_NOT_ADDED", "某些項目可能沒有加入清單。"},
  {"DATA_NOT_SAVED", "某些資料可能沒有正確儲存。"},
  {"CAN_ONLY_DELETE_SELF", "您僅有權刪除自己的使用者物件。"},
  {"PROFILE_NOT_ADDED", "設定檔沒有加入。"},
  {"INVALID_PROFILE", "輸入的設定檔物件無效。\n請輸入一個有效的設定檔物件。"},
  {"INVALID_DATE_OR_TIME", "輸入的時間和日期無效。"},
  {"OPERATION_VETOED", "另一個嵌入程式已否決此操作。\n某些關係可能未設定正確。"},
  {"RELATIONS_NOT_CORRECT", "加入/刪除物件和此物件之間的某些關係\n可能未設定正確，必須手動設定。"},
  {"IO_EXCEPTION_ERROR", "IO 例外錯誤"},
//Dialog Font
  {"DIALOG_FONT", 
     new Font("對話方塊", Font.BOLD, 12)},

  };
  
}
