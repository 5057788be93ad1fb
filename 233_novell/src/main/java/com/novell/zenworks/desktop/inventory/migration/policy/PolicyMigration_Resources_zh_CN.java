/*
 * Simplified Chinese (zh_CN) table of the policy migration dialog text, error and report messages,
 * and menu and snap-in labels, read through ListResourceBundle. The static array returned by
 * getContents is loaded into the bundle's key map on first lookup. Keys missing here fall back to
 * a parent bundle when one exists.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * Chosen by ResourceBundle.getBundle when the locale is zh_CN, by matching the base name plus the
 * _zh_CN suffix. In Key_Str_Error_Msg5 the {1} slot follows the sentence rather than sitting
 * inside it, which still works because arguments bind by index, not by order.
 */
public class PolicyMigration_Resources_zh_CN extends ListResourceBundle {

  /* The following are the resource strings, by key */
  private static final Object[][] m_contents = {

    //help style resources -- begin
    { "Key_Str_HelpSet",    "novellzeninven" },

    { "Key_Str_HelpFile",   "dbmigratepolicy" },
    //help style resources -- end

    // ---------------------------------------------
    // For the migration dialog
    // ---------------------------------------------

    {"Key_Str_Title", "策略迁移"},

    {"Key_Str_Label1", "服务器地址 IP/DNS"},
    {"Key_Str_Label2", "NDS 搜索环境"},

    {"Key_Str_Label3", "报告"},

    {"Key_Str_Input_TitleBroder", "迁移输入"},

    {"Key_Str_Find_Button", "查找(&F)"},

    {"Key_Str_Find_Migrate",  "迁移(&M)" },

    {"Key_Str_Find_Cancel",   "关闭(&C)" },

    {"Key_Str_Find_Help",     "帮助(&H)" },

    // ---------------------------------------------
    // For error messages
    // ---------------------------------------------

    {"Key_Str_Error_Msg1", "该库存服务对象不提供库存职能。迁移将不能继续。"},
    {"Key_Str_Error_Msg2", "库存服务对象不包含库存服务器的 DN。迁移将不能继续。"},
    {"Key_Str_Error_Msg3", "此前已迁移了 {0}。"},
    {"Key_Str_Error_Msg4", "库存策略对象 {0} 有无效设置 {1}。"},
    {"Key_Str_Error_Msg5", "{0} 有无效的 NDS 特性。{1}"},

    // ---------------------------------------------
    // For report messages
    // ---------------------------------------------

    { "Key_Str_Report_Msg1", "\n 正在启动策略迁移..."},
    { "Key_Str_Report_Msg2", "\n - {0} 已迁移"},
    { "Key_Str_Report_Msg3", "\n 迁移结束 ----"},
    { "Key_Str_Report_Msg4", "搜索环境"},
    { "Key_Str_Report_Msg5", "\n 库存服务器 DN = {0}"},
    { "Key_Str_Report_Msg6", "\n 要迁移的库存策略："},
    { "Key_Str_Report_Msg7", "\n   - {0}"},
    { "Key_Str_Report_Msg8", "\n 未找到迁移的策略"},
    { "Key_Str_Report_Msg9", "\n -------------------------------------------\n"},


	{ "Key_String_MenuItem_Migration", "库存策略迁移(&P)" },

	{ "Key_String_PolicyMigration_SnapinName",
	   "工作站库存策略迁移" },

    { "Key_String_PolicyMigration_SnapinDescription",
      "工作站库存策略迁移咬接模块说明"}
  };


  // Implement parent class for 'getContents()' method.
  protected Object[][] getContents() {
    // Returns the shared static array as is. Each row must keep the String key at index 0 and the
    // text at index 1, since ListResourceBundle reads rows that way when it fills its lookup map.
    return m_contents;
  }

}
