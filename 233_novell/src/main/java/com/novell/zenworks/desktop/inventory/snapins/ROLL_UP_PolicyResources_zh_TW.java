/*
 * Holds the Traditional Chinese strings for the roll-up policy snap-in and its schedule snap-in,
 * looked up by the same keys as the other roll-up bundles.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_zh_TW extends ListResourceBundle
{
   /**
    * Keys absent from this table are resolved through the parent bundle, and
    * ResourceBundle.getString throws MissingResourceException if no bundle in the chain has them.
    */
   private static final Object[][] m_contents =
   {
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
		
		{"STG_SRV_CONF_TITLE",		"目的伺服器組態",},
		{"STG_SRV_CONF_LBL",		"目的伺服器物件："},
		{"STG_SRV_CONF_TXT",		"請選擇或輸入下一層目的伺服器的服務物件。"},
		{"DESCR_TITLE",				"描述"},
		{"DESCR_TXT",				"目的伺服器是階層中的下一層伺服器。掃描資料已移到目的伺服器。"},
		
		{"ROLL_UP_SNAPIN_TITLE",	"上捲規則嵌入程式"},
		{"ERROR1",					"「庫存服務物件」不存在，請指定現有的「庫存服務物件」。"},
		{"ERROR3",					"「庫存服務物件」不提供資料上捲功能。"},

		{"POLICY_TAB_NAME",			"上捲規則"},
		{"POLICY_MENU_NAME",		"上捲規則"},
		{"POLICY_SNAPIN_NAME",		"上捲規則嵌入程式"},
		{"POLICY_SNAPIN_DESCR",		"上捲規則嵌入程式描述"},
		
		{"SCH_MENU_NAME",			"上捲編程"},
		{"SCH_SNAPIN_NAME",			"上捲規則編程嵌入程式"},
		{"SCH_SNAPIN_DESCR",		"上捲規則編程嵌入程式描述"},

   };
  
   /**
    * Returns the static table itself on every call.
    */
   protected Object[][] getContents()
   {
   		return m_contents;
   }
}
