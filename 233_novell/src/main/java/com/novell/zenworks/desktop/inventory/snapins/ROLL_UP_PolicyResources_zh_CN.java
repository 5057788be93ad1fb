/*
 * Holds the Simplified Chinese strings for the roll-up policy snap-in, using the same keys as the
 * Korean and Traditional Chinese roll-up bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_zh_CN extends ListResourceBundle
{
   /**
    * Rows are key and text pairs; the help set and help file values stay untranslated, and the
    * commas after the STG_SRV_CONF_TITLE text and after the last row are legal initializer syntax
    * that adds no element.
    */
   private static final Object[][] m_contents =
   {
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
		
		{"STG_SRV_CONF_TITLE",		"目标服务器配置",},
		{"STG_SRV_CONF_LBL",		"目标服务对象："},
		{"STG_SRV_CONF_TXT",		"选择或键入下一级目标服务器的服务对象。"},
		{"DESCR_TITLE",				"说明"},
		{"DESCR_TXT",				"目标服务器是层次结构中的下一级服务器。扫描数据被移动到目标服务器。"},
		
		{"ROLL_UP_SNAPIN_TITLE",	"汇总策略咬接模块"},
		{"ERROR1",					"库存服务对象不存在。请指定一个现有的库存服务对象。"},
		{"ERROR3",					"库存服务对象不提供汇总数据。"},

		{"POLICY_TAB_NAME",			"汇总策略"},
		{"POLICY_MENU_NAME",		"汇总策略"},
		{"POLICY_SNAPIN_NAME",		"汇总策略咬接模块"},
		{"POLICY_SNAPIN_DESCR",		"汇总策略咬接模块说明"},
		
		{"SCH_MENU_NAME",			"汇总日程安排"},
		{"SCH_SNAPIN_NAME",			"汇总策略日程安排咬接模块"},
		{"SCH_SNAPIN_DESCR",		"汇总策略日程安排咬接模块说明"},

   };
  
   /**
    * Returns the shared static table, not a copy.
    */
   protected Object[][] getContents()
   {
   		return m_contents;
   }
}
