/*
 * Holds the Korean strings for the roll-up policy snap-in, its target server page and its schedule
 * snap-in, served by key through ListResourceBundle.
 */
package com.novell.zenworks.desktop.inventory.snapins;

import java.util.ListResourceBundle;

public class ROLL_UP_PolicyResources_ko extends ListResourceBundle
{
   /**
    * The two Key_Str_Help rows carry help identifiers, not Korean text, and are the same in the
    * ko, zh_CN and zh_TW bundles. The STG_SRV_CONF_TITLE row ends in a trailing comma, which Java
    * allows, so it still has two elements.
    */
   private static final Object[][] m_contents =
   {
		{"Key_Str_HelpSet", "novellzeninven"},
		{"Key_Str_HelpFile", "rollup_policy"},
		
		{"STG_SRV_CONF_TITLE",		"대상 서버 구성",},
		{"STG_SRV_CONF_LBL",		"대상 서비스 개체:"},
		{"STG_SRV_CONF_TXT",		"다음 수준 대상 서버의 서비스 개체를 선택하거나 입력합니다."},
		{"DESCR_TITLE",				"설명"},
		{"DESCR_TXT",				"대상 서버는 계층 구조의 다음 수준 서버입니다. 검색 데이터가 대상 서버로 이동합니다."},
		
		{"ROLL_UP_SNAPIN_TITLE",	"롤업 정책 스냅인"},
		{"ERROR1",					"인벤토리 서비스 개체가 없습니다. 기존 인벤토리 서비스 개체를 지정하십시오."},
		{"ERROR3",					"인벤토리 서비스 개체가 데이터의 롤업을 제공하지 않습니다. "},

		{"POLICY_TAB_NAME",			"롤업 정책"},
		{"POLICY_MENU_NAME",		"롤업 정책"},
		{"POLICY_SNAPIN_NAME",		"롤업 정책 스냅인"},
		{"POLICY_SNAPIN_DESCR",		"롤업 정책 스냅인 설명"},
		
		{"SCH_MENU_NAME",			"롤업 일정"},
		{"SCH_SNAPIN_NAME",			"롤업 정책 일정 스냅인"},
		{"SCH_SNAPIN_DESCR",		"롤업 정책 일정 스냅인 설명"},

   };
  
   /**
    * Keeps the protected access of ListResourceBundle and returns the static table itself.
    */
   protected Object[][] getContents()
   {
   		return m_contents;
   }
}
