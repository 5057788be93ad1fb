/*
 * Traditional Chinese (zh_TW) table of the policy migration dialog text, error and report
 * messages, and menu and snap-in labels, read through ListResourceBundle. getContents returns the
 * static array, which the bundle turns into its key map on the first lookup. Any key missing here
 * is looked up in a parent bundle if one exists.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle selects this class for the zh_TW locale by matching the base name plus
 * the _zh_TW suffix. The key set matches the other locale tables, so a lookup that works in one
 * locale works in this one too.
 */
public class PolicyMigration_Resources_zh_TW extends ListResourceBundle {

  /* The following are the resource strings, by key */
  private static final Object[][] m_contents = {

    //help style resources -- begin
    { "Key_Str_HelpSet",  "novellzeninven" },

    { "Key_Str_HelpFile", "dbmigratepolicy" },
    //help style resources -- end

    // ---------------------------------------------
    // For the migration dialog
    // ---------------------------------------------

    {"Key_Str_Title", "規則移轉"},

    {"Key_Str_Label1", "伺服器位址 IP/DNS"},
    {"Key_Str_Label2", "NDS 搜尋網路位置"},

    {"Key_Str_Label3", "報告"},

    {"Key_Str_Input_TitleBroder", "移轉輸入"},

    {"Key_Str_Find_Button", "尋找(&F)"},

    {"Key_Str_Find_Migrate",  "移轉(&M)" },

    {"Key_Str_Find_Cancel",   "關閉(&C)" },

    {"Key_Str_Find_Help",     "說明(&H)" },

    // ---------------------------------------------
    // For error messages
    // ---------------------------------------------

    {"Key_Str_Error_Msg1", "「庫存服務物件」並不提供「庫存」職能。不處理移轉。"},
    {"Key_Str_Error_Msg2", "「庫存服務物件」並未包含「庫存」伺服器的 DN。不處理移轉。"},
    {"Key_Str_Error_Msg3", "{0} 之前已經移轉。"},
    {"Key_Str_Error_Msg4", "「庫存規則物件」{0} 有無效的設定 {1}。"},
    {"Key_Str_Error_Msg5", "{0} 有無效的 NDS 屬性。{1}"},

    // ---------------------------------------------
    // For report messages
    // ---------------------------------------------

    { "Key_Str_Report_Msg1", "\n 正在開始規則移轉..."},
    { "Key_Str_Report_Msg2", "\n   - {0} 已移轉"},
    { "Key_Str_Report_Msg3", "\n 移轉結束 ----"},
    { "Key_Str_Report_Msg4", "搜尋網路位置"},
    { "Key_Str_Report_Msg5", "\n 庫存伺服器 DN = {0}"},
    { "Key_Str_Report_Msg6", "\n 要移轉的庫存規則："},
    { "Key_Str_Report_Msg7", "\n   - {0}"},
    { "Key_Str_Report_Msg8", "\n 找不到移轉的規則"},
    { "Key_Str_Report_Msg9", "\n -------------------------------------------\n"},


	{ "Key_String_MenuItem_Migration", "庫存規則移轉" },

	{ "Key_String_PolicyMigration_SnapinName",
	   "工作站庫存規則移轉" },

    { "Key_String_PolicyMigration_SnapinDescription",
      "工作站庫存規則移轉嵌入程式描述"}
  };


  // Implement parent class for 'getContents()' method.
  protected Object[][] getContents() {
    // Hands back the static array without copying. Index 0 of each row is read as the key and
    // index 1 as the value, so adding a row means keeping that two-element shape.
    return m_contents;
  }

}
