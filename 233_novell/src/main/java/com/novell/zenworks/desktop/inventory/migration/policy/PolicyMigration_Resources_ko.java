/*
 * Korean-locale table of the text for the policy migration dialog, its error and report messages,
 * and its menu and snap-in labels, served through the standard ListResourceBundle lookup.
 * getContents hands back the static key/value array, and ListResourceBundle builds its key map
 * from it the first time any key is asked for. Keys not present here fall back to a parent bundle
 * if one is found.
 */
package com.novell.zenworks.desktop.inventory.migration.policy;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class for a Korean locale because its name is the shared
 * base name plus the _ko suffix. The keys match those in the Chinese tables, so callers see the
 * same key set in each locale. Values holding {0} or {1} are patterns whose numbered slots the
 * caller fills by position.
 */
public class PolicyMigration_Resources_ko extends ListResourceBundle {

  /* The following are the resource strings, by key */
  private static final Object[][] m_contents = {

    //help style resources -- begin
    { "Key_Str_HelpSet",  "novellzeninven" },

    { "Key_Str_HelpFile", "dbmigratepolicy" },
    //help style resources -- end

    // ---------------------------------------------
    // For the migration dialog
    // ---------------------------------------------

    {"Key_Str_Title", "정책 이주"},

    {"Key_Str_Label1", "서버 주소 IP/DNS"},
    {"Key_Str_Label2", "NDS 검색 콘텍스트"},

    {"Key_Str_Label3", "보고서"},

    {"Key_Str_Input_TitleBroder", "마이그레이션 입력"},

    {"Key_Str_Find_Button", "찾기(&F)"},

    {"Key_Str_Find_Migrate",  "마이그레이션(&M)" },

    {"Key_Str_Find_Cancel",   "닫기(&C)" },

    {"Key_Str_Find_Help",     "도움말(&H)" },

    // ---------------------------------------------
    // For error messages
    // ---------------------------------------------

    {"Key_Str_Error_Msg1", "인벤토리 서비스 개체가 인벤토리 역할을 제공하지 않습니다. 마이그레이션이 중단됩니다. "},
    {"Key_Str_Error_Msg2", "인벤토리 서비스 개체에 인벤토리 서버의 DN이 없습니다. 마이그레이션이 중단됩니다. "},
    {"Key_Str_Error_Msg3", "{0}이(가) 이전에 마이그레이션되었습니다. "},
    {"Key_Str_Error_Msg4", "인벤토리 정책 개체 {0}에 잘못된 설정 {1}이(가) 있습니다. "},
    {"Key_Str_Error_Msg5", "{0}에 잘못된 NDS 속성 {1}이(가) 있습니다. "},

    // ---------------------------------------------
    // For report messages
    // ---------------------------------------------

    { "Key_Str_Report_Msg1", "\n 정책 이주를 시작하는 중입니다."},
    { "Key_Str_Report_Msg2", "\n   - {0}이(가) 이주되었습니다. "},
    { "Key_Str_Report_Msg3", "\n 이주가 끝났습니다."},
    { "Key_Str_Report_Msg4", "콘텍스트 찾기"},
    { "Key_Str_Report_Msg5", "\n 인벤토리 서버 DN = {0}"},
    { "Key_Str_Report_Msg6", "\n 다음 인벤토리 정책이 이주됩니다."},
    { "Key_Str_Report_Msg7", "\n   - {0}"},
    { "Key_Str_Report_Msg8", "\n 마이그레이션에 대한 정책이 없습니다."},
    { "Key_Str_Report_Msg9", "\n -------------------------------------------\n"},


	{ "Key_String_MenuItem_Migration", "인벤토리 정책 이주" },

	{ "Key_String_PolicyMigration_SnapinName",
	   "워크스테이션 인벤토리 정책 이주" },

    { "Key_String_PolicyMigration_SnapinDescription",
      "워크스테이션 인벤토리 정책 이주 스냅인 설명"}
  };


  // Implement parent class for 'getContents()' method.
  protected Object[][] getContents() {
    // The static array is returned itself, not a copy. ListResourceBundle takes index 0 of each
    // row as the String key and index 1 as the value, and a repeated key would let the later row
    // win.
    return m_contents;
  }

}
